/*
 * Builds and decodes a GraphQL query that fetches one community supporter rank set by ID. The
 * result carries a description, an image and a list of supporter ranks, each of which can name the
 * rank before it. The constructor or Builder validates the ID and places it in Variables, whose
 * marshaller writes it into the request body composed from QUERY_DOCUMENT and OPERATION_ID. parse
 * hands the response to SimpleOperationResponseParser, which drives Data.Mapper, then
 * CommunitySupporterRank.Mapper, then SupporterRank.Mapper for each list item and
 * PrevSupporterRank.Mapper for each linked rank, all over one ResponseReader. The marshallers
 * rebuild the same tree in reverse, and every value class caches its toString and hashCode on
 * first use.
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

public final class CommunitySupporterRanksQuery implements Query<CommunitySupporterRanksQuery.Data, CommunitySupporterRanksQuery.Data, CommunitySupporterRanksQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the body composer can send it in place of the
   * document text when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "2897d2f0f3a3db160a339bdf3fcae3290f4530d325671b41d1190da610d75864";

  /**
   * Minified once at class load. Each selected field has a matching entry in one of the
   * $responseFields arrays, and the mappers read the response by those names, so any edit must
   * touch both.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CommunitySupporterRanks($communitySupporterRankId: ID!) {\n"
        + "  communitySupporterRank(communitySupporterRankId: $communitySupporterRankId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    description\n"
        + "    image\n"
        + "    supporterRanks {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      passedDays\n"
        + "      prevSupporterRank {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "      upperAmount\n"
        + "      lowerAmount\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommunitySupporterRanks";
    }
  };

  private final CommunitySupporterRanksQuery.Variables variables;

  /**
   * Fails fast on a null ID, so Variables and the request body never carry null; Builder.build()
   * runs the same check.
   */
  public CommunitySupporterRanksQuery(String communitySupporterRankId) {
    Utils.checkNotNull(communitySupporterRankId, "communitySupporterRankId == null");
    variables = new CommunitySupporterRanksQuery.Variables(communitySupporterRankId);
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
  public CommunitySupporterRanksQuery.Data wrapData(CommunitySupporterRanksQuery.Data data) {
    return data;
  }

  @Override
  public CommunitySupporterRanksQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CommunitySupporterRanksQuery.Data> responseFieldMapper() {
    // Returns a new mapper per call; it creates its nested mappers once and reuses them while
    // mapping the response.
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
   * Every parse overload funnels here; the parser reads the JSON response and builds Data with
   * responseFieldMapper().
   */
  @Override
  public Response<CommunitySupporterRanksQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CommunitySupporterRanksQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the stream-based overload can parse them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CommunitySupporterRanksQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters when none are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CommunitySupporterRanksQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: persisted-query mode is off and the query document is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick persisted-query mode and whether to send the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Optional fluent way to build the query; build() throws on the null check if
   * communitySupporterRankId was never set.
   */
  public static final class Builder {
    private String communitySupporterRankId;

    Builder() {
    }

    public Builder communitySupporterRankId(String communitySupporterRankId) {
      this.communitySupporterRankId = communitySupporterRankId;
      return this;
    }

    public CommunitySupporterRanksQuery build() {
      Utils.checkNotNull(communitySupporterRankId, "communitySupporterRankId == null");
      return new CommunitySupporterRanksQuery(communitySupporterRankId);
    }
  }

  /**
   * Single-variable holder: the field feeds the marshaller, and the ordered map feeds valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String communitySupporterRankId;

    /**
     * Insertion-ordered and transient, mirroring the field under the variable's name.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communitySupporterRankId) {
      this.communitySupporterRankId = communitySupporterRankId;
      this.valueMap.put("communitySupporterRankId", communitySupporterRankId);
    }

    public String communitySupporterRankId() {
      return communitySupporterRankId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sent as the ID custom scalar under the name the document declares for
          // $communitySupporterRankId.
          writer.writeCustom("communitySupporterRankId", CustomType.ID, communitySupporterRankId);
        }
      };
    }
  }

  /**
   * Root of the response, holding the rank set, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The single top-level field. Its argument is bound to the query variable of the same name,
     * and the true flag lets the object be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("communitySupporterRank", "communitySupporterRank", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communitySupporterRankId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communitySupporterRankId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CommunitySupporterRank communitySupporterRank;

    /**
     * Lazily filled caches. They are volatile so other threads see them once written, and a racing
     * recomputation gives the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a computed hash may legitimately be 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CommunitySupporterRank communitySupporterRank) {
      this.communitySupporterRank = communitySupporterRank;
    }

    public CommunitySupporterRank communitySupporterRank() {
      return this.communitySupporterRank;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing rank set instead of omitting the field.
          writer.writeObject($responseFields[0], Data.this.communitySupporterRank != null ? Data.this.communitySupporterRank.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "communitySupporterRank=" + communitySupporterRank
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
        // Null-safe comparison: two Data objects whose rank set is null are equal.
        return ((this.communitySupporterRank == null) ? (that.communitySupporterRank == null) : this.communitySupporterRank.equals(that.communitySupporterRank));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: a null rank set gives 1 * 1000003 XOR 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (communitySupporterRank == null) ? 0 : communitySupporterRank.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for every rank set it maps.
       */
      final CommunitySupporterRank.Mapper communitySupporterRankFieldMapper = new CommunitySupporterRank.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CommunitySupporterRank communitySupporterRank = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CommunitySupporterRank>() {
          @Override
          public CommunitySupporterRank read(ResponseReader reader) {
            return communitySupporterRankFieldMapper.map(reader);
          }
        });
        return new Data(communitySupporterRank);
      }
    }
  }

  /**
   * A supporter rank set. __typename and id are checked for null in the constructor, so a response
   * lacking either fails during mapping; description, image and the list may be null.
   */
  public static class CommunitySupporterRank {
    /**
     * The order here fixes the indices used by the marshaller and the mapper below; inserting a
     * field means shifting those indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("supporterRanks", "supporterRanks", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String description;

    final String image;

    final List<SupporterRank> supporterRanks;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommunitySupporterRank(String __typename, String id, String description, String image, List<SupporterRank> supporterRanks) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.description = description;
      this.image = image;
      this.supporterRanks = supporterRanks;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String description() {
      return this.description;
    }

    public String image() {
      return this.image;
    }

    public List<SupporterRank> supporterRanks() {
      return this.supporterRanks;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunitySupporterRank.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CommunitySupporterRank.this.id);
          writer.writeString($responseFields[2], CommunitySupporterRank.this.description);
          writer.writeString($responseFields[3], CommunitySupporterRank.this.image);
          // The list writer walks the items in order and writes each one through that item's own
          // marshaller.
          writer.writeList($responseFields[4], CommunitySupporterRank.this.supporterRanks, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SupporterRank $item : (List<SupporterRank>) items) {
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
        $toString = "CommunitySupporterRank{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "image=" + image + ", "
          + "supporterRanks=" + supporterRanks
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommunitySupporterRank) {
        CommunitySupporterRank that = (CommunitySupporterRank) o;
        // __typename and id are compared directly because the constructor forbids null for them;
        // the other fields use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.supporterRanks == null) ? (that.supporterRanks == null) : this.supporterRanks.equals(that.supporterRanks));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Fields are folded in one at a time: multiply by 1000003, then XOR the field's hash, with
        // null counting as 0 and int overflow wrapping. Example: if every optional field is null,
        // the last three steps only multiply by 1000003.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (supporterRanks == null) ? 0 : supporterRanks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunitySupporterRank> {
      /**
       * One SupporterRank mapper, shared by every list item this mapper reads.
       */
      final SupporterRank.Mapper supporterRankFieldMapper = new SupporterRank.Mapper();

      @Override
      public CommunitySupporterRank map(ResponseReader reader) {
        // Fields are read in array order, using the same descriptors the marshaller writes with.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String image = reader.readString($responseFields[3]);
        // Each list item is read as an object and mapped by the shared supporterRankFieldMapper.
        // The constructor accepts a null list because the field is declared nullable.
        final List<SupporterRank> supporterRanks = reader.readList($responseFields[4], new ResponseReader.ListReader<SupporterRank>() {
          @Override
          public SupporterRank read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SupporterRank>() {
              @Override
              public SupporterRank read(ResponseReader reader) {
                return supporterRankFieldMapper.map(reader);
              }
            });
          }
        });
        return new CommunitySupporterRank(__typename, id, description, image, supporterRanks);
      }
    }
  }

  /**
   * One rank within the set. Only __typename and id are required; name, passedDays, the link to
   * the previous rank and both amounts may each be null.
   */
  public static class SupporterRank {
    /**
     * passedDays is read as an int, while upperAmount and lowerAmount are read as strings, so
     * callers receive the amounts as text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("passedDays", "passedDays", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("prevSupporterRank", "prevSupporterRank", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("upperAmount", "upperAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lowerAmount", "lowerAmount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * Boxed so that a null passedDays stays null instead of becoming 0.
     */
    final Integer passedDays;

    /**
     * Link to the preceding rank, carrying only its id and name; it is null when the response
     * gives none.
     */
    final PrevSupporterRank prevSupporterRank;

    final String upperAmount;

    final String lowerAmount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the first two arguments are null-checked; the rest are stored as given.
     */
    public SupporterRank(String __typename, String id, String name, Integer passedDays, PrevSupporterRank prevSupporterRank, String upperAmount, String lowerAmount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.passedDays = passedDays;
      this.prevSupporterRank = prevSupporterRank;
      this.upperAmount = upperAmount;
      this.lowerAmount = lowerAmount;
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

    public Integer passedDays() {
      return this.passedDays;
    }

    public PrevSupporterRank prevSupporterRank() {
      return this.prevSupporterRank;
    }

    public String upperAmount() {
      return this.upperAmount;
    }

    public String lowerAmount() {
      return this.lowerAmount;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], SupporterRank.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], SupporterRank.this.id);
          writer.writeString($responseFields[2], SupporterRank.this.name);
          writer.writeInt($responseFields[3], SupporterRank.this.passedDays);
          // A null link is written as null; otherwise the nested rank writes its own three fields.
          writer.writeObject($responseFields[4], SupporterRank.this.prevSupporterRank != null ? SupporterRank.this.prevSupporterRank.marshaller() : null);
          writer.writeString($responseFields[5], SupporterRank.this.upperAmount);
          writer.writeString($responseFields[6], SupporterRank.this.lowerAmount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SupporterRank{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "passedDays=" + passedDays + ", "
          + "prevSupporterRank=" + prevSupporterRank + ", "
          + "upperAmount=" + upperAmount + ", "
          + "lowerAmount=" + lowerAmount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SupporterRank) {
        SupporterRank that = (SupporterRank) o;
        // Required fields are compared directly and optional ones null-safely; prevSupporterRank
        // is compared with PrevSupporterRank.equals, so links compare by value.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.passedDays == null) ? (that.passedDays == null) : this.passedDays.equals(that.passedDays))
         && ((this.prevSupporterRank == null) ? (that.prevSupporterRank == null) : this.prevSupporterRank.equals(that.prevSupporterRank))
         && ((this.upperAmount == null) ? (that.upperAmount == null) : this.upperAmount.equals(that.upperAmount))
         && ((this.lowerAmount == null) ? (that.lowerAmount == null) : this.lowerAmount.equals(that.lowerAmount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as the other classes, over seven fields. For example, a null name, passedDays,
        // prevSupporterRank, upperAmount or lowerAmount each contributes only a multiply by
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (passedDays == null) ? 0 : passedDays.hashCode();
        h *= 1000003;
        h ^= (prevSupporterRank == null) ? 0 : prevSupporterRank.hashCode();
        h *= 1000003;
        h ^= (upperAmount == null) ? 0 : upperAmount.hashCode();
        h *= 1000003;
        h ^= (lowerAmount == null) ? 0 : lowerAmount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SupporterRank> {
      /**
       * Created once and reused for each previous-rank link this mapper reads.
       */
      final PrevSupporterRank.Mapper prevSupporterRankFieldMapper = new PrevSupporterRank.Mapper();

      @Override
      public SupporterRank map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Yields a boxed Integer, kept as null when the value is null.
        final Integer passedDays = reader.readInt($responseFields[3]);
        // The nested reader covers only the prevSupporterRank object, so its mapper sees the
        // previous rank's id and name, not this rank's fields.
        final PrevSupporterRank prevSupporterRank = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<PrevSupporterRank>() {
          @Override
          public PrevSupporterRank read(ResponseReader reader) {
            return prevSupporterRankFieldMapper.map(reader);
          }
        });
        final String upperAmount = reader.readString($responseFields[5]);
        final String lowerAmount = reader.readString($responseFields[6]);
        return new SupporterRank(__typename, id, name, passedDays, prevSupporterRank, upperAmount, lowerAmount);
      }
    }
  }

  /**
   * Compact view of the preceding rank: the type name and id are required, and the name may be
   * null. It has no link of its own, so each SupporterRank reaches back exactly one step.
   */
  public static class PrevSupporterRank {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PrevSupporterRank(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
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
          writer.writeString($responseFields[0], PrevSupporterRank.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], PrevSupporterRank.this.id);
          writer.writeString($responseFields[2], PrevSupporterRank.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PrevSupporterRank{"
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
      if (o instanceof PrevSupporterRank) {
        PrevSupporterRank that = (PrevSupporterRank) o;
        // __typename and id need no null check because the constructor guarantees them; name is
        // compared null-safely.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null name, h = ((1000003 XOR hash(__typename)) * 1000003 XOR hash(id)) *
        // 1000003, and the final XOR with 0 leaves it unchanged.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no nested mapper because PrevSupporterRank has only scalar fields.
     */
    public static final class Mapper implements ResponseFieldMapper<PrevSupporterRank> {
      @Override
      public PrevSupporterRank map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // The constructor throws if __typename or id came back null.
        return new PrevSupporterRank(__typename, id, name);
      }
    }
  }
}
