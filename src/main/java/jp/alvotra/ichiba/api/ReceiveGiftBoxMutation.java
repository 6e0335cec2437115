/*
 * Builds and parses the ReceiveGiftBox GraphQL mutation for the Apollo client. An instance holds
 * the minified query text, a fixed operation id and one required giftBoxId variable.
 * composeRequestBody writes these into a request body, and parse turns a JSON reply into Data
 * through the mapper that responseFieldMapper() returns. Data.Mapper reads the nullable
 * receiveGiftBox object and hands its fields to ReceiveGiftBox.Mapper, which produces immutable
 * result objects. Each result class uses one $responseFields table for both reading and writing,
 * so the two directions list the same fields in the same order.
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

/**
 * Data is both the raw and the wrapped result type, so wrapData passes its argument through
 * unchanged.
 */
public final class ReceiveGiftBoxMutation implements Mutation<ReceiveGiftBoxMutation.Data, ReceiveGiftBoxMutation.Data, ReceiveGiftBoxMutation.Variables> {
  /**
   * Fixed id returned by operationId(), kept as a constant beside QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "b0dfba6371d42c83d7e5f44cdf249d5f8f290d8b6114691f48112acc32513952";

  /**
   * Minified once when the class loads; the text declares giftBoxId as a non-null ID! and selects
   * __typename and result, the fields ReceiveGiftBox.Mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReceiveGiftBox($giftBoxId: ID!) {\n"
        + "  receiveGiftBox(input: {giftBoxId: $giftBoxId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared anonymous instance whose name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReceiveGiftBox";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object each
   * time.
   */
  private final ReceiveGiftBoxMutation.Variables variables;

  public ReceiveGiftBoxMutation(String giftBoxId) {
    // Fails at once on null, matching the non-null ID! declared in the query, so an instance never
    // holds a missing id.
    Utils.checkNotNull(giftBoxId, "giftBoxId == null");
    variables = new ReceiveGiftBoxMutation.Variables(giftBoxId);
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
  public ReceiveGiftBoxMutation.Data wrapData(ReceiveGiftBoxMutation.Data data) {
    return data;
  }

  @Override
  public ReceiveGiftBoxMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReceiveGiftBoxMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper on each call; it keeps no state between responses apart from its nested
    // mapper.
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
  public Response<ReceiveGiftBoxMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other three parse overloads end here; the parser drives responseFieldMapper() over the
    // JSON and wraps the result in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReceiveGiftBoxMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReceiveGiftBoxMutation.Data> parse(BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT is used when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReceiveGiftBoxMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true fill the autoPersistQueries and withQueryDocument slots of the three-argument
    // overload: the full query text is sent and persisted queries are off.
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
   * Fields may be set in any order; build() checks giftBoxId and then calls the public
   * constructor, which checks it again.
   */
  public static final class Builder {
    private String giftBoxId;

    Builder() {
    }

    public Builder giftBoxId(String giftBoxId) {
      this.giftBoxId = giftBoxId;
      return this;
    }

    public ReceiveGiftBoxMutation build() {
      // Fails here if giftBoxId(...) was never called or was given null.
      Utils.checkNotNull(giftBoxId, "giftBoxId == null");
      return new ReceiveGiftBoxMutation(giftBoxId);
    }
  }

  /**
   * Keeps giftBoxId both as a field, which marshaller() writes, and in valueMap; the constructor
   * fills both from the same argument, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final String giftBoxId;

    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps the entries in
     * insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String giftBoxId) {
      this.giftBoxId = giftBoxId;
      this.valueMap.put("giftBoxId", giftBoxId);
    }

    public String giftBoxId() {
      return giftBoxId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the entries that are meant to match what
      // marshaller() writes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the CustomType.ID scalar so the scalar adapters choose its JSON form,
          // consistent with the ID! type in the query.
          writer.writeCustom("giftBoxId", CustomType.ID, giftBoxId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds input.giftBoxId to the operation variable giftBoxId ("kind"
     * Variable); true marks the object as optional, so a null receiveGiftBox in the reply is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("receiveGiftBox", "receiveGiftBox", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("giftBoxId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "giftBoxId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries null for receiveGiftBox.
     */
    final ReceiveGiftBox receiveGiftBox;

    /**
     * Text built on the first toString() call and reused; the fields are final, so the cached text
     * never goes out of date.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can itself be 0, so $hashCode alone cannot
     * show whether it has been computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ReceiveGiftBox receiveGiftBox) {
      this.receiveGiftBox = receiveGiftBox;
    }

    public ReceiveGiftBox receiveGiftBox() {
      return this.receiveGiftBox;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a nested marshaller when there is no object, so the writer
          // records the field as null.
          writer.writeObject($responseFields[0], Data.this.receiveGiftBox != null ? Data.this.receiveGiftBox.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "receiveGiftBox=" + receiveGiftBox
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
        // Null-safe comparison, so two Data objects that both lack receiveGiftBox are equal.
        return ((this.receiveGiftBox == null) ? (that.receiveGiftBox == null) : this.receiveGiftBox.equals(that.receiveGiftBox));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with receiveGiftBox null, h = (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (receiveGiftBox == null) ? 0 : receiveGiftBox.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ReceiveGiftBox.Mapper receiveGiftBoxFieldMapper = new ReceiveGiftBox.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the nested JSON object to this ObjectReader, which reuses the single
        // ReceiveGiftBox.Mapper held in the field.
        final ReceiveGiftBox receiveGiftBox = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReceiveGiftBox>() {
          @Override
          public ReceiveGiftBox read(ResponseReader reader) {
            return receiveGiftBoxFieldMapper.map(reader);
          }
        });
        return new Data(receiveGiftBox);
      }
    }
  }

  public static class ReceiveGiftBox {
    /**
     * Index 0 is __typename (required, false) and index 1 is result (optional, true); marshaller()
     * and Mapper use these indexes, so the order must not change.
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

    public ReceiveGiftBox(String __typename, Boolean result) {
      // A reply without __typename fails here with an exception instead of yielding a half-filled
      // object.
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
          writer.writeString($responseFields[0], ReceiveGiftBox.this.__typename);
          writer.writeBoolean($responseFields[1], ReceiveGiftBox.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReceiveGiftBox{"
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
      if (o instanceof ReceiveGiftBox) {
        ReceiveGiftBox that = (ReceiveGiftBox) o;
        // __typename can be compared directly because the constructor guarantees it is non-null;
        // result is a nullable Boolean compared null-safely.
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
        // Fields are mixed in order: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ resultHash,
        // with 0 used for a null result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReceiveGiftBox> {
      @Override
      public ReceiveGiftBox map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null result stays null and is not turned into false.
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new ReceiveGiftBox(__typename, result);
      }
    }
  }
}
