/*
 * Defines a GraphQL mutation for Apollo's Java runtime that sends a provider name and user id,
 * plus optional provider credentials, session and device values, and reads back a jwt string and
 * an isOwner flag. Callers build it through Builder or the constructor, which pack the arguments
 * into Variables. The client serialises those variables together with the minified document via
 * composeRequestBody. parse then feeds the server reply through Data.Mapper and
 * CreateSnsLoginToken.Mapper. The field tables in Data and CreateSnsLoginToken drive both reading
 * and writing, so their index order must match the mappers and marshallers; after construction
 * only the lazily cached strings and hash codes change.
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

/**
 * The type parameters make the raw response data and the wrapped result the same Data type, which
 * is why wrapData can return its argument unchanged.
 */
public final class CreateSnsLoginTokenMutation implements Mutation<CreateSnsLoginTokenMutation.Data, CreateSnsLoginTokenMutation.Data, CreateSnsLoginTokenMutation.Variables> {
  /**
   * Returned by operationId() for the request body composer, which uses it when asked to
   * auto-persist queries.
   */
  public static final String OPERATION_ID = "ac7f6548a97fdedbc2d707db7824f797ca247452c4b4c92c799b301397b8799a";

  /**
   * Minified once at class load. Only provider and uid are declared non-null (String!), matching
   * the plain String fields checked at construction; the other five map to Input<String> wrappers.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CreateSnsLoginToken($provider: String!, $uid: String!, $snsAccessToken: String, $snsAccessSecret: String, $authorizationCode: String, $sessionId: String, $immutableUuidForDevice: String) {\n"
          + "  createSnsLoginToken(input: {provider: $provider, uid: $uid, snsAccessToken: $snsAccessToken, snsAccessSecret: $snsAccessSecret, authorizationCode: $authorizationCode, sessionId: $sessionId, immutableUuidForDevice: $immutableUuidForDevice}) {\n"
          + "    __typename\n"
          + "    jwt\n"
          + "    isOwner\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single anonymous instance shared by every mutation object through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateSnsLoginToken";
    }
  };

  private final Variables variables;

  /**
   * Each Input wrapper must itself be non-null even when its variable is not to be sent; pass
   * Input.absent() to leave a variable out. All checks run before Variables is built, so a failed
   * check leaves no partly built object.
   */
  public CreateSnsLoginTokenMutation(String provider, String uid,
      Input<String> snsAccessToken, Input<String> snsAccessSecret,
      Input<String> authorizationCode, Input<String> sessionId,
      Input<String> immutableUuidForDevice) {
    Utils.checkNotNull(provider, "provider == null");
    Utils.checkNotNull(uid, "uid == null");
    Utils.checkNotNull(snsAccessToken, "snsAccessToken == null");
    Utils.checkNotNull(snsAccessSecret, "snsAccessSecret == null");
    Utils.checkNotNull(authorizationCode, "authorizationCode == null");
    Utils.checkNotNull(sessionId, "sessionId == null");
    Utils.checkNotNull(immutableUuidForDevice, "immutableUuidForDevice == null");
    variables = new Variables(provider, uid, snsAccessToken, snsAccessSecret, authorizationCode, sessionId, immutableUuidForDevice);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because the wrapped type and the data type are both Data.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to Apollo's simple response parser, which reads the JSON reply and builds Data
   * through responseFieldMapper(). The other three overloads all funnel into this one, either
   * wrapping a ByteString in an okio Buffer or supplying the default scalar adapters.
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full document
   * rather than relying on OPERATION_ID; the no-argument overload below does the same with the
   * default adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Holds the seven arguments and exposes them twice: as an ordered map of only the supplied
   * values, and as a marshaller that writes the same keys. The two must be edited together or the
   * map and the request body will disagree.
   */
  public static final class Variables extends Operation.Variables {
    private final String provider;

    private final String uid;

    private final Input<String> snsAccessToken;

    private final Input<String> snsAccessSecret;

    private final Input<String> authorizationCode;

    private final Input<String> sessionId;

    private final Input<String> immutableUuidForDevice;

    /**
     * LinkedHashMap keeps keys in insertion order, so provider and uid come first, then each
     * supplied optional in declaration order; transient keeps it out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String provider, String uid, Input<String> snsAccessToken,
        Input<String> snsAccessSecret, Input<String> authorizationCode,
        Input<String> sessionId, Input<String> immutableUuidForDevice) {
      this.provider = provider;
      this.uid = uid;
      this.snsAccessToken = snsAccessToken;
      this.snsAccessSecret = snsAccessSecret;
      this.authorizationCode = authorizationCode;
      this.sessionId = sessionId;
      this.immutableUuidForDevice = immutableUuidForDevice;
      this.valueMap.put("provider", provider);
      this.valueMap.put("uid", uid);
      // An optional goes in only when defined. For example, with snsAccessToken absent and
      // sessionId supplied, the map holds three entries (provider, uid, sessionId) and no
      // snsAccessToken key at all. A defined Input carrying a null value is still put, mapping its
      // key to null.
      if (snsAccessToken.defined) {
        this.valueMap.put("snsAccessToken", snsAccessToken.value);
      }
      if (snsAccessSecret.defined) {
        this.valueMap.put("snsAccessSecret", snsAccessSecret.value);
      }
      if (authorizationCode.defined) {
        this.valueMap.put("authorizationCode", authorizationCode.value);
      }
      if (sessionId.defined) {
        this.valueMap.put("sessionId", sessionId.value);
      }
      if (immutableUuidForDevice.defined) {
        this.valueMap.put("immutableUuidForDevice", immutableUuidForDevice.value);
      }
    }

    public String provider() {
      return provider;
    }

    public String uid() {
      return uid;
    }

    public Input<String> snsAccessToken() {
      return snsAccessToken;
    }

    public Input<String> snsAccessSecret() {
      return snsAccessSecret;
    }

    public Input<String> authorizationCode() {
      return authorizationCode;
    }

    public Input<String> sessionId() {
      return sessionId;
    }

    public Input<String> immutableUuidForDevice() {
      return immutableUuidForDevice;
    }

    /**
     * Returns a read-only view of the map filled in the constructor, so callers cannot add or drop
     * variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys under the same defined checks the constructor used for valueMap,
     * reading the final fields at the time marshal runs.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("provider", provider);
          writer.writeString("uid", uid);
          if (snsAccessToken.defined) {
            writer.writeString("snsAccessToken", snsAccessToken.value);
          }
          if (snsAccessSecret.defined) {
            writer.writeString("snsAccessSecret", snsAccessSecret.value);
          }
          if (authorizationCode.defined) {
            writer.writeString("authorizationCode", authorizationCode.value);
          }
          if (sessionId.defined) {
            writer.writeString("sessionId", sessionId.value);
          }
          if (immutableUuidForDevice.defined) {
            writer.writeString("immutableUuidForDevice", immutableUuidForDevice.value);
          }
        }
      };
    }
  }

  /**
   * Root of the reply, holding the single createSnsLoginToken object, which may be null because
   * its response field is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one response field and its input argument object, in which each of the seven
     * entries refers to a variable by name rather than a literal value. The true flag marks the
     * field as nullable, and both Mapper and marshaller address it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createSnsLoginToken", "createSnsLoginToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(7)
          .put("provider", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "provider")
          .build())
          .put("uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "uid")
          .build())
          .put("snsAccessToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "snsAccessToken")
          .build())
          .put("snsAccessSecret", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "snsAccessSecret")
          .build())
          .put("authorizationCode", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "authorizationCode")
          .build())
          .put("sessionId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "sessionId")
          .build())
          .put("immutableUuidForDevice", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "immutableUuidForDevice")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateSnsLoginToken createSnsLoginToken;

    /**
     * Cached toString text. It is volatile so a value built by one thread is seen by others, and
     * because the fields are final, a duplicate build by a racing thread yields the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateSnsLoginToken createSnsLoginToken) {
      this.createSnsLoginToken = createSnsLoginToken;
    }

    public CreateSnsLoginToken createSnsLoginToken() {
      return this.createSnsLoginToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the object when there is no token; otherwise the nested marshaller
          // writes its three fields.
          writer.writeObject($responseFields[0], createSnsLoginToken != null ? createSnsLoginToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createSnsLoginToken=" + createSnsLoginToken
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
        return ((this.createSnsLoginToken == null) ? (that.createSnsLoginToken == null) : this.createSnsLoginToken.equals(that.createSnsLoginToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set, so a thread that sees $hashCodeMemoized true
      // also reads the stored hash through the volatile fields. With createSnsLoginToken null, h =
      // 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createSnsLoginToken == null) ? 0 : createSnsLoginToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads field 0, hands the nested reader to one reusable child mapper per instance, then wraps
     * the result in Data.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateSnsLoginToken.Mapper createSnsLoginTokenFieldMapper = new CreateSnsLoginToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CreateSnsLoginToken createSnsLoginToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateSnsLoginToken>() {
          @Override
          public CreateSnsLoginToken read(ResponseReader reader) {
            return createSnsLoginTokenFieldMapper.map(reader);
          }
        });
        return new Data(createSnsLoginToken);
      }
    }
  }

  public static class CreateSnsLoginToken {
    /**
     * Order matters, because the Mapper reads and the marshaller writes by index 0, 1 and 2. All
     * three fields are declared non-optional, matching the constructor's null checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("jwt", "jwt", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isOwner", "isOwner", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String jwt;

    final boolean isOwner;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A reply missing __typename or jwt makes construction fail with the given message instead of
     * producing a token with null fields; isOwner is a primitive and cannot be null.
     */
    public CreateSnsLoginToken(String __typename, String jwt, boolean isOwner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.jwt = Utils.checkNotNull(jwt, "jwt == null");
      this.isOwner = isOwner;
    }

    public String __typename() {
      return this.__typename;
    }

    public String jwt() {
      return this.jwt;
    }

    public boolean isOwner() {
      return this.isOwner;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], jwt);
          writer.writeBoolean($responseFields[2], isOwner);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateSnsLoginToken{"
          + "__typename=" + __typename + ", "
          + "jwt=" + jwt + ", "
          + "isOwner=" + isOwner
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateSnsLoginToken) {
        CreateSnsLoginToken that = (CreateSnsLoginToken) o;
        // Neither string field can be null after construction, so equals calls them directly
        // without null guards.
        return this.__typename.equals(that.__typename)
         && this.jwt.equals(that.jwt)
         && this.isOwner == that.isOwner;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the three fields in order, multiplying by 1000003 before each XOR. isOwner
      // contributes Boolean's hash, 1231 for true and 1237 for false, so two tokens differing only
      // in isOwner get different hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= jwt.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isOwner).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in table order and builds an immutable token from them.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateSnsLoginToken> {
      @Override
      public CreateSnsLoginToken map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String jwt = reader.readString($responseFields[1]);
        final boolean isOwner = reader.readBoolean($responseFields[2]);
        return new CreateSnsLoginToken(__typename, jwt, isOwner);
      }
    }
  }

  /**
   * Collects arguments until build. provider and uid start null and must be set, while the five
   * optional inputs start absent, so any not set are left out of the request.
   */
  public static final class Builder {
    private String provider;

    private String uid;

    private Input<String> snsAccessToken = Input.absent();

    private Input<String> snsAccessSecret = Input.absent();

    private Input<String> authorizationCode = Input.absent();

    private Input<String> sessionId = Input.absent();

    private Input<String> immutableUuidForDevice = Input.absent();

    Builder() {
    }

    public Builder provider(String provider) {
      this.provider = provider;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * The plain-String setters wrap the value with Input.fromNullable. The ...Input variants below
     * instead take a caller-made Input, for instance Input.absent() to undo an earlier set, and
     * reject a null wrapper.
     */
    public Builder snsAccessToken(String snsAccessToken) {
      this.snsAccessToken = Input.fromNullable(snsAccessToken);
      return this;
    }

    public Builder snsAccessSecret(String snsAccessSecret) {
      this.snsAccessSecret = Input.fromNullable(snsAccessSecret);
      return this;
    }

    public Builder authorizationCode(String authorizationCode) {
      this.authorizationCode = Input.fromNullable(authorizationCode);
      return this;
    }

    public Builder sessionId(String sessionId) {
      this.sessionId = Input.fromNullable(sessionId);
      return this;
    }

    public Builder immutableUuidForDevice(String immutableUuidForDevice) {
      this.immutableUuidForDevice = Input.fromNullable(immutableUuidForDevice);
      return this;
    }

    public Builder snsAccessTokenInput(Input<String> snsAccessToken) {
      this.snsAccessToken = Utils.checkNotNull(snsAccessToken, "snsAccessToken == null");
      return this;
    }

    public Builder snsAccessSecretInput(Input<String> snsAccessSecret) {
      this.snsAccessSecret = Utils.checkNotNull(snsAccessSecret, "snsAccessSecret == null");
      return this;
    }

    public Builder authorizationCodeInput(Input<String> authorizationCode) {
      this.authorizationCode = Utils.checkNotNull(authorizationCode, "authorizationCode == null");
      return this;
    }

    public Builder sessionIdInput(Input<String> sessionId) {
      this.sessionId = Utils.checkNotNull(sessionId, "sessionId == null");
      return this;
    }

    public Builder immutableUuidForDeviceInput(Input<String> immutableUuidForDevice) {
      this.immutableUuidForDevice = Utils.checkNotNull(immutableUuidForDevice, "immutableUuidForDevice == null");
      return this;
    }

    /**
     * Checks the two required arguments here so a missing one fails at build time with its own
     * message; the constructor repeats these checks for direct callers.
     */
    public CreateSnsLoginTokenMutation build() {
      Utils.checkNotNull(provider, "provider == null");
      Utils.checkNotNull(uid, "uid == null");
      return new CreateSnsLoginTokenMutation(provider, uid, snsAccessToken, snsAccessSecret, authorizationCode, sessionId, immutableUuidForDevice);
    }
  }
}
