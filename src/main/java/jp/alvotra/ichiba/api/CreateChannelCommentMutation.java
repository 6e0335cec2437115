/*
 * Defines the GraphQL mutation that posts a comment to a community channel and returns the new
 * comment's id and its author's id and name, all built on the Apollo runtime. A caller builds the
 * operation through Builder or the constructor, which freezes the inputs into Variables. The
 * Apollo runtime then sends QUERY_DOCUMENT together with the marshalled Variables. The response is
 * parsed through the nested Mapper chain, Data to CreateChannelComment to Comment to User, and
 * each level reads the fields listed in its own $responseFields. Every response class is immutable
 * and caches its toString and hashCode lazily.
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

public final class CreateChannelCommentMutation implements Mutation<CreateChannelCommentMutation.Data, CreateChannelCommentMutation.Data, CreateChannelCommentMutation.Variables> {
  /**
   * Fixed identifier for this operation, returned by operationId(). OperationRequestBodyComposer
   * can send it when automatic persisted queries are enabled.
   */
  public static final String OPERATION_ID = "07d30e3f14d40b1031238b056d9a37ae136105f96317695ac9e66d4fdf1fcf29";

  /**
   * Minified once, when the class loads. Each selection set here must stay in step with the
   * $responseFields arrays of the response classes below, and each $variable must match a key that
   * Variables writes. Otherwise the server and the mappers disagree about the payload.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateChannelComment($communityChannelId: ID!, $body: String, $image: String, $parentCommentId: ID) {\n"
        + "  createChannelComment(input: {communityChannelId: $communityChannelId, body: $body, image: $image, parentCommentId: $parentCommentId}) {\n"
        + "    __typename\n"
        + "    comment {\n"
        + "      __typename\n"
        + "      id\n"
        + "      user {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here must equal the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateChannelComment";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same values.
   */
  private final CreateChannelCommentMutation.Variables variables;

  /**
   * The Input wrappers themselves must not be null, but the values they hold may be. Pass
   * Input.absent() to leave a field out of the request, or Input.fromNullable(null) to send an
   * explicit null.
   */
  public CreateChannelCommentMutation(String communityChannelId, Input<String> body, Input<String> image, Input<String> parentCommentId) {
    Utils.checkNotNull(communityChannelId, "communityChannelId == null");
    Utils.checkNotNull(body, "body == null");
    Utils.checkNotNull(image, "image == null");
    Utils.checkNotNull(parentCommentId, "parentCommentId == null");
    variables = new CreateChannelCommentMutation.Variables(communityChannelId, body, image, parentCommentId);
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
   * Data and the wrapped type are the same class here, so the parsed data is returned unchanged.
   */
  @Override
  public CreateChannelCommentMutation.Data wrapData(CreateChannelCommentMutation.Data data) {
    return data;
  }

  @Override
  public CreateChannelCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateChannelCommentMutation.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call, and it builds its own nested mappers for
    // CreateChannelComment, Comment and User.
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
  public Response<CreateChannelCommentMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // SimpleOperationResponseParser reads the JSON envelope and hands the data object to
    // responseFieldMapper(). The adapters decide how the ID custom scalar is decoded.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateChannelCommentMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that both input forms go through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateChannelCommentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateChannelCommentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false and true means no persisted-query extension is added and the full query
    // document is included in the body.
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
   * Mutable and not thread-safe. Only communityChannelId is required. The three optional inputs
   * start as absent, so any input the caller never sets is omitted from the request.
   */
  public static final class Builder {
    private String communityChannelId;

    private Input<String> body = Input.absent();

    private Input<String> image = Input.absent();

    private Input<String> parentCommentId = Input.absent();

    Builder() {
    }

    public Builder communityChannelId(String communityChannelId) {
      this.communityChannelId = communityChannelId;
      return this;
    }

    /**
     * fromNullable turns null into a defined input with a null value. Calling body(null) therefore
     * sends "body": null instead of leaving the field out.
     */
    public Builder body(String body) {
      this.body = Input.fromNullable(body);
      return this;
    }

    public Builder image(String image) {
      this.image = Input.fromNullable(image);
      return this;
    }

    public Builder parentCommentId(String parentCommentId) {
      this.parentCommentId = Input.fromNullable(parentCommentId);
      return this;
    }

    /**
     * Takes an Input as given, so a caller can reset the field to absent after setting it. A null
     * wrapper is rejected at once.
     */
    public Builder bodyInput(Input<String> body) {
      this.body = Utils.checkNotNull(body, "body == null");
      return this;
    }

    public Builder imageInput(Input<String> image) {
      this.image = Utils.checkNotNull(image, "image == null");
      return this;
    }

    public Builder parentCommentIdInput(Input<String> parentCommentId) {
      this.parentCommentId = Utils.checkNotNull(parentCommentId, "parentCommentId == null");
      return this;
    }

    /**
     * Fails here rather than at send time if communityChannelId was never set.
     */
    public CreateChannelCommentMutation build() {
      Utils.checkNotNull(communityChannelId, "communityChannelId == null");
      return new CreateChannelCommentMutation(communityChannelId, body, image, parentCommentId);
    }
  }

  /**
   * Holds the values the mutation was built with and exposes them in two ways. valueMap() feeds
   * the argument lookup for the mutation's response fields, and marshaller() writes the JSON
   * variables of the request.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityChannelId;

    private final Input<String> body;

    private final Input<String> image;

    private final Input<String> parentCommentId;

    /**
     * LinkedHashMap keeps insertion order, so the keys come out as communityChannelId, then
     * whichever of body, image and parentCommentId are defined. It is transient, so it is not
     * serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityChannelId, Input<String> body, Input<String> image, Input<String> parentCommentId) {
      this.communityChannelId = communityChannelId;
      this.body = body;
      this.image = image;
      this.parentCommentId = parentCommentId;
      // Always added, even though the map's values can be null in general. The constructor and
      // build() already reject a null id.
      this.valueMap.put("communityChannelId", communityChannelId);
      // Only defined inputs get a key. An absent body leaves no "body" entry, while a defined null
      // body stores "body" mapped to null.
      if (body.defined) {
        this.valueMap.put("body", body.value);
      }
      if (image.defined) {
        this.valueMap.put("image", image.value);
      }
      if (parentCommentId.defined) {
        this.valueMap.put("parentCommentId", parentCommentId.value);
      }
    }

    public String communityChannelId() {
      return communityChannelId;
    }

    public Input<String> body() {
      return body;
    }

    public Input<String> image() {
      return image;
    }

    public Input<String> parentCommentId() {
      return parentCommentId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, so callers cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both ID arguments go through the ID scalar adapter, while body and image are written
          // as plain strings. The skipping rule for absent inputs matches the one in the
          // constructor.
          writer.writeCustom("communityChannelId", CustomType.ID, communityChannelId);
          if (body.defined) {
            writer.writeString("body", body.value);
          }
          if (image.defined) {
            writer.writeString("image", image.value);
          }
          if (parentCommentId.defined) {
            writer.writeCustom("parentCommentId", CustomType.ID, parentCommentId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single top-level field, which the server may return as
   * null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that each input field refers to a variable by name, for example
     * communityChannelId to $communityChannelId. These names must match the keys in
     * Variables.valueMap(). The final true marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createChannelComment", "createChannelComment", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(4)
          .put("communityChannelId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityChannelId")
            .build())
          .put("body", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "body")
            .build())
          .put("image", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "image")
            .build())
          .put("parentCommentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "parentCommentId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returned null for the mutation field.
     */
    final CreateChannelComment createChannelComment;

    /**
     * The cache fields are volatile and compute on first use. Two threads may both compute a
     * value, but both get the same result because all data fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateChannelComment createChannelComment) {
      this.createChannelComment = createChannelComment;
    }

    public CreateChannelComment createChannelComment() {
      return this.createChannelComment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a JSON null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], Data.this.createChannelComment != null ? Data.this.createChannelComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first call. This includes the nested objects' strings, which are themselves
      // cached and immutable.
      if ($toString == null) {
        $toString = "Data{"
          + "createChannelComment=" + createChannelComment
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
        return ((this.createChannelComment == null) ? (that.createChannelComment == null) : this.createChannelComment.equals(that.createChannelComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing the field's hash. With
      // a null createChannelComment, h becomes 1 × 1000003 ^ 0 = 1000003. The same fields always
      // give the same hash, so equals and hashCode agree.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createChannelComment == null) ? 0 : createChannelComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      final CreateChannelComment.Mapper createChannelCommentFieldMapper = new CreateChannelComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback only adapts the nested mapper to the reader interface. The
        // reader supplies the sub-reader positioned on the createChannelComment object.
        final CreateChannelComment createChannelComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateChannelComment>() {
          @Override
          public CreateChannelComment read(ResponseReader reader) {
            return createChannelCommentFieldMapper.map(reader);
          }
        });
        return new Data(createChannelComment);
      }
    }
  }

  /**
   * Payload of the mutation. It holds the GraphQL type name and the created comment, which may be
   * null.
   */
  public static class CreateChannelComment {
    /**
     * Order matters. The marshaller and the mapper index this array, so index 0 is __typename and
     * index 1 is comment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Comment comment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateChannelComment(String __typename, Comment comment) {
      // __typename is required and rejected when null, while comment may be null, matching the
      // nullable flags above.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.comment = comment;
    }

    public String __typename() {
      return this.__typename;
    }

    public Comment comment() {
      return this.comment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateChannelComment.this.__typename);
          writer.writeObject($responseFields[1], CreateChannelComment.this.comment != null ? CreateChannelComment.this.comment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateChannelComment{"
          + "__typename=" + __typename + ", "
          + "comment=" + comment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateChannelComment) {
        CreateChannelComment that = (CreateChannelComment) o;
        return this.__typename.equals(that.__typename)
         && ((this.comment == null) ? (that.comment == null) : this.comment.equals(that.comment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (comment == null) ? 0 : comment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateChannelComment> {
      final Comment.Mapper commentFieldMapper = new Comment.Mapper();

      @Override
      public CreateChannelComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the nested comment through Comment.Mapper. A null result is stored as is.
        final Comment comment = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Comment>() {
          @Override
          public Comment read(ResponseReader reader) {
            return commentFieldMapper.map(reader);
          }
        });
        return new CreateChannelComment(__typename, comment);
      }
    }
  }

  /**
   * The created comment, with its ID-typed id and an optional author.
   */
  public static class Comment {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Comment(String __typename, String id, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.user = user;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Comment.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was
          // created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Comment.this.id);
          writer.writeObject($responseFields[2], Comment.this.user != null ? Comment.this.user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Comment) {
        Comment that = (Comment) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Comment> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to String relies on the ID adapter in use producing a String. Any other result
        // type would fail here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Comment(__typename, id, user);
      }
    }
  }

  /**
   * The comment's author. All three fields are required, so an incomplete user object fails
   * construction instead of yielding partial data.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // A null name, for example when the server omits it, makes mapping throw here.
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writes follow the same index order as $responseFields and the mapper: __typename,
          // id, then name.
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User.this.id);
          writer.writeString($responseFields[2], User.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // No null checks are needed here, because the constructor guarantees all three fields are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // There are three rounds of multiply-by-1000003-then-XOR, one per field. The int
        // multiplication may overflow, which Java defines as wrap-around, so the result stays
        // deterministic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        // The fields are read in array order, and the cast again assumes the ID adapter yields a
        // String.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new User(__typename, id, name);
      }
    }
  }
}
