/*
 * Builds, serializes and parses a GraphQL mutation that registers a device token with up to four
 * optional Boolean notification switches, and reads back a single Boolean result. Callers create
 * an instance through the constructor or Builder, which packs the arguments into Variables. The
 * Apollo runtime then calls composeRequestBody, which uses QUERY_DOCUMENT, OPERATION_ID and the
 * Variables marshaller. Later it calls parse, which feeds the response through Data.Mapper and
 * CreateUserDeviceToken.Mapper. Variables tell an absent switch apart from an explicit null, and
 * only defined switches reach the request; Data and CreateUserDeviceToken are immutable and cache
 * their toString and hashCode.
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CreateUserDeviceTokenMutation implements Mutation<CreateUserDeviceTokenMutation.Data, CreateUserDeviceTokenMutation.Data, CreateUserDeviceTokenMutation.Variables> {
  /**
   * Identifier returned by operationId() and handed to the request composer along with
   * QUERY_DOCUMENT; the composer can include it when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "5bcd88df4efbfee92e0f8ef9728ee34d00ff6c7f51797c91ed8da48f0d18996e";

  /**
   * Minified once, at class load. The five input object fields map one to one onto the five
   * declared variables, and the selection asks for __typename and result, matching
   * CreateUserDeviceToken.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateUserDeviceToken($deviceToken: String!, $switchLike: Boolean, $switchReply: Boolean, $switchOwnerPost: Boolean, $switchActivity: Boolean) {\n"
        + "  createUserDeviceToken(input: {deviceToken: $deviceToken, switchLike: $switchLike, switchReply: $switchReply, switchOwnerPost: $switchOwnerPost, switchActivity: $switchActivity}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateUserDeviceToken";
    }
  };

  private final CreateUserDeviceTokenMutation.Variables variables;

  /**
   * Every argument must be non-null, including each Input wrapper, so a switch that should not be
   * sent is passed as Input.absent() rather than null. Only the wrappers are checked: a defined
   * Input holding null is accepted and is later sent as an explicit null.
   */
  public CreateUserDeviceTokenMutation(String deviceToken, Input<Boolean> switchLike, Input<Boolean> switchReply, Input<Boolean> switchOwnerPost, Input<Boolean> switchActivity) {
    Utils.checkNotNull(deviceToken, "deviceToken == null");
    Utils.checkNotNull(switchLike, "switchLike == null");
    Utils.checkNotNull(switchReply, "switchReply == null");
    Utils.checkNotNull(switchOwnerPost, "switchOwnerPost == null");
    Utils.checkNotNull(switchActivity, "switchActivity == null");
    variables = new CreateUserDeviceTokenMutation.Variables(deviceToken, switchLike, switchReply, switchOwnerPost, switchActivity);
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
   * Data is both the raw and the wrapped data type of this mutation, so the parsed data is
   * returned unchanged.
   */
  @Override
  public CreateUserDeviceTokenMutation.Data wrapData(CreateUserDeviceTokenMutation.Data data) {
    return data;
  }

  @Override
  public CreateUserDeviceTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateUserDeviceTokenMutation.Data> responseFieldMapper() {
    // A fresh mapper per call; its only state is the nested field mapper it creates.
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
  public Response<CreateUserDeviceTokenMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other parse overloads all end here; the parser reads the JSON response and builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateUserDeviceTokenMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateUserDeviceTokenMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateUserDeviceTokenMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By default the full query document is sent, without the persisted-query form
    // (autoPersistQueries false, withQueryDocument true).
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
   * deviceToken has no default, while each switch starts as Input.absent(), so a switch that is
   * never set is left out of the request entirely rather than sent as null.
   */
  public static final class Builder {
    private String deviceToken;

    private Input<Boolean> switchLike = Input.absent();

    private Input<Boolean> switchReply = Input.absent();

    private Input<Boolean> switchOwnerPost = Input.absent();

    private Input<Boolean> switchActivity = Input.absent();

    Builder() {
    }

    public Builder deviceToken(String deviceToken) {
      this.deviceToken = deviceToken;
      return this;
    }

    public Builder switchLike(Boolean switchLike) {
      // Input.fromNullable marks the input as defined even when the argument is null, so
      // switchLike(null) sends an explicit null instead of omitting the field. To omit it again,
      // call switchLikeInput(Input.absent()).
      this.switchLike = Input.fromNullable(switchLike);
      return this;
    }

    public Builder switchReply(Boolean switchReply) {
      this.switchReply = Input.fromNullable(switchReply);
      return this;
    }

    public Builder switchOwnerPost(Boolean switchOwnerPost) {
      this.switchOwnerPost = Input.fromNullable(switchOwnerPost);
      return this;
    }

    public Builder switchActivity(Boolean switchActivity) {
      this.switchActivity = Input.fromNullable(switchActivity);
      return this;
    }

    /**
     * Stores the Input as given, so a caller can pass Input.absent() directly; a Java null wrapper
     * is rejected at once.
     */
    public Builder switchLikeInput(Input<Boolean> switchLike) {
      this.switchLike = Utils.checkNotNull(switchLike, "switchLike == null");
      return this;
    }

    public Builder switchReplyInput(Input<Boolean> switchReply) {
      this.switchReply = Utils.checkNotNull(switchReply, "switchReply == null");
      return this;
    }

    public Builder switchOwnerPostInput(Input<Boolean> switchOwnerPost) {
      this.switchOwnerPost = Utils.checkNotNull(switchOwnerPost, "switchOwnerPost == null");
      return this;
    }

    public Builder switchActivityInput(Input<Boolean> switchActivity) {
      this.switchActivity = Utils.checkNotNull(switchActivity, "switchActivity == null");
      return this;
    }

    public CreateUserDeviceTokenMutation build() {
      // Fails here, before any construction, if deviceToken was never set or was set to null.
      Utils.checkNotNull(deviceToken, "deviceToken == null");
      return new CreateUserDeviceTokenMutation(deviceToken, switchLike, switchReply, switchOwnerPost, switchActivity);
    }
  }

  /**
   * Immutable argument holder. The same defined-or-absent rule drives both valueMap and the
   * marshaller, so a change to one must be mirrored in the other to keep the two views of the
   * variables in agreement.
   */
  public static final class Variables extends Operation.Variables {
    private final String deviceToken;

    private final Input<Boolean> switchLike;

    private final Input<Boolean> switchReply;

    private final Input<Boolean> switchOwnerPost;

    private final Input<Boolean> switchActivity;

    /**
     * Insertion-ordered, so the keys come out as deviceToken first and then the switches in
     * declaration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String deviceToken, Input<Boolean> switchLike, Input<Boolean> switchReply, Input<Boolean> switchOwnerPost, Input<Boolean> switchActivity) {
      this.deviceToken = deviceToken;
      this.switchLike = switchLike;
      this.switchReply = switchReply;
      this.switchOwnerPost = switchOwnerPost;
      this.switchActivity = switchActivity;
      // deviceToken is always present, and each switch is added only when defined. An absent
      // switch therefore has no key, while an explicit null maps to a null value. Example:
      // switchLike true, switchReply from fromNullable(null) and the other two absent give
      // {deviceToken=…, switchLike=true, switchReply=null}.
      this.valueMap.put("deviceToken", deviceToken);
      if (switchLike.defined) {
        this.valueMap.put("switchLike", switchLike.value);
      }
      if (switchReply.defined) {
        this.valueMap.put("switchReply", switchReply.value);
      }
      if (switchOwnerPost.defined) {
        this.valueMap.put("switchOwnerPost", switchOwnerPost.value);
      }
      if (switchActivity.defined) {
        this.valueMap.put("switchActivity", switchActivity.value);
      }
    }

    public String deviceToken() {
      return deviceToken;
    }

    public Input<Boolean> switchLike() {
      return switchLike;
    }

    public Input<Boolean> switchReply() {
      return switchReply;
    }

    public Input<Boolean> switchOwnerPost() {
      return switchOwnerPost;
    }

    public Input<Boolean> switchActivity() {
      return switchActivity;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys in the same order as valueMap; absent switches are skipped rather
          // than written as null.
          writer.writeString("deviceToken", deviceToken);
          if (switchLike.defined) {
            writer.writeBoolean("switchLike", switchLike.value);
          }
          if (switchReply.defined) {
            writer.writeBoolean("switchReply", switchReply.value);
          }
          if (switchOwnerPost.defined) {
            writer.writeBoolean("switchOwnerPost", switchOwnerPost.value);
          }
          if (switchActivity.defined) {
            writer.writeBoolean("switchActivity", switchActivity.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field, marked optional (true). Its arguments map mirrors the input object in
     * QUERY_DOCUMENT: each entry names the variable it takes its value from, so the runtime can
     * resolve the arguments from Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createUserDeviceToken", "createUserDeviceToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(5)
          .put("deviceToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "deviceToken")
            .build())
          .put("switchLike", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "switchLike")
            .build())
          .put("switchReply", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "switchReply")
            .build())
          .put("switchOwnerPost", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "switchOwnerPost")
            .build())
          .put("switchActivity", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "switchActivity")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for this optional field.
     */
    final CreateUserDeviceToken createUserDeviceToken;

    /**
     * Lazily cached. The fields are final, so once computed the string and the hash never go
     * stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateUserDeviceToken createUserDeviceToken) {
      this.createUserDeviceToken = createUserDeviceToken;
    }

    public CreateUserDeviceToken createUserDeviceToken() {
      return this.createUserDeviceToken;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of being marshalled.
          writer.writeObject($responseFields[0], Data.this.createUserDeviceToken != null ? Data.this.createUserDeviceToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createUserDeviceToken=" + createUserDeviceToken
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
        return ((this.createUserDeviceToken == null) ? (that.createUserDeviceToken == null) : this.createUserDeviceToken.equals(that.createUserDeviceToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. $hashCode is stored before the volatile flag is set, so a thread that sees
      // the flag as true also sees the stored hash. Example: with a null child the result is 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createUserDeviceToken == null) ? 0 : createUserDeviceToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateUserDeviceToken.Mapper createUserDeviceTokenFieldMapper = new CreateUserDeviceToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader hands the createUserDeviceToken object to the child mapper; a null
        // field leaves Data holding a null child.
        final CreateUserDeviceToken createUserDeviceToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateUserDeviceToken>() {
          @Override
          public CreateUserDeviceToken read(ResponseReader reader) {
            return createUserDeviceTokenFieldMapper.map(reader);
          }
        });
        return new Data(createUserDeviceToken);
      }
    }
  }

  public static class CreateUserDeviceToken {
    /**
     * Both fields are declared required (optional false), so the response is expected to carry a
     * __typename and a result.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateUserDeviceToken(String __typename, boolean result) {
      // A null __typename fails at construction; result is a primitive and cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean result() {
      return this.result;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateUserDeviceToken.this.__typename);
          writer.writeBoolean($responseFields[1], CreateUserDeviceToken.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateUserDeviceToken{"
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
      if (o instanceof CreateUserDeviceToken) {
        CreateUserDeviceToken that = (CreateUserDeviceToken) o;
        // No null checks are needed: __typename is non-null by construction and result is a
        // primitive compared with ==.
        return this.__typename.equals(that.__typename)
         && this.result == that.result;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Mixes in each field in turn: h = (1000003 ^ __typename.hashCode()) * 1000003, then XORed
        // with the Boolean hash, which is 1231 for true and 1237 for false.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(result).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateUserDeviceToken> {
      @Override
      public CreateUserDeviceToken map(ResponseReader reader) {
        // Reads the fields in the order they appear in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final boolean result = reader.readBoolean($responseFields[1]);
        return new CreateUserDeviceToken(__typename, result);
      }
    }
  }
}
