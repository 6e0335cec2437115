/*
 * Builds and decodes the GraphQL mutation readInfo, which takes one required ID variable, infoId,
 * and returns a __typename and a nullable result flag. An id given to the constructor, directly or
 * through Builder, is checked for null and stored in Variables. Variables exposes it both as an
 * ordered read-only map and as a marshaller that writes it as the ID custom scalar.
 * OperationRequestBodyComposer combines those variables with the minified document and identifier.
 * Replies flow through Data.Mapper into ReadInfo.Mapper, and both data classes cache their string
 * form and hash.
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

import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ReadInfoMutation implements Mutation<ReadInfoMutation.Data, ReadInfoMutation.Data, ReadInfoMutation.Variables> {
  /**
   * Returned by operationId() for the body composer; whether it replaces or accompanies the query
   * text depends on the composeRequestBody flags.
   */
  public static final String OPERATION_ID = "6fd26960f347f51146a89d04a2af5d62a1eb94c418d39832fd2da48e9fc0d0c0";

  /**
   * The document declares $infoId as ID! and passes it inside an input object; the variable name
   * must match the key written by Variables, and the selected fields must match the
   * $responseFields arrays.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReadInfo($infoId: ID!) {\n"
        + "  readInfo(input: {infoId: $infoId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReadInfo";
    }
  };

  private final ReadInfoMutation.Variables variables;

  /**
   * Checks for null before building Variables, so every constructed operation, whether made
   * directly or via Builder.build(), holds a non-null infoId.
   */
  public ReadInfoMutation(String infoId) {
    Utils.checkNotNull(infoId, "infoId == null");
    variables = new ReadInfoMutation.Variables(infoId);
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
  public ReadInfoMutation.Data wrapData(ReadInfoMutation.Data data) {
    // Identity, since the data type and wrapper type are the same class.
    return data;
  }

  @Override
  public ReadInfoMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReadInfoMutation.Data> responseFieldMapper() {
    // A new mapper per call, each with its own nested ReadInfo.Mapper.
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
  public Response<ReadInfoMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReadInfoMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Buffers the bytes with okio and delegates to the stream overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReadInfoMutation.Data> parse(BufferedSource source) throws IOException {
    // Default scalar adapters are used here. The response fields are a String and a Boolean, but
    // the ID variable written on the request side goes through whatever adapters
    // composeRequestBody receives.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReadInfoMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Persisted queries off and the query document included by default.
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
    private String infoId;

    Builder() {
    }

    /**
     * Returns this for chaining. A second call replaces the first value, and null is accepted here
     * but rejected by build().
     */
    public Builder infoId(String infoId) {
      this.infoId = infoId;
      return this;
    }

    public ReadInfoMutation build() {
      // Fails early with a clear message if infoId was never set; the constructor would run the
      // same check again.
      Utils.checkNotNull(infoId, "infoId == null");
      return new ReadInfoMutation(infoId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String infoId;

    /**
     * LinkedHashMap keeps insertion order; valueMap() hands out an unmodifiable view, so callers
     * cannot add or change variables through it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String infoId) {
      this.infoId = infoId;
      this.valueMap.put("infoId", infoId);
    }

    public String infoId() {
      return infoId;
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
          // Written as CustomType.ID, so the scalar adapters passed to composeRequestBody control
          // how the string is encoded; the name must match $infoId in the document.
          writer.writeCustom("infoId", CustomType.ID, infoId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors readInfo(input: {infoId: $infoId}). The entries kind Variable and
     * variableName infoId mark the value as a reference to the operation's infoId variable, not a
     * literal. The field is optional, so a null readInfo in the reply is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("readInfo", "readInfo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("infoId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "infoId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ReadInfo readInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ReadInfo readInfo) {
      this.readInfo = readInfo;
    }

    public ReadInfo readInfo() {
      return this.readInfo;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null readInfo is passed to writeObject as null instead of having marshaller() called
          // on it.
          writer.writeObject($responseFields[0], Data.this.readInfo != null ? Data.this.readInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "readInfo=" + readInfo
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
        return ((this.readInfo == null) ? (that.readInfo == null) : this.readInfo.equals(that.readInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and flagged afterward, since 0 is a legal hash. Writing the value before the
      // flag means a thread that sees the flag also sees the hash. With readInfo null, h = 1000003
      // ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (readInfo == null) ? 0 : readInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ReadInfo.Mapper readInfoFieldMapper = new ReadInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback builds ReadInfo from the nested fields; when the object is absent, Data is
        // built with null.
        final ReadInfo readInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReadInfo>() {
          @Override
          public ReadInfo read(ResponseReader reader) {
            return readInfoFieldMapper.map(reader);
          }
        });
        return new Data(readInfo);
      }
    }
  }

  public static class ReadInfo {
    /**
     * __typename must be present and result may be null; both the marshaller and the mapper use
     * positions 0 and 1.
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

    public ReadInfo(String __typename, Boolean result) {
      // A null type name throws NullPointerException here; equals and hashCode depend on this,
      // since they use __typename without checking it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Kept as a nullable Boolean so that no value stays distinguishable from false.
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
          writer.writeString($responseFields[0], ReadInfo.this.__typename);
          writer.writeBoolean($responseFields[1], ReadInfo.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReadInfo{"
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
      if (o instanceof ReadInfo) {
        ReadInfo that = (ReadInfo) o;
        // __typename needs no null guard because of the constructor check; result uses the
        // null-aware comparison.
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
        // For __typename "A" (hash 65), the first mix gives 1000003 ^ 65 = 999938. That is
        // multiplied by 1000003 with int wraparound and XORed with the result's hash: 0 for null,
        // 1231 for true, 1237 for false.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReadInfo> {
      @Override
      public ReadInfo map(ResponseReader reader) {
        // Reads fields in array order; a missing __typename makes the constructor throw, so
        // mapping fails instead of producing a partial object.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new ReadInfo(__typename, result);
      }
    }
  }
}
