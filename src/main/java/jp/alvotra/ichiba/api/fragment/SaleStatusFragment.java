/*
 * Holds a sale status from a GraphQL response: two required flags and an optional nested
 * LatestSale carrying a start time string and an int round. Reading runs top-down:
 * SaleStatusFragment.Mapper reads the scalar fields, then passes the nested object to its single
 * LatestSale.Mapper through an ObjectReader. Writing mirrors this, with the outer marshaller
 * delegating to LatestSale.marshaller(), or writing null when latestSale is absent. Both classes
 * are immutable and cache toString and hashCode, and each keeps its own $responseFields array
 * indexed by position.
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

public class SaleStatusFragment implements GraphqlFragment {
  /**
   * The nested selection here corresponds to the LatestSale class and its own $responseFields; a
   * field added to the selection needs a matching entry and accessor there.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SaleStatusFragment on SaleStatus {\n"
      + "  __typename\n"
      + "  isOnSale\n"
      + "  isScheduled\n"
      + "  latestSale {\n"
      + "    __typename\n"
      + "    startDatetime\n"
      + "    round\n"
      + "  }\n"
      + "}";

  /**
   * Slot 3 is an object field marked optional, so latestSale may be null; slots 0 to 2 are
   * required scalars.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isOnSale", "isOnSale", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isScheduled", "isScheduled", null, false, Collections.emptyList()),
    ResponseField.forObject("latestSale", "latestSale", null, true, Collections.emptyList())
  };

  final String __typename;

  final boolean isOnSale;

  final boolean isScheduled;

  final LatestSale latestSale;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public SaleStatusFragment(String __typename, boolean isOnSale, boolean isScheduled,
      LatestSale latestSale) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.isOnSale = isOnSale;
    this.isScheduled = isScheduled;
    this.latestSale = latestSale;
  }

  public String __typename() {
    return this.__typename;
  }

  public boolean isOnSale() {
    return this.isOnSale;
  }

  public boolean isScheduled() {
    return this.isScheduled;
  }

  public LatestSale latestSale() {
    return this.latestSale;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], SaleStatusFragment.this.__typename);
        writer.writeBoolean($responseFields[1], SaleStatusFragment.this.isOnSale);
        writer.writeBoolean($responseFields[2], SaleStatusFragment.this.isScheduled);
        // A missing latestSale is written as null rather than calling marshaller() on it;
        // otherwise the nested writer writes LatestSale's three fields under this slot.
        writer.writeObject($responseFields[3], SaleStatusFragment.this.latestSale != null ? SaleStatusFragment.this.latestSale.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SaleStatusFragment{"
        + "__typename=" + __typename + ", "
        + "isOnSale=" + isOnSale + ", "
        + "isScheduled=" + isScheduled + ", "
        + "latestSale=" + latestSale
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SaleStatusFragment) {
      SaleStatusFragment that = (SaleStatusFragment) o;
      // latestSale is compared through LatestSale.equals, so two statuses match only if their
      // nested type name, start time and round also match.
      return this.__typename.equals(that.__typename)
       && this.isOnSale == that.isOnSale
       && this.isScheduled == that.isScheduled
       && (this.latestSale == null ? that.latestSale == null : this.latestSale.equals(that.latestSale));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR chain as the other fragments. The nested latestSale
    // contributes its own memoized hash, or 0 when null.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isOnSale).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isScheduled).hashCode();
      h *= 1000003;
      h ^= (latestSale == null) ? 0 : latestSale.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Nested object for the latestSale field. Inside this class, $responseFields refers to the array
   * below, not to the outer one, so its slots 0 to 2 are independent of the outer class's indices.
   */
  public static class LatestSale {
    /**
     * round is declared required, while startDatetime is optional and may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("startDatetime", "startDatetime", null, true, Collections.emptyList()),
      ResponseField.forInt("round", "round", null, false, Collections.emptyList())
    };

    final String __typename;

    final String startDatetime;

    final int round;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LatestSale(String __typename, String startDatetime, int round) {
      // startDatetime is stored as given, null included; round is a primitive and always has a
      // value.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startDatetime = startDatetime;
      this.round = round;
    }

    public String __typename() {
      return this.__typename;
    }

    public String startDatetime() {
      return this.startDatetime;
    }

    public int round() {
      return this.round;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], LatestSale.this.__typename);
          writer.writeString($responseFields[1], LatestSale.this.startDatetime);
          writer.writeInt($responseFields[2], LatestSale.this.round);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LatestSale{"
          + "__typename=" + __typename + ", "
          + "startDatetime=" + startDatetime + ", "
          + "round=" + round
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestSale) {
        LatestSale that = (LatestSale) o;
        // round is a primitive, so plain == suffices; startDatetime uses a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && (this.startDatetime == null ? that.startDatetime == null : this.startDatetime.equals(that.startDatetime))
         && this.round == that.round;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The int round is XORed in directly, with no extra hashing. For example, a round of 2 flips
      // the low bits of the running value after its final multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (startDatetime == null) ? 0 : startDatetime.hashCode();
        h *= 1000003;
        h ^= round;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LatestSale> {
      @Override
      public LatestSale map(ResponseReader reader) {
        // Reads slots 0 to 2 of LatestSale's own array, in the order marshaller() writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String startDatetime = reader.readString($responseFields[1]);
        final int round = reader.readInt($responseFields[2]);
        return new LatestSale(__typename, startDatetime, round);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<SaleStatusFragment> {
    /**
     * One nested mapper is created per outer Mapper and reused for every map() call.
     */
    final LatestSale.Mapper latestSaleFieldMapper = new LatestSale.Mapper();

    @Override
    public SaleStatusFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final boolean isOnSale = reader.readBoolean($responseFields[1]);
      final boolean isScheduled = reader.readBoolean($responseFields[2]);
      // The anonymous ObjectReader lets the ResponseReader pass in a reader scoped to the
      // latestSale object. That reader is forwarded to the nested mapper, so the nested fields are
      // read relative to that object.
      final LatestSale latestSale = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<LatestSale>() {
        @Override
        public LatestSale read(ResponseReader reader) {
          return latestSaleFieldMapper.map(reader);
        }
      });
      return new SaleStatusFragment(__typename, isOnSale, isScheduled, latestSale);
    }
  }
}
