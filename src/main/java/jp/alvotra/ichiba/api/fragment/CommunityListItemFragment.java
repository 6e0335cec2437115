/*
 * Holds one community record from a GraphQL response as an immutable value: the query text for its
 * selection set, a table of 25 response fields, and conversion both ways. Mapper reads a
 * ResponseReader field by field and passes the results to the constructor, and marshaller() writes
 * the same fields back to a ResponseWriter. Both directions index the shared static
 * $responseFields array, so the array order, the read sequence and the write sequence must stay
 * aligned. Feed, Talk and Owner wrap a __typename plus a Fragments holder that reads and writes a
 * spread fragment on the same object, while CommunityCardDeposit is a plain nested object with one
 * integer.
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
import java.util.List;

import jp.alvotra.ichiba.api.type.CustomType;

public class CommunityListItemFragment implements GraphqlFragment {
  /**
   * GraphQL text of the selection set, one top-level field per line in the same order as
   * $responseFields. The feeds, talks and owner selections use fragment spreads, so by GraphQL
   * rules any document that sends this text must also define CommunityChannelFragment and
   * OwnerUserForCommunityListFragment. If a field is added here, the field table, the Java field,
   * the constructor, Mapper.map and the marshaller all need a matching entry.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CommunityListItemFragment on Community {\n"
      + "  __typename\n"
      + "  id\n"
      + "  score\n"
      + "  cardLimitOfMission\n"
      + "  isFollowing\n"
      + "  creatableChannel\n"
      + "  circulatingSupply\n"
      + "  memberCount\n"
      + "  memberCountDelta\n"
      + "  editableChannel\n"
      + "  feeds {\n"
      + "    __typename\n"
      + "    ...CommunityChannelFragment\n"
      + "  }\n"
      + "  talks {\n"
      + "    __typename\n"
      + "    ...CommunityChannelFragment\n"
      + "  }\n"
      + "  catchphrase\n"
      + "  aboutMeImage\n"
      + "  aboutMeText\n"
      + "  aboutMeVideo\n"
      + "  wishImage\n"
      + "  wishText\n"
      + "  wishVideo\n"
      + "  dreamImage\n"
      + "  dreamText\n"
      + "  dreamVideo\n"
      + "  ownerId\n"
      + "  owner {\n"
      + "    __typename\n"
      + "    ...OwnerUserForCommunityListFragment\n"
      + "  }\n"
      + "  communityCardDeposit {\n"
      + "    __typename\n"
      + "    budget\n"
      + "  }\n"
      + "}";

  /**
   * Field table shared by Mapper.map and marshaller(), indexed 0 to 24 in selection order. The
   * fourth argument marks a field as optional: index 3 cardLimitOfMission and index 24
   * communityCardDeposit are optional, while index 2 score and index 23 owner are not.
   * Non-optional scalars become primitives or null-checked references in the constructor. Indices
   * 1 and 22 are built with forCustomType, and the reader and writer cast only those two entries
   * to CustomTypeField, so reordering the table would break those casts.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forInt("score", "score", null, false, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forInt("cardLimitOfMission", "cardLimitOfMission", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isFollowing", "isFollowing", null, false, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forBoolean("creatableChannel", "creatableChannel", null, false, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forInt("circulatingSupply", "circulatingSupply", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forInt("memberCount", "memberCount", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("memberCountDelta", "memberCountDelta", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forBoolean("editableChannel", "editableChannel", null, false, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forList("feeds", "feeds", null, false, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forList("talks", "talks", null, false, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("catchphrase", "catchphrase", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("aboutMeImage", "aboutMeImage", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("aboutMeText", "aboutMeText", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("aboutMeVideo", "aboutMeVideo", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("wishImage", "wishImage", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("wishText", "wishText", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("wishVideo", "wishVideo", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("dreamImage", "dreamImage", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("dreamText", "dreamText", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forString("dreamVideo", "dreamVideo", null, true, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forObject("owner", "owner", null, false, Collections
      .<ResponseField.Condition>emptyList()), ResponseField.forObject("communityCardDeposit", "communityCardDeposit", null, true, Collections
      .<ResponseField.Condition>emptyList())};

  /**
   * Non-null; the constructor rejects null and equals and hashCode call methods on it directly.
   */
  final String __typename;

  /**
   * Filled through CustomType.ID by readCustomType and written back with writeCustom; the
   * constructor rejects null.
   */
  final String id;

  /**
   * A primitive because its table entry is non-optional. The value read in Mapper.map is unboxed
   * into it.
   */
  final int score;

  /**
   * Boxed so that it can hold null, matching its optional table entry; equals and hashCode treat
   * null as a distinct value.
   */
  final Integer cardLimitOfMission;

  final boolean isFollowing;

  final boolean creatableChannel;

  final Integer circulatingSupply;

  final Integer memberCount;

  /**
   * A nullable String, read and written with readString and writeString like the text fields that
   * follow.
   */
  final String memberCountDelta;

  final boolean editableChannel;

  /**
   * Never null after construction, though the list itself may be empty; each element carries its
   * own fragment data.
   */
  final List<Feed> feeds;

  final List<Talk> talks;

  final String catchphrase;

  final String aboutMeImage;

  final String aboutMeText;

  final String aboutMeVideo;

  final String wishImage;

  final String wishText;

  final String wishVideo;

  final String dreamImage;

  final String dreamText;

  final String dreamVideo;

  /**
   * Read as a custom ID type, like id, and also rejected as null by the constructor.
   */
  final String ownerId;

  /**
   * Non-optional in the table, so it is never null here and the marshaller calls
   * owner.marshaller() without a check.
   */
  final Owner owner;

  /**
   * The only optional nested object at this level; null when the response carries no deposit, and
   * the marshaller writes null in that case.
   */
  final CommunityCardDeposit communityCardDeposit;

  /**
   * Filled on the first toString call and returned on every later call; volatile so other threads
   * see the built string.
   */
  private transient volatile String $toString;

  /**
   * Cached result of hashCode, valid only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode; both are volatile, so a thread that reads true here also sees the
   * stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * The parameter order must match the argument order in Mapper.map, and many adjacent parameters
   * share a type, so a swap there would still compile. Only the non-optional reference fields are
   * null-checked; optional ones are stored as given.
   */
  public CommunityListItemFragment(String __typename, String id, int score,
      Integer cardLimitOfMission, boolean isFollowing, boolean creatableChannel,
      Integer circulatingSupply, Integer memberCount, String memberCountDelta,
      boolean editableChannel, List<Feed> feeds, List<Talk> talks, String catchphrase,
      String aboutMeImage, String aboutMeText, String aboutMeVideo, String wishImage,
      String wishText, String wishVideo, String dreamImage, String dreamText, String dreamVideo,
      String ownerId, Owner owner, CommunityCardDeposit communityCardDeposit) {
    // Utils.checkNotNull throws with the given message when the value is null, so an incomplete
    // response fails here instead of later inside equals or hashCode.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // The primitive fields need no check, because a missing value would already have failed when
    // Mapper.map unboxed it.
    this.score = score;
    this.cardLimitOfMission = cardLimitOfMission;
    this.isFollowing = isFollowing;
    this.creatableChannel = creatableChannel;
    this.circulatingSupply = circulatingSupply;
    this.memberCount = memberCount;
    this.memberCountDelta = memberCountDelta;
    this.editableChannel = editableChannel;
    // The list reference is stored without a defensive copy, so the caller keeps the same list
    // object.
    this.feeds = Utils.checkNotNull(feeds, "feeds == null");
    this.talks = Utils.checkNotNull(talks, "talks == null");
    this.catchphrase = catchphrase;
    this.aboutMeImage = aboutMeImage;
    this.aboutMeText = aboutMeText;
    this.aboutMeVideo = aboutMeVideo;
    this.wishImage = wishImage;
    this.wishText = wishText;
    this.wishVideo = wishVideo;
    this.dreamImage = dreamImage;
    this.dreamText = dreamText;
    this.dreamVideo = dreamVideo;
    this.ownerId = Utils.checkNotNull(ownerId, "ownerId == null");
    // After this check, marshaller, equals and hashCode can all dereference owner without a null
    // guard.
    this.owner = Utils.checkNotNull(owner, "owner == null");
    this.communityCardDeposit = communityCardDeposit;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public int score() {
    return this.score;
  }

  public Integer cardLimitOfMission() {
    return this.cardLimitOfMission;
  }

  public boolean isFollowing() {
    return this.isFollowing;
  }

  public boolean creatableChannel() {
    return this.creatableChannel;
  }

  public Integer circulatingSupply() {
    return this.circulatingSupply;
  }

  public Integer memberCount() {
    return this.memberCount;
  }

  public String memberCountDelta() {
    return this.memberCountDelta;
  }

  public boolean editableChannel() {
    return this.editableChannel;
  }

  public List<Feed> feeds() {
    return this.feeds;
  }

  public List<Talk> talks() {
    return this.talks;
  }

  public String catchphrase() {
    return this.catchphrase;
  }

  public String aboutMeImage() {
    return this.aboutMeImage;
  }

  public String aboutMeText() {
    return this.aboutMeText;
  }

  public String aboutMeVideo() {
    return this.aboutMeVideo;
  }

  public String wishImage() {
    return this.wishImage;
  }

  public String wishText() {
    return this.wishText;
  }

  public String wishVideo() {
    return this.wishVideo;
  }

  public String dreamImage() {
    return this.dreamImage;
  }

  public String dreamText() {
    return this.dreamText;
  }

  public String dreamVideo() {
    return this.dreamVideo;
  }

  public String ownerId() {
    return this.ownerId;
  }

  public Owner owner() {
    return this.owner;
  }

  public CommunityCardDeposit communityCardDeposit() {
    return this.communityCardDeposit;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Returns a new marshaller on each call; it reads the fields when marshal runs, not when it is
    // created. The write order follows the table indices 0 through 24 in turn.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], CommunityListItemFragment.this.__typename);
        // The cast is valid only because entry 1 was made with forCustomType; the ID goes back out
        // through the custom type rather than as a plain string.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CommunityListItemFragment.this.id);
        writer.writeInt($responseFields[2], CommunityListItemFragment.this.score);
        // writeInt takes a boxed Integer here, so a null cardLimitOfMission is written as null.
        // The primitive score above is autoboxed.
        writer.writeInt($responseFields[3], CommunityListItemFragment.this.cardLimitOfMission);
        writer.writeBoolean($responseFields[4], CommunityListItemFragment.this.isFollowing);
        writer.writeBoolean($responseFields[5], CommunityListItemFragment.this.creatableChannel);
        writer.writeInt($responseFields[6], CommunityListItemFragment.this.circulatingSupply);
        writer.writeInt($responseFields[7], CommunityListItemFragment.this.memberCount);
        writer.writeString($responseFields[8], CommunityListItemFragment.this.memberCountDelta);
        writer.writeBoolean($responseFields[9], CommunityListItemFragment.this.editableChannel);
        // Lists are written through a callback: the writer supplies a ListItemWriter, and each
        // Feed writes itself as a nested object through its own marshaller.
        writer.writeList($responseFields[10], CommunityListItemFragment.this.feeds, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List is cast back to List<Feed>; this holds because the callback receives
            // the feeds field passed just above.
            for (Feed $item : (List<Feed>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeList($responseFields[11], CommunityListItemFragment.this.talks, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Talk $item : (List<Talk>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString($responseFields[12], CommunityListItemFragment.this.catchphrase);
        writer.writeString($responseFields[13], CommunityListItemFragment.this.aboutMeImage);
        writer.writeString($responseFields[14], CommunityListItemFragment.this.aboutMeText);
        writer.writeString($responseFields[15], CommunityListItemFragment.this.aboutMeVideo);
        writer.writeString($responseFields[16], CommunityListItemFragment.this.wishImage);
        writer.writeString($responseFields[17], CommunityListItemFragment.this.wishText);
        writer.writeString($responseFields[18], CommunityListItemFragment.this.wishVideo);
        writer.writeString($responseFields[19], CommunityListItemFragment.this.dreamImage);
        writer.writeString($responseFields[20], CommunityListItemFragment.this.dreamText);
        writer.writeString($responseFields[21], CommunityListItemFragment.this.dreamVideo);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[22], CommunityListItemFragment.this.ownerId);
        // No null check is needed here, because the constructor guarantees owner is non-null.
        writer.writeObject($responseFields[23], CommunityListItemFragment.this.owner.marshaller());
        // This optional object is guarded. With no deposit, null is passed as the marshaller, and
        // the field is written as null instead of throwing.
        writer.writeObject($responseFields[24], CommunityListItemFragment.this.communityCardDeposit != null ? CommunityListItemFragment.this.communityCardDeposit.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // The string is built lazily and kept. Two threads racing here may each build it, but both
    // results are equal because every field it reads is final.
    if (this.$toString == null) {
      this.$toString = "CommunityListItemFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "score=" + score + ", "
        + "cardLimitOfMission=" + cardLimitOfMission + ", "
        + "isFollowing=" + isFollowing + ", "
        + "creatableChannel=" + creatableChannel + ", "
        + "circulatingSupply=" + circulatingSupply + ", "
        + "memberCount=" + memberCount + ", "
        + "memberCountDelta=" + memberCountDelta + ", "
        + "editableChannel=" + editableChannel + ", "
        + "feeds=" + feeds + ", "
        + "talks=" + talks + ", "
        + "catchphrase=" + catchphrase + ", "
        + "aboutMeImage=" + aboutMeImage + ", "
        + "aboutMeText=" + aboutMeText + ", "
        + "aboutMeVideo=" + aboutMeVideo + ", "
        + "wishImage=" + wishImage + ", "
        + "wishText=" + wishText + ", "
        + "wishVideo=" + wishVideo + ", "
        + "dreamImage=" + dreamImage + ", "
        + "dreamText=" + dreamText + ", "
        + "dreamVideo=" + dreamVideo + ", "
        + "ownerId=" + ownerId + ", "
        + "owner=" + owner + ", "
        + "communityCardDeposit=" + communityCardDeposit
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test also returns false for null, so equals(null) returns false without an
    // explicit check.
    if (o instanceof CommunityListItemFragment) {
      CommunityListItemFragment that = (CommunityListItemFragment) o;
      // Non-optional references use a direct equals, since the constructor proved them non-null.
      // Optional ones use the null-safe ternary form, in which two nulls compare equal. Primitive
      // fields compare with ==. Nested lists and objects rely on their own equals, so two
      // fragments are equal only if their whole nested trees are.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.score == that.score
       && (this.cardLimitOfMission == null ? that.cardLimitOfMission == null : this.cardLimitOfMission.equals(that.cardLimitOfMission))
       && this.isFollowing == that.isFollowing
       && this.creatableChannel == that.creatableChannel
       && (this.circulatingSupply == null ? that.circulatingSupply == null : this.circulatingSupply.equals(that.circulatingSupply))
       && (this.memberCount == null ? that.memberCount == null : this.memberCount.equals(that.memberCount))
       && (this.memberCountDelta == null ? that.memberCountDelta == null : this.memberCountDelta.equals(that.memberCountDelta))
       && this.editableChannel == that.editableChannel
       && this.feeds.equals(that.feeds)
       && this.talks.equals(that.talks)
       && (this.catchphrase == null ? that.catchphrase == null : this.catchphrase.equals(that.catchphrase))
       && (this.aboutMeImage == null ? that.aboutMeImage == null : this.aboutMeImage.equals(that.aboutMeImage))
       && (this.aboutMeText == null ? that.aboutMeText == null : this.aboutMeText.equals(that.aboutMeText))
       && (this.aboutMeVideo == null ? that.aboutMeVideo == null : this.aboutMeVideo.equals(that.aboutMeVideo))
       && (this.wishImage == null ? that.wishImage == null : this.wishImage.equals(that.wishImage))
       && (this.wishText == null ? that.wishText == null : this.wishText.equals(that.wishText))
       && (this.wishVideo == null ? that.wishVideo == null : this.wishVideo.equals(that.wishVideo))
       && (this.dreamImage == null ? that.dreamImage == null : this.dreamImage.equals(that.dreamImage))
       && (this.dreamText == null ? that.dreamText == null : this.dreamText.equals(that.dreamText))
       && (this.dreamVideo == null ? that.dreamVideo == null : this.dreamVideo.equals(that.dreamVideo))
       && this.ownerId.equals(that.ownerId)
       && this.owner.equals(that.owner)
       && (this.communityCardDeposit == null ? that.communityCardDeposit == null : this.communityCardDeposit.equals(that.communityCardDeposit));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and then cached. Recomputing it would give the same value, since
    // the inputs are final, so a race only duplicates work.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, with int overflow
      // wrapping silently. For example, from h = 1 the first step gives 1000003, and XORing a
      // field hash of 7 gives 1000004 (binary ...011 ^ 111 = ...100).
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // The primitive int is mixed in as it is, so a score of 0 leaves h unchanged at this step.
      h ^= score;
      h *= 1000003;
      // A null optional field contributes 0. This matches equals, which treats two nulls as equal.
      h ^= (cardLimitOfMission == null) ? 0 : cardLimitOfMission.hashCode();
      h *= 1000003;
      // The boolean is boxed to use Boolean.hashCode, which gives two different fixed values for
      // true and false.
      h ^= Boolean.valueOf(isFollowing).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(creatableChannel).hashCode();
      h *= 1000003;
      h ^= (circulatingSupply == null) ? 0 : circulatingSupply.hashCode();
      h *= 1000003;
      h ^= (memberCount == null) ? 0 : memberCount.hashCode();
      h *= 1000003;
      h ^= (memberCountDelta == null) ? 0 : memberCountDelta.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(editableChannel).hashCode();
      h *= 1000003;
      // The list hash depends on each element's hashCode and on their order, which makes it match
      // List.equals used in equals.
      h ^= feeds.hashCode();
      h *= 1000003;
      h ^= talks.hashCode();
      h *= 1000003;
      h ^= (catchphrase == null) ? 0 : catchphrase.hashCode();
      h *= 1000003;
      h ^= (aboutMeImage == null) ? 0 : aboutMeImage.hashCode();
      h *= 1000003;
      h ^= (aboutMeText == null) ? 0 : aboutMeText.hashCode();
      h *= 1000003;
      h ^= (aboutMeVideo == null) ? 0 : aboutMeVideo.hashCode();
      h *= 1000003;
      h ^= (wishImage == null) ? 0 : wishImage.hashCode();
      h *= 1000003;
      h ^= (wishText == null) ? 0 : wishText.hashCode();
      h *= 1000003;
      h ^= (wishVideo == null) ? 0 : wishVideo.hashCode();
      h *= 1000003;
      h ^= (dreamImage == null) ? 0 : dreamImage.hashCode();
      h *= 1000003;
      h ^= (dreamText == null) ? 0 : dreamText.hashCode();
      h *= 1000003;
      h ^= (dreamVideo == null) ? 0 : dreamVideo.hashCode();
      h *= 1000003;
      h ^= ownerId.hashCode();
      h *= 1000003;
      h ^= owner.hashCode();
      h *= 1000003;
      h ^= (communityCardDeposit == null) ? 0 : communityCardDeposit.hashCode();
      // $hashCode is stored before the flag is set, so another thread that sees the flag already
      // set reads the finished value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into a CommunityListItemFragment by reading every table entry in
   * index order and calling the constructor. Nested mappers are created once per Mapper and reused
   * for every list item and every call to map.
   */
  public static final class Mapper implements ResponseFieldMapper<CommunityListItemFragment> {
    final Feed.Mapper feedFieldMapper = new Feed.Mapper();

    final Talk.Mapper talkFieldMapper = new Talk.Mapper();

    final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

    final CommunityCardDeposit.Mapper communityCardDepositFieldMapper = new CommunityCardDeposit.Mapper();

    @Override
    public CommunityListItemFragment map(ResponseReader reader) {
      // Each read uses the same index as the marshaller's write, so the two directions stay
      // symmetric.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // readInt returns a boxed Integer. Assigning it to an int unboxes it, so a null score throws
      // NullPointerException here.
      final int score = reader.readInt($responseFields[2]);
      // Kept boxed, so a null value from the reader passes through as null.
      final Integer cardLimitOfMission = reader.readInt($responseFields[3]);
      final boolean isFollowing = reader.readBoolean($responseFields[4]);
      final boolean creatableChannel = reader.readBoolean($responseFields[5]);
      final Integer circulatingSupply = reader.readInt($responseFields[6]);
      final Integer memberCount = reader.readInt($responseFields[7]);
      final String memberCountDelta = reader.readString($responseFields[8]);
      final boolean editableChannel = reader.readBoolean($responseFields[9]);
      // readList calls the ListReader once per element. Each element is read as an object, and a
      // fresh ResponseReader scoped to that element is handed to Feed.Mapper.
      final List<Feed> feeds = reader.readList($responseFields[10], new ResponseReader.ListReader<Feed>() {
        @Override
        public Feed read(ResponseReader.ListItemReader listItemReader) {
          // The inner ObjectReader exists only to bridge from the item reader to the shared
          // feedFieldMapper.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Feed>() {
            @Override
            public Feed read(ResponseReader reader) {
              return feedFieldMapper.map(reader);
            }
          });
        }
      });
      // Same path as feeds, but each element goes through Talk.Mapper.
      final List<Talk> talks = reader.readList($responseFields[11], new ResponseReader.ListReader<Talk>() {
        @Override
        public Talk read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Talk>() {
            @Override
            public Talk read(ResponseReader reader) {
              return talkFieldMapper.map(reader);
            }
          });
        }
      });
      final String catchphrase = reader.readString($responseFields[12]);
      final String aboutMeImage = reader.readString($responseFields[13]);
      final String aboutMeText = reader.readString($responseFields[14]);
      final String aboutMeVideo = reader.readString($responseFields[15]);
      final String wishImage = reader.readString($responseFields[16]);
      final String wishText = reader.readString($responseFields[17]);
      final String wishVideo = reader.readString($responseFields[18]);
      final String dreamImage = reader.readString($responseFields[19]);
      final String dreamText = reader.readString($responseFields[20]);
      final String dreamVideo = reader.readString($responseFields[21]);
      // Read with the custom ID type at entry 22, mirroring id at entry 1.
      final String ownerId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[22]);
      // The owner object is read through Owner.Mapper. If the reader yields null, the constructor
      // call below throws on the owner check.
      final Owner owner = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Owner>() {
        @Override
        public Owner read(ResponseReader reader) {
          return ownerFieldMapper.map(reader);
        }
      });
      // Optional object; when the reader yields null, the variable stays null and the constructor
      // accepts it.
      final CommunityCardDeposit communityCardDeposit = reader.readObject($responseFields[24], new ResponseReader.ObjectReader<CommunityCardDeposit>() {
        @Override
        public CommunityCardDeposit read(ResponseReader reader) {
          return communityCardDepositFieldMapper.map(reader);
        }
      });
      // Arguments follow the constructor's parameter order exactly, and that order differs nowhere
      // from the table order.
      return new CommunityListItemFragment(__typename, id, score, cardLimitOfMission, isFollowing, creatableChannel, circulatingSupply, memberCount, memberCountDelta, editableChannel, feeds, talks, catchphrase, aboutMeImage, aboutMeText, aboutMeVideo, wishImage, wishText, wishVideo, dreamImage, dreamText, dreamVideo, ownerId, owner, communityCardDeposit);
    }
  }

  /**
   * Element of the feeds list. It holds the object's __typename and a Fragments holder with the
   * CommunityChannelFragment data, which is read from the same response object because the query
   * spreads the fragment instead of nesting it.
   */
  public static class Feed {
    /**
     * Entry 0 supplies the __typename that Mapper reads and the marshaller writes.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * Non-null after construction; it carries the fragment's own fields, read and written flat
     * into the same object as __typename.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Feed(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then hands the same writer to the fragment's marshaller, so the
     * fragment fields appear alongside __typename rather than under a child key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Feed.this.__typename);
          // This is a direct call of marshal on the shared writer, not a writeObject, so no nested
          // object is created.
          Feed.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Feed{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feed) {
        Feed that = (Feed) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized multiply-and-XOR scheme as the outer class, over __typename and fragments
      // only. With two inputs, h goes 1 → 1000003 → XOR → multiply → XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then lets Fragments.Mapper read the fragment from the same reader
     * position. Both must therefore read from the one object passed in by the list reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Feed> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Feed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, because the fragment's fields live on this object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Feed(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread on a Feed. The constructor rejects a null fragment, so
     * fragments() always returns a usable value.
     */
    public static class Fragments {
      final CommunityChannelFragment communityChannelFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CommunityChannelFragment communityChannelFragment) {
        this.communityChannelFragment = Utils.checkNotNull(communityChannelFragment, "communityChannelFragment == null");
      }

      public CommunityChannelFragment communityChannelFragment() {
        return this.communityChannelFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment write its own fields into the current object.
            writer.writeFragment(Fragments.this.communityChannelFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "communityChannelFragment=" + communityChannelFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.communityChannelFragment.equals(that.communityChannelFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= communityChannelFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One forFragment entry with no conditions. It is used only as the key for readFragment
         * and is never written.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        final CommunityChannelFragment.Mapper communityChannelFragmentFieldMapper = new CommunityChannelFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read through readFragment with its own mapper. If this yields null,
          // the Fragments constructor throws on its null check.
          final CommunityChannelFragment communityChannelFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CommunityChannelFragment>() {
            @Override
            public CommunityChannelFragment read(ResponseReader reader) {
              return communityChannelFragmentFieldMapper.map(reader);
            }
          });
          // A Fragments holder is created for each element; the mapper instances themselves are
          // reused.
          return new Fragments(communityChannelFragment);
        }
      }
    }
  }

  /**
   * Element of the talks list, with the same shape as Feed: a __typename plus a Fragments holder
   * wrapping CommunityChannelFragment data read from the same object.
   */
  public static class Talk {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Talk(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the fragment fields into the same writer, so both share one
     * output object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Talk.this.__typename);
          Talk.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Talk{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Talk) {
        Talk that = (Talk) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Caches a hash over __typename and fragments after the first call, using the same scheme as
      // Feed.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same two-step read as Feed.Mapper. Changing which fragment mapper runs here would change the
     * type stored in Fragments.
     */
    public static final class Mapper implements ResponseFieldMapper<Talk> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Talk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Talk(__typename, fragments);
      }
    }

    /**
     * Wrapper for the CommunityChannelFragment spread inside talks. It is a separate nested type
     * from Feed.Fragments even though its contents match.
     */
    public static class Fragments {
      final CommunityChannelFragment communityChannelFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CommunityChannelFragment communityChannelFragment) {
        this.communityChannelFragment = Utils.checkNotNull(communityChannelFragment, "communityChannelFragment == null");
      }

      public CommunityChannelFragment communityChannelFragment() {
        return this.communityChannelFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.communityChannelFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "communityChannelFragment=" + communityChannelFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.communityChannelFragment.equals(that.communityChannelFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= communityChannelFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        final CommunityChannelFragment.Mapper communityChannelFragmentFieldMapper = new CommunityChannelFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the spread fragment from the current talk object; a null result fails in the
          // constructor below.
          final CommunityChannelFragment communityChannelFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CommunityChannelFragment>() {
            @Override
            public CommunityChannelFragment read(ResponseReader reader) {
              return communityChannelFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(communityChannelFragment);
        }
      }
    }
  }

  /**
   * Owner object of the community, with the same wrapper shape. Its Fragments holds an
   * OwnerUserForCommunityListFragment instead of a channel fragment.
   */
  public static class Owner {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * Never null, so marshaller, equals and hashCode use it without guards.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Owner(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          // Fragment fields are written flat into the owner object after __typename, matching the
          // spread in FRAGMENT_DEFINITION.
          Owner.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Called from the outer Mapper inside readObject, so the reader passed in is already scoped to
     * the owner object.
     */
    public static final class Mapper implements ResponseFieldMapper<Owner> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Owner(__typename, fragments);
      }
    }

    /**
     * Holds the owner's fragment spread and rejects null at construction.
     */
    public static class Fragments {
      final OwnerUserForCommunityListFragment ownerUserForCommunityListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(OwnerUserForCommunityListFragment ownerUserForCommunityListFragment) {
        this.ownerUserForCommunityListFragment = Utils.checkNotNull(ownerUserForCommunityListFragment, "ownerUserForCommunityListFragment == null");
      }

      public OwnerUserForCommunityListFragment ownerUserForCommunityListFragment() {
        return this.ownerUserForCommunityListFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.ownerUserForCommunityListFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "ownerUserForCommunityListFragment=" + ownerUserForCommunityListFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.ownerUserForCommunityListFragment.equals(that.ownerUserForCommunityListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= ownerUserForCommunityListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single unconditioned fragment entry, used as the key when reading the owner's
         * fragment.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        final OwnerUserForCommunityListFragment.Mapper ownerUserForCommunityListFragmentFieldMapper = new OwnerUserForCommunityListFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to the fragment's own Mapper through readFragment. A null result throws in
          // the Fragments constructor.
          final OwnerUserForCommunityListFragment ownerUserForCommunityListFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OwnerUserForCommunityListFragment>() {
            @Override
            public OwnerUserForCommunityListFragment read(ResponseReader reader) {
              return ownerUserForCommunityListFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(ownerUserForCommunityListFragment);
        }
      }
    }
  }

  /**
   * Optional nested object with a typename and one required integer. Unlike the wrappers above, it
   * has no fragment holder and reads both fields directly.
   */
  public static class CommunityCardDeposit {
    /**
     * Entry 1 is non-optional, which is why budget is a primitive int below.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("budget", "budget", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * Its value comes from unboxing readInt in Mapper.map, so a null budget in the response throws
     * there.
     */
    final int budget;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommunityCardDeposit(String __typename, int budget) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.budget = budget;
    }

    public String __typename() {
      return this.__typename;
    }

    public int budget() {
      return this.budget;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunityCardDeposit.this.__typename);
          // Written from the table in index order, matching the order Mapper reads it.
          writer.writeInt($responseFields[1], CommunityCardDeposit.this.budget);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "CommunityCardDeposit{"
          + "__typename=" + __typename + ", "
          + "budget=" + budget
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommunityCardDeposit) {
        CommunityCardDeposit that = (CommunityCardDeposit) o;
        return this.__typename.equals(that.__typename)
         && this.budget == that.budget;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The raw int is XORed in. For example, if h were 1000003 at this step and budget were 5,
        // the result would be 1000006 (...011 ^ 101 = ...110).
        h ^= budget;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityCardDeposit> {
      @Override
      public CommunityCardDeposit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int budget = reader.readInt($responseFields[1]);
        // No nested mappers are needed here; both values are scalars read straight from this
        // object.
        return new CommunityCardDeposit(__typename, budget);
      }
    }
  }
}
