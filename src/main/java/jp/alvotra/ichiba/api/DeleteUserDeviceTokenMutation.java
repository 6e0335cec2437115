/*
 * Describes one GraphQL mutation that sends a single required device-token string and reads back
 * an object holding __typename and a nullable boolean result. A caller builds an instance through
 * the constructor or the Builder, and both reject a null token. The Variables object it holds
 * supplies the token twice: as a name-to-value map, and through an input marshaller when
 * composeRequestBody assembles the request. Responses go through parse, which passes this
 * operation to the library parser; Data.Mapper reads the top-level field and hands the nested
 * object to DeleteUserDeviceToken.Mapper. The marshallers use the same field tables to write
 * values back out.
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class DeleteUserDeviceTokenMutation implements Mutation<DeleteUserDeviceTokenMutation.Data, DeleteUserDeviceTokenMutation.Data, DeleteUserDeviceTokenMutation.Variables> {
  /**
   * A fixed literal returned by operationId(). It is not computed from QUERY_DOCUMENT at runtime,
   * so editing the document text leaves it unchanged.
   */
  public static final String OPERATION_ID = "2239828892b56c25f0dc2ff4b55a8988e216069d86e931373a8a4da2bffd9589";

  /**
   * Minified once at class load and returned by queryDocument(). $deviceToken is filled from
   * Variables, so the variable name here must match the key Variables writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteUserDeviceToken($deviceToken: String!) {\n"
        + "  deleteUserDeviceToken(input: {deviceToken: $deviceToken}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  /**
   * Its name() matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteUserDeviceToken";
    }
  };

  private final DeleteUserDeviceTokenMutation.Variables variables;

  /**
   * Rejects a null token here because the Variables constructor does not check it, and the
   * document declares the variable as non-null String!.
   */
  public DeleteUserDeviceTokenMutation(String deviceToken) {
    Utils.checkNotNull(deviceToken, "deviceToken == null");
    variables = new DeleteUserDeviceTokenMutation.Variables(deviceToken);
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
   * Identity, because Data is both the raw and the wrapped data type, so parsed data passes
   * through unchanged.
   */
  @Override
  public DeleteUserDeviceTokenMutation.Data wrapData(DeleteUserDeviceTokenMutation.Data data) {
    return data;
  }

  @Override
  public DeleteUserDeviceTokenMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on every call, and each one carries its own nested
   * DeleteUserDeviceToken.Mapper.
   */
  @Override
  public ResponseFieldMapper<DeleteUserDeviceTokenMutation.Data> responseFieldMapper() {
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
  public Response<DeleteUserDeviceTokenMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Override
  public Response<DeleteUserDeviceTokenMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<DeleteUserDeviceTokenMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteUserDeviceTokenMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false and true into the slots that the three-argument overload names autoPersistQueries
   * and withQueryDocument.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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
   * The setter accepts null and the field may stay unset; the null check happens only in build().
   */
  public static final class Builder {
    private String deviceToken;

    Builder() {
    }

    public Builder deviceToken(String deviceToken) {
      this.deviceToken = deviceToken;
      return this;
    }

    public DeleteUserDeviceTokenMutation build() {
      Utils.checkNotNull(deviceToken, "deviceToken == null");
      return new DeleteUserDeviceTokenMutation(deviceToken);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String deviceToken;

    /**
     * Insertion-ordered and transient. valueMap() hands out only a read-only view, so callers
     * cannot add or change entries.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String deviceToken) {
      this.deviceToken = deviceToken;
      this.valueMap.put("deviceToken", deviceToken);
    }

    public String deviceToken() {
      return deviceToken;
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
          // Writes the token as a plain string, matching its String! declaration.
          writer.writeString("deviceToken", deviceToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. Its input argument maps deviceToken to a Variable
     * reference named deviceToken rather than to a literal value, and the true flag marks the
     * object as optional, so it may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteUserDeviceToken", "deleteUserDeviceToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("deviceToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "deviceToken")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteUserDeviceToken deleteUserDeviceToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written only after $hashCode is stored. Because both fields are volatile, a thread that
     * reads true also sees the stored hash, and two threads racing here compute the same value
     * from the final fields.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteUserDeviceToken deleteUserDeviceToken) {
      this.deleteUserDeviceToken = deleteUserDeviceToken;
    }

    public DeleteUserDeviceToken deleteUserDeviceToken() {
      return this.deleteUserDeviceToken;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as a null field instead of calling its marshaller.
          writer.writeObject($responseFields[0], Data.this.deleteUserDeviceToken != null ? Data.this.deleteUserDeviceToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteUserDeviceToken=" + deleteUserDeviceToken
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
        return ((this.deleteUserDeviceToken == null) ? (that.deleteUserDeviceToken == null) : this.deleteUserDeviceToken.equals(that.deleteUserDeviceToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with deleteUserDeviceToken null, h = (1 * 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteUserDeviceToken == null) ? 0 : deleteUserDeviceToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteUserDeviceToken.Mapper deleteUserDeviceTokenFieldMapper = new DeleteUserDeviceToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the field described by $responseFields[0] and delegates its contents to the nested
        // mapper held in the field above.
        final DeleteUserDeviceToken deleteUserDeviceToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteUserDeviceToken>() {
          @Override
          public DeleteUserDeviceToken read(ResponseReader reader) {
            return deleteUserDeviceTokenFieldMapper.map(reader);
          }
        });
        return new Data(deleteUserDeviceToken);
      }
    }
  }

  /**
   * Nested payload of the response. __typename is required and checked in the constructor, while
   * result is a nullable Boolean, so readers must handle null as well as true and false.
   */
  public static class DeleteUserDeviceToken {
    /**
     * Indexed by position in both marshaller() and Mapper: 0 is __typename and 1 is result, so
     * reordering entries breaks both.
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

    public DeleteUserDeviceToken(String __typename, Boolean result) {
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
          writer.writeString($responseFields[0], DeleteUserDeviceToken.this.__typename);
          writer.writeBoolean($responseFields[1], DeleteUserDeviceToken.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteUserDeviceToken{"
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
      if (o instanceof DeleteUserDeviceToken) {
        DeleteUserDeviceToken that = (DeleteUserDeviceToken) o;
        // __typename needs no null guard because the constructor rejects null; result is compared
        // null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h = 1000003 ^ __typename.hashCode(), then multiplied by 1000003 with int
      // wraparound and XORed with the result hash, which is 1231 for true, 1237 for false and 0
      // for null.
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

    public static final class Mapper implements ResponseFieldMapper<DeleteUserDeviceToken> {
      @Override
      public DeleteUserDeviceToken map(ResponseReader reader) {
        // If __typename is absent, readString yields null and the constructor's null check throws,
        // so mapping fails instead of building a partial object.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new DeleteUserDeviceToken(__typename, result);
      }
    }
  }
}
