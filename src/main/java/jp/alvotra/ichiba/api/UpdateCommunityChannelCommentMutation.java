/*
 * Sends a GraphQL mutation that edits a community channel comment's body, and reads back a
 * nullable Boolean result through Apollo's Operation contract. The constructor or Builder packs
 * commentId and an optional body into Variables. Apollo then composes the request from
 * QUERY_DOCUMENT and Variables.marshaller(), and parses the reply through Data.Mapper into Data
 * and its nested UpdateCommunityChannelComment. Because body is an Input, it reaches the wire in
 * one of three ways: left out, sent as null, or sent as text. The response objects are immutable
 * and cache their toString and hashCode.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Input;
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

public final class UpdateCommunityChannelCommentMutation implements Mutation<UpdateCommunityChannelCommentMutation.Data, UpdateCommunityChannelCommentMutation.Data, UpdateCommunityChannelCommentMutation.Variables> {
  /**
   * Returned by operationId(). The three-argument composeRequestBody can send it in place of the
   * document text when auto-persisted queries are turned on.
   */
  public static final String OPERATION_ID = "792cf46515b3b9b6d03177456754c84adb9ecad787038dcac33a920192704e7a";

  /**
   * Minified once, at class load. The variable names declared here must match the names that
   * Variables.marshaller() writes and the "variableName" entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateCommunityChannelComment($commentId: ID!, $body: String) {\n"
        + "  updateCommunityChannelComment(input: {commentId: $commentId, body: $body}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCommunityChannelComment";
    }
  };

  private final UpdateCommunityChannelCommentMutation.Variables variables;

  /**
   * Throws NullPointerException for a null commentId or a null Input wrapper. A null body string
   * is still allowed when it arrives as a defined Input holding null.
   */
  public UpdateCommunityChannelCommentMutation(String commentId, Input<String> body) {
    Utils.checkNotNull(commentId, "commentId == null");
    Utils.checkNotNull(body, "body == null");
    variables = new UpdateCommunityChannelCommentMutation.Variables(commentId, body);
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
  public UpdateCommunityChannelCommentMutation.Data wrapData(UpdateCommunityChannelCommentMutation.Data data) {
    return data;
  }

  @Override
  public UpdateCommunityChannelCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateCommunityChannelCommentMutation.Data> responseFieldMapper() {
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
  public Response<UpdateCommunityChannelCommentMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Apollo's parser reads the JSON reply and hands its data object to responseFieldMapper(). The
    // scalarTypeAdapters decide how custom scalars such as ID are converted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCommunityChannelCommentMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCommunityChannelCommentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateCommunityChannelCommentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false, true turns auto-persisting off and includes the full QUERY_DOCUMENT text.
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
   * A mutable accumulator. commentId must be set before build(), while body may stay unset.
   */
  public static final class Builder {
    private String commentId;

    /**
     * Starts absent, so a builder that never touches body leaves the variable out of the request
     * instead of sending null.
     */
    private Input<String> body = Input.absent();

    Builder() {
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    /**
     * A null argument becomes a defined Input holding null, which sends "body": null. To omit the
     * variable, pass Input.absent() to bodyInput instead.
     */
    public Builder body(String body) {
      this.body = Input.fromNullable(body);
      return this;
    }

    public Builder bodyInput(Input<String> body) {
      this.body = Utils.checkNotNull(body, "body == null");
      return this;
    }

    public UpdateCommunityChannelCommentMutation build() {
      // Fails here if commentId was never set, before the constructor repeats the check.
      Utils.checkNotNull(commentId, "commentId == null");
      return new UpdateCommunityChannelCommentMutation(commentId, body);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String commentId;

    private final Input<String> body;

    /**
     * The LinkedHashMap keeps the order commentId, then body. It is transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String commentId, Input<String> body) {
      this.commentId = commentId;
      this.body = body;
      this.valueMap.put("commentId", commentId);
      // Only a defined Input adds a key. For example, Input.absent() yields {commentId=...}, while
      // Input.fromNullable(null) yields {commentId=..., body=null}.
      if (body.defined) {
        this.valueMap.put("body", body.value);
      }
    }

    public String commentId() {
      return commentId;
    }

    public Input<String> body() {
      return body;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map. The map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // commentId passes through the ID custom scalar, so the adapters given to
          // composeRequestBody control how it is encoded.
          writer.writeCustom("commentId", CustomType.ID, commentId);
          // This uses the same rule as the constructor: an absent body writes nothing, and a
          // defined null writes JSON null.
          if (body.defined) {
            writer.writeString("body", body.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. Its "input" argument points each key at a Variable by
     * name, and those names are resolved from Variables when the request is built. true marks the
     * field optional, so a null object is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateCommunityChannelComment", "updateCommunityChannelComment", new UnmodifiableMapBuilder<String, Object>(1)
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

    final UpdateCommunityChannelComment updateCommunityChannelComment;

    /**
     * These caches are volatile, so a value stored by one thread is seen by others. Two first
     * calls may both compute it; both get the same result because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateCommunityChannelComment updateCommunityChannelComment) {
      this.updateCommunityChannelComment = updateCommunityChannelComment;
    }

    public UpdateCommunityChannelComment updateCommunityChannelComment() {
      return this.updateCommunityChannelComment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null, this writes null instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], Data.this.updateCommunityChannelComment != null ? Data.this.updateCommunityChannelComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateCommunityChannelComment=" + updateCommunityChannelComment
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
        return ((this.updateCommunityChannelComment == null) ? (that.updateCommunityChannelComment == null) : this.updateCommunityChannelComment.equals(that.updateCommunityChannelComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash. The hash is stored before the flag,
      // so a thread that sees the flag set also sees the hash. Example: a null field gives 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateCommunityChannelComment == null) ? 0 : updateCommunityChannelComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateCommunityChannelComment.Mapper updateCommunityChannelCommentFieldMapper = new UpdateCommunityChannelComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only for a non-null object, so a null field in the
        // reply gives a null member here.
        final UpdateCommunityChannelComment updateCommunityChannelComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCommunityChannelComment>() {
          @Override
          public UpdateCommunityChannelComment read(ResponseReader reader) {
            return updateCommunityChannelCommentFieldMapper.map(reader);
          }
        });
        return new Data(updateCommunityChannelComment);
      }
    }
  }

  public static class UpdateCommunityChannelComment {
    /**
     * The order matters: index 0 is __typename, which is required (false), and index 1 is result,
     * which is optional (true). The marshaller and Mapper both rely on these indexes.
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

    public UpdateCommunityChannelComment(String __typename, Boolean result) {
      // Because __typename is checked here, equals and hashCode can use it without a null test.
      // result may be null.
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
          writer.writeString($responseFields[0], UpdateCommunityChannelComment.this.__typename);
          writer.writeBoolean($responseFields[1], UpdateCommunityChannelComment.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCommunityChannelComment{"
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
      if (o instanceof UpdateCommunityChannelComment) {
        UpdateCommunityChannelComment that = (UpdateCommunityChannelComment) o;
        // __typename is compared directly since the constructor guarantees it is non-null, while
        // result gets a null-aware comparison.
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
        // Each step multiplies by 1000003 and XORs in one field's hash. int overflow wraps
        // silently, and a null result adds 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCommunityChannelComment> {
      @Override
      public UpdateCommunityChannelComment map(ResponseReader reader) {
        // If the reply has no __typename, the constructor throws and the whole parse fails.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new UpdateCommunityChannelComment(__typename, result);
      }
    }
  }
}
