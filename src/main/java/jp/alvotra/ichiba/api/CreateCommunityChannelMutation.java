/*
 * Builds and decodes the CreateCommunityChannel GraphQL mutation for the Apollo client. A caller
 * gets an instance from the public constructor or from builder(), and either way the values end up
 * in a Variables object. When the request body is composed, the query document and the variables,
 * written by Variables.marshaller(), are sent together. parse hands the response bytes to
 * SimpleOperationResponseParser with the mapper from responseFieldMapper(). Data.Mapper reads the
 * top-level field and delegates to CreateCommunityChannel.Mapper and then CommunityChannel.Mapper,
 * each reading fields in the order of its own $responseFields array. The result types are
 * immutable and cache toString and hashCode on first use.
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

import jp.alvotra.ichiba.api.type.CommunityChannelAttributes;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CreateCommunityChannelMutation implements Mutation<CreateCommunityChannelMutation.Data, CreateCommunityChannelMutation.Data, CreateCommunityChannelMutation.Variables> {
  /**
   * Constant returned by operationId(); it is an opaque literal and is not derived at runtime from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "72871176c56d98db1e00f8ca866b647b037731001761ef96073b26162a4524ae";

  /**
   * Minified once, when the class loads. The variable names must match the valueMap keys and the
   * argument map in Data.$responseFields. The selected fields must match the $responseFields
   * arrays, because the mappers read exactly those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateCommunityChannel($communityId: ID!, $communityChannelAttributes: CommunityChannelAttributes!, $channelType: Int, $requiredToken: Int) {\n"
        + "  createCommunityChannel(input: {communityId: $communityId, communityChannelAttributes: $communityChannelAttributes, channelType: $channelType, requiredToken: $requiredToken}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "    communityChannel {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      channelTypeBeforeTypeCast\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCommunityChannel";
    }
  };

  private final CreateCommunityChannelMutation.Variables variables;

  /**
   * All four arguments must be non-null, including the two Input wrappers. An optional variable
   * that should be left out is passed as Input.absent(), not as null.
   */
  public CreateCommunityChannelMutation(String communityId, CommunityChannelAttributes communityChannelAttributes, Input<Integer> channelType, Input<Integer> requiredToken) {
    Utils.checkNotNull(communityId, "communityId == null");
    Utils.checkNotNull(communityChannelAttributes, "communityChannelAttributes == null");
    Utils.checkNotNull(channelType, "channelType == null");
    Utils.checkNotNull(requiredToken, "requiredToken == null");
    variables = new CreateCommunityChannelMutation.Variables(communityId, communityChannelAttributes, channelType, requiredToken);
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
   * Data is both the parsed type and the exposed type, so no conversion happens here.
   */
  @Override
  public CreateCommunityChannelMutation.Data wrapData(CreateCommunityChannelMutation.Data data) {
    return data;
  }

  @Override
  public CreateCommunityChannelMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateCommunityChannelMutation.Data> responseFieldMapper() {
    // A fresh mapper is made per call; it holds only nested mappers and keeps no state from one
    // response to the next.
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
  public Response<CreateCommunityChannelMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Reads the JSON response with this operation's mapper; custom scalars such as ID are
    // converted through the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateCommunityChannelMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateCommunityChannelMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateCommunityChannelMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Composes with autoPersistQueries false and withQueryDocument true, so the full query text is
    // written into the body together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags instead of the fixed false/true used by the other two
    // overloads.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable collector for the four variables. The two optional ones start as Input.absent(), so if
   * their setters are never called, the built request has no key for them.
   */
  public static final class Builder {
    private String communityId;

    private CommunityChannelAttributes communityChannelAttributes;

    private Input<Integer> channelType = Input.absent();

    private Input<Integer> requiredToken = Input.absent();

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    public Builder communityChannelAttributes(CommunityChannelAttributes communityChannelAttributes) {
      this.communityChannelAttributes = communityChannelAttributes;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so channelType(null)
     * puts an explicit null in the variables instead of omitting the key.
     */
    public Builder channelType(Integer channelType) {
      this.channelType = Input.fromNullable(channelType);
      return this;
    }

    public Builder requiredToken(Integer requiredToken) {
      this.requiredToken = Input.fromNullable(requiredToken);
      return this;
    }

    /**
     * Stores the Input as given, which lets a caller put Input.absent() back after using the plain
     * setter. A null Input fails here immediately rather than at build().
     */
    public Builder channelTypeInput(Input<Integer> channelType) {
      this.channelType = Utils.checkNotNull(channelType, "channelType == null");
      return this;
    }

    public Builder requiredTokenInput(Input<Integer> requiredToken) {
      this.requiredToken = Utils.checkNotNull(requiredToken, "requiredToken == null");
      return this;
    }

    /**
     * Only the two required fields can still be null at this point. The Input fields start absent
     * and their setters never store null, so the constructor's checks on them cannot fail from
     * this path.
     */
    public CreateCommunityChannelMutation build() {
      Utils.checkNotNull(communityId, "communityId == null");
      Utils.checkNotNull(communityChannelAttributes, "communityChannelAttributes == null");
      return new CreateCommunityChannelMutation(communityId, communityChannelAttributes, channelType, requiredToken);
    }
  }

  /**
   * Immutable holder of the variable values, kept two ways: typed getters for callers and an
   * ordered map for Apollo.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityId;

    private final CommunityChannelAttributes communityChannelAttributes;

    private final Input<Integer> channelType;

    private final Input<Integer> requiredToken;

    /**
     * Transient and filled only by the constructor. Insertion order is communityId,
     * communityChannelAttributes, then whichever optional values are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityId, CommunityChannelAttributes communityChannelAttributes, Input<Integer> channelType, Input<Integer> requiredToken) {
      this.communityId = communityId;
      this.communityChannelAttributes = communityChannelAttributes;
      this.channelType = channelType;
      this.requiredToken = requiredToken;
      this.valueMap.put("communityId", communityId);
      this.valueMap.put("communityChannelAttributes", communityChannelAttributes);
      // An absent Input adds no key, while a defined null adds a key mapped to null. Example:
      // channelType defined as 2 and requiredToken absent gives three keys, with channelType
      // mapped to 2.
      if (channelType.defined) {
        this.valueMap.put("channelType", channelType.value);
      }
      if (requiredToken.defined) {
        this.valueMap.put("requiredToken", requiredToken.value);
      }
    }

    public String communityId() {
      return communityId;
    }

    public CommunityChannelAttributes communityChannelAttributes() {
      return communityChannelAttributes;
    }

    public Input<Integer> channelType() {
      return channelType;
    }

    public Input<Integer> requiredToken() {
      return requiredToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map: callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // communityId is written as the ID custom scalar, so the adapters passed to
          // composeRequestBody decide its JSON form.
          writer.writeCustom("communityId", CustomType.ID, communityId);
          // The nested input object is serialized by its own marshaller.
          writer.writeObject("communityChannelAttributes", communityChannelAttributes != null ? communityChannelAttributes.marshaller() : null);
          // Uses the same defined test as the constructor, so the written body and valueMap() list
          // the same optional keys.
          if (channelType.defined) {
            writer.writeInt("channelType", channelType.value);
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
     * A single entry for the createCommunityChannel field. Its arguments map each of the four
     * input keys to an operation variable by name (kind Variable). The true flag marks the field
     * optional, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCommunityChannel", "createCommunityChannel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(4)
          .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityId")
            .build())
          .put("communityChannelAttributes", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityChannelAttributes")
            .build())
          .put("channelType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "channelType")
            .build())
          .put("requiredToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "requiredToken")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateCommunityChannel createCommunityChannel;

    /**
     * Lazily filled caches, marked volatile so that a value stored by one thread is seen by
     * others. Two threads may compute at the same time, but both store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateCommunityChannel createCommunityChannel) {
      this.createCommunityChannel = createCommunityChannel;
    }

    public CreateCommunityChannel createCommunityChannel() {
      return this.createCommunityChannel;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the field back in response shape; a null child is written as null.
          writer.writeObject($responseFields[0], Data.this.createCommunityChannel != null ? Data.this.createCommunityChannel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once; later calls return the cached string, which stays correct because the field is
      // final and the child caches its own string too.
      if ($toString == null) {
        $toString = "Data{"
          + "createCommunityChannel=" + createCommunityChannel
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
        return ((this.createCommunityChannel == null) ? (that.createCommunityChannel == null) : this.createCommunityChannel.equals(that.createCommunityChannel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag is needed because a hash of 0 is a legitimate value and cannot mean "not
      // computed". Example: with a null child, h = 1 × 1000003 = 1000003, and XOR with 0 leaves
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createCommunityChannel == null) ? 0 : createCommunityChannel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested read.
       */
      final CreateCommunityChannel.Mapper createCommunityChannelFieldMapper = new CreateCommunityChannel.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback runs only when the response holds an object for this field; a JSON null
        // yields null, and Data is built with that null.
        final CreateCommunityChannel createCommunityChannel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCommunityChannel>() {
          @Override
          public CreateCommunityChannel read(ResponseReader reader) {
            return createCommunityChannelFieldMapper.map(reader);
          }
        });
        return new Data(createCommunityChannel);
      }
    }
  }

  public static class CreateCommunityChannel {
    /**
     * Order matters, because the marshaller and the mapper address this array by index 0 to 2.
     * __typename is required (false); result and communityChannel are optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("communityChannel", "communityChannel", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean result;

    final CommunityChannel communityChannel;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateCommunityChannel(String __typename, Boolean result, CommunityChannel communityChannel) {
      // Only __typename is checked, because it is the only field here declared non-optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
      this.communityChannel = communityChannel;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean result() {
      return this.result;
    }

    public CommunityChannel communityChannel() {
      return this.communityChannel;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateCommunityChannel.this.__typename);
          writer.writeBoolean($responseFields[1], CreateCommunityChannel.this.result);
          writer.writeObject($responseFields[2], CreateCommunityChannel.this.communityChannel != null ? CreateCommunityChannel.this.communityChannel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCommunityChannel{"
          + "__typename=" + __typename + ", "
          + "result=" + result + ", "
          + "communityChannel=" + communityChannel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCommunityChannel) {
        CreateCommunityChannel that = (CreateCommunityChannel) o;
        // __typename is dereferenced directly because the constructor rejects null.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
         && ((this.communityChannel == null) ? (that.communityChannel == null) : this.communityChannel.equals(that.communityChannel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 before XOR-ing in the next field, so the same values in
        // different fields give different hashes.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        h *= 1000003;
        h ^= (communityChannel == null) ? 0 : communityChannel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCommunityChannel> {
      final CommunityChannel.Mapper communityChannelFieldMapper = new CommunityChannel.Mapper();

      @Override
      public CreateCommunityChannel map(ResponseReader reader) {
        // Reads run in array order. A missing __typename makes the constructor throw
        // NullPointerException.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        final CommunityChannel communityChannel = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CommunityChannel>() {
          @Override
          public CommunityChannel read(ResponseReader reader) {
            return communityChannelFieldMapper.map(reader);
          }
        });
        return new CreateCommunityChannel(__typename, result, communityChannel);
      }
    }
  }

  public static class CommunityChannel {
    /**
     * All four fields are declared non-optional. The constructor therefore checks the three
     * reference fields, and channelTypeBeforeTypeCast is held as a primitive int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("channelTypeBeforeTypeCast", "channelTypeBeforeTypeCast", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final int channelTypeBeforeTypeCast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommunityChannel(String __typename, String id, String name, int channelTypeBeforeTypeCast) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.channelTypeBeforeTypeCast = channelTypeBeforeTypeCast;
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

    public int channelTypeBeforeTypeCast() {
      return this.channelTypeBeforeTypeCast;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunityChannel.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField; entry 1 was built with
          // forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CommunityChannel.this.id);
          writer.writeString($responseFields[2], CommunityChannel.this.name);
          writer.writeInt($responseFields[3], CommunityChannel.this.channelTypeBeforeTypeCast);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommunityChannel{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "channelTypeBeforeTypeCast=" + channelTypeBeforeTypeCast
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommunityChannel) {
        CommunityChannel that = (CommunityChannel) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.channelTypeBeforeTypeCast == that.channelTypeBeforeTypeCast;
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
        h ^= name.hashCode();
        h *= 1000003;
        // The int is XOR-ed in directly and serves as its own hash.
        h ^= channelTypeBeforeTypeCast;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityChannel> {
      @Override
      public CommunityChannel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar comes back through the adapter as an Object. The cast to String relies on
        // the adapter in use producing a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final int channelTypeBeforeTypeCast = reader.readInt($responseFields[3]);
        return new CommunityChannel(__typename, id, name, channelTypeBeforeTypeCast);
      }
    }
  }
}
