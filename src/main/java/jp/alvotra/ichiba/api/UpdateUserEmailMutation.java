/*
 * Wraps one GraphQL mutation that sends a new mail address with its confirmation and reads back a
 * nullable result flag. The constructor or the Builder rejects a null in either string, then
 * stores both in a Variables object. Its value map and marshaller are what
 * OperationRequestBodyComposer uses to build the request body. On the way back, every parse
 * overload reaches SimpleOperationResponseParser, which uses Data.Mapper; Data.Mapper hands the
 * nested object to UpdateUserEmail.Mapper. The response objects are immutable and build their
 * toString and hashCode lazily, once.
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

public final class UpdateUserEmailMutation implements Mutation<UpdateUserEmailMutation.Data, UpdateUserEmailMutation.Data, UpdateUserEmailMutation.Variables> {
  /**
   * A literal returned by operationId(). Nothing here recomputes it from QUERY_DOCUMENT, so
   * editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "5a3b941e61f4cabd7ca08f21e001d58682697d1a93e08e08d6eaf1566521b756";

  /**
   * Minified once, at class load. Both variables are declared String!, which matches the null
   * checks in the constructor and in Builder.build().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateUserEmail($mailAddress: String!, $emailConfirmation: String!) {\n"
        + "  updateUserEmail(input: {mailAddress: $mailAddress, emailConfirmation: $emailConfirmation}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous constant, so name() returns the same instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserEmail";
    }
  };

  private final UpdateUserEmailMutation.Variables variables;

  /**
   * A null in either argument is rejected before anything is stored, so a Variables built through
   * this path never holds null.
   */
  public UpdateUserEmailMutation(String mailAddress, String emailConfirmation) {
    Utils.checkNotNull(mailAddress, "mailAddress == null");
    Utils.checkNotNull(emailConfirmation, "emailConfirmation == null");
    variables = new UpdateUserEmailMutation.Variables(mailAddress, emailConfirmation);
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
   * Data is both the parsed type and the exposed type of this mutation, so the data passes through
   * unchanged.
   */
  @Override
  public UpdateUserEmailMutation.Data wrapData(UpdateUserEmailMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserEmailMutation.Variables variables() {
    return variables;
  }

  /**
   * A new Mapper on each call. It holds only a child mapper and no per-response state.
   */
  @Override
  public ResponseFieldMapper<UpdateUserEmailMutation.Data> responseFieldMapper() {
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
   * The other three parse overloads all end up here, so a change here affects every parse path.
   */
  @Override
  public Response<UpdateUserEmailMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserEmailMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that the ByteString form can reuse the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserEmailMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateUserEmailMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two literals are autoPersistQueries=false and withQueryDocument=true, as named in the
    // three-argument overload, so by default the full document text goes into the body.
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
   * A mutable collector for the two strings. Nothing is checked until build().
   */
  public static final class Builder {
    private String mailAddress;

    private String emailConfirmation;

    /**
     * Package-private, so outside code gets a Builder only through builder().
     */
    Builder() {
    }

    public Builder mailAddress(String mailAddress) {
      this.mailAddress = mailAddress;
      return this;
    }

    public Builder emailConfirmation(String emailConfirmation) {
      this.emailConfirmation = emailConfirmation;
      return this;
    }

    /**
     * A setter that was never called leaves its field null, so build() fails here instead of
     * producing an incomplete request.
     */
    public UpdateUserEmailMutation build() {
      Utils.checkNotNull(mailAddress, "mailAddress == null");
      Utils.checkNotNull(emailConfirmation, "emailConfirmation == null");
      return new UpdateUserEmailMutation(mailAddress, emailConfirmation);
    }
  }

  /**
   * Keeps the two arguments in two forms: valueMap for callers that want a map, and the marshaller
   * for the request writer.
   */
  public static final class Variables extends Operation.Variables {
    private final String mailAddress;

    private final String emailConfirmation;

    /**
     * LinkedHashMap keeps insertion order, so mailAddress always comes before emailConfirmation.
     * Because it is transient, the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String mailAddress, String emailConfirmation) {
      this.mailAddress = mailAddress;
      this.emailConfirmation = emailConfirmation;
      this.valueMap.put("mailAddress", mailAddress);
      this.valueMap.put("emailConfirmation", emailConfirmation);
    }

    public String mailAddress() {
      return mailAddress;
    }

    public String emailConfirmation() {
      return emailConfirmation;
    }

    /**
     * A read-only view over the live map; callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written in the same order as the map. Both values go out as plain strings, with no
          // custom scalar adapter involved.
          writer.writeString("mailAddress", mailAddress);
          writer.writeString("emailConfirmation", emailConfirmation);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its input argument maps each of two keys to the operation
     * variable of the same name. The true flag marks the field optional, so a null object is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUserEmail", "updateUserEmail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("mailAddress", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mailAddress")
            .build())
          .put("emailConfirmation", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "emailConfirmation")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for the root field.
     */
    final UpdateUserEmail updateUserEmail;

    /**
     * Caches toString(). Because it is volatile, a value written by one thread is visible to
     * others, and two threads that race simply build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserEmail updateUserEmail) {
      this.updateUserEmail = updateUserEmail;
    }

    public UpdateUserEmail updateUserEmail() {
      return this.updateUserEmail;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null; marshaller() is never called on it.
          writer.writeObject($responseFields[0], Data.this.updateUserEmail != null ? Data.this.updateUserEmail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserEmail=" + updateUserEmail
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
        // Null-safe: two Data objects whose fields are both null compare equal.
        return ((this.updateUserEmail == null) ? (that.updateUserEmail == null) : this.updateUserEmail.equals(that.updateUserEmail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. The flag is written after $hashCode, so a thread that sees
      // true also sees the stored value. For a null field: h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateUserEmail == null) ? 0 : updateUserEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused across map() calls because it keeps no state.
       */
      final UpdateUserEmail.Mapper updateUserEmailFieldMapper = new UpdateUserEmail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested object's reader to the shared child mapper.
        final UpdateUserEmail updateUserEmail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserEmail>() {
          @Override
          public UpdateUserEmail read(ResponseReader reader) {
            return updateUserEmailFieldMapper.map(reader);
          }
        });
        return new Data(updateUserEmail);
      }
    }
  }

  /**
   * Payload of the root field: the concrete GraphQL type name, plus a result flag the schema
   * allows to be null.
   */
  public static class UpdateUserEmail {
    /**
     * The marshaller and the Mapper both address these entries by index (0 and 1), so reordering
     * the array breaks both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A boxed Boolean, so a missing result (null) stays distinct from false.
     */
    final Boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateUserEmail(String __typename, Boolean result) {
      // __typename is mandatory. The Mapper passes along whatever the reader returned, so a
      // response without it fails here.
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
          writer.writeString($responseFields[0], UpdateUserEmail.this.__typename);
          writer.writeBoolean($responseFields[1], UpdateUserEmail.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserEmail{"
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
      if (o instanceof UpdateUserEmail) {
        UpdateUserEmail that = (UpdateUserEmail) o;
        // __typename is compared directly because the constructor guarantees it is non-null.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For type name t and result TRUE: h = ((1000003 ^ t.hashCode()) * 1000003) ^ 1231, since
      // Boolean.TRUE hashes to 1231. The int multiply may overflow and wrap, which does no harm
      // for hashing.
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

    public static final class Mapper implements ResponseFieldMapper<UpdateUserEmail> {
      @Override
      public UpdateUserEmail map(ResponseReader reader) {
        // Both fields are read in array order; the null check happens afterwards, in the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new UpdateUserEmail(__typename, result);
      }
    }
  }
}
