/*
 * Wraps a GraphQL mutation that takes one channel identifier, typed as the ID scalar, and reads
 * back a nullable result flag. The constructor or the Builder rejects a null identifier and stores
 * it in Variables. Variables sends it through the CustomType.ID adapter when
 * OperationRequestBodyComposer writes the request body. Parsing runs through
 * SimpleOperationResponseParser, then Data.Mapper, then UpdateUserLastVisitedAt.Mapper for the
 * nested object. The response classes are immutable and cache toString and hashCode after the
 * first call.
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

public final class UpdateUserLastVisitedAtMutation implements Mutation<UpdateUserLastVisitedAtMutation.Data, UpdateUserLastVisitedAtMutation.Data, UpdateUserLastVisitedAtMutation.Variables> {
  /**
   * Handed out unchanged by operationId(). It is a fixed literal, not derived from QUERY_DOCUMENT
   * at run time.
   */
  public static final String OPERATION_ID = "3f1e5b9e6b63457297483109fc4963385e88054b2ee5c3552ab21d109e4324e0";

  /**
   * $communityChannelId is declared ID!, so it is required and typed as the ID scalar rather than
   * String. That is why the marshaller uses writeCustom.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateUserLastVisitedAt($communityChannelId: ID!) {\n"
        + "  updateUserLastVisitedAt(input: {communityChannelId: $communityChannelId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserLastVisitedAt";
    }
  };

  private final UpdateUserLastVisitedAtMutation.Variables variables;

  /**
   * Null is rejected before Variables is built, so no request is ever composed without the
   * identifier.
   */
  public UpdateUserLastVisitedAtMutation(String communityChannelId) {
    Utils.checkNotNull(communityChannelId, "communityChannelId == null");
    variables = new UpdateUserLastVisitedAtMutation.Variables(communityChannelId);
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
   * Identity: the parsed data type and the exposed data type are the same class.
   */
  @Override
  public UpdateUserLastVisitedAtMutation.Data wrapData(UpdateUserLastVisitedAtMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserLastVisitedAtMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh Data.Mapper, which creates its own stateless child mapper.
   */
  @Override
  public ResponseFieldMapper<UpdateUserLastVisitedAtMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The target of the other three parse overloads; each of them ends here.
   */
  @Override
  public Response<UpdateUserLastVisitedAtMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserLastVisitedAtMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserLastVisitedAtMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. Callers that need a particular adapter for the ID
    // scalar must use the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateUserLastVisitedAtMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true select no persisted-query mode and include the document text, matching the
    // parameter names of the three-argument form below.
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
   * A builder with one field. The field starts null, so build() fails if communityChannelId(...)
   * was never called.
   */
  public static final class Builder {
    private String communityChannelId;

    Builder() {
    }

    public Builder communityChannelId(String communityChannelId) {
      this.communityChannelId = communityChannelId;
      return this;
    }

    public UpdateUserLastVisitedAtMutation build() {
      // Repeats the constructor's check so the failure shows up at build time, with the same
      // message.
      Utils.checkNotNull(communityChannelId, "communityChannelId == null");
      return new UpdateUserLastVisitedAtMutation(communityChannelId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String communityChannelId;

    /**
     * Holds the raw String as given. Conversion through the ID adapter happens only in the
     * marshaller, not in this map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityChannelId) {
      this.communityChannelId = communityChannelId;
      this.valueMap.put("communityChannelId", communityChannelId);
    }

    public String communityChannelId() {
      return communityChannelId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the one-entry map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // writeCustom with CustomType.ID lets the adapter registered for that type decide the
          // JSON encoding, unlike the writeString used for plain String variables.
          writer.writeCustom("communityChannelId", CustomType.ID, communityChannelId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single root field whose input.communityChannelId is bound to the variable of the same
     * name. The builder capacities 1, 1 and 2 equal the number of entries put into each map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUserLastVisitedAt", "updateUserLastVisitedAt", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("communityChannelId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityChannelId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the field is marked optional.
     */
    final UpdateUserLastVisitedAt updateUserLastVisitedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserLastVisitedAt updateUserLastVisitedAt) {
      this.updateUserLastVisitedAt = updateUserLastVisitedAt;
    }

    public UpdateUserLastVisitedAt updateUserLastVisitedAt() {
      return this.updateUserLastVisitedAt;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Guards against a null child before asking it for a marshaller.
          writer.writeObject($responseFields[0], Data.this.updateUserLastVisitedAt != null ? Data.this.updateUserLastVisitedAt.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserLastVisitedAt=" + updateUserLastVisitedAt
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
        // A null on both sides counts as equal; a null on only one side does not.
        return ((this.updateUserLastVisitedAt == null) ? (that.updateUserLastVisitedAt == null) : this.updateUserLastVisitedAt.equals(that.updateUserLastVisitedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the flag is set, so a thread that reads true also reads the
      // finished hash. With a null field the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateUserLastVisitedAt == null) ? 0 : updateUserLastVisitedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Kept in a field so every map() call reuses one stateless instance.
       */
      final UpdateUserLastVisitedAt.Mapper updateUserLastVisitedAtFieldMapper = new UpdateUserLastVisitedAt.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested object to the child mapper stored above.
        final UpdateUserLastVisitedAt updateUserLastVisitedAt = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserLastVisitedAt>() {
          @Override
          public UpdateUserLastVisitedAt read(ResponseReader reader) {
            return updateUserLastVisitedAtFieldMapper.map(reader);
          }
        });
        return new Data(updateUserLastVisitedAt);
      }
    }
  }

  /**
   * Result object of the root field: the type name and a flag that may be null.
   */
  public static class UpdateUserLastVisitedAt {
    /**
     * The false flag makes __typename required and the true flag makes result optional. Index 0
     * and index 1 are hard-coded in the marshaller and the Mapper.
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

    public UpdateUserLastVisitedAt(String __typename, Boolean result) {
      // Throws if the response had no __typename, so every instance holds a non-null type name.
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
          writer.writeString($responseFields[0], UpdateUserLastVisitedAt.this.__typename);
          // writeBoolean takes the boxed value, so a null result is written as null.
          writer.writeBoolean($responseFields[1], UpdateUserLastVisitedAt.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserLastVisitedAt{"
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
      if (o instanceof UpdateUserLastVisitedAt) {
        UpdateUserLastVisitedAt that = (UpdateUserLastVisitedAt) o;
        // No null guard is needed on __typename, because the constructor already enforced it.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For type name t and result FALSE: h = ((1000003 ^ t.hashCode()) * 1000003) ^ 1237, since
      // Boolean.FALSE hashes to 1237. Overflow simply wraps.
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

    public static final class Mapper implements ResponseFieldMapper<UpdateUserLastVisitedAt> {
      @Override
      public UpdateUserLastVisitedAt map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null result read here reaches the constructor, which accepts it; only __typename is
        // checked.
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new UpdateUserLastVisitedAt(__typename, result);
      }
    }
  }
}
