/*
 * Builds and decodes the CreateCommunityGiftingComment mutation, which sends a comment ID and a
 * body and reads back only a __typename and an optional Boolean result. An instance comes from the
 * constructor or from builder(), and both reject a null ID or body. Variables keeps the two values
 * in an ordered map and writes them through its marshaller when the request body is composed.
 * parse hands the response to SimpleOperationResponseParser, where Data.Mapper reads the top-level
 * field and delegates to CreateCommunityGiftingComment.Mapper. The result objects are immutable
 * and cache toString and hashCode on first call.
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

public final class CreateCommunityGiftingCommentMutation implements Mutation<CreateCommunityGiftingCommentMutation.Data, CreateCommunityGiftingCommentMutation.Data, CreateCommunityGiftingCommentMutation.Variables> {
  /**
   * Opaque literal returned by operationId(); it is not computed from QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID = "0d8a36e3346467733bb4ee5406094145b5b65d9ed067f2a4a3147e42a5e86112";

  /**
   * The two variable names must match the valueMap keys and the argument map in
   * Data.$responseFields, and the selection must match the mapper's field array.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateCommunityGiftingComment($communityGiftingCommentId: ID!, $body: String!) {\n"
        + "  createCommunityGiftingComment(input: {communityGiftingCommentId: $communityGiftingCommentId, body: $body}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCommunityGiftingComment";
    }
  };

  private final CreateCommunityGiftingCommentMutation.Variables variables;

  /**
   * Both values are required, because the operation declares ID! and String!. There are no
   * optional variables, so no Input wrappers are involved.
   */
  public CreateCommunityGiftingCommentMutation(String communityGiftingCommentId, String body) {
    Utils.checkNotNull(communityGiftingCommentId, "communityGiftingCommentId == null");
    Utils.checkNotNull(body, "body == null");
    variables = new CreateCommunityGiftingCommentMutation.Variables(communityGiftingCommentId, body);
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
  public CreateCommunityGiftingCommentMutation.Data wrapData(CreateCommunityGiftingCommentMutation.Data data) {
    return data;
  }

  @Override
  public CreateCommunityGiftingCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateCommunityGiftingCommentMutation.Data> responseFieldMapper() {
    // A new mapper each call, holding a reusable nested mapper.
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
  public Response<CreateCommunityGiftingCommentMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Parsing is delegated with this operation's mapper, so the shape read is the one in
    // Data.$responseFields.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateCommunityGiftingCommentMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the stream overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateCommunityGiftingCommentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateCommunityGiftingCommentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries false and withQueryDocument true: the body carries the full document plus
    // the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the two required values; nothing is checked until build().
   */
  public static final class Builder {
    private String communityGiftingCommentId;

    private String body;

    Builder() {
    }

    public Builder communityGiftingCommentId(String communityGiftingCommentId) {
      this.communityGiftingCommentId = communityGiftingCommentId;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    /**
     * Both checks repeat the constructor's; a builder missing either value throws here with the
     * field name in the message.
     */
    public CreateCommunityGiftingCommentMutation build() {
      Utils.checkNotNull(communityGiftingCommentId, "communityGiftingCommentId == null");
      Utils.checkNotNull(body, "body == null");
      return new CreateCommunityGiftingCommentMutation(communityGiftingCommentId, body);
    }
  }

  /**
   * Immutable holder of the two values, exposed both as typed getters and as an ordered map.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityGiftingCommentId;

    private final String body;

    /**
     * Insertion order is communityGiftingCommentId, then body. Both keys are always present
     * because neither value is optional.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityGiftingCommentId, String body) {
      this.communityGiftingCommentId = communityGiftingCommentId;
      this.body = body;
      this.valueMap.put("communityGiftingCommentId", communityGiftingCommentId);
      this.valueMap.put("body", body);
    }

    public String communityGiftingCommentId() {
      return communityGiftingCommentId;
    }

    public String body() {
      return body;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so callers cannot change the variables sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ID goes through the ID custom scalar adapter, while body is written as a plain
          // string.
          writer.writeCustom("communityGiftingCommentId", CustomType.ID, communityGiftingCommentId);
          writer.writeString("body", body);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional object field whose arguments bind the input object's two keys to the operation
     * variables of the same names.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCommunityGiftingComment", "createCommunityGiftingComment", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("communityGiftingCommentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityGiftingCommentId")
            .build())
          .put("body", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "body")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateCommunityGiftingComment createCommunityGiftingComment;

    /**
     * Lazily computed caches; volatile so a value stored by one thread is visible to others, and a
     * repeated computation stores the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateCommunityGiftingComment createCommunityGiftingComment) {
      this.createCommunityGiftingComment = createCommunityGiftingComment;
    }

    public CreateCommunityGiftingComment createCommunityGiftingComment() {
      return this.createCommunityGiftingComment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as null rather than skipped.
          writer.writeObject($responseFields[0], Data.this.createCommunityGiftingComment != null ? Data.this.createCommunityGiftingComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Safe to cache because the only field is final and the payload is itself immutable.
      if ($toString == null) {
        $toString = "Data{"
          + "createCommunityGiftingComment=" + createCommunityGiftingComment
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
        return ((this.createCommunityGiftingComment == null) ? (that.createCommunityGiftingComment == null) : this.createCommunityGiftingComment.equals(that.createCommunityGiftingComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, rather than a zero test, marks the hash as computed. With a null payload the
      // result is 1 × 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createCommunityGiftingComment == null) ? 0 : createCommunityGiftingComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every nested read this mapper performs.
       */
      final CreateCommunityGiftingComment.Mapper createCommunityGiftingCommentFieldMapper = new CreateCommunityGiftingComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A JSON null for the field skips the callback and yields a Data holding null.
        final CreateCommunityGiftingComment createCommunityGiftingComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCommunityGiftingComment>() {
          @Override
          public CreateCommunityGiftingComment read(ResponseReader reader) {
            return createCommunityGiftingCommentFieldMapper.map(reader);
          }
        });
        return new Data(createCommunityGiftingComment);
      }
    }
  }

  public static class CreateCommunityGiftingComment {
    /**
     * Index 0 is the required __typename and index 1 the optional result; the marshaller and the
     * mapper both rely on this order.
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

    public CreateCommunityGiftingComment(String __typename, Boolean result) {
      // result is left unchecked because it is optional and may be null in the response.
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
          writer.writeString($responseFields[0], CreateCommunityGiftingComment.this.__typename);
          writer.writeBoolean($responseFields[1], CreateCommunityGiftingComment.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCommunityGiftingComment{"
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
      if (o instanceof CreateCommunityGiftingComment) {
        CreateCommunityGiftingComment that = (CreateCommunityGiftingComment) o;
        // __typename is compared without a null test because the constructor guarantees it.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash chain: start at 1, then for each field multiply by 1000003 and XOR in the field's
      // hash, using 0 for a null result.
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

    public static final class Mapper implements ResponseFieldMapper<CreateCommunityGiftingComment> {
      @Override
      public CreateCommunityGiftingComment map(ResponseReader reader) {
        // Fields are read in array order before the constructor validates __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new CreateCommunityGiftingComment(__typename, result);
      }
    }
  }
}
