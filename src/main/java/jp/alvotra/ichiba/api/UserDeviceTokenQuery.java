/*
 * Builds the GraphQL query that sends a required deviceToken string as the variable $deviceToken
 * and receives the current user's __typename, plus a userDeviceToken object for that token holding
 * four nullable boolean switches. The constructor, or the Builder, wraps the token in Variables,
 * whose valueMap and marshaller describe the input when composeRequestBody passes this operation
 * to OperationRequestBodyComposer. On the reply, parse gives the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper(). From there Data.Mapper reads
 * user, User.Mapper reads __typename and the nested object, and UserDeviceToken.Mapper reads its
 * five fields. In each nested type, the indices of the static $responseFields array are shared by
 * the Mapper and the marshaller, so their order must stay aligned.
 */
package jp.alvotra.ichiba.api;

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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Uses its own Variables class because the document declares the input $deviceToken; Data is both
 * the raw and the wrapped result type.
 */
public final class UserDeviceTokenQuery implements Query<UserDeviceTokenQuery.Data, UserDeviceTokenQuery.Data, UserDeviceTokenQuery.Variables> {
  public static final String OPERATION_ID = "75eb7cb6368ab05677ffa14fbe2ffcc61910fc5f5161f23d868aa5af3c16671d";

  /**
   * The argument in userDeviceToken(deviceToken: $deviceToken) is mirrored by the argument map in
   * User.$responseFields. Renaming the variable here means changing that map, the valueMap key and
   * the marshaller's field name together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserDeviceToken($deviceToken: String!) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    userDeviceToken(deviceToken: $deviceToken) {\n"
        + "      __typename\n"
        + "      switchLike\n"
        + "      switchReply\n"
        + "      switchOwnerPost\n"
        + "      switchActivity\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserDeviceToken";
    }
  };

  private final UserDeviceTokenQuery.Variables variables;

  /**
   * Rejects a null token before Variables is built, so neither the field nor valueMap ends up
   * holding null on this path.
   */
  public UserDeviceTokenQuery(String deviceToken) {
    Utils.checkNotNull(deviceToken, "deviceToken == null");
    variables = new UserDeviceTokenQuery.Variables(deviceToken);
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
   * Returns the value unchanged, since Data is both result types.
   */
  @Override
  public UserDeviceTokenQuery.Data wrapData(UserDeviceTokenQuery.Data data) {
    return data;
  }

  @Override
  public UserDeviceTokenQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; it owns the chain of nested mappers for User and
   * UserDeviceToken.
   */
  @Override
  public ResponseFieldMapper<UserDeviceTokenQuery.Data> responseFieldMapper() {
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
  public Response<UserDeviceTokenQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Override
  public Response<UserDeviceTokenQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; the document uses only
   * the built-in String and Boolean scalars.
   */
  @Override
  public Response<UserDeviceTokenQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserDeviceTokenQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the full query text is
   * sent; the three-argument overload exposes both flags.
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

  /**
   * Collects the token before construction; it can only be created through builder(), because its
   * constructor is package-private.
   */
  public static final class Builder {
    private String deviceToken;

    Builder() {
    }

    /**
     * Does no null check here, so a null or unset token is caught only when build() runs.
     */
    public Builder deviceToken(String deviceToken) {
      this.deviceToken = deviceToken;
      return this;
    }

    /**
     * Checks the token itself, and then the constructor checks it again, so both ways of creating
     * a query reject null with the same message.
     */
    public UserDeviceTokenQuery build() {
      Utils.checkNotNull(deviceToken, "deviceToken == null");
      return new UserDeviceTokenQuery(deviceToken);
    }
  }

  /**
   * Holds the single input in two forms: a typed field, used by deviceToken() and the marshaller,
   * and valueMap for the map view.
   */
  public static final class Variables extends Operation.Variables {
    private final String deviceToken;

    /**
     * A LinkedHashMap keeps keys in insertion order; the field is transient, so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Fills valueMap once at construction, under the key "deviceToken", the same name the document
     * gives the variable.
     */
    Variables(String deviceToken) {
      this.deviceToken = deviceToken;
      this.valueMap.put("deviceToken", deviceToken);
    }

    public String deviceToken() {
      return deviceToken;
    }

    /**
     * Returns a read-only view rather than a copy, so callers see the stored entries but cannot
     * change them.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the token as a string input named "deviceToken"; that name must match the variable
     * declared in the query document for the server to bind it.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("deviceToken", deviceToken);
        }
      };
    }
  }

  /**
   * Its $responseFields hold one non-optional object field, "user", which the Mapper reads and the
   * marshaller writes at index 0.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A reply without a user fails here through Utils.checkNotNull rather than producing a Data
     * with a null user.
     */
    public Data(User user) {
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
          writer.writeObject($responseFields[0], Data.this.user.marshaller());
        }
      };
    }

    /**
     * Built on the first call and cached in the volatile field; user is final, so a racing second
     * build yields an equal string.
     */
    @Override
    public String toString() {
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

    /**
     * Memoized hash: 1 * 1000003 XOR the user's hash; a user hash of 5 gives 1000006. The flag is
     * written after the hash, so a thread that sees the flag also sees the value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one User.Mapper and reuses it, through the anonymous ObjectReader, for each nested
     * user object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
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

  /**
   * Holds user's __typename, which is non-optional and checked, and the userDeviceToken object,
   * which is declared optional and may be null.
   */
  public static class User {
    /**
     * The argument map binds userDeviceToken's deviceToken argument to the operation variable
     * named deviceToken, with kind Variable and variableName deviceToken, the same binding the
     * query document writes as deviceToken: $deviceToken.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userDeviceToken", "userDeviceToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("deviceToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceToken")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final UserDeviceToken userDeviceToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * userDeviceToken is stored without a check, so a reply that has null for this field gives a
     * User whose userDeviceToken() returns null.
     */
    public User(String __typename, UserDeviceToken userDeviceToken) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userDeviceToken = userDeviceToken;
    }

    public String __typename() {
      return this.__typename;
    }

    public UserDeviceToken userDeviceToken() {
      return this.userDeviceToken;
    }

    /**
     * Writes a null marshaller when userDeviceToken is absent, so the null is written out instead
     * of marshaller() being called on null.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeObject($responseFields[1], User.this.userDeviceToken != null ? User.this.userDeviceToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "userDeviceToken=" + userDeviceToken
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly because it is never null; userDeviceToken matches only when
     * both are null or both are equal objects.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && ((this.userDeviceToken == null) ? (that.userDeviceToken == null) : this.userDeviceToken.equals(that.userDeviceToken));
      }
      return false;
    }

    /**
     * Two rounds: ((1 * 1000003) ^ typenameHash) * 1000003 ^ tokenHash, where a null
     * userDeviceToken contributes 0 and overflow wraps.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userDeviceToken == null) ? 0 : userDeviceToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename first, then the nested object through a reused UserDeviceToken.Mapper,
     * following the index order of $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final UserDeviceToken.Mapper userDeviceTokenFieldMapper = new UserDeviceToken.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final UserDeviceToken userDeviceToken = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UserDeviceToken>() {
          @Override
          public UserDeviceToken read(ResponseReader reader) {
            return userDeviceTokenFieldMapper.map(reader);
          }
        });
        return new User(__typename, userDeviceToken);
      }
    }
  }

  /**
   * Holds __typename, which is non-optional and checked in the constructor, and four Boolean
   * switches declared optional; each switch can be null, which is distinct from false.
   */
  public static class UserDeviceToken {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("switchLike", "switchLike", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("switchReply", "switchReply", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("switchOwnerPost", "switchOwnerPost", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("switchActivity", "switchActivity", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean switchLike;

    final Boolean switchReply;

    final Boolean switchOwnerPost;

    final Boolean switchActivity;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; each switch stays null when the server sends null for it, so
     * callers must test for null before unboxing.
     */
    public UserDeviceToken(String __typename, Boolean switchLike, Boolean switchReply, Boolean switchOwnerPost, Boolean switchActivity) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.switchLike = switchLike;
      this.switchReply = switchReply;
      this.switchOwnerPost = switchOwnerPost;
      this.switchActivity = switchActivity;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean switchLike() {
      return this.switchLike;
    }

    public Boolean switchReply() {
      return this.switchReply;
    }

    public Boolean switchOwnerPost() {
      return this.switchOwnerPost;
    }

    public Boolean switchActivity() {
      return this.switchActivity;
    }

    /**
     * Writes the fields in $responseFields order: __typename at index 0, then switchLike,
     * switchReply, switchOwnerPost and switchActivity at indices 1 to 4, passing nulls through.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UserDeviceToken.this.__typename);
          writer.writeBoolean($responseFields[1], UserDeviceToken.this.switchLike);
          writer.writeBoolean($responseFields[2], UserDeviceToken.this.switchReply);
          writer.writeBoolean($responseFields[3], UserDeviceToken.this.switchOwnerPost);
          writer.writeBoolean($responseFields[4], UserDeviceToken.this.switchActivity);
        }
      };
    }

    /**
     * Built once and cached; a null switch prints as "null", so the output tells an absent value
     * apart from false.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserDeviceToken{"
          + "__typename=" + __typename + ", "
          + "switchLike=" + switchLike + ", "
          + "switchReply=" + switchReply + ", "
          + "switchOwnerPost=" + switchOwnerPost + ", "
          + "switchActivity=" + switchActivity
          + "}";
      }
      return $toString;
    }

    /**
     * Compares each Boolean in a null-safe way; a null switch equals only another null, so null
     * and false never match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserDeviceToken) {
        UserDeviceToken that = (UserDeviceToken) o;
        return this.__typename.equals(that.__typename)
         && ((this.switchLike == null) ? (that.switchLike == null) : this.switchLike.equals(that.switchLike))
         && ((this.switchReply == null) ? (that.switchReply == null) : this.switchReply.equals(that.switchReply))
         && ((this.switchOwnerPost == null) ? (that.switchOwnerPost == null) : this.switchOwnerPost.equals(that.switchOwnerPost))
         && ((this.switchActivity == null) ? (that.switchActivity == null) : this.switchActivity.equals(that.switchActivity));
      }
      return false;
    }

    /**
     * Adds one round per switch, each multiplying by 1000003 and then XORing the field's hash. A
     * null switch contributes 0, while Boolean.TRUE contributes 1231 and Boolean.FALSE 1237, so
     * null and false hash differently, consistent with equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (switchLike == null) ? 0 : switchLike.hashCode();
        h *= 1000003;
        h ^= (switchReply == null) ? 0 : switchReply.hashCode();
        h *= 1000003;
        h ^= (switchOwnerPost == null) ? 0 : switchOwnerPost.hashCode();
        h *= 1000003;
        h ^= (switchActivity == null) ? 0 : switchActivity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five fields by index and passes them to the constructor in the same order;
     * swapping two switch entries in $responseFields would silently swap their values.
     */
    public static final class Mapper implements ResponseFieldMapper<UserDeviceToken> {
      @Override
      public UserDeviceToken map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean switchLike = reader.readBoolean($responseFields[1]);
        final Boolean switchReply = reader.readBoolean($responseFields[2]);
        final Boolean switchOwnerPost = reader.readBoolean($responseFields[3]);
        final Boolean switchActivity = reader.readBoolean($responseFields[4]);
        return new UserDeviceToken(__typename, switchLike, switchReply, switchOwnerPost, switchActivity);
      }
    }
  }
}
