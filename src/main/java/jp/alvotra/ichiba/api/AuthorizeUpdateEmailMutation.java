/*
 * Sends the authorizeUpdateEmail GraphQL mutation with a single token and reads back an optional
 * Boolean result. The constructor or Builder null-checks the token and stores it in Variables,
 * whose marshaller writes it into the request body next to QUERY_DOCUMENT. parse feeds the
 * response to Data.Mapper, which reads the optional authorizeUpdateEmail object through
 * AuthorizeUpdateEmail.Mapper. Both result types are immutable and compute toString and hashCode
 * once.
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

public final class AuthorizeUpdateEmailMutation implements Mutation<AuthorizeUpdateEmailMutation.Data, AuthorizeUpdateEmailMutation.Data, AuthorizeUpdateEmailMutation.Variables> {
  /**
   * Returned by operationId(); composeRequestBody sends it as the query hash when
   * autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "fc52e43c02850dee30e41dc912fd108902b92ba04f127e4c1cd7ca155273531b";

  /**
   * The $token declaration here and the key written by Variables' marshaller must match for the
   * server to bind the value.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AuthorizeUpdateEmail($token: String!) {\n"
        + "  authorizeUpdateEmail(input: {token: $token}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AuthorizeUpdateEmail";
    }
  };

  private final AuthorizeUpdateEmailMutation.Variables variables;

  /**
   * A null token throws here; an empty string passes and is sent as is.
   */
  public AuthorizeUpdateEmailMutation(String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new AuthorizeUpdateEmailMutation.Variables(token);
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
   * Data serves as both raw and wrapped type, so it is returned unchanged.
   */
  @Override
  public AuthorizeUpdateEmailMutation.Data wrapData(AuthorizeUpdateEmailMutation.Data data) {
    return data;
  }

  @Override
  public AuthorizeUpdateEmailMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new Mapper that keeps nothing from earlier responses.
   */
  @Override
  public ResponseFieldMapper<AuthorizeUpdateEmailMutation.Data> responseFieldMapper() {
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
  public Response<AuthorizeUpdateEmailMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer and delegates to the BufferedSource overload, which
   * parses with the given adapters.
   */
  @Override
  public Response<AuthorizeUpdateEmailMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Only the built-in String and Boolean scalars appear, so ScalarTypeAdapters.DEFAULT covers this
   * operation.
   */
  @Override
  public Response<AuthorizeUpdateEmailMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AuthorizeUpdateEmailMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Sends the whole document and no persisted-query hash, the same as passing false and true to
   * the three-argument overload.
   */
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
   * token stays null until set. build() is the only place it is checked, and it throws if the
   * setter was never called or was given null.
   */
  public static final class Builder {
    private String token;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public AuthorizeUpdateEmailMutation build() {
      Utils.checkNotNull(token, "token == null");
      return new AuthorizeUpdateEmailMutation(token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * Keeps token under its variable name for valueMap(), which returns the map read-only;
     * transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token) {
      this.token = token;
      this.valueMap.put("token", token);
    }

    public String token() {
      return token;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the token into the request's variables object under the same key as valueMap.
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors input: {token: $token} and names the variable, so the value is
     * resolved from variables() when the field is read; true marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("authorizeUpdateEmail", "authorizeUpdateEmail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for authorizeUpdateEmail, so callers must check it
     * before reading result.
     */
    final AuthorizeUpdateEmail authorizeUpdateEmail;

    private transient volatile String $toString;

    /**
     * Set before $hashCodeMemoized. Both are volatile, so a reader that sees the flag sees this
     * value, and a race only repeats the same computation.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AuthorizeUpdateEmail authorizeUpdateEmail) {
      this.authorizeUpdateEmail = authorizeUpdateEmail;
    }

    public AuthorizeUpdateEmail authorizeUpdateEmail() {
      return this.authorizeUpdateEmail;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null rather than calling its marshaller.
          writer.writeObject($responseFields[0], Data.this.authorizeUpdateEmail != null ? Data.this.authorizeUpdateEmail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on the first call; the final fields keep it accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "authorizeUpdateEmail=" + authorizeUpdateEmail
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
        return ((this.authorizeUpdateEmail == null) ? (that.authorizeUpdateEmail == null) : this.authorizeUpdateEmail.equals(that.authorizeUpdateEmail));
      }
      return false;
    }

    /**
     * For example, with authorizeUpdateEmail null, h = 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (authorizeUpdateEmail == null) ? 0 : authorizeUpdateEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AuthorizeUpdateEmail.Mapper authorizeUpdateEmailFieldMapper = new AuthorizeUpdateEmail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject runs the inner reader only for a non-null object; otherwise
        // authorizeUpdateEmail is null, which Data accepts.
        final AuthorizeUpdateEmail authorizeUpdateEmail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AuthorizeUpdateEmail>() {
          @Override
          public AuthorizeUpdateEmail read(ResponseReader reader) {
            return authorizeUpdateEmailFieldMapper.map(reader);
          }
        });
        return new Data(authorizeUpdateEmail);
      }
    }
  }

  public static class AuthorizeUpdateEmail {
    /**
     * Indexes 0 and 1 are read in this order by Mapper and written in this order by marshaller();
     * result is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A Boolean rather than a primitive, so null, true and false are three distinct values.
     */
    final Boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; result may stay null.
     */
    public AuthorizeUpdateEmail(String __typename, Boolean result) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean result() {
      return this.result;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AuthorizeUpdateEmail.this.__typename);
          // result may be null and is written as null.
          writer.writeBoolean($responseFields[1], AuthorizeUpdateEmail.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AuthorizeUpdateEmail{"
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
      if (o instanceof AuthorizeUpdateEmail) {
        AuthorizeUpdateEmail that = (AuthorizeUpdateEmail) o;
        // __typename is compared directly since the constructor rules out null; result needs the
        // null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    /**
     * result contributes 0 when null, 1231 when true and 1237 when false, XORed after multiplying
     * by 1000003. With __typename equal, the three outcomes hash differently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AuthorizeUpdateEmail> {
      @Override
      public AuthorizeUpdateEmail map(ResponseReader reader) {
        // Reads follow $responseFields order; the constructor rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new AuthorizeUpdateEmail(__typename, result);
      }
    }
  }
}
