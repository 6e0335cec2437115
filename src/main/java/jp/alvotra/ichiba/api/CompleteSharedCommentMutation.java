/*
 * Models a GraphQL mutation with no arguments that asks the server for `completeSharedComment` and
 * reads back its `__typename` and nullable boolean `result`. Each `parse` overload ends in
 * `SimpleOperationResponseParser`, which walks the response with the mapper from
 * `responseFieldMapper()`. `Data.Mapper` reads the top-level object and hands its fields to
 * `CompleteSharedComment.Mapper`. Each `marshaller()` writes the same fields back, indexing the
 * same `$responseFields` arrays as the mappers. Both value classes are immutable and cache their
 * `toString` and `hashCode` results.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CompleteSharedCommentMutation implements Mutation<CompleteSharedCommentMutation.Data, CompleteSharedCommentMutation.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by `operationId()`; it is passed to `OperationRequestBodyComposer`
   * together with the query text.
   */
  public static final String OPERATION_ID = "b928c0eda19587ade573131418bc33762cbc0b10641291daf25c72008825cd27";

  /**
   * Minified once at class load; the selected fields match the entries of
   * `CompleteSharedComment.$responseFields` one for one.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CompleteSharedComment {\n"
        + "  completeSharedComment {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance serves every mutation object, since the name never varies.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CompleteSharedComment";
    }
  };

  private final Operation.Variables variables;

  public CompleteSharedCommentMutation() {
    // The mutation takes no input, so every instance carries `EMPTY_VARIABLES`, and instances
    // differ in nothing.
    this.variables = Operation.EMPTY_VARIABLES;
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
  public CompleteSharedCommentMutation.Data wrapData(CompleteSharedCommentMutation.Data data) {
    // The wrapped type and the data type are the same class, so the data passes through unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CompleteSharedCommentMutation.Data> responseFieldMapper() {
    // Each call builds a new mapper, and with it a new nested `CompleteSharedComment.Mapper`.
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
  public Response<CompleteSharedCommentMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other three `parse` overloads all end here, with `ScalarTypeAdapters.DEFAULT` filled in
    // when none is given.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CompleteSharedCommentMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio `Buffer` so the stream-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CompleteSharedCommentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CompleteSharedCommentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes `false` for automatic query persistence and `true` to include the query document; the
    // no-argument overload uses the same flags with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Package-private, so outside code gets a builder only through `builder()`; it has nothing to
     * configure.
     */
    Builder() {
    }

    public CompleteSharedCommentMutation build() {
      return new CompleteSharedCommentMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by `marshaller()` and `Mapper.map`. The `true` flag marks
     * `completeSharedComment` as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("completeSharedComment", "completeSharedComment", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final CompleteSharedComment completeSharedComment;

    /**
     * Lazily built by `toString()`; transient, so it is left out of serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Records whether `$hashCode` has been set, since a computed hash can itself be 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CompleteSharedComment completeSharedComment) {
      this.completeSharedComment = completeSharedComment;
    }

    public CompleteSharedComment completeSharedComment() {
      return this.completeSharedComment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object rather than by calling its marshaller.
          writer.writeObject($responseFields[0], Data.this.completeSharedComment != null ? Data.this.completeSharedComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string. They build equal values, so either write
      // can stay.
      if ($toString == null) {
        $toString = "Data{"
          + "completeSharedComment=" + completeSharedComment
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
        return ((this.completeSharedComment == null) ? (that.completeSharedComment == null) : this.completeSharedComment.equals(that.completeSharedComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Caching is sound because the field is final. For a null child, `h` becomes `1 * 1000003 ^
      // 0 = 1000003`.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (completeSharedComment == null) ? 0 : completeSharedComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CompleteSharedComment.Mapper completeSharedCommentFieldMapper = new CompleteSharedComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to the single `CompleteSharedComment.Mapper` held in
        // `completeSharedCommentFieldMapper`.
        final CompleteSharedComment completeSharedComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CompleteSharedComment>() {
          @Override
          public CompleteSharedComment read(ResponseReader reader) {
            return completeSharedCommentFieldMapper.map(reader);
          }
        });
        return new Data(completeSharedComment);
      }
    }
  }

  public static class CompleteSharedComment {
    /**
     * `__typename` is declared non-nullable (flag `false`) and `result` nullable (flag `true`).
     * The marshaller and mapper rely on this order: index 0, then index 1.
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

    public CompleteSharedComment(String __typename, Boolean result) {
      // Throws `NullPointerException` on a missing type name. Because of this, `equals` and
      // `hashCode` can dereference `__typename` without a null check.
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
          writer.writeString($responseFields[0], CompleteSharedComment.this.__typename);
          // A null `result` is written as null, matching its nullable declaration.
          writer.writeBoolean($responseFields[1], CompleteSharedComment.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CompleteSharedComment{"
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
      if (o instanceof CompleteSharedComment) {
        CompleteSharedComment that = (CompleteSharedComment) o;
        // `__typename` is compared directly because the constructor guarantees it is non-null.
        // `result` needs the null-aware branch.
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
        // The second field is folded in by multiplying first, so `__typename` and `result` land at
        // different positions in the hash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CompleteSharedComment> {
      @Override
      public CompleteSharedComment map(ResponseReader reader) {
        // Reads the fields in `$responseFields` order. A null `__typename` from the reader makes
        // the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new CompleteSharedComment(__typename, result);
      }
    }
  }
}
