/*
 * Builds the GraphQL mutation deleteCommunityChannelCommentLike for one comment ID and decodes its
 * reply. The constructor and Builder both check that commentId is non-null before Variables is
 * created. When the request body is composed, Variables writes that ID through the ID scalar
 * adapter. SimpleOperationResponseParser turns the reply into Data through Data.Mapper, which
 * delegates the nested object to DeleteCommunityChannelCommentLike.Mapper for its __typename and
 * nullable result. Both result types are immutable and cache toString and hashCode after the first
 * call.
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

public final class DeleteCommunityChannelCommentLikeMutation implements Mutation<DeleteCommunityChannelCommentLikeMutation.Data, DeleteCommunityChannelCommentLikeMutation.Data, DeleteCommunityChannelCommentLikeMutation.Variables> {
  public static final String OPERATION_ID = "f207556e787ebc557c405f249cae622d9c5937a7684407e1bfa52255aec0c0bd";

  /**
   * The query text is minified once at class load. $commentId must match the key stored by
   * Variables and written by its marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteCommunityChannelCommentLike($commentId: ID!) {\n"
        + "  deleteCommunityChannelCommentLike(input: {commentId: $commentId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteCommunityChannelCommentLike";
    }
  };

  private final DeleteCommunityChannelCommentLikeMutation.Variables variables;

  /**
   * The null check runs before Variables is built, so an instance never exists without an ID.
   * Builder.build repeats the check before calling this constructor.
   */
  public DeleteCommunityChannelCommentLikeMutation(String commentId) {
    Utils.checkNotNull(commentId, "commentId == null");
    variables = new DeleteCommunityChannelCommentLikeMutation.Variables(commentId);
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
   * No conversion happens here: the mutation's wrapped data type is Data itself.
   */
  @Override
  public DeleteCommunityChannelCommentLikeMutation.Data wrapData(DeleteCommunityChannelCommentLikeMutation.Data data) {
    return data;
  }

  @Override
  public DeleteCommunityChannelCommentLikeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteCommunityChannelCommentLikeMutation.Data> responseFieldMapper() {
    // Each call makes a new Mapper. It keeps only its nested field mapper, so a Mapper has no
    // per-parse state.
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
  public Response<DeleteCommunityChannelCommentLikeMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Target of every other parse overload. It reads the JSON reply and applies the mapper
    // returned by responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCommunityChannelCommentLikeMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Turns the ByteString into an okio Buffer so the stream-based overload can consume it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCommunityChannelCommentLikeMutation.Data> parse(BufferedSource source) throws IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT handles the ID scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteCommunityChannelCommentLikeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to a body that includes the query text and leaves automatic persisted queries off.
    // The three-argument overload exposes both choices.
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
   * Accumulates commentId for build. Later calls overwrite earlier ones, and a null value at build
   * time fails the check.
   */
  public static final class Builder {
    private String commentId;

    Builder() {
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    public DeleteCommunityChannelCommentLikeMutation build() {
      Utils.checkNotNull(commentId, "commentId == null");
      return new DeleteCommunityChannelCommentLikeMutation(commentId);
    }
  }

  /**
   * Wraps the single commentId variable. The value map serves lookups by name, and the marshaller
   * writes the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String commentId;

    /**
     * Populated once in the constructor and exposed only through an unmodifiable view. The
     * transient modifier keeps it out of Java serialization.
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
          // Written with CustomType.ID, so the adapter registered for that type in the
          // ScalarTypeAdapters used for composing decides the output.
          writer.writeCustom("commentId", CustomType.ID, commentId);
        }
      };
    }
  }

  /**
   * Top level of the reply, holding one nullable deleteCommunityChannelCommentLike object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map marks input.commentId as taken from the variable named commentId, not a
     * literal. The true flag makes the field optional, so a null object is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteCommunityChannelCommentLike", "deleteCommunityChannelCommentLike", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteCommunityChannelCommentLike deleteCommunityChannelCommentLike;

    /**
     * These caches are built on first use from final fields, so a cached value never needs
     * refreshing.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteCommunityChannelCommentLike deleteCommunityChannelCommentLike) {
      this.deleteCommunityChannelCommentLike = deleteCommunityChannelCommentLike;
    }

    public DeleteCommunityChannelCommentLike deleteCommunityChannelCommentLike() {
      return this.deleteCommunityChannelCommentLike;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null through for a missing child instead of asking it for a marshaller.
          writer.writeObject($responseFields[0], Data.this.deleteCommunityChannelCommentLike != null ? Data.this.deleteCommunityChannelCommentLike.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteCommunityChannelCommentLike=" + deleteCommunityChannelCommentLike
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
        return ((this.deleteCommunityChannelCommentLike == null) ? (that.deleteCommunityChannelCommentLike == null) : this.deleteCommunityChannelCommentLike.equals(that.deleteCommunityChannelCommentLike));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Volatile ordering stores the hash before raising the flag, so readers that see the flag
      // see the hash. Concurrent first calls may both compute, with identical results.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with the object absent, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (deleteCommunityChannelCommentLike == null) ? 0 : deleteCommunityChannelCommentLike.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteCommunityChannelCommentLike.Mapper deleteCommunityChannelCommentLikeFieldMapper = new DeleteCommunityChannelCommentLike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader is invoked only when the object is present. A null object in the reply
        // produces Data holding null.
        final DeleteCommunityChannelCommentLike deleteCommunityChannelCommentLike = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteCommunityChannelCommentLike>() {
          @Override
          public DeleteCommunityChannelCommentLike read(ResponseReader reader) {
            return deleteCommunityChannelCommentLikeFieldMapper.map(reader);
          }
        });
        return new Data(deleteCommunityChannelCommentLike);
      }
    }
  }

  /**
   * Result of the mutation: the __typename the server sends and a Boolean result that may be null.
   */
  public static class DeleteCommunityChannelCommentLike {
    /**
     * __typename is declared required and result optional. The marshaller and the Mapper both
     * index into this array in this order.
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

    public DeleteCommunityChannelCommentLike(String __typename, Boolean result) {
      // A reply lacking __typename fails here with the checkNotNull message rather than producing
      // an incomplete object.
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
          writer.writeString($responseFields[0], DeleteCommunityChannelCommentLike.this.__typename);
          writer.writeBoolean($responseFields[1], DeleteCommunityChannelCommentLike.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteCommunityChannelCommentLike{"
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
      if (o instanceof DeleteCommunityChannelCommentLike) {
        DeleteCommunityChannelCommentLike that = (DeleteCommunityChannelCommentLike) o;
        // __typename cannot be null after construction, so it is compared directly; result needs
        // the null-aware comparison.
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
        // Example: __typename t and result TRUE give ((1000003 ^ t.hashCode()) * 1000003) ^ 1231,
        // wrapping on int overflow; a null result contributes 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteCommunityChannelCommentLike> {
      @Override
      public DeleteCommunityChannelCommentLike map(ResponseReader reader) {
        // Reads follow $responseFields order. A result that is absent or null stays null in the
        // built object.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new DeleteCommunityChannelCommentLike(__typename, result);
      }
    }
  }
}
