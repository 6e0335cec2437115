/*
 * Describes one GraphQL mutation for the Apollo Java runtime: it sends a trade id and reads back
 * an object holding a typename and a nullable boolean result. Both the constructor and the Builder
 * require a non-null tradeId, which is stored in a Variables object that exposes it as a value map
 * and as an input marshaller. composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer, which takes the minified document, name, id and variables from the
 * accessors here. Every parse overload ends in SimpleOperationResponseParser, which uses
 * Data.Mapper; that mapper hands the nested object to PurchaseCollectionCard.Mapper. Mappers and
 * marshallers address fields by index in the shared $responseFields arrays, so those arrays' order
 * must stay in step with them.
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

public final class PurchaseCollectionCardMutation implements Mutation<PurchaseCollectionCardMutation.Data, PurchaseCollectionCardMutation.Data, PurchaseCollectionCardMutation.Variables> {
  /**
   * Returned by operationId; the request-body composer uses it when persisted-query mode is
   * requested through the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "7d5b0a58e083353067fa3aa647286088044b6e7d5897e70a274a77a72007191d";

  /**
   * Minified once at class load. The $tradeId name here must match the "tradeId" key written by
   * Variables and the "variableName" entry in Data.$responseFields, or the server cannot bind the
   * argument.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PurchaseCollectionCard($tradeId: ID!) {\n"
        + "  purchaseCollectionCard(input: {tradeId: $tradeId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PurchaseCollectionCard";
    }
  };

  private final PurchaseCollectionCardMutation.Variables variables;

  /**
   * Checks for null here because the Variables constructor does no check of its own. After this,
   * every instance carries a non-null tradeId.
   */
  public PurchaseCollectionCardMutation(String tradeId) {
    Utils.checkNotNull(tradeId, "tradeId == null");
    variables = new PurchaseCollectionCardMutation.Variables(tradeId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The response data type and the wrapped type are the same class, so nothing is converted.
   */
  @Override
  public PurchaseCollectionCardMutation.Data wrapData(PurchaseCollectionCardMutation.Data data) {
    return data;
  }

  @Override
  public PurchaseCollectionCardMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; the mapper keeps no per-response state beyond its reusable
   * nested mapper.
   */
  @Override
  public ResponseFieldMapper<PurchaseCollectionCardMutation.Data> responseFieldMapper() {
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
  public Response<PurchaseCollectionCardMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PurchaseCollectionCardMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString path shares the BufferedSource parser
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PurchaseCollectionCardMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PurchaseCollectionCardMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The defaults mean autoPersistQueries is false and withQueryDocument is true, so the full
    // document text is always sent.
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
   * Holds a mutable tradeId until build, so a Builder can be filled in steps. Calling build before
   * tradeId is set fails the null check.
   */
  public static final class Builder {
    private String tradeId;

    Builder() {
    }

    public Builder tradeId(String tradeId) {
      this.tradeId = tradeId;
      return this;
    }

    public PurchaseCollectionCardMutation build() {
      Utils.checkNotNull(tradeId, "tradeId == null");
      return new PurchaseCollectionCardMutation(tradeId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String tradeId;

    /**
     * Insertion-ordered so the single entry is read back in a predictable order. It is transient,
     * so Java serialization skips it while the tradeId field itself is kept.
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
      // Hands out a read-only view, so callers cannot change the variables the request will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the custom ID scalar, so the ScalarTypeAdapters passed to
          // composeRequestBody decide how the string is encoded.
          writer.writeCustom("tradeId", CustomType.ID, tradeId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only entry describes the root field. Its argument map nests input → tradeId → a variable
     * reference to tradeId, matching the document. The true flag marks the field optional, so
     * purchaseCollectionCard may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("purchaseCollectionCard", "purchaseCollectionCard", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tradeId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tradeId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final PurchaseCollectionCard purchaseCollectionCard;

    /**
     * Caches the string on first use. Because the field is volatile, other threads see the cached
     * value; two threads racing would build equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a real hash can be 0, so a $hashCode of 0 cannot mean "not
     * yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PurchaseCollectionCard purchaseCollectionCard) {
      this.purchaseCollectionCard = purchaseCollectionCard;
    }

    public PurchaseCollectionCard purchaseCollectionCard() {
      return this.purchaseCollectionCard;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as an explicit null rather than skipped.
          writer.writeObject($responseFields[0], Data.this.purchaseCollectionCard != null ? Data.this.purchaseCollectionCard.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "purchaseCollectionCard=" + purchaseCollectionCard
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
        // Compares with a null check on each side, because the optional field can be null in both
        // objects.
        return ((this.purchaseCollectionCard == null) ? (that.purchaseCollectionCard == null) : this.purchaseCollectionCard.equals(that.purchaseCollectionCard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: with a null field, h = 1 × 1000003 = 1000003, then XOR 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (purchaseCollectionCard == null) ? 0 : purchaseCollectionCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused for every nested object that mapper reads.
       */
      final PurchaseCollectionCard.Mapper purchaseCollectionCardFieldMapper = new PurchaseCollectionCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader lets the library step into the nested JSON object and hand
        // that sub-reader to the nested mapper.
        final PurchaseCollectionCard purchaseCollectionCard = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PurchaseCollectionCard>() {
          @Override
          public PurchaseCollectionCard read(ResponseReader reader) {
            return purchaseCollectionCardFieldMapper.map(reader);
          }
        });
        return new Data(purchaseCollectionCard);
      }
    }
  }

  public static class PurchaseCollectionCard {
    /**
     * Index 0 is the required __typename (optional flag false) and index 1 is the nullable result.
     * The marshaller and the Mapper below use these indexes directly.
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

    public PurchaseCollectionCard(String __typename, Boolean result) {
      // Rejects a null typename, so equals and hashCode can use __typename without null checks.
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
          writer.writeString($responseFields[0], PurchaseCollectionCard.this.__typename);
          // Writes the fields in the same order as $responseFields; a null result is written as
          // null.
          writer.writeBoolean($responseFields[1], PurchaseCollectionCard.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PurchaseCollectionCard{"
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
      if (o instanceof PurchaseCollectionCard) {
        PurchaseCollectionCard that = (PurchaseCollectionCard) o;
        // Needs no null check on __typename because the constructor guarantees it, but result is
        // compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two rounds of multiply-then-XOR. With result null, h = ((1 × 1000003) ^ typenameHash) ×
        // 1000003 ^ 0; with result true, the final XOR uses Boolean.TRUE.hashCode() instead of 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PurchaseCollectionCard> {
      @Override
      public PurchaseCollectionCard map(ResponseReader reader) {
        // Reads in declaration order and passes the values straight to the constructor, so a null
        // __typename fails there rather than here.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new PurchaseCollectionCard(__typename, result);
      }
    }
  }
}
