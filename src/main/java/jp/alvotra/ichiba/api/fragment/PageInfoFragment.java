/*
 * Holds one pagination record from a GraphQL response: a required type name, two nullable cursor
 * strings, and two required flags saying whether pages exist after and before. Mapper builds an
 * instance by reading each entry of $responseFields in turn from a ResponseReader. marshaller()
 * writes the same fields back through a ResponseWriter in the same order. All data fields are
 * final, so toString and hashCode compute their result once and keep it in transient fields.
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

public class PageInfoFragment implements GraphqlFragment {
  /**
   * Query text for the fragment; each selected name must match an entry in $responseFields, or
   * reading and writing would target fields the server never sent.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PageInfoFragment on PageInfo {\n"
      + "  __typename\n"
      + "  endCursor\n"
      + "  hasNextPage\n"
      + "  hasPreviousPage\n"
      + "  startCursor\n"
      + "}";

  /**
   * Indexed by position: marshal() and Mapper.map() both use slots 0 to 4, so reordering or
   * inserting an entry here shifts every read and write. The fourth argument marks endCursor and
   * startCursor as optional; the other three are required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList()),
    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
    ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
    ResponseField.forString("startCursor", "startCursor", null, true, Collections.emptyList())
  };

  final String __typename;

  final String endCursor;

  final boolean hasNextPage;

  final boolean hasPreviousPage;

  final String startCursor;

  /**
   * Memo fields, left out of serialization. They can be filled lazily because nothing else in the
   * object can change after construction.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public PageInfoFragment(String __typename, String endCursor, boolean hasNextPage,
      boolean hasPreviousPage, String startCursor) {
    // Only __typename is checked for null; the cursors may legitimately be null, and equals and
    // hashCode handle that case.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.endCursor = endCursor;
    this.hasNextPage = hasNextPage;
    this.hasPreviousPage = hasPreviousPage;
    this.startCursor = startCursor;
  }

  public String __typename() {
    return this.__typename;
  }

  public String endCursor() {
    return this.endCursor;
  }

  public boolean hasNextPage() {
    return this.hasNextPage;
  }

  public boolean hasPreviousPage() {
    return this.hasPreviousPage;
  }

  public String startCursor() {
    return this.startCursor;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], PageInfoFragment.this.__typename);
        writer.writeString($responseFields[1], PageInfoFragment.this.endCursor);
        writer.writeBoolean($responseFields[2], PageInfoFragment.this.hasNextPage);
        writer.writeBoolean($responseFields[3], PageInfoFragment.this.hasPreviousPage);
        writer.writeString($responseFields[4], PageInfoFragment.this.startCursor);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PageInfoFragment{"
        + "__typename=" + __typename + ", "
        + "endCursor=" + endCursor + ", "
        + "hasNextPage=" + hasNextPage + ", "
        + "hasPreviousPage=" + hasPreviousPage + ", "
        + "startCursor=" + startCursor
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PageInfoFragment) {
      PageInfoFragment that = (PageInfoFragment) o;
      // __typename is compared directly because the constructor rules out null; the cursors fall
      // back to a null-to-null match.
      return this.__typename.equals(that.__typename)
       && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor))
       && this.hasNextPage == that.hasNextPage
       && this.hasPreviousPage == that.hasPreviousPage
       && (this.startCursor == null ? that.startCursor == null : this.startCursor.equals(that.startCursor));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first call sets $hashCode before raising the flag, so a reader that sees the flag also
    // sees the value. Each step multiplies by 1000003 and XORs in the next field. The first step
    // gives 1 * 1000003 = 1000003, and a null cursor contributes 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (endCursor == null) ? 0 : endCursor.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(hasNextPage).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(hasPreviousPage).hashCode();
      h *= 1000003;
      h ^= (startCursor == null) ? 0 : startCursor.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PageInfoFragment> {
    @Override
    public PageInfoFragment map(ResponseReader reader) {
      // Reads in the same slot order as marshal(); a missing __typename makes the constructor call
      // below throw.
      final String __typename = reader.readString($responseFields[0]);
      final String endCursor = reader.readString($responseFields[1]);
      final boolean hasNextPage = reader.readBoolean($responseFields[2]);
      final boolean hasPreviousPage = reader.readBoolean($responseFields[3]);
      final String startCursor = reader.readString($responseFields[4]);
      return new PageInfoFragment(__typename, endCursor, hasNextPage, hasPreviousPage, startCursor);
    }
  }
}
