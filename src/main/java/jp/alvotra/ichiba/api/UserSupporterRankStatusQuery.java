/*
 * Declares a GraphQL query that asks for one community, its owner, one user's following info in
 * that community and that user's supporter rank status, and turns the JSON reply into immutable
 * value objects. A caller builds the query with both ids, either directly or through Builder, and
 * Variables keeps them and writes both as ID custom scalars when the request body is composed.
 * Parsing runs through SimpleOperationResponseParser, which uses responseFieldMapper():
 * Data.Mapper reads the community object and hands each nested object down to the mapper of its
 * class. Each response class keeps its fields in a static $responseFields array, and its mapper,
 * its marshaller and the query text must all agree on the positions in that array.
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

import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, so callers receive the same Data object the
 * mapper built. The only instance field is final and set in the constructor, so a query does not
 * change after it is built.
 */
public final class UserSupporterRankStatusQuery implements Query<UserSupporterRankStatusQuery.Data, UserSupporterRankStatusQuery.Data, UserSupporterRankStatusQuery.Variables> {
  /**
   * Returned as is by operationId(). It is a fixed string and is not recomputed from
   * QUERY_DOCUMENT, so editing the document leaves it unchanged.
   */
  public static final String OPERATION_ID = "2cfe18faac561e1a50a62ce87c261bc9a76f9e33555d7e87e3c1f97e6758114e";

  /**
   * Minified once, when the class loads. Both variables are non-null IDs: $communityId selects the
   * community, and $userId feeds two fields, followingInfo and userSupporterRank. Every selection
   * set asks for __typename, which each mapper reads first and each constructor requires. Field
   * names and nesting here must line up with the $responseFields arrays below, because a field
   * added here but not listed there is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserSupporterRankStatus($userId: ID!, $communityId: ID!) {\n"
        + "  community(communityId: $communityId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    owner {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      job\n"
        + "      imageFullPath\n"
        + "    }\n"
        + "    followingInfo(userId: $userId) {\n"
        + "      __typename\n"
        + "      userCardBalance\n"
        + "      isInitialSupporter\n"
        + "      roleName\n"
        + "      displayActiveScore\n"
        + "      user {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    userSupporterRank(userId: $userId) {\n"
        + "      __typename\n"
        + "      supporterRank {\n"
        + "        __typename\n"
        + "        id\n"
        + "        communitySupporterRankId\n"
        + "        name\n"
        + "        iconPath\n"
        + "        defaultIcon\n"
        + "        isSupporterRankBenefit\n"
        + "      }\n"
        + "      nextSupporterRank {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        amount\n"
        + "      }\n"
        + "      leftDays\n"
        + "      continuityDays\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance. The name it returns is the same as the operation name written
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserSupporterRankStatus";
    }
  };

  /**
   * Built once by the constructor, and variables() returns this same instance on every call.
   */
  private final UserSupporterRankStatusQuery.Variables variables;

  /**
   * Both ids are checked before Variables is built, so a null id fails at construction with the
   * given message rather than later, when the request body is composed. The Builder path runs the
   * same checks in build() and then again here.
   */
  public UserSupporterRankStatusQuery(String userId, String communityId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(communityId, "communityId == null");
    variables = new UserSupporterRankStatusQuery.Variables(userId, communityId);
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
   * With Data as both type parameters there is nothing to unwrap, so the parsed data is passed
   * through unchanged.
   */
  @Override
  public UserSupporterRankStatusQuery.Data wrapData(UserSupporterRankStatusQuery.Data data) {
    return data;
  }

  @Override
  public UserSupporterRankStatusQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper is returned on each call. Its only state is the child mapper it creates
   * for the community field.
   */
  @Override
  public ResponseFieldMapper<UserSupporterRankStatusQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Returns an empty Builder. Both ids must be set before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The parser reads the reply from source and builds Data through responseFieldMapper(). The
   * given adapters decide how custom scalars such as CustomType.ID become Java values.
   */
  @Override
  public Response<UserSupporterRankStatusQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, so the reply is parsed by
   * the overload above.
   */
  @Override
  public Response<UserSupporterRankStatusQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form, with ScalarTypeAdapters.DEFAULT filled in.
   */
  @Override
  public Response<UserSupporterRankStatusQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Goes through the ByteString overload with the default adapters, which in turn wraps the bytes
   * in a Buffer.
   */
  @Override
  public Response<UserSupporterRankStatusQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the composer is asked to
   * include QUERY_DOCUMENT itself in the body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags. With withQueryDocument false, the composer is told not to
   * include the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable helper. Its setters store values as given, null included, and only build() checks
   * them, so the fields can be filled in any order. Calling build() again yields another query
   * with the same ids.
   */
  public static final class Builder {
    private String userId;

    private String communityId;

    Builder() {
    }

    /**
     * Returns this so calls can be chained. A later call overwrites the earlier value.
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Like userId(), this stores the value without checking it and returns this for chaining.
     */
    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    /**
     * Throws if userId or communityId was never set or was set to null. The public constructor
     * then repeats the same checks.
     */
    public UserSupporterRankStatusQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(communityId, "communityId == null");
      return new UserSupporterRankStatusQuery(userId, communityId);
    }
  }

  /**
   * Holds the two ids twice: as typed fields, used by the accessors and the marshaller, and as a
   * name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String communityId;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists userId before communityId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code gets a Variables only from a query. Both keys are filled
     * here, and nothing in this class changes the map afterwards.
     */
    Variables(String userId, String communityId) {
      this.userId = userId;
      this.communityId = communityId;
      this.valueMap.put("userId", userId);
      this.valueMap.put("communityId", communityId);
    }

    public String userId() {
      return userId;
    }

    public String communityId() {
      return communityId;
    }

    /**
     * Wraps the map in an unmodifiable view, so callers cannot add, replace or remove variables. A
     * new view is made on each call.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each id with the ID custom type rather than as a plain string, so the scalar adapter
     * for ID decides its wire form. The names written must match $userId and $communityId in
     * QUERY_DOCUMENT.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("userId", CustomType.ID, userId);
          writer.writeCustom("communityId", CustomType.ID, communityId);
        }
      };
    }
  }

  /**
   * Root of the reply, holding the single top-level community field. Its equality, hash and text
   * form depend only on that field.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, read and written at index 0. The argument map says communityId is taken from the
     * variable named communityId, and the true flag marks the field as optional, so a null
     * community is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("community", "community", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the constructor does not check it, so callers have to test it before
     * reading further down.
     */
    final Community community;

    /**
     * Cached text form, filled on the first toString() call. It is volatile so other threads see
     * the finished string; if two threads race, both build the same text.
     */
    private transient volatile String $toString;

    /**
     * The memoized hash. It holds a real value only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both are volatile, a thread that reads true here also sees
     * the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Community community) {
      this.community = community;
    }

    public Community community() {
      return this.community;
    }

    /**
     * Writes the tree back through a ResponseWriter in the same shape the mapper reads. A missing
     * community is written as null instead of calling a marshaller on it.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.community != null ? Data.this.community.marshaller() : null);
        }
      };
    }

    /**
     * Caching holds because every field is final and each nested class is built the same way, so
     * the text cannot go stale.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "community=" + community
          + "}";
      }
      return $toString;
    }

    /**
     * Compares by value and treats two null communities as equal. Any object that is not a Data,
     * including null, is unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.community == null) ? (that.community == null) : this.community.equals(that.community));
      }
      return false;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
     * counting null as 0; int overflow simply wraps. With a null community, 1 * 1000003 gives
     * 1000003, and XOR 0 leaves 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (community == null) ? 0 : community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Community.Mapper and reuses it for every read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader is the callback readObject uses for the nested community
        // object. It forwards to the shared Community.Mapper.
        final Community community = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        // Data is built even when community came back null, since its constructor does not check
        // the value.
        return new Data(community);
      }
    }
  }

  /**
   * A community with its required owner and the two parts that depend on userId, either of which
   * may be null.
   */
  public static class Community {
    /**
     * Indexes 0 to 4 are shared by the mapper and the marshaller, so reordering entries means
     * changing both. __typename, id and owner are marked non-optional, while followingInfo and
     * userSupporterRank take userId from the userId variable and are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followingInfo", "followingInfo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userSupporterRank", "userSupporterRank", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Owner owner;

    final FollowingInfo followingInfo;

    final UserSupporterRank userSupporterRank;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Enforces the required fields: a reply missing __typename, id or owner fails here. A null
     * followingInfo or userSupporterRank is kept as null.
     */
    public Community(String __typename, String id, Owner owner, FollowingInfo followingInfo, UserSupporterRank userSupporterRank) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.owner = Utils.checkNotNull(owner, "owner == null");
      this.followingInfo = followingInfo;
      this.userSupporterRank = userSupporterRank;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Owner owner() {
      return this.owner;
    }

    public FollowingInfo followingInfo() {
      return this.followingInfo;
    }

    public UserSupporterRank userSupporterRank() {
      return this.userSupporterRank;
    }

    /**
     * The owner marshaller is called without a null check because the constructor guarantees owner
     * is present. The two optional objects are written as null when absent.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Community.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          writer.writeObject($responseFields[2], Community.this.owner.marshaller());
          writer.writeObject($responseFields[3], Community.this.followingInfo != null ? Community.this.followingInfo.marshaller() : null);
          writer.writeObject($responseFields[4], Community.this.userSupporterRank != null ? Community.this.userSupporterRank.marshaller() : null);
        }
      };
    }

    /**
     * Built once from the fields in declaration order. Nested objects contribute their own cached
     * text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "owner=" + owner + ", "
          + "followingInfo=" + followingInfo + ", "
          + "userSupporterRank=" + userSupporterRank
          + "}";
      }
      return $toString;
    }

    /**
     * Required fields are compared with equals directly, since the constructor rules out null for
     * them. Optional ones use a null-safe form in which two nulls match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Community) {
        Community that = (Community) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.owner.equals(that.owner)
         && ((this.followingInfo == null) ? (that.followingInfo == null) : this.followingInfo.equals(that.followingInfo))
         && ((this.userSupporterRank == null) ? (that.userSupporterRank == null) : this.userSupporterRank.equals(that.userSupporterRank));
      }
      return false;
    }

    /**
     * Same scheme as Data, with five rounds of multiplying by 1000003 and then XOR, in field
     * order, so swapping two field values changes the hash. Only the last two fields can add 0 for
     * null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        h *= 1000003;
        h ^= (followingInfo == null) ? 0 : followingInfo.hashCode();
        h *= 1000003;
        h ^= (userSupporterRank == null) ? 0 : userSupporterRank.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The three child mappers are created once per Community.Mapper and reused across reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Community> {
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      final FollowingInfo.Mapper followingInfoFieldMapper = new FollowingInfo.Mapper();

      final UserSupporterRank.Mapper userSupporterRankFieldMapper = new UserSupporterRank.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast assumes the adapter for CustomType.ID yields
        // a String; any other type would fail here with ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Owner owner = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        final FollowingInfo followingInfo = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<FollowingInfo>() {
          @Override
          public FollowingInfo read(ResponseReader reader) {
            return followingInfoFieldMapper.map(reader);
          }
        });
        final UserSupporterRank userSupporterRank = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<UserSupporterRank>() {
          @Override
          public UserSupporterRank read(ResponseReader reader) {
            return userSupporterRankFieldMapper.map(reader);
          }
        });
        // A missing required value shows up as the constructor's check message, for example "owner
        // == null".
        return new Community(__typename, id, owner, followingInfo, userSupporterRank);
      }
    }
  }

  /**
   * The community owner: __typename, id and name are required, while job and image path are
   * optional.
   */
  public static class Owner {
    /**
     * job and imageFullPath are marked optional, and the other three must be present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job", "job", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageFullPath", "imageFullPath", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String job;

    final String imageFullPath;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, id or name. job and imageFullPath are stored as given, null
     * included.
     */
    public Owner(String __typename, String id, String name, String job, String imageFullPath) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.job = job;
      this.imageFullPath = imageFullPath;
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

    public String job() {
      return this.job;
    }

    public String imageFullPath() {
      return this.imageFullPath;
    }

    /**
     * Writes the optional strings even when they are null, passing null to the writer.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner.this.id);
          writer.writeString($responseFields[2], Owner.this.name);
          writer.writeString($responseFields[3], Owner.this.job);
          writer.writeString($responseFields[4], Owner.this.imageFullPath);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "job=" + job + ", "
          + "imageFullPath=" + imageFullPath
          + "}";
      }
      return $toString;
    }

    /**
     * Null-safe only for job and imageFullPath, the two fields the constructor allows to be null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.job == null) ? (that.job == null) : this.job.equals(that.job))
         && ((this.imageFullPath == null) ? (that.imageFullPath == null) : this.imageFullPath.equals(that.imageFullPath));
      }
      return false;
    }

    /**
     * Five rounds of multiplying by 1000003 and then XOR. A null job or imageFullPath adds 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (job == null) ? 0 : job.hashCode();
        h *= 1000003;
        h ^= (imageFullPath == null) ? 0 : imageFullPath.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owner has no nested objects, so this mapper needs no child mappers and keeps no state.
     */
    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String job = reader.readString($responseFields[3]);
        final String imageFullPath = reader.readString($responseFields[4]);
        return new Owner(__typename, id, name, job, imageFullPath);
      }
    }
  }

  /**
   * The user's standing in the community. Only __typename is required, so every other field can be
   * null.
   */
  public static class FollowingInfo {
    /**
     * userCardBalance is read as a String, not a number, and displayActiveScore as an Int. user is
     * the only nested object at this level.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userCardBalance", "userCardBalance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isInitialSupporter", "isInitialSupporter", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("roleName", "roleName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("displayActiveScore", "displayActiveScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userCardBalance;

    /**
     * Boxed so that an absent value stays null instead of becoming false. displayActiveScore uses
     * Integer for the same reason.
     */
    final Boolean isInitialSupporter;

    final String roleName;

    final Integer displayActiveScore;

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. All other arguments, the nested user included, may be null.
     */
    public FollowingInfo(String __typename, String userCardBalance, Boolean isInitialSupporter, String roleName, Integer displayActiveScore, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userCardBalance = userCardBalance;
      this.isInitialSupporter = isInitialSupporter;
      this.roleName = roleName;
      this.displayActiveScore = displayActiveScore;
      this.user = user;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userCardBalance() {
      return this.userCardBalance;
    }

    public Boolean isInitialSupporter() {
      return this.isInitialSupporter;
    }

    public String roleName() {
      return this.roleName;
    }

    public Integer displayActiveScore() {
      return this.displayActiveScore;
    }

    public User user() {
      return this.user;
    }

    /**
     * user is written as null when absent. Null Boolean and Integer values are passed straight to
     * the writer.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], FollowingInfo.this.__typename);
          writer.writeString($responseFields[1], FollowingInfo.this.userCardBalance);
          writer.writeBoolean($responseFields[2], FollowingInfo.this.isInitialSupporter);
          writer.writeString($responseFields[3], FollowingInfo.this.roleName);
          writer.writeInt($responseFields[4], FollowingInfo.this.displayActiveScore);
          writer.writeObject($responseFields[5], FollowingInfo.this.user != null ? FollowingInfo.this.user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowingInfo{"
          + "__typename=" + __typename + ", "
          + "userCardBalance=" + userCardBalance + ", "
          + "isInitialSupporter=" + isInitialSupporter + ", "
          + "roleName=" + roleName + ", "
          + "displayActiveScore=" + displayActiveScore + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    /**
     * Every field except __typename is compared in the null-safe form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowingInfo) {
        FollowingInfo that = (FollowingInfo) o;
        return this.__typename.equals(that.__typename)
         && ((this.userCardBalance == null) ? (that.userCardBalance == null) : this.userCardBalance.equals(that.userCardBalance))
         && ((this.isInitialSupporter == null) ? (that.isInitialSupporter == null) : this.isInitialSupporter.equals(that.isInitialSupporter))
         && ((this.roleName == null) ? (that.roleName == null) : this.roleName.equals(that.roleName))
         && ((this.displayActiveScore == null) ? (that.displayActiveScore == null) : this.displayActiveScore.equals(that.displayActiveScore))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    /**
     * Six rounds of multiplying by 1000003 and then XOR, in field order. Each null field adds 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userCardBalance == null) ? 0 : userCardBalance.hashCode();
        h *= 1000003;
        h ^= (isInitialSupporter == null) ? 0 : isInitialSupporter.hashCode();
        h *= 1000003;
        h ^= (roleName == null) ? 0 : roleName.hashCode();
        h *= 1000003;
        h ^= (displayActiveScore == null) ? 0 : displayActiveScore.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One User.Mapper, reused for the nested user on every read.
     */
    public static final class Mapper implements ResponseFieldMapper<FollowingInfo> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public FollowingInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userCardBalance = reader.readString($responseFields[1]);
        final Boolean isInitialSupporter = reader.readBoolean($responseFields[2]);
        final String roleName = reader.readString($responseFields[3]);
        final Integer displayActiveScore = reader.readInt($responseFields[4]);
        final User user = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new FollowingInfo(__typename, userCardBalance, isInitialSupporter, roleName, displayActiveScore, user);
      }
    }
  }

  /**
   * A minimal user record: every field is required and checked in the constructor.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Any null argument fails, because this class has no optional fields.
     */
    public User(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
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
     * All three fields are written without null handling, since none of them can be null.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User.this.id);
          writer.writeString($responseFields[2], User.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Plain equals on all three fields, since none can be null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three rounds. The first step turns 1 into 1000003 and XORs the __typename hash into it, and
     * the id and name steps follow the same pattern.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * User has no nested objects, so this mapper keeps no state.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new User(__typename, id, name);
      }
    }
  }

  /**
   * The user's rank status: the current rank is required, while the next rank and both day counts
   * are optional.
   */
  public static class UserSupporterRank {
    /**
     * supporterRank is marked non-optional and nextSupporterRank optional. leftDays and
     * continuityDays are Ints that may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("supporterRank", "supporterRank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("nextSupporterRank", "nextSupporterRank", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("leftDays", "leftDays", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("continuityDays", "continuityDays", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final SupporterRank supporterRank;

    final NextSupporterRank nextSupporterRank;

    final Integer leftDays;

    final Integer continuityDays;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails on a null __typename or supporterRank. A null nextSupporterRank, leftDays or
     * continuityDays is kept.
     */
    public UserSupporterRank(String __typename, SupporterRank supporterRank, NextSupporterRank nextSupporterRank, Integer leftDays, Integer continuityDays) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.supporterRank = Utils.checkNotNull(supporterRank, "supporterRank == null");
      this.nextSupporterRank = nextSupporterRank;
      this.leftDays = leftDays;
      this.continuityDays = continuityDays;
    }

    public String __typename() {
      return this.__typename;
    }

    public SupporterRank supporterRank() {
      return this.supporterRank;
    }

    public NextSupporterRank nextSupporterRank() {
      return this.nextSupporterRank;
    }

    public Integer leftDays() {
      return this.leftDays;
    }

    public Integer continuityDays() {
      return this.continuityDays;
    }

    /**
     * supporterRank's marshaller is called directly because the constructor guarantees it is
     * present. nextSupporterRank is written as null when absent.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UserSupporterRank.this.__typename);
          writer.writeObject($responseFields[1], UserSupporterRank.this.supporterRank.marshaller());
          writer.writeObject($responseFields[2], UserSupporterRank.this.nextSupporterRank != null ? UserSupporterRank.this.nextSupporterRank.marshaller() : null);
          writer.writeInt($responseFields[3], UserSupporterRank.this.leftDays);
          writer.writeInt($responseFields[4], UserSupporterRank.this.continuityDays);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserSupporterRank{"
          + "__typename=" + __typename + ", "
          + "supporterRank=" + supporterRank + ", "
          + "nextSupporterRank=" + nextSupporterRank + ", "
          + "leftDays=" + leftDays + ", "
          + "continuityDays=" + continuityDays
          + "}";
      }
      return $toString;
    }

    /**
     * supporterRank is compared directly, and the three optional fields in the null-safe form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSupporterRank) {
        UserSupporterRank that = (UserSupporterRank) o;
        return this.__typename.equals(that.__typename)
         && this.supporterRank.equals(that.supporterRank)
         && ((this.nextSupporterRank == null) ? (that.nextSupporterRank == null) : this.nextSupporterRank.equals(that.nextSupporterRank))
         && ((this.leftDays == null) ? (that.leftDays == null) : this.leftDays.equals(that.leftDays))
         && ((this.continuityDays == null) ? (that.continuityDays == null) : this.continuityDays.equals(that.continuityDays));
      }
      return false;
    }

    /**
     * Five rounds. supporterRank contributes its own memoized hash, and each null optional field
     * adds 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= supporterRank.hashCode();
        h *= 1000003;
        h ^= (nextSupporterRank == null) ? 0 : nextSupporterRank.hashCode();
        h *= 1000003;
        h ^= (leftDays == null) ? 0 : leftDays.hashCode();
        h *= 1000003;
        h ^= (continuityDays == null) ? 0 : continuityDays.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Both child mappers are created once and reused across reads.
     */
    public static final class Mapper implements ResponseFieldMapper<UserSupporterRank> {
      final SupporterRank.Mapper supporterRankFieldMapper = new SupporterRank.Mapper();

      final NextSupporterRank.Mapper nextSupporterRankFieldMapper = new NextSupporterRank.Mapper();

      /**
       * Reads in index order: typename, current rank, next rank, then both day counts.
       */
      @Override
      public UserSupporterRank map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SupporterRank supporterRank = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SupporterRank>() {
          @Override
          public SupporterRank read(ResponseReader reader) {
            return supporterRankFieldMapper.map(reader);
          }
        });
        final NextSupporterRank nextSupporterRank = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<NextSupporterRank>() {
          @Override
          public NextSupporterRank read(ResponseReader reader) {
            return nextSupporterRankFieldMapper.map(reader);
          }
        });
        final Integer leftDays = reader.readInt($responseFields[3]);
        final Integer continuityDays = reader.readInt($responseFields[4]);
        return new UserSupporterRank(__typename, supporterRank, nextSupporterRank, leftDays, continuityDays);
      }
    }
  }

  /**
   * The rank the user currently holds. Only its __typename and id are required.
   */
  public static class SupporterRank {
    /**
     * communitySupporterRankId is a second ID-typed field and may be null. The four fields after
     * it are also optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("communitySupporterRankId", "communitySupporterRankId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconPath", "iconPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("defaultIcon", "defaultIcon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSupporterRankBenefit", "isSupporterRankBenefit", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String communitySupporterRankId;

    final String name;

    final String iconPath;

    final String defaultIcon;

    final Boolean isSupporterRankBenefit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename and id. The other five values are stored as given.
     */
    public SupporterRank(String __typename, String id, String communitySupporterRankId, String name, String iconPath, String defaultIcon, Boolean isSupporterRankBenefit) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.communitySupporterRankId = communitySupporterRankId;
      this.name = name;
      this.iconPath = iconPath;
      this.defaultIcon = defaultIcon;
      this.isSupporterRankBenefit = isSupporterRankBenefit;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String communitySupporterRankId() {
      return this.communitySupporterRankId;
    }

    public String name() {
      return this.name;
    }

    public String iconPath() {
      return this.iconPath;
    }

    public String defaultIcon() {
      return this.defaultIcon;
    }

    public Boolean isSupporterRankBenefit() {
      return this.isSupporterRankBenefit;
    }

    /**
     * Both ID fields go through writeCustom, so the ID adapter formats them.
     * communitySupporterRankId may be null at this point.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], SupporterRank.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], SupporterRank.this.id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], SupporterRank.this.communitySupporterRankId);
          writer.writeString($responseFields[3], SupporterRank.this.name);
          writer.writeString($responseFields[4], SupporterRank.this.iconPath);
          writer.writeString($responseFields[5], SupporterRank.this.defaultIcon);
          writer.writeBoolean($responseFields[6], SupporterRank.this.isSupporterRankBenefit);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SupporterRank{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "communitySupporterRankId=" + communitySupporterRankId + ", "
          + "name=" + name + ", "
          + "iconPath=" + iconPath + ", "
          + "defaultIcon=" + defaultIcon + ", "
          + "isSupporterRankBenefit=" + isSupporterRankBenefit
          + "}";
      }
      return $toString;
    }

    /**
     * Null-safe comparison for the five optional fields, and direct equals for __typename and id.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SupporterRank) {
        SupporterRank that = (SupporterRank) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.communitySupporterRankId == null) ? (that.communitySupporterRankId == null) : this.communitySupporterRankId.equals(that.communitySupporterRankId))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.iconPath == null) ? (that.iconPath == null) : this.iconPath.equals(that.iconPath))
         && ((this.defaultIcon == null) ? (that.defaultIcon == null) : this.defaultIcon.equals(that.defaultIcon))
         && ((this.isSupporterRankBenefit == null) ? (that.isSupporterRankBenefit == null) : this.isSupporterRankBenefit.equals(that.isSupporterRankBenefit));
      }
      return false;
    }

    /**
     * Seven rounds of multiplying by 1000003 and then XOR. A null optional field adds 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (communitySupporterRankId == null) ? 0 : communitySupporterRankId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (iconPath == null) ? 0 : iconPath.hashCode();
        h *= 1000003;
        h ^= (defaultIcon == null) ? 0 : defaultIcon.hashCode();
        h *= 1000003;
        h ^= (isSupporterRankBenefit == null) ? 0 : isSupporterRankBenefit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * SupporterRank has no nested objects, so this mapper keeps no state.
     */
    public static final class Mapper implements ResponseFieldMapper<SupporterRank> {
      @Override
      public SupporterRank map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Casting a null result yields null, so an absent communitySupporterRankId passes through
        // without error.
        final String communitySupporterRankId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String iconPath = reader.readString($responseFields[4]);
        final String defaultIcon = reader.readString($responseFields[5]);
        final Boolean isSupporterRankBenefit = reader.readBoolean($responseFields[6]);
        return new SupporterRank(__typename, id, communitySupporterRankId, name, iconPath, defaultIcon, isSupporterRankBenefit);
      }
    }
  }

  /**
   * The rank the user could reach next. Only __typename and id are required.
   */
  public static class NextSupporterRank {
    /**
     * name and amount are optional, and amount is read as an Int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final Integer amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and id. A null name or amount is kept.
     */
    public NextSupporterRank(String __typename, String id, String name, Integer amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.amount = amount;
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

    public Integer amount() {
      return this.amount;
    }

    /**
     * A null amount is passed straight to writeInt, and a null name to writeString.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], NextSupporterRank.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], NextSupporterRank.this.id);
          writer.writeString($responseFields[2], NextSupporterRank.this.name);
          writer.writeInt($responseFields[3], NextSupporterRank.this.amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NextSupporterRank{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    /**
     * name and amount are compared in the null-safe form, and __typename and id directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NextSupporterRank) {
        NextSupporterRank that = (NextSupporterRank) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    /**
     * Four rounds of multiplying by 1000003 and then XOR, in field order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in index order and has no nested objects to delegate to.
     */
    public static final class Mapper implements ResponseFieldMapper<NextSupporterRank> {
      @Override
      public NextSupporterRank map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Integer amount = reader.readInt($responseFields[3]);
        return new NextSupporterRank(__typename, id, name, amount);
      }
    }
  }
}
