/*
 * Defines a GraphQL mutation, run through the Apollo client, that registers a like on one
 * community gifting comment given its ID, and reads back a result flag and a like count. A caller
 * creates it through the constructor or the Builder, always with a non-null comment ID, which
 * Variables stores and writes out as an ID scalar when composeRequestBody builds the request. On
 * reply, the parse overloads hand the bytes to SimpleOperationResponseParser. That parser uses
 * Data.Mapper and then CreateCommunityGiftingCommentLike.Mapper to build immutable value objects.
 * Both value classes build their toString and hashCode lazily and cache them.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public final class CreateCommunityGiftingLikeMutation implements Mutation<CreateCommunityGiftingLikeMutation.Data, CreateCommunityGiftingLikeMutation.Data, CreateCommunityGiftingLikeMutation.Variables> {
  /**
   * Returned by operationId() so that persisted-query requests can name the operation without
   * sending QUERY_DOCUMENT; treat it as an opaque key that must stay paired with this exact
   * document.
   */
  public static final String OPERATION_ID = "2aebe9a8a35ff453cc6a661c760d271ed74cca97db2ed81ec04691b6d0045e91";

  /**
   * Minified once when the class loads. The fields selected here must match the $responseFields
   * arrays below, because the mappers read only the fields those arrays declare; a field added
   * here alone is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CreateCommunityGiftingLike($commentId: ID!) {\n"
          + "  createCommunityGiftingCommentLike(input: {commentId: $commentId}) {\n"
          + "    __typename\n"
          + "    result\n"
          + "    likeCount\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must equal the operation name written in QUERY_DOCUMENT.
      return "CreateCommunityGiftingLike";
    }
  };

  private final CreateCommunityGiftingLikeMutation.Variables variables;

  public CreateCommunityGiftingLikeMutation(@NotNull String commentId) {
    // Fails at construction, so a request can never be composed without the required $commentId;
    // an empty string is not rejected.
    Utils.checkNotNull(commentId, "commentId == null");
    variables = new CreateCommunityGiftingLikeMutation.Variables(commentId);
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
  @NotNull
  public CreateCommunityGiftingLikeMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads end here, so every parse uses the same parser and
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that ByteString input follows the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults are autoPersistQueries false and withQueryDocument true, so the body carries the
    // full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passing withQueryDocument false makes the body depend on the server knowing OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Data wrapData(@Nullable Data data) {
    // Data serves as both the raw and the wrapped type, so wrapping returns its argument
    // unchanged.
    return data;
  }

  /**
   * Holds the only variable twice: as a typed field for commentId() and in valueMap for the
   * generic Operation.Variables API. Both are set only in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it; LinkedHashMap keeps the variables in declaration
     * order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String commentId;

    Variables(@NotNull String commentId) {
      this.commentId = commentId;
      this.valueMap.put("commentId", commentId);
    }

    @NotNull
    public String commentId() {
      return commentId;
    }

    @Override
    @NotNull
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    @NotNull
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar to match `$commentId: ID!`; how it is encoded depends
          // on the ScalarTypeAdapters given to composeRequestBody.
          writer.writeCustom("commentId", CustomType.ID, commentId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field. Its arguments map describes `input: {commentId: $commentId}` as a
     * reference to the variable named "commentId", not as a literal value.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("createCommunityGiftingCommentLike", "createCommunityGiftingCommentLike", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(1)
            .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "commentId")
              .build())
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final CreateCommunityGiftingCommentLike createCommunityGiftingCommentLike;
    /**
     * These memo fields are volatile so other threads see the cached values. Two threads may
     * compute them at the same time, but because the data fields are final, both get the same
     * result.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateCommunityGiftingCommentLike createCommunityGiftingCommentLike) {
      this.createCommunityGiftingCommentLike = createCommunityGiftingCommentLike;
    }

    @Nullable
    public CreateCommunityGiftingCommentLike createCommunityGiftingCommentLike() {
      return this.createCommunityGiftingCommentLike;
    }

    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null rather than skipped.
          writer.writeObject($responseFields[0], createCommunityGiftingCommentLike != null ? createCommunityGiftingCommentLike.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCommunityGiftingCommentLike=" + createCommunityGiftingCommentLike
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
        return ((this.createCommunityGiftingCommentLike == null) ? (that.createCommunityGiftingCommentLike == null) : this.createCommunityGiftingCommentLike.equals(that.createCommunityGiftingCommentLike));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null nested object, h = 1 * 1000003 ^ 0 = 1000003; otherwise the
      // nested object's hash is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createCommunityGiftingCommentLike == null) ? 0 : createCommunityGiftingCommentLike.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is created per Data.Mapper and reused for every map call.
       */
      final CreateCommunityGiftingCommentLike.Mapper createCommunityGiftingCommentLikeFieldMapper = new CreateCommunityGiftingCommentLike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only for the nested JSON object; a null field gives a null
        // createCommunityGiftingCommentLike, which the Data constructor accepts.
        final CreateCommunityGiftingCommentLike createCommunityGiftingCommentLike = reader.<CreateCommunityGiftingCommentLike>readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCommunityGiftingCommentLike>() {
          @Override
          public CreateCommunityGiftingCommentLike read(ResponseReader reader) {
            return createCommunityGiftingCommentLikeFieldMapper.map(reader);
          }
        });
        return new Data(createCommunityGiftingCommentLike);
      }
    }
  }

  public static class CreateCommunityGiftingCommentLike {
    /**
     * The order of these entries is fixed, because marshaller() and Mapper refer to them by index
     * 0, 1 and 2. Only __typename is declared non-nullable; result and likeCount may be absent.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("likeCount", "likeCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Boolean result;

    @Nullable
    final Integer likeCount;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public CreateCommunityGiftingCommentLike(@NotNull String __typename, @Nullable Boolean result,
        @Nullable Integer likeCount) {
      // A missing __typename makes construction throw, so equals and hashCode can dereference it
      // without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
      this.likeCount = likeCount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Boolean result() {
      return this.result;
    }

    /**
     * いいね数
     */
    @Nullable
    public Integer likeCount() {
      return this.likeCount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same order as $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], result);
          writer.writeInt($responseFields[2], likeCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCommunityGiftingCommentLike{"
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
      if (o instanceof CreateCommunityGiftingCommentLike) {
        CreateCommunityGiftingCommentLike that = (CreateCommunityGiftingCommentLike) o;
        // result and likeCount are compared null-safely; __typename is compared directly because
        // the constructor guarantees it is non-null.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
         && ((this.likeCount == null) ? (that.likeCount == null) : this.likeCount.equals(that.likeCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each of the three fields is folded in by multiplying by 1000003 and then XORing; a null
        // field adds 0, so null and absent values hash the same.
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

    public static final class Mapper implements ResponseFieldMapper<CreateCommunityGiftingCommentLike> {
      @Override
      public CreateCommunityGiftingCommentLike map(ResponseReader reader) {
        // If the response lacks __typename, this null reaches the constructor's check and mapping
        // fails there.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        final Integer likeCount = reader.readInt($responseFields[2]);
        return new CreateCommunityGiftingCommentLike(__typename, result, likeCount);
      }
    }
  }

  /**
   * Mutable builder. commentId may be set more than once, and the last value wins; nothing is
   * checked until build().
   */
  public static final class Builder {
    private String commentId;

    Builder() {
    }

    public Builder commentId(@NotNull String commentId) {
      this.commentId = commentId;
      return this;
    }

    public CreateCommunityGiftingLikeMutation build() {
      // Gives the same null check as the constructor, so build() fails before any mutation object
      // is created.
      Utils.checkNotNull(commentId, "commentId == null");
      return new CreateCommunityGiftingLikeMutation(commentId);
    }
  }
}
