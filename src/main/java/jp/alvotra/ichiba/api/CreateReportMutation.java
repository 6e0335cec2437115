/*
 * Builds and decodes one GraphQL mutation that files a report, sending three required inputs and
 * getting back a typename and a nullable boolean result. Callers build it through the constructor
 * or Builder; both reject null arguments, and the values are then frozen in an immutable Variables
 * object. To send it, composeRequestBody hands the operation to OperationRequestBodyComposer,
 * which reads the query document, the operation name and the Variables marshaller. To read the
 * reply, parse delegates to SimpleOperationResponseParser, which uses Data.Mapper and then
 * CreateReport.Mapper to turn response fields into immutable value objects, in the order of each
 * $responseFields array.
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

public final class CreateReportMutation implements Mutation<CreateReportMutation.Data, CreateReportMutation.Data, CreateReportMutation.Variables> {
  /**
   * Fixed string returned by operationId(); it is a constant and is not derived from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "bce0dec178aefc88a574dd5a121bce486ef90daca9e040d4d29adb47cd2c7ce8";

  /**
   * Minified once, at class load. The three variables declared here must match by name the keys
   * put into Variables.valueMap and written by its marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateReport($reporterId: ID!, $respondentId: ID!, $reportUrl: String!) {\n"
        + "  createReport(input: {reporterId: $reporterId, respondentId: $respondentId, reportUrl: $reportUrl}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance; name() always returns "CreateReport".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateReport";
    }
  };

  private final CreateReportMutation.Variables variables;

  /**
   * Rejects any null argument before Variables is built, so Variables never holds a null. The
   * Variables constructor does not repeat these checks.
   */
  public CreateReportMutation(String reporterId, String respondentId, String reportUrl) {
    Utils.checkNotNull(reporterId, "reporterId == null");
    Utils.checkNotNull(respondentId, "respondentId == null");
    Utils.checkNotNull(reportUrl, "reportUrl == null");
    variables = new CreateReportMutation.Variables(reporterId, respondentId, reportUrl);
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
  public CreateReportMutation.Data wrapData(CreateReportMutation.Data data) {
    return data;
  }

  @Override
  public CreateReportMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateReportMutation.Data> responseFieldMapper() {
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
  public Response<CreateReportMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here. The given ScalarTypeAdapters decide how custom scalars
    // such as ID are decoded.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateReportMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an Okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateReportMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateReportMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Persisted-query mode is off and the full query text is included; only the scalar adapters
    // come from the caller.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable and unchecked. Setters may be called in any order or more than once, the last value
   * wins, and nulls are caught only in build().
   */
  public static final class Builder {
    private String reporterId;

    private String respondentId;

    private String reportUrl;

    Builder() {
    }

    public Builder reporterId(String reporterId) {
      this.reporterId = reporterId;
      return this;
    }

    public Builder respondentId(String respondentId) {
      this.respondentId = respondentId;
      return this;
    }

    public Builder reportUrl(String reportUrl) {
      this.reportUrl = reportUrl;
      return this;
    }

    /**
     * Fails on the first unset field, checked in the order reporterId, respondentId, reportUrl.
     * The constructor then runs the same checks again.
     */
    public CreateReportMutation build() {
      Utils.checkNotNull(reporterId, "reporterId == null");
      Utils.checkNotNull(respondentId, "respondentId == null");
      Utils.checkNotNull(reportUrl, "reportUrl == null");
      return new CreateReportMutation(reporterId, respondentId, reportUrl);
    }
  }

  /**
   * Immutable holder of the three inputs. It exposes them both as typed getters and as a
   * name-to-value map for the request composer.
   */
  public static final class Variables extends Operation.Variables {
    private final String reporterId;

    private final String respondentId;

    private final String reportUrl;

    /**
     * LinkedHashMap keeps insertion order, so valueMap iterates reporterId, respondentId,
     * reportUrl. Being transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String reporterId, String respondentId, String reportUrl) {
      this.reporterId = reporterId;
      this.respondentId = respondentId;
      this.reportUrl = reportUrl;
      this.valueMap.put("reporterId", reporterId);
      this.valueMap.put("respondentId", respondentId);
      this.valueMap.put("reportUrl", reportUrl);
    }

    public String reporterId() {
      return reporterId;
    }

    public String respondentId() {
      return respondentId;
    }

    public String reportUrl() {
      return reportUrl;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add, replace or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Both IDs go through writeCustom with CustomType.ID, so the ID scalar adapter formats them.
      // reportUrl is written as a plain string, matching the ID! and String! declarations in the
      // query.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("reporterId", CustomType.ID, reporterId);
          writer.writeCustom("respondentId", CustomType.ID, respondentId);
          writer.writeString("reportUrl", reportUrl);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field. Each argument under input is described as kind Variable with a
     * variableName, so its value comes from the operation's variables rather than being stored
     * here. The true flag marks the field optional, so createReport may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createReport", "createReport", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("reporterId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "reporterId")
            .build())
          .put("respondentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "respondentId")
            .build())
          .put("reportUrl", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "reportUrl")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateReport createReport;

    /**
     * Built on the first toString() and reused afterwards; every field is final, so the text
     * cannot go stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * $hashCode is written before this flag is set. Both are volatile, so a thread that sees the
     * flag as true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateReport createReport) {
      this.createReport = createReport;
    }

    public CreateReport createReport() {
      return this.createReport;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createReport is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], Data.this.createReport != null ? Data.this.createReport.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createReport=" + createReport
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
        // Two Data objects with null createReport are equal; otherwise equality delegates to
        // CreateReport.equals.
        return ((this.createReport == null) ? (that.createReport == null) : this.createReport.equals(that.createReport));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with createReport null, h = 1 * 1000003 ^ 0 = 1000003, and that value is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createReport == null) ? 0 : createReport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every nested read.
       */
      final CreateReport.Mapper createReportFieldMapper = new CreateReport.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader straight to the shared
        // CreateReport.Mapper.
        final CreateReport createReport = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateReport>() {
          @Override
          public CreateReport read(ResponseReader reader) {
            return createReportFieldMapper.map(reader);
          }
        });
        // createReport may be null here, because the field is declared optional.
        return new Data(createReport);
      }
    }
  }

  public static class CreateReport {
    /**
     * Accessed by index: [0] is the required __typename and [1] is the optional result. The Mapper
     * and the marshaller both rely on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed, so that a null result from the server stays distinct from false.
     */
    final Boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateReport(String __typename, Boolean result) {
      // __typename must be present, so a response that lacks it fails here during mapping. For
      // that reason equals and hashCode dereference it without a null check.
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
          writer.writeString($responseFields[0], CreateReport.this.__typename);
          writer.writeBoolean($responseFields[1], CreateReport.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateReport{"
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
      if (o instanceof CreateReport) {
        CreateReport that = (CreateReport) o;
        // __typename is compared directly because the constructor guarantees it is non-null;
        // result is compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for result TRUE, h = ((1000003 ^ typenameHash) * 1000003) ^ 1231, where Boolean
      // hashes true as 1231 and false as 1237. A null result XORs 0, and int overflow wraps
      // silently.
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

    public static final class Mapper implements ResponseFieldMapper<CreateReport> {
      @Override
      public CreateReport map(ResponseReader reader) {
        // Reads follow the $responseFields order, typename before result.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new CreateReport(__typename, result);
      }
    }
  }
}
