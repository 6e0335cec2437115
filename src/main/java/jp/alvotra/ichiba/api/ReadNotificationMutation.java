/*
 * Builds and parses the ReadNotification GraphQL mutation for the Apollo client. An instance holds
 * the minified query text, a fixed operation id and one required notificationId variable.
 * composeRequestBody turns those into a request body, and parse turns a JSON reply into Data
 * through the mapper that responseFieldMapper() returns. Data.Mapper reads the nullable
 * readNotification object and hands its fields to ReadNotification.Mapper, which produces
 * immutable result objects. Each result class uses one $responseFields table both for reading in
 * Mapper and for writing in marshaller(), so the two directions list the same fields in the same
 * order.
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

/**
 * Data is both the raw and the wrapped result type, so wrapData passes its argument through
 * unchanged.
 */
public final class ReadNotificationMutation implements Mutation<ReadNotificationMutation.Data, ReadNotificationMutation.Data, ReadNotificationMutation.Variables> {
  /**
   * Fixed id returned by operationId(); it is kept beside QUERY_DOCUMENT as a constant so each
   * instance reports the same pair.
   */
  public static final String OPERATION_ID = "e0a6d4a4f6c9d3acad44222940ed7f516d17b70f203bf7680bc1676f1987689a";

  /**
   * Minified once when the class loads, not per request; the text declares notificationId as a
   * non-null ID! and selects __typename and result, the two fields ReadNotification.Mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReadNotification($notificationId: ID!) {\n"
        + "  readNotification(input: {notificationId: $notificationId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared anonymous instance whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReadNotification";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final ReadNotificationMutation.Variables variables;

  public ReadNotificationMutation(String notificationId) {
    // Fails at once on null, which matches the non-null ID! declared in the query, so an instance
    // never holds a missing id.
    Utils.checkNotNull(notificationId, "notificationId == null");
    variables = new ReadNotificationMutation.Variables(notificationId);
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
  public ReadNotificationMutation.Data wrapData(ReadNotificationMutation.Data data) {
    return data;
  }

  @Override
  public ReadNotificationMutation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper on each call; it keeps no state between responses apart from its nested
   * ReadNotification.Mapper.
   */
  @Override
  public ResponseFieldMapper<ReadNotificationMutation.Data> responseFieldMapper() {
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
  public Response<ReadNotificationMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other three parse overloads end here; the parser drives responseFieldMapper() over the
    // JSON and wraps the result in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReadNotificationMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReadNotificationMutation.Data> parse(BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT is used when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReadNotificationMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true fill the autoPersistQueries and withQueryDocument slots of the three-argument
    // overload: the full query text is sent and persisted queries are off.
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
   * Fields may be set in any order; build() checks notificationId and then calls the public
   * constructor, which checks it a second time.
   */
  public static final class Builder {
    private String notificationId;

    Builder() {
    }

    public Builder notificationId(String notificationId) {
      this.notificationId = notificationId;
      return this;
    }

    public ReadNotificationMutation build() {
      // Fails here if notificationId(...) was never called or was given null.
      Utils.checkNotNull(notificationId, "notificationId == null");
      return new ReadNotificationMutation(notificationId);
    }
  }

  /**
   * Keeps notificationId both as a field, which marshaller() writes, and as an entry in valueMap;
   * the constructor fills both, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final String notificationId;

    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps the entries in
     * insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String notificationId) {
      this.notificationId = notificationId;
      this.valueMap.put("notificationId", notificationId);
    }

    public String notificationId() {
      return notificationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the entries that are meant to match what
      // marshaller() writes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the CustomType.ID scalar so the supplied scalar adapters choose its
          // JSON form, consistent with the ID! type in the query.
          writer.writeCustom("notificationId", CustomType.ID, notificationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds input.notificationId to the operation variable notificationId ("kind"
     * Variable); true marks the object as optional, so a null readNotification in the reply is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("readNotification", "readNotification", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("notificationId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "notificationId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries null for readNotification.
     */
    final ReadNotification readNotification;

    /**
     * Text built on the first toString() call and reused; the fields are final, so the cached text
     * never goes out of date.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can itself be 0, so $hashCode alone cannot
     * show whether it has been computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ReadNotification readNotification) {
      this.readNotification = readNotification;
    }

    public ReadNotification readNotification() {
      return this.readNotification;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a nested marshaller when there is no object, so the writer
          // records the field as null.
          writer.writeObject($responseFields[0], Data.this.readNotification != null ? Data.this.readNotification.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "readNotification=" + readNotification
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
        // Null-safe comparison, so two Data objects that both lack readNotification are equal.
        return ((this.readNotification == null) ? (that.readNotification == null) : this.readNotification.equals(that.readNotification));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with readNotification null, h = (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (readNotification == null) ? 0 : readNotification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ReadNotification.Mapper readNotificationFieldMapper = new ReadNotification.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the nested JSON object to this ObjectReader, which reuses the one
        // ReadNotification.Mapper held in the field.
        final ReadNotification readNotification = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReadNotification>() {
          @Override
          public ReadNotification read(ResponseReader reader) {
            return readNotificationFieldMapper.map(reader);
          }
        });
        return new Data(readNotification);
      }
    }
  }

  public static class ReadNotification {
    /**
     * Index 0 is __typename (required, false) and index 1 is result (optional, true); marshaller()
     * and Mapper use these indexes, so the order must not change.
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

    public ReadNotification(String __typename, Boolean result) {
      // A reply without __typename fails here with an exception instead of yielding a half-filled
      // object.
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
          writer.writeString($responseFields[0], ReadNotification.this.__typename);
          writer.writeBoolean($responseFields[1], ReadNotification.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReadNotification{"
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
      if (o instanceof ReadNotification) {
        ReadNotification that = (ReadNotification) o;
        // __typename can be compared directly because the constructor guarantees it is non-null;
        // result is a nullable Boolean and is compared null-safely.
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
        // Fields are mixed in order: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ resultHash,
        // with 0 used for a null result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReadNotification> {
      @Override
      public ReadNotification map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null result stays null and is not turned into false.
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new ReadNotification(__typename, result);
      }
    }
  }
}
