/*
 * Sends a GraphQL mutation that carries one required community ID and reads back a nullable object
 * holding a type name and a nullable boolean result. A caller creates the operation through the
 * constructor or the Builder, and both put the ID into an immutable Variables object. The request
 * composer sends the query document together with those variables. The parse overloads pass the
 * response to Data.Mapper, which hands the nested object to UpdateCommunityViewedAt.Mapper. The
 * value types never change after construction, and each caches its string and hash forms on first
 * use.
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

public final class UpdateCommunityViewedAtMutation implements Mutation<UpdateCommunityViewedAtMutation.Data, UpdateCommunityViewedAtMutation.Data, UpdateCommunityViewedAtMutation.Variables> {
  /**
   * Opaque identifier that operationId() returns unchanged; nothing in this class derives it or
   * checks it against QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "d8681850d00f376eea83778f28b070e7da8f593310df3fc110f663c918d1d8cf";

  /**
   * Minified once when the class loads. The document declares $communityId as ID!, which is why
   * the constructor and Builder.build both reject a null ID.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateCommunityViewedAt($communityId: ID!) {\n"
        + "  updateCommunityViewedAt(input: {communityId: $communityId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCommunityViewedAt";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final UpdateCommunityViewedAtMutation.Variables variables;

  public UpdateCommunityViewedAtMutation(String communityId) {
    // Fails fast on null, because the document declares the variable as non-null.
    Utils.checkNotNull(communityId, "communityId == null");
    variables = new UpdateCommunityViewedAtMutation.Variables(communityId);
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
  public UpdateCommunityViewedAtMutation.Data wrapData(UpdateCommunityViewedAtMutation.Data data) {
    return data;
  }

  @Override
  public UpdateCommunityViewedAtMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateCommunityViewedAtMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; each mapper also holds its own child mapper for the
    // nested object.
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
  public Response<UpdateCommunityViewedAtMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends up here, with this operation supplying the mapper and the adapters
    // deciding how custom scalars are decoded.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCommunityViewedAtMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are copied into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCommunityViewedAtMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses DEFAULT when the caller gives no adapters, so the ID scalar gets the library's default
    // handling.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateCommunityViewedAtMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the full document
    // text is always sent. The three-argument overload leaves that choice to the caller.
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
    private String communityId;

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    public UpdateCommunityViewedAtMutation build() {
      // Checked here as well so that a builder that never had communityId set fails at build time.
      Utils.checkNotNull(communityId, "communityId == null");
      return new UpdateCommunityViewedAtMutation(communityId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String communityId;

    /**
     * A LinkedHashMap keeps the variables in insertion order. It is transient, so it is not part
     * of any serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityId) {
      this.communityId = communityId;
      this.valueMap.put("communityId", communityId);
    }

    public String communityId() {
      return communityId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the values sent cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the custom ID scalar, so the scalar adapters decide its JSON form rather
          // than a plain string write.
          writer.writeCustom("communityId", CustomType.ID, communityId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the single root field. The argument map mirrors input: {communityId: $communityId},
     * where each "Variable" entry names the operation variable that supplies the value. The true
     * flag marks the field as nullable, which is why Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateCommunityViewedAt", "updateCommunityViewedAt", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateCommunityViewedAt updateCommunityViewedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from "not yet computed". Concurrent first callers may each compute the hash, but they get
     * the same value because the fields are final.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateCommunityViewedAt updateCommunityViewedAt) {
      this.updateCommunityViewedAt = updateCommunityViewedAt;
    }

    public UpdateCommunityViewedAt updateCommunityViewedAt() {
      return this.updateCommunityViewedAt;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], Data.this.updateCommunityViewedAt != null ? Data.this.updateCommunityViewedAt.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused. The nested object's own cached toString is embedded in it.
      if ($toString == null) {
        $toString = "Data{"
          + "updateCommunityViewedAt=" + updateCommunityViewedAt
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
        return ((this.updateCommunityViewedAt == null) ? (that.updateCommunityViewedAt == null) : this.updateCommunityViewedAt.equals(that.updateCommunityViewedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: when the field is null, h = (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateCommunityViewedAt == null) ? 0 : updateCommunityViewedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateCommunityViewedAt.Mapper updateCommunityViewedAtFieldMapper = new UpdateCommunityViewedAt.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is read through a callback that reuses the single child mapper held by
        // this Mapper.
        final UpdateCommunityViewedAt updateCommunityViewedAt = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCommunityViewedAt>() {
          @Override
          public UpdateCommunityViewedAt read(ResponseReader reader) {
            return updateCommunityViewedAtFieldMapper.map(reader);
          }
        });
        return new Data(updateCommunityViewedAt);
      }
    }
  }

  public static class UpdateCommunityViewedAt {
    /**
     * Fields are read and written in this array order. __typename is required (false), while
     * result is optional (true).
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

    public UpdateCommunityViewedAt(String __typename, Boolean result) {
      // A missing __typename fails here, but a null result is accepted.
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
          writer.writeString($responseFields[0], UpdateCommunityViewedAt.this.__typename);
          writer.writeBoolean($responseFields[1], UpdateCommunityViewedAt.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCommunityViewedAt{"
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
      if (o instanceof UpdateCommunityViewedAt) {
        UpdateCommunityViewedAt that = (UpdateCommunityViewedAt) o;
        // __typename is compared directly because the constructor guarantees it is not null.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.TRUE.hashCode() is 1231, so for a true result the last step XORs 1231 into
        // (1000003 ^ typenameHash) * 1000003.
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCommunityViewedAt> {
      @Override
      public UpdateCommunityViewedAt map(ResponseReader reader) {
        // Reads the two fields in the order of the array above and passes them straight to the
        // constructor, which enforces the non-null type name.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new UpdateCommunityViewedAt(__typename, result);
      }
    }
  }
}
