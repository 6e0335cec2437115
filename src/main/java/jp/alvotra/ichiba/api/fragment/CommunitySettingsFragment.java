/*
 * Holds a Community's referral, gift and bonus settings as an immutable value that is read from
 * and written back to a GraphQL response. Mapper reads nine fields by index from $responseFields,
 * unboxes the boolean and the two int values, and passes them to the constructor, which requires
 * __typename and three other strings to be non-null. marshaller() writes the same fields back with
 * the matching typed writer calls at the same indexes. Only bonusStartDate and bonusEndDate may be
 * null. equals and hashCode handle null only for those two fields, and toString and hashCode cache
 * their results.
 */
package jp.alvotra.ichiba.api.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class CommunitySettingsFragment implements GraphqlFragment {
  /**
   * The nine selections in this text match $responseFields one for one. A new field here also
   * needs an array entry and matching changes in the constructor, marshal, Mapper.map, equals,
   * hashCode and toString.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment CommunitySettingsFragment on Community {\n"
          + "  __typename\n"
          + "  referralVisible\n"
          + "  tokenGiftAvailable\n"
          + "  bonusSupporterAvailable\n"
          + "  bonusFollowerAvailable\n"
          + "  bonusBudgetLimit\n"
          + "  bonusDistributedCount\n"
          + "  bonusStartDate\n"
          + "  bonusEndDate\n"
          + "}";

  /**
   * The factory used for each entry (forString, forBoolean, forInt) must agree with the reader and
   * writer calls made at that index in Mapper.map and marshal. Only the last two entries are
   * declared optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
    ResponseField.forBoolean("referralVisible", "referralVisible", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("tokenGiftAvailable", "tokenGiftAvailable", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("bonusSupporterAvailable", "bonusSupporterAvailable", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("bonusFollowerAvailable", "bonusFollowerAvailable", null, false, Collections.<Condition>emptyList()),
    ResponseField.forInt("bonusBudgetLimit", "bonusBudgetLimit", null, false, Collections.<Condition>emptyList()),
    ResponseField.forInt("bonusDistributedCount", "bonusDistributedCount", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("bonusStartDate", "bonusStartDate", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("bonusEndDate", "bonusEndDate", null, true, Collections.<Condition>emptyList())
  };

  final String __typename;

  /**
   * Being a primitive, this field cannot hold null; equals compares it with ==, and hashCode uses
   * Boolean's hash for it.
   */
  final boolean referralVisible;

  final String tokenGiftAvailable;

  final String bonusSupporterAvailable;

  final String bonusFollowerAvailable;

  /**
   * The code sets no range, so any int, including a negative one, is accepted here and for
   * bonusDistributedCount.
   */
  final int bonusBudgetLimit;

  final int bonusDistributedCount;

  final String bonusStartDate;

  final String bonusEndDate;

  /**
   * These caches follow one pattern: each is computed once from the final fields, is transient so
   * serialization skips it, and is volatile so other threads see it.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public CommunitySettingsFragment(String __typename, boolean referralVisible,
      String tokenGiftAvailable, String bonusSupporterAvailable, String bonusFollowerAvailable,
      int bonusBudgetLimit, int bonusDistributedCount, String bonusStartDate, String bonusEndDate) {
    // Four reference arguments are null-checked and fail with the named message, while the two
    // dates are stored even when they are null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.referralVisible = referralVisible;
    this.tokenGiftAvailable = Utils.checkNotNull(tokenGiftAvailable, "tokenGiftAvailable == null");
    this.bonusSupporterAvailable = Utils.checkNotNull(bonusSupporterAvailable, "bonusSupporterAvailable == null");
    this.bonusFollowerAvailable = Utils.checkNotNull(bonusFollowerAvailable, "bonusFollowerAvailable == null");
    this.bonusBudgetLimit = bonusBudgetLimit;
    this.bonusDistributedCount = bonusDistributedCount;
    this.bonusStartDate = bonusStartDate;
    this.bonusEndDate = bonusEndDate;
  }

  public String __typename() {
    return this.__typename;
  }

  public boolean referralVisible() {
    return this.referralVisible;
  }

  public String tokenGiftAvailable() {
    return this.tokenGiftAvailable;
  }

  public String bonusSupporterAvailable() {
    return this.bonusSupporterAvailable;
  }

  public String bonusFollowerAvailable() {
    return this.bonusFollowerAvailable;
  }

  public int bonusBudgetLimit() {
    return this.bonusBudgetLimit;
  }

  public int bonusDistributedCount() {
    return this.bonusDistributedCount;
  }

  public String bonusStartDate() {
    return this.bonusStartDate;
  }

  public String bonusEndDate() {
    return this.bonusEndDate;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], CommunitySettingsFragment.this.__typename);
        // The primitives are autoboxed for writeBoolean and writeInt; each index must stay aligned
        // with $responseFields and Mapper.map.
        writer.writeBoolean($responseFields[1], CommunitySettingsFragment.this.referralVisible);
        writer.writeString($responseFields[2], CommunitySettingsFragment.this.tokenGiftAvailable);
        writer.writeString($responseFields[3], CommunitySettingsFragment.this.bonusSupporterAvailable);
        writer.writeString($responseFields[4], CommunitySettingsFragment.this.bonusFollowerAvailable);
        writer.writeInt($responseFields[5], CommunitySettingsFragment.this.bonusBudgetLimit);
        writer.writeInt($responseFields[6], CommunitySettingsFragment.this.bonusDistributedCount);
        writer.writeString($responseFields[7], CommunitySettingsFragment.this.bonusStartDate);
        writer.writeString($responseFields[8], CommunitySettingsFragment.this.bonusEndDate);
      }
    };
  }

  @Override
  public String toString() {
    // Built once on the first call. Null dates print as null, and primitives print in their string
    // form, for example referralVisible=true or bonusBudgetLimit=500.
    if ($toString == null) {
      $toString = "CommunitySettingsFragment{"
        + "__typename=" + __typename + ", "
        + "referralVisible=" + referralVisible + ", "
        + "tokenGiftAvailable=" + tokenGiftAvailable + ", "
        + "bonusSupporterAvailable=" + bonusSupporterAvailable + ", "
        + "bonusFollowerAvailable=" + bonusFollowerAvailable + ", "
        + "bonusBudgetLimit=" + bonusBudgetLimit + ", "
        + "bonusDistributedCount=" + bonusDistributedCount + ", "
        + "bonusStartDate=" + bonusStartDate + ", "
        + "bonusEndDate=" + bonusEndDate
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommunitySettingsFragment) {
      CommunitySettingsFragment that = (CommunitySettingsFragment) o;
      // The constructor rules out null for __typename and the three checked strings, so they use
      // equals directly, and the primitives use ==. Only the two dates need the null-aware form.
      return this.__typename.equals(that.__typename)
       && this.referralVisible == that.referralVisible
       && this.tokenGiftAvailable.equals(that.tokenGiftAvailable)
       && this.bonusSupporterAvailable.equals(that.bonusSupporterAvailable)
       && this.bonusFollowerAvailable.equals(that.bonusFollowerAvailable)
       && this.bonusBudgetLimit == that.bonusBudgetLimit
       && this.bonusDistributedCount == that.bonusDistributedCount
       && ((this.bonusStartDate == null) ? (that.bonusStartDate == null) : this.bonusStartDate.equals(that.bonusStartDate))
       && ((this.bonusEndDate == null) ? (that.bonusEndDate == null) : this.bonusEndDate.equals(that.bonusEndDate));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same scheme as a multiply by 1000003 followed by an XOR per field.
      // Boolean.valueOf(...).hashCode() gives 1231 for true and 1237 for false, and each int is
      // XORed in as its raw value, so a budget of 500 flips exactly the bits of 500.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.referralVisible).hashCode();
      h *= 1000003;
      h ^= this.tokenGiftAvailable.hashCode();
      h *= 1000003;
      h ^= this.bonusSupporterAvailable.hashCode();
      h *= 1000003;
      h ^= this.bonusFollowerAvailable.hashCode();
      h *= 1000003;
      h ^= this.bonusBudgetLimit;
      h *= 1000003;
      h ^= this.bonusDistributedCount;
      h *= 1000003;
      h ^= (bonusStartDate == null) ? 0 : bonusStartDate.hashCode();
      h *= 1000003;
      h ^= (bonusEndDate == null) ? 0 : bonusEndDate.hashCode();
      // The hash is written before the flag, so a thread that sees the flag as true reads the
      // finished value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless: each map call reads one set of settings from the reader and builds a new fragment.
   */
  public static final class Mapper implements ResponseFieldMapper<CommunitySettingsFragment> {
    @Override
    public CommunitySettingsFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readBoolean returns a Boolean that is unboxed into a primitive here. A null value would
      // therefore throw NullPointerException before the constructor's checks run, and the two
      // readInt calls below behave the same way.
      final boolean referralVisible = reader.readBoolean($responseFields[1]);
      final String tokenGiftAvailable = reader.readString($responseFields[2]);
      final String bonusSupporterAvailable = reader.readString($responseFields[3]);
      final String bonusFollowerAvailable = reader.readString($responseFields[4]);
      final int bonusBudgetLimit = reader.readInt($responseFields[5]);
      final int bonusDistributedCount = reader.readInt($responseFields[6]);
      final String bonusStartDate = reader.readString($responseFields[7]);
      final String bonusEndDate = reader.readString($responseFields[8]);
      // This call is positional, so swapping bonusBudgetLimit and bonusDistributedCount, or any
      // two Strings, would still compile; the order must match the constructor's.
      return new CommunitySettingsFragment(__typename, referralVisible, tokenGiftAvailable, bonusSupporterAvailable, bonusFollowerAvailable, bonusBudgetLimit, bonusDistributedCount, bonusStartDate, bonusEndDate);
    }
  }
}
