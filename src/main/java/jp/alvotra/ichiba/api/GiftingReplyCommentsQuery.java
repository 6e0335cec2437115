/*
 * Describes one GraphQL query for the Apollo runtime. It holds the query text and its two ID
 * variables, composes the request body, and turns the JSON response into a tree of immutable value
 * classes. A caller builds an instance with both IDs and the library sends the output of
 * composeRequestBody. The parse methods then hand the response to SimpleOperationResponseParser,
 * which uses responseFieldMapper to walk Data.Mapper down through CommunityGifting, Owner, Report,
 * User, ReplyComment and User1. Each nested class lists its fields once in a static
 * $responseFields array, and both its Mapper and its marshaller index that array by position, so
 * the array, the reader calls and the writer calls must stay in the same order. Required response
 * fields are enforced by constructor null checks, and each value class caches its toString and
 * hashCode on first use.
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

/**
 * Data serves as both the operation data type and the wrapped data type, which is why wrapData can
 * return its argument unchanged.
 */
public final class GiftingReplyCommentsQuery implements Query<GiftingReplyCommentsQuery.Data, GiftingReplyCommentsQuery.Data, GiftingReplyCommentsQuery.Variables> {
  /**
   * Returned by operationId() and used by OperationRequestBodyComposer when the autoPersistQueries
   * flag is set; it is passed through as-is and never built from the variables.
   */
  public static final String OPERATION_ID = "268e007c0721215f89463367d708c7bc74d43f609481264a1a21ef4f58818aeb";

  /**
   * The readable literal is minified once, at class load. Every field selected here has a matching
   * ResponseField entry in one of the nested classes, so adding or removing a field means editing
   * the text, that array, the Mapper and the marshaller together. The $id variable selects the
   * gifting and $reportId is passed as the id argument of its reports list.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GiftingReplyComments($id: ID!, $reportId: ID!) {\n"
        + "  communityGifting(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    owner {\n"
        + "      __typename\n"
        + "      id\n"
        + "      image\n"
        + "      name\n"
        + "      job\n"
        + "    }\n"
        + "    reports(id: $reportId) {\n"
        + "      __typename\n"
        + "      id\n"
        + "      createdAt\n"
        + "      user {\n"
        + "        __typename\n"
        + "        id\n"
        + "      }\n"
        + "      body\n"
        + "      bodyHtml\n"
        + "      image\n"
        + "      replyCount\n"
        + "      likeCount\n"
        + "      isAlreadyLiked\n"
        + "      reportingUrl\n"
        + "      replyComments {\n"
        + "        __typename\n"
        + "        id\n"
        + "        createdAt\n"
        + "        user {\n"
        + "          __typename\n"
        + "          id\n"
        + "          imageUserIconFullPath\n"
        + "          name\n"
        + "        }\n"
        + "        body\n"
        + "        likeCount\n"
        + "        isAlreadyLiked\n"
        + "        reportingUrl\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Constant returned by name(); its string matches the operation name declared at the start of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GiftingReplyComments";
    }
  };

  /**
   * Fixed at construction; variables() returns this same instance, and it supplies both the value
   * map and the request-body marshaller.
   */
  private final GiftingReplyCommentsQuery.Variables variables;

  /**
   * Both IDs are required. Each check throws with the quoted message before Variables is created,
   * so an instance never carries a null variable.
   */
  public GiftingReplyCommentsQuery(String id, String reportId) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(reportId, "reportId == null");
    variables = new GiftingReplyCommentsQuery.Variables(id, reportId);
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
   * Because the raw and the wrapped data type are both Data, wrapping is the identity.
   */
  @Override
  public GiftingReplyCommentsQuery.Data wrapData(GiftingReplyCommentsQuery.Data data) {
    return data;
  }

  @Override
  public GiftingReplyCommentsQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Mapper is created on each call, and it creates its own child mappers for the nested
   * objects it will read.
   */
  @Override
  public ResponseFieldMapper<GiftingReplyCommentsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Alternative to the constructor for callers who set the two IDs separately; the Builder
   * constructor is package-private, so this is the public way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads the whole response from source. SimpleOperationResponseParser drives the Data.Mapper
   * obtained from responseFieldMapper and returns the result wrapped in a Response.
   */
  @Override
  public Response<GiftingReplyCommentsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can do the work; all four
   * parse overloads end in that one.
   */
  @Override
  public Response<GiftingReplyCommentsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar mapping has to be supplied through the
   * two-argument overloads.
   */
  @Override
  public Response<GiftingReplyCommentsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GiftingReplyCommentsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags false and true mean that auto-persisted queries are not used and the full query
   * document is included in the body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same body as the one-argument overload, with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags. With autoPersistQueries set, the composer can rely on
   * OPERATION_ID, and withQueryDocument controls whether QUERY_DOCUMENT is sent as well.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable holder for the two IDs. Setters may be called in any order and more than once, with
   * the last value kept, and nothing is checked until build().
   */
  public static final class Builder {
    private String id;

    private String reportId;

    Builder() {
    }

    /**
     * Returns this builder so calls can be chained.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder reportId(String reportId) {
      this.reportId = reportId;
      return this;
    }

    /**
     * Fails with the same messages as the query constructor if id or reportId was never set or was
     * set to null.
     */
    public GiftingReplyCommentsQuery build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(reportId, "reportId == null");
      return new GiftingReplyCommentsQuery(id, reportId);
    }
  }

  /**
   * Holds the operation's two variables, both in typed fields and in a map keyed by the variable
   * names used in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final String reportId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() always yields id before reportId. Being
     * transient, the map is left out of default Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, String reportId) {
      this.id = id;
      this.reportId = reportId;
      // The keys must match the $id and $reportId names in the query text, and the variableName
      // entries in the argument maps of Data and CommunityGifting.
      this.valueMap.put("id", id);
      this.valueMap.put("reportId", reportId);
    }

    public String id() {
      return id;
    }

    public String reportId() {
      return reportId;
    }

    /**
     * Returns a read-only view, so put or remove calls throw UnsupportedOperationException and the
     * map cannot drift from the id and reportId fields.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes both variables as the ID custom type, so the ScalarTypeAdapters in use decide how
     * they appear in the composed request body.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, id);
          writer.writeCustom("reportId", CustomType.ID, reportId);
        }
      };
    }
  }

  /**
   * Root of the parsed response. Its only field, communityGifting, is marked optional and is null
   * when the server returns null for it.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map records that the field's id argument is bound to the operation variable
     * named id rather than to a literal, so the library resolves it from Variables.valueMap. The
     * true that follows marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("communityGifting", "communityGifting", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CommunityGifting communityGifting;

    /**
     * Lazy caches shared by toString and hashCode. Volatile makes a value one thread writes
     * visible to the others, and a race between two threads only computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CommunityGifting communityGifting) {
      this.communityGifting = communityGifting;
    }

    public CommunityGifting communityGifting() {
      return this.communityGifting;
    }

    /**
     * Writes the data back through a ResponseWriter in the same shape Mapper reads it. The null
     * check is needed because communityGifting is optional, and calling marshaller() on null would
     * throw.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.communityGifting != null ? Data.this.communityGifting.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; the reuse holds because communityGifting is
      // final.
      if ($toString == null) {
        $toString = "Data{"
          + "communityGifting=" + communityGifting
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality is by value: two Data objects are equal when both fields are null or their
      // CommunityGifting objects are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.communityGifting == null) ? (that.communityGifting == null) : this.communityGifting.equals(that.communityGifting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts h at 1, multiplies by 1000003 and XORs in the field's hash, with null counting as
      // 0. If communityGifting is null: h = 1 * 1000003 = 1000003, and 1000003 ^ 0 = 1000003,
      // which every later call returns. Int overflow in larger products wraps silently, which is
      // harmless for hashing.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (communityGifting == null) ? 0 : communityGifting.hashCode();
        // $hashCode is stored before the volatile flag is set, so any thread that sees
        // $hashCodeMemoized as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the single object it reads.
       */
      final CommunityGifting.Mapper communityGiftingFieldMapper = new CommunityGifting.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field has an object value. For a null
        // field it returns null, which the Data constructor accepts.
        final CommunityGifting communityGifting = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CommunityGifting>() {
          @Override
          public CommunityGifting read(ResponseReader reader) {
            return communityGiftingFieldMapper.map(reader);
          }
        });
        return new Data(communityGifting);
      }
    }
  }

  /**
   * One community gifting: __typename, id and owner are required and reports is optional, matching
   * the flags in $responseFields.
   */
  public static class CommunityGifting {
    /**
     * Mapper and marshaller use indexes 0 to 3 in this exact order. The reports entry binds its id
     * argument to the reportId variable, in the same way Data binds communityGifting to id.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reports", "reports", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reportId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Owner owner;

    final List<Report> reports;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response in which __typename, id or owner is null makes this constructor throw, and so
     * fails the whole mapping. A null reports list is simply kept as null.
     */
    public CommunityGifting(String __typename, String id, Owner owner, List<Report> reports) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.owner = Utils.checkNotNull(owner, "owner == null");
      this.reports = reports;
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

    public List<Report> reports() {
      return this.reports;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunityGifting.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CommunityGifting.this.id);
          // Unlike Data's field and Report's user, owner needs no null check here, because the
          // constructor has already rejected a null owner.
          writer.writeObject($responseFields[2], CommunityGifting.this.owner.marshaller());
          // The ListWriter receives the raw list and writes each Report through that report's own
          // marshaller. The unchecked cast relies on reports holding only Report items.
          writer.writeList($responseFields[3], CommunityGifting.this.reports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Report $item : (List<Report>) items) {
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
        $toString = "CommunityGifting{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "owner=" + owner + ", "
          + "reports=" + reports
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommunityGifting) {
        CommunityGifting that = (CommunityGifting) o;
        // Required fields are compared directly, since the constructor guarantees they are
        // non-null. The optional list uses a null-aware comparison, and List.equals compares the
        // reports element by element, in order.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.owner.equals(that.owner)
         && ((this.reports == null) ? (that.reports == null) : this.reports.equals(that.reports));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four multiply-and-XOR rounds in field order. For hashes t, i and o of the first three
      // fields and a null reports list, h = (((1000003 ^ t) * 1000003 ^ i) * 1000003 ^ o) *
      // 1000003 ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        h *= 1000003;
        h ^= (reports == null) ? 0 : reports.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityGifting> {
      /**
       * Both child mappers are created once and reused for the owner and for every report item
       * this Mapper reads.
       */
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      final Report.Mapper reportFieldMapper = new Report.Mapper();

      @Override
      public CommunityGifting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID custom type is read through the active ScalarTypeAdapters; the cast expects the
        // ID adapter to produce a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Owner owner = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per list element, in order. Each element is an
        // object, so a nested ObjectReader hands it to reportFieldMapper.
        final List<Report> reports = reader.readList($responseFields[3], new ResponseReader.ListReader<Report>() {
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
        return new CommunityGifting(__typename, id, owner, reports);
      }
    }
  }

  /**
   * The gifting's owner: __typename, id and name are required and checked in the constructor,
   * while image and job may be null.
   */
  public static class Owner {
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
     * A null image or job is stored as given and later shows as "null" in toString.
     */
    public Owner(String __typename, String id, String image, String name, String job) {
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

    /**
     * Writes the five fields in the same index order Mapper reads them; none is an object, so no
     * nested marshallers are involved.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner.this.id);
          writer.writeString($responseFields[2], Owner.this.image);
          writer.writeString($responseFields[3], Owner.this.name);
          writer.writeString($responseFields[4], Owner.this.job);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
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
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        // Only image and job use the null-aware form, since they are the only fields the
        // constructor lets through as null.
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
      // Five rounds of multiply by 1000003 then XOR, one per field in declaration order, with null
      // image or job contributing 0.
      if (!$hashCodeMemoized) {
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
     * Owner has no nested objects, so this Mapper holds no child mappers and reads each scalar
     * directly by index.
     */
    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String image = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String job = reader.readString($responseFields[4]);
        return new Owner(__typename, id, image, name, job);
      }
    }
  }

  /**
   * One report entry. Only __typename and id are required. Counts and the like flag are boxed
   * Integer and Boolean so that a null from the server stays null instead of becoming 0 or false.
   */
  public static class Report {
    /**
     * Twelve entries indexed 0 to 11 by Mapper and marshaller. replyComments takes no arguments,
     * so every reply comment in the response is read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bodyHtml", "bodyHtml", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("likeCount", "likeCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAlreadyLiked", "isAlreadyLiked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reportingUrl", "reportingUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("replyComments", "replyComments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String createdAt;

    final User user;

    final String body;

    final String bodyHtml;

    final String image;

    final Integer replyCount;

    final Integer likeCount;

    final Boolean isAlreadyLiked;

    final String reportingUrl;

    final List<ReplyComment> replyComments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only two null checks, so a response lacking any other field produces a Report with that
     * field null rather than an error.
     */
    public Report(String __typename, String id, String createdAt, User user, String body, String bodyHtml, String image, Integer replyCount, Integer likeCount, Boolean isAlreadyLiked, String reportingUrl, List<ReplyComment> replyComments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createdAt = createdAt;
      this.user = user;
      this.body = body;
      this.bodyHtml = bodyHtml;
      this.image = image;
      this.replyCount = replyCount;
      this.likeCount = likeCount;
      this.isAlreadyLiked = isAlreadyLiked;
      this.reportingUrl = reportingUrl;
      this.replyComments = replyComments;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public User user() {
      return this.user;
    }

    public String body() {
      return this.body;
    }

    public String bodyHtml() {
      return this.bodyHtml;
    }

    public String image() {
      return this.image;
    }

    public Integer replyCount() {
      return this.replyCount;
    }

    public Integer likeCount() {
      return this.likeCount;
    }

    public Boolean isAlreadyLiked() {
      return this.isAlreadyLiked;
    }

    public String reportingUrl() {
      return this.reportingUrl;
    }

    public List<ReplyComment> replyComments() {
      return this.replyComments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Report.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Report.this.id);
          writer.writeString($responseFields[2], Report.this.createdAt);
          // user is optional, so its marshaller is only requested when a user is present.
          writer.writeObject($responseFields[3], Report.this.user != null ? Report.this.user.marshaller() : null);
          writer.writeString($responseFields[4], Report.this.body);
          writer.writeString($responseFields[5], Report.this.bodyHtml);
          writer.writeString($responseFields[6], Report.this.image);
          // The boxed values are handed to the writer unchanged, so a null count or flag reaches
          // it as null rather than as a default.
          writer.writeInt($responseFields[7], Report.this.replyCount);
          writer.writeInt($responseFields[8], Report.this.likeCount);
          writer.writeBoolean($responseFields[9], Report.this.isAlreadyLiked);
          writer.writeString($responseFields[10], Report.this.reportingUrl);
          // Each ReplyComment is written through its own marshaller, mirroring the ListReader in
          // Mapper.
          writer.writeList($responseFields[11], Report.this.replyComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ReplyComment $item : (List<ReplyComment>) items) {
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
        $toString = "Report{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt + ", "
          + "user=" + user + ", "
          + "body=" + body + ", "
          + "bodyHtml=" + bodyHtml + ", "
          + "image=" + image + ", "
          + "replyCount=" + replyCount + ", "
          + "likeCount=" + likeCount + ", "
          + "isAlreadyLiked=" + isAlreadyLiked + ", "
          + "reportingUrl=" + reportingUrl + ", "
          + "replyComments=" + replyComments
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
        // Every field after id uses the null-aware form. Two reports are equal only if all twelve
        // fields match, including their whole replyComments lists element by element.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.bodyHtml == null) ? (that.bodyHtml == null) : this.bodyHtml.equals(that.bodyHtml))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.replyCount == null) ? (that.replyCount == null) : this.replyCount.equals(that.replyCount))
         && ((this.likeCount == null) ? (that.likeCount == null) : this.likeCount.equals(that.likeCount))
         && ((this.isAlreadyLiked == null) ? (that.isAlreadyLiked == null) : this.isAlreadyLiked.equals(that.isAlreadyLiked))
         && ((this.reportingUrl == null) ? (that.reportingUrl == null) : this.reportingUrl.equals(that.reportingUrl))
         && ((this.replyComments == null) ? (that.replyComments == null) : this.replyComments.equals(that.replyComments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Twelve rounds, one per field in declaration order, with null fields contributing 0. A
      // Report with only __typename and id set hashes as those two rounds followed by ten rounds
      // of multiply by 1000003 and XOR 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (bodyHtml == null) ? 0 : bodyHtml.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (replyCount == null) ? 0 : replyCount.hashCode();
        h *= 1000003;
        h ^= (likeCount == null) ? 0 : likeCount.hashCode();
        h *= 1000003;
        h ^= (isAlreadyLiked == null) ? 0 : isAlreadyLiked.hashCode();
        h *= 1000003;
        h ^= (reportingUrl == null) ? 0 : reportingUrl.hashCode();
        h *= 1000003;
        h ^= (replyComments == null) ? 0 : replyComments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Report> {
      /**
       * One User.Mapper and one ReplyComment.Mapper serve every report this Mapper reads,
       * including all items of each replyComments list.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final ReplyComment.Mapper replyCommentFieldMapper = new ReplyComment.Mapper();

      @Override
      public Report map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String createdAt = reader.readString($responseFields[2]);
        // A report's user is mapped to User, which reads only __typename and id, matching the
        // smaller selection under reports in the query.
        final User user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final String body = reader.readString($responseFields[4]);
        final String bodyHtml = reader.readString($responseFields[5]);
        final String image = reader.readString($responseFields[6]);
        // readInt and readBoolean return boxed values, and return null when the field is null in
        // the response.
        final Integer replyCount = reader.readInt($responseFields[7]);
        final Integer likeCount = reader.readInt($responseFields[8]);
        final Boolean isAlreadyLiked = reader.readBoolean($responseFields[9]);
        final String reportingUrl = reader.readString($responseFields[10]);
        // Same pattern as reports in CommunityGifting: one ListReader call per element, each read
        // as an object by replyCommentFieldMapper.
        final List<ReplyComment> replyComments = reader.readList($responseFields[11], new ResponseReader.ListReader<ReplyComment>() {
          @Override
          public ReplyComment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ReplyComment>() {
              @Override
              public ReplyComment read(ResponseReader reader) {
                return replyCommentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Report(__typename, id, createdAt, user, body, bodyHtml, image, replyCount, likeCount, isAlreadyLiked, reportingUrl, replyComments);
      }
    }
  }

  /**
   * Minimal user reference under a report. Both fields are required, so a user object lacking
   * either makes construction throw, though the report's user itself may be absent.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User.this.id);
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
        // Compares both fields directly, since neither can be null once constructed.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: h = (1000003 ^ typenameHash) * 1000003 ^ idHash.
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

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new User(__typename, id);
      }
    }
  }

  /**
   * One reply under a report. It has fewer fields than Report (no bodyHtml, image, replyCount or
   * nested list), and its user is the richer User1.
   */
  public static class ReplyComment {
    /**
     * Eight entries indexed 0 to 7; user at index 3 is optional, like every field after id.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("likeCount", "likeCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAlreadyLiked", "isAlreadyLiked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reportingUrl", "reportingUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String createdAt;

    final User1 user;

    final String body;

    final Integer likeCount;

    final Boolean isAlreadyLiked;

    final String reportingUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and id are checked; all other fields, including user, may be null.
     */
    public ReplyComment(String __typename, String id, String createdAt, User1 user, String body, Integer likeCount, Boolean isAlreadyLiked, String reportingUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createdAt = createdAt;
      this.user = user;
      this.body = body;
      this.likeCount = likeCount;
      this.isAlreadyLiked = isAlreadyLiked;
      this.reportingUrl = reportingUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public User1 user() {
      return this.user;
    }

    public String body() {
      return this.body;
    }

    public Integer likeCount() {
      return this.likeCount;
    }

    public Boolean isAlreadyLiked() {
      return this.isAlreadyLiked;
    }

    public String reportingUrl() {
      return this.reportingUrl;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ReplyComment.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], ReplyComment.this.id);
          writer.writeString($responseFields[2], ReplyComment.this.createdAt);
          // The same null check as Report's user, since user is optional here too.
          writer.writeObject($responseFields[3], ReplyComment.this.user != null ? ReplyComment.this.user.marshaller() : null);
          writer.writeString($responseFields[4], ReplyComment.this.body);
          writer.writeInt($responseFields[5], ReplyComment.this.likeCount);
          writer.writeBoolean($responseFields[6], ReplyComment.this.isAlreadyLiked);
          writer.writeString($responseFields[7], ReplyComment.this.reportingUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyComment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt + ", "
          + "user=" + user + ", "
          + "body=" + body + ", "
          + "likeCount=" + likeCount + ", "
          + "isAlreadyLiked=" + isAlreadyLiked + ", "
          + "reportingUrl=" + reportingUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReplyComment) {
        ReplyComment that = (ReplyComment) o;
        // Null-aware comparison for every optional field; user equality delegates to User1.equals,
        // which also compares name and the icon path.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.likeCount == null) ? (that.likeCount == null) : this.likeCount.equals(that.likeCount))
         && ((this.isAlreadyLiked == null) ? (that.isAlreadyLiked == null) : this.isAlreadyLiked.equals(that.isAlreadyLiked))
         && ((this.reportingUrl == null) ? (that.reportingUrl == null) : this.reportingUrl.equals(that.reportingUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight rounds of multiply by 1000003 then XOR, in declaration order, with null fields
      // contributing 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (likeCount == null) ? 0 : likeCount.hashCode();
        h *= 1000003;
        h ^= (isAlreadyLiked == null) ? 0 : isAlreadyLiked.hashCode();
        h *= 1000003;
        h ^= (reportingUrl == null) ? 0 : reportingUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReplyComment> {
      /**
       * Created once per ReplyComment.Mapper and reused for each reply comment it maps.
       */
      final User1.Mapper user1FieldMapper = new User1.Mapper();

      @Override
      public ReplyComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String createdAt = reader.readString($responseFields[2]);
        // Uses User1, not User, because this selection also asks for imageUserIconFullPath and
        // name.
        final User1 user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<User1>() {
          @Override
          public User1 read(ResponseReader reader) {
            return user1FieldMapper.map(reader);
          }
        });
        final String body = reader.readString($responseFields[4]);
        final Integer likeCount = reader.readInt($responseFields[5]);
        final Boolean isAlreadyLiked = reader.readBoolean($responseFields[6]);
        final String reportingUrl = reader.readString($responseFields[7]);
        return new ReplyComment(__typename, id, createdAt, user, body, likeCount, isAlreadyLiked, reportingUrl);
      }
    }
  }

  /**
   * User type for reply comments. It is kept separate from User because this selection adds
   * imageUserIconFullPath and name. name is required and the icon path is optional.
   */
  public static class User1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String imageUserIconFullPath;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null name as well as a null __typename or id, so a reply comment whose user lacks
     * a name fails mapping.
     */
    public User1(String __typename, String id, String imageUserIconFullPath, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.imageUserIconFullPath = imageUserIconFullPath;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    public String name() {
      return this.name;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User1.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User1.this.id);
          writer.writeString($responseFields[2], User1.this.imageUserIconFullPath);
          writer.writeString($responseFields[3], User1.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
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
      if (o instanceof User1) {
        User1 that = (User1) o;
        // Only imageUserIconFullPath needs the null-aware form; the other three are guaranteed
        // non-null by the constructor.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds; with hashes t, i and n and a null icon path, h = (((1000003 ^ t) * 1000003 ^
      // i) * 1000003 ^ 0) * 1000003 ^ n.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four scalars by index in the order of $responseFields; User1 has no nested
     * objects, so no child mappers are needed.
     */
    public static final class Mapper implements ResponseFieldMapper<User1> {
      @Override
      public User1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String imageUserIconFullPath = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new User1(__typename, id, imageUserIconFullPath, name);
      }
    }
  }
}
