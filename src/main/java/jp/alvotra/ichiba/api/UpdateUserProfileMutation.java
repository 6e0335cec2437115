/*
 * Wraps a GraphQL mutation that edits a user profile and reads back the updated user along with
 * their social links. Each of the five arguments can be left out, sent as an explicit null, or
 * given a value. Arguments travel as Input wrappers: the Builder starts them absent, and Variables
 * puts only the defined ones into its value map and marshaller, which OperationRequestBodyComposer
 * then writes. Parsing goes through SimpleOperationResponseParser and a chain of mappers, Data to
 * UpdateUserProfile to User to UserSnsInfo. Each mapper builds an immutable object that memoizes
 * its toString and hashCode.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Input;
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
import jp.alvotra.ichiba.api.type.UserSnsInfoAttributes;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UpdateUserProfileMutation implements Mutation<UpdateUserProfileMutation.Data, UpdateUserProfileMutation.Data, UpdateUserProfileMutation.Variables> {
  public static final String OPERATION_ID = "e6f5f204236604fb61c7b990eb18c33a137c9ab6c5d9bdb4bdaf72a3d53a0553";

  /**
   * All five variables are nullable in the document, which is why they travel as Input rather than
   * as required values. The selection set below fixes the fields that User and UserSnsInfo can
   * hold.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateUserProfile($name: String, $slug: String, $job: String, $bio: String, $userSnsInfoAttributes: UserSnsInfoAttributes) {\n"
        + "  updateUserProfile(input: {name: $name, slug: $slug, job: $job, bio: $bio, userSnsInfoAttributes: $userSnsInfoAttributes}) {\n"
        + "    __typename\n"
        + "    user {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      slug\n"
        + "      job\n"
        + "      bio\n"
        + "      imageFullPath\n"
        + "      imageUserIconFullPath\n"
        + "      userSnsInfo {\n"
        + "        __typename\n"
        + "        facebook\n"
        + "        instagram\n"
        + "        twitter\n"
        + "        website\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserProfile";
    }
  };

  private final UpdateUserProfileMutation.Variables variables;

  /**
   * Checks the Input wrappers, not their contents. Input.absent() and an Input holding null both
   * pass; only a null wrapper is rejected.
   */
  public UpdateUserProfileMutation(Input<String> name, Input<String> slug, Input<String> job, Input<String> bio, Input<UserSnsInfoAttributes> userSnsInfoAttributes) {
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(slug, "slug == null");
    Utils.checkNotNull(job, "job == null");
    Utils.checkNotNull(bio, "bio == null");
    Utils.checkNotNull(userSnsInfoAttributes, "userSnsInfoAttributes == null");
    variables = new UpdateUserProfileMutation.Variables(name, slug, job, bio, userSnsInfoAttributes);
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
   * Returns the argument as-is, since the exposed type is Data itself.
   */
  @Override
  public UpdateUserProfileMutation.Data wrapData(UpdateUserProfileMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserProfileMutation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper per call. Its child mappers are created with it and carry no state from
   * one response to the next.
   */
  @Override
  public ResponseFieldMapper<UpdateUserProfileMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload leads here, so this is the single place that hands this operation
   * to the response parser.
   */
  @Override
  public Response<UpdateUserProfileMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserProfileMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The ByteString is wrapped in an okio Buffer so that it follows the BufferedSource path
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserProfileMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateUserProfileMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body: autoPersistQueries is false and withQueryDocument is true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight through, so the caller chooses the persisted-query mode and
    // whether the document text is included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every field starts as Input.absent(). An argument whose setter is never called is therefore
   * left out of both valueMap and the marshalled body.
   */
  public static final class Builder {
    private Input<String> name = Input.absent();

    private Input<String> slug = Input.absent();

    private Input<String> job = Input.absent();

    private Input<String> bio = Input.absent();

    private Input<UserSnsInfoAttributes> userSnsInfoAttributes = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the Input as defined even when the value is null. So name(null) sends an
     * explicit null for name, which differs from never calling name(...), where the key is
     * omitted.
     */
    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder slug(String slug) {
      this.slug = Input.fromNullable(slug);
      return this;
    }

    public Builder job(String job) {
      this.job = Input.fromNullable(job);
      return this;
    }

    public Builder bio(String bio) {
      this.bio = Input.fromNullable(bio);
      return this;
    }

    /**
     * The same rule applies to the object argument: null here writes an explicit null object,
     * while leaving it unset omits the key.
     */
    public Builder userSnsInfoAttributes(UserSnsInfoAttributes userSnsInfoAttributes) {
      this.userSnsInfoAttributes = Input.fromNullable(userSnsInfoAttributes);
      return this;
    }

    /**
     * These Input overloads let a caller pass an absent Input directly, for example to undo an
     * earlier name(...) call. Only a null wrapper is refused.
     */
    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder slugInput(Input<String> slug) {
      this.slug = Utils.checkNotNull(slug, "slug == null");
      return this;
    }

    public Builder jobInput(Input<String> job) {
      this.job = Utils.checkNotNull(job, "job == null");
      return this;
    }

    public Builder bioInput(Input<String> bio) {
      this.bio = Utils.checkNotNull(bio, "bio == null");
      return this;
    }

    public Builder userSnsInfoAttributesInput(Input<UserSnsInfoAttributes> userSnsInfoAttributes) {
      this.userSnsInfoAttributes = Utils.checkNotNull(userSnsInfoAttributes, "userSnsInfoAttributes == null");
      return this;
    }

    /**
     * No checks are needed here: every field already holds a non-null Input, so the constructor's
     * checks cannot fail for values that came through this Builder.
     */
    public UpdateUserProfileMutation build() {
      return new UpdateUserProfileMutation(name, slug, job, bio, userSnsInfoAttributes);
    }
  }

  /**
   * Keeps the five arguments as Input wrappers, so absent, explicit null and value stay
   * distinguishable until the request is written.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> name;

    private final Input<String> slug;

    private final Input<String> job;

    private final Input<String> bio;

    private final Input<UserSnsInfoAttributes> userSnsInfoAttributes;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only defined inputs enter the map. Example: with name("Ann") and bio(null) set and nothing
     * else, the map is {name=Ann, bio=null}, and slug, job and userSnsInfoAttributes are missing
     * entirely.
     */
    Variables(Input<String> name, Input<String> slug, Input<String> job, Input<String> bio, Input<UserSnsInfoAttributes> userSnsInfoAttributes) {
      this.name = name;
      this.slug = slug;
      this.job = job;
      this.bio = bio;
      this.userSnsInfoAttributes = userSnsInfoAttributes;
      if (name.defined) {
        this.valueMap.put("name", name.value);
      }
      if (slug.defined) {
        this.valueMap.put("slug", slug.value);
      }
      if (job.defined) {
        this.valueMap.put("job", job.value);
      }
      if (bio.defined) {
        this.valueMap.put("bio", bio.value);
      }
      if (userSnsInfoAttributes.defined) {
        this.valueMap.put("userSnsInfoAttributes", userSnsInfoAttributes.value);
      }
    }

    /**
     * Returns the wrapper rather than the value, so callers can tell an absent argument (defined
     * false) from an explicit null.
     */
    public Input<String> name() {
      return name;
    }

    public Input<String> slug() {
      return slug;
    }

    public Input<String> job() {
      return job;
    }

    public Input<String> bio() {
      return bio;
    }

    public Input<UserSnsInfoAttributes> userSnsInfoAttributes() {
      return userSnsInfoAttributes;
    }

    /**
     * A read-only view; its size ranges from zero to five depending on which inputs are defined.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same defined-only rule as valueMap, so the map and the written JSON agree
          // on which keys exist. Keys are written in the order name, slug, job, bio,
          // userSnsInfoAttributes.
          if (name.defined) {
            writer.writeString("name", name.value);
          }
          if (slug.defined) {
            writer.writeString("slug", slug.value);
          }
          if (job.defined) {
            writer.writeString("job", job.value);
          }
          if (bio.defined) {
            writer.writeString("bio", bio.value);
          }
          if (userSnsInfoAttributes.defined) {
            // An explicit null object is written as null without calling marshaller(). A non-null
            // value supplies its own marshaller for its nested fields.
            writer.writeObject("userSnsInfoAttributes", userSnsInfoAttributes.value != null ? userSnsInfoAttributes.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The input argument binds each of its five keys to the variable of the same name. Builder
     * capacities 1, 5 and 2 equal the number of entries each map receives. The field is flagged
     * optional, so a null root object is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUserProfile", "updateUserProfile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(5)
          .put("name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "name")
            .build())
          .put("slug", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "slug")
            .build())
          .put("job", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "job")
            .build())
          .put("bio", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "bio")
            .build())
          .put("userSnsInfoAttributes", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userSnsInfoAttributes")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response holds null for updateUserProfile.
     */
    final UpdateUserProfile updateUserProfile;

    /**
     * Built lazily. The first call also stringifies the nested UpdateUserProfile, User and
     * UserSnsInfo through their own cached toString.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserProfile updateUserProfile) {
      this.updateUserProfile = updateUserProfile;
    }

    public UpdateUserProfile updateUserProfile() {
      return this.updateUserProfile;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Skips marshaller() on a null child and writes null in its place.
          writer.writeObject($responseFields[0], Data.this.updateUserProfile != null ? Data.this.updateUserProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserProfile=" + updateUserProfile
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
        // Equality rests on the one nested object; a null on both sides compares equal.
        return ((this.updateUserProfile == null) ? (that.updateUserProfile == null) : this.updateUserProfile.equals(that.updateUserProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized after the first call. For a null updateUserProfile: h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateUserProfile == null) ? 0 : updateUserProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single stateless child mapper, shared by every map() call.
       */
      final UpdateUserProfile.Mapper updateUserProfileFieldMapper = new UpdateUserProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final UpdateUserProfile updateUserProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserProfile>() {
          @Override
          public UpdateUserProfile read(ResponseReader reader) {
            return updateUserProfileFieldMapper.map(reader);
          }
        });
        return new Data(updateUserProfile);
      }
    }
  }

  /**
   * Root-field payload: the type name and the updated user, which the schema allows to be null.
   */
  public static class UpdateUserProfile {
    /**
     * Order matters: the marshaller and the Mapper both address __typename as index 0 and user as
     * index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null if the response holds null for user.
     */
    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateUserProfile(String __typename, User user) {
      // The only check here. A null user is stored as-is.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
    }

    public String __typename() {
      return this.__typename;
    }

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UpdateUserProfile.this.__typename);
          // A null user is written as null rather than asked for a marshaller.
          writer.writeObject($responseFields[1], UpdateUserProfile.this.user != null ? UpdateUserProfile.this.user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserProfile{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof UpdateUserProfile) {
        UpdateUserProfile that = (UpdateUserProfile) o;
        // __typename is compared directly; user is compared null-safely, because only __typename
        // is guaranteed non-null.
        return this.__typename.equals(that.__typename)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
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
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserProfile> {
      /**
       * Built once per UpdateUserProfile.Mapper and reused for every nested user object.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public UpdateUserProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ObjectReader passes the nested reader to the shared User mapper.
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new UpdateUserProfile(__typename, user);
      }
    }
  }

  /**
   * The user as it stands after the update, limited to the fields selected in QUERY_DOCUMENT.
   * __typename, id and name are required; every other field may be null.
   */
  public static class User {
    /**
     * Nine entries whose indices 0 to 8 are hard-coded in the marshaller and the Mapper. The id
     * entry comes from forCustomType for the ID scalar, which is why both sides cast index 1 to
     * CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job", "job", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bio", "bio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageFullPath", "imageFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userSnsInfo", "userSnsInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String slug;

    final String job;

    final String bio;

    final String imageFullPath;

    final String imageUserIconFullPath;

    final UserSnsInfo userSnsInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The required values are checked in the order __typename, id, name. The first null aborts
     * construction, so a response missing any of the three cannot produce a User.
     */
    public User(String __typename, String id, String name, String slug, String job, String bio, String imageFullPath, String imageUserIconFullPath, UserSnsInfo userSnsInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.slug = slug;
      this.job = job;
      this.bio = bio;
      this.imageFullPath = imageFullPath;
      this.imageUserIconFullPath = imageUserIconFullPath;
      this.userSnsInfo = userSnsInfo;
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

    public String slug() {
      return this.slug;
    }

    public String job() {
      return this.job;
    }

    public String bio() {
      return this.bio;
    }

    public String imageFullPath() {
      return this.imageFullPath;
    }

    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    public UserSnsInfo userSnsInfo() {
      return this.userSnsInfo;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          // This cast holds only because index 1 was created with forCustomType. If that entry
          // were changed to another kind, it would throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User.this.id);
          writer.writeString($responseFields[2], User.this.name);
          writer.writeString($responseFields[3], User.this.slug);
          writer.writeString($responseFields[4], User.this.job);
          writer.writeString($responseFields[5], User.this.bio);
          writer.writeString($responseFields[6], User.this.imageFullPath);
          writer.writeString($responseFields[7], User.this.imageUserIconFullPath);
          writer.writeObject($responseFields[8], User.this.userSnsInfo != null ? User.this.userSnsInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists every field, so logging a User prints all of the profile text and link values.
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "slug=" + slug + ", "
          + "job=" + job + ", "
          + "bio=" + bio + ", "
          + "imageFullPath=" + imageFullPath + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
          + "userSnsInfo=" + userSnsInfo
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
        // Required fields are compared directly and optional ones null-safely. Any difference in
        // any of the nine fields makes the users unequal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.job == null) ? (that.job == null) : this.job.equals(that.job))
         && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
         && ((this.imageFullPath == null) ? (that.imageFullPath == null) : this.imageFullPath.equals(that.imageFullPath))
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
         && ((this.userSnsInfo == null) ? (that.userSnsInfo == null) : this.userSnsInfo.equals(that.userSnsInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, using 0 for a null
      // optional field. Field order therefore affects the result, and int overflow just wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (job == null) ? 0 : job.hashCode();
        h *= 1000003;
        h ^= (bio == null) ? 0 : bio.hashCode();
        h *= 1000003;
        h ^= (imageFullPath == null) ? 0 : imageFullPath.hashCode();
        h *= 1000003;
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        h *= 1000003;
        h ^= (userSnsInfo == null) ? 0 : userSnsInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Created once per User.Mapper and used for every nested social-links object.
       */
      final UserSnsInfo.Mapper userSnsInfoFieldMapper = new UserSnsInfo.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns an Object decoded by the adapter for the ID type. The String cast
        // assumes that adapter produces a String and throws ClassCastException otherwise.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String job = reader.readString($responseFields[4]);
        final String bio = reader.readString($responseFields[5]);
        final String imageFullPath = reader.readString($responseFields[6]);
        final String imageUserIconFullPath = reader.readString($responseFields[7]);
        // The child mapper turns the nested object into a UserSnsInfo.
        final UserSnsInfo userSnsInfo = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<UserSnsInfo>() {
          @Override
          public UserSnsInfo read(ResponseReader reader) {
            return userSnsInfoFieldMapper.map(reader);
          }
        });
        // The argument order must match the constructor's parameter list. Eight of the nine
        // arguments are Strings, so swapping two of them would still compile.
        return new User(__typename, id, name, slug, job, bio, imageFullPath, imageUserIconFullPath, userSnsInfo);
      }
    }
  }

  /**
   * Social links attached to the user. Only __typename is required; each link may be null.
   */
  public static class UserSnsInfo {
    /**
     * Indices 0 to 4 are relied on by both the marshaller and the Mapper, so the order of this
     * array is fixed.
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

    public UserSnsInfo(String __typename, String facebook, String instagram, String twitter, String website) {
      // Rejects a response object without a type name; null links are accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.facebook = facebook;
      this.instagram = instagram;
      this.twitter = twitter;
      this.website = website;
    }

    public String __typename() {
      return this.__typename;
    }

    public String facebook() {
      return this.facebook;
    }

    public String instagram() {
      return this.instagram;
    }

    public String twitter() {
      return this.twitter;
    }

    public String website() {
      return this.website;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the five fields in array order, writing null for any link that is null.
          writer.writeString($responseFields[0], UserSnsInfo.this.__typename);
          writer.writeString($responseFields[1], UserSnsInfo.this.facebook);
          writer.writeString($responseFields[2], UserSnsInfo.this.instagram);
          writer.writeString($responseFields[3], UserSnsInfo.this.twitter);
          writer.writeString($responseFields[4], UserSnsInfo.this.website);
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
        // __typename is compared directly; each link is compared null-safely.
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
      // With type name t and every link null, the result is (1000003 ^ t.hashCode()) multiplied by
      // 1000003 four more times, since XOR with 0 leaves each step unchanged; overflow wraps.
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
        // Reads each field in index order. Nulls pass straight to the constructor, which rejects
        // only a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String facebook = reader.readString($responseFields[1]);
        final String instagram = reader.readString($responseFields[2]);
        final String twitter = reader.readString($responseFields[3]);
        final String website = reader.readString($responseFields[4]);
        return new UserSnsInfo(__typename, facebook, instagram, twitter, website);
      }
    }
  }
}
