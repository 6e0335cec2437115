/*
 * Describes one GraphQL query that fetches a community by ID, with its owner and a set of boolean
 * menu flags, and converts it to and from the wire format. A caller builds the query with a
 * community ID, either directly or through Builder, and composeRequestBody hands the minified
 * document and the Variables to OperationRequestBodyComposer. A response goes through parse to
 * SimpleOperationResponseParser, which uses Data.Mapper. That mapper reads community through
 * Community.Mapper, which in turn uses Owner.Mapper and InductionMenu.Mapper to build immutable
 * value objects. In each value class, the Mapper and the marshaller both index the static
 * $responseFields array by position, so the array order must match their reads and writes.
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
 * The raw data type and the wrapped data type are both Data, so wrapData has nothing to convert;
 * the variables carry only the community ID.
 */
public final class AvailableRouteSelectionQuery implements Query<AvailableRouteSelectionQuery.Data, AvailableRouteSelectionQuery.Data, AvailableRouteSelectionQuery.Variables> {
  /**
   * Constant identifier exposed through operationId(), for use by the request composer.
   */
  public static final String OPERATION_ID = "a1f7e76df92865762d1e118518000236050cf23abcbdaba291ede6f3a3db7a2a";

  /**
   * Minified once, when the class loads. The $communityId declared here is the variable that
   * Variables fills and that the community field's argument refers to by name. Each field selected
   * here must have a matching entry in the $responseFields array of the class that reads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AvailableRouteSelection($communityId: ID!) {\n"
        + "  community(communityId: $communityId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    owner {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      slug\n"
        + "    }\n"
        + "    inductionMenu {\n"
        + "      __typename\n"
        + "      market\n"
        + "      feed\n"
        + "      talk\n"
        + "      events\n"
        + "      votes\n"
        + "      giftings\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by every instance and returned by name(); the string matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AvailableRouteSelection";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so every request body
   * composed from this instance carries the same community ID.
   */
  private final AvailableRouteSelectionQuery.Variables variables;

  /**
   * Rejects a null ID before Variables is built, so the required ID! variable is never written as
   * null.
   */
  public AvailableRouteSelectionQuery(String communityId) {
    Utils.checkNotNull(communityId, "communityId == null");
    variables = new AvailableRouteSelectionQuery.Variables(communityId);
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
  public AvailableRouteSelectionQuery.Data wrapData(AvailableRouteSelectionQuery.Data data) {
    return data;
  }

  @Override
  public AvailableRouteSelectionQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; each one creates its own nested mappers through its
   * field initializers.
   */
  @Override
  public ResponseFieldMapper<AvailableRouteSelectionQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Builder's constructor is package-private, so outside code obtains a builder here.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends up here: SimpleOperationResponseParser reads the response and maps
   * its data with responseFieldMapper(), using the given adapters for custom scalars such as ID.
   */
  @Override
  public Response<AvailableRouteSelectionQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
   */
  @Override
  public Response<AvailableRouteSelectionQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The one-argument overloads fall back to ScalarTypeAdapters.DEFAULT when the caller supplies no
   * adapters.
   */
  @Override
  public Response<AvailableRouteSelectionQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AvailableRouteSelectionQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both short forms pass autoPersistQueries=false and withQueryDocument=true, so the body always
   * includes the query text.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags; the composer reads the document, name and variables from
   * this operation.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable and not validated until build(); calling communityId more than once keeps only the
   * last value.
   */
  public static final class Builder {
    private String communityId;

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    /**
     * A builder with no ID set fails here with the same message the constructor uses, before any
     * query exists.
     */
    public AvailableRouteSelectionQuery build() {
      Utils.checkNotNull(communityId, "communityId == null");
      return new AvailableRouteSelectionQuery(communityId);
    }
  }

  /**
   * Holds the single communityId variable in two forms: valueMap for callers that read the
   * variables as a map, and marshaller() for writing the variables object of the request.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityId;

    /**
     * Insertion-ordered map filled once in the constructor. It is transient, so Java serialization
     * of Variables leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityId) {
      this.communityId = communityId;
      this.valueMap.put("communityId", communityId);
    }

    public String communityId() {
      return communityId;
    }

    /**
     * Read-only view over the same map, so callers cannot change what is sent.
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
          // Writes the ID through the custom ID scalar, under the name that QUERY_DOCUMENT
          // declares as $communityId.
          writer.writeCustom("communityId", CustomType.ID, communityId);
        }
      };
    }
  }

  /**
   * Root of the response. community is declared optional, so Data may hold null; equals, hashCode
   * and the marshaller all handle that case.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's communityId argument to the operation variable of the
     * same name (kind Variable) rather than to a literal value. The true flag marks community as
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("community", "community", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Community community;

    /**
     * Lazily filled caches for toString and hashCode. They are transient so serialization skips
     * them, and volatile so a value written by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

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
          // Writes null for an absent community, which the optional field permits; otherwise it
          // delegates to the community's own marshaller.
          writer.writeObject($responseFields[0], Data.this.community != null ? Data.this.community.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that, which is correct because every field is
      // final.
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
        return ((this.community == null) ? (that.community == null) : this.community.equals(that.community));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field as h = h * 1000003 ^ fieldHash, with int overflow wrapping. A null
      // community adds 0, so Data(null) hashes to 1 * 1000003 ^ 0 = 1000003. $hashCode is written
      // before the flag, so a thread that sees the flag as true also sees the value.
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
     * One Community.Mapper is kept per Data.Mapper and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested community object through an ObjectReader that delegates to
        // Community.Mapper.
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
   * All four fields are required in the response. The constructor rejects null for each one, so
   * equals, hashCode and the marshaller use them without null checks.
   */
  public static class Community {
    /**
     * Indices 0 to 3 are used by both Mapper and marshaller. Index 1 must stay a custom-type
     * field, because both sides cast it to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("inductionMenu", "inductionMenu", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Owner owner;

    final InductionMenu inductionMenu;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Any null argument stops construction with the named message, so a Community never exists
     * with a missing field.
     */
    public Community(String __typename, String id, Owner owner, InductionMenu inductionMenu) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.owner = Utils.checkNotNull(owner, "owner == null");
      this.inductionMenu = Utils.checkNotNull(inductionMenu, "inductionMenu == null");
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

    public InductionMenu inductionMenu() {
      return this.inductionMenu;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Community.this.__typename);
          // The cast works because forCustomType builds a CustomTypeField; the ID is written
          // through the custom scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          // No null check is needed here, since the constructor has already guaranteed non-null
          // owner and inductionMenu.
          writer.writeObject($responseFields[2], Community.this.owner.marshaller());
          writer.writeObject($responseFields[3], Community.this.inductionMenu.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "owner=" + owner + ", "
          + "inductionMenu=" + inductionMenu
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
        // Compares field by field with plain equals; nulls cannot occur because of the constructor
        // checks.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.owner.equals(that.owner)
         && this.inductionMenu.equals(that.inductionMenu);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as Data.hashCode, applied to four fields in declaration order; swapping two
      // fields' values changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        h *= 1000003;
        h ^= inductionMenu.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Nested mappers are created once per Community.Mapper and reused for each owner and menu it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Community> {
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      final InductionMenu.Mapper inductionMenuFieldMapper = new InductionMenu.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object; the cast to String assumes the ID adapter yields a
        // String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Owner owner = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        final InductionMenu inductionMenu = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<InductionMenu>() {
          @Override
          public InductionMenu read(ResponseReader reader) {
            return inductionMenuFieldMapper.map(reader);
          }
        });
        // A null from the reader for any required field fails here, in the constructor, rather
        // than producing a partial Community.
        return new Community(__typename, id, owner, inductionMenu);
      }
    }
  }

  /**
   * slug is the only optional field (flag true at index 3); __typename, id and name are required
   * and checked in the constructor.
   */
  public static class Owner {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String slug;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Owner(String __typename, String id, String name, String slug) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // Stored without a check, so slug may be null; equals and hashCode treat null as its own
      // value.
      this.slug = slug;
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

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner.this.id);
          writer.writeString($responseFields[2], Owner.this.name);
          // Writes slug even when it is null, which the optional field allows.
          writer.writeString($responseFields[3], Owner.this.slug);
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
          + "slug=" + slug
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
        // The slug comparison is null-aware: two null slugs are equal, and a null never equals a
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug));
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
        // A null slug contributes 0 to the final xor, as an absent community does in Data.
        h ^= (slug == null) ? 0 : slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        return new Owner(__typename, id, name, slug);
      }
    }
  }

  /**
   * Six primitive flags plus a type name. The flags cannot be null, so equals compares them with
   * == and hashCode folds Boolean hash codes, which are 1231 for true and 1237 for false.
   */
  public static class InductionMenu {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("market", "market", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("feed", "feed", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("talk", "talk", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("events", "events", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("votes", "votes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("giftings", "giftings", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean market;

    final boolean feed;

    final boolean talk;

    final boolean events;

    final boolean votes;

    final boolean giftings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; primitive flags have no null state to reject.
     */
    public InductionMenu(String __typename, boolean market, boolean feed, boolean talk, boolean events, boolean votes, boolean giftings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.market = market;
      this.feed = feed;
      this.talk = talk;
      this.events = events;
      this.votes = votes;
      this.giftings = giftings;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean market() {
      return this.market;
    }

    public boolean feed() {
      return this.feed;
    }

    public boolean talk() {
      return this.talk;
    }

    public boolean events() {
      return this.events;
    }

    public boolean votes() {
      return this.votes;
    }

    public boolean giftings() {
      return this.giftings;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name, then the six flags, in the order of $responseFields indices 0 to
          // 6.
          writer.writeString($responseFields[0], InductionMenu.this.__typename);
          writer.writeBoolean($responseFields[1], InductionMenu.this.market);
          writer.writeBoolean($responseFields[2], InductionMenu.this.feed);
          writer.writeBoolean($responseFields[3], InductionMenu.this.talk);
          writer.writeBoolean($responseFields[4], InductionMenu.this.events);
          writer.writeBoolean($responseFields[5], InductionMenu.this.votes);
          writer.writeBoolean($responseFields[6], InductionMenu.this.giftings);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InductionMenu{"
          + "__typename=" + __typename + ", "
          + "market=" + market + ", "
          + "feed=" + feed + ", "
          + "talk=" + talk + ", "
          + "events=" + events + ", "
          + "votes=" + votes + ", "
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
      if (o instanceof InductionMenu) {
        InductionMenu that = (InductionMenu) o;
        return this.__typename.equals(that.__typename)
         && this.market == that.market
         && this.feed == that.feed
         && this.talk == that.talk
         && this.events == that.events
         && this.votes == that.votes
         && this.giftings == that.giftings;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same h = h * 1000003 ^ fieldHash fold over seven values; boolean fields are boxed
      // only to get their hash codes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(market).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(feed).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(talk).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(events).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(votes).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(giftings).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads indices 0 to 6 in array order and passes the results straight to the constructor,
     * which checks the type name.
     */
    public static final class Mapper implements ResponseFieldMapper<InductionMenu> {
      @Override
      public InductionMenu map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean market = reader.readBoolean($responseFields[1]);
        final boolean feed = reader.readBoolean($responseFields[2]);
        final boolean talk = reader.readBoolean($responseFields[3]);
        final boolean events = reader.readBoolean($responseFields[4]);
        final boolean votes = reader.readBoolean($responseFields[5]);
        final boolean giftings = reader.readBoolean($responseFields[6]);
        return new InductionMenu(__typename, market, feed, talk, events, votes, giftings);
      }
    }
  }
}
