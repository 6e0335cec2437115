/*
 * Describes one paged GraphQL query that fetches a community's collection cards through the Apollo
 * client runtime: it holds the query text, the variables and a tree of immutable response classes.
 * A caller builds it through Builder or the constructor, which packs communityId, the cursor after
 * and the page size first into Variables, and composeRequestBody serializes those together with
 * the document. The parse methods hand the server's JSON to SimpleOperationResponseParser, which
 * maps it through Data.Mapper, CommunityCollectionCard.Mapper and CollectionCardList.Mapper, then
 * Edge.Mapper, Node.Mapper and PageInfo.Mapper. Each mapper reads the fields listed in its class's
 * $responseFields, addressed by index. Each response class can write itself back out through a
 * marshaller that mirrors its mapper, and caches its toString and hashCode on first use.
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

import jp.alvotra.ichiba.api.fragment.CollectionCardFragment;
import jp.alvotra.ichiba.api.fragment.PageInfoFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query, response data and wrapped data are the same Data type, so wrapData returns its argument
 * unchanged. An instance holds only its immutable Variables, so one query object can be parsed
 * against any number of responses.
 */
public final class CommunityCollectionCardQuery implements Query<CommunityCollectionCardQuery.Data, CommunityCollectionCardQuery.Data, CommunityCollectionCardQuery.Variables> {
  /**
   * Returned as is by operationId(). The request body carries it only when automatic persisted
   * queries are requested.
   */
  public static final String OPERATION_ID = "3a035f21f781bb781830caf224da4fe649a3f0984e30e5e578c66f4352332a3a";

  /**
   * Minified once, when the class loads. The two fragment definitions must stay in this text
   * because the selections spread ...CollectionCardFragment and ...PageInfoFragment. Their fields
   * must also match what the fragment mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CommunityCollectionCard($communityId: ID!, $after: String, $first: Int) {\n"
        + "  communityCollectionCard(communityId: $communityId) {\n"
        + "    __typename\n"
        + "    auctionSellingCards\n"
        + "    collectionCardList(after: $after, first: $first) {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ...CollectionCardFragment\n"
        + "        }\n"
        + "      }\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        ...PageInfoFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment PageInfoFragment on PageInfo {\n"
        + "  __typename\n"
        + "  endCursor\n"
        + "  hasNextPage\n"
        + "  hasPreviousPage\n"
        + "  startCursor\n"
        + "}\n"
        + "fragment CollectionCardFragment on GroupedCollectionCards {\n"
        + "  __typename\n"
        + "  audios {\n"
        + "    __typename\n"
        + "    filePath\n"
        + "  }\n"
        + "  cardName\n"
        + "  cardVariables {\n"
        + "    __typename\n"
        + "    autoCanceledAt\n"
        + "    collectionCardId\n"
        + "    comment\n"
        + "    issuedDate\n"
        + "    price\n"
        + "    purchasedAt\n"
        + "    purchaser {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    seller {\n"
        + "      __typename\n"
        + "      name\n"
        + "      id\n"
        + "    }\n"
        + "    sellerProfit\n"
        + "    serialNumber\n"
        + "    tradeId\n"
        + "  }\n"
        + "  collectionCardSetId\n"
        + "  communityId\n"
        + "  image\n"
        + "  ownerName\n"
        + "  thumbnailImage\n"
        + "  userName\n"
        + "  version\n"
        + "  videos {\n"
        + "    __typename\n"
        + "    filePath\n"
        + "  }\n"
        + "  withAudios\n"
        + "  withVideos\n"
        + "}"
  );

  /**
   * Returned by name(), and matches the operation name in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommunityCollectionCard";
    }
  };

  private final CommunityCollectionCardQuery.Variables variables;

  /**
   * All three arguments must be non-null; a missing cursor or page size is expressed as
   * Input.absent(), not as null. Example: ("c1", Input.absent(), Input.fromNullable(20)) puts
   * communityId and first into the variables but leaves out the after key.
   */
  public CommunityCollectionCardQuery(String communityId, Input<String> after, Input<Integer> first) {
    Utils.checkNotNull(communityId, "communityId == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    // Variables are built once here and never replaced, so the values checked above are the ones
    // every request and valueMap() call see.
    variables = new CommunityCollectionCardQuery.Variables(communityId, after, first);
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
  public CommunityCollectionCardQuery.Data wrapData(CommunityCollectionCardQuery.Data data) {
    return data;
  }

  @Override
  public CommunityCollectionCardQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Each mapper builds its child mappers once in its
   * fields and reuses them for nested objects.
   */
  @Override
  public ResponseFieldMapper<CommunityCollectionCardQuery.Data> responseFieldMapper() {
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
   * All four parse overloads end here. ByteString input is first copied into an okio Buffer, and
   * the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<CommunityCollectionCardQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CommunityCollectionCardQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Writing the bytes into a Buffer turns them into the BufferedSource the parser reads from.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CommunityCollectionCardQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CommunityCollectionCardQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags false, true mean automatic persisted queries are not requested and the full query
   * text is always included. The three-argument overload lets the caller choose both flags.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the variables before building. after and first start absent, so a value that is never
   * set is left out of the request rather than sent as null.
   */
  public static final class Builder {
    private String communityId;

    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    /**
     * fromNullable marks the input as defined even when the value is null. So after(null) sends an
     * explicit null for after, which differs from never calling this method.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Accepts Input.absent() to undo an earlier after(...) call. A null Input object itself is
     * rejected.
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    /**
     * communityId is the only required value. It is checked here and again in the constructor, so
     * a missing id fails at build time instead of when the request is made.
     */
    public CommunityCollectionCardQuery build() {
      Utils.checkNotNull(communityId, "communityId == null");
      return new CommunityCollectionCardQuery(communityId, after, first);
    }
  }

  /**
   * Keeps the variables in two forms: the Input fields, which marshaller writes into the request,
   * and valueMap, exposed through valueMap(). Both skip undefined inputs with the same test, so
   * the map and the serialized JSON carry the same keys.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityId;

    private final Input<String> after;

    private final Input<Integer> first;

    /**
     * A LinkedHashMap keeps insertion order, so keys always come out as communityId, then after,
     * then first, whichever of the last two are present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityId, Input<String> after, Input<Integer> first) {
      this.communityId = communityId;
      this.after = after;
      this.first = first;
      this.valueMap.put("communityId", communityId);
      // Only defined inputs get a key. With after absent and first = 10, the map is
      // {communityId=..., first=10}. A defined null value still gets its key, mapped to null.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
    }

    public String communityId() {
      return communityId;
    }

    public Input<String> after() {
      return after;
    }

    public Input<Integer> first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // communityId goes through the adapter for the custom ID scalar, matching $communityId:
          // ID! in the document. after and first use the built-in String and Int writers, and, as
          // in the constructor, they are written only when defined.
          writer.writeCustom("communityId", CustomType.ID, communityId);
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single top-level field communityCollectionCard, which may
   * be null because its ResponseField is marked optional (the true argument).
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map marks communityCollectionCard's communityId argument as kind Variable,
     * naming the query variable of the same name. This lets the runtime take the value from
     * Variables whenever it needs the field's arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("communityCollectionCard", "communityCollectionCard", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CommunityCollectionCard communityCollectionCard;

    /**
     * The three transient volatile fields memoize toString and hashCode; a value one thread writes
     * is visible to other threads. Two threads may both compute it, but they store the same
     * result, because it depends only on final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CommunityCollectionCard communityCollectionCard) {
      this.communityCollectionCard = communityCollectionCard;
    }

    public CommunityCollectionCard communityCollectionCard() {
      return this.communityCollectionCard;
    }

    /**
     * Writes the object in the same shape the mapper reads. A null communityCollectionCard is
     * written as a null object by passing a null marshaller.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.communityCollectionCard != null ? Data.this.communityCollectionCard.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "communityCollectionCard=" + communityCollectionCard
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
        return ((this.communityCollectionCard == null) ? (that.communityCollectionCard == null) : this.communityCollectionCard.equals(that.communityCollectionCard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1, is multiplied by 1000003 and then XORed with the field's hash, so a null
      // communityCollectionCard gives exactly 1000003. $hashCode is stored before the flag, so a
      // thread that sees $hashCodeMemoized as true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (communityCollectionCard == null) ? 0 : communityCollectionCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CommunityCollectionCard.Mapper communityCollectionCardFieldMapper = new CommunityCollectionCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the object reader only when the JSON value is an object. A null field
        // therefore yields a null communityCollectionCard here.
        final CommunityCollectionCard communityCollectionCard = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CommunityCollectionCard>() {
          @Override
          public CommunityCollectionCard read(ResponseReader reader) {
            return communityCollectionCardFieldMapper.map(reader);
          }
        });
        return new Data(communityCollectionCard);
      }
    }
  }

  /**
   * The per-community result. __typename is required, while auctionSellingCards and
   * collectionCardList may be null, matching the optional flags in $responseFields.
   */
  public static class CommunityCollectionCard {
    /**
     * The order of the entries matters, because the mapper and the marshaller address them by
     * index 0, 1 and 2. collectionCardList's after and first arguments refer to the query
     * variables of the same names, so paging is driven only through Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("auctionSellingCards", "auctionSellingCards", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("collectionCardList", "collectionCardList", new UnmodifiableMapBuilder<String, Object>(2)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean auctionSellingCards;

    final CollectionCardList collectionCardList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommunityCollectionCard(String __typename, Boolean auctionSellingCards, CollectionCardList collectionCardList) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.auctionSellingCards = auctionSellingCards;
      this.collectionCardList = collectionCardList;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean auctionSellingCards() {
      return this.auctionSellingCards;
    }

    public CollectionCardList collectionCardList() {
      return this.collectionCardList;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunityCollectionCard.this.__typename);
          writer.writeBoolean($responseFields[1], CommunityCollectionCard.this.auctionSellingCards);
          writer.writeObject($responseFields[2], CommunityCollectionCard.this.collectionCardList != null ? CommunityCollectionCard.this.collectionCardList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommunityCollectionCard{"
          + "__typename=" + __typename + ", "
          + "auctionSellingCards=" + auctionSellingCards + ", "
          + "collectionCardList=" + collectionCardList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommunityCollectionCard) {
        CommunityCollectionCard that = (CommunityCollectionCard) o;
        // __typename is compared directly because the constructor forbids null. The two nullable
        // fields count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.auctionSellingCards == null) ? (that.auctionSellingCards == null) : this.auctionSellingCards.equals(that.auctionSellingCards))
         && ((this.collectionCardList == null) ? (that.collectionCardList == null) : this.collectionCardList.equals(that.collectionCardList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are folded in declaration order, and null fields contribute 0. Example with both
      // nullable fields null and t = __typename.hashCode(): h = ((1000003 ^ t) * 1000003 ^ 0) *
      // 1000003 ^ 0. The int arithmetic wraps silently on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (auctionSellingCards == null) ? 0 : auctionSellingCards.hashCode();
        h *= 1000003;
        h ^= (collectionCardList == null) ? 0 : collectionCardList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityCollectionCard> {
      final CollectionCardList.Mapper collectionCardListFieldMapper = new CollectionCardList.Mapper();

      /**
       * Reads the fields in $responseFields order and then builds the object. A null __typename is
       * rejected by the constructor's check.
       */
      @Override
      public CommunityCollectionCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean auctionSellingCards = reader.readBoolean($responseFields[1]);
        final CollectionCardList collectionCardList = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CollectionCardList>() {
          @Override
          public CollectionCardList read(ResponseReader reader) {
            return collectionCardListFieldMapper.map(reader);
          }
        });
        return new CommunityCollectionCard(__typename, auctionSellingCards, collectionCardList);
      }
    }
  }

  /**
   * One page of the card connection. edges may be null, but pageInfo is required by both its
   * ResponseField and the constructor. That is why the marshaller, equals and hashCode use
   * pageInfo without null checks.
   */
  public static class CollectionCardList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CollectionCardList(String __typename, List<Edge> edges, PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CollectionCardList.this.__typename);
          // The ListWriter receives the raw list and writes each Edge as a nested object through
          // that edge's own marshaller.
          writer.writeList($responseFields[1], CollectionCardList.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null check is needed because the constructor guarantees pageInfo is present.
          writer.writeObject($responseFields[2], CollectionCardList.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CollectionCardList{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CollectionCardList) {
        CollectionCardList that = (CollectionCardList) o;
        // edges is compared with List.equals, so two pages are equal only when they have the same
        // edges in the same order.
        return this.__typename.equals(that.__typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
         && this.pageInfo.equals(that.pageInfo);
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
        // A null edges list contributes 0, while an empty list contributes List.hashCode() of an
        // empty list, which is 1. So the two cases usually hash differently.
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CollectionCardList> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public CollectionCardList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the shared edgeFieldMapper. A null
        // edges value in the JSON gives a null list instead of an empty one.
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        // pageInfo is a required field. If the response leaves it null, the constructor's check
        // throws and the whole page fails to map.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new CollectionCardList(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * Wraps one node of the connection. node is nullable, so an edge whose node is null still maps
   * and marshals.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public Node node() {
      return this.node;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Edge.this.__typename);
          // A null node is written as a null object, mirroring how readObject returns null for it.
          writer.writeObject($responseFields[1], Edge.this.node != null ? Edge.this.node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        // Reads __typename first, then the node, in $responseFields order.
        final String __typename = reader.readString($responseFields[0]);
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * A node keeps only __typename as its own field. All card data lives in the
   * CollectionCardFragment inside fragments, which is required.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Node.this.__typename);
          // Fragments write into this same writer, not into a nested object. So the fragment's
          // fields sit beside __typename, just as they were read.
          Node.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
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
      if (o instanceof Node) {
        Node that = (Node) o;
        // Two nodes are equal when their type names match and their fragment data is equal.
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
     * Holds the node's single fragment spread. Equality and hashing depend only on the
     * CollectionCardFragment value.
     */
    public static class Fragments {
      final CollectionCardFragment collectionCardFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CollectionCardFragment collectionCardFragment) {
        this.collectionCardFragment = Utils.checkNotNull(collectionCardFragment, "collectionCardFragment == null");
      }

      public CollectionCardFragment collectionCardFragment() {
        return this.collectionCardFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object rather than
            // nesting them under a key.
            writer.writeFragment(collectionCardFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "collectionCardFragment=" + collectionCardFragment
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
          return this.collectionCardFragment.equals(that.collectionCardFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= collectionCardFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * With no conditions, the fragment is read whenever the node's __typename is present.
         * readFragment passes this same reader on, so CollectionCardFragment reads its fields from
         * the node object itself.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CollectionCardFragment.Mapper collectionCardFragmentFieldMapper = new CollectionCardFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CollectionCardFragment collectionCardFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CollectionCardFragment>() {
            @Override
            public CollectionCardFragment read(ResponseReader reader) {
              return collectionCardFragmentFieldMapper.map(reader);
            }
          });
          // A null fragment result makes the constructor throw, so every Node that maps
          // successfully carries card data.
          return new Fragments(collectionCardFragment);
        }
      }
    }

    /**
     * __typename is read first. The fragments mapper then reads from the same reader, at the same
     * object level, rather than from a nested key.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }
  }

  /**
   * Like Node, it keeps only __typename itself and reads endCursor, hasNextPage, hasPreviousPage
   * and startCursor through PageInfoFragment.
   */
  public static class PageInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], PageInfo.this.__typename);
          // As in Node, the fragment's fields go into this same object after __typename.
          PageInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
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
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // __typename and fragments are both non-null by construction, so neither comparison needs
        // a null guard.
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
     * Holds the single PageInfoFragment spread. The constructor rejects null, so cursor data is
     * always present once mapped.
     */
    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }

      public PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(pageInfoFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pageInfoFragment=" + pageInfoFragment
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
          return this.pageInfoFragment.equals(that.pageInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pageInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * An empty condition list means the fragment is read whenever __typename is present, using
         * the same reader as the enclosing PageInfo.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PageInfoFragment pageInfoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PageInfoFragment>() {
            @Override
            public PageInfoFragment read(ResponseReader reader) {
              return pageInfoFragmentFieldMapper.map(reader);
            }
          });
          // A null fragment fails the constructor's check, which makes the required pageInfo field
          // fail as well.
          return new Fragments(pageInfoFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        // Same two-step read as Node.Mapper: __typename, then the fragment from the same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
