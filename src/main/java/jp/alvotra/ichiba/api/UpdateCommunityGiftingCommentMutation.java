/*
 * Sends a GraphQL mutation that replaces a community gifting comment's body, and reads back a
 * nullable Boolean result through Apollo's Operation contract. The constructor or Builder requires
 * both commentId and body to be non-null and stores them in Variables. Those Variables feed both
 * valueMap() and the JSON that Variables.marshaller() writes. Apollo composes the request from
 * QUERY_DOCUMENT and these variables, then parses the reply through Data.Mapper into Data, which
 * holds an UpdateCommunityGiftingComment. The response objects are immutable and cache their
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

public final class UpdateCommunityGiftingCommentMutation implements Mutation<UpdateCommunityGiftingCommentMutation.Data, UpdateCommunityGiftingCommentMutation.Data, UpdateCommunityGiftingCommentMutation.Variables> {
  /**
   * Returned by operationId(). The three-argument composeRequestBody can send it in place of the
   * document text when auto-persisted queries are on.
   */
  public static final String OPERATION_ID = "17a6c5b5c79a1ff1755e229e80dbea801f1cf25a624eea0144353228416102c2";

  /**
   * Here $body is String!, non-null, so body is a plain String with no absent case. The variable
   * names must match those in Variables.marshaller() and in the "variableName" entries of
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateCommunityGiftingComment($commentId: ID!, $body: String!) {\n"
        + "  updateCommunityGiftingComment(input: {commentId: $commentId, body: $body}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCommunityGiftingComment";
    }
  };

  private final UpdateCommunityGiftingCommentMutation.Variables variables;

  /**
   * Throws NullPointerException when either argument is null, so every Variables instance holds
   * two non-null strings.
   */
  public UpdateCommunityGiftingCommentMutation(String commentId, String body) {
    Utils.checkNotNull(commentId, "commentId == null");
    Utils.checkNotNull(body, "body == null");
    variables = new UpdateCommunityGiftingCommentMutation.Variables(commentId, body);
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
  public UpdateCommunityGiftingCommentMutation.Data wrapData(UpdateCommunityGiftingCommentMutation.Data data) {
    return data;
  }

  @Override
  public UpdateCommunityGiftingCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateCommunityGiftingCommentMutation.Data> responseFieldMapper() {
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
  public Response<UpdateCommunityGiftingCommentMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Apollo's parser reads the JSON reply, maps its data object through responseFieldMapper(),
    // and uses the adapters to convert custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCommunityGiftingCommentMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCommunityGiftingCommentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateCommunityGiftingCommentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false, true means no auto-persisting, and the full QUERY_DOCUMENT is sent.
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
   * A mutable accumulator. Both setters must be called with non-null values before build()
   * succeeds.
   */
  public static final class Builder {
    private String commentId;

    private String body;

    Builder() {
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    /**
     * A null passes here but is rejected later by build().
     */
    public Builder body(String body) {
      this.body = body;
      return this;
    }

    /**
     * Checks both fields so that a missing value fails here, before the constructor checks them
     * again.
     */
    public UpdateCommunityGiftingCommentMutation build() {
      Utils.checkNotNull(commentId, "commentId == null");
      Utils.checkNotNull(body, "body == null");
      return new UpdateCommunityGiftingCommentMutation(commentId, body);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String commentId;

    private final String body;

    /**
     * The LinkedHashMap keeps the order commentId, then body. It is transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String commentId, String body) {
      this.commentId = commentId;
      this.body = body;
      // Both keys are always present, because both values are required and already checked to be
      // non-null.
      this.valueMap.put("commentId", commentId);
      this.valueMap.put("body", body);
    }

    public String commentId() {
      return commentId;
    }

    public String body() {
      return body;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view. Its contents are set once, in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // commentId is written through the ID custom scalar, so the scalar adapters decide its
          // encoding.
          writer.writeCustom("commentId", CustomType.ID, commentId);
          // body is always written, unlike an optional Input field.
          writer.writeString("body", body);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. Its "input" argument maps commentId and body to
     * Variable references that are resolved by name from Variables. true allows the returned
     * object to be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateCommunityGiftingComment", "updateCommunityGiftingComment", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
            .build())
          .put("body", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "body")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has null for this field.
     */
    final UpdateCommunityGiftingComment updateCommunityGiftingComment;

    /**
     * These caches are volatile for visibility across threads. Two first calls may both compute
     * the value, but the result is the same because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateCommunityGiftingComment updateCommunityGiftingComment) {
      this.updateCommunityGiftingComment = updateCommunityGiftingComment;
    }

    public UpdateCommunityGiftingComment updateCommunityGiftingComment() {
      return this.updateCommunityGiftingComment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null, this writes null instead of calling its marshaller.
          writer.writeObject($responseFields[0], Data.this.updateCommunityGiftingComment != null ? Data.this.updateCommunityGiftingComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateCommunityGiftingComment=" + updateCommunityGiftingComment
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
        return ((this.updateCommunityGiftingComment == null) ? (that.updateCommunityGiftingComment == null) : this.updateCommunityGiftingComment.equals(that.updateCommunityGiftingComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is separate because 0 is a valid hash, and it is set after the hash is stored.
      // Example: a null field gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateCommunityGiftingComment == null) ? 0 : updateCommunityGiftingComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is made for each Data.Mapper and reused on every read.
       */
      final UpdateCommunityGiftingComment.Mapper updateCommunityGiftingCommentFieldMapper = new UpdateCommunityGiftingComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the object is non-null. Otherwise the result
        // is null.
        final UpdateCommunityGiftingComment updateCommunityGiftingComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCommunityGiftingComment>() {
          @Override
          public UpdateCommunityGiftingComment read(ResponseReader reader) {
            return updateCommunityGiftingCommentFieldMapper.map(reader);
          }
        });
        return new Data(updateCommunityGiftingComment);
      }
    }
  }

  public static class UpdateCommunityGiftingComment {
    /**
     * __typename at index 0 is required (false), and result at index 1 is optional (true). The
     * marshaller and Mapper read these fields by index.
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

    public UpdateCommunityGiftingComment(String __typename, Boolean result) {
      // __typename must be non-null, which lets equals and hashCode skip a null test. result may
      // be null.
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
          writer.writeString($responseFields[0], UpdateCommunityGiftingComment.this.__typename);
          // A null result is written as JSON null.
          writer.writeBoolean($responseFields[1], UpdateCommunityGiftingComment.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCommunityGiftingComment{"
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
      if (o instanceof UpdateCommunityGiftingComment) {
        UpdateCommunityGiftingComment that = (UpdateCommunityGiftingComment) o;
        // __typename is compared directly because it is never null, while result is compared with
        // a null check.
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
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash. int overflow
        // wraps silently, and a null result contributes 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCommunityGiftingComment> {
      @Override
      public UpdateCommunityGiftingComment map(ResponseReader reader) {
        // If __typename is missing from the reply, the constructor throws and the whole parse
        // fails.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new UpdateCommunityGiftingComment(__typename, result);
      }
    }
  }
}
