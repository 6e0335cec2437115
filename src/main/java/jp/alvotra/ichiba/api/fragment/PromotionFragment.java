/*
 * Holds a promotion entry from a GraphQL response: a required type name plus an optional link and
 * an optional image URL string. Mapper reads the three fields by position from $responseFields
 * into a new instance, and marshaller() writes them back in that same order. All fields are final,
 * so toString and hashCode are computed on first use and then reused.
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

public class PromotionFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment PromotionFragment on Promotion {\n"
      + "  __typename\n"
      + "  link\n"
      + "  imageUrl\n"
      + "}";

  /**
   * Slots 0 to 2 are used by position in both marshal() and Mapper.map(), so the order here must
   * stay in step with them. The true flag marks link and imageUrl as optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("link", "link", null, true, Collections.emptyList()),
    ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList())
  };

  final String __typename;

  final String link;

  final String imageUrl;

  /**
   * Lazily filled caches for toString and hashCode, marked transient so they are not serialized;
   * they stay valid because every data field is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public PromotionFragment(String __typename, String link, String imageUrl) {
    // link and imageUrl are stored as given, null included.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.link = link;
    this.imageUrl = imageUrl;
  }

  public String __typename() {
    return this.__typename;
  }

  public String link() {
    return this.link;
  }

  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], PromotionFragment.this.__typename);
        writer.writeString($responseFields[1], PromotionFragment.this.link);
        writer.writeString($responseFields[2], PromotionFragment.this.imageUrl);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PromotionFragment{"
        + "__typename=" + __typename + ", "
        + "link=" + link + ", "
        + "imageUrl=" + imageUrl
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionFragment) {
      PromotionFragment that = (PromotionFragment) o;
      // A null link or imageUrl equals only another null in the same field.
      return this.__typename.equals(that.__typename)
       && (this.link == null ? that.link == null : this.link.equals(that.link))
       && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built the same way as in the other fragment types: start at 1, then for each
    // field multiply by 1000003 and XOR in that field's hash, with 0 for null. For example, a null
    // link adds nothing after its multiply.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (link == null) ? 0 : link.hashCode();
      h *= 1000003;
      h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PromotionFragment> {
    @Override
    public PromotionFragment map(ResponseReader reader) {
      // Each read uses the same slot as the matching write in marshal(). A null __typename fails
      // in the constructor.
      final String __typename = reader.readString($responseFields[0]);
      final String link = reader.readString($responseFields[1]);
      final String imageUrl = reader.readString($responseFields[2]);
      return new PromotionFragment(__typename, link, imageUrl);
    }
  }
}
