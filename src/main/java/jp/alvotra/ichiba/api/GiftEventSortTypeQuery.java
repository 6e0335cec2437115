/*
 * Defines a GraphQL query without variables that fetches the orderCommunityGiftings list, with
 * __typename, text and value for each entry, and turns the response into immutable Data objects.
 * The query object supplies its id, minified document and name to Apollo's request composer. parse
 * hands the body to SimpleOperationResponseParser, which uses Data.Mapper; that mapper reads the
 * list field and passes each element to OrderCommunityGifting.Mapper. The marshallers walk the
 * same $responseFields arrays in the same order to write objects back out, and each value class
 * caches its toString and hashCode after first use.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GiftEventSortTypeQuery implements Query<GiftEventSortTypeQuery.Data, GiftEventSortTypeQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId and handed to the request composer together with this
   * operation.
   */
  public static final String OPERATION_ID = "c39c6c65474e473a79fc3a43881144972aca1acbeec7a3d12f1ebf80e5f1e4f7";

  /**
   * Minified once, when the class loads; the field selection must stay in step with the
   * $responseFields arrays below, because the mappers read only the names listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GiftEventSortType {\n"
        + "  orderCommunityGiftings {\n"
        + "    __typename\n"
        + "    text\n"
        + "    value\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GiftEventSortType";
    }
  };

  private final Operation.Variables variables;

  public GiftEventSortTypeQuery() {
    // The query declares no variables, so the shared empty instance is always used.
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GiftEventSortTypeQuery.Data wrapData(GiftEventSortTypeQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GiftEventSortTypeQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GiftEventSortTypeQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser reads the body and builds Data through responseFieldMapper, so every parse
    // overload ends here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GiftEventSortTypeQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wrapping the ByteString in a Buffer lets this overload share the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GiftEventSortTypeQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GiftEventSortTypeQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no auto-persisted query and includes the full document, the same as the
    // no-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Has no setters because there are no variables; each build call returns a new query.
   */
  public static final class Builder {
    Builder() {
    }

    public GiftEventSortTypeQuery build() {
      return new GiftEventSortTypeQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional list field; index 0 is the position both the marshaller and the mapper
     * look up.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("orderCommunityGiftings", "orderCommunityGiftings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is declared optional.
     */
    final List<OrderCommunityGifting> orderCommunityGiftings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark an empty cache.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<OrderCommunityGifting> orderCommunityGiftings) {
      this.orderCommunityGiftings = orderCommunityGiftings;
    }

    public List<OrderCommunityGifting> orderCommunityGiftings() {
      return this.orderCommunityGiftings;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written as a nested object by its own marshaller, in list order.
          writer.writeList($responseFields[0], Data.this.orderCommunityGiftings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OrderCommunityGifting $item : (List<OrderCommunityGifting>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; the results are equal, so the race does no
      // harm.
      if ($toString == null) {
        $toString = "Data{"
          + "orderCommunityGiftings=" + orderCommunityGiftings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.orderCommunityGiftings == null) ? (that.orderCommunityGiftings == null) : this.orderCommunityGiftings.equals(that.orderCommunityGiftings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with a null list, h becomes 1 * 1000003 ^ 0 = 1000003.
        h ^= (orderCommunityGiftings == null) ? 0 : orderCommunityGiftings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single child mapper is created per Data.Mapper and reused for every element of the list.
       */
      final OrderCommunityGifting.Mapper orderCommunityGiftingFieldMapper = new OrderCommunityGifting.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader gives each element to an object reader, which maps that element's fields
        // through the shared child mapper.
        final List<OrderCommunityGifting> orderCommunityGiftings = reader.readList($responseFields[0], new ResponseReader.ListReader<OrderCommunityGifting>() {
          @Override
          public OrderCommunityGifting read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OrderCommunityGifting>() {
              @Override
              public OrderCommunityGifting read(ResponseReader reader) {
                return orderCommunityGiftingFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(orderCommunityGiftings);
      }
    }
  }

  public static class OrderCommunityGifting {
    /**
     * __typename is declared non-optional, while text and value may be absent or null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String text;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OrderCommunityGifting(String __typename, String text, String value) {
      // A response that lacks __typename fails here, because the mapper passes on whatever the
      // reader returned.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // text and value are stored as given and may be null.
      this.text = text;
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String text() {
      return this.text;
    }

    public String value() {
      return this.value;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $responseFields order, so index i here must describe the same field
          // as index i in the mapper.
          writer.writeString($responseFields[0], OrderCommunityGifting.this.__typename);
          writer.writeString($responseFields[1], OrderCommunityGifting.this.text);
          writer.writeString($responseFields[2], OrderCommunityGifting.this.value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderCommunityGifting{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderCommunityGifting) {
        OrderCommunityGifting that = (OrderCommunityGifting) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // nullable fields need null-aware checks.
        return this.__typename.equals(that.__typename)
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so field
        // order affects the result and swapping text and value gives a different hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OrderCommunityGifting> {
      @Override
      public OrderCommunityGifting map(ResponseReader reader) {
        // Reads follow the array indices; changing the array order without changing these indices
        // would put values into the wrong fields.
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new OrderCommunityGifting(__typename, text, value);
      }
    }
  }
}
