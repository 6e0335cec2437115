/*
 * Holds one profile's social-link selection: a required __typename and four optional strings
 * (facebook, instagram, twitter, website). Mapper builds an instance by reading each field from a
 * ResponseReader by position in RESPONSE_FIELDS. marshaller() writes the same fields back through
 * a ResponseWriter in the same order. equals, hashCode and toString compare or print all five
 * values and cache their results, which stay valid because every field is final.
 */
package jp.alvotra.ichiba.api.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class UserSnsInfoFragment implements GraphqlFragment {
  /**
   * GraphQL text of the fragment; its field list matches RESPONSE_FIELDS entry for entry.
   */
  public static final String FRAGMENT_DEFINITION = "fragment UserSnsInfoFragment on UserSnsInfo {\n"
      + "  __typename\n"
      + "  facebook\n"
      + "  instagram\n"
      + "  twitter\n"
      + "  website\n"
      + "}";

  /**
   * Mapper and marshaller both address these descriptors by index (0 is __typename, 1 to 4 the
   * links), so reordering or inserting an entry means changing both. The boolean marks optional
   * fields: only __typename is false, matching the constructor's null check.
   */
  static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("facebook", "facebook", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("instagram", "instagram", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("twitter", "twitter", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("website", "website", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String facebook;

  final String instagram;

  final String twitter;

  final String website;

  /**
   * Filled on the first toString call and excluded from Java serialization by transient.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is written, so a true flag means the stored hash is already
   * present.
   */
  private transient volatile boolean hashCodeMemoized;

  public UserSnsInfoFragment(String typename, String facebook,
      String instagram, String twitter, String website) {
    // A null __typename throws a NullPointerException with this message, so Mapper fails if the
    // response lacks it; the four link fields accept null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.facebook = facebook;
    this.instagram = instagram;
    this.twitter = twitter;
    this.website = website;
  }

  public String __typename() {
    return this.typename;
  }

  public String facebook() {
    return this.facebook;
  }

  public String instagram() {
    return this.instagram;
  }

  public String twitter() {
    return this.twitter;
  }

  public String website() {
    return this.website;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(RESPONSE_FIELDS[0], UserSnsInfoFragment.this.typename);
        writer.writeString(RESPONSE_FIELDS[1], UserSnsInfoFragment.this.facebook);
        writer.writeString(RESPONSE_FIELDS[2], UserSnsInfoFragment.this.instagram);
        writer.writeString(RESPONSE_FIELDS[3], UserSnsInfoFragment.this.twitter);
        writer.writeString(RESPONSE_FIELDS[4], UserSnsInfoFragment.this.website);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused; two threads may both build it at the same time, but both produce the
    // same text.
    if (this.cachedToString == null) {
      this.cachedToString = "UserSnsInfoFragment{"
        + "__typename=" + this.typename + ", "
        + "facebook=" + this.facebook + ", "
        + "instagram=" + this.instagram + ", "
        + "twitter=" + this.twitter + ", "
        + "website=" + this.website
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserSnsInfoFragment) {
      UserSnsInfoFragment that = (UserSnsInfoFragment) o;
      // typename is compared directly because the constructor never lets it be null; each link is
      // compared null-aware. For example, two instances that differ only in twitter being null
      // versus "x" are not equal.
      return this.typename.equals(that.typename)
       && (this.facebook == null ? that.facebook == null : this.facebook.equals(that.facebook))
       && (this.instagram == null ? that.instagram == null : this.instagram.equals(that.instagram))
       && (this.twitter == null ? that.twitter == null : this.twitter.equals(that.twitter))
       && (this.website == null ? that.website == null : this.website.equals(that.website));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // null counting as 0. For example, after the first step h is 1000003 XOR typename.hashCode().
    if (!this.hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (facebook == null) ? 0 : this.facebook.hashCode();
      h *= 1000003;
      h ^= (instagram == null) ? 0 : this.instagram.hashCode();
      h *= 1000003;
      h ^= (twitter == null) ? 0 : this.twitter.hashCode();
      h *= 1000003;
      h ^= (website == null) ? 0 : this.website.hashCode();
      this.cachedHashCode = h;
      this.hashCodeMemoized = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Reads the fields in descriptor order and passes them to the constructor, which enforces the
   * non-null __typename.
   */
  public static final class Mapper implements ResponseFieldMapper<UserSnsInfoFragment> {
    @Override
    public UserSnsInfoFragment map(ResponseReader reader) {
      final String __typename = reader.readString(RESPONSE_FIELDS[0]);
      final String facebook = reader.readString(RESPONSE_FIELDS[1]);
      final String instagram = reader.readString(RESPONSE_FIELDS[2]);
      final String twitter = reader.readString(RESPONSE_FIELDS[3]);
      final String website = reader.readString(RESPONSE_FIELDS[4]);
      return new UserSnsInfoFragment(__typename, facebook, instagram, twitter, website);
    }
  }
}
