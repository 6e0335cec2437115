/*
 * Defines the GraphQL mutation that likes a community channel comment by its id and returns a
 * nullable boolean result. The single required commentId is set through Builder or the constructor
 * and frozen into Variables. The Apollo runtime sends QUERY_DOCUMENT with the variable written as
 * an ID scalar. The JSON response is mapped from Data to CreateCommunityChannelCommentLike, each
 * level following its own $responseFields order. The response objects are immutable and cache
 * their toString and hashCode on first use.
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

public final class CreateCommunityChannelCommentLikeMutation implements Mutation<CreateCommunityChannelCommentLikeMutation.Data, CreateCommunityChannelCommentLikeMutation.Data, CreateCommunityChannelCommentLikeMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request composer can send it when persisted
   * queries are turned on.
   */
  public static final String OPERATION_ID = "7254c73d1cda012dd073b47572dd9526fb99c19842a7881eea52e3fbfaeb183f";

  /**
   * Selects __typename and result. Both must stay aligned with
   * CreateCommunityChannelCommentLike.$responseFields, and $commentId must match the key in
   * Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateCommunityChannelCommentLike($commentId: ID!) {\n"
        + "  createCommunityChannelCommentLike(input: {commentId: $commentId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCommunityChannelCommentLike";
    }
  };

  private final CreateCommunityChannelCommentLikeMutation.Variables variables;

  /**
   * The only input, and it is required. There is no optional Input, so the variables map always
   * holds exactly one entry.
   */
  public CreateCommunityChannelCommentLikeMutation(String commentId) {
    Utils.checkNotNull(commentId, "commentId == null");
    variables = new CreateCommunityChannelCommentLikeMutation.Variables(commentId);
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
  public CreateCommunityChannelCommentLikeMutation.Data wrapData(CreateCommunityChannelCommentLikeMutation.Data data) {
    return data;
  }

  @Override
  public CreateCommunityChannelCommentLikeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateCommunityChannelCommentLikeMutation.Data> responseFieldMapper() {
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
  public Response<CreateCommunityChannelCommentLikeMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateCommunityChannelCommentLikeMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateCommunityChannelCommentLikeMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateCommunityChannelCommentLikeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean the full document is sent without a persisted-query hash extension.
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
   * build() rejects a comment id that was never set or was set to null.
   */
  public static final class Builder {
    private String commentId;

    Builder() {
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    public CreateCommunityChannelCommentLikeMutation build() {
      Utils.checkNotNull(commentId, "commentId == null");
      return new CreateCommunityChannelCommentLikeMutation(commentId);
    }
  }

  /**
   * Carries the one id. It feeds both the argument lookup through valueMap() and the request JSON
   * through marshaller().
   */
  public static final class Variables extends Operation.Variables {
    private final String commentId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String commentId) {
      this.commentId = commentId;
      // The transient LinkedHashMap is filled once here and is then only exposed through an
      // unmodifiable view.
      this.valueMap.put("commentId", commentId);
    }

    public String commentId() {
      return commentId;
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
          // Written through the ID scalar adapter, not as a plain string, so a custom adapter for
          // ID controls how the value is sent.
          writer.writeCustom("commentId", CustomType.ID, commentId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the top-level field and its arguments. input.commentId is a reference to the
     * variable named commentId, which is resolved against Variables.valueMap(). true marks the
     * field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCommunityChannelCommentLike", "createCommunityChannelCommentLike", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the mutation field.
     */
    final CreateCommunityChannelCommentLike createCommunityChannelCommentLike;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateCommunityChannelCommentLike createCommunityChannelCommentLike) {
      this.createCommunityChannelCommentLike = createCommunityChannelCommentLike;
    }

    public CreateCommunityChannelCommentLike createCommunityChannelCommentLike() {
      return this.createCommunityChannelCommentLike;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as JSON null rather than calling its marshaller.
          writer.writeObject($responseFields[0], Data.this.createCommunityChannelCommentLike != null ? Data.this.createCommunityChannelCommentLike.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCommunityChannelCommentLike=" + createCommunityChannelCommentLike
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
        // Null-aware comparison: two Data objects are equal when both payloads are null or the
        // payloads are equal.
        return ((this.createCommunityChannelCommentLike == null) ? (that.createCommunityChannelCommentLike == null) : this.createCommunityChannelCommentLike.equals(that.createCommunityChannelCommentLike));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null payload the hash is 1 × 1000003 ^ 0 = 1000003. The cached value stays valid
        // because the field is final.
        int h = 1;
        h *= 1000003;
        h ^= (createCommunityChannelCommentLike == null) ? 0 : createCommunityChannelCommentLike.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateCommunityChannelCommentLike.Mapper createCommunityChannelCommentLikeFieldMapper = new CreateCommunityChannelCommentLike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CreateCommunityChannelCommentLike createCommunityChannelCommentLike = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCommunityChannelCommentLike>() {
          @Override
          public CreateCommunityChannelCommentLike read(ResponseReader reader) {
            return createCommunityChannelCommentLikeFieldMapper.map(reader);
          }
        });
        return new Data(createCommunityChannelCommentLike);
      }
    }
  }

  public static class CreateCommunityChannelCommentLike {
    /**
     * Index 0 is the required __typename and index 1 is the nullable boolean result. The
     * marshaller and the mapper both depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A boxed Boolean, so the three cases true, false and a server null stay distinct.
     */
    final Boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateCommunityChannelCommentLike(String __typename, Boolean result) {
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
          writer.writeString($responseFields[0], CreateCommunityChannelCommentLike.this.__typename);
          // The Boolean is passed through as is, so a null result is written as a JSON null.
          writer.writeBoolean($responseFields[1], CreateCommunityChannelCommentLike.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCommunityChannelCommentLike{"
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
      if (o instanceof CreateCommunityChannelCommentLike) {
        CreateCommunityChannelCommentLike that = (CreateCommunityChannelCommentLike) o;
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds: h = 1000003 ^ hash(__typename), then h = h × 1000003 ^ hash(result). A null
        // result contributes 0 in the second round.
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

    public static final class Mapper implements ResponseFieldMapper<CreateCommunityChannelCommentLike> {
      @Override
      public CreateCommunityChannelCommentLike map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the field in array order. A null result is kept as null and is not defaulted to
        // false.
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new CreateCommunityChannelCommentLike(__typename, result);
      }
    }
  }
}
