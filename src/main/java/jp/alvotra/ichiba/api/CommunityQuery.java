/*
 * Describes one GraphQL read of a community by ID, together with an optional current-user lookup,
 * and turns the server's JSON reply into immutable Java objects. A caller builds a CommunityQuery
 * through the constructor or Builder, and the resulting Variables both supply the request
 * variables and serialize them. The library sends QUERY_DOCUMENT with those variables, then hands
 * the reply to Data.Mapper. Data.Mapper delegates to the Community, User and Fragments mappers,
 * each of which reads fields by position from its own $responseFields array. The marshaller()
 * methods walk the same arrays in the same order to write a Data tree back out, so each array, its
 * mapper and its marshaller must stay aligned.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.alvotra.ichiba.api.fragment.CommunityListItemFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data appears twice in the Query type arguments because the query hands back the parsed Data
 * unchanged (see wrapData); Variables carries the three declared inputs.
 */
public final class CommunityQuery implements Query<CommunityQuery.Data, CommunityQuery.Data, CommunityQuery.Variables> {
  /**
   * Identifier returned by operationId(); it is paired with QUERY_DOCUMENT and is never computed
   * at runtime.
   */
  public static final String OPERATION_ID = "823a41ad396435de3f14970f4c8095ef6d0675bd8142b663462a135d724b3793";

  /**
   * The text is minified once, when the class loads. It must declare every fragment it spreads,
   * including those nested inside other fragments, or the server cannot resolve the spreads. Its
   * default of false for $loginRequired takes effect when the variable is left out of the request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Community($communityId: ID!, $myselfUserId: ID!, $loginRequired: Boolean = false) {\n"
        + "  community(communityId: $communityId) {\n"
        + "    __typename\n"
        + "    ...CommunityListItemFragment\n"
        + "    referralVisible\n"
        + "    tokenGiftAvailable\n"
        + "    permissionRoleMapMasterId(userId: $myselfUserId)\n"
        + "    unreadGiftingCount\n"
        + "    latestActiveCommunityRank\n"
        + "    previousActiveCommunityRank\n"
        + "    marketCapitalization\n"
        + "    marketCapitalizationDelta\n"
        + "  }\n"
        + "  user @include(if: $loginRequired) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}\n"
        + "fragment CommunityListItemFragment on Community {\n"
        + "  __typename\n"
        + "  id\n"
        + "  score\n"
        + "  cardLimitOfMission\n"
        + "  isFollowing\n"
        + "  creatableChannel\n"
        + "  circulatingSupply\n"
        + "  memberCount\n"
        + "  memberCountDelta\n"
        + "  editableChannel\n"
        + "  feeds {\n"
        + "    __typename\n"
        + "    ...CommunityChannelFragment\n"
        + "  }\n"
        + "  talks {\n"
        + "    __typename\n"
        + "    ...CommunityChannelFragment\n"
        + "  }\n"
        + "  catchphrase\n"
        + "  aboutMeImage\n"
        + "  aboutMeText\n"
        + "  aboutMeVideo\n"
        + "  wishImage\n"
        + "  wishText\n"
        + "  wishVideo\n"
        + "  dreamImage\n"
        + "  dreamText\n"
        + "  dreamVideo\n"
        + "  ownerId\n"
        + "  owner {\n"
        + "    __typename\n"
        + "    ...OwnerUserForCommunityListFragment\n"
        + "  }\n"
        + "  communityCardDeposit {\n"
        + "    __typename\n"
        + "    budget\n"
        + "  }\n"
        + "}\n"
        + "fragment CommunityChannelFragment on CommunityChannel {\n"
        + "  __typename\n"
        + "  channelTypeBeforeTypeCast\n"
        + "  communityId\n"
        + "  createdUserId\n"
        + "  id\n"
        + "  isViewable\n"
        + "  isTokenHolder\n"
        + "  isPost\n"
        + "  isReply\n"
        + "  isDelete\n"
        + "  isPushEnabled\n"
        + "  name\n"
        + "  ownerDeliberative\n"
        + "  permissionScope\n"
        + "  postPermissionScope\n"
        + "  replyPermissionScope\n"
        + "  permissionScopeStr\n"
        + "  postPermissionScopeStr\n"
        + "  replyPermissionScopeStr\n"
        + "  isCommentEditable\n"
        + "  requiredToken\n"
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
   * Must match the operation name written in QUERY_DOCUMENT ("query Community").
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Community";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request made from this instance
   * sends the same variables.
   */
  private final CommunityQuery.Variables variables;

  /**
   * All three arguments are rejected when null, so a caller wanting to omit loginRequired passes
   * Input.absent() rather than null.
   */
  public CommunityQuery(String communityId, String myselfUserId,
      Input<Boolean> loginRequired) {
    Utils.checkNotNull(communityId, "communityId == null");
    Utils.checkNotNull(myselfUserId, "myselfUserId == null");
    Utils.checkNotNull(loginRequired, "loginRequired == null");
    variables = new CommunityQuery.Variables(communityId, myselfUserId, loginRequired);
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
  public CommunityQuery.Data wrapData(CommunityQuery.Data data) {
    return data;
  }

  @Override
  public CommunityQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CommunityQuery.Data> responseFieldMapper() {
    // A fresh mapper is created on each call; it builds its nested Community and User mappers as
    // fields when constructed.
    return new CommunityQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All the parse overloads end up here. For example, parse(byteString) adds
   * ScalarTypeAdapters.DEFAULT, then copies the bytes into an okio Buffer, and finally arrives at
   * this source-based parser.
   */
  @Override
  public Response<CommunityQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wrapping the bytes in a new Buffer lets the ByteString path reuse the BufferedSource parser
   * rather than keep a second one.
   */
  @Override
  public Response<CommunityQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CommunityQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CommunityQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are, in order, autoPersistQueries=false and withQueryDocument=true, as named
    // in the three-argument overload. The body therefore always carries the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that lets the caller choose both flags; the other two fix them to false and
   * true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("community", "community", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
        .build())
      .build(), true, Collections.<Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Arrays.<Condition>asList(Condition.booleanCondition("loginRequired", false)))
    };

    /**
     * May be null, because the field is declared nullable in $responseFields.
     */
    final Community community;

    /**
     * Null whenever loginRequired is false or left out, since the server then skips the field.
     */
    final User user;

    /**
     * Set lazily on the first toString call; volatile makes the cached value visible to other
     * threads once written.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode. Because both are volatile, a thread that reads this flag as true
     * also sees the finished hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(Community community, User user) {
      this.community = community;
      this.user = user;
    }

    public Community community() {
      return this.community;
    }

    public User user() {
      return this.user;
    }

    /**
     * Writes index 0 and then index 1, in the same order the mapper reads them. A null child is
     * written as a null object rather than by calling its marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], community != null ? community.marshaller() : null);
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once, but the fields are final, so they store the
      // same text.
      if ($toString == null) {
        $toString = "Data{"
          + "community=" + community + ", "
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
      if (o instanceof CommunityQuery.Data) {
        CommunityQuery.Data that = (CommunityQuery.Data) o;
        // Each nullable field is compared null-safely: two nulls count as equal, while null
        // against non-null does not.
        return ((this.community == null) ? (that.community == null) : this.community.equals(that.community))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then cached. The fields are final, so the cached value stays
      // consistent with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-XOR folding with wraparound. With both fields null, h becomes 1 × 1000003
        // = 1000003, then 1000003 × 1000003 = 1000006000009, which wraps to -721379959 as an int;
        // XOR with 0 leaves that as the result.
        h *= 1000003;
        h ^= (community == null) ? 0 : community.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object. The nested mappers are created once per Mapper and reused for every
     * map call.
     */
    public static final class Mapper implements ResponseFieldMapper<CommunityQuery.Data> {
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public CommunityQuery.Data map(ResponseReader reader) {
        // readObject uses the field descriptor to find the community key and passes the nested
        // reader to the Community mapper. A null reply value yields null here rather than a call
        // to the mapper.
        final Community community = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        // When the include condition excluded user, no object is read and user ends up null.
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new CommunityQuery.Data(community, user);
      }
    }
  }

  public static class User {
    /**
     * id is declared as the custom scalar CustomType.ID, so it is read and written through the
     * scalar adapters rather than as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are rejected when null, so a reply missing either field fails during mapping
     * instead of yielding a half-filled User.
     */
    public User(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom expects a CustomTypeField, which is the kind
          // forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id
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
        // No null checks are needed here because the constructor guarantees both fields are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then id, in array order, and lets the constructor reject any null.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Goes through the scalar adapters for CustomType.ID, which is why this is not a plain
        // readString.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new User(__typename, id);
      }
    }
  }

  /**
   * The community object: the fields this query selects directly, plus the spread
   * CommunityListItemFragment, which is kept separately in Fragments.
   */
  public static class Community {
    /**
     * Positions 0 to 8 must match the read order in Mapper.map and the write order in
     * marshaller(). Index 3 passes the myselfUserId variable as the userId argument. Entries
     * marked false are required, and those marked true may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("referralVisible", "referralVisible", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("tokenGiftAvailable", "tokenGiftAvailable", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("permissionRoleMapMasterId", "permissionRoleMapMasterId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "myselfUserId")
        .build())
      .build(), true, Collections.<Condition>emptyList()),
      ResponseField.forInt("unreadGiftingCount", "unreadGiftingCount", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("latestActiveCommunityRank", "latestActiveCommunityRank", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("previousActiveCommunityRank", "previousActiveCommunityRank", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("marketCapitalization", "marketCapitalization", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("marketCapitalizationDelta", "marketCapitalizationDelta", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    /**
     * Required. The constructor rejects null, so equals and hashCode use it without null checks.
     */
    final String __typename;

    final boolean referralVisible;

    final String tokenGiftAvailable;

    final Integer permissionRoleMapMasterId;

    final Integer unreadGiftingCount;

    /**
     * Stored as a primitive although readInt returns Integer. A null value from the server
     * therefore throws during unboxing in Mapper.map; the same holds for
     * previousActiveCommunityRank.
     */
    final int latestActiveCommunityRank;

    final int previousActiveCommunityRank;

    final String marketCapitalization;

    final String marketCapitalizationDelta;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Fields declared nullable are boxed or String and accepted as null. __typename,
     * tokenGiftAvailable and fragments are null-checked, and the two rank values are primitives.
     */
    public Community(String __typename, boolean referralVisible,
        String tokenGiftAvailable, Integer permissionRoleMapMasterId,
        Integer unreadGiftingCount, int latestActiveCommunityRank,
        int previousActiveCommunityRank, String marketCapitalization,
        String marketCapitalizationDelta, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.referralVisible = referralVisible;
      // Typed as String although the field is named like a flag, matching the forString descriptor
      // at index 2.
      this.tokenGiftAvailable = Utils.checkNotNull(tokenGiftAvailable, "tokenGiftAvailable == null");
      this.permissionRoleMapMasterId = permissionRoleMapMasterId;
      this.unreadGiftingCount = unreadGiftingCount;
      this.latestActiveCommunityRank = latestActiveCommunityRank;
      this.previousActiveCommunityRank = previousActiveCommunityRank;
      this.marketCapitalization = marketCapitalization;
      this.marketCapitalizationDelta = marketCapitalizationDelta;
      // Always present, because every Community carries the fragment spread from QUERY_DOCUMENT.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean referralVisible() {
      return this.referralVisible;
    }

    public String tokenGiftAvailable() {
      return this.tokenGiftAvailable;
    }

    public Integer permissionRoleMapMasterId() {
      return this.permissionRoleMapMasterId;
    }

    public Integer unreadGiftingCount() {
      return this.unreadGiftingCount;
    }

    public int latestActiveCommunityRank() {
      return this.latestActiveCommunityRank;
    }

    public int previousActiveCommunityRank() {
      return this.previousActiveCommunityRank;
    }

    public String marketCapitalization() {
      return this.marketCapitalization;
    }

    public String marketCapitalizationDelta() {
      return this.marketCapitalizationDelta;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes fields 0 to 8 in array order, then lets the fragment write its own fields into the
     * same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], referralVisible);
          writer.writeString($responseFields[2], tokenGiftAvailable);
          writer.writeInt($responseFields[3], permissionRoleMapMasterId);
          writer.writeInt($responseFields[4], unreadGiftingCount);
          writer.writeInt($responseFields[5], latestActiveCommunityRank);
          writer.writeInt($responseFields[6], previousActiveCommunityRank);
          writer.writeString($responseFields[7], marketCapitalization);
          writer.writeString($responseFields[8], marketCapitalizationDelta);
          // The fragment's fields are merged into this object, not nested under a separate key,
          // matching how the spread appears in the reply.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "referralVisible=" + referralVisible + ", "
          + "tokenGiftAvailable=" + tokenGiftAvailable + ", "
          + "permissionRoleMapMasterId=" + permissionRoleMapMasterId + ", "
          + "unreadGiftingCount=" + unreadGiftingCount + ", "
          + "latestActiveCommunityRank=" + latestActiveCommunityRank + ", "
          + "previousActiveCommunityRank=" + previousActiveCommunityRank + ", "
          + "marketCapitalization=" + marketCapitalization + ", "
          + "marketCapitalizationDelta=" + marketCapitalizationDelta + ", "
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
      if (o instanceof Community) {
        Community that = (Community) o;
        // Non-null fields use equals or == directly. The four nullable ones use the null-safe
        // ternary form, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.referralVisible == that.referralVisible
         && this.tokenGiftAvailable.equals(that.tokenGiftAvailable)
         && ((this.permissionRoleMapMasterId == null) ? (that.permissionRoleMapMasterId == null) : this.permissionRoleMapMasterId.equals(that.permissionRoleMapMasterId))
         && ((this.unreadGiftingCount == null) ? (that.unreadGiftingCount == null) : this.unreadGiftingCount.equals(that.unreadGiftingCount))
         && this.latestActiveCommunityRank == that.latestActiveCommunityRank
         && this.previousActiveCommunityRank == that.previousActiveCommunityRank
         && ((this.marketCapitalization == null) ? (that.marketCapitalization == null) : this.marketCapitalization.equals(that.marketCapitalization))
         && ((this.marketCapitalizationDelta == null) ? (that.marketCapitalizationDelta == null) : this.marketCapitalizationDelta.equals(that.marketCapitalizationDelta))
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
        // Boxing gives the standard Boolean hash: 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(referralVisible).hashCode();
        h *= 1000003;
        h ^= tokenGiftAvailable.hashCode();
        h *= 1000003;
        h ^= (permissionRoleMapMasterId == null) ? 0 : permissionRoleMapMasterId.hashCode();
        h *= 1000003;
        h ^= (unreadGiftingCount == null) ? 0 : unreadGiftingCount.hashCode();
        h *= 1000003;
        // An int is its own hash value, so the rank is folded in directly.
        h ^= latestActiveCommunityRank;
        h *= 1000003;
        h ^= previousActiveCommunityRank;
        h *= 1000003;
        h ^= (marketCapitalization == null) ? 0 : marketCapitalization.hashCode();
        h *= 1000003;
        h ^= (marketCapitalizationDelta == null) ? 0 : marketCapitalizationDelta.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads fields 0 to 8 in array order, then fills Fragments from the same reader, because
     * fragment fields sit in the same JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<Community> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Assigned to a primitive; a null value would throw on unboxing, consistent with the field
        // being declared required.
        final boolean referralVisible = reader.readBoolean($responseFields[1]);
        final String tokenGiftAvailable = reader.readString($responseFields[2]);
        final Integer permissionRoleMapMasterId = reader.readInt($responseFields[3]);
        final Integer unreadGiftingCount = reader.readInt($responseFields[4]);
        // Integer is unboxed to int here, so a missing rank fails at this point rather than later.
        final int latestActiveCommunityRank = reader.readInt($responseFields[5]);
        final int previousActiveCommunityRank = reader.readInt($responseFields[6]);
        final String marketCapitalization = reader.readString($responseFields[7]);
        final String marketCapitalizationDelta = reader.readString($responseFields[8]);
        // Uses the same reader that just read this object's own fields, not a nested reader,
        // because the fragment's fields belong to the community object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Community(__typename, referralVisible, tokenGiftAvailable, permissionRoleMapMasterId, unreadGiftingCount, latestActiveCommunityRank, previousActiveCommunityRank, marketCapitalization, marketCapitalizationDelta, fragments);
      }
    }

    /**
     * Holds the typed fragment views of a Community; CommunityListItemFragment is the only one.
     */
    public static class Fragments {
      final CommunityListItemFragment communityListItemFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Rejects null, so equals and hashCode can call the fragment directly.
       */
      public Fragments(CommunityListItemFragment communityListItemFragment) {
        this.communityListItemFragment = Utils.checkNotNull(communityListItemFragment, "communityListItemFragment == null");
      }

      public CommunityListItemFragment communityListItemFragment() {
        return this.communityListItemFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields into the current object instead of under
            // a new key.
            writer.writeFragment(communityListItemFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "communityListItemFragment=" + communityListItemFragment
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
          return this.communityListItemFragment.equals(that.communityListItemFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= communityListItemFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Its single descriptor is keyed on __typename, which the reader uses when deciding to read
       * the fragment from the enclosing object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor names no real reply field of its own; it only marks where to read
         * the spread.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };
        final CommunityListItemFragment.Mapper communityListItemFragmentFieldMapper = new CommunityListItemFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper receives a reader over the same community object, so it sees
          // fields such as id and score alongside those read above.
          final CommunityListItemFragment communityListItemFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CommunityListItemFragment>() {
            @Override
            public CommunityListItemFragment read(ResponseReader reader) {
              return communityListItemFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(communityListItemFragment);
        }
      }
    }
  }

  /**
   * Holds the three declared inputs twice: as typed fields for the accessors, and in valueMap for
   * the library's variable map.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is kept, so variables are listed as communityId, myselfUserId, then
     * loginRequired. The field is transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String communityId;

    private final String myselfUserId;

    private final Input<Boolean> loginRequired;

    Variables(String communityId, String myselfUserId,
        Input<Boolean> loginRequired) {
      this.communityId = communityId;
      this.myselfUserId = myselfUserId;
      this.loginRequired = loginRequired;
      // No null checks here; the only shown caller is the CommunityQuery constructor, which has
      // already checked all three.
      this.valueMap.put("communityId", communityId);
      this.valueMap.put("myselfUserId", myselfUserId);
      // An undefined Input is left out of the map altogether, so the server falls back to the
      // document's default of false. A defined Input is sent with its value.
      if (loginRequired.defined) {
        this.valueMap.put("loginRequired", loginRequired.value);
      }
    }

    public String communityId() {
      return this.communityId;
    }

    public String myselfUserId() {
      return this.myselfUserId;
    }

    public Input<Boolean> loginRequired() {
      return this.loginRequired;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables sent with the query.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same entries as valueMap. Both IDs go through the CustomType.ID adapter, and
     * loginRequired is written only when defined.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("communityId", CustomType.ID, communityId);
          writer.writeCustom("myselfUserId", CustomType.ID, myselfUserId);
          // Same rule as in the constructor, so the map and the written JSON cannot disagree about
          // whether loginRequired is present.
          if (loginRequired.defined) {
            writer.writeBoolean("loginRequired", loginRequired.value);
          }
        }
      };
    }
  }

  /**
   * Mutable staging area for the query's inputs. It is obtained through CommunityQuery.builder()
   * because its constructor is package-private, and build() may be called more than once.
   */
  public static final class Builder {
    private String communityId;

    private String myselfUserId;

    /**
     * Starts absent, so a builder that never sets it produces a request without loginRequired, and
     * the server's default applies.
     */
    private Input<Boolean> loginRequired = Input.absent();

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    public Builder myselfUserId(String myselfUserId) {
      this.myselfUserId = myselfUserId;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable, so this setter never stores a null Input.
     */
    public Builder loginRequired(Boolean loginRequired) {
      this.loginRequired = Input.fromNullable(loginRequired);
      return this;
    }

    /**
     * Takes the caller's Input as given, which allows an explicit Input.absent(), but rejects a
     * null Input itself.
     */
    public Builder loginRequiredInput(Input<Boolean> loginRequired) {
      this.loginRequired = Utils.checkNotNull(loginRequired, "loginRequired == null");
      return this;
    }

    /**
     * Checks the two required IDs here so that an unset field fails with its own name. The
     * constructor then repeats the checks, including the one on loginRequired.
     */
    public CommunityQuery build() {
      Utils.checkNotNull(communityId, "communityId == null");
      Utils.checkNotNull(myselfUserId, "myselfUserId == null");
      return new CommunityQuery(communityId, myselfUserId, loginRequired);
    }
  }
}
