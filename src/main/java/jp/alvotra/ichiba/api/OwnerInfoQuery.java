/*
 * Defines an Apollo GraphQL query that looks up one user by a slug and returns the user's profile
 * fields, an optional community, the community's owner and that owner's sale status through a
 * shared fragment. The query object holds the fixed document text, the operation name and a
 * Variables holder for the slug. The library builds request bodies from these and parses responses
 * through parse, which gives a ResponseReader to Data.Mapper. Each mapper reads its fields in the
 * order of its $responseFields table and passes nested objects to the child type's mapper, so data
 * flows Data → User → Community → Owner → SaleStatus → Fragments. Marshallers walk the same tree
 * in the same order to write a response back out, and every model is immutable once built and
 * caches its toString and hashCode on first use.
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

import jp.alvotra.ichiba.api.fragment.SaleStatusFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The response and wrapped-data type arguments are the same Data class, which is why wrapData can
 * return its argument unchanged.
 */
public final class OwnerInfoQuery implements Query<OwnerInfoQuery.Data, OwnerInfoQuery.Data, OwnerInfoQuery.Variables> {
  /**
   * Returned as-is by operationId(); nothing in this class reads or checks it against
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "5f45537599b7679fb13452262078f6a484eec542b95d654fac267c0cc25a6e43";

  /**
   * minify collapses the indentation and line breaks before the text is stored. The fragment
   * definition is appended because the selection spreads ...SaleStatusFragment, and a GraphQL
   * document must define every fragment it spreads. The fields selected here must stay in step
   * with the $responseFields tables below, since the mappers read only what those tables list.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query OwnerInfo($slug: String!) {\n"
        + "  user(slug: $slug) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    imageUserIconFullPath\n"
        + "    community {\n"
        + "      __typename\n"
        + "      id\n"
        + "      isFollowing\n"
        + "      circulatingSupply\n"
        + "      owner {\n"
        + "        __typename\n"
        + "        id\n"
        + "        inTradable\n"
        + "        saleStatus {\n"
        + "          __typename\n"
        + "          ...SaleStatusFragment\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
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
   * Single shared instance whose name matches the name declared in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OwnerInfo";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance can be reused for repeated
   * requests with the same slug.
   */
  private final OwnerInfoQuery.Variables variables;

  /**
   * A null slug is rejected here with the message "slug == null", so every Variables built by this
   * class holds a non-null slug.
   */
  public OwnerInfoQuery(String slug) {
    Utils.checkNotNull(slug, "slug == null");
    variables = new OwnerInfoQuery.Variables(slug);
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
  public OwnerInfoQuery.Data wrapData(OwnerInfoQuery.Data data) {
    return data;
  }

  @Override
  public OwnerInfoQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper chain is created on each call, because each mapper creates its child mappers as
   * fields when it is constructed.
   */
  @Override
  public ResponseFieldMapper<OwnerInfoQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The builder is the alternative to the public constructor; both end in the same null check.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reads the body and applies responseFieldMapper() to it, using
   * the given adapters for the custom ID type.
   */
  @Override
  public Response<OwnerInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wrapping the bytes in an okio Buffer lets both byte forms share the BufferedSource path above.
   */
  @Override
  public Response<OwnerInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<OwnerInfoQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<OwnerInfoQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags false and true mean no automatic persisted query and the full query document
   * included in the body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as the overload above, with the default adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fully configurable form; the two overloads above are fixed cases of it.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The builder only stores slug; slug(null) is accepted and the failure comes later, from
   * build().
   */
  public static final class Builder {
    private String slug;

    Builder() {
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    public OwnerInfoQuery build() {
      Utils.checkNotNull(slug, "slug == null");
      return new OwnerInfoQuery(slug);
    }
  }

  /**
   * slug is kept twice: as a field that the marshaller writes, and in valueMap, where it can be
   * looked up by name, as the variable reference in Data.$responseFields requires.
   */
  public static final class Variables extends Operation.Variables {
    private final String slug;

    /**
     * Transient, so it is left out of Java serialization; the constructor is its only writer.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String slug) {
      this.slug = slug;
      this.valueMap.put("slug", slug);
    }

    public String slug() {
      return slug;
    }

    /**
     * Callers get a read-only view and cannot add or change variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The key "slug" written here must match the $slug variable declared in QUERY_DOCUMENT.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("slug", slug);
        }
      };
    }
  }

  /**
   * Root of the response tree, holding the single top-level field user.
   */
  public static class Data implements Operation.Data {
    /**
     * The forObject arguments are response name, field name, argument map, optional flag and
     * conditions. The argument map marks user's slug argument as a reference to the variable named
     * "slug" rather than a literal, so its value comes from Variables. The false flag makes user
     * non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("slug", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "slug")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed, so equals, hashCode and the marshaller dereference it without a
     * guard.
     */
    final User user;

    /**
     * Cached string; volatile makes a value stored by one thread visible to others, and two
     * threads racing here both build the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * This flag tells "not yet computed" apart from a real hash of 0, which $hashCode alone could
     * not do.
     */
    private transient volatile boolean $hashCodeMemoized;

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
          // The user is written as a nested object through its own marshaller, so the whole tree
          // is written recursively from here.
          writer.writeObject($responseFields[0], Data.this.user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once; all fields are final, so the cached text cannot go stale. Building it calls
      // the children's toString, which fills their caches too.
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
      // instanceof is also false for null, so equals(null) returns false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h starts at 1, multiplying by 1000003 gives 1000003, which is then XORed
        // with user.hashCode(); a user hash of 0 leaves 1000003. The other models repeat
        // multiply-then-XOR once per field, so the field order affects the result.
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
       * One User.Mapper is created per Data.Mapper and reused for every read.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader positioned on the nested user object, which
        // User.Mapper then consumes.
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // If the reader yields null for user, the constructor's null check throws instead of
        // producing a Data without a user.
        return new Data(user);
      }
    }
  }

  /**
   * __typename, id and name are required and checked in the constructor; imageUserIconFullPath and
   * community may be null, matching their optional flag true in the table.
   */
  public static class User {
    /**
     * Entries are addressed by index 0 to 4 in both the marshaller and the Mapper, so reordering
     * this table means updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("community", "community", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String imageUserIconFullPath;

    final Community community;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String id, String name, String imageUserIconFullPath, Community community) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.imageUserIconFullPath = imageUserIconFullPath;
      this.community = community;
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

    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    public Community community() {
      return this.community;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          // id is declared with CustomType.ID, so it is written through writeCustom and the scalar
          // adapters; the cast is valid because forCustomType builds a CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User.this.id);
          writer.writeString($responseFields[2], User.this.name);
          writer.writeString($responseFields[3], User.this.imageUserIconFullPath);
          // community is optional, so a null community is written as a null object instead of
          // calling marshaller() on null.
          writer.writeObject($responseFields[4], User.this.community != null ? User.this.community.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
          + "community=" + community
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
        // The optional fields use a null-aware comparison: two nulls are equal, while one null and
        // one value are not.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
         && ((this.community == null) ? (that.community == null) : this.community.equals(that.community));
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
        h ^= name.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, which keeps hashCode consistent with the null-aware
        // equals.
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        h *= 1000003;
        h ^= (community == null) ? 0 : community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID comes back through the scalar adapters and is cast to String; the cast holds only
        // while the adapters return a String for CustomType.ID, and otherwise it throws
        // ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String imageUserIconFullPath = reader.readString($responseFields[3]);
        // A null community is passed on to the User constructor, which accepts it.
        final Community community = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        return new User(__typename, id, name, imageUserIconFullPath, community);
      }
    }
  }

  /**
   * owner is required and circulatingSupply may be null; isFollowing is a primitive boolean, so it
   * always holds true or false.
   */
  public static class Community {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFollowing", "isFollowing", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("circulatingSupply", "circulatingSupply", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final boolean isFollowing;

    /**
     * Integer rather than int, so a missing supply stays distinct from zero.
     */
    final Integer circulatingSupply;

    final Owner owner;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community(String __typename, String id, boolean isFollowing, Integer circulatingSupply, Owner owner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.isFollowing = isFollowing;
      this.circulatingSupply = circulatingSupply;
      // owner is required, so the marshaller, equals and hashCode dereference it without guards.
      this.owner = Utils.checkNotNull(owner, "owner == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public boolean isFollowing() {
      return this.isFollowing;
    }

    public Integer circulatingSupply() {
      return this.circulatingSupply;
    }

    public Owner owner() {
      return this.owner;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Community.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          // writeBoolean takes a Boolean, so the primitive is boxed here.
          writer.writeBoolean($responseFields[2], Community.this.isFollowing);
          // A null circulatingSupply is passed through to writeInt as a null value.
          writer.writeInt($responseFields[3], Community.this.circulatingSupply);
          writer.writeObject($responseFields[4], Community.this.owner.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "isFollowing=" + isFollowing + ", "
          + "circulatingSupply=" + circulatingSupply + ", "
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.isFollowing == that.isFollowing
         && ((this.circulatingSupply == null) ? (that.circulatingSupply == null) : this.circulatingSupply.equals(that.circulatingSupply))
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
        // Boolean.hashCode() is 1231 for true and 1237 for false, so the flag contributes one of
        // those two values.
        h ^= Boolean.valueOf(isFollowing).hashCode();
        h *= 1000003;
        h ^= (circulatingSupply == null) ? 0 : circulatingSupply.hashCode();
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
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The table marks isFollowing non-optional; the Boolean from readBoolean is unboxed into
        // the primitive, so a null value would raise NullPointerException at this line.
        final boolean isFollowing = reader.readBoolean($responseFields[2]);
        // readInt returns an Integer, so a null supply is kept as null.
        final Integer circulatingSupply = reader.readInt($responseFields[3]);
        final Owner owner = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        return new Community(__typename, id, isFollowing, circulatingSupply, owner);
      }
    }
  }

  /**
   * inTradable is a nullable Boolean, unlike Community.isFollowing, so it can be true, false or
   * absent, while saleStatus is required.
   */
  public static class Owner {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("inTradable", "inTradable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("saleStatus", "saleStatus", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Boolean inTradable;

    final SaleStatus saleStatus;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Owner(String __typename, String id, Boolean inTradable, SaleStatus saleStatus) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.inTradable = inTradable;
      this.saleStatus = Utils.checkNotNull(saleStatus, "saleStatus == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Boolean inTradable() {
      return this.inTradable;
    }

    public SaleStatus saleStatus() {
      return this.saleStatus;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner.this.id);
          writer.writeBoolean($responseFields[2], Owner.this.inTradable);
          // saleStatus is never null after construction, so its marshaller is called without a
          // null guard.
          writer.writeObject($responseFields[3], Owner.this.saleStatus.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "inTradable=" + inTradable + ", "
          + "saleStatus=" + saleStatus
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.inTradable == null) ? (that.inTradable == null) : this.inTradable.equals(that.inTradable))
         && this.saleStatus.equals(that.saleStatus);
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
        // null contributes 0; true and false contribute Boolean's fixed hash values.
        h ^= (inTradable == null) ? 0 : inTradable.hashCode();
        h *= 1000003;
        h ^= saleStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      final SaleStatus.Mapper saleStatusFieldMapper = new SaleStatus.Mapper();

      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The result stays boxed, so a null inTradable is kept as null.
        final Boolean inTradable = reader.readBoolean($responseFields[2]);
        final SaleStatus saleStatus = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<SaleStatus>() {
          @Override
          public SaleStatus read(ResponseReader reader) {
            return saleStatusFieldMapper.map(reader);
          }
        });
        return new Owner(__typename, id, inTradable, saleStatus);
      }
    }
  }

  /**
   * SaleStatus holds only its own __typename; its data fields such as isOnSale live in
   * SaleStatusFragment, reached through fragments().
   */
  public static class SaleStatus {
    /**
     * Only __typename is listed because the fragment's fields are read by the fragment mapper from
     * this same reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so fragments() never returns null.
     */
    public SaleStatus(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], SaleStatus.this.__typename);
          // The fragment's fields are written into the same writer, not under a key of their own,
          // so they sit beside __typename in the saleStatus object, mirroring how Mapper reads
          // them.
          SaleStatus.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SaleStatus{"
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
      if (o instanceof SaleStatus) {
        SaleStatus that = (SaleStatus) o;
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

    /**
     * Holds the fragment spreads of this selection; here there is exactly one, SaleStatusFragment,
     * and it is required.
     */
    public static class Fragments {
      final SaleStatusFragment saleStatusFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(SaleStatusFragment saleStatusFragment) {
        this.saleStatusFragment = Utils.checkNotNull(saleStatusFragment, "saleStatusFragment == null");
      }

      public SaleStatusFragment saleStatusFragment() {
        return this.saleStatusFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields at the current level rather than as a
            // nested object.
            writer.writeFragment(saleStatusFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "saleStatusFragment=" + saleStatusFragment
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
          return this.saleStatusFragment.equals(that.saleStatusFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= saleStatusFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment field is keyed on "__typename" with an empty condition list, so no
         * condition causes the fragment to be skipped for a SaleStatus value.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once with this mapper and reused on each read.
         */
        final SaleStatusFragment.Mapper saleStatusFragmentFieldMapper = new SaleStatusFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives the callback a reader over the same object, so the fragment mapper
          // sees saleStatus's own fields directly.
          final SaleStatusFragment saleStatusFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SaleStatusFragment>() {
            @Override
            public SaleStatusFragment read(ResponseReader reader) {
              return saleStatusFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(saleStatusFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SaleStatus> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SaleStatus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed straight on, not through readObject, because the fragment
        // fields are not nested under a key; __typename has already been read at this point.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // A null fragment would already have failed in the Fragments constructor, so both
        // arguments are non-null here.
        return new SaleStatus(__typename, fragments);
      }
    }
  }
}
