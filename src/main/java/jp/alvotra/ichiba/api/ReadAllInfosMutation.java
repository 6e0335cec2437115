/*
 * Defines a client-side GraphQL mutation with no variables that runs readAllInfos and gets back
 * its __typename and a nullable result flag. When a request is built, the operation object hands
 * its minified query text, name and identifier to OperationRequestBodyComposer. When a reply
 * arrives, SimpleOperationResponseParser reads it with a fresh Data.Mapper, which reads the
 * optional top-level object and passes its fields to ReadAllInfos.Mapper. The marshallers walk the
 * same field arrays in the other direction to write values out. The value classes are immutable
 * and cache their string form and hash once computed.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ReadAllInfosMutation implements Mutation<ReadAllInfosMutation.Data, ReadAllInfosMutation.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); depending on the flags given to composeRequestBody, the
   * composer may send it with or instead of the query text.
   */
  public static final String OPERATION_ID = "93c55316bed88a9ebb5291c619ba82711ffb64bd6c32f5967eaeceae22b66179";

  /**
   * Minified once when the class loads, so every instance shares the same compact text; the field
   * names in it must match the keys in the $responseFields arrays or the mapper will not find
   * them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReadAllInfos {\n"
        + "  readAllInfos {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReadAllInfos";
    }
  };

  private final Operation.Variables variables;

  /**
   * The operation takes no arguments, so the shared empty variables object is used and the request
   * body carries no variable values.
   */
  public ReadAllInfosMutation() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public ReadAllInfosMutation.Data wrapData(ReadAllInfosMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReadAllInfosMutation.Data> responseFieldMapper() {
    // Creates a new mapper on every call; each one owns its own nested ReadAllInfos mapper.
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
  public Response<ReadAllInfosMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReadAllInfosMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the stream-based overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReadAllInfosMutation.Data> parse(BufferedSource source) throws IOException {
    // The single-argument overloads use ScalarTypeAdapters.DEFAULT, which is enough because this
    // operation's fields are only String and Boolean.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReadAllInfosMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to automatic persisted queries off and the full query document included.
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

  public static final class Builder {
    /**
     * Package-private, so other code gets a builder only through builder(); build() needs no input
     * because there are no variables.
     */
    Builder() {
    }

    public ReadAllInfosMutation build() {
      return new ReadAllInfosMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry with response key readAllInfos, no arguments (null), optional (true) and no
     * conditions; both the mapper and the marshaller refer to it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("readAllInfos", "readAllInfos", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final ReadAllInfos readAllInfos;

    /**
     * Lazy caches: volatile so a value stored by one thread is seen by others, and transient so
     * they are left out of serialization. Two threads may both compute a value, and they get equal
     * results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ReadAllInfos readAllInfos) {
      this.readAllInfos = readAllInfos;
    }

    public ReadAllInfos readAllInfos() {
      return this.readAllInfos;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null, passes null to writeObject rather than calling
          // marshaller() on it.
          writer.writeObject($responseFields[0], Data.this.readAllInfos != null ? Data.this.readAllInfos.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "readAllInfos=" + readAllInfos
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
        return ((this.readAllInfos == null) ? (that.readAllInfos == null) : this.readAllInfos.equals(that.readAllInfos));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used because zero is a valid hash. The hash is stored before the flag,
      // so a thread that sees the flag set also sees the value. Example: with readAllInfos null, h
      // = (1 * 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (readAllInfos == null) ? 0 : readAllInfos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ReadAllInfos.Mapper readAllInfosFieldMapper = new ReadAllInfos.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback builds ReadAllInfos from the nested object's fields; when the object is
        // absent, readAllInfos stays null and Data still gets built.
        final ReadAllInfos readAllInfos = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReadAllInfos>() {
          @Override
          public ReadAllInfos read(ResponseReader reader) {
            return readAllInfosFieldMapper.map(reader);
          }
        });
        return new Data(readAllInfos);
      }
    }
  }

  public static class ReadAllInfos {
    /**
     * __typename is required (optional false) and result is optional (true); the marshaller and
     * mapper depend on this order through indexes 0 and 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReadAllInfos(String __typename, Boolean result) {
      // Throws NullPointerException with this message when the type name is missing. That makes a
      // reply without __typename fail during mapping instead of later in equals or hashCode, which
      // call methods on __typename without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Nullable Boolean: null means no value was received, which is different from false.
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
          writer.writeString($responseFields[0], ReadAllInfos.this.__typename);
          writer.writeBoolean($responseFields[1], ReadAllInfos.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReadAllInfos{"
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
      if (o instanceof ReadAllInfos) {
        ReadAllInfos that = (ReadAllInfos) o;
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: for __typename "A" (hash 65), the first step gives 1000003 ^ 65 = 999938; that
        // is multiplied by 1000003 with int overflow wrapping, then XORed with 0 for a null
        // result, or with 1231 for Boolean.TRUE.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReadAllInfos> {
      @Override
      public ReadAllInfos map(ResponseReader reader) {
        // Reads fields in index order; a null __typename here makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new ReadAllInfos(__typename, result);
      }
    }
  }
}
