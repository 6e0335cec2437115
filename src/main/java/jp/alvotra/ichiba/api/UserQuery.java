/*
 * Defines a GraphQL query, run through the Apollo client library, that asks for one user picked by
 * an optional userId or slug variable and turns the JSON reply into immutable Java objects. A
 * caller builds the query with Builder or the constructor. Variables keeps only the inputs that
 * were set and writes them into the request, and composeRequestBody hands the query to the
 * library's body composer. On the reply path, parse gives the bytes to the library parser, which
 * calls Data.Mapper; that calls User.Mapper, which in turn calls the mappers of CardBalance,
 * Community, Owner and its fragment, UserSnsInfo and BancorLatestPrice. Each value class pairs a
 * static $responseFields table with a mapper that reads it and a marshaller that writes it back,
 * both by the same array indexes, and caches its toString and hashCode after the first call.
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
import java.util.Map;

import jp.alvotra.ichiba.api.fragment.OwnerUserForCommunityListFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * ユーザー情報です。
 */
public final class UserQuery implements Query<UserQuery.Data, UserQuery.Data, UserQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can put it in the body,
   * depending on the flags it receives. It is not computed from QUERY_DOCUMENT at run time, so
   * editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "8c636af928f57cc7ad22f8f44905ad02e588133a85caa77be7c5c17f58c9b02f";

  /**
   * Minified once when the class loads. The text holds the User query plus the two fragment
   * definitions it depends on. OwnerUserForCommunityListFragment is spread inside owner, and
   * SaleStatusFragment is spread inside that fragment, so leaving out either definition would make
   * the document reference an undefined fragment. Every selection asks for __typename, which each
   * nested value class requires to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query User($userId: ID, $slug: String) {\n"
        + "  user(userId: $userId, slug: $slug) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    firebaseCustomToken\n"
        + "    job\n"
        + "    image\n"
        + "    imageFullPath\n"
        + "    imageUserIconFullPath\n"
        + "    inTradable\n"
        + "    isAnyLeaderOver\n"
        + "    cardBalance {\n"
        + "      __typename\n"
        + "      balance\n"
        + "    }\n"
        + "    salableBalance\n"
        + "    slug\n"
        + "    bio\n"
        + "    email\n"
        + "    notificationCount\n"
        + "    giftBoxReceivableCount\n"
        + "    unauthorizedEmail\n"
        + "    community {\n"
        + "      __typename\n"
        + "      id\n"
        + "      aboutMeImage\n"
        + "      aboutMeText\n"
        + "      aboutMeVideo\n"
        + "      cardLimitOfMission\n"
        + "      catchphrase\n"
        + "      score\n"
        + "      circulatingSupply\n"
        + "      memberCount\n"
        + "      wishImage\n"
        + "      wishText\n"
        + "      wishVideo\n"
        + "      dreamImage\n"
        + "      dreamText\n"
        + "      dreamVideo\n"
        + "      referralVisible\n"
        + "      owner {\n"
        + "        __typename\n"
        + "        ...OwnerUserForCommunityListFragment\n"
        + "      }\n"
        + "    }\n"
        + "    userSnsInfo {\n"
        + "      __typename\n"
        + "      facebook\n"
        + "      instagram\n"
        + "      twitter\n"
        + "      website\n"
        + "    }\n"
        + "    bancorLatestPrice {\n"
        + "      __typename\n"
        + "      price\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment OwnerUserForCommunityListFragment on User {\n"
        + "  __typename\n"
        + "  id\n"
        + "  imageFullPath\n"
        + "  imageUserIconFullPath\n"
        + "  saleStatus {\n"
        + "    __typename\n"
        + "    ...SaleStatusFragment\n"
        + "  }\n"
        + "  inTradable\n"
        + "  name\n"
        + "  job\n"
        + "  slug\n"
        + "  bancorLatestPrice {\n"
        + "    __typename\n"
        + "    price\n"
        + "  }\n"
        + "  userSnsInfo {\n"
        + "    __typename\n"
        + "    facebook\n"
        + "    instagram\n"
        + "    twitter\n"
        + "    website\n"
        + "  }\n"
        + "}\n"
        + "fragment SaleStatusFragment on SaleStatus {\n"
        + "  __typename\n"
        + "  isOnSale\n"
        + "  isScheduled\n"
        + "  latestSale {\n"
        + "    __typename\n"
        + "    startDatetime\n"
        + "    round\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name "User" matches the name after the query keyword in QUERY_DOCUMENT; name() returns
   * this one shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "User";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same instance for
   * the life of this query.
   */
  private final UserQuery.Variables variables;

  /**
   * Both arguments must be Input objects, never null. To leave a variable out, pass
   * Input.absent(); a plain null is rejected by checkNotNull with a NullPointerException whose
   * message names the argument.
   */
  public UserQuery(Input<String> userId, Input<String> slug) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(slug, "slug == null");
    variables = new UserQuery.Variables(userId, slug);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call, and that mapper creates the User.Mapper it delegates
   * to, so no mapper instance is shared between calls.
   */
  @Override
  public ResponseFieldMapper<UserQuery.Data> responseFieldMapper() {
    return new UserQuery.Data.Mapper();
  }

  /**
   * The builder starts with both variables absent, so build() with no setter calls yields a query
   * that sends neither userId nor slug.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * End of the parse chain: the ByteString overloads and the overloads without adapters all arrive
   * here. The library parser then reads the reply with responseFieldMapper(), that is, with
   * Data.Mapper.
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that the ByteString form can reuse the BufferedSource
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true as the two flags of OperationRequestBodyComposer.compose, in the same
    // positions that the three-argument overload below forwards from its caller.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same pair of flags as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument,
      boolean enablePersistedQuery, ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards the caller's two flags in parameter order. The first flag lands where the other
    // overloads pass false, and the second where they pass true.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, enablePersistedQuery,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped data type in this Query's type arguments, so the same
   * object is returned without wrapping.
   */
  @Override
  public Data wrapData(UserQuery.Data data) {
    return data;
  }

  /**
   * Mutable builder whose setters return this for chaining. build() may be called more than once,
   * and each call creates a new query from the current inputs.
   */
  public static final class Builder {
    /**
     * Absent means the variable is left out of the request entirely, not sent as null.
     */
    private Input<String> userId = Input.absent();

    private Input<String> slug = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even when userId is null, so userId(null)
     * sends an explicit null, unlike the absent default. Example:
     * builder().userId(null).build().variables().valueMap() holds userId mapped to null, while
     * builder().build() gives an empty map.
     */
    public Builder userId(String userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    /**
     * Same rule as userId(String): slug(null) sends slug as an explicit null.
     */
    public Builder slug(String slug) {
      this.slug = Input.fromNullable(slug);
      return this;
    }

    /**
     * Takes a ready Input, so the caller can choose absent, defined or defined-null directly; a
     * plain null is rejected here.
     */
    public Builder userIdInput(Input<String> userId) {
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    public Builder slugInput(Input<String> slug) {
      this.slug = Utils.checkNotNull(slug, "slug == null");
      return this;
    }

    /**
     * The constructor repeats the null checks. They cannot fail from here, because the fields
     * start absent and the Input setters refuse null.
     */
    public UserQuery build() {
      return new UserQuery(userId, slug);
    }
  }

  /**
   * Holds the two inputs plus a name-to-value map of the defined ones. The map and the marshaller
   * apply the same defined test, so both describe the same set of variables.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> userId;

    private final Input<String> slug;

    /**
     * LinkedHashMap keeps insertion order, which is userId before slug. transient keeps the map
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only inputs with defined set enter the map: absent variables are omitted, while defined ones
     * go in even when their value is null. Example: userId absent and slug defined as "abc" yield
     * a map with one entry, slug=abc.
     */
    Variables(Input<String> userId, Input<String> slug) {
      this.userId = userId;
      this.slug = slug;
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
      if (slug.defined) {
        this.valueMap.put("slug", slug.value);
      }
    }

    public Input<String> userId() {
      return userId;
    }

    public Input<String> slug() {
      return slug;
    }

    /**
     * Returns a read-only view over the internal map, so callers cannot change which variables are
     * sent.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the order userId, then slug, using the same defined test as the
     * constructor.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // userId goes through writeCustom with CustomType.ID, so the scalar adapters in use
          // serialise it as the ID type; slug is written as a plain string. A defined null value
          // is written as null for either variable.
          if (userId.defined) {
            writer.writeCustom("userId", CustomType.ID, userId.value != null ? userId.value : null);
          }
          if (slug.defined) {
            writer.writeString("slug", slug.value);
          }
        }
      };
    }
  }

  /**
   * ユーザー
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry for the top-level user field. Its argument map describes userId and slug as
     * references to the operation variables of the same names, not as literal values. The false
     * flag marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
        .put("slug", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "slug")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null; equals, hashCode and the marshaller
     * therefore call its methods without checks.
     */
    final User user;

    /**
     * Lazily built cache. The volatile fields let one thread's result be seen by others, and a
     * race at worst builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true from this volatile flag also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * If the reply carries no user, the mapper passes null here and checkNotNull throws a
     * NullPointerException. Mapping then fails instead of producing a Data without a user.
     */
    public Data(User user) {
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public User user() {
      return this.user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the user field. The nested marshaller writes the user's own fields inside
          // that object.
          writer.writeObject($responseFields[0], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused; the cached text stays accurate because every
      // field it prints is final.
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
      // Data is not final, so instanceof also accepts subclasses; equality depends only on user.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, XORs in the user's hash and stores the result.
      // Example: if user.hashCode() were 5, the result is 1000003 ^ 5 = 1000006.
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
     * Holds one User.Mapper per Data.Mapper and reuses it for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader receives a reader scoped to the user object and hands it to
        // userFieldMapper.
        final User user = reader.<User>readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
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
   * ユーザー情報
   */
  public static class User {
    /**
     * Field table for the user selection. Its order is a contract: the marshaller and the mapper
     * address entries by indexes 0 to 20, so inserting or moving an entry without updating both
     * would read or write the wrong field. The boolean after each null argument is the optional
     * flag. The five false entries (__typename, id, name, isAnyLeaderOver, email) match the
     * constructor's null checks and the primitive field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firebaseCustomToken", "firebaseCustomToken", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job", "job", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageFullPath", "imageFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("inTradable", "inTradable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAnyLeaderOver", "isAnyLeaderOver", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cardBalance", "cardBalance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("salableBalance", "salableBalance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bio", "bio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("notificationCount", "notificationCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("giftBoxReceivableCount", "giftBoxReceivableCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unauthorizedEmail", "unauthorizedEmail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("community", "community", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userSnsInfo", "userSnsInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bancorLatestPrice", "bancorLatestPrice", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String firebaseCustomToken;

    final String job;

    final String image;

    final String imageFullPath;

    final String imageUserIconFullPath;

    /**
     * Boxed Boolean, so a missing value stays null and is not read as false.
     */
    final Boolean inTradable;

    /**
     * Primitive because the field is not optional; a null in the reply fails when the mapper
     * unboxes it.
     */
    final boolean isAnyLeaderOver;

    final CardBalance cardBalance;

    final String salableBalance;

    final String slug;

    final String bio;

    final String email;

    /**
     * Boxed Integer: null means the reply had no value, which is different from a count of zero.
     */
    final Integer notificationCount;

    final Integer giftBoxReceivableCount;

    final String unauthorizedEmail;

    final Community community;

    final UserSnsInfo userSnsInfo;

    final BancorLatestPrice bancorLatestPrice;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, id, name and email are null-checked. Every other reference argument may be
     * null and is stored as given.
     */
    public User(String __typename, String id, String name,
        String firebaseCustomToken, String job, String image,
        String imageFullPath, String imageUserIconFullPath,
        Boolean inTradable, boolean isAnyLeaderOver, CardBalance cardBalance,
        String salableBalance, String slug, String bio,
        String email, Integer notificationCount,
        Integer giftBoxReceivableCount, String unauthorizedEmail,
        Community community, UserSnsInfo userSnsInfo,
        BancorLatestPrice bancorLatestPrice) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.firebaseCustomToken = firebaseCustomToken;
      this.job = job;
      this.image = image;
      this.imageFullPath = imageFullPath;
      this.imageUserIconFullPath = imageUserIconFullPath;
      this.inTradable = inTradable;
      this.isAnyLeaderOver = isAnyLeaderOver;
      this.cardBalance = cardBalance;
      this.salableBalance = salableBalance;
      this.slug = slug;
      this.bio = bio;
      this.email = Utils.checkNotNull(email, "email == null");
      this.notificationCount = notificationCount;
      this.giftBoxReceivableCount = giftBoxReceivableCount;
      this.unauthorizedEmail = unauthorizedEmail;
      this.community = community;
      this.userSnsInfo = userSnsInfo;
      this.bancorLatestPrice = bancorLatestPrice;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    /**
     * ユーザー認証に使用するトークン
     */
    public String firebaseCustomToken() {
      return this.firebaseCustomToken;
    }

    /**
     * ユーザー 肩書
     */
    public String job() {
      return this.job;
    }

    /**
     * ユーザー 画像(ファイル名)
     */
    public String image() {
      return this.image;
    }

    /**
     * ユーザー 画像(フルパス)
     */
    public String imageFullPath() {
      return this.imageFullPath;
    }

    /**
     * ユーザー アイコン画像(フルパス)
     */
    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    public Boolean inTradable() {
      return this.inTradable;
    }

    public boolean isAnyLeaderOver() {
      return this.isAnyLeaderOver;
    }

    /**
     * 保有カード数
     */
    public CardBalance cardBalance() {
      return this.cardBalance;
    }

    public String salableBalance() {
      return this.salableBalance;
    }

    public String slug() {
      return this.slug;
    }

    /**
     * ユーザー 自己紹介文
     */
    public String bio() {
      return this.bio;
    }

    /**
     * Eメール
     */
    public String email() {
      return this.email;
    }

    /**
     * お知らせ未読数
     */
    public Integer notificationCount() {
      return this.notificationCount;
    }

    /**
     * ギフトボックスで受取可能数
     */
    public Integer giftBoxReceivableCount() {
      return this.giftBoxReceivableCount;
    }

    /**
     * 認証されていないEメール
     */
    public String unauthorizedEmail() {
      return this.unauthorizedEmail;
    }

    /**
     * ユーザーのコミュニティー
     */
    public Community community() {
      return this.community;
    }

    /**
     * SNS情報
     */
    public UserSnsInfo userSnsInfo() {
      return this.userSnsInfo;
    }

    /**
     * 最新のバンコール価格
     */
    public BancorLatestPrice bancorLatestPrice() {
      return this.bancorLatestPrice;
    }

    /**
     * Writes the fields back in $responseFields order. Nested objects are written through their
     * own marshallers; a null nested object is passed as null, so no marshaller is ever called on
     * null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array is typed as ResponseField, while writeCustom
          // takes the CustomTypeField subtype that forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], firebaseCustomToken);
          writer.writeString($responseFields[4], job);
          writer.writeString($responseFields[5], image);
          writer.writeString($responseFields[6], imageFullPath);
          writer.writeString($responseFields[7], imageUserIconFullPath);
          writer.writeBoolean($responseFields[8], inTradable);
          // The primitive is auto-boxed to Boolean for the writer.
          writer.writeBoolean($responseFields[9], isAnyLeaderOver);
          writer.writeObject($responseFields[10], cardBalance != null ? cardBalance.marshaller() : null);
          writer.writeString($responseFields[11], salableBalance);
          writer.writeString($responseFields[12], slug);
          writer.writeString($responseFields[13], bio);
          writer.writeString($responseFields[14], email);
          writer.writeInt($responseFields[15], notificationCount);
          writer.writeInt($responseFields[16], giftBoxReceivableCount);
          writer.writeString($responseFields[17], unauthorizedEmail);
          writer.writeObject($responseFields[18], community != null ? community.marshaller() : null);
          writer.writeObject($responseFields[19], userSnsInfo != null ? userSnsInfo.marshaller() : null);
          writer.writeObject($responseFields[20], bancorLatestPrice != null ? bancorLatestPrice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first call, like Data's. It prints every field, and nested objects through their
      // own toString.
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "firebaseCustomToken=" + firebaseCustomToken + ", "
          + "job=" + job + ", "
          + "image=" + image + ", "
          + "imageFullPath=" + imageFullPath + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
          + "inTradable=" + inTradable + ", "
          + "isAnyLeaderOver=" + isAnyLeaderOver + ", "
          + "cardBalance=" + cardBalance + ", "
          + "salableBalance=" + salableBalance + ", "
          + "slug=" + slug + ", "
          + "bio=" + bio + ", "
          + "email=" + email + ", "
          + "notificationCount=" + notificationCount + ", "
          + "giftBoxReceivableCount=" + giftBoxReceivableCount + ", "
          + "unauthorizedEmail=" + unauthorizedEmail + ", "
          + "community=" + community + ", "
          + "userSnsInfo=" + userSnsInfo + ", "
          + "bancorLatestPrice=" + bancorLatestPrice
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
        // Required fields use equals directly, because the constructor guarantees they are
        // non-null. Optional fields treat two nulls as equal and a null against a value as
        // different. The primitive isAnyLeaderOver uses ==.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.firebaseCustomToken == null) ? (that.firebaseCustomToken == null) : this.firebaseCustomToken.equals(that.firebaseCustomToken))
         && ((this.job == null) ? (that.job == null) : this.job.equals(that.job))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.imageFullPath == null) ? (that.imageFullPath == null) : this.imageFullPath.equals(that.imageFullPath))
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
         && ((this.inTradable == null) ? (that.inTradable == null) : this.inTradable.equals(that.inTradable))
         && this.isAnyLeaderOver == that.isAnyLeaderOver
         && ((this.cardBalance == null) ? (that.cardBalance == null) : this.cardBalance.equals(that.cardBalance))
         && ((this.salableBalance == null) ? (that.salableBalance == null) : this.salableBalance.equals(that.salableBalance))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
         && this.email.equals(that.email)
         && ((this.notificationCount == null) ? (that.notificationCount == null) : this.notificationCount.equals(that.notificationCount))
         && ((this.giftBoxReceivableCount == null) ? (that.giftBoxReceivableCount == null) : this.giftBoxReceivableCount.equals(that.giftBoxReceivableCount))
         && ((this.unauthorizedEmail == null) ? (that.unauthorizedEmail == null) : this.unauthorizedEmail.equals(that.unauthorizedEmail))
         && ((this.community == null) ? (that.community == null) : this.community.equals(that.community))
         && ((this.userSnsInfo == null) ? (that.userSnsInfo == null) : this.userSnsInfo.equals(that.userSnsInfo))
         && ((this.bancorLatestPrice == null) ? (that.bancorLatestPrice == null) : this.bancorLatestPrice.equals(that.bancorLatestPrice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs the same multiply-by-1000003-then-XOR chain over all 21 fields in declaration order,
      // with int overflow wrapping. A null field contributes 0, but the multiply still runs, so
      // each field's position still affects the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (firebaseCustomToken == null) ? 0 : firebaseCustomToken.hashCode();
        h *= 1000003;
        h ^= (job == null) ? 0 : job.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (imageFullPath == null) ? 0 : imageFullPath.hashCode();
        h *= 1000003;
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        h *= 1000003;
        h ^= (inTradable == null) ? 0 : inTradable.hashCode();
        h *= 1000003;
        // Boolean.valueOf(...).hashCode() is 1231 for true and 1237 for false, the standard
        // Boolean hash.
        h ^= Boolean.valueOf(isAnyLeaderOver).hashCode();
        h *= 1000003;
        h ^= (cardBalance == null) ? 0 : cardBalance.hashCode();
        h *= 1000003;
        h ^= (salableBalance == null) ? 0 : salableBalance.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (bio == null) ? 0 : bio.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= (notificationCount == null) ? 0 : notificationCount.hashCode();
        h *= 1000003;
        h ^= (giftBoxReceivableCount == null) ? 0 : giftBoxReceivableCount.hashCode();
        h *= 1000003;
        h ^= (unauthorizedEmail == null) ? 0 : unauthorizedEmail.hashCode();
        h *= 1000003;
        h ^= (community == null) ? 0 : community.hashCode();
        h *= 1000003;
        h ^= (userSnsInfo == null) ? 0 : userSnsInfo.hashCode();
        h *= 1000003;
        h ^= (bancorLatestPrice == null) ? 0 : bancorLatestPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested object type and reuses them across map calls.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final CardBalance.Mapper cardBalanceFieldMapper = new CardBalance.Mapper();

      final Community.Mapper communityFieldMapper = new Community.Mapper();

      final UserSnsInfo.Mapper userSnsInfoFieldMapper = new UserSnsInfo.Mapper();

      final BancorLatestPrice.Mapper bancorLatestPriceFieldMapper = new BancorLatestPrice.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads each field in table order into a local variable, then builds the User in one
        // constructor call, so the null checks run only after every field has been read.
        final String __typename = reader.readString($responseFields[0]);
        // Reads the id through the custom-type path, so the configured ID adapter turns it into a
        // String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String firebaseCustomToken = reader.readString($responseFields[3]);
        final String job = reader.readString($responseFields[4]);
        final String image = reader.readString($responseFields[5]);
        final String imageFullPath = reader.readString($responseFields[6]);
        final String imageUserIconFullPath = reader.readString($responseFields[7]);
        final Boolean inTradable = reader.readBoolean($responseFields[8]);
        // readBoolean returns a Boolean. Assigning it to a primitive unboxes it, which throws a
        // NullPointerException if the reply holds null here.
        final boolean isAnyLeaderOver = reader.readBoolean($responseFields[9]);
        // The anonymous ObjectReader passes the nested object to cardBalanceFieldMapper. The same
        // pattern follows below for community, userSnsInfo and bancorLatestPrice.
        final CardBalance cardBalance = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<CardBalance>() {
          @Override
          public CardBalance read(ResponseReader reader) {
            return cardBalanceFieldMapper.map(reader);
          }
        });
        final String salableBalance = reader.readString($responseFields[11]);
        final String slug = reader.readString($responseFields[12]);
        final String bio = reader.readString($responseFields[13]);
        // email is read as a plain string; the User constructor rejects a null value.
        final String email = reader.readString($responseFields[14]);
        final Integer notificationCount = reader.readInt($responseFields[15]);
        final Integer giftBoxReceivableCount = reader.readInt($responseFields[16]);
        final String unauthorizedEmail = reader.readString($responseFields[17]);
        final Community community = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        final UserSnsInfo userSnsInfo = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<UserSnsInfo>() {
          @Override
          public UserSnsInfo read(ResponseReader reader) {
            return userSnsInfoFieldMapper.map(reader);
          }
        });
        final BancorLatestPrice bancorLatestPrice = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<BancorLatestPrice>() {
          @Override
          public BancorLatestPrice read(ResponseReader reader) {
            return bancorLatestPriceFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor's parameter list. Many neighbouring parameters
        // share the String type, so a swap would still compile and put values in the wrong fields.
        return new User(__typename, id, name, firebaseCustomToken, job, image, imageFullPath, imageUserIconFullPath, inTradable, isAnyLeaderOver, cardBalance, salableBalance, slug, bio, email, notificationCount, giftBoxReceivableCount, unauthorizedEmail, community, userSnsInfo, bancorLatestPrice);
      }
    }
  }

  /**
   * 保有カード数
   */
  public static class CardBalance {
    /**
     * Two entries: the required __typename at index 0 and the optional balance at index 1, read
     * and written by those indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("balance", "balance", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Held as a String, not a number, and may be null.
     */
    final String balance;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; balance is stored as given.
     */
    public CardBalance(String __typename, String balance) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.balance = balance;
    }

    public String __typename() {
      return this.__typename;
    }

    public String balance() {
      return this.balance;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], balance);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CardBalance{"
          + "__typename=" + __typename + ", "
          + "balance=" + balance
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardBalance) {
        CardBalance that = (CardBalance) o;
        return this.__typename.equals(that.__typename)
         && ((this.balance == null) ? (that.balance == null) : this.balance.equals(that.balance));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field chain: h = ((1 * 1000003) ^ typename hash) * 1000003 ^ balance hash, where a
      // null balance adds 0. Example with a typename hash of 2: 1000003 ^ 2 = 1000001, and 1000001
      // * 1000003 then overflows int and wraps before the final XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (balance == null) ? 0 : balance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper: it reads the two entries by index and lets the constructor reject a null
     * __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<CardBalance> {
      @Override
      public CardBalance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String balance = reader.readString($responseFields[1]);
        return new CardBalance(__typename, balance);
      }
    }
  }

  /**
   * ユーザーのコミュニティー
   */
  public static class Community {
    /**
     * 18 entries, indexes 0 to 17. The non-optional ones are __typename, id, score,
     * referralVisible and owner. score and referralVisible are stored as primitives and owner is
     * null-checked, matching those flags.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("aboutMeImage", "aboutMeImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("aboutMeText", "aboutMeText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("aboutMeVideo", "aboutMeVideo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cardLimitOfMission", "cardLimitOfMission", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("catchphrase", "catchphrase", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("score", "score", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("circulatingSupply", "circulatingSupply", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("memberCount", "memberCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("wishImage", "wishImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("wishText", "wishText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("wishVideo", "wishVideo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dreamImage", "dreamImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dreamText", "dreamText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dreamVideo", "dreamVideo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("referralVisible", "referralVisible", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String aboutMeImage;

    final String aboutMeText;

    final String aboutMeVideo;

    final Integer cardLimitOfMission;

    final String catchphrase;

    /**
     * Primitive int. The mapper unboxes readInt's result, so a null score fails during mapping.
     */
    final int score;

    final Integer circulatingSupply;

    final Integer memberCount;

    final String wishImage;

    final String wishText;

    final String wishVideo;

    final String dreamImage;

    final String dreamText;

    final String dreamVideo;

    final boolean referralVisible;

    /**
     * Required. The constructor rejects null, so the marshaller, equals and hashCode use it
     * without checks.
     */
    final Owner owner;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Three references are null-checked: __typename, id and owner. All other reference arguments
     * may be null.
     */
    public Community(String __typename, String id,
        String aboutMeImage, String aboutMeText, String aboutMeVideo,
        Integer cardLimitOfMission, String catchphrase, int score,
        Integer circulatingSupply, Integer memberCount,
        String wishImage, String wishText, String wishVideo,
        String dreamImage, String dreamText, String dreamVideo,
        boolean referralVisible, Owner owner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.aboutMeImage = aboutMeImage;
      this.aboutMeText = aboutMeText;
      this.aboutMeVideo = aboutMeVideo;
      this.cardLimitOfMission = cardLimitOfMission;
      this.catchphrase = catchphrase;
      this.score = score;
      this.circulatingSupply = circulatingSupply;
      this.memberCount = memberCount;
      this.wishImage = wishImage;
      this.wishText = wishText;
      this.wishVideo = wishVideo;
      this.dreamImage = dreamImage;
      this.dreamText = dreamText;
      this.dreamVideo = dreamVideo;
      this.referralVisible = referralVisible;
      this.owner = Utils.checkNotNull(owner, "owner == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    /**
     * 私について画像(ファイル名)
     */
    public String aboutMeImage() {
      return this.aboutMeImage;
    }

    /**
     * 私について 文章
     */
    public String aboutMeText() {
      return this.aboutMeText;
    }

    /**
     * 私について 動画
     */
    public String aboutMeVideo() {
      return this.aboutMeVideo;
    }

    /**
     * ミッションに保有させるカードの限界値
     */
    public Integer cardLimitOfMission() {
      return this.cardLimitOfMission;
    }

    /**
     * キャッチフレーズ
     */
    public String catchphrase() {
      return this.catchphrase;
    }

    /**
     * スコア
     */
    public int score() {
      return this.score;
    }

    public Integer circulatingSupply() {
      return this.circulatingSupply;
    }

    public Integer memberCount() {
      return this.memberCount;
    }

    /**
     * 叶えて欲しいこと画像(ファイル名)
     */
    public String wishImage() {
      return this.wishImage;
    }

    /**
     * 叶えて欲しいこと 文章
     */
    public String wishText() {
      return this.wishText;
    }

    /**
     * 叶えて欲しいこと 動画
     */
    public String wishVideo() {
      return this.wishVideo;
    }

    /**
     * 私の実現したい夢画像 (ファイル名)
     */
    public String dreamImage() {
      return this.dreamImage;
    }

    /**
     * 私の実現したい夢 文章
     */
    public String dreamText() {
      return this.dreamText;
    }

    /**
     * 私の実現したい夢 動画
     */
    public String dreamVideo() {
      return this.dreamVideo;
    }

    /**
     * 友だち紹介の公開状態
     */
    public boolean referralVisible() {
      return this.referralVisible;
    }

    /**
     * コミュニティーの作成者(一意)
     */
    public Owner owner() {
      return this.owner;
    }

    /**
     * Writes by index in the same way as User's marshaller. owner is written without a null test
     * because it can never be null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], aboutMeImage);
          writer.writeString($responseFields[3], aboutMeText);
          writer.writeString($responseFields[4], aboutMeVideo);
          writer.writeInt($responseFields[5], cardLimitOfMission);
          writer.writeString($responseFields[6], catchphrase);
          writer.writeInt($responseFields[7], score);
          writer.writeInt($responseFields[8], circulatingSupply);
          writer.writeInt($responseFields[9], memberCount);
          writer.writeString($responseFields[10], wishImage);
          writer.writeString($responseFields[11], wishText);
          writer.writeString($responseFields[12], wishVideo);
          writer.writeString($responseFields[13], dreamImage);
          writer.writeString($responseFields[14], dreamText);
          writer.writeString($responseFields[15], dreamVideo);
          writer.writeBoolean($responseFields[16], referralVisible);
          writer.writeObject($responseFields[17], owner.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "aboutMeImage=" + aboutMeImage + ", "
          + "aboutMeText=" + aboutMeText + ", "
          + "aboutMeVideo=" + aboutMeVideo + ", "
          + "cardLimitOfMission=" + cardLimitOfMission + ", "
          + "catchphrase=" + catchphrase + ", "
          + "score=" + score + ", "
          + "circulatingSupply=" + circulatingSupply + ", "
          + "memberCount=" + memberCount + ", "
          + "wishImage=" + wishImage + ", "
          + "wishText=" + wishText + ", "
          + "wishVideo=" + wishVideo + ", "
          + "dreamImage=" + dreamImage + ", "
          + "dreamText=" + dreamText + ", "
          + "dreamVideo=" + dreamVideo + ", "
          + "referralVisible=" + referralVisible + ", "
          + "owner=" + owner
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Community) {
        Community that = (Community) o;
        // Follows the same pattern as User.equals: direct equals for required fields, null-aware
        // comparison for optional ones, and == for score and referralVisible.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.aboutMeImage == null) ? (that.aboutMeImage == null) : this.aboutMeImage.equals(that.aboutMeImage))
         && ((this.aboutMeText == null) ? (that.aboutMeText == null) : this.aboutMeText.equals(that.aboutMeText))
         && ((this.aboutMeVideo == null) ? (that.aboutMeVideo == null) : this.aboutMeVideo.equals(that.aboutMeVideo))
         && ((this.cardLimitOfMission == null) ? (that.cardLimitOfMission == null) : this.cardLimitOfMission.equals(that.cardLimitOfMission))
         && ((this.catchphrase == null) ? (that.catchphrase == null) : this.catchphrase.equals(that.catchphrase))
         && this.score == that.score
         && ((this.circulatingSupply == null) ? (that.circulatingSupply == null) : this.circulatingSupply.equals(that.circulatingSupply))
         && ((this.memberCount == null) ? (that.memberCount == null) : this.memberCount.equals(that.memberCount))
         && ((this.wishImage == null) ? (that.wishImage == null) : this.wishImage.equals(that.wishImage))
         && ((this.wishText == null) ? (that.wishText == null) : this.wishText.equals(that.wishText))
         && ((this.wishVideo == null) ? (that.wishVideo == null) : this.wishVideo.equals(that.wishVideo))
         && ((this.dreamImage == null) ? (that.dreamImage == null) : this.dreamImage.equals(that.dreamImage))
         && ((this.dreamText == null) ? (that.dreamText == null) : this.dreamText.equals(that.dreamText))
         && ((this.dreamVideo == null) ? (that.dreamVideo == null) : this.dreamVideo.equals(that.dreamVideo))
         && this.referralVisible == that.referralVisible
         && this.owner.equals(that.owner);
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
        h ^= (aboutMeImage == null) ? 0 : aboutMeImage.hashCode();
        h *= 1000003;
        h ^= (aboutMeText == null) ? 0 : aboutMeText.hashCode();
        h *= 1000003;
        h ^= (aboutMeVideo == null) ? 0 : aboutMeVideo.hashCode();
        h *= 1000003;
        h ^= (cardLimitOfMission == null) ? 0 : cardLimitOfMission.hashCode();
        h *= 1000003;
        h ^= (catchphrase == null) ? 0 : catchphrase.hashCode();
        h *= 1000003;
        // The primitive int is XORed in directly, serving as its own hash.
        h ^= score;
        h *= 1000003;
        h ^= (circulatingSupply == null) ? 0 : circulatingSupply.hashCode();
        h *= 1000003;
        h ^= (memberCount == null) ? 0 : memberCount.hashCode();
        h *= 1000003;
        h ^= (wishImage == null) ? 0 : wishImage.hashCode();
        h *= 1000003;
        h ^= (wishText == null) ? 0 : wishText.hashCode();
        h *= 1000003;
        h ^= (wishVideo == null) ? 0 : wishVideo.hashCode();
        h *= 1000003;
        h ^= (dreamImage == null) ? 0 : dreamImage.hashCode();
        h *= 1000003;
        h ^= (dreamText == null) ? 0 : dreamText.hashCode();
        h *= 1000003;
        h ^= (dreamVideo == null) ? 0 : dreamVideo.hashCode();
        h *= 1000003;
        // Adds 1231 or 1237, depending on referralVisible.
        h ^= Boolean.valueOf(referralVisible).hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Community> {
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        // Reads the fields in table order and maps owner last, through ownerFieldMapper. The
        // constructor then applies its three null checks.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String aboutMeImage = reader.readString($responseFields[2]);
        final String aboutMeText = reader.readString($responseFields[3]);
        final String aboutMeVideo = reader.readString($responseFields[4]);
        final Integer cardLimitOfMission = reader.readInt($responseFields[5]);
        final String catchphrase = reader.readString($responseFields[6]);
        // Unboxes readInt's Integer into an int, so a null score throws here.
        final int score = reader.readInt($responseFields[7]);
        final Integer circulatingSupply = reader.readInt($responseFields[8]);
        final Integer memberCount = reader.readInt($responseFields[9]);
        final String wishImage = reader.readString($responseFields[10]);
        final String wishText = reader.readString($responseFields[11]);
        final String wishVideo = reader.readString($responseFields[12]);
        final String dreamImage = reader.readString($responseFields[13]);
        final String dreamText = reader.readString($responseFields[14]);
        final String dreamVideo = reader.readString($responseFields[15]);
        final boolean referralVisible = reader.readBoolean($responseFields[16]);
        final Owner owner = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        // Argument order follows the constructor. Many adjacent String parameters would accept a
        // swapped order without a compile error.
        return new Community(__typename, id, aboutMeImage, aboutMeText, aboutMeVideo, cardLimitOfMission, catchphrase, score, circulatingSupply, memberCount, wishImage, wishText, wishVideo, dreamImage, dreamText, dreamVideo, referralVisible, owner);
      }
    }
  }

  /**
   * コミュニティーの作成者(一意)
   */
  public static class Owner {
    /**
     * Owner.Mapper and the marshaller use only index 0, the owner's __typename. The fragment's own
     * fields are read through Fragments.Mapper and the fragment class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds the fields selected through the fragment spread in QUERY_DOCUMENT, kept in a separate
     * object rather than copied into Owner.
     */
    private final Owner.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a fragment that comes back null stops construction with a
     * NullPointerException.
     */
    public Owner(String __typename, Owner.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Returns the wrapper; the fragment object itself is reached through
     * ownerUserForCommunityListFragment().
     */
    public Owner.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer right after __typename. They
          // therefore appear in the owner object itself, not under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        // Two owners are equal only when their typename and the whole fragment object match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Owner map(ResponseReader reader) {
        // Reads __typename, then passes the same reader, still on the owner object, to the
        // fragments mapper, because the fragment's fields sit in that same JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Owner(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments selected on owner. There is one,
     * OwnerUserForCommunityListFragment, and it is required.
     */
    public static class Fragments {
      final OwnerUserForCommunityListFragment ownerUserForCommunityListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(OwnerUserForCommunityListFragment ownerUserForCommunityListFragment) {
        this.ownerUserForCommunityListFragment = Utils.checkNotNull(ownerUserForCommunityListFragment, "ownerUserForCommunityListFragment == null");
      }

      public OwnerUserForCommunityListFragment ownerUserForCommunityListFragment() {
        return this.ownerUserForCommunityListFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts the fragment marshaller's output into the enclosing object.
            writer.writeFragment(ownerUserForCommunityListFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "ownerUserForCommunityListFragment=" + ownerUserForCommunityListFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality depends only on the fragment object, as decided by that class's equals.
          return this.ownerUserForCommunityListFragment.equals(that.ownerUserForCommunityListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The result is 1000003 XOR the fragment's hash; for example, a fragment hash of 2 gives
        // 1000001.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= ownerUserForCommunityListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment entry keyed on __typename with no conditions, passed to readFragment
         * below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every owner that mapper reads.
         */
        final OwnerUserForCommunityListFragment.Mapper ownerUserForCommunityListFragmentFieldMapper = new OwnerUserForCommunityListFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment lets the fragment's mapper read its fields from the current object. The
          // result is wrapped in Fragments, whose constructor rejects null.
          final OwnerUserForCommunityListFragment ownerUserForCommunityListFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OwnerUserForCommunityListFragment>() {
            @Override
            public OwnerUserForCommunityListFragment read(ResponseReader reader) {
              return ownerUserForCommunityListFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(ownerUserForCommunityListFragment);
        }
      }
    }
  }

  /**
   * SNS情報
   */
  public static class UserSnsInfo {
    /**
     * Five entries. Only __typename at index 0 is required; the four link fields are optional
     * strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("facebook", "facebook", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("instagram", "instagram", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("twitter", "twitter", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("website", "website", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String facebook;

    final String instagram;

    final String twitter;

    final String website;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserSnsInfo(String __typename, String facebook,
        String instagram, String twitter, String website) {
      // Only __typename is null-checked; any of the four links may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.facebook = facebook;
      this.instagram = instagram;
      this.twitter = twitter;
      this.website = website;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Facebookアカウント
     */
    public String facebook() {
      return this.facebook;
    }

    /**
     * Instagramアカウント
     */
    public String instagram() {
      return this.instagram;
    }

    /**
     * Twitterアカウント
     */
    public String twitter() {
      return this.twitter;
    }

    /**
     * WEBページ
     */
    public String website() {
      return this.website;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in table order; null links are written as null values.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], facebook);
          writer.writeString($responseFields[2], instagram);
          writer.writeString($responseFields[3], twitter);
          writer.writeString($responseFields[4], website);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserSnsInfo{"
          + "__typename=" + __typename + ", "
          + "facebook=" + facebook + ", "
          + "instagram=" + instagram + ", "
          + "twitter=" + twitter + ", "
          + "website=" + website
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSnsInfo) {
        UserSnsInfo that = (UserSnsInfo) o;
        return this.__typename.equals(that.__typename)
         && ((this.facebook == null) ? (that.facebook == null) : this.facebook.equals(that.facebook))
         && ((this.instagram == null) ? (that.instagram == null) : this.instagram.equals(that.instagram))
         && ((this.twitter == null) ? (that.twitter == null) : this.twitter.equals(that.twitter))
         && ((this.website == null) ? (that.website == null) : this.website.equals(that.website));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five-step multiply-and-XOR chain in which null links contribute 0, while the
      // multiplication still shifts later fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (facebook == null) ? 0 : facebook.hashCode();
        h *= 1000003;
        h ^= (instagram == null) ? 0 : instagram.hashCode();
        h *= 1000003;
        h ^= (twitter == null) ? 0 : twitter.hashCode();
        h *= 1000003;
        h ^= (website == null) ? 0 : website.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserSnsInfo> {
      @Override
      public UserSnsInfo map(ResponseReader reader) {
        // Reads indexes 0 to 4 in order and lets the constructor reject a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String facebook = reader.readString($responseFields[1]);
        final String instagram = reader.readString($responseFields[2]);
        final String twitter = reader.readString($responseFields[3]);
        final String website = reader.readString($responseFields[4]);
        return new UserSnsInfo(__typename, facebook, instagram, twitter, website);
      }
    }
  }

  /**
   * 最新のバンコール価格
   */
  public static class BancorLatestPrice {
    /**
     * The required __typename at index 0 and the optional price at index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Held as a String and possibly null; nothing in this class parses it as a number.
     */
    final String price;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; price is kept as given.
     */
    public BancorLatestPrice(String __typename, String price) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.price = price;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * バンコール価格
     */
    public String price() {
      return this.price;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null price is written as null.
          writer.writeString($responseFields[1], price);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BancorLatestPrice{"
          + "__typename=" + __typename + ", "
          + "price=" + price
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BancorLatestPrice) {
        BancorLatestPrice that = (BancorLatestPrice) o;
        return this.__typename.equals(that.__typename)
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field chain as CardBalance: a null price adds 0 after the final multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BancorLatestPrice> {
      @Override
      public BancorLatestPrice map(ResponseReader reader) {
        // Reads the two entries by index and builds the value. A null __typename from the reply
        // throws in the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String price = reader.readString($responseFields[1]);
        return new BancorLatestPrice(__typename, price);
      }
    }
  }
}
