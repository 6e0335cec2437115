/*
 * Holds a Community's profile text and media strings as an immutable value that is read from a
 * GraphQL response and can be written back to one. Mapper reads the eleven string fields from a
 * ResponseReader in the order of $responseFields and passes them to the constructor. marshaller()
 * writes them back through a ResponseWriter using the same indexes. Only __typename is required;
 * every other field may be null, and equals, hashCode and toString treat null as a value of its
 * own. toString and hashCode compute their result once and cache it, which works because every
 * data field is final.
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

public class CommunityOwnerProfileFragment implements GraphqlFragment {
  /**
   * The selections in this text match $responseFields one for one. Adding or removing a field
   * means changing this string, the array, the constructor, marshal, Mapper.map, equals, hashCode
   * and toString together.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment CommunityOwnerProfileFragment on Community {\n"
          + "  __typename\n"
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
          + "}";

  /**
   * Mapper.map and marshal both address these descriptors by index. Each entry gives the response
   * name, the field name, no arguments, whether the field is optional, and no conditions. Only
   * index 0 is non-optional, which matches the constructor's single null check.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("catchphrase", "catchphrase", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("aboutMeImage", "aboutMeImage", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("aboutMeText", "aboutMeText", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("aboutMeVideo", "aboutMeVideo", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("wishImage", "wishImage", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("wishText", "wishText", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("wishVideo", "wishVideo", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("dreamImage", "dreamImage", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("dreamText", "dreamText", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("dreamVideo", "dreamVideo", null, true, Collections.<Condition>emptyList())
  };

  final String __typename;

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
   * transient keeps these caches out of Java serialization, and volatile makes a value written by
   * one thread visible to the others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag lets a computed hash of 0 still count as cached, instead of being recomputed
   * on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  public CommunityOwnerProfileFragment(String __typename, String catchphrase, String aboutMeImage,
      String aboutMeText, String aboutMeVideo, String wishImage, String wishText, String wishVideo,
      String dreamImage, String dreamText, String dreamVideo) {
    // This is the only argument that is checked, so a null __typename fails here with the given
    // message, while the ten other fields accept null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
  }

  /**
   * Accessors return the stored values unchanged; only __typename() is guaranteed non-null.
   */
  public String __typename() {
    return this.__typename;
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

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Indexes 0 to 10 follow the order used by $responseFields and Mapper.map, so a value
        // written here is read back into the same field; null optional values go to the writer as
        // they are.
        writer.writeString($responseFields[0], CommunityOwnerProfileFragment.this.__typename);
        writer.writeString($responseFields[1], CommunityOwnerProfileFragment.this.catchphrase);
        writer.writeString($responseFields[2], CommunityOwnerProfileFragment.this.aboutMeImage);
        writer.writeString($responseFields[3], CommunityOwnerProfileFragment.this.aboutMeText);
        writer.writeString($responseFields[4], CommunityOwnerProfileFragment.this.aboutMeVideo);
        writer.writeString($responseFields[5], CommunityOwnerProfileFragment.this.wishImage);
        writer.writeString($responseFields[6], CommunityOwnerProfileFragment.this.wishText);
        writer.writeString($responseFields[7], CommunityOwnerProfileFragment.this.wishVideo);
        writer.writeString($responseFields[8], CommunityOwnerProfileFragment.this.dreamImage);
        writer.writeString($responseFields[9], CommunityOwnerProfileFragment.this.dreamText);
        writer.writeString($responseFields[10], CommunityOwnerProfileFragment.this.dreamVideo);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call. Two threads racing here both build identical text from the final
    // fields, so either write leaves the same result. String concatenation renders null fields as
    // null.
    if ($toString == null) {
      $toString = "CommunityOwnerProfileFragment{"
        + "__typename=" + __typename + ", "
        + "catchphrase=" + catchphrase + ", "
        + "aboutMeImage=" + aboutMeImage + ", "
        + "aboutMeText=" + aboutMeText + ", "
        + "aboutMeVideo=" + aboutMeVideo + ", "
        + "wishImage=" + wishImage + ", "
        + "wishText=" + wishText + ", "
        + "wishVideo=" + wishVideo + ", "
        + "dreamImage=" + dreamImage + ", "
        + "dreamText=" + dreamText + ", "
        + "dreamVideo=" + dreamVideo
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommunityOwnerProfileFragment) {
      CommunityOwnerProfileFragment that = (CommunityOwnerProfileFragment) o;
      // __typename is compared directly because the constructor rules out null. Each optional
      // field counts as equal when both sides are null, or when equals holds.
      return this.__typename.equals(that.__typename)
       && ((this.catchphrase == null) ? (that.catchphrase == null) : this.catchphrase.equals(that.catchphrase))
       && ((this.aboutMeImage == null) ? (that.aboutMeImage == null) : this.aboutMeImage.equals(that.aboutMeImage))
       && ((this.aboutMeText == null) ? (that.aboutMeText == null) : this.aboutMeText.equals(that.aboutMeText))
       && ((this.aboutMeVideo == null) ? (that.aboutMeVideo == null) : this.aboutMeVideo.equals(that.aboutMeVideo))
       && ((this.wishImage == null) ? (that.wishImage == null) : this.wishImage.equals(that.wishImage))
       && ((this.wishText == null) ? (that.wishText == null) : this.wishText.equals(that.wishText))
       && ((this.wishVideo == null) ? (that.wishVideo == null) : this.wishVideo.equals(that.wishVideo))
       && ((this.dreamImage == null) ? (that.dreamImage == null) : this.dreamImage.equals(that.dreamImage))
       && ((this.dreamText == null) ? (that.dreamText == null) : this.dreamText.equals(that.dreamText))
       && ((this.dreamVideo == null) ? (that.dreamVideo == null) : this.dreamVideo.equals(that.dreamVideo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
      // letting int overflow wrap. For example, a __typename of "A" (hash 65) gives 1000003 ^ 65 =
      // 999938 after the first field.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // A null optional field contributes 0, which agrees with equals treating two nulls as equal.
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
      // The hash is stored before the flag, so a thread that reads the volatile flag as true also
      // sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<CommunityOwnerProfileFragment> {
    @Override
    public CommunityOwnerProfileFragment map(ResponseReader reader) {
      // Every field is read in $responseFields order before construction; a null __typename
      // reaches the constructor and fails its check there.
      final String __typename = reader.readString($responseFields[0]);
      final String catchphrase = reader.readString($responseFields[1]);
      final String aboutMeImage = reader.readString($responseFields[2]);
      final String aboutMeText = reader.readString($responseFields[3]);
      final String aboutMeVideo = reader.readString($responseFields[4]);
      final String wishImage = reader.readString($responseFields[5]);
      final String wishText = reader.readString($responseFields[6]);
      final String wishVideo = reader.readString($responseFields[7]);
      final String dreamImage = reader.readString($responseFields[8]);
      final String dreamText = reader.readString($responseFields[9]);
      final String dreamVideo = reader.readString($responseFields[10]);
      // Every parameter is a String, so swapping two arguments would still compile; the order must
      // match the constructor's.
      return new CommunityOwnerProfileFragment(__typename, catchphrase, aboutMeImage, aboutMeText, aboutMeVideo, wishImage, wishText, wishVideo, dreamImage, dreamText, dreamVideo);
    }
  }
}
