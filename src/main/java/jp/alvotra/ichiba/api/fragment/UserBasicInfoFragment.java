/*
 * Holds one User's typename, id, slug, icon path and name as read from a GraphQL response, and can
 * write them back out as response fields. Mapper reads the five entries of $responseFields in
 * order through a ResponseReader and passes them to the constructor, which rejects null for the
 * three required ones. marshaller() writes the same entries in the same order. Both directions
 * index $responseFields by position, so the array, the reads and the writes must stay in step.
 * Because every data field is final, toString and hashCode are computed once and cached.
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

import jp.alvotra.ichiba.api.type.CustomType;

public class UserBasicInfoFragment implements GraphqlFragment {
  /**
   * The GraphQL fragment text; it selects the same five fields, in the same order, as
   * $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment UserBasicInfoFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  slug\n"
      + "  imageUserIconFullPath\n"
      + "  name\n"
      + "}";

  /**
   * Position matters: Mapper reads and marshaller() writes by index 0 to 4. The fourth argument is
   * nullability, so only slug and imageUserIconFullPath may be absent. id is built with
   * forCustomType against CustomType.ID, which is why it is read and written through the
   * custom-type calls.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String slug;

  final String imageUserIconFullPath;

  final String name;

  /**
   * Cached toString text, null until the first call; two threads racing here only build the same
   * string twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * hashCode stores $hashCode before setting this flag, and both are volatile, so a thread that
   * sees true also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Utils.checkNotNull throws with the given message when __typename, id or name is null; slug and
   * the icon path are kept as given, null included.
   */
  public UserBasicInfoFragment(String __typename, String id, String slug, String imageUserIconFullPath, String name) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.slug = slug;
    this.imageUserIconFullPath = imageUserIconFullPath;
    this.name = Utils.checkNotNull(name, "name == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String slug() {
    return this.slug;
  }

  public String imageUserIconFullPath() {
    return this.imageUserIconFullPath;
  }

  public String name() {
    return this.name;
  }

  @SuppressWarnings("unchecked")
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], UserBasicInfoFragment.this.__typename);
        // writeCustom takes a CustomTypeField; entry 1 was built with forCustomType, so the cast
        // holds.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], UserBasicInfoFragment.this.id);
        writer.writeString($responseFields[2], UserBasicInfoFragment.this.slug);
        writer.writeString($responseFields[3], UserBasicInfoFragment.this.imageUserIconFullPath);
        writer.writeString($responseFields[4], UserBasicInfoFragment.this.name);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "UserBasicInfoFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "slug=" + slug + ", "
        + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
        + "name=" + name
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserBasicInfoFragment) {
      UserBasicInfoFragment that = (UserBasicInfoFragment) o;
      // The two optional fields compare null-aware; the other three are non-null by the
      // constructor, so calling equals on them cannot throw.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
       && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
       && this.name.equals(that.name);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash; a
      // null optional field contributes 0. Equal objects therefore get equal hashes, as equals
      // requires.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : slug.hashCode();
      h *= 1000003;
      h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserBasicInfoFragment> {
    @Override
    public UserBasicInfoFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns an Object that is cast to String here. When typename, id or name is
      // missing, the constructor throws instead of building a partial object.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String slug = reader.readString($responseFields[2]);
      final String imageUserIconFullPath = reader.readString($responseFields[3]);
      final String name = reader.readString($responseFields[4]);
      return new UserBasicInfoFragment(__typename, id, slug, imageUserIconFullPath, name);
    }
  }
}
