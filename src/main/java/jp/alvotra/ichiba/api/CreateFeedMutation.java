/*
 * Wraps one GraphQL mutation for the Apollo client: it holds the variables for creating a feed in
 * a community, writes them into a request body, and turns the JSON reply into typed objects. A
 * caller fixes the variables through the builder or the constructor. composeRequestBody hands the
 * whole operation to OperationRequestBodyComposer. parse reads the reply through Data.Mapper,
 * which nests CreateFeed.Mapper and then Feed.Mapper in that order. The three response classes are
 * immutable and cache their toString and hashCode results in volatile fields.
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

public final class CreateFeedMutation implements Mutation<CreateFeedMutation.Data, CreateFeedMutation.Data, CreateFeedMutation.Variables> {
  /**
   * Identifier returned by operationId; composeRequestBody passes the whole operation to
   * OperationRequestBodyComposer, whose autoPersistQueries flag decides whether this identifier
   * goes into the body.
   */
  public static final String OPERATION_ID = "83b93c4ac8f8a9780ecc57e932c69a16bafb9d39684b6c5427bdef9da2798eca";

  /**
   * Minified once at class load. Its variable names and the shape of its input object must agree
   * with the keys written by Variables and with the argument map in Data.$responseFields, because
   * all three describe the same call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateFeed($communityId: ID!, $name: String!, $limitedByToken: Boolean, $requiredToken: Int) {\n"
        + "  createFeed(input: {communityId: $communityId, name: $name, limitedByToken: $limitedByToken, requiredToken: $requiredToken}) {\n"
        + "    __typename\n"
        + "    feed {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared name object, returned by name() for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateFeed";
    }
  };

  private final CreateFeedMutation.Variables variables;

  /**
   * The two strings must be non-null. The two flags must be Input wrappers that are themselves
   * non-null, and Input.absent() means the variable is left out. The checks throw before Variables
   * is created, so no instance exists with a missing required value.
   */
  public CreateFeedMutation(String communityId, String name, Input<Boolean> limitedByToken, Input<Integer> requiredToken) {
    Utils.checkNotNull(communityId, "communityId == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(limitedByToken, "limitedByToken == null");
    Utils.checkNotNull(requiredToken, "requiredToken == null");
    variables = new CreateFeedMutation.Variables(communityId, name, limitedByToken, requiredToken);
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
  public CreateFeedMutation.Data wrapData(CreateFeedMutation.Data data) {
    return data;
  }

  @Override
  public CreateFeedMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateFeedMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds a CreateFeed.Mapper, which in turn holds a
    // Feed.Mapper.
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
  public Response<CreateFeedMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The source is read as a GraphQL JSON response, and its data
    // part is mapped with this operation's mapper and the given scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateFeedMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateFeedMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateFeedMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false, true: no auto-persisted query, and the full query document is included.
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
   * Mutable accumulator for one operation. The required fields start null and are checked only in
   * build. The optional ones start as Input.absent(), so an unset flag is left out of the request
   * rather than sent as null.
   */
  public static final class Builder {
    private String communityId;

    private String name;

    private Input<Boolean> limitedByToken = Input.absent();

    private Input<Integer> requiredToken = Input.absent();

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so passing null here
     * sends an explicit null instead of omitting the variable. Use
     * limitedByTokenInput(Input.absent()) to omit it again.
     */
    public Builder limitedByToken(Boolean limitedByToken) {
      this.limitedByToken = Input.fromNullable(limitedByToken);
      return this;
    }

    public Builder requiredToken(Integer requiredToken) {
      this.requiredToken = Input.fromNullable(requiredToken);
      return this;
    }

    /**
     * Takes a ready Input as it is, which is the way to return to absent after a value was set.
     */
    public Builder limitedByTokenInput(Input<Boolean> limitedByToken) {
      this.limitedByToken = Utils.checkNotNull(limitedByToken, "limitedByToken == null");
      return this;
    }

    public Builder requiredTokenInput(Input<Integer> requiredToken) {
      this.requiredToken = Utils.checkNotNull(requiredToken, "requiredToken == null");
      return this;
    }

    /**
     * Fails fast with a message naming the missing field. The Input fields need no check here,
     * because they start absent and both kinds of setter keep them non-null.
     */
    public CreateFeedMutation build() {
      Utils.checkNotNull(communityId, "communityId == null");
      Utils.checkNotNull(name, "name == null");
      return new CreateFeedMutation(communityId, name, limitedByToken, requiredToken);
    }
  }

  /**
   * Immutable set of the four variables, plus an insertion-ordered map of the ones actually sent.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityId;

    private final String name;

    private final Input<Boolean> limitedByToken;

    private final Input<Integer> requiredToken;

    /**
     * Transient, and a LinkedHashMap, so the keys stay in the order communityId, name,
     * limitedByToken, requiredToken.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityId, String name, Input<Boolean> limitedByToken, Input<Integer> requiredToken) {
      this.communityId = communityId;
      this.name = name;
      this.limitedByToken = limitedByToken;
      this.requiredToken = requiredToken;
      this.valueMap.put("communityId", communityId);
      this.valueMap.put("name", name);
      // Only defined inputs get a key. For example, with limitedByToken absent and requiredToken
      // set to 5, the map holds communityId, name and requiredToken=5 only.
      if (limitedByToken.defined) {
        this.valueMap.put("limitedByToken", limitedByToken.value);
      }
      if (requiredToken.defined) {
        this.valueMap.put("requiredToken", requiredToken.value);
      }
    }

    public String communityId() {
      return communityId;
    }

    public String name() {
      return name;
    }

    public Input<Boolean> limitedByToken() {
      return limitedByToken;
    }

    public Input<Integer> requiredToken() {
      return requiredToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change what gets sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // communityId is written through the ID custom type, so the scalar adapters decide its
          // encoding, while name is a plain string. The defined checks below must match those in
          // the constructor so that valueMap and the written input list the same variables.
          writer.writeCustom("communityId", CustomType.ID, communityId);
          writer.writeString("name", name);
          if (limitedByToken.defined) {
            writer.writeBoolean("limitedByToken", limitedByToken.value);
          }
          if (requiredToken.defined) {
            writer.writeInt("requiredToken", requiredToken.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. The nested map mirrors the input object in QUERY_DOCUMENT,
     * with each entry naming the variable it reads, and true marks createFeed as nullable. Entry 0
     * is used by both the marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createFeed", "createFeed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(4)
          .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityId")
            .build())
          .put("name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "name")
            .build())
          .put("limitedByToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limitedByToken")
            .build())
          .put("requiredToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "requiredToken")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no createFeed object.
     */
    final CreateFeed createFeed;

    /**
     * Cached text; the field is volatile, and under a race two threads only build the same string
     * twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written, so a thread that sees true through this volatile flag also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateFeed createFeed) {
      this.createFeed = createFeed;
    }

    public CreateFeed createFeed() {
      return this.createFeed;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createFeed is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], Data.this.createFeed != null ? Data.this.createFeed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createFeed=" + createFeed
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
        // Null-aware comparison: two Data objects whose createFeed is null are equal.
        return ((this.createFeed == null) ? (that.createFeed == null) : this.createFeed.equals(that.createFeed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With createFeed null the result is 1 * 1000003 ^ 0 = 1000003; otherwise the nested hash
        // is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createFeed == null) ? 0 : createFeed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateFeed.Mapper createFeedFieldMapper = new CreateFeed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader runs only when the field holds an object; a JSON null gives null, and
        // Data is built with a null createFeed.
        final CreateFeed createFeed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateFeed>() {
          @Override
          public CreateFeed read(ResponseReader reader) {
            return createFeedFieldMapper.map(reader);
          }
        });
        return new Data(createFeed);
      }
    }
  }

  public static class CreateFeed {
    /**
     * Order matters: the marshaller and Mapper address __typename as index 0 and feed as index 1.
     * false makes __typename required, and true makes feed nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("feed", "feed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Feed feed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateFeed(String __typename, Feed feed) {
      // __typename is mandatory, so a reply without it fails here with a NullPointerException,
      // while feed may stay null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.feed = feed;
    }

    public String __typename() {
      return this.__typename;
    }

    public Feed feed() {
      return this.feed;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateFeed.this.__typename);
          writer.writeObject($responseFields[1], CreateFeed.this.feed != null ? CreateFeed.this.feed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateFeed{"
          + "__typename=" + __typename + ", "
          + "feed=" + feed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateFeed) {
        CreateFeed that = (CreateFeed) o;
        return this.__typename.equals(that.__typename)
         && ((this.feed == null) ? (that.feed == null) : this.feed.equals(that.feed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply, then XOR, once per field in declaration order, with int overflow wrapping. A
        // null feed adds 0, which gives (1000003 ^ __typename.hashCode()) * 1000003.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (feed == null) ? 0 : feed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateFeed> {
      final Feed.Mapper feedFieldMapper = new Feed.Mapper();

      @Override
      public CreateFeed map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final Feed feed = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Feed>() {
          @Override
          public Feed read(ResponseReader reader) {
            return feedFieldMapper.map(reader);
          }
        });
        return new CreateFeed(__typename, feed);
      }
    }
  }

  public static class Feed {
    /**
     * id is read and written through the ID custom type, and both fields are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Feed(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required, so a Feed without an id cannot be built.
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Feed.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // produced for entry 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Feed.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feed{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feed) {
        Feed that = (Feed) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Feed> {
      @Override
      public Feed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast relies on the adapter for the ID type returning a String; any other result type
        // would throw ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Feed(__typename, id);
      }
    }
  }
}
