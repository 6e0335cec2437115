/*
 * Sends the LoginProvisionalUser GraphQL mutation through the Apollo runtime and turns the reply
 * back into typed objects. A caller builds the operation from two non-null strings, either
 * directly or through Builder. Variables keeps those strings both as fields and as an ordered
 * name-to-value map. composeRequestBody hands this object to OperationRequestBodyComposer, which
 * reads the id, the document and the variables. parse hands response bytes to
 * SimpleOperationResponseParser, which reads the nested object through Data.Mapper and then
 * LoginProvisionalUser.Mapper; Data and LoginProvisionalUser hold final fields and cache their
 * string and hash forms after the first call.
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

public final class LoginProvisionalUserMutation implements Mutation<LoginProvisionalUserMutation.Data, LoginProvisionalUserMutation.Data, LoginProvisionalUserMutation.Variables> {
  /**
   * Fixed identifier returned by operationId and read by the request composer along with the query
   * document.
   */
  public static final String OPERATION_ID = "2f38af7495eea5e7d4319fd2db70576509674373f5a05d0e87b5a4a9f5e1d862";

  /**
   * Minified once when the class loads, so every request reuses the same text; the String! types
   * make both variables required by the server as well as by the constructor.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LoginProvisionalUser($accessToken: String!, $iv: String!) {\n"
        + "  loginProvisionalUser(input: {accessToken: $accessToken, iv: $iv}) {\n"
        + "    __typename\n"
        + "    jwt\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name returned by name(); it matches the mutation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoginProvisionalUser";
    }
  };

  private final LoginProvisionalUserMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a null accessToken or iv fails here
   * with the given message rather than later when the request body is written.
   */
  public LoginProvisionalUserMutation(String accessToken, String iv) {
    Utils.checkNotNull(accessToken, "accessToken == null");
    Utils.checkNotNull(iv, "iv == null");
    variables = new LoginProvisionalUserMutation.Variables(accessToken, iv);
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
  public LoginProvisionalUserMutation.Data wrapData(LoginProvisionalUserMutation.Data data) {
    return data;
  }

  @Override
  public LoginProvisionalUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LoginProvisionalUserMutation.Data> responseFieldMapper() {
    // A fresh Mapper per call, each with its own nested LoginProvisionalUser mapper.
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
  public Response<LoginProvisionalUserMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here: the ByteString forms first wrap the bytes in an okio Buffer,
    // and the forms without adapters supply ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LoginProvisionalUserMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LoginProvisionalUserMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LoginProvisionalUserMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: autoPersistQueries false and withQueryDocument true, so the query text is
    // included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags straight through instead of the fixed false/true used by the other
    // two overloads.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Setters may be called in any order and any number of times; the last value wins, and nothing
   * is checked until build.
   */
  public static final class Builder {
    private String accessToken;

    private String iv;

    Builder() {
    }

    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    public Builder iv(String iv) {
      this.iv = iv;
      return this;
    }

    /**
     * A setter that was never called leaves its field null, which fails the check here before the
     * constructor repeats it.
     */
    public LoginProvisionalUserMutation build() {
      Utils.checkNotNull(accessToken, "accessToken == null");
      Utils.checkNotNull(iv, "iv == null");
      return new LoginProvisionalUserMutation(accessToken, iv);
    }
  }

  /**
   * Holds each input value twice: as a field read by marshaller and as an entry in valueMap for
   * lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    private final String accessToken;

    private final String iv;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists accessToken before iv; transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String accessToken, String iv) {
      this.accessToken = accessToken;
      this.iv = iv;
      this.valueMap.put("accessToken", accessToken);
      this.valueMap.put("iv", iv);
    }

    public String accessToken() {
      return accessToken;
    }

    public String iv() {
      return iv;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so put or remove on it throws UnsupportedOperationException
      // and the entries stay as the constructor set them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the values under the names the document's $accessToken and $iv refer to, in the
          // same order as valueMap.
          writer.writeString("accessToken", accessToken);
          writer.writeString("iv", iv);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single response field; its arguments tie the input object's accessToken and iv to the
     * variables of those names, and the true flag marks the field optional, so
     * loginProvisionalUser may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("loginProvisionalUser", "loginProvisionalUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("accessToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "accessToken")
            .build())
          .put("iv", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "iv")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final LoginProvisionalUser loginProvisionalUser;

    /**
     * Lazily filled caches for toString and hashCode; volatile lets other threads see a written
     * value, and a race only computes the same result twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(LoginProvisionalUser loginProvisionalUser) {
      this.loginProvisionalUser = loginProvisionalUser;
    }

    public LoginProvisionalUser loginProvisionalUser() {
      return this.loginProvisionalUser;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null loginProvisionalUser is written as a null object instead of calling marshaller
          // on it.
          writer.writeObject($responseFields[0], Data.this.loginProvisionalUser != null ? Data.this.loginProvisionalUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "loginProvisionalUser=" + loginProvisionalUser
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
        // Null-safe comparison: two Data objects with null fields are equal.
        return ((this.loginProvisionalUser == null) ? (that.loginProvisionalUser == null) : this.loginProvisionalUser.equals(that.loginProvisionalUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The field hash is folded into a start value of 1; for example, a null field gives 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (loginProvisionalUser == null) ? 0 : loginProvisionalUser.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag true also sees
        // the stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final LoginProvisionalUser.Mapper loginProvisionalUserFieldMapper = new LoginProvisionalUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is read by the LoginProvisionalUser mapper held by this Mapper, so
        // that mapper is created once per Data.Mapper.
        final LoginProvisionalUser loginProvisionalUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoginProvisionalUser>() {
          @Override
          public LoginProvisionalUser read(ResponseReader reader) {
            return loginProvisionalUserFieldMapper.map(reader);
          }
        });
        return new Data(loginProvisionalUser);
      }
    }
  }

  public static class LoginProvisionalUser {
    /**
     * Both strings are declared non-optional (false), matching the null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("jwt", "jwt", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String jwt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response lacking either string fails here with a NullPointerException instead of producing
     * a partly filled object.
     */
    public LoginProvisionalUser(String __typename, String jwt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.jwt = Utils.checkNotNull(jwt, "jwt == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String jwt() {
      return this.jwt;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], LoginProvisionalUser.this.__typename);
          writer.writeString($responseFields[1], LoginProvisionalUser.this.jwt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoginProvisionalUser{"
          + "__typename=" + __typename + ", "
          + "jwt=" + jwt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginProvisionalUser) {
        LoginProvisionalUser that = (LoginProvisionalUser) o;
        // No null checks are needed because the constructor rejects null in both fields.
        return this.__typename.equals(that.__typename)
         && this.jwt.equals(that.jwt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode applied to two fields in turn: ((1 * 1000003) ^
        // hash(__typename)) * 1000003 ^ hash(jwt), with int overflow simply wrapping.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= jwt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LoginProvisionalUser> {
      @Override
      public LoginProvisionalUser map(ResponseReader reader) {
        // Reads the fields in the order listed in $responseFields; the constructor then requires
        // both to be present.
        final String __typename = reader.readString($responseFields[0]);
        final String jwt = reader.readString($responseFields[1]);
        return new LoginProvisionalUser(__typename, jwt);
      }
    }
  }
}
