/*
 * Builds the GraphQL mutation that removes a like from a community gifting comment identified by
 * ID, and decodes the reply's typename, boolean result and integer likeCount; the last two may be
 * null. The constructor or the Builder rejects a null comment ID and stores it in Variables. When
 * composeRequestBody builds the request, the Variables marshaller writes the ID as an ID scalar.
 * Every parse overload ends in SimpleOperationResponseParser, which drives Data.Mapper; that
 * mapper reads the top-level object and hands its three fields to the nested mapper. The results
 * are immutable values with cached toString and hashCode, and their marshallers write fields in
 * the order the field arrays define.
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
 * Data serves as both the raw and the wrapped result type, so no conversion step exists between
 * parsing and the caller.
 */
public final class DeleteCommunityGiftingLikeMutation implements Mutation<DeleteCommunityGiftingLikeMutation.Data, DeleteCommunityGiftingLikeMutation.Data, DeleteCommunityGiftingLikeMutation.Variables> {
  /**
   * Fixed identifier reported by operationId(); it goes with the document below, and both describe
   * the same operation.
   */
  public static final String OPERATION_ID = "834a7d97d87d50addd5749048d8c0355a9d2e7b9b755755cdbb8cc772aca0256";

  /**
   * The operation is named DeleteCommunityGiftingLike, but the field it selects is
   * deleteCommunityGiftingCommentLike. The Data field array and the nested type follow the field
   * name, not the operation name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteCommunityGiftingLike($commentId: ID!) {\n"
        + "  deleteCommunityGiftingCommentLike(input: {commentId: $commentId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "    likeCount\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must equal the operation name in QUERY_DOCUMENT, not the name of the selected field.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteCommunityGiftingLike";
    }
  };

  private final DeleteCommunityGiftingLikeMutation.Variables variables;

  /**
   * Fails on a null ID at construction, so Variables never holds a null commentId when built
   * through this class.
   */
  public DeleteCommunityGiftingLikeMutation(String commentId) {
    Utils.checkNotNull(commentId, "commentId == null");
    variables = new DeleteCommunityGiftingLikeMutation.Variables(commentId);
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
   * Returns its argument unchanged, since both type slots are Data.
   */
  @Override
  public DeleteCommunityGiftingLikeMutation.Data wrapData(DeleteCommunityGiftingLikeMutation.Data data) {
    return data;
  }

  @Override
  public DeleteCommunityGiftingLikeMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a new Data.Mapper; the mapper keeps no state between responses beyond its
   * reusable nested mapper.
   */
  @Override
  public ResponseFieldMapper<DeleteCommunityGiftingLikeMutation.Data> responseFieldMapper() {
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
   * Every other parse overload funnels here; the parser reads the JSON and uses
   * responseFieldMapper() to build Data.
   */
  @Override
  public Response<DeleteCommunityGiftingLikeMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so they can go through the BufferedSource path.
   */
  @Override
  public Response<DeleteCommunityGiftingLikeMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCommunityGiftingLikeMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteCommunityGiftingLikeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full document with persisted-query mode off; only the three-argument overload lets a
   * caller change these flags.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags through unchanged to OperationRequestBodyComposer together with this
   * operation.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects commentId without validation; the value can be replaced any number of times before
   * build().
   */
  public static final class Builder {
    private String commentId;

    Builder() {
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    /**
     * Checks for null before the constructor does, so a missing ID fails here with the same
     * message.
     */
    public DeleteCommunityGiftingLikeMutation build() {
      Utils.checkNotNull(commentId, "commentId == null");
      return new DeleteCommunityGiftingLikeMutation(commentId);
    }
  }

  /**
   * Holds the one request variable; both valueMap() and the marshaller expose it under the key
   * commentId, matching $commentId in the document.
   */
  public static final class Variables extends Operation.Variables {
    private final String commentId;

    /**
     * Insertion-ordered and transient, so it is excluded from Java serialization, and callers only
     * ever receive a read-only view of it.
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

    /**
     * Encodes commentId through the CustomType.ID scalar, so the registered adapter for that type
     * controls its wire form.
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
     * Describes the optional top-level field; its arguments mark input.commentId as a variable
     * reference named commentId, matching the inline input in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteCommunityGiftingCommentLike", "deleteCommunityGiftingCommentLike", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no object for the field; equals, hashCode, toString and the
     * marshaller all accept that.
     */
    final DeleteCommunityGiftingCommentLike deleteCommunityGiftingCommentLike;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteCommunityGiftingCommentLike deleteCommunityGiftingCommentLike) {
      this.deleteCommunityGiftingCommentLike = deleteCommunityGiftingCommentLike;
    }

    public DeleteCommunityGiftingCommentLike deleteCommunityGiftingCommentLike() {
      return this.deleteCommunityGiftingCommentLike;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the nested object is absent, otherwise the nested marshaller's
          // output.
          writer.writeObject($responseFields[0], Data.this.deleteCommunityGiftingCommentLike != null ? Data.this.deleteCommunityGiftingCommentLike.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteCommunityGiftingCommentLike=" + deleteCommunityGiftingCommentLike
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
        return ((this.deleteCommunityGiftingCommentLike == null) ? (that.deleteCommunityGiftingCommentLike == null) : this.deleteCommunityGiftingCommentLike.equals(that.deleteCommunityGiftingCommentLike));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. A null nested object yields 1 * 1000003 ^ 0 = 1000003, and a
      // present one yields 1000003 XOR its hash. Because the inputs are final, a repeated
      // computation from a racing thread produces the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteCommunityGiftingCommentLike == null) ? 0 : deleteCommunityGiftingCommentLike.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteCommunityGiftingCommentLike.Mapper deleteCommunityGiftingCommentLikeFieldMapper = new DeleteCommunityGiftingCommentLike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested object through the mapper held in the field above and wraps the result,
        // null or not, in a new Data.
        final DeleteCommunityGiftingCommentLike deleteCommunityGiftingCommentLike = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteCommunityGiftingCommentLike>() {
          @Override
          public DeleteCommunityGiftingCommentLike read(ResponseReader reader) {
            return deleteCommunityGiftingCommentLikeFieldMapper.map(reader);
          }
        });
        return new Data(deleteCommunityGiftingCommentLike);
      }
    }
  }

  /**
   * Reply to the like deletion: a required __typename, an optional result flag, and an optional
   * likeCount.
   */
  public static class DeleteCommunityGiftingCommentLike {
    /**
     * Indexed by the marshaller and the Mapper, so the order __typename, result, likeCount must
     * not change; only __typename is marked non-optional (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("likeCount", "likeCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean result;

    final Integer likeCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteCommunityGiftingCommentLike(String __typename, Boolean result, Integer likeCount) {
      // Rejects a null __typename, which equals and hashCode later dereference directly.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
      this.likeCount = likeCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean result() {
      return this.result;
    }

    /**
     * May be null; unboxing it to int without a check throws NullPointerException.
     */
    public Integer likeCount() {
      return this.likeCount;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three fields in array order, matching the order the Mapper reads them.
          writer.writeString($responseFields[0], DeleteCommunityGiftingCommentLike.this.__typename);
          writer.writeBoolean($responseFields[1], DeleteCommunityGiftingCommentLike.this.result);
          writer.writeInt($responseFields[2], DeleteCommunityGiftingCommentLike.this.likeCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteCommunityGiftingCommentLike{"
          + "__typename=" + __typename + ", "
          + "result=" + result + ", "
          + "likeCount=" + likeCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteCommunityGiftingCommentLike) {
        DeleteCommunityGiftingCommentLike that = (DeleteCommunityGiftingCommentLike) o;
        // __typename is compared directly because it is never null; result and likeCount are
        // compared null-aware, so a null matches only a null.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
         && ((this.likeCount == null) ? (that.likeCount == null) : this.likeCount.equals(that.likeCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-then-XOR. With both optional fields null, h = ((1000003 ^ t) *
      // 1000003) * 1000003, where t is the typename hash. A likeCount of 5 changes the last XOR
      // from 0 to 5, since Integer.hashCode returns the value itself.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        h *= 1000003;
        h ^= (likeCount == null) ? 0 : likeCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields by index; a missing __typename makes the constructor fail, while null
     * result or likeCount values are kept.
     */
    public static final class Mapper implements ResponseFieldMapper<DeleteCommunityGiftingCommentLike> {
      @Override
      public DeleteCommunityGiftingCommentLike map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        final Integer likeCount = reader.readInt($responseFields[2]);
        return new DeleteCommunityGiftingCommentLike(__typename, result, likeCount);
      }
    }
  }
}
