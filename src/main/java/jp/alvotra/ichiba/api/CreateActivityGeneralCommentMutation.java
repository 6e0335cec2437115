/*
 * Describes one GraphQL mutation that creates a comment on a community activity: it sends the
 * request variables and maps the server's reply into value objects whose fields are all final. A
 * caller sets the variables through Builder or the constructor. Variables keeps them, and its
 * marshaller writes the required activity ID plus only those optional inputs that are defined;
 * OperationRequestBodyComposer adds them to the minified document to form the request body. On the
 * way back, each parse overload ends in SimpleOperationResponseParser, and responseFieldMapper
 * supplies Data.Mapper, which in turn uses CreateActivityGeneralComment.Mapper and Comment.Mapper.
 * The three result classes cache toString and hashCode in transient volatile fields, and the
 * caches stay valid because every field they read is final.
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

public final class CreateActivityGeneralCommentMutation implements Mutation<CreateActivityGeneralCommentMutation.Data, CreateActivityGeneralCommentMutation.Data, CreateActivityGeneralCommentMutation.Variables> {
  /**
   * Fixed identifier reported by operationId; composeRequestBody passes this operation, and so
   * this value, to the composer.
   */
  public static final String OPERATION_ID = "6f2d539c7fa15ac69bc3ac29312acc9d367f96653ab9e45fdd781b1153e93eee";

  /**
   * Minified once at class load, so whitespace in the text below does not reach the wire. It
   * declares communityActivityId as the only non-null variable, which matches the constructor
   * check. It also asks for __typename at both selection levels, and the mappers read those as
   * required fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateActivityGeneralComment($communityActivityId: ID!, $body: String, $image: File, $imageCache: String, $parentCommentId: ID) {\n"
        + "  createActivityGeneralComment(input: {communityActivityId: $communityActivityId, body: $body, image: $image, imageCache: $imageCache, parentCommentId: $parentCommentId}) {\n"
        + "    __typename\n"
        + "    comment {\n"
        + "      __typename\n"
        + "      body\n"
        + "      bodyHtml\n"
        + "      commentHtml\n"
        + "      id\n"
        + "      imageUrl\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name that the document gives the mutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateActivityGeneralComment";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables returns the same
   * instance.
   */
  private final CreateActivityGeneralCommentMutation.Variables variables;

  /**
   * Every argument must be non-null. For the optional ones, which use Input, Input.absent() leaves
   * the variable out of the request entirely, while a defined Input is sent even if it holds null.
   * A null argument throws NullPointerException before Variables is created.
   */
  public CreateActivityGeneralCommentMutation(String communityActivityId,
      Input<String> body, Input<Object> image,
      Input<String> imageCache, Input<String> parentCommentId) {
    Utils.checkNotNull(communityActivityId, "communityActivityId == null");
    Utils.checkNotNull(body, "body == null");
    Utils.checkNotNull(image, "image == null");
    Utils.checkNotNull(imageCache, "imageCache == null");
    Utils.checkNotNull(parentCommentId, "parentCommentId == null");
    variables = new CreateActivityGeneralCommentMutation.Variables(communityActivityId, body, image, imageCache, parentCommentId);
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
  public CreateActivityGeneralCommentMutation.Data wrapData(CreateActivityGeneralCommentMutation.Data data) {
    return data;
  }

  @Override
  public CreateActivityGeneralCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateActivityGeneralCommentMutation.Data> responseFieldMapper() {
    return new CreateActivityGeneralCommentMutation.Data.Mapper();
  }

  @Override
  public Response<CreateActivityGeneralCommentMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, after turning a ByteString into a Buffer or filling in
    // ScalarTypeAdapters.DEFAULT, which decides how ID and File values are converted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateActivityGeneralCommentMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so that byte input follows the same parse path as a
    // stream.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateActivityGeneralCommentMutation.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateActivityGeneralCommentMutation.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true arguments mean no automatic persisted query, with the full query document
    // included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Only this overload lets a caller turn on persisted queries or drop the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The builder starts with every optional input absent; build() still requires
   * communityActivityId.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the request variables twice: as Input fields, which the marshaller writes with typed
   * writers, and as valueMap, a plain name-to-value view.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order follows the constructor, so communityActivityId is always the first key;
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String communityActivityId;

    private final Input<String> body;

    private final Input<Object> image;

    private final Input<String> imageCache;

    private final Input<String> parentCommentId;

    Variables(String communityActivityId, Input<String> body, Input<Object> image,
        Input<String> imageCache, Input<String> parentCommentId) {
      this.communityActivityId = communityActivityId;
      this.body = body;
      this.image = image;
      this.imageCache = imageCache;
      this.parentCommentId = parentCommentId;
      // The required ID is always put, and only defined optional inputs follow it. Example:
      // communityActivityId "a1" with body defined as "hi" and the rest absent gives
      // {communityActivityId=a1, body=hi}. If body were defined holding null, the map would hold
      // body=null instead of having no body key.
      this.valueMap.put("communityActivityId", communityActivityId);
      if (body.defined) {
        this.valueMap.put("body", body.value);
      }
      if (image.defined) {
        this.valueMap.put("image", image.value);
      }
      if (imageCache.defined) {
        this.valueMap.put("imageCache", imageCache.value);
      }
      if (parentCommentId.defined) {
        this.valueMap.put("parentCommentId", parentCommentId.value);
      }
    }

    public String communityActivityId() {
      return communityActivityId;
    }

    public Input<String> body() {
      return body;
    }

    public Input<Object> image() {
      return image;
    }

    public Input<String> imageCache() {
      return imageCache;
    }

    public Input<String> parentCommentId() {
      return parentCommentId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes variables in the same order valueMap holds them. An absent Input writes nothing, so
      // the server sees that variable as unset rather than null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // ID and File are custom scalars, so their values go through the adapters the composer
          // was given instead of through writeString.
          writer.writeCustom("communityActivityId", CustomType.ID, CreateActivityGeneralCommentMutation.Variables.this.communityActivityId);
          if (CreateActivityGeneralCommentMutation.Variables.this.body.defined) {
            writer.writeString("body", (String) CreateActivityGeneralCommentMutation.Variables.this.body.value);
          }
          if (CreateActivityGeneralCommentMutation.Variables.this.image.defined) {
            // The image is an untyped Object here; the FILE adapter decides how it is written.
            writer.writeCustom("image", CustomType.FILE, CreateActivityGeneralCommentMutation.Variables.this.image.value);
          }
          if (CreateActivityGeneralCommentMutation.Variables.this.imageCache.defined) {
            writer.writeString("imageCache", (String) CreateActivityGeneralCommentMutation.Variables.this.imageCache.value);
          }
          if (CreateActivityGeneralCommentMutation.Variables.this.parentCommentId.defined) {
            writer.writeCustom("parentCommentId", CustomType.ID, CreateActivityGeneralCommentMutation.Variables.this.parentCommentId.value != null ? CreateActivityGeneralCommentMutation.Variables.this.parentCommentId.value : null);
          }
        }
      };
    }
  }

  /**
   * Each setter overwrites the previous value and returns the same builder, so calls can be
   * chained in any order before build.
   */
  public static final class Builder {
    private String communityActivityId;

    /**
     * Because the defaults are Input.absent(), an option that is never set is left out of the
     * request, not sent as null.
     */
    private Input<String> body = Input.absent();

    private Input<Object> image = Input.absent();

    private Input<String> imageCache = Input.absent();

    private Input<String> parentCommentId = Input.absent();

    Builder() {
    }

    public Builder communityActivityId(String communityActivityId) {
      this.communityActivityId = communityActivityId;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so body(null) sends an
     * explicit null; bodyInput(Input.absent()) leaves it out again.
     */
    public Builder body(String body) {
      this.body = Input.fromNullable(body);
      return this;
    }

    /**
     * As with body, image(null) sends an explicit null rather than omitting the variable.
     */
    public Builder image(Object image) {
      this.image = Input.fromNullable(image);
      return this;
    }

    public Builder imageCache(String imageCache) {
      this.imageCache = Input.fromNullable(imageCache);
      return this;
    }

    public Builder parentCommentId(String parentCommentId) {
      this.parentCommentId = Input.fromNullable(parentCommentId);
      return this;
    }

    /**
     * Takes the Input as given, so the caller controls absent versus defined; a null Input throws
     * here at once rather than later in build.
     */
    public Builder bodyInput(Input<String> body) {
      this.body = Utils.checkNotNull(body, "body == null");
      return this;
    }

    public Builder imageInput(Input<Object> image) {
      this.image = Utils.checkNotNull(image, "image == null");
      return this;
    }

    public Builder imageCacheInput(Input<String> imageCache) {
      this.imageCache = Utils.checkNotNull(imageCache, "imageCache == null");
      return this;
    }

    public Builder parentCommentIdInput(Input<String> parentCommentId) {
      this.parentCommentId = Utils.checkNotNull(parentCommentId, "parentCommentId == null");
      return this;
    }

    /**
     * Only communityActivityId can still be null at this point. The optional fields start absent,
     * fromNullable never returns null and the *Input setters reject null, so the constructor's
     * checks on them pass.
     */
    public CreateActivityGeneralCommentMutation build() {
      Utils.checkNotNull(communityActivityId, "communityActivityId == null");
      return new CreateActivityGeneralCommentMutation(communityActivityId, body, image, imageCache, parentCommentId);
    }
  }

  /**
   * Root of the reply: wraps the single createActivityGeneralComment object, which may be null
   * because its field is declared nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field and its arguments. Each input key maps to a variable reference,
     * given as kind Variable plus variableName, rather than to a literal value. The true flag
     * marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createActivityGeneralComment", "createActivityGeneralComment", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(5)
          .put("communityActivityId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityActivityId")
          .build())
          .put("body", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "body")
          .build())
          .put("image", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "image")
          .build())
          .put("imageCache", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "imageCache")
          .build())
          .put("parentCommentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "parentCommentId")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateActivityGeneralComment createActivityGeneralComment;

    /**
     * $toString, $hashCode and $hashCodeMemoized are per-instance caches: transient so they are
     * not serialized, and volatile so other threads see the cached values once they are written.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateActivityGeneralComment createActivityGeneralComment) {
      this.createActivityGeneralComment = createActivityGeneralComment;
    }

    public CreateActivityGeneralComment createActivityGeneralComment() {
      return this.createActivityGeneralComment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], createActivityGeneralComment != null ? createActivityGeneralComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; both produce the same text, so the later
      // write changes nothing.
      if ($toString == null) {
        $toString = "Data{"
          + "createActivityGeneralComment=" + createActivityGeneralComment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateActivityGeneralCommentMutation.Data) {
        CreateActivityGeneralCommentMutation.Data that = (CreateActivityGeneralCommentMutation.Data) o;
        // Uses a null-aware comparison because this is the only field here, and it is nullable.
        return ((this.createActivityGeneralComment == null) ? (that.createActivityGeneralComment == null) : this.createActivityGeneralComment.equals(that.createActivityGeneralComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set, so any thread that sees the flag as true also
      // sees the finished hash.
      if (!$hashCodeMemoized) {
        // Worked example: with a null child, h = 1 * 1000003 ^ 0 = 1000003; otherwise the child's
        // hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createActivityGeneralComment == null) ? 0 : createActivityGeneralComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateActivityGeneralCommentMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final CreateActivityGeneralComment.Mapper createActivityGeneralCommentFieldMapper = new CreateActivityGeneralComment.Mapper();

      @Override
      public CreateActivityGeneralCommentMutation.Data map(ResponseReader reader) {
        // Reads the root field through its $responseFields entry; the reader passed to read covers
        // the object's own fields.
        final CreateActivityGeneralComment createActivityGeneralComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateActivityGeneralComment>() {
          @Override
          public CreateActivityGeneralComment read(ResponseReader reader) {
            return createActivityGeneralCommentFieldMapper.map(reader);
          }
        });
        return new CreateActivityGeneralCommentMutation.Data(createActivityGeneralComment);
      }
    }
  }

  /**
   * Payload of the mutation; both of its fields are declared non-null, and the constructor
   * enforces that.
   */
  public static class CreateActivityGeneralComment {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("comment", "comment", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Comment comment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateActivityGeneralComment(String __typename, Comment comment) {
      // A reply missing __typename or comment throws NullPointerException here with the given
      // message, so the mapper never yields a half-filled payload.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.comment = Utils.checkNotNull(comment, "comment == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Comment comment() {
      return this.comment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // comment is never null after construction, so its marshaller is called without a check.
          writer.writeObject($responseFields[1], comment.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateActivityGeneralComment{"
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
      if (o instanceof CreateActivityGeneralCommentMutation.CreateActivityGeneralComment) {
        CreateActivityGeneralCommentMutation.CreateActivityGeneralComment that = (CreateActivityGeneralCommentMutation.CreateActivityGeneralComment) o;
        // No null checks are needed because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.comment.equals(that.comment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field first multiplies h by 1000003 and then XORs in its own hash, so field order
        // changes the result; int overflow simply wraps.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= comment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateActivityGeneralComment> {
      final Comment.Mapper commentFieldMapper = new Comment.Mapper();

      @Override
      public CreateActivityGeneralCommentMutation.CreateActivityGeneralComment map(
          ResponseReader reader) {
        // Reads follow the order of $responseFields, which is the same order the marshaller
        // writes.
        final String __typename = reader.readString($responseFields[0]);
        final Comment comment = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Comment>() {
          @Override
          public CreateActivityGeneralCommentMutation.Comment read(ResponseReader reader) {
            return commentFieldMapper.map(reader);
          }
        });
        return new CreateActivityGeneralCommentMutation.CreateActivityGeneralComment(__typename, comment);
      }
    }
  }

  /**
   * The created comment as returned by the server. __typename and id are required, while body,
   * bodyHtml, commentHtml and imageUrl are declared nullable and may be null.
   */
  public static class Comment {
    /**
     * Index positions matter here: the marshaller and the Mapper both address these entries by
     * index. Entry 4 is cast to CustomTypeField because id is an ID custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bodyHtml", "bodyHtml", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commentHtml", "commentHtml", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String body;

    final String bodyHtml;

    final String commentHtml;

    /**
     * Held as a String; the ID adapter in the scalar adapters converts it on the way in and out.
     */
    final String id;

    final String imageUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Comment(String __typename, String body, String bodyHtml,
        String commentHtml, String id, String imageUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.body = body;
      this.bodyHtml = bodyHtml;
      this.commentHtml = commentHtml;
      // Only __typename and id are checked; the other four accept null, matching the nullable
      // flags in $responseFields.
      this.id = Utils.checkNotNull(id, "id == null");
      this.imageUrl = imageUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String body() {
      return this.body;
    }

    public String bodyHtml() {
      return this.bodyHtml;
    }

    public String commentHtml() {
      return this.commentHtml;
    }

    public String id() {
      return this.id;
    }

    public String imageUrl() {
      return this.imageUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], body);
          writer.writeString($responseFields[2], bodyHtml);
          writer.writeString($responseFields[3], commentHtml);
          // The cast relies on entry 4 having been created with forCustomType; reordering the
          // array would break it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], id);
          writer.writeString($responseFields[5], imageUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comment{"
          + "__typename=" + __typename + ", "
          + "body=" + body + ", "
          + "bodyHtml=" + bodyHtml + ", "
          + "commentHtml=" + commentHtml + ", "
          + "id=" + id + ", "
          + "imageUrl=" + imageUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateActivityGeneralCommentMutation.Comment) {
        CreateActivityGeneralCommentMutation.Comment that = (CreateActivityGeneralCommentMutation.Comment) o;
        // Nullable fields are compared in a null-aware way, and required ones are compared
        // directly.
        return this.__typename.equals(that.__typename)
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.bodyHtml == null) ? (that.bodyHtml == null) : this.bodyHtml.equals(that.bodyHtml))
         && ((this.commentHtml == null) ? (that.commentHtml == null) : this.commentHtml.equals(that.commentHtml))
         && this.id.equals(that.id)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With six fields, 1000003 is multiplied in six times, and each null nullable field adds a
      // zero XOR. For example, a comment with only __typename and id set still mixes in zeros for
      // the other four fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (bodyHtml == null) ? 0 : bodyHtml.hashCode();
        h *= 1000003;
        h ^= (commentHtml == null) ? 0 : commentHtml.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Comment> {
      @Override
      public CreateActivityGeneralCommentMutation.Comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String body = reader.readString($responseFields[1]);
        final String bodyHtml = reader.readString($responseFields[2]);
        final String commentHtml = reader.readString($responseFields[3]);
        // readCustomType converts the ID through the registered adapter, and the same array entry
        // is cast here as in the marshaller.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String imageUrl = reader.readString($responseFields[5]);
        // A null __typename or id from the reply makes this constructor throw, because the
        // required-field checks apply here too.
        return new CreateActivityGeneralCommentMutation.Comment(__typename, body, bodyHtml, commentHtml, id, imageUrl);
      }
    }
  }
}
