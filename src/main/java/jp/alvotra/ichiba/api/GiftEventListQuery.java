/*
 * Runs one GraphQL query through the Apollo runtime and turns its JSON answer into a tree of
 * immutable value objects: Data holds an optional Community, which holds an Owner and a list of
 * GiftingProject, each with a list of Gifting that carries Image, Owner1 and Report lists or
 * objects. The query object holds only its Variables, built from a required communityId and an
 * optional orderType wrapped in Input. parse hands the response to SimpleOperationResponseParser
 * together with this operation, which reaches Data.Mapper through responseFieldMapper(); each
 * Mapper reads fields in the order of its class's $responseFields array and passes nested objects
 * to child mappers. Each marshaller writes the same fields back in the same order, so the array,
 * the reader and the writer of a class must be changed together.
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

public final class GiftEventListQuery implements Query<GiftEventListQuery.Data, GiftEventListQuery.Data, GiftEventListQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId(); the request composer receives the whole
   * operation and so can read it alongside QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "a7bad4e42a40c907fbb7dab986276834da0d1ab0ca3017da2eb564ed63bc84cf";

  /**
   * Minified once when the class loads. The field names and nesting here must match the
   * $responseFields arrays of the nested classes, because each Mapper looks fields up by those
   * names. $communityId is declared non-null (ID!) and $orderType nullable; orderType is passed
   * only to giftings, so it can change only the gifting lists inside each project, not which
   * projects come back.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GiftEventList($communityId: ID!, $orderType: String) {\n"
        + "  community(communityId: $communityId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    owner {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "    giftingProjects {\n"
        + "      __typename\n"
        + "      id\n"
        + "      headerImage\n"
        + "      title\n"
        + "      isDetailPublished\n"
        + "      giftings(orderType: $orderType) {\n"
        + "        __typename\n"
        + "        id\n"
        + "        images {\n"
        + "          __typename\n"
        + "          image\n"
        + "        }\n"
        + "        owner {\n"
        + "          __typename\n"
        + "          id\n"
        + "          image\n"
        + "          name\n"
        + "          job\n"
        + "        }\n"
        + "        dueAt\n"
        + "        title\n"
        + "        reports {\n"
        + "          __typename\n"
        + "          id\n"
        + "          body\n"
        + "        }\n"
        + "        giftingTokensSum\n"
        + "        giftable\n"
        + "        isNewArrival\n"
        + "        isUpdated\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName whose name() matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GiftEventList";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance always sends the same
   * variables; the query object carries no other per-instance state.
   */
  private final GiftEventListQuery.Variables variables;

  /**
   * Both arguments are rejected when null; to leave orderType out, pass Input.absent() rather than
   * null. For example new GiftEventListQuery("c1", Input.absent()) yields a variables map holding
   * only communityId.
   */
  public GiftEventListQuery(String communityId, Input<String> orderType) {
    Utils.checkNotNull(communityId, "communityId == null");
    Utils.checkNotNull(orderType, "orderType == null");
    variables = new GiftEventListQuery.Variables(communityId, orderType);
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
   * Data serves as both the parsed and the wrapped type, so the parsed value is returned
   * unchanged.
   */
  @Override
  public GiftEventListQuery.Data wrapData(GiftEventListQuery.Data data) {
    return data;
  }

  @Override
  public GiftEventListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GiftEventListQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call; building it also builds the whole chain of child
    // mappers once, and those are then reused for every list element while one response is read.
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
  public Response<GiftEventListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload funnels into this one; the parser reads the source and uses this
    // operation's mapper to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GiftEventListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString form can reuse the BufferedSource
    // path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GiftEventListQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; the id fields are read as CustomType.ID and cast to String
    // in the mappers, so the adapters used must produce String for that type or the cast fails
    // with ClassCastException.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GiftEventListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags map to autoPersistQueries=false and withQueryDocument=true, matching the
    // parameter order of the three-argument overload below, so the full document text goes into
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags straight through; with withQueryDocument false the body does not
    // carry QUERY_DOCUMENT and relies on OPERATION_ID instead.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fluent builder; communityId must be set before build(), while orderType may be skipped, set
   * from a plain String, or set as an Input.
   */
  public static final class Builder {
    private String communityId;

    /**
     * Starts absent, so a builder that never touches orderType produces Variables without an
     * orderType entry at all.
     */
    private Input<String> orderType = Input.absent();

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    /**
     * Input.fromNullable marks the input as defined, so passing null here puts an explicit null
     * into the variables instead of leaving the key out; use orderTypeInput(Input.absent()) to
     * drop it again.
     */
    public Builder orderType(String orderType) {
      this.orderType = Input.fromNullable(orderType);
      return this;
    }

    public Builder orderTypeInput(Input<String> orderType) {
      // Only the Input wrapper is checked; its inner value may still be null.
      this.orderType = Utils.checkNotNull(orderType, "orderType == null");
      return this;
    }

    public GiftEventListQuery build() {
      // Checked here so a missing communityId fails at build() with the same message the query
      // constructor would give.
      Utils.checkNotNull(communityId, "communityId == null");
      return new GiftEventListQuery(communityId, orderType);
    }
  }

  /**
   * Holds the request variables in two matching forms, a map from valueMap() and a marshaller that
   * writes them, and both follow the same rule for orderType so they cannot disagree about which
   * keys are present.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityId;

    private final Input<String> orderType;

    /**
     * LinkedHashMap keeps insertion order, so the map lists communityId first and then orderType
     * when present; it is filled only in the constructor and exposed read-only. Being transient,
     * it is not written by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityId, Input<String> orderType) {
      this.communityId = communityId;
      this.orderType = orderType;
      this.valueMap.put("communityId", communityId);
      // Only a defined Input adds a key; defined with a null value stores the key with null, while
      // absent leaves the key out entirely. So Input.absent() gives a one-entry map and
      // Input.fromNullable(null) a two-entry map.
      if (orderType.defined) {
        this.valueMap.put("orderType", orderType.value);
      }
    }

    public String communityId() {
      return communityId;
    }

    public Input<String> orderType() {
      return orderType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the backing map so callers can read it but any attempt to modify it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // communityId goes through the custom ID type, so the scalar adapters decide its JSON
          // form, while orderType below is written as a plain string.
          writer.writeCustom("communityId", CustomType.ID, communityId);
          // Mirrors the valueMap rule in the constructor: an absent orderType is not written at
          // all.
          if (orderType.defined) {
            writer.writeString("orderType", orderType.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed answer; it holds only the community field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One field, community, whose argument map refers to the variable communityId rather than a
     * literal; the true flag marks the field optional, which is why Data accepts and writes a null
     * community.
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
     * Null when the response carries no community; callers must check before descending.
     */
    final Community community;

    /**
     * Caches the text built by toString(); the fields are final, so the cached text stays
     * accurate. Two threads may both build it once, which only repeats work.
     */
    private transient volatile String $toString;

    /**
     * Cached result of hashCode(), only meaningful after $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode; since both are volatile, a thread that sees true here also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Community community) {
      this.community = community;
    }

    public Community community() {
      return this.community;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null community is written as a null object instead of calling its marshaller, which
          // would throw.
          writer.writeObject($responseFields[0], Data.this.community != null ? Data.this.community.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data values with null community are equal, while null against
        // non-null is not.
        return ((this.community == null) ? (that.community == null) : this.community.equals(that.community));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash scheme shared by every class here: start at 1, then for each field multiply by
      // 1000003 and XOR in the field's hash, using 0 for null. For a null community: 1 × 1000003 =
      // 1000003, XOR 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (community == null) ? 0 : community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused; the child mappers keep no per-read state.
       */
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the ObjectReader only for a non-null JSON object; the result is passed
        // to the Data constructor as is, so a null community comes through as null.
        final Community community = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        return new Data(community);
      }
    }
  }

  /**
   * The community node: __typename, id and owner are required and checked in the constructor,
   * while giftingProjects may be null.
   */
  public static class Community {
    /**
     * Field order here fixes the read order in Mapper.map and the write order in marshaller();
     * index 3 is the project list, marked optional by the true flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("giftingProjects", "giftingProjects", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Owner owner;

    /**
     * Null when the response has no list; an empty list stays distinct from null in equals and
     * hashCode.
     */
    final List<GiftingProject> giftingProjects;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename, id or owner in the response makes mapping fail here with the matching "==
     * null" message rather than yielding a partial object.
     */
    public Community(String __typename, String id, Owner owner, List<GiftingProject> giftingProjects) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.owner = Utils.checkNotNull(owner, "owner == null");
      this.giftingProjects = giftingProjects;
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

    public List<GiftingProject> giftingProjects() {
      return this.giftingProjects;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Community.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was
          // created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          // Owner is never null after the constructor check, so its marshaller is called without a
          // null guard.
          writer.writeObject($responseFields[2], Community.this.owner.marshaller());
          // Each project is written through its own marshaller as one list item, so the nested
          // Gifting lists are written recursively.
          writer.writeList($responseFields[3], Community.this.giftingProjects, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Raw List from the ListWriter callback, cast back to the element type known from
              // this class.
              for (GiftingProject $item : (List<GiftingProject>) items) {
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
        // Nested objects and lists contribute their own toString text, so the first call on a
        // Community also builds and caches the text of everything below it.
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "owner=" + owner + ", "
          + "giftingProjects=" + giftingProjects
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
        // Required fields are compared directly since the constructor guarantees them; only
        // giftingProjects needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.owner.equals(that.owner)
         && ((this.giftingProjects == null) ? (that.giftingProjects == null) : this.giftingProjects.equals(that.giftingProjects));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Data; required fields are hashed without a null check, and
      // a null project list contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        h *= 1000003;
        h ^= (giftingProjects == null) ? 0 : giftingProjects.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Community> {
      /**
       * Both child mappers are built once with this mapper and reused for every Community it
       * reads.
       */
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      final GiftingProject.Mapper giftingProjectFieldMapper = new GiftingProject.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read through the custom-type path to match the field definition, then cast to String;
        // the scalar adapter in use determines the actual object.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Owner owner = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object by the GiftingProject mapper; a null JSON list
        // yields a null Java list, which the constructor accepts.
        final List<GiftingProject> giftingProjects = reader.readList($responseFields[3], new ResponseReader.ListReader<GiftingProject>() {
          @Override
          public GiftingProject read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GiftingProject>() {
              @Override
              public GiftingProject read(ResponseReader reader) {
                return giftingProjectFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor's order, not the read order, though here the two
        // coincide.
        return new Community(__typename, id, owner, giftingProjects);
      }
    }
  }

  /**
   * The community owner selection: all three fields are required, so each is checked in the
   * constructor and compared and hashed without null guards.
   */
  public static class Owner {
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
     * Throws with the named message if the response lacks any of the three values.
     */
    public Owner(String __typename, String id, String name) {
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

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order matches $responseFields so output keeps the selection's field order.
          writer.writeString($responseFields[0], Owner.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner.this.id);
          writer.writeString($responseFields[2], Owner.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
        // All three fields are non-null by construction, so plain equals calls suffice.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With three required fields, h = ((1×1000003 ^ t)×1000003 ^ i)×1000003 ^ n, where t, i
        // and n are the string hashes of __typename, id and name.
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
     * Stateless, so one instance can be reused for every owner read.
     */
    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Owner(__typename, id, name);
      }
    }
  }

  /**
   * A gifting project: only __typename is required; id, headerImage, title, isDetailPublished and
   * giftings may all be null, unlike the id of the other node types here.
   */
  public static class GiftingProject {
    /**
     * Index 1 is marked optional here, which is why the constructor does not check id; index 5
     * carries the argument map that binds the giftings field to the $orderType variable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("headerImage", "headerImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isDetailPublished", "isDetailPublished", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("giftings", "giftings", new UnmodifiableMapBuilder<String, Object>(1)
        .put("orderType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderType")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String headerImage;

    final String title;

    /**
     * Boxed Boolean so an unknown value stays null instead of defaulting to false.
     */
    final Boolean isDetailPublished;

    final List<Gifting> giftings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; all other arguments are stored as given, including null.
     */
    public GiftingProject(String __typename, String id, String headerImage, String title, Boolean isDetailPublished, List<Gifting> giftings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.headerImage = headerImage;
      this.title = title;
      this.isDetailPublished = isDetailPublished;
      this.giftings = giftings;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String headerImage() {
      return this.headerImage;
    }

    public String title() {
      return this.title;
    }

    public Boolean isDetailPublished() {
      return this.isDetailPublished;
    }

    public List<Gifting> giftings() {
      return this.giftings;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], GiftingProject.this.__typename);
          // A null id is passed to writeCustom as is; how it is rendered is up to the writer.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], GiftingProject.this.id);
          writer.writeString($responseFields[2], GiftingProject.this.headerImage);
          writer.writeString($responseFields[3], GiftingProject.this.title);
          writer.writeBoolean($responseFields[4], GiftingProject.this.isDetailPublished);
          // Every Gifting is written through its own marshaller, nesting its image, owner and
          // report output.
          writer.writeList($responseFields[5], GiftingProject.this.giftings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Gifting $item : (List<Gifting>) items) {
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
        $toString = "GiftingProject{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "headerImage=" + headerImage + ", "
          + "title=" + title + ", "
          + "isDetailPublished=" + isDetailPublished + ", "
          + "giftings=" + giftings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GiftingProject) {
        GiftingProject that = (GiftingProject) o;
        // __typename is compared directly, every other field with the null-safe form, since only
        // __typename is guaranteed non-null.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.headerImage == null) ? (that.headerImage == null) : this.headerImage.equals(that.headerImage))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.isDetailPublished == null) ? (that.isDetailPublished == null) : this.isDetailPublished.equals(that.isDetailPublished))
         && ((this.giftings == null) ? (that.giftings == null) : this.giftings.equals(that.giftings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Six fields go through the multiply-and-XOR scheme; every null optional field contributes
        // 0 after its multiply step, so its position still affects the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (headerImage == null) ? 0 : headerImage.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (isDetailPublished == null) ? 0 : isDetailPublished.hashCode();
        h *= 1000003;
        h ^= (giftings == null) ? 0 : giftings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GiftingProject> {
      /**
       * Created once and reused for every gifting in every project this mapper reads.
       */
      final Gifting.Mapper giftingFieldMapper = new Gifting.Mapper();

      @Override
      public GiftingProject map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String headerImage = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        // readBoolean returns a boxed value, so a JSON null maps to a null isDetailPublished.
        final Boolean isDetailPublished = reader.readBoolean($responseFields[4]);
        // Each gifting item is read as an object through the shared Gifting mapper; a null list
        // stays null.
        final List<Gifting> giftings = reader.readList($responseFields[5], new ResponseReader.ListReader<Gifting>() {
          @Override
          public Gifting read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Gifting>() {
              @Override
              public Gifting read(ResponseReader reader) {
                return giftingFieldMapper.map(reader);
              }
            });
          }
        });
        return new GiftingProject(__typename, id, headerImage, title, isDetailPublished, giftings);
      }
    }
  }

  /**
   * One gifting entry: __typename, id and owner are required; the lists, dates, title, token sum
   * and three flags may be null.
   */
  public static class Gifting {
    /**
     * Eleven fields in fixed order; indices 2 and 6 are object lists, index 3 the required owner,
     * index 7 an int and indices 8 to 10 booleans, and marshal and map both walk them in that
     * order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dueAt", "dueAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reports", "reports", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("giftingTokensSum", "giftingTokensSum", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("giftable", "giftable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isNewArrival", "isNewArrival", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isUpdated", "isUpdated", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final List<Image> images;

    /**
     * A separate owner type from Owner because this selection also asks for image and job.
     */
    final Owner1 owner;

    /**
     * Kept as the raw string from the response; no date parsing happens here.
     */
    final String dueAt;

    final String title;

    final List<Report> reports;

    /**
     * Boxed Integer so a missing sum stays null and is not confused with 0.
     */
    final Integer giftingTokensSum;

    final Boolean giftable;

    final Boolean isNewArrival;

    final Boolean isUpdated;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, id or owner; the other eight values are stored as given.
     */
    public Gifting(String __typename, String id, List<Image> images, Owner1 owner, String dueAt, String title, List<Report> reports, Integer giftingTokensSum, Boolean giftable, Boolean isNewArrival, Boolean isUpdated) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.images = images;
      this.owner = Utils.checkNotNull(owner, "owner == null");
      this.dueAt = dueAt;
      this.title = title;
      this.reports = reports;
      this.giftingTokensSum = giftingTokensSum;
      this.giftable = giftable;
      this.isNewArrival = isNewArrival;
      this.isUpdated = isUpdated;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public List<Image> images() {
      return this.images;
    }

    public Owner1 owner() {
      return this.owner;
    }

    public String dueAt() {
      return this.dueAt;
    }

    public String title() {
      return this.title;
    }

    public List<Report> reports() {
      return this.reports;
    }

    public Integer giftingTokensSum() {
      return this.giftingTokensSum;
    }

    public Boolean giftable() {
      return this.giftable;
    }

    public Boolean isNewArrival() {
      return this.isNewArrival;
    }

    public Boolean isUpdated() {
      return this.isUpdated;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Gifting.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Gifting.this.id);
          // Images are written one object per list element through each Image marshaller.
          writer.writeList($responseFields[2], Gifting.this.images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image $item : (List<Image>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // owner is dereferenced without a guard because the constructor ensured it is present.
          writer.writeObject($responseFields[3], Gifting.this.owner.marshaller());
          writer.writeString($responseFields[4], Gifting.this.dueAt);
          writer.writeString($responseFields[5], Gifting.this.title);
          // Reports are written the same way as images, one object per element.
          writer.writeList($responseFields[6], Gifting.this.reports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Report $item : (List<Report>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // A null giftingTokensSum is handed to writeInt as null rather than 0.
          writer.writeInt($responseFields[7], Gifting.this.giftingTokensSum);
          writer.writeBoolean($responseFields[8], Gifting.this.giftable);
          writer.writeBoolean($responseFields[9], Gifting.this.isNewArrival);
          writer.writeBoolean($responseFields[10], Gifting.this.isUpdated);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gifting{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "images=" + images + ", "
          + "owner=" + owner + ", "
          + "dueAt=" + dueAt + ", "
          + "title=" + title + ", "
          + "reports=" + reports + ", "
          + "giftingTokensSum=" + giftingTokensSum + ", "
          + "giftable=" + giftable + ", "
          + "isNewArrival=" + isNewArrival + ", "
          + "isUpdated=" + isUpdated
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gifting) {
        Gifting that = (Gifting) o;
        // Required fields use direct equals; the eight optional ones use the null-safe form, so
        // null equals only null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
         && this.owner.equals(that.owner)
         && ((this.dueAt == null) ? (that.dueAt == null) : this.dueAt.equals(that.dueAt))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.reports == null) ? (that.reports == null) : this.reports.equals(that.reports))
         && ((this.giftingTokensSum == null) ? (that.giftingTokensSum == null) : this.giftingTokensSum.equals(that.giftingTokensSum))
         && ((this.giftable == null) ? (that.giftable == null) : this.giftable.equals(that.giftable))
         && ((this.isNewArrival == null) ? (that.isNewArrival == null) : this.isNewArrival.equals(that.isNewArrival))
         && ((this.isUpdated == null) ? (that.isUpdated == null) : this.isUpdated.equals(that.isUpdated));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Eleven rounds of multiply-and-XOR in field order; int overflow in the multiplications
        // wraps silently, which is harmless for a hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        h *= 1000003;
        h ^= (dueAt == null) ? 0 : dueAt.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (reports == null) ? 0 : reports.hashCode();
        h *= 1000003;
        h ^= (giftingTokensSum == null) ? 0 : giftingTokensSum.hashCode();
        h *= 1000003;
        h ^= (giftable == null) ? 0 : giftable.hashCode();
        h *= 1000003;
        h ^= (isNewArrival == null) ? 0 : isNewArrival.hashCode();
        h *= 1000003;
        h ^= (isUpdated == null) ? 0 : isUpdated.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Gifting> {
      /**
       * The three child mappers are built with this mapper and shared by every Gifting it reads.
       */
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final Owner1.Mapper owner1FieldMapper = new Owner1.Mapper();

      final Report.Mapper reportFieldMapper = new Report.Mapper();

      @Override
      public Gifting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Cast to String after reading through the custom ID type, as in the other mappers.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Each image item is read through the shared Image mapper; a null images list stays null.
        final List<Image> images = reader.readList($responseFields[2], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        // Read as a single object; a null owner here makes the Gifting constructor throw below.
        final Owner1 owner = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Owner1>() {
          @Override
          public Owner1 read(ResponseReader reader) {
            return owner1FieldMapper.map(reader);
          }
        });
        final String dueAt = reader.readString($responseFields[4]);
        final String title = reader.readString($responseFields[5]);
        // Reports are read like images, one object per element through the Report mapper.
        final List<Report> reports = reader.readList($responseFields[6], new ResponseReader.ListReader<Report>() {
          @Override
          public Report read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Report>() {
              @Override
              public Report read(ResponseReader reader) {
                return reportFieldMapper.map(reader);
              }
            });
          }
        });
        // readInt returns a boxed Integer, so a JSON null gives null rather than 0.
        final Integer giftingTokensSum = reader.readInt($responseFields[7]);
        final Boolean giftable = reader.readBoolean($responseFields[8]);
        final Boolean isNewArrival = reader.readBoolean($responseFields[9]);
        final Boolean isUpdated = reader.readBoolean($responseFields[10]);
        // Argument order must match the constructor's parameter order, which differs from nothing
        // here but would need care if fields were reordered.
        return new Gifting(__typename, id, images, owner, dueAt, title, reports, giftingTokensSum, giftable, isNewArrival, isUpdated);
      }
    }
  }

  /**
   * One image entry of a gifting; only __typename is required and image may be null.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null image is kept.
     */
    public Image(String __typename, String image) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image = image;
    }

    public String __typename() {
      return this.__typename;
    }

    public String image() {
      return this.image;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Two fields written in array order.
          writer.writeString($responseFields[0], Image.this.__typename);
          writer.writeString($responseFields[1], Image.this.image);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "image=" + image
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // Null-safe on image only, since __typename is guaranteed present.
        return this.__typename.equals(that.__typename)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null image: h = (1000003 ^ t) × 1000003, then XOR 0 leaves that product, where t
        // is the hash of __typename.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless and reused for every image in a gifting's list.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image = reader.readString($responseFields[1]);
        return new Image(__typename, image);
      }
    }
  }

  /**
   * The owner of a single gifting: __typename, id and name are required, image and job may be
   * null.
   */
  public static class Owner1 {
    /**
     * Index 3 (name) is required and index 2 and 4 optional; the constructor checks follow exactly
     * these flags.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job", "job", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String image;

    final String name;

    final String job;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws if __typename, id or name is null; image and job pass through unchecked.
     */
    public Owner1(String __typename, String id, String image, String name, String job) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.image = image;
      this.name = Utils.checkNotNull(name, "name == null");
      this.job = job;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String image() {
      return this.image;
    }

    public String name() {
      return this.name;
    }

    public String job() {
      return this.job;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner1.this.__typename);
          // The id goes through the custom-type writer to match its field definition.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner1.this.id);
          writer.writeString($responseFields[2], Owner1.this.image);
          writer.writeString($responseFields[3], Owner1.this.name);
          writer.writeString($responseFields[4], Owner1.this.job);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image=" + image + ", "
          + "name=" + name + ", "
          + "job=" + job
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Owner1) {
        Owner1 that = (Owner1) o;
        // Required fields compared directly; image and job with the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && this.name.equals(that.name)
         && ((this.job == null) ? (that.job == null) : this.job.equals(that.job));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Five rounds of the shared scheme; a null image or job contributes 0 at its step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (job == null) ? 0 : job.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless and reused for each gifting's owner.
     */
    public static final class Mapper implements ResponseFieldMapper<Owner1> {
      @Override
      public Owner1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same ID cast as in the other mappers.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String image = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String job = reader.readString($responseFields[4]);
        return new Owner1(__typename, id, image, name, job);
      }
    }
  }

  /**
   * A report attached to a gifting: __typename and id are required, body may be null.
   */
  public static class Report {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String body;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws if __typename or id is missing; body is stored as given.
     */
    public Report(String __typename, String id, String body) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.body = body;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String body() {
      return this.body;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Report.this.__typename);
          // Written through the custom ID type, as with every other id field here.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Report.this.id);
          writer.writeString($responseFields[2], Report.this.body);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Report{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "body=" + body
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Report) {
        Report that = (Report) o;
        // Only body needs the null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three rounds of the shared scheme; a null body contributes 0 at the last step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless and reused for every report in a gifting's list.
     */
    public static final class Mapper implements ResponseFieldMapper<Report> {
      @Override
      public Report map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String body = reader.readString($responseFields[2]);
        // The constructor checks run here, so a report without an id fails the whole parse of that
        // response.
        return new Report(__typename, id, body);
      }
    }
  }
}
