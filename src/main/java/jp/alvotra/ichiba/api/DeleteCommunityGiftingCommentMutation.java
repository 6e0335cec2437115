/*
 * Builds the GraphQL mutation that deletes a community gifting comment by ID, and decodes the
 * reply: a typename plus a boolean result that may be null. A caller creates the operation through
 * the constructor or the Builder. Both reject a null comment ID and store it in Variables. The
 * Apollo runtime then calls composeRequestBody to serialize the document with those variables, and
 * parse to turn the JSON reply into Data. Parsing goes through responseFieldMapper, whose
 * Data.Mapper reads the top-level object and passes its fields to the nested mapper. Data and its
 * nested type are immutable, cache their toString and hashCode, and can be written back out
 * through their marshallers.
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
 * The same Data type fills both the raw and the wrapped slot of the Mutation contract, which is
 * why wrapData below just returns its argument.
 */
public final class DeleteCommunityGiftingCommentMutation implements Mutation<DeleteCommunityGiftingCommentMutation.Data, DeleteCommunityGiftingCommentMutation.Data, DeleteCommunityGiftingCommentMutation.Variables> {
  /**
   * Fixed identifier that operationId() reports to the request composer; it describes the same
   * operation as the document text below, so the two belong together.
   */
  public static final String OPERATION_ID = "99f113950487cfbf416ff4d928622c50d25fcb9a972438bb10a26beccbd1dbea";

  /**
   * Minified once when the class loads, so every request reuses the same compacted text;
   * $commentId is filled from Variables when the request is sent, and the selected fields must
   * line up with the $responseFields arrays used for parsing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteCommunityGiftingComment($commentId: ID!) {\n"
        + "  deleteCommunityGiftingComment(input: {commentId: $commentId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); the string is the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteCommunityGiftingComment";
    }
  };

  private final DeleteCommunityGiftingCommentMutation.Variables variables;

  /**
   * Checks for null here rather than at send time, so any constructed operation carries a non-null
   * commentId in its Variables.
   */
  public DeleteCommunityGiftingCommentMutation(String commentId) {
    Utils.checkNotNull(commentId, "commentId == null");
    variables = new DeleteCommunityGiftingCommentMutation.Variables(commentId);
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
   * Identity, because raw and wrapped data are the same Data type and need no conversion.
   */
  @Override
  public DeleteCommunityGiftingCommentMutation.Data wrapData(DeleteCommunityGiftingCommentMutation.Data data) {
    return data;
  }

  @Override
  public DeleteCommunityGiftingCommentMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; SimpleOperationResponseParser uses it to build Data
   * from the response body.
   */
  @Override
  public ResponseFieldMapper<DeleteCommunityGiftingCommentMutation.Data> responseFieldMapper() {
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
   * Core parse path; the other three overloads all end here, either by wrapping bytes in an okio
   * Buffer or by supplying ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<DeleteCommunityGiftingCommentMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new Buffer so they can be read as a BufferedSource.
   */
  @Override
  public Response<DeleteCommunityGiftingCommentMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCommunityGiftingCommentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteCommunityGiftingCommentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults match the three-argument overload called with false, true: persisted-query mode off
   * and the full query document included.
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
   * Mutable staging object; commentId may be set, overwritten or left null until build(), which is
   * where it is first checked.
   */
  public static final class Builder {
    private String commentId;

    Builder() {
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    public DeleteCommunityGiftingCommentMutation build() {
      Utils.checkNotNull(commentId, "commentId == null");
      return new DeleteCommunityGiftingCommentMutation(commentId);
    }
  }

  /**
   * Holds the single request input. The constructor is package-private, so outside code reaches it
   * only through the mutation constructor, which has already rejected null.
   */
  public static final class Variables extends Operation.Variables {
    private final String commentId;

    /**
     * Insertion-ordered map keyed by the GraphQL variable name; transient, so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String commentId) {
      this.commentId = commentId;
      this.valueMap.put("commentId", commentId);
    }

    public String commentId() {
      return commentId;
    }

    /**
     * Hands out a read-only view, so callers can read the variables but cannot add or remove
     * entries.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes commentId as the custom ID scalar, so the adapter that ScalarTypeAdapters hold for
     * CustomType.ID decides how the string is encoded.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("commentId", CustomType.ID, commentId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The trailing true marks the top-level field optional. The argument map records
     * input.commentId as a reference to the commentId variable rather than a literal, mirroring
     * the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteCommunityGiftingComment", "deleteCommunityGiftingComment", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the field is optional and the constructor accepts null.
     */
    final DeleteCommunityGiftingComment deleteCommunityGiftingComment;

    /**
     * Lazily built text; every field it prints is final, so the cached string cannot go stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteCommunityGiftingComment deleteCommunityGiftingComment) {
      this.deleteCommunityGiftingComment = deleteCommunityGiftingComment;
    }

    public DeleteCommunityGiftingComment deleteCommunityGiftingComment() {
      return this.deleteCommunityGiftingComment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the nested result is absent; otherwise it delegates to the
          // nested type's own marshaller.
          writer.writeObject($responseFields[0], Data.this.deleteCommunityGiftingComment != null ? Data.this.deleteCommunityGiftingComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteCommunityGiftingComment=" + deleteCommunityGiftingComment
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
        return ((this.deleteCommunityGiftingComment == null) ? (that.deleteCommunityGiftingComment == null) : this.deleteCommunityGiftingComment.equals(that.deleteCommunityGiftingComment));
      }
      return false;
    }

    /**
     * Computed once and then cached. With a null nested object the value is (1 * 1000003) ^ 0 =
     * 1000003; otherwise it is 1000003 XOR the nested hash. Two threads may both compute it, but
     * they get the same number because the inputs are final.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteCommunityGiftingComment == null) ? 0 : deleteCommunityGiftingComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one nested mapper and reuses it for every map call on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteCommunityGiftingComment.Mapper deleteCommunityGiftingCommentFieldMapper = new DeleteCommunityGiftingComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object's fields to the reused mapper, then wraps whatever comes
        // back, including null, in a new Data.
        final DeleteCommunityGiftingComment deleteCommunityGiftingComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteCommunityGiftingComment>() {
          @Override
          public DeleteCommunityGiftingComment read(ResponseReader reader) {
            return deleteCommunityGiftingCommentFieldMapper.map(reader);
          }
        });
        return new Data(deleteCommunityGiftingComment);
      }
    }
  }

  /**
   * Payload of the delete call: the server's __typename, which must be present, and a result flag
   * that may be null.
   */
  public static class DeleteCommunityGiftingComment {
    /**
     * Order matters, because the marshaller and the Mapper address these entries by index: 0 is
     * __typename (false means not optional) and 1 is result (optional).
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

    public DeleteCommunityGiftingComment(String __typename, Boolean result) {
      // Guarantees the non-null __typename that equals and hashCode dereference without a check.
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
          // Writes in the same index order the Mapper reads.
          writer.writeString($responseFields[0], DeleteCommunityGiftingComment.this.__typename);
          writer.writeBoolean($responseFields[1], DeleteCommunityGiftingComment.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteCommunityGiftingComment{"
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
      if (o instanceof DeleteCommunityGiftingComment) {
        DeleteCommunityGiftingComment that = (DeleteCommunityGiftingComment) o;
        // Compares __typename directly, since the constructor guarantees it is non-null; result is
        // compared null-aware, so two null results count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With result null: h = 1000003 ^ __typename.hashCode(), then h * 1000003 ^ 0. A true result
      // XORs in 1231 and a false one 1237 instead of 0, so null, true and false usually hash
      // differently for the same typename.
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

    public static final class Mapper implements ResponseFieldMapper<DeleteCommunityGiftingComment> {
      @Override
      public DeleteCommunityGiftingComment map(ResponseReader reader) {
        // If the response lacks __typename, the constructor below fails; a null result passes
        // through unchanged.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new DeleteCommunityGiftingComment(__typename, result);
      }
    }
  }
}
