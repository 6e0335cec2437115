/*
 * Defines an Apollo GraphQL mutation that registers a provisional user from a name and vendor id,
 * with an optional referral code and device identifier, and turns the server reply into typed
 * objects. Callers build an instance through the constructor or Builder, which packs the arguments
 * into Variables. Variables then supplies the variable map and the marshaller that write them into
 * the request body next to the query document. On the way back, parse hands the payload to
 * Apollo's response parser. That parser drives Data.Mapper and then CreateProvisionalUser.Mapper,
 * which read fields by their positions in the static $responseFields arrays, so those arrays and
 * every marshaller and mapper index must stay aligned.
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

public final class CreateProvisionalUserMutation implements Mutation<CreateProvisionalUserMutation.Data, CreateProvisionalUserMutation.Data, CreateProvisionalUserMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it does not vary with the variables.
   */
  public static final String OPERATION_ID = "a2da6ba1173e8ea6a0c5717976f1fca9370220f1f663d7f24203af106bf00b3f";

  /**
   * The document is minified once, at class load. Its createProvisionalUser selection has to list
   * the fields that CreateProvisionalUser.$responseFields reads. Otherwise a required field the
   * server never sends fails the constructor's null checks.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateProvisionalUser($name: String!, $vendorId: String!, $referralCode: String, $immutableUuidForDevice: String) {\n"
        + "  createProvisionalUser(input: {name: $name, vendorId: $vendorId, referralCode: $referralCode, immutableUuidForDevice: $immutableUuidForDevice}) {\n"
        + "    __typename\n"
        + "    accessToken\n"
        + "    iv\n"
        + "    communityId\n"
        + "    conversionResult\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateProvisionalUser";
    }
  };

  private final CreateProvisionalUserMutation.Variables variables;

  /**
   * The two Input wrappers must themselves be non-null, so a bare null is rejected. Pass
   * Input.absent() to leave a variable out of the request.
   */
  public CreateProvisionalUserMutation(String name, String vendorId,
      Input<String> referralCode, Input<String> immutableUuidForDevice) {
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(vendorId, "vendorId == null");
    Utils.checkNotNull(referralCode, "referralCode == null");
    Utils.checkNotNull(immutableUuidForDevice, "immutableUuidForDevice == null");
    variables = new CreateProvisionalUserMutation.Variables(name, vendorId, referralCode, immutableUuidForDevice);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateProvisionalUserMutation.Data wrapData(CreateProvisionalUserMutation.Data data) {
    return data;
  }

  @Override
  public CreateProvisionalUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateProvisionalUserMutation.Data> responseFieldMapper() {
    // A new Data.Mapper is returned on each call, and it holds only a nested mapper, so nothing
    // carries over between responses.
    return new CreateProvisionalUserMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Response<CreateProvisionalUserMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. ByteString input is first written into an okio Buffer, and
    // overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateProvisionalUserMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateProvisionalUserMutation.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateProvisionalUserMutation.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody() {
    // With autoPersistQueries false and withQueryDocument true, the full query text goes into the
    // body on every call.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  /**
   * Both required fields start as null and must be set before build. The two optional ones start
   * absent, so leaving them untouched omits them from the variable map entirely.
   */
  public static final class Builder {
    private String name;

    private String vendorId;

    private Input<String> referralCode = Input.absent();

    private Input<String> immutableUuidForDevice = Input.absent();

    Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder vendorId(String vendorId) {
      this.vendorId = vendorId;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable, so passing null marks the variable as defined with
     * a null value and sends an explicit null. Never calling this setter, by contrast, keeps the
     * variable absent.
     */
    public Builder referralCode(String referralCode) {
      this.referralCode = Input.fromNullable(referralCode);
      return this;
    }

    public Builder immutableUuidForDevice(String immutableUuidForDevice) {
      this.immutableUuidForDevice = Input.fromNullable(immutableUuidForDevice);
      return this;
    }

    /**
     * Takes the Input wrapper directly. This is the way to reset the field to Input.absent() after
     * a plain setter has been called; a null wrapper is rejected.
     */
    public Builder referralCodeInput(Input<String> referralCode) {
      this.referralCode = Utils.checkNotNull(referralCode, "referralCode == null");
      return this;
    }

    public Builder immutableUuidForDeviceInput(Input<String> immutableUuidForDevice) {
      this.immutableUuidForDevice = Utils.checkNotNull(immutableUuidForDevice, "immutableUuidForDevice == null");
      return this;
    }

    public CreateProvisionalUserMutation build() {
      // Fails fast on a missing name or vendorId before any mutation object exists. The
      // constructor repeats these checks for callers who skip the builder.
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(vendorId, "vendorId == null");
      return new CreateProvisionalUserMutation(name, vendorId, referralCode, immutableUuidForDevice);
    }
  }

  /**
   * Holds the createProvisionalUser payload and is immutable after construction, which is what
   * lets toString and hashCode cache their results.
   */
  public static class CreateProvisionalUser {
    /**
     * Indexes 0 to 4 are read by Mapper and written by marshaller at the same positions, so
     * inserting or reordering an entry means updating both. The fourth argument of each entry is
     * the optional flag: __typename, accessToken and iv are required, while communityId (an ID
     * custom type held as a String) and conversionResult may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, false, Collections.emptyList()),
      ResponseField.forString("iv", "iv", null, false, Collections.emptyList()),
      ResponseField.forCustomType("communityId", "communityId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("conversionResult", "conversionResult", null, true, Collections.emptyList())
    };

    /**
     * Cache for hashCode, valid only once $hashCodeMemoized is true. Both are transient, so a
     * serialized copy recomputes the value instead of carrying a stored one.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Cached toString text, built on the first call; every field is final, so the text never goes
     * stale.
     */
    private transient volatile String $toString;

    final String __typename;

    final String accessToken;

    final String iv;

    final String communityId;

    final String conversionResult;

    public CreateProvisionalUser(String __typename, String accessToken,
        String iv, String communityId, String conversionResult) {
      // The three required fields are enforced here, so a reply lacking any of them fails during
      // mapping instead of producing a half-filled object. communityId and conversionResult are
      // stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accessToken = Utils.checkNotNull(accessToken, "accessToken == null");
      this.iv = Utils.checkNotNull(iv, "iv == null");
      this.communityId = communityId;
      this.conversionResult = conversionResult;
    }

    public String __typename() {
      return this.__typename;
    }

    public String accessToken() {
      return this.accessToken;
    }

    public String iv() {
      return this.iv;
    }

    /**
     * コミュニティID
     */
    public String communityId() {
      return this.communityId;
    }

    public String conversionResult() {
      return this.conversionResult;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes through the same descriptors, in the same order, that Mapper reads, so
          // marshalling and then mapping gives back an equal object.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], accessToken);
          writer.writeString($responseFields[2], iv);
          // communityId goes through writeCustom with the ID descriptor, matching Mapper's
          // readCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], communityId);
          writer.writeString($responseFields[4], conversionResult);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing here can only build the same string twice, since every input is final.
      if ($toString == null) {
        $toString = "CreateProvisionalUser{"
          + "__typename=" + __typename + ", "
          + "accessToken=" + accessToken + ", "
          + "iv=" + iv + ", "
          + "communityId=" + communityId + ", "
          + "conversionResult=" + conversionResult
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateProvisionalUser) {
        CreateProvisionalUser that = (CreateProvisionalUser) o;
        // The required fields are compared directly because the constructor guarantees they are
        // non-null. The optional fields treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.accessToken.equals(that.accessToken)
         && this.iv.equals(that.iv)
         && ((this.communityId == null) ? (that.communityId == null) : this.communityId.equals(that.communityId))
         && ((this.conversionResult == null) ? (that.conversionResult == null) : this.conversionResult.equals(that.conversionResult));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the five fields in the same order equals compares them, multiplying by 1000003
        // before each XOR so that position affects the result. A null optional field contributes
        // 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= accessToken.hashCode();
        h *= 1000003;
        h ^= iv.hashCode();
        h *= 1000003;
        h ^= (communityId == null) ? 0 : communityId.hashCode();
        h *= 1000003;
        h ^= (conversionResult == null) ? 0 : conversionResult.hashCode();
        // The hash is stored before the flag is set. A thread that reads the flag as true
        // therefore also sees the finished value through the volatile writes.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateProvisionalUser> {
      @Override
      public CreateProvisionalUser map(ResponseReader reader) {
        // Reads by position in $responseFields; a null in any of the first three values cannot get
        // past the constructor's checks.
        final String __typename = reader.readString($responseFields[0]);
        final String accessToken = reader.readString($responseFields[1]);
        final String iv = reader.readString($responseFields[2]);
        // The cast relies on index 3 being the forCustomType entry; moving that entry makes this
        // cast fail.
        final String communityId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String conversionResult = reader.readString($responseFields[4]);
        return new CreateProvisionalUser(__typename, accessToken, iv, communityId, conversionResult);
      }
    }
  }

  /**
   * Root of the reply: the single createProvisionalUser object, which may be null because its
   * response field is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records each input key as a reference to the operation variable of the same
     * name ("kind" Variable). This lets Apollo resolve the field's arguments from the operation's
     * variables instead of from literals.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createProvisionalUser", "createProvisionalUser",
          new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(4)
              .put("name", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "name")
                .build())
              .put("vendorId", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "vendorId")
                .build())
              .put("referralCode", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "referralCode")
                .build())
              .put("immutableUuidForDevice", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "immutableUuidForDevice")
                .build())
              .build())
            .build(), true, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * 仮ユーザ登録
     */
    final CreateProvisionalUser createProvisionalUser;

    /**
     * No null check here, unlike the required fields of CreateProvisionalUser, so a reply with a
     * null payload still yields a Data.
     */
    public Data(CreateProvisionalUser createProvisionalUser) {
      this.createProvisionalUser = createProvisionalUser;
    }

    /**
     * 仮ユーザ登録
     */
    public CreateProvisionalUser createProvisionalUser() {
      return this.createProvisionalUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as null instead of calling marshaller on it.
          writer.writeObject($responseFields[0], createProvisionalUser != null ? createProvisionalUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createProvisionalUser=" + createProvisionalUser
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
        CreateProvisionalUserMutation.Data that = (CreateProvisionalUserMutation.Data) o;
        // Two Data objects are equal when both payloads are null; otherwise the comparison
        // delegates to CreateProvisionalUser.equals.
        return this.createProvisionalUser == null ? that.createProvisionalUser == null : this.createProvisionalUser.equals(that.createProvisionalUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as CreateProvisionalUser.hashCode, applied to one field. For example, a null
        // payload gives (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createProvisionalUser == null) ? 0 : createProvisionalUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final CreateProvisionalUser.Mapper createProvisionalUserFieldMapper = new CreateProvisionalUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader receives a reader for the nested object, and its result becomes the
        // payload passed to Data.
        final CreateProvisionalUser createProvisionalUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateProvisionalUser>() {
          @Override
          public CreateProvisionalUser read(ResponseReader reader) {
            return createProvisionalUserFieldMapper.map(reader);
          }
        });
        return new Data(createProvisionalUser);
      }
    }
  }

  /**
   * Keeps the raw Input wrappers in its fields, while valueMap keeps only the variables that are
   * to be sent.
   */
  public static final class Variables extends Operation.Variables {
    private final String name;

    private final String vendorId;

    private final Input<String> referralCode;

    private final Input<String> immutableUuidForDevice;

    /**
     * LinkedHashMap keeps insertion order, so entries come out as name, vendorId, then whichever
     * optional variables are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String name, String vendorId, Input<String> referralCode,
        Input<String> immutableUuidForDevice) {
      this.name = name;
      this.vendorId = vendorId;
      this.referralCode = referralCode;
      this.immutableUuidForDevice = immutableUuidForDevice;
      this.valueMap.put("name", name);
      this.valueMap.put("vendorId", vendorId);
      // Only defined inputs enter the map. Example: referralCode set through fromNullable(null),
      // with immutableUuidForDevice left absent, gives three entries: name, vendorId, and
      // referralCode mapped to null.
      if (referralCode.defined) {
        this.valueMap.put("referralCode", referralCode.value);
      }
      if (immutableUuidForDevice.defined) {
        this.valueMap.put("immutableUuidForDevice", immutableUuidForDevice.value);
      }
    }

    public String name() {
      return name;
    }

    public String vendorId() {
      return vendorId;
    }

    public Input<String> referralCode() {
      return referralCode;
    }

    public Input<String> immutableUuidForDevice() {
      return immutableUuidForDevice;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or drop variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            // Mirrors the constructor's map: the required variables are always written and the
            // optional ones only when defined. An absent variable is left out of the request,
            // while a defined null is written as null.
            writer.writeString("name", name);
            writer.writeString("vendorId", vendorId);
            if (referralCode.defined) {
              writer.writeString("referralCode", referralCode.value);
            }
            if (immutableUuidForDevice.defined) {
              writer.writeString("immutableUuidForDevice", immutableUuidForDevice.value);
            }
          }
        };
    }
  }
}
