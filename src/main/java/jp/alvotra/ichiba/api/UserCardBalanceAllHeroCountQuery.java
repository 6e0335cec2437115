/*
 * Builds the GraphQL query that asks the server for the current user's __typename and
 * userCardBalanceAllHeroCount, and turns the JSON reply back into immutable Java objects. On the
 * way out, composeRequestBody hands this operation (its minified document, its name and empty
 * variables) to Apollo's OperationRequestBodyComposer. On the way in, parse feeds the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper() so that Data.Mapper reads the
 * user object and User.Mapper reads its two fields. Each nested type keeps a static
 * $responseFields array whose indices its Mapper and its marshaller share, so the array order, the
 * reads and the writes must change together.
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

/**
 * The query declares no inputs, so the base Operation.Variables type is its variables class, and
 * Data is both the raw and the wrapped result type.
 */
public final class UserCardBalanceAllHeroCountQuery implements Query<UserCardBalanceAllHeroCountQuery.Data, UserCardBalanceAllHeroCountQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "76373ad3831f23e274290bfdd6c60d71638fef70c25e6f4a6892fc2e52482b7d";

  /**
   * Minified once when the class loads; the selection set must stay in step with the
   * $responseFields arrays of Data and User, because the mappers read exactly those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserCardBalanceAllHeroCount {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    userCardBalanceAllHeroCount\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserCardBalanceAllHeroCount";
    }
  };

  private final Operation.Variables variables;

  /**
   * Every instance holds the shared Operation.EMPTY_VARIABLES constant, so instances carry no
   * state of their own.
   */
  public UserCardBalanceAllHeroCountQuery() {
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

  /**
   * Returns the value unchanged, since Data is both the raw and the wrapped result type.
   */
  @Override
  public UserCardBalanceAllHeroCountQuery.Data wrapData(UserCardBalanceAllHeroCountQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper is returned on each call, and each one owns its own User.Mapper for the nested
   * object.
   */
  @Override
  public ResponseFieldMapper<UserCardBalanceAllHeroCountQuery.Data> responseFieldMapper() {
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
  public Response<UserCardBalanceAllHeroCountQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Override
  public Response<UserCardBalanceAllHeroCountQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; the document selects
   * only the built-in String and Int scalars.
   */
  @Override
  public Response<UserCardBalanceAllHeroCountQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserCardBalanceAllHeroCountQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the full query text goes
   * into the body; the three-argument overload exposes both flags.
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
   * Has nothing to set; because its constructor is package-private, outside code reaches it only
   * through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public UserCardBalanceAllHeroCountQuery build() {
      return new UserCardBalanceAllHeroCountQuery();
    }
  }

  /**
   * Its $responseFields hold one non-optional object field, "user", which Data.Mapper reads and
   * marshaller writes at index 0.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    /**
     * Cached text of toString(); being transient, it is excluded from serialization, and being
     * volatile, a value written by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A reply without a user fails here through Utils.checkNotNull instead of producing a Data
     * with a null user.
     */
    public Data(User user) {
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public User user() {
      return this.user;
    }

    /**
     * Writes the user object back through the same field description used for reading, and
     * delegates the nested fields to User's marshaller.
     */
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
     * The string is built on the first call and then cached; user is final, so two threads racing
     * to build it produce equal strings.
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
     * Memoized hash: start at 1, multiply by 1000003, then XOR in the user's hash; for a user hash
     * of 5 this gives 1000003 ^ 5 = 1000006. The flag is written after $hashCode, so a thread that
     * sees the volatile flag set also sees the stored hash.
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
     * The anonymous ObjectReader passes the nested user object to a single User.Mapper that is
     * kept in a field and reused on every map call.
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
   * Holds the two selected user fields: __typename is declared non-optional (false as the fourth
   * argument) and is checked in the constructor, while userCardBalanceAllHeroCount is declared
   * optional (true) and may be null.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userCardBalanceAllHeroCount", "userCardBalanceAllHeroCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer userCardBalanceAllHeroCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The count is stored as given, so a null from the server stays null, and callers of the
     * getter must handle that before unboxing.
     */
    public User(String __typename, Integer userCardBalanceAllHeroCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userCardBalanceAllHeroCount = userCardBalanceAllHeroCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer userCardBalanceAllHeroCount() {
      return this.userCardBalanceAllHeroCount;
    }

    /**
     * Writes fields in $responseFields order, __typename at index 0 and the count at index 1,
     * passing a null count through unchanged.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeInt($responseFields[1], User.this.userCardBalanceAllHeroCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "userCardBalanceAllHeroCount=" + userCardBalanceAllHeroCount
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly because the constructor guarantees it is non-null; the
     * nullable count matches only when both counts are null or both hold equal Integer values.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && ((this.userCardBalanceAllHeroCount == null) ? (that.userCardBalanceAllHeroCount == null) : this.userCardBalanceAllHeroCount.equals(that.userCardBalanceAllHeroCount));
      }
      return false;
    }

    /**
     * Same scheme as Data.hashCode with a second round: ((1 * 1000003) ^ typenameHash) * 1000003 ^
     * countHash, where a null count contributes 0 and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userCardBalanceAllHeroCount == null) ? 0 : userCardBalanceAllHeroCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads by index in $responseFields order; a missing count comes back as null, and the
     * constructor accepts it.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer userCardBalanceAllHeroCount = reader.readInt($responseFields[1]);
        return new User(__typename, userCardBalanceAllHeroCount);
      }
    }
  }
}
