/*
 * Wraps the login mutation for the Apollo client: it sends an email, a password and an optional
 * device identifier, and reads back a token string and an optional new-user flag. Callers build it
 * through the builder or the constructor. composeRequestBody serializes Variables with the query
 * document. parse maps the JSON reply by running Data.Mapper around CreateLoginToken.Mapper. When
 * the device Input is absent, that variable is left out of both the value map and the written
 * input. The response objects are immutable and cache toString and hashCode.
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

public final class CreateLoginTokenMutation implements Mutation<CreateLoginTokenMutation.Data, CreateLoginTokenMutation.Data, CreateLoginTokenMutation.Variables> {
  public static final String OPERATION_ID = "2fa8cd6213e3eefab40dd26d7d56964e9121eae9f2dff95d774f1994281d31dd";

  /**
   * The variable names and input keys must agree with Variables and with the argument map in
   * Data.$responseFields. immutableUuidForDevice is the one nullable variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateLoginToken($email: String!, $password: String!, $immutableUuidForDevice: String) {\n"
        + "  createLoginToken(input: {email: $email, password: $password, immutableUuidForDevice: $immutableUuidForDevice}) {\n"
        + "    __typename\n"
        + "    jwt\n"
        + "    isNewUser\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateLoginToken";
    }
  };

  private final CreateLoginTokenMutation.Variables variables;

  /**
   * email and password must be non-null. The device id comes as an Input that must itself be
   * non-null, and Input.absent() means the variable is left out.
   */
  public CreateLoginTokenMutation(String email, String password, Input<String> immutableUuidForDevice) {
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(immutableUuidForDevice, "immutableUuidForDevice == null");
    variables = new CreateLoginTokenMutation.Variables(email, password, immutableUuidForDevice);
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
  public CreateLoginTokenMutation.Data wrapData(CreateLoginTokenMutation.Data data) {
    // Data is both the raw and the wrapped result type, so nothing is converted.
    return data;
  }

  @Override
  public CreateLoginTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateLoginTokenMutation.Data> responseFieldMapper() {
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
  public Response<CreateLoginTokenMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The data part of the JSON reply is mapped by Data.Mapper
    // with the given scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateLoginTokenMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer and reuses the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateLoginTokenMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateLoginTokenMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // No auto-persisted query, and the full document is included.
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
   * The required fields start null and are checked in build. The device id starts absent, so it is
   * omitted unless set.
   */
  public static final class Builder {
    private String email;

    private String password;

    private Input<String> immutableUuidForDevice = Input.absent();

    Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    /**
     * fromNullable marks the input as defined even for null, so null here sends an explicit null
     * rather than omitting the variable.
     */
    public Builder immutableUuidForDevice(String immutableUuidForDevice) {
      this.immutableUuidForDevice = Input.fromNullable(immutableUuidForDevice);
      return this;
    }

    /**
     * Takes a ready Input, which is the way to reset to absent after a value was set.
     */
    public Builder immutableUuidForDeviceInput(Input<String> immutableUuidForDevice) {
      this.immutableUuidForDevice = Utils.checkNotNull(immutableUuidForDevice, "immutableUuidForDevice == null");
      return this;
    }

    /**
     * The Input field needs no null check here, because it starts absent and both setters keep it
     * non-null.
     */
    public CreateLoginTokenMutation build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      return new CreateLoginTokenMutation(email, password, immutableUuidForDevice);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String email;

    private final String password;

    private final Input<String> immutableUuidForDevice;

    /**
     * Transient and insertion-ordered: email, password, then immutableUuidForDevice when it is
     * defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email, String password, Input<String> immutableUuidForDevice) {
      this.email = email;
      this.password = password;
      this.immutableUuidForDevice = immutableUuidForDevice;
      this.valueMap.put("email", email);
      this.valueMap.put("password", password);
      // Example: with only email and password set, the map has two entries; with
      // immutableUuidForDevice(null) it has three, and the last one holds null.
      if (immutableUuidForDevice.defined) {
        this.valueMap.put("immutableUuidForDevice", immutableUuidForDevice.value);
      }
    }

    public String email() {
      return email;
    }

    public String password() {
      return password;
    }

    public Input<String> immutableUuidForDevice() {
      return immutableUuidForDevice;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the sent variables cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("email", email);
          writer.writeString("password", password);
          // Uses the same defined test as the constructor, so the written input and valueMap list
          // the same keys. All three are plain strings, with no custom type.
          if (immutableUuidForDevice.defined) {
            writer.writeString("immutableUuidForDevice", immutableUuidForDevice.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Root field description: each input entry names its variable, and true makes createLoginToken
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createLoginToken", "createLoginToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("email", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "email")
            .build())
          .put("password", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "password")
            .build())
          .put("immutableUuidForDevice", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "immutableUuidForDevice")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateLoginToken createLoginToken;

    private transient volatile String $toString;

    /**
     * Written before $hashCodeMemoized is set, so a thread that reads the volatile flag as true
     * also reads this value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateLoginToken createLoginToken) {
      this.createLoginToken = createLoginToken;
    }

    public CreateLoginToken createLoginToken() {
      return this.createLoginToken;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null rather than skipped.
          writer.writeObject($responseFields[0], Data.this.createLoginToken != null ? Data.this.createLoginToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createLoginToken=" + createLoginToken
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
        // Null-aware: two Data objects with a null createLoginToken are equal.
        return ((this.createLoginToken == null) ? (that.createLoginToken == null) : this.createLoginToken.equals(that.createLoginToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null object gives 1000003; otherwise the nested hash is XORed into 1000003.
        h ^= (createLoginToken == null) ? 0 : createLoginToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateLoginToken.Mapper createLoginTokenFieldMapper = new CreateLoginToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A JSON null here yields a Data whose createLoginToken is null.
        final CreateLoginToken createLoginToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateLoginToken>() {
          @Override
          public CreateLoginToken read(ResponseReader reader) {
            return createLoginTokenFieldMapper.map(reader);
          }
        });
        return new Data(createLoginToken);
      }
    }
  }

  public static class CreateLoginToken {
    /**
     * The marshaller and Mapper rely on the index order __typename, jwt, isNewUser. jwt is
     * required and isNewUser is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("jwt", "jwt", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isNewUser", "isNewUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String jwt;

    final Boolean isNewUser;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateLoginToken(String __typename, String jwt, Boolean isNewUser) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply without jwt fails here with a NullPointerException rather than producing a token
      // object without one.
      this.jwt = Utils.checkNotNull(jwt, "jwt == null");
      this.isNewUser = isNewUser;
    }

    public String __typename() {
      return this.__typename;
    }

    public String jwt() {
      return this.jwt;
    }

    public Boolean isNewUser() {
      return this.isNewUser;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in the same field order as $responseFields.
          writer.writeString($responseFields[0], CreateLoginToken.this.__typename);
          writer.writeString($responseFields[1], CreateLoginToken.this.jwt);
          writer.writeBoolean($responseFields[2], CreateLoginToken.this.isNewUser);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text includes the jwt value exactly as received.
        $toString = "CreateLoginToken{"
          + "__typename=" + __typename + ", "
          + "jwt=" + jwt + ", "
          + "isNewUser=" + isNewUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateLoginToken) {
        CreateLoginToken that = (CreateLoginToken) o;
        // Both required strings must match, and isNewUser is compared null-aware.
        return this.__typename.equals(that.__typename)
         && this.jwt.equals(that.jwt)
         && ((this.isNewUser == null) ? (that.isNewUser == null) : this.isNewUser.equals(that.isNewUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The three fields fold in declaration order: h = ((1000003 ^ typename) * 1000003 ^ jwt) *
        // 1000003 ^ flag, with 0 for a null flag and int overflow wrapping.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= jwt.hashCode();
        h *= 1000003;
        h ^= (isNewUser == null) ? 0 : isNewUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateLoginToken> {
      @Override
      public CreateLoginToken map(ResponseReader reader) {
        // Reading order matches $responseFields; a missing jwt shows up as the constructor's null
        // check failing.
        final String __typename = reader.readString($responseFields[0]);
        final String jwt = reader.readString($responseFields[1]);
        final Boolean isNewUser = reader.readBoolean($responseFields[2]);
        return new CreateLoginToken(__typename, jwt, isNewUser);
      }
    }
  }
}
