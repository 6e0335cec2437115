/*
 * Builds the GraphQL mutation deleteChannelComment for one comment ID and decodes its reply. A
 * caller creates the operation through the constructor or through Builder, and both reject a null
 * commentId. Variables holds that ID and writes it as an ID scalar when composeRequestBody builds
 * the request body. SimpleOperationResponseParser reads the reply by driving Data.Mapper, which
 * hands the nested object to DeleteChannelComment.Mapper to read __typename and the nullable
 * result. Data and DeleteChannelComment are immutable and cache their toString and hashCode on
 * first use.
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

public final class DeleteChannelCommentMutation implements Mutation<DeleteChannelCommentMutation.Data, DeleteChannelCommentMutation.Data, DeleteChannelCommentMutation.Variables> {
  public static final String OPERATION_ID = "f47f3d415f2bf72a9511bc7868e2a38778b29c77b7d17e625f66f3ad58d17e6e";

  /**
   * The text is minified once, when the class loads. The $commentId variable declared here must
   * match the key that Variables puts in its value map and writes in its marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteChannelComment($commentId: ID!) {\n"
        + "  deleteChannelComment(input: {commentId: $commentId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteChannelComment";
    }
  };

  private final DeleteChannelCommentMutation.Variables variables;

  /**
   * Checks commentId before Variables is built, so every instance carries a non-null ID, whether
   * it is made here or through Builder.build.
   */
  public DeleteChannelCommentMutation(String commentId) {
    Utils.checkNotNull(commentId, "commentId == null");
    variables = new DeleteChannelCommentMutation.Variables(commentId);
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
   * Data is both the raw and the wrapped type, so the parsed value passes through unchanged.
   */
  @Override
  public DeleteChannelCommentMutation.Data wrapData(DeleteChannelCommentMutation.Data data) {
    return data;
  }

  @Override
  public DeleteChannelCommentMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Mapper on each call. A Mapper holds only its nested field mapper, so it keeps no
   * state between parses.
   */
  @Override
  public ResponseFieldMapper<DeleteChannelCommentMutation.Data> responseFieldMapper() {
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
   * All the other parse overloads end here. The parser reads the JSON reply and feeds its data
   * object to the mapper from responseFieldMapper.
   */
  @Override
  public Response<DeleteChannelCommentMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteChannelCommentMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteChannelCommentMutation.Data> parse(BufferedSource source) throws IOException {
    // Overloads without an adapter argument use ScalarTypeAdapters.DEFAULT to encode and decode
    // the ID scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteChannelCommentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the query text goes in the
    // body. The three-argument overload lets the caller choose both flags.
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
   * Mutable holder for commentId. The setter may be called more than once and the last value wins;
   * build fails if the value is still null.
   */
  public static final class Builder {
    private String commentId;

    Builder() {
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    public DeleteChannelCommentMutation build() {
      Utils.checkNotNull(commentId, "commentId == null");
      return new DeleteChannelCommentMutation(commentId);
    }
  }

  /**
   * Carries the single commentId variable in two forms: a value map for lookups and a marshaller
   * for the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String commentId;

    /**
     * Insertion-ordered map, filled once in the constructor. valueMap() exposes it only through a
     * read-only view, and Java serialization skips it because it is transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String commentId) {
      this.commentId = commentId;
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
          // Goes through the adapter registered for CustomType.ID, so the ScalarTypeAdapters
          // passed to composeRequestBody decide how the ID is written.
          writer.writeCustom("commentId", CustomType.ID, commentId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that input.commentId takes the value of the variable named
     * commentId rather than a literal. The true flag marks the field optional, so a null object in
     * the reply is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteChannelComment", "deleteChannelComment", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteChannelComment deleteChannelComment;

    /**
     * Cached lazily; the fields behind these caches are final, so a cached value never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteChannelComment deleteChannelComment) {
      this.deleteChannelComment = deleteChannelComment;
    }

    public DeleteChannelComment deleteChannelComment() {
      return this.deleteChannelComment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null, which avoids calling marshaller on a missing object.
          writer.writeObject($responseFields[0], Data.this.deleteChannelComment != null ? Data.this.deleteChannelComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteChannelComment=" + deleteChannelComment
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
        return ((this.deleteChannelComment == null) ? (that.deleteChannelComment == null) : this.deleteChannelComment.equals(that.deleteChannelComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, and both are volatile, so a thread that sees
      // the flag true also sees the hash. Threads that race here at worst compute the same value
      // twice.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with a null deleteChannelComment, h stays 1 * 1000003 = 1000003.
        h ^= (deleteChannelComment == null) ? 0 : deleteChannelComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteChannelComment.Mapper deleteChannelCommentFieldMapper = new DeleteChannelComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader runs only when the object is present. A null deleteChannelComment in
        // the reply gives a Data whose field is null.
        final DeleteChannelComment deleteChannelComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteChannelComment>() {
          @Override
          public DeleteChannelComment read(ResponseReader reader) {
            return deleteChannelCommentFieldMapper.map(reader);
          }
        });
        return new Data(deleteChannelComment);
      }
    }
  }

  /**
   * Payload of the mutation: the __typename reported by the server and a nullable Boolean result.
   */
  public static class DeleteChannelComment {
    /**
     * __typename is required and result is optional. The order of this array is the order the
     * marshaller writes and the Mapper reads.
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

    public DeleteChannelComment(String __typename, Boolean result) {
      // A reply without __typename fails here with the checkNotNull message instead of producing a
      // partial object.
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
          writer.writeString($responseFields[0], DeleteChannelComment.this.__typename);
          writer.writeBoolean($responseFields[1], DeleteChannelComment.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteChannelComment{"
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
      if (o instanceof DeleteChannelComment) {
        DeleteChannelComment that = (DeleteChannelComment) o;
        // __typename is compared directly because the constructor guarantees it is non-null;
        // result needs the null-safe form.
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
        // Example: for __typename t and result TRUE, h = ((1000003 ^ t.hashCode()) * 1000003) ^
        // 1231, with int overflow wrapping. A null result contributes 0 instead.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteChannelComment> {
      @Override
      public DeleteChannelComment map(ResponseReader reader) {
        // Reads in the order of $responseFields. A missing or null result comes back as null and
        // is kept as null.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new DeleteChannelComment(__typename, result);
      }
    }
  }
}
