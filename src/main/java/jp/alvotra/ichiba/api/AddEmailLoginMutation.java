/*
 * Sends the addEmailLogin GraphQL mutation with an email, a password and its confirmation, and
 * reads back a JWT and an optional new-user flag. The constructor or Builder null-checks the three
 * strings and stores them in Variables. When composeRequestBody builds the request, Variables'
 * marshaller writes them beside QUERY_DOCUMENT. A response goes through parse, which hands it to
 * Data.Mapper; that mapper reads the optional addEmailLogin object and delegates its fields to
 * AddEmailLogin.Mapper. Data and AddEmailLogin are immutable and compute toString and hashCode
 * once, on first use.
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class AddEmailLoginMutation implements Mutation<AddEmailLoginMutation.Data, AddEmailLoginMutation.Data, AddEmailLoginMutation.Variables> {
  /**
   * Returned by operationId(); when composeRequestBody is called with autoPersistQueries true,
   * this value is sent as the query's hash so the server can look the document up instead of
   * receiving it.
   */
  public static final String OPERATION_ID = "85b4bb3e3d05fd5b6b124226ed45ed52e8c0411ddf23a7901a4c45db00b78d78";

  /**
   * Minified once at class load, so the sent text carries no indentation or newlines. The
   * selection order __typename, jwt, isNewUser is the order in which AddEmailLogin.$responseFields
   * is read by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddEmailLogin($email: String!, $password: String!, $passwordConfirmation: String!) {\n"
        + "  addEmailLogin(input: {email: $email, password: $password, passwordConfirmation: $passwordConfirmation}) {\n"
        + "    __typename\n"
        + "    jwt\n"
        + "    isNewUser\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddEmailLogin";
    }
  };

  private final AddEmailLoginMutation.Variables variables;

  /**
   * Every argument is checked before Variables is built, so a null fails here instead of producing
   * a request with a required variable left out; empty strings pass unchecked.
   */
  public AddEmailLoginMutation(String email, String password, String passwordConfirmation) {
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(passwordConfirmation, "passwordConfirmation == null");
    variables = new AddEmailLoginMutation.Variables(email, password, passwordConfirmation);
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
   * Data is both the raw and the wrapped type in the Mutation generics, so the parsed value is
   * handed back unchanged.
   */
  @Override
  public AddEmailLoginMutation.Data wrapData(AddEmailLoginMutation.Data data) {
    return data;
  }

  @Override
  public AddEmailLoginMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddEmailLoginMutation.Data> responseFieldMapper() {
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
   * Both ByteString overloads copy their bytes into an okio Buffer and end here. The parser reads
   * the response's data through responseFieldMapper and keeps any GraphQL errors in the returned
   * Response.
   */
  @Override
  public Response<AddEmailLoginMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddEmailLoginMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * ScalarTypeAdapters.DEFAULT is enough here because this operation only sends and reads the
   * built-in String and Boolean scalars.
   */
  @Override
  public Response<AddEmailLoginMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddEmailLoginMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passing false, true sends the full query document and no persisted-query hash, so the server
   * needs no stored copy of the query.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * For example, autoPersistQueries true with withQueryDocument false sends only the hash from
   * OPERATION_ID and the variables, relying on the server already knowing the document.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Setters accept anything, null included; the three fields stay null until set, and build() is
   * the only point where they are checked.
   */
  public static final class Builder {
    private String email;

    private String password;

    private String passwordConfirmation;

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

    public Builder passwordConfirmation(String passwordConfirmation) {
      this.passwordConfirmation = passwordConfirmation;
      return this;
    }

    /**
     * Calling build() before all three setters throws on the first unset field, checked in the
     * order email, password, passwordConfirmation; the constructor then repeats the same checks.
     */
    public AddEmailLoginMutation build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      Utils.checkNotNull(passwordConfirmation, "passwordConfirmation == null");
      return new AddEmailLoginMutation(email, password, passwordConfirmation);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String email;

    private final String password;

    private final String passwordConfirmation;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists email, password,
     * passwordConfirmation in that order and returns them read-only; transient leaves the map out
     * of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email, String password, String passwordConfirmation) {
      this.email = email;
      this.password = password;
      this.passwordConfirmation = passwordConfirmation;
      this.valueMap.put("email", email);
      this.valueMap.put("password", password);
      this.valueMap.put("passwordConfirmation", passwordConfirmation);
    }

    public String email() {
      return email;
    }

    public String password() {
      return password;
    }

    public String passwordConfirmation() {
      return passwordConfirmation;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Writes the same three keys into the request's variables object; each key must match a
        // $-variable name declared in QUERY_DOCUMENT for the server to bind it.
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("email", email);
          writer.writeString("password", password);
          writer.writeString("passwordConfirmation", passwordConfirmation);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors input: {email: $email, ...} from the document. Each value is marked
     * kind Variable and carries the variable's name, so it is resolved from variables() when the
     * field is read, for example for cache keys. The true flag makes the field optional, so Data
     * may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addEmailLogin", "addEmailLogin", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("email", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "email")
            .build())
          .put("password", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "password")
            .build())
          .put("passwordConfirmation", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "passwordConfirmation")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for addEmailLogin; callers must check it before reading
     * jwt.
     */
    final AddEmailLogin addEmailLogin;

    private transient volatile String $toString;

    /**
     * $hashCode and $hashCodeMemoized are volatile and set in that order, so a thread that sees
     * the flag true also sees the finished hash. Two threads racing only compute the same value
     * twice.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AddEmailLogin addEmailLogin) {
      this.addEmailLogin = addEmailLogin;
    }

    public AddEmailLogin addEmailLogin() {
      return this.addEmailLogin;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null addEmailLogin is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], Data.this.addEmailLogin != null ? Data.this.addEmailLogin.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addEmailLogin=" + addEmailLogin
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
        return ((this.addEmailLogin == null) ? (that.addEmailLogin == null) : this.addEmailLogin.equals(that.addEmailLogin));
      }
      return false;
    }

    /**
     * Multiplies by 1000003, then XORs in the field's hash; with addEmailLogin null the result is
     * 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addEmailLogin == null) ? 0 : addEmailLogin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AddEmailLogin.Mapper addEmailLoginFieldMapper = new AddEmailLogin.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only for a non-null object and otherwise yields null,
        // which Data accepts because the field is optional.
        final AddEmailLogin addEmailLogin = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddEmailLogin>() {
          @Override
          public AddEmailLogin read(ResponseReader reader) {
            return addEmailLoginFieldMapper.map(reader);
          }
        });
        return new Data(addEmailLogin);
      }
    }
  }

  public static class AddEmailLogin {
    /**
     * Indexes 0 to 2 are read in this order by Mapper and written in this order by marshaller().
     * __typename and jwt are required; isNewUser is optional.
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

    /**
     * A null __typename or jwt throws here, so a response lacking the token fails while mapping
     * rather than giving an AddEmailLogin without one. isNewUser may stay null.
     */
    public AddEmailLogin(String __typename, String jwt, Boolean isNewUser) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          writer.writeString($responseFields[0], AddEmailLogin.this.__typename);
          writer.writeString($responseFields[1], AddEmailLogin.this.jwt);
          writer.writeBoolean($responseFields[2], AddEmailLogin.this.isNewUser);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddEmailLogin{"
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
      if (o instanceof AddEmailLogin) {
        AddEmailLogin that = (AddEmailLogin) o;
        // __typename and jwt are compared directly because the constructor rules out null for
        // both; only isNewUser needs the null-safe check.
        return this.__typename.equals(that.__typename)
         && this.jwt.equals(that.jwt)
         && ((this.isNewUser == null) ? (that.isNewUser == null) : this.isNewUser.equals(that.isNewUser));
      }
      return false;
    }

    /**
     * Each field is mixed in by multiplying by 1000003 and XORing its hash. isNewUser adds 0 for
     * null, 1231 for true and 1237 for false, so with equal other fields the three states hash
     * differently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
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

    public static final class Mapper implements ResponseFieldMapper<AddEmailLogin> {
      @Override
      public AddEmailLogin map(ResponseReader reader) {
        // Reads follow $responseFields order; the values go straight to the constructor, which
        // performs the null checks.
        final String __typename = reader.readString($responseFields[0]);
        final String jwt = reader.readString($responseFields[1]);
        final Boolean isNewUser = reader.readBoolean($responseFields[2]);
        return new AddEmailLogin(__typename, jwt, isNewUser);
      }
    }
  }
}
