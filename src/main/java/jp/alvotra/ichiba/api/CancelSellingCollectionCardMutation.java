/*
 * Defines one GraphQL mutation that cancels a selling trade identified by tradeId and decodes the
 * boolean it returns. A caller makes it through the constructor or the Builder, and both reject a
 * null tradeId. Variables keeps that id as a field and in a name-to-value map, and its marshaller
 * writes it as the custom ID scalar when the request body is composed. Each parse overload ends in
 * SimpleOperationResponseParser, which runs Data.Mapper; that mapper hands the nested object to
 * CancelSellingCollectionCard.Mapper. Both value classes compute toString and hashCode once and
 * cache them.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CancelSellingCollectionCardMutation implements Mutation<CancelSellingCollectionCardMutation.Data, CancelSellingCollectionCardMutation.Data, CancelSellingCollectionCardMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns; it is kept exactly as written and is never
   * computed at runtime.
   */
  public static final String OPERATION_ID = "2b295c27a115b3419fb7411a9a0552a1884aaff38e360a22add02200dd47a8a1";

  /**
   * Minified once when the class loads, so every queryDocument() call returns the same compact
   * string. The field names in this text must match the $responseFields arrays below, because the
   * mappers read the response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CancelSellingCollectionCard($tradeId: ID!) {\n"
        + "  cancelSellingCollectionCard(input: {tradeId: $tradeId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CancelSellingCollectionCard";
    }
  };

  private final CancelSellingCollectionCardMutation.Variables variables;

  /**
   * $tradeId is declared ID! in the document, so a null id is refused here with a
   * NullPointerException whose message is "tradeId == null", before any Variables object exists.
   */
  public CancelSellingCollectionCardMutation(String tradeId) {
    Utils.checkNotNull(tradeId, "tradeId == null");
    variables = new CancelSellingCollectionCardMutation.Variables(tradeId);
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
  public CancelSellingCollectionCardMutation.Data wrapData(CancelSellingCollectionCardMutation.Data data) {
    return data;
  }

  @Override
  public CancelSellingCollectionCardMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CancelSellingCollectionCardMutation.Data> responseFieldMapper() {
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
  public Response<CancelSellingCollectionCardMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here. ByteString input is first copied into an okio Buffer,
    // and calls without adapters use ScalarTypeAdapters.DEFAULT. The parser then fills Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CancelSellingCollectionCardMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CancelSellingCollectionCardMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CancelSellingCollectionCardMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two fixed flags ask for a body without automatic persisted queries and with the full
    // query document; the three-argument overload below lets the caller choose both.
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

  public static final class Builder {
    private String tradeId;

    Builder() {
    }

    /**
     * No check happens here, so null can be stored; build() is where a missing or null tradeId is
     * rejected.
     */
    public Builder tradeId(String tradeId) {
      this.tradeId = tradeId;
      return this;
    }

    public CancelSellingCollectionCardMutation build() {
      Utils.checkNotNull(tradeId, "tradeId == null");
      return new CancelSellingCollectionCardMutation(tradeId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String tradeId;

    /**
     * The map is transient, so it is skipped by Java serialization. valueMap() hands out a
     * read-only view of it, so callers cannot add or remove variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tradeId) {
      this.tradeId = tradeId;
      this.valueMap.put("tradeId", tradeId);
    }

    public String tradeId() {
      return tradeId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id goes through the adapter registered for CustomType.ID in the ScalarTypeAdapters
          // given to composeRequestBody, not through a plain string write.
          writer.writeCustom("tradeId", CustomType.ID, tradeId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single response field nests its arguments as input → tradeId → a variable reference, so
     * the argument is bound to $tradeId and not to a literal. The true flag marks the field as
     * optional, so cancelSellingCollectionCard may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("cancelSellingCollectionCard", "cancelSellingCollectionCard", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tradeId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tradeId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CancelSellingCollectionCard cancelSellingCollectionCard;

    /**
     * The cache fields are volatile so that a value one thread writes is seen by the others. Two
     * threads may both compute it, but the fields are final, so both get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CancelSellingCollectionCard cancelSellingCollectionCard) {
      this.cancelSellingCollectionCard = cancelSellingCollectionCard;
    }

    public CancelSellingCollectionCard cancelSellingCollectionCard() {
      return this.cancelSellingCollectionCard;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], Data.this.cancelSellingCollectionCard != null ? Data.this.cancelSellingCollectionCard.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "cancelSellingCollectionCard=" + cancelSellingCollectionCard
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
        return ((this.cancelSellingCollectionCard == null) ? (that.cancelSellingCollectionCard == null) : this.cancelSellingCollectionCard.equals(that.cancelSellingCollectionCard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null field, h = 1 × 1000003 = 1000003, then XOR 0 leaves 1000003. With a
        // non-null field, that field's hashCode is XORed in instead.
        int h = 1;
        h *= 1000003;
        h ^= (cancelSellingCollectionCard == null) ? 0 : cancelSellingCollectionCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CancelSellingCollectionCard.Mapper cancelSellingCollectionCardFieldMapper = new CancelSellingCollectionCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader is handed to the response reader, which calls it for the nested
        // object; the work is delegated to the single CancelSellingCollectionCard.Mapper held by
        // this Mapper.
        final CancelSellingCollectionCard cancelSellingCollectionCard = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CancelSellingCollectionCard>() {
          @Override
          public CancelSellingCollectionCard read(ResponseReader reader) {
            return cancelSellingCollectionCardFieldMapper.map(reader);
          }
        });
        return new Data(cancelSellingCollectionCard);
      }
    }
  }

  public static class CancelSellingCollectionCard {
    /**
     * __typename is declared non-optional (false) and result optional (true), which matches the
     * null handling in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CancelSellingCollectionCard(String __typename, Boolean result) {
      // __typename must be present, and a null one throws here. result may be null when the server
      // returns no value for it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean result() {
      return this.result;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CancelSellingCollectionCard.this.__typename);
          writer.writeBoolean($responseFields[1], CancelSellingCollectionCard.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CancelSellingCollectionCard{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CancelSellingCollectionCard) {
        CancelSellingCollectionCard that = (CancelSellingCollectionCard) o;
        // __typename can be compared without a null check because the constructor guarantees it is
        // set; result needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example with result null: h = 1000003 ^ __typename.hashCode(), then multiplied by
        // 1000003 again and XORed with 0. Int overflow wraps silently, which is harmless for a
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CancelSellingCollectionCard> {
      @Override
      public CancelSellingCollectionCard map(ResponseReader reader) {
        // Reads follow the indexes of $responseFields, so the field definitions and this mapper
        // have to change together.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new CancelSellingCollectionCard(__typename, result);
      }
    }
  }
}
