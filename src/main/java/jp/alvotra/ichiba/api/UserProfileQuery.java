/*
 * Describes a GraphQL query that fetches one user's profile by user id, sends it, and turns the
 * JSON reply into an immutable object tree. The tree runs Data, then User, then a list of
 * ManagingCommunity entries, each holding an Owner. Callers build the query with the constructor
 * or Builder, and composeRequestBody sends the query text together with the Variables marshaller
 * output. The parse methods pass the reply to SimpleOperationResponseParser, which walks the tree
 * through the Mapper returned by responseFieldMapper. Each node class keeps a $responseFields
 * array, which its Mapper reads and its marshaller writes by the same indices, and each caches its
 * toString and hashCode results.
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
import java.util.List;
import java.util.Map;

import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UserProfileQuery implements Query<UserProfileQuery.Data, UserProfileQuery.Data, UserProfileQuery.Variables> {
  /**
   * A fixed identifier returned by operationId(). It does not depend on the variables, so every
   * instance of this query shares it.
   */
  public static final String OPERATION_ID = "04fc61656ca99e0b4059c282662eaedd858d38d362157d60ea8a0707c8ca93bc";

  /**
   * Minified once, when the class loads. The single $userId variable feeds both the user field and
   * the permissionRoleMapMasterId argument, so one value drives both. The fields selected here
   * must stay in step with the $responseFields arrays below, because each Mapper reads exactly
   * those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserProfile($userId: ID!) {\n"
        + "  user(userId: $userId) {\n"
        + "    __typename\n"
        + "    email\n"
        + "    unauthorizedEmail\n"
        + "    managingCommunities {\n"
        + "      __typename\n"
        + "      id\n"
        + "      permissionRoleMapMasterId(userId: $userId)\n"
        + "      owner {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name written in QUERY_DOCUMENT.
      return "UserProfile";
    }
  };

  /**
   * Built once by the constructor and never replaced, so every call to variables() returns the
   * same holder.
   */
  private final UserProfileQuery.Variables variables;

  public UserProfileQuery(String userId) {
    // A null id fails here, at construction. An empty string is not checked and passes through.
    Utils.checkNotNull(userId, "userId == null");
    variables = new UserProfileQuery.Variables(userId);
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
  public UserProfileQuery.Data wrapData(UserProfileQuery.Data data) {
    // Returns its input unchanged, because the raw data type and the wrapped type are both Data.
    return data;
  }

  @Override
  public UserProfileQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserProfileQuery.Data> responseFieldMapper() {
    // Returns a fresh Mapper on each call. That Mapper creates its own child mappers once and
    // reuses them for the whole reply.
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
  public Response<UserProfileQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser uses this operation's responseFieldMapper to build Data from the stream, and it
    // reads custom scalars such as ID through the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserProfileQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer, so byte input goes through the same BufferedSource
    // path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserProfileQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserProfileQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // full query text along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the version above, but uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the body shape, for example true and false to send the operation id
    // without the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A mutable builder, one field at a time. It checks nothing until build() is called.
   */
  public static final class Builder {
    /**
     * Stays null until userId(...) is called.
     */
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      // Accepts null without complaint; the check happens in build().
      this.userId = userId;
      return this;
    }

    public UserProfileQuery build() {
      // Fails here if userId was never set or was set to null.
      Utils.checkNotNull(userId, "userId == null");
      return new UserProfileQuery(userId);
    }
  }

  /**
   * Holds the single userId value and exposes it in two ways: as a name-to-value map and as a
   * marshaller that writes the request variables.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Marked transient, so it is skipped by Java serialization. A LinkedHashMap keeps the
     * insertion order, and it holds one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      // The key "userId" must equal both the $userId variable in QUERY_DOCUMENT and the
      // variableName entries in the response field arguments, or those arguments cannot be
      // resolved.
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through CustomType.ID, so the ID scalar adapter decides how the string is
          // encoded in the request.
          writer.writeCustom("userId", CustomType.ID, userId);
        }
      };
    }
  }

  /**
   * The root of the reply. Its one field, user, must be present.
   */
  public static class Data implements Operation.Data {
    /**
     * The user field takes one argument, userId. The map with kind Variable and variableName
     * userId marks the argument as a reference to the request variable of that name, not as a
     * literal value. The field is declared non-optional.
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

    /**
     * A lazily built cache. It is volatile so other threads see the stored value; if two threads
     * race, both simply build the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * The hash cache uses this separate flag instead of treating zero as "not yet computed", so a
     * real hash of 0 is cached too.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(User user) {
      // Rejects a null user. A reply whose user came back null therefore fails when the Mapper
      // constructs Data.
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
          // Writes user with the same descriptor that Mapper.map reads, so marshalling and then
          // mapping gives back an equal object.
          writer.writeObject($responseFields[0], Data.this.user.marshaller());
        }
      };
    }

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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's
        // hash. For example, if user.hashCode() is 5, then h is 1000003 ^ 5, which is 1000006. The
        // int multiplications wrap on overflow.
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
       * Created once per Data.Mapper and reused for the nested user object.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested user object to userFieldMapper through an ObjectReader callback. The
        // reader supplies a sub-reader positioned on that object.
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
   * Holds a profile whose __typename and email are required, while unauthorizedEmail and
   * managingCommunities may be null.
   */
  public static class User {
    /**
     * The boolean marks whether a field is optional: false for __typename and email, true for
     * unauthorizedEmail and managingCommunities. Marshaller and Mapper depend on this index order,
     * 0 to 3.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unauthorizedEmail", "unauthorizedEmail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("managingCommunities", "managingCommunities", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String email;

    final String unauthorizedEmail;

    final List<ManagingCommunity> managingCommunities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the two required fields are null-checked; the optional ones are stored as given,
     * including null.
     */
    public User(String __typename, String email, String unauthorizedEmail, List<ManagingCommunity> managingCommunities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.unauthorizedEmail = unauthorizedEmail;
      this.managingCommunities = managingCommunities;
    }

    public String __typename() {
      return this.__typename;
    }

    public String email() {
      return this.email;
    }

    public String unauthorizedEmail() {
      return this.unauthorizedEmail;
    }

    public List<ManagingCommunity> managingCommunities() {
      return this.managingCommunities;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in $responseFields index order, matching the Mapper below.
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeString($responseFields[1], User.this.email);
          writer.writeString($responseFields[2], User.this.unauthorizedEmail);
          writer.writeList($responseFields[3], User.this.managingCommunities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // An unchecked cast of the raw list that the library passes in; the method
              // annotation suppresses the warning. Each element is written as a nested object
              // through its own marshaller.
              for (ManagingCommunity $item : (List<ManagingCommunity>) items) {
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
          + "email=" + email + ", "
          + "unauthorizedEmail=" + unauthorizedEmail + ", "
          + "managingCommunities=" + managingCommunities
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
        // Required fields are compared directly. Optional fields count as equal only when both are
        // null or both are equal.
        return this.__typename.equals(that.__typename)
         && this.email.equals(that.email)
         && ((this.unauthorizedEmail == null) ? (that.unauthorizedEmail == null) : this.unauthorizedEmail.equals(that.unauthorizedEmail))
         && ((this.managingCommunities == null) ? (that.managingCommunities == null) : this.managingCommunities.equals(that.managingCommunities));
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
        h ^= email.hashCode();
        h *= 1000003;
        // A null optional field adds 0 to the hash, which matches the null handling in equals.
        h ^= (unauthorizedEmail == null) ? 0 : unauthorizedEmail.hashCode();
        h *= 1000003;
        h ^= (managingCommunities == null) ? 0 : managingCommunities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * One child mapper is shared by every element of the communities list.
       */
      final ManagingCommunity.Mapper managingCommunityFieldMapper = new ManagingCommunity.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String email = reader.readString($responseFields[1]);
        final String unauthorizedEmail = reader.readString($responseFields[2]);
        // Reads the list one element at a time. Each element is read as an object and mapped by
        // managingCommunityFieldMapper.
        final List<ManagingCommunity> managingCommunities = reader.readList($responseFields[3], new ResponseReader.ListReader<ManagingCommunity>() {
          @Override
          public ManagingCommunity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ManagingCommunity>() {
              @Override
              public ManagingCommunity read(ResponseReader reader) {
                return managingCommunityFieldMapper.map(reader);
              }
            });
          }
        });
        return new User(__typename, email, unauthorizedEmail, managingCommunities);
      }
    }
  }

  /**
   * One community the user manages. Its id is the custom ID scalar, its permission value is a
   * nullable Integer computed per user, and its owner is required.
   */
  public static class ManagingCommunity {
    /**
     * permissionRoleMapMasterId carries the same userId variable reference as Data's user field,
     * so both resolve to the one request variable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("permissionRoleMapMasterId", "permissionRoleMapMasterId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Integer permissionRoleMapMasterId;

    final Owner owner;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks __typename, id and owner. Only permissionRoleMapMasterId may be null.
     */
    public ManagingCommunity(String __typename, String id, Integer permissionRoleMapMasterId, Owner owner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.permissionRoleMapMasterId = permissionRoleMapMasterId;
      this.owner = Utils.checkNotNull(owner, "owner == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Integer permissionRoleMapMasterId() {
      return this.permissionRoleMapMasterId;
    }

    public Owner owner() {
      return this.owner;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ManagingCommunity.this.__typename);
          // The cast works because index 1 was built with forCustomType. If a different field
          // factory were used at that index, the cast would throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], ManagingCommunity.this.id);
          writer.writeInt($responseFields[2], ManagingCommunity.this.permissionRoleMapMasterId);
          writer.writeObject($responseFields[3], ManagingCommunity.this.owner.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ManagingCommunity{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "permissionRoleMapMasterId=" + permissionRoleMapMasterId + ", "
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
      if (o instanceof ManagingCommunity) {
        ManagingCommunity that = (ManagingCommunity) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.permissionRoleMapMasterId == null) ? (that.permissionRoleMapMasterId == null) : this.permissionRoleMapMasterId.equals(that.permissionRoleMapMasterId))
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
        h ^= (permissionRoleMapMasterId == null) ? 0 : permissionRoleMapMasterId.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ManagingCommunity> {
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      @Override
      public ManagingCommunity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns an Object. The cast assumes the ID adapter in use yields a
        // String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readInt returns an Integer, which is null when the optional field is absent or null.
        final Integer permissionRoleMapMasterId = reader.readInt($responseFields[2]);
        // The owner is read as a nested object. A null result is rejected by the ManagingCommunity
        // constructor.
        final Owner owner = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        return new ManagingCommunity(__typename, id, permissionRoleMapMasterId, owner);
      }
    }
  }

  /**
   * A leaf node with two required strings and no nested objects.
   */
  public static class Owner {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Owner(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are required, so a reply with a null name fails here.
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          writer.writeString($responseFields[1], Owner.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "name=" + name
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
        // Both fields are non-null by construction, so they are compared without null guards.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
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
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      /**
       * Reads the two strings in index order. It needs no child mappers because Owner is the
       * deepest level of the tree.
       */
      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Owner(__typename, name);
      }
    }
  }
}
