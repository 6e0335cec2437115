/*
 * Queries the appStatus object for a required isMaintenance flag and an optional message, with no
 * variables. The query is sent through composeRequestBody with empty variables. Its response is
 * parsed by handing the JSON to Data.Mapper, which delegates the appStatus object to
 * AppStatus.Mapper. appStatus is required: Data's constructor rejects null, so a response carrying
 * null for it fails while mapping instead of yielding a Data. Both result types are immutable and
 * cache toString and hashCode after first use.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class AppStatusQuery implements Query<AppStatusQuery.Data, AppStatusQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId() and sent as the query's hash when composeRequestBody runs with
   * autoPersistQueries true.
   */
  public static final String OPERATION_ID = "05d719c007a0e26c4daa7a671f5d159113c6b68a0b70b976416c32d1e94d1cfe";

  /**
   * The document declares no variables, which is why the constructor uses
   * Operation.EMPTY_VARIABLES; the selection order matches AppStatus.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AppStatus {\n"
        + "  appStatus {\n"
        + "    __typename\n"
        + "    isMaintenance\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AppStatus";
    }
  };

  private final Operation.Variables variables;

  /**
   * With no variables, every instance composes the same request body, so one instance can serve
   * repeated status checks.
   */
  public AppStatusQuery() {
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
  public AppStatusQuery.Data wrapData(AppStatusQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AppStatusQuery.Data> responseFieldMapper() {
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
  public Response<AppStatusQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * ByteString input is wrapped in an okio Buffer and routed to the BufferedSource overload.
   * DEFAULT adapters suffice because only the built-in String and Boolean scalars appear in the
   * result.
   */
  @Override
  public Response<AppStatusQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AppStatusQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AppStatusQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full document without a persisted-query hash; the body's variables object is empty.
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

  public static final class Builder {
    Builder() {
    }

    /**
     * The Builder has no fields, so build() is the same as calling the constructor.
     */
    public AppStatusQuery build() {
      return new AppStatusQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * No arguments (null) and false for optional, so appStatus is treated as required; the Data
     * constructor's check also rejects null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("appStatus", "appStatus", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final AppStatus appStatus;

    private transient volatile String $toString;

    /**
     * $hashCode is written before $hashCodeMemoized. Both are volatile, so a thread that sees the
     * flag set reads the completed hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AppStatus appStatus) {
      this.appStatus = Utils.checkNotNull(appStatus, "appStatus == null");
    }

    public AppStatus appStatus() {
      return this.appStatus;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null check here, unlike in optional fields, because the constructor guarantees
          // appStatus is set.
          writer.writeObject($responseFields[0], Data.this.appStatus.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once and kept; the fields are final, so the cached string stays accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "appStatus=" + appStatus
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
        return this.appStatus.equals(that.appStatus);
      }
      return false;
    }

    /**
     * For an AppStatus hash x the result is 1000003 ^ x, since the single field is mixed in once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= appStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AppStatus.Mapper appStatusFieldMapper = new AppStatus.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader runs for the appStatus object and maps it with the nested
        // AppStatus.Mapper, reused across calls on this Mapper.
        final AppStatus appStatus = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AppStatus>() {
          @Override
          public AppStatus read(ResponseReader reader) {
            return appStatusFieldMapper.map(reader);
          }
        });
        return new Data(appStatus);
      }
    }
  }

  public static class AppStatus {
    /**
     * Read by index in this order. isMaintenance is required and message is optional, matching how
     * the constructor treats them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isMaintenance", "isMaintenance", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive boolean because the field is required, so it has no null state.
     */
    final boolean isMaintenance;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; message may be null.
     */
    public AppStatus(String __typename, boolean isMaintenance, String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isMaintenance = isMaintenance;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isMaintenance() {
      return this.isMaintenance;
    }

    public String message() {
      return this.message;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AppStatus.this.__typename);
          writer.writeBoolean($responseFields[1], AppStatus.this.isMaintenance);
          // message may be null and is written as null.
          writer.writeString($responseFields[2], AppStatus.this.message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AppStatus{"
          + "__typename=" + __typename + ", "
          + "isMaintenance=" + isMaintenance + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppStatus) {
        AppStatus that = (AppStatus) o;
        // isMaintenance is compared with == as a primitive; only message needs the null-safe
        // comparison.
        return this.__typename.equals(that.__typename)
         && this.isMaintenance == that.isMaintenance
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    /**
     * For example, isMaintenance true contributes Boolean.TRUE.hashCode() = 1231, false
     * contributes 1237, and a null message contributes 0. Each is XORed after multiplying by
     * 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isMaintenance).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AppStatus> {
      @Override
      public AppStatus map(ResponseReader reader) {
        // Fields are read in $responseFields order and passed to the constructor, which checks
        // __typename.
        final String __typename = reader.readString($responseFields[0]);
        final boolean isMaintenance = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new AppStatus(__typename, isMaintenance, message);
      }
    }
  }
}
