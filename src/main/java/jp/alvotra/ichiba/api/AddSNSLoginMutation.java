/*
 * Builds the GraphQL mutation that links a social-network login and parses its reply. The request
 * sends a provider, uid and access token, plus an optional secret and email. The reply is read
 * back as a typename, a jwt string and an isOwner flag. Callers build it with builder() or the
 * constructor, and both paths store the arguments in a Variables object that keeps typed fields
 * and an ordered value map. The runtime composes the request from QUERY_DOCUMENT and those
 * variables. parse() then hands the reply to SimpleOperationResponseParser, which uses
 * Data.Mapper, and that mapper delegates the nested object to AddSnsLogin.Mapper.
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

public final class AddSNSLoginMutation implements Mutation<AddSNSLoginMutation.Data, AddSNSLoginMutation.Data,
    AddSNSLoginMutation.Variables> {
  /**
   * Fixed identifier reported by operationId(), kept next to the document it belongs to.
   */
  public static final String OPERATION_ID = "1ad973a23978c4df44ca68dceeb16dbbe845f6da4e096f5f79a3fff699cbdfd9";

  /**
   * Minified once at class load. In the document, provider, uid and snsAccessToken are declared
   * String! and must be non-null, while snsAccessSecret and email are nullable, which is why only
   * the last two are typed Input<String> in Java.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddSNSLogin($provider: String!, $uid: String!, $snsAccessToken: String!, $snsAccessSecret: String, $email: String) {\n"
        + "  addSnsLogin(input: {provider: $provider, uid: $uid, snsAccessToken: $snsAccessToken, snsAccessSecret: $snsAccessSecret, email: $email}) {\n"
        + "    __typename\n"
        + "    jwt\n"
        + "    isOwner\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance returned by name(); the name matches the one in the mutation text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddSNSLogin";
    }
  };

  private final AddSNSLoginMutation.Variables variables;

  /**
   * All five arguments must be non-null, including the optional ones: to leave snsAccessSecret or
   * email out, pass Input.absent(), not null. The checks run before Variables is built, so a bad
   * call fails before any state exists.
   */
  public AddSNSLoginMutation(String provider, String uid,
      String snsAccessToken, Input<String> snsAccessSecret,
      Input<String> email) {
    Utils.checkNotNull(provider, "provider == null");
    Utils.checkNotNull(uid, "uid == null");
    Utils.checkNotNull(snsAccessToken, "snsAccessToken == null");
    Utils.checkNotNull(snsAccessSecret, "snsAccessSecret == null");
    Utils.checkNotNull(email, "email == null");
    variables = new AddSNSLoginMutation.Variables(provider, uid, snsAccessToken, snsAccessSecret, email);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddSNSLoginMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddSNSLoginMutation.Data> responseFieldMapper() {
    // A fresh mapper per call, each holding its own nested AddSnsLogin mapper.
    return new AddSNSLoginMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AddSNSLoginMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON reply and turns its data part into Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddSNSLoginMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString overloads reuse the BufferedSource
    // path instead of parsing separately.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddSNSLoginMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddSNSLoginMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Positional flags match the three-argument overload: autoPersistQueries is false and
    // withQueryDocument is true, so the full document is sent. The no-argument form below differs
    // only in using the default adapters.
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

  @Override
  public AddSNSLoginMutation.Data wrapData(AddSNSLoginMutation.Data data) {
    // The mutation's wrapped type is Data itself, so the value passes through unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the map always lists provider, uid and
     * snsAccessToken first, then any defined optional values. It is transient and is not part of
     * serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String provider;

    private final String uid;

    private final String snsAccessToken;

    private final Input<String> snsAccessSecret;

    private final Input<String> email;

    Variables(String provider, String uid, String snsAccessToken,
        Input<String> snsAccessSecret, Input<String> email) {
      this.provider = provider;
      this.uid = uid;
      this.snsAccessToken = snsAccessToken;
      this.snsAccessSecret = snsAccessSecret;
      this.email = email;
      this.valueMap.put("provider", provider);
      this.valueMap.put("uid", uid);
      this.valueMap.put("snsAccessToken", snsAccessToken);
      // Absent inputs leave no key. For example, with email absent and the secret defined, the map
      // holds four entries, not five.
      if (snsAccessSecret.defined) {
        this.valueMap.put("snsAccessSecret", snsAccessSecret.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
    }

    public String provider() {
      return provider;
    }

    public String uid() {
      return uid;
    }

    public String snsAccessToken() {
      return snsAccessToken;
    }

    public Input<String> snsAccessSecret() {
      return snsAccessSecret;
    }

    public Input<String> email() {
      return email;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; the contents are fixed once the constructor finishes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variables in the same order and with the same rule for optional values as
          // valueMap, so the map and the request body agree.
          writer.writeString("provider", provider);
          writer.writeString("uid", uid);
          writer.writeString("snsAccessToken", snsAccessToken);
          // Only a defined input is written; a defined input holding null writes an explicit null
          // value rather than omitting the key.
          if (snsAccessSecret.defined) {
            writer.writeString("snsAccessSecret", snsAccessSecret.value != null ? snsAccessSecret.value : null);
          }
          if (email.defined) {
            writer.writeString("email", email.value != null ? email.value : null);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * The required fields start null and must all be set before build().
     */
    private String provider;

    private String uid;

    private String snsAccessToken;

    /**
     * Defaults to absent, so a build() that never touches this setter omits the variable from the
     * request.
     */
    private Input<String> snsAccessSecret = Input.absent();

    private Input<String> email = Input.absent();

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

    public Builder snsAccessToken(String snsAccessToken) {
      this.snsAccessToken = snsAccessToken;
      return this;
    }

    public Builder snsAccessSecret(String snsAccessSecret) {
      // Input.fromNullable marks the input as defined even for a null argument, so passing null
      // here sends an explicit null. To omit the variable, leave it unset or pass Input.absent()
      // to snsAccessSecretInput.
      this.snsAccessSecret = Input.fromNullable(snsAccessSecret);
      return this;
    }

    public Builder email(String email) {
      // Same rule as snsAccessSecret: null sends an explicit null, and the variable is omitted
      // only when left absent.
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * Sets the input field for {@link #snsAccessSecret} which can be set to {@link
     * Input#absent()}, {@link Input#fromNullable(Object) null} or {@link
     * Input#fromNullable(Object) value}.
     */
    public Builder snsAccessSecretInput(Input<String> snsAccessSecret) {
      // Rejects a null Input object itself; a defined Input carrying a null value is still
      // accepted.
      this.snsAccessSecret = Utils.checkNotNull(snsAccessSecret, "snsAccessSecret == null");
      return this;
    }

    /**
     * Sets the input field for {@link #email} which can be set to {@link Input#absent()}, {@link
     * Input#fromNullable(Object) null} or {@link Input#fromNullable(Object) value}.
     */
    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public AddSNSLoginMutation build() {
      // Only the three required values are checked here. The optional ones cannot be null because
      // they start absent and every setter either wraps its value or rejects null.
      Utils.checkNotNull(provider, "provider == null");
      Utils.checkNotNull(uid, "uid == null");
      Utils.checkNotNull(snsAccessToken, "snsAccessToken == null");
      return new AddSNSLoginMutation(provider, uid, snsAccessToken, snsAccessSecret, email);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One descriptor for the addSnsLogin field. Its argument map marks each input entry as a
     * Variable reference by name, tying the field's input object to the operation variables. The
     * true flag marks the field as optional, so a null result is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addSnsLogin", "addSnsLogin", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(5)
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
          .put("email", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "email")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the reply carries a null addSnsLogin, which equals, hashCode and marshaller
     * all allow for.
     */
    final AddSnsLogin addSnsLogin;

    /**
     * Lazy caches. Because Data is immutable, threads that race to fill them compute the same
     * value, so no lock is needed.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AddSnsLogin addSnsLogin) {
      this.addSnsLogin = addSnsLogin;
    }

    public AddSnsLogin addSnsLogin() {
      return this.addSnsLogin;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of invoking a nested marshaller.
          writer.writeObject($responseFields[0], addSnsLogin != null ? addSnsLogin.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addSnsLogin=" + addSnsLogin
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
        // Null-safe comparison: two Data values with null addSnsLogin are equal.
        return ((this.addSnsLogin == null) ? (that.addSnsLogin == null) : this.addSnsLogin.equals(that.addSnsLogin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. With a null addSnsLogin the result is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addSnsLogin == null) ? 0 : addSnsLogin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every map call on this Data.Mapper instance.
       */
      final AddSnsLogin.Mapper addSnsLoginFieldMapper = new AddSnsLogin.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader passed to the callback is positioned on the addSnsLogin object, and
        // the nested mapper reads its three fields from it.
        final AddSnsLogin addSnsLogin = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddSnsLogin>() {
          @Override
          public AddSnsLogin read(ResponseReader reader) {
            return addSnsLoginFieldMapper.map(reader);
          }
        });
        return new Data(addSnsLogin);
      }
    }
  }

  public static class AddSnsLogin {
    /**
     * The order of this array matters: the marshaller and the mapper both address the fields by
     * index, 0 for __typename, 1 for jwt and 2 for isOwner. All three are declared non-optional.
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

    public AddSnsLogin(String __typename, String jwt, boolean isOwner) {
      // __typename and jwt must be non-null, so a reply lacking either fails during mapping
      // instead of producing a partly filled object.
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
        $toString = "AddSnsLogin{"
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
      if (o instanceof AddSnsLogin) {
        AddSnsLogin that = (AddSnsLogin) o;
        // No null checks are needed, since the constructor guarantees non-null strings.
        return this.__typename.equals(that.__typename)
         && this.jwt.equals(that.jwt)
         && this.isOwner == that.isOwner;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-xor scheme as Data, applied to the three fields in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= jwt.hashCode();
        h *= 1000003;
        // The boolean goes through Boolean.hashCode so that true and false add different
        // constants.
        h ^= Boolean.valueOf(isOwner).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddSnsLogin> {
      @Override
      public AddSnsLogin map(ResponseReader reader) {
        // Reads follow the descriptor order, then the constructor applies the non-null checks to
        // the two strings.
        final String __typename = reader.readString($responseFields[0]);
        final String jwt = reader.readString($responseFields[1]);
        final boolean isOwner = reader.readBoolean($responseFields[2]);
        return new AddSnsLogin(__typename, jwt, isOwner);
      }
    }
  }
}
