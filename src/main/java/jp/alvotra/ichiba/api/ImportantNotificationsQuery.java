/*
 * Describes the ImportantNotifications GraphQL query for the Apollo client. It holds the query
 * text and an optional userId variable, composes them into a request body, and maps the response
 * into immutable Data, User and ImportantNotification objects. A query comes from Builder or the
 * constructor, whose Variables record the userId Input. parse() passes this operation to
 * SimpleOperationResponseParser, and the Mapper chain starting at Data.Mapper turns the response
 * into objects. Each response class keeps its field descriptors in a static $responseFields array
 * that both its Mapper and its marshaller index by position, so the array order and those indices
 * must change together.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ImportantNotificationsQuery implements Query<ImportantNotificationsQuery.Data, ImportantNotificationsQuery.Data, ImportantNotificationsQuery.Variables> {
  /**
   * Fixed identifier reported by operationId(); it is the same for every instance, whatever userId
   * holds.
   */
  public static final String OPERATION_ID = "21e56966a5e88960479c8d43b5c8a6159343032a29bb8eee62bb7a55e3065e33";

  /**
   * Minified once at class load. The $userId variable declared here is the name that Variables and
   * Data's argument map also use, so renaming it means changing all three places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ImportantNotifications($userId: ID) {\n"
        + "  user(userId: $userId) {\n"
        + "    __typename\n"
        + "    importantNotifications {\n"
        + "      __typename\n"
        + "      id\n"
        + "      updatedAt\n"
        + "      data\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance returned by name(); its string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ImportantNotifications";
    }
  };

  private final ImportantNotificationsQuery.Variables variables;

  /**
   * Takes an Input rather than a String so an omitted userId (Input.absent()) can be told apart
   * from an explicit null; the Input reference itself must not be null.
   */
  public ImportantNotificationsQuery(Input<String> userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new ImportantNotificationsQuery.Variables(userId);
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
   * Returns the data unchanged because this query uses Data as both its raw and wrapped data type.
   */
  @Override
  public ImportantNotificationsQuery.Data wrapData(ImportantNotificationsQuery.Data data) {
    return data;
  }

  @Override
  public ImportantNotificationsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ImportantNotificationsQuery.Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, which builds its own nested User and
    // ImportantNotification mappers.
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
  public Response<ImportantNotificationsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The ByteString overloads and the default-adapter overloads below all end up in this method.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ImportantNotificationsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that parsing follows the same BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ImportantNotificationsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ImportantNotificationsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Composes without automatic persisted queries and with the full query document included; the
    // three-argument overload lets callers choose both flags.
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
     * Starts absent, so calling build() without setting userId leaves the variable out of the
     * request entirely.
     */
    private Input<String> userId = Input.absent();

    Builder() {
    }

    public Builder userId(String userId) {
      // fromNullable marks the Input as defined even for a null argument, so userId(null) sends an
      // explicit null, while never calling this method omits the variable.
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public Builder userIdInput(Input<String> userId) {
      // Accepts a prepared Input, including Input.absent(), but rejects a null reference.
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    public ImportantNotificationsQuery build() {
      return new ImportantNotificationsQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> userId;

    /**
     * Insertion-ordered map filled once in the constructor and never changed afterwards; it is
     * transient, so it is not part of the serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> userId) {
      this.userId = userId;
      // Only a defined input enters the map, which matches the marshaller below, since it also
      // skips undefined inputs.
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
    }

    public Input<String> userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the backing map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (userId.defined) {
            // Written through the ID custom scalar, so the adapter registered for that type
            // encodes the value.
            writer.writeCustom("userId", CustomType.ID, userId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One descriptor for the user field. Its argument map binds the userId argument to the query
     * variable of the same name, and the false flag marks the field as non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(User user) {
      // A null user is rejected here, so a response with user set to null makes Data.Mapper throw
      // instead of returning Data.
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null check is needed because the constructor guarantees that user is set.
          writer.writeObject($responseFields[0], Data.this.user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached in the volatile field; later calls return the cached
      // text.
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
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
        return this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized. With a single field the result is (1 * 1000003) ^ user.hashCode(), which is
      // 1000003 ^ user.hashCode(). The flag is written after the hash, so a thread that reads the
      // flag as true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused each time the user object is read.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  public static class User {
    /**
     * Index 0 is the non-nullable __typename and index 1 is the nullable importantNotifications
     * list; the marshaller and the Mapper both rely on these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("importantNotifications", "importantNotifications", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<ImportantNotification> importantNotifications;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, List<ImportantNotification> importantNotifications) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Left unchecked because the list field is nullable; equals and hashCode treat a null list
      // as a case of its own.
      this.importantNotifications = importantNotifications;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<ImportantNotification> importantNotifications() {
      return this.importantNotifications;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeList($responseFields[1], User.this.importantNotifications, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is written as an object through its own marshaller, in list order.
              for (ImportantNotification $item : (List<ImportantNotification>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "importantNotifications=" + importantNotifications
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // A null list equals only another null list; non-null lists are compared element by
        // element through List.equals.
        return this.__typename.equals(that.__typename)
         && ((this.importantNotifications == null) ? (that.importantNotifications == null) : this.importantNotifications.equals(that.importantNotifications));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: folding in both fields gives ((1000003 ^ __typename.hashCode()) * 1000003) ^
      // listHash, and a null list contributes 0 as listHash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (importantNotifications == null) ? 0 : importantNotifications.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final ImportantNotification.Mapper importantNotificationFieldMapper = new ImportantNotification.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as a nested object and converted by the one shared
        // ImportantNotification mapper, so the order of the response list is kept.
        final List<ImportantNotification> importantNotifications = reader.readList($responseFields[1], new ResponseReader.ListReader<ImportantNotification>() {
          @Override
          public ImportantNotification read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ImportantNotification>() {
              @Override
              public ImportantNotification read(ResponseReader reader) {
                return importantNotificationFieldMapper.map(reader);
              }
            });
          }
        });
        return new User(__typename, importantNotifications);
      }
    }
  }

  public static class ImportantNotification {
    /**
     * __typename and id are required, while updatedAt and data may be null. id uses the ID custom
     * scalar and data uses the JSON custom scalar, and this class holds both as String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String updatedAt;

    final String data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ImportantNotification(String __typename, String id, String updatedAt, String data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both required fields are checked, so a response that lacks id or __typename fails during
      // mapping.
      this.id = Utils.checkNotNull(id, "id == null");
      this.updatedAt = updatedAt;
      this.data = data;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String updatedAt() {
      return this.updatedAt;
    }

    public String data() {
      return this.data;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ImportantNotification.this.__typename);
          // The cast holds because forCustomType builds a CustomTypeField; the same is true for
          // index 3.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], ImportantNotification.this.id);
          writer.writeString($responseFields[2], ImportantNotification.this.updatedAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], ImportantNotification.this.data);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImportantNotification{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "updatedAt=" + updatedAt + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImportantNotification) {
        ImportantNotification that = (ImportantNotification) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ImportantNotification> {
      @Override
      public ImportantNotification map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The String casts assume the adapters for the ID and JSON scalars produce String values;
        // an adapter that returns another type would fail here with a ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String updatedAt = reader.readString($responseFields[2]);
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new ImportantNotification(__typename, id, updatedAt, data);
      }
    }
  }
}
