/*
 * Builds and decodes one GraphQL mutation that creates a token gift. It takes two required string
 * inputs and one required ID, and returns a typename with a nullable boolean result. Values enter
 * through the constructor or Builder, both of which reject nulls, and are frozen in Variables. For
 * sending, OperationRequestBodyComposer reads the query document and lets the Variables marshaller
 * write each input. For receiving, parse delegates to SimpleOperationResponseParser, which walks
 * Data.Mapper and then CreateTokenGift.Mapper, and the resulting immutable objects cache their
 * toString and hashCode.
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

public final class CreateTokenGiftMutation implements Mutation<CreateTokenGiftMutation.Data, CreateTokenGiftMutation.Data, CreateTokenGiftMutation.Variables> {
  /**
   * Constant returned by operationId(); nothing in this class derives it from the query text.
   */
  public static final String OPERATION_ID = "a2f241360ef57c8052382f46f9bc4fb828f8bcb5f334ec9550d568712c95a906";

  /**
   * Minified once, at class load. Its variable names must match the keys in Variables.valueMap and
   * the names its marshaller writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateTokenGift($fundType: String!, $amount: String!, $commentId: ID!) {\n"
        + "  createTokenGift(input: {fundType: $fundType, amount: $amount, commentId: $commentId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance whose name() always returns "CreateTokenGift".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateTokenGift";
    }
  };

  private final CreateTokenGiftMutation.Variables variables;

  /**
   * Null checks happen here, before Variables is built. amount travels as a String, so no numeric
   * parsing or range check happens in this class.
   */
  public CreateTokenGiftMutation(String fundType, String amount, String commentId) {
    Utils.checkNotNull(fundType, "fundType == null");
    Utils.checkNotNull(amount, "amount == null");
    Utils.checkNotNull(commentId, "commentId == null");
    variables = new CreateTokenGiftMutation.Variables(fundType, amount, commentId);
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
  public CreateTokenGiftMutation.Data wrapData(CreateTokenGiftMutation.Data data) {
    return data;
  }

  @Override
  public CreateTokenGiftMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateTokenGiftMutation.Data> responseFieldMapper() {
    // Each call yields a new Mapper with its own nested CreateTokenGift.Mapper.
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
  public Response<CreateTokenGiftMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Terminal parse overload; the others only convert their input or supply
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateTokenGiftMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an Okio Buffer so that parsing goes through the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateTokenGiftMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateTokenGiftMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Automatic persisted queries off, full query document included, with the caller's scalar
    // adapters.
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
   * Unchecked, mutable staging area. Setters return this for chaining, repeated calls overwrite
   * earlier values, and a missing value surfaces only in build().
   */
  public static final class Builder {
    private String fundType;

    private String amount;

    private String commentId;

    Builder() {
    }

    public Builder fundType(String fundType) {
      this.fundType = fundType;
      return this;
    }

    public Builder amount(String amount) {
      this.amount = amount;
      return this;
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    /**
     * Checks fundType, then amount, then commentId, and fails on the first that is null.
     */
    public CreateTokenGiftMutation build() {
      Utils.checkNotNull(fundType, "fundType == null");
      Utils.checkNotNull(amount, "amount == null");
      Utils.checkNotNull(commentId, "commentId == null");
      return new CreateTokenGiftMutation(fundType, amount, commentId);
    }
  }

  /**
   * Frozen copy of the inputs, offered both as getters and as an ordered map for the request
   * composer.
   */
  public static final class Variables extends Operation.Variables {
    private final String fundType;

    private final String amount;

    private final String commentId;

    /**
     * Insertion order gives fundType, amount, commentId when the map is iterated. Being transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String fundType, String amount, String commentId) {
      this.fundType = fundType;
      this.amount = amount;
      this.commentId = commentId;
      this.valueMap.put("fundType", fundType);
      this.valueMap.put("amount", amount);
      this.valueMap.put("commentId", commentId);
    }

    public String fundType() {
      return fundType;
    }

    public String amount() {
      return amount;
    }

    public String commentId() {
      return commentId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view, so the composer and other callers cannot change the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // fundType and amount are plain strings, while commentId goes through the ID custom-scalar
      // adapter. This mirrors the String! and ID! declarations in the query document.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("fundType", fundType);
          writer.writeString("amount", amount);
          writer.writeCustom("commentId", CustomType.ID, commentId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single optional object field. Its input arguments are variable references by name, so the
     * real values are taken from the operation's variables, and a server null leaves
     * createTokenGift null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createTokenGift", "createTokenGift", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("fundType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "fundType")
            .build())
          .put("amount", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "amount")
            .build())
          .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateTokenGift createTokenGift;

    /**
     * Filled on the first toString() call and returned afterwards; the fields are final, so the
     * cached text stays correct.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Both fields are volatile, so a reader that sees true
     * also sees the hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateTokenGift createTokenGift) {
      this.createTokenGift = createTokenGift;
    }

    public CreateTokenGift createTokenGift() {
      return this.createTokenGift;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when createTokenGift is absent, rather than omitting the field.
          writer.writeObject($responseFields[0], Data.this.createTokenGift != null ? Data.this.createTokenGift.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createTokenGift=" + createTokenGift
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
        // A null-safe comparison: two absent results are equal, otherwise CreateTokenGift.equals
        // decides.
        return ((this.createTokenGift == null) ? (that.createTokenGift == null) : this.createTokenGift.equals(that.createTokenGift));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With createTokenGift null the result is 1 * 1000003 ^ 0 = 1000003; otherwise the child's
      // hash is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createTokenGift == null) ? 0 : createTokenGift.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused across reads.
       */
      final CreateTokenGift.Mapper createTokenGiftFieldMapper = new CreateTokenGift.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is passed to the shared CreateTokenGift.Mapper; the mapped value may
        // be null, as the field is optional.
        final CreateTokenGift createTokenGift = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateTokenGift>() {
          @Override
          public CreateTokenGift read(ResponseReader reader) {
            return createTokenGiftFieldMapper.map(reader);
          }
        });
        return new Data(createTokenGift);
      }
    }
  }

  public static class CreateTokenGift {
    /**
     * Index [0] is the non-optional __typename and [1] the optional result. The Mapper, the
     * marshaller and the field order all depend on these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed, so a missing result remains null instead of collapsing to false.
     */
    final Boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateTokenGift(String __typename, Boolean result) {
      // Mapping fails here when the response has no __typename, so later equals and hashCode calls
      // can use it without null checks.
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
          writer.writeString($responseFields[0], CreateTokenGift.this.__typename);
          writer.writeBoolean($responseFields[1], CreateTokenGift.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateTokenGift{"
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
      if (o instanceof CreateTokenGift) {
        CreateTokenGift that = (CreateTokenGift) o;
        // __typename needs no null guard because of the constructor check; result may be null and
        // is compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: result FALSE gives h = ((1000003 ^ typenameHash) * 1000003) ^ 1237, and a null
      // result XORs 0 instead. The multiplication wraps on int overflow.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<CreateTokenGift> {
      @Override
      public CreateTokenGift map(ResponseReader reader) {
        // Fields are read in $responseFields order, and the constructor then enforces the non-null
        // typename.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new CreateTokenGift(__typename, result);
      }
    }
  }
}
