/*
 * Builds and runs a GraphQL query that fetches, for one user id, three paged card lists
 * (collectionCardList, soldCardList and purchasedCardList) and turns the JSON reply into a tree of
 * immutable value objects. Arguments flow from the Builder or constructor into Variables, which
 * serialises them for the request body. The reply is parsed by SimpleOperationResponseParser,
 * which walks the Mapper tree rooted at Data.Mapper: Data, then CollectionCard, then the three
 * list types, then their edges, nodes and page info, with card and paging fields filled in by
 * CollectionCardFragment and PageInfoFragment mappers. Each value type also has a marshaller that
 * writes it back in the same field order, plus memoised toString and hashCode.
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
 * Query with identical raw and wrapped data types, so wrapData has nothing to convert. Nested
 * classes mirror each selection set; the three lists get separate but same-shaped classes (Edge,
 * Edge1, Edge2 and so on) because each has its own path in the document.
 */
public final class CollectionCardListQuery implements Query<CollectionCardListQuery.Data, CollectionCardListQuery.Data, CollectionCardListQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and handed to OperationRequestBodyComposer with the
   * rest of the operation; it is a literal, not computed from QUERY_DOCUMENT, so editing the
   * document text does not change it.
   */
  public static final String OPERATION_ID = "9acab0d8e805206c7d89939d7208b640c17ba63c446a8e8295563d4254ab2a3c";

  /**
   * Minified once when the class loads. Both fragment definitions must travel with the operation
   * because the selections spread them. All three list fields bind the same $after, $first and
   * $filter variables, so one cursor, page size and filter apply to all three lists in a single
   * request. Response names here must match the names in the $responseFields arrays below, because
   * the mappers look fields up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CollectionCardList($userId: ID!, $after: String, $first: Int, $filter: String) {\n"
        + "  collectionCard(userId: $userId) {\n"
        + "    __typename\n"
        + "    collectionCardList(after: $after, first: $first, filter: $filter) {\n"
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
        + "    soldCardList(after: $after, first: $first, filter: $filter) {\n"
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
        + "    purchasedCardList(after: $after, first: $first, filter: $filter) {\n"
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
   * Returns the same name that follows the query keyword in QUERY_DOCUMENT, so the name sent with
   * the request and the document agree.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CollectionCardList";
    }
  };

  /**
   * Set once in the constructor and never replaced; variables() hands out this same instance on
   * every call.
   */
  private final CollectionCardListQuery.Variables variables;

  /**
   * Every argument must be non-null, including the three optional ones: pass Input.absent() to
   * leave a variable out of the request, rather than null. The Builder fills those absent defaults
   * for you.
   */
  public CollectionCardListQuery(String userId, Input<String> after, Input<Integer> first, Input<String> filter) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(filter, "filter == null");
    // Variables has no null checks of its own, so the checks above are what keep its fields
    // non-null.
    variables = new CollectionCardListQuery.Variables(userId, after, first, filter);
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
   * Identity, because Query is parameterised with Data for both the raw and the wrapped type.
   */
  @Override
  public CollectionCardListQuery.Data wrapData(CollectionCardListQuery.Data data) {
    return data;
  }

  @Override
  public CollectionCardListQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new Data.Mapper, and with it a new tree of child mappers, so callers of
   * this method never share a mapper instance.
   */
  @Override
  public ResponseFieldMapper<CollectionCardListQuery.Data> responseFieldMapper() {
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
   * Main parse path: the parser reads the JSON reply and uses this operation's responseFieldMapper
   * and the given adapters to build Data. The other three overloads all end here.
   */
  @Override
  public Response<CollectionCardListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CollectionCardListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte strings reuse the
    // stream-based overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CollectionCardListQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters; pass your own through the two-argument overload
    // when custom scalars such as the ID used for userId need a specific adapter.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CollectionCardListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: autoPersistQueries false and withQueryDocument true, so the body carries the
    // full QUERY_DOCUMENT text rather than relying on a persisted-query lookup.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, but with ScalarTypeAdapters.DEFAULT for encoding userId and
    // the other variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Only overload that lets the caller pick both flags, for example to send a body without the
    // document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable, fluent collector for the four query arguments; each setter overwrites the previous
   * value, and nothing is validated until build() except the Input-taking setters.
   */
  public static final class Builder {
    /**
     * No default; build() fails if this is still null, because userId is the one required
     * variable.
     */
    private String userId;

    /**
     * Starts absent, so a builder that never sets it produces no "after" entry in valueMap and no
     * "after" field in the marshalled variables.
     */
    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

    private Input<String> filter = Input.absent();

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Wraps the plain value with Input.fromNullable. What a null argument then means for the
     * request is decided by Input, not here; to leave the variable out for certain, use
     * afterInput(Input.absent()) or never call this.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Same wrapping as after(String), for the page size sent as the Int variable "first".
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Same wrapping as after(String), for the String variable "filter".
     */
    public Builder filter(String filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * Takes a prepared Input as is, which lets a caller pass Input.absent() explicitly; a null
     * Input itself is rejected at once rather than at build time.
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public Builder filterInput(Input<String> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
      return this;
    }

    /**
     * Checks userId here so a missing id fails with the "userId == null" message before any query
     * object exists. The optional fields need no check because they can only hold an Input object.
     */
    public CollectionCardListQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CollectionCardListQuery(userId, after, first, filter);
    }
  }

  /**
   * Holds the arguments in two forms that must stay in step: valueMap, a key-to-value view, and
   * marshaller(), which writes the request's variables object. Both include userId every time and
   * each optional value only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final Input<String> after;

    private final Input<Integer> first;

    private final Input<String> filter;

    /**
     * Transient and filled only by the constructor; as a LinkedHashMap it keeps insertion order,
     * so keys appear as userId, after, first, filter, with gaps for inputs that are not defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked: it trusts its caller (the query constructor) to have rejected
     * null arguments, since a null Input would fail at the first defined check below.
     */
    Variables(String userId, Input<String> after, Input<Integer> first, Input<String> filter) {
      this.userId = userId;
      this.after = after;
      this.first = first;
      this.filter = filter;
      this.valueMap.put("userId", userId);
      // An undefined Input adds no key at all, which differs from a key mapped to null. Example:
      // after absent, first defined as 20, filter absent gives {userId=..., first=20}.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
    }

    public String userId() {
      return userId;
    }

    public Input<String> after() {
      return after;
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<String> filter() {
      return filter;
    }

    /**
     * Read-only view over the backing map, so callers cannot add or remove variables after
     * construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order as valueMap and with the same defined checks; a
      // change to one of these two views must be matched in the other.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the custom scalar CustomType.ID, so the scalar adapters given to
          // composeRequestBody decide how the id string is encoded.
          writer.writeCustom("userId", CustomType.ID, userId);
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (first.defined) {
            // Integer value written as a GraphQL Int; this runs only when the Input is defined, so
            // an absent page size never reaches the writer.
            writer.writeInt("first", first.value);
          }
          if (filter.defined) {
            writer.writeString("filter", filter.value);
          }
        }
      };
    }
  }

  /**
   * Root of the reply, holding only the collectionCard object; every other value type in this file
   * hangs below it.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is read by Mapper.map and written by marshaller(). The argument map records that
     * collectionCard's userId argument is bound to the userId variable rather than a literal, and
     * the true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("collectionCard", "collectionCard", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the field is declared optional and the constructor does not check it.
     */
    final CollectionCard collectionCard;

    /**
     * Lazily cached string. Concurrent first calls may each build it, but they build equal strings
     * from final fields, so whichever write wins is correct.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CollectionCard collectionCard) {
      this.collectionCard = collectionCard;
    }

    public CollectionCard collectionCard() {
      return this.collectionCard;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null for a missing collectionCard instead of calling marshaller()
          // on a null reference.
          writer.writeObject($responseFields[0], Data.this.collectionCard != null ? Data.this.collectionCard.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "collectionCard=" + collectionCard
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
        // Null-safe comparison: two Data objects with null collectionCard are equal, and null
        // never equals a present card.
        return ((this.collectionCard == null) ? (that.collectionCard == null) : this.collectionCard.equals(that.collectionCard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed at most once per thread that sees the flag false. Example with collectionCard
      // null: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 stays 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (collectionCard == null) ? 0 : collectionCard.hashCode();
        // The hash is stored before the flag; both are volatile, so a thread that sees the flag
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the root JSON object into Data by delegating the nested object to a
     * CollectionCard.Mapper held as a field.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CollectionCard.Mapper collectionCardFieldMapper = new CollectionCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls this ObjectReader with a reader positioned inside the collectionCard
        // object, and the nested mapper builds the CollectionCard from there.
        final CollectionCard collectionCard = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CollectionCard>() {
          @Override
          public CollectionCard read(ResponseReader reader) {
            return collectionCardFieldMapper.map(reader);
          }
        });
        return new Data(collectionCard);
      }
    }
  }

  /**
   * Container object from the reply, carrying three connections that were requested with the same
   * paging arguments; any of the three may be null.
   */
  public static class CollectionCard {
    /**
     * Order matters: index 0 is __typename and indexes 1 to 3 are the three lists, and both
     * marshaller() and Mapper.map pick fields by these positions. Each list field records its
     * after, first and filter arguments as bound to the variables of the same names.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("collectionCardList", "collectionCardList", new UnmodifiableMapBuilder<String, Object>(3)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("soldCardList", "soldCardList", new UnmodifiableMapBuilder<String, Object>(3)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("purchasedCardList", "purchasedCardList", new UnmodifiableMapBuilder<String, Object>(3)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor rejects null, which lets equals and hashCode call methods on it
     * without checks.
     */
    final String __typename;

    /**
     * Nullable, like soldCardList and purchasedCardList: their ResponseFields are marked optional
     * and the constructor stores them unchecked.
     */
    final CollectionCardList collectionCardList;

    final SoldCardList soldCardList;

    final PurchasedCardList purchasedCardList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails fast on a missing __typename, for example when a reply lacks it; the three list
     * arguments pass through unchecked.
     */
    public CollectionCard(String __typename, CollectionCardList collectionCardList, SoldCardList soldCardList, PurchasedCardList purchasedCardList) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.collectionCardList = collectionCardList;
      this.soldCardList = soldCardList;
      this.purchasedCardList = purchasedCardList;
    }

    public String __typename() {
      return this.__typename;
    }

    public CollectionCardList collectionCardList() {
      return this.collectionCardList;
    }

    public SoldCardList soldCardList() {
      return this.soldCardList;
    }

    public PurchasedCardList purchasedCardList() {
      return this.purchasedCardList;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in array order, substituting null for each missing list so the
          // writer records an explicit null.
          writer.writeString($responseFields[0], CollectionCard.this.__typename);
          writer.writeObject($responseFields[1], CollectionCard.this.collectionCardList != null ? CollectionCard.this.collectionCardList.marshaller() : null);
          writer.writeObject($responseFields[2], CollectionCard.this.soldCardList != null ? CollectionCard.this.soldCardList.marshaller() : null);
          writer.writeObject($responseFields[3], CollectionCard.this.purchasedCardList != null ? CollectionCard.this.purchasedCardList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CollectionCard{"
          + "__typename=" + __typename + ", "
          + "collectionCardList=" + collectionCardList + ", "
          + "soldCardList=" + soldCardList + ", "
          + "purchasedCardList=" + purchasedCardList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CollectionCard) {
        CollectionCard that = (CollectionCard) o;
        // __typename is compared with equals directly because the constructor guarantees it is
        // non-null; the three lists use null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.collectionCardList == null) ? (that.collectionCardList == null) : this.collectionCardList.equals(that.collectionCardList))
         && ((this.soldCardList == null) ? (that.soldCardList == null) : this.soldCardList.equals(that.soldCardList))
         && ((this.purchasedCardList == null) ? (that.purchasedCardList == null) : this.purchasedCardList.equals(that.purchasedCardList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds fields in declaration order, multiplying by 1000003 before each XOR; int overflow
      // wraps around, which keeps the result in range. A null list contributes 0 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (collectionCardList == null) ? 0 : collectionCardList.hashCode();
        h *= 1000003;
        h ^= (soldCardList == null) ? 0 : soldCardList.hashCode();
        h *= 1000003;
        h ^= (purchasedCardList == null) ? 0 : purchasedCardList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per list type; each is reused for every map call on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<CollectionCard> {
      final CollectionCardList.Mapper collectionCardListFieldMapper = new CollectionCardList.Mapper();

      final SoldCardList.Mapper soldCardListFieldMapper = new SoldCardList.Mapper();

      final PurchasedCardList.Mapper purchasedCardListFieldMapper = new PurchasedCardList.Mapper();

      @Override
      public CollectionCard map(ResponseReader reader) {
        // Reads __typename first and then each list through its own ObjectReader, using indexes 0
        // to 3 of the array above.
        final String __typename = reader.readString($responseFields[0]);
        final CollectionCardList collectionCardList = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CollectionCardList>() {
          @Override
          public CollectionCardList read(ResponseReader reader) {
            return collectionCardListFieldMapper.map(reader);
          }
        });
        final SoldCardList soldCardList = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SoldCardList>() {
          @Override
          public SoldCardList read(ResponseReader reader) {
            return soldCardListFieldMapper.map(reader);
          }
        });
        final PurchasedCardList purchasedCardList = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<PurchasedCardList>() {
          @Override
          public PurchasedCardList read(ResponseReader reader) {
            return purchasedCardListFieldMapper.map(reader);
          }
        });
        // Any list the reader returned as null is passed through as null; only a null __typename
        // stops construction here.
        return new CollectionCard(__typename, collectionCardList, soldCardList, purchasedCardList);
      }
    }
  }

  /**
   * One page of cards: a nullable list of edges plus required paging data. SoldCardList and
   * PurchasedCardList have the same shape but distinct edge and page-info types.
   */
  public static class CollectionCardList {
    /**
     * Edges are optional (true) while pageInfo is required (false); the constructor enforces the
     * pageInfo rule by rejecting null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Kept as the caller's list reference, not copied, and may be null when the reply has no
     * edges.
     */
    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CollectionCardList(String __typename, List<Edge> edges, PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
      // A reply whose connection lacks pageInfo fails here in Utils.checkNotNull instead of
      // producing a partly empty object.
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
          // The ListWriter receives an untyped List and casts it back to List<Edge>, the reason
          // for the unchecked-warning suppression; each edge writes itself through its own
          // marshaller.
          writer.writeList($responseFields[1], CollectionCardList.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null check needed, because the constructor guarantees pageInfo.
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
        // Field-by-field comparison: typename and pageInfo directly, edges null-safely, and for a
        // List its equals compares elements in order.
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
        // A null edge list contributes 0, the same as the null cases elsewhere; a non-null list
        // contributes its element-order hash.
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a CollectionCardList from one connection object, using a single Edge.Mapper for every
     * element of the edges array.
     */
    public static final class Mapper implements ResponseFieldMapper<CollectionCardList> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public CollectionCardList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each array element, the ListReader callback opens a nested object reader and passes
        // it to edgeFieldMapper, so list order in the reply is kept in the result.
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
        // pageInfo is mapped after edges; the constructor then rejects the result if it is null.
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
   * One list entry, holding a type name and an optional node with the card data.
   */
  public static class Edge {
    /**
     * __typename is required (false) and node is optional (true); marshaller() and map use indexes
     * 0 and 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null when the entry has no node; readers of edges must handle that case.
     */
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
          // Writes an explicit null for a missing node rather than calling a marshaller on null.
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
        // Two edges are equal when the type names match and both nodes are null or equal.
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
        // With node null the second step XORs 0, so the hash then depends only on __typename.
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one edge object; the single Node.Mapper is shared by all edges this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The node's nested reader is handed to Node.Mapper, which reads the typename and fragment
        // fields from the same object.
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
   * A card node: its own type name plus the fields of CollectionCardFragment, which sit in the
   * same JSON object rather than under a key of their own.
   */
  public static class Node {
    /**
     * Lists only __typename; the card fields are read by the fragment mapper, not declared here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required; holds the mapped CollectionCardFragment.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename or fragments holder, so every Node has both.
     */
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
          // Fragment fields are written into the same writer right after __typename, flattening
          // them into the node object to match the reply's shape.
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
        // Equality delegates the card data to Fragments.equals, which compares the fragment
        // objects.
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
     * Holder for the one fragment spread on a node; keeping fragments apart lets the same
     * CollectionCardFragment type be reused by all three node types.
     */
    public static class Fragments {
      /**
       * Never null; the constructor checks it.
       */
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
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them under a field name.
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
          // Compares only the fragment, the holder's one field.
          return this.collectionCardFragment.equals(that.collectionCardFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1000003 ^ the fragment's hash.
          h ^= collectionCardFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment from the node's own reader, which is why Node.Mapper calls it with that
       * reader directly.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment field keyed on __typename; the reader uses it to hand this fragment's fields to
         * the callback below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CollectionCardFragment.Mapper collectionCardFragmentFieldMapper = new CollectionCardFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback maps CollectionCardFragment from the reader it is given; if the result
          // were null, the Fragments constructor would reject it.
          final CollectionCardFragment collectionCardFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CollectionCardFragment>() {
            @Override
            public CollectionCardFragment read(ResponseReader reader) {
              return collectionCardFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(collectionCardFragment);
        }
      }
    }

    /**
     * Builds a Node in two steps over the same reader: first the typename, then the flattened
     * fragment fields.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Called with the same reader, not inside readObject, because the fragment's fields belong
        // to the node object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }
  }

  /**
   * Paging data for the collectionCardList connection; the cursor and page flags come from
   * PageInfoFragment, spread into the same JSON object.
   */
  public static class PageInfo {
    /**
     * Only __typename is declared; the paging fields are read by PageInfo.Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required holder for the mapped PageInfoFragment.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so a PageInfo always carries paging data.
     */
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
          // The paging fields are written straight after __typename into the same object.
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
        // Equality covers the typename and the paging fragment, so two pages with the same cursors
        // and flags compare equal.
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
     * Holds the one PageInfoFragment spread into the page-info selection.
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
            // Merges the fragment's fields into the current page-info object.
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
          // Example shape: the hash is 1000003 ^ the fragment's hash, so equal fragments give
          // equal holders.
          h ^= pageInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps PageInfoFragment from the page-info object's own reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads the paging fields from the reader passed to this callback.
          final PageInfoFragment pageInfoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PageInfoFragment>() {
            @Override
            public PageInfoFragment read(ResponseReader reader) {
              return pageInfoFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(pageInfoFragment);
        }
      }
    }

    /**
     * Reads the typename and then the fragment fields from one reader, the same two-step pattern
     * as Node.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }

  /**
   * Sold-cards page with the same layout as CollectionCardList but typed with Edge1 and PageInfo1;
   * because equals uses instanceof on this class, it never equals a CollectionCardList even with
   * identical contents.
   */
  public static class SoldCardList {
    /**
     * Same three entries and flags as CollectionCardList's array: typename required, edges
     * optional, pageInfo required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The caller's list reference, possibly null when the reply has no edges.
     */
    final List<Edge1> edges;

    final PageInfo1 pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SoldCardList(String __typename, List<Edge1> edges, PageInfo1 pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
      // A sold list missing pageInfo is rejected here, the same rule as for the other two lists.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge1> edges() {
      return this.edges;
    }

    public PageInfo1 pageInfo() {
      return this.pageInfo;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], SoldCardList.this.__typename);
          // Casts the untyped list back to Edge1 elements and marshals each one in order.
          writer.writeList($responseFields[1], SoldCardList.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge1 $item : (List<Edge1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Direct call is safe from nulls because the constructor already required pageInfo.
          writer.writeObject($responseFields[2], SoldCardList.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SoldCardList{"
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
      if (o instanceof SoldCardList) {
        SoldCardList that = (SoldCardList) o;
        // Same comparison rules as CollectionCardList: null-safe for edges only.
        return this.__typename.equals(that.__typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same three-step hash fold as CollectionCardList; two sold lists with equal fields hash
        // alike.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds an Edge1 mapper and a PageInfo1 mapper, reused for every sold list this instance
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<SoldCardList> {
      final Edge1.Mapper edge1FieldMapper = new Edge1.Mapper();

      final PageInfo1.Mapper pageInfo1FieldMapper = new PageInfo1.Mapper();

      @Override
      public SoldCardList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each array element gets its own nested reader, mapped by the shared Edge1 mapper and
        // kept in reply order.
        final List<Edge1> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge1>() {
          @Override
          public Edge1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge1>() {
              @Override
              public Edge1 read(ResponseReader reader) {
                return edge1FieldMapper.map(reader);
              }
            });
          }
        });
        // The page info of the sold list, mapped the same way as the first list's page info.
        final PageInfo1 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo1>() {
          @Override
          public PageInfo1 read(ResponseReader reader) {
            return pageInfo1FieldMapper.map(reader);
          }
        });
        return new SoldCardList(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One sold-list entry; same layout as Edge but with a Node1.
   */
  public static class Edge1 {
    /**
     * Same flags as Edge: typename required, node optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null when the sold entry has no node.
     */
    final Node1 node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge1(String __typename, Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public Node1 node() {
      return this.node;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Edge1.this.__typename);
          // Missing node is written as an explicit null.
          writer.writeObject($responseFields[1], Edge1.this.node != null ? Edge1.this.node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge1{"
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
      if (o instanceof Edge1) {
        Edge1 that = (Edge1) o;
        // Node compared null-safely, typename directly.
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
        // A missing node adds 0 at the last step.
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge1> {
      /**
       * The one Node1 mapper shared by every sold entry this instance reads.
       */
      final Node1.Mapper node1FieldMapper = new Node1.Mapper();

      @Override
      public Edge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the node's nested reader to the Node1 mapper.
        final Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node1>() {
          @Override
          public Node1 read(ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new Edge1(__typename, node);
      }
    }
  }

  /**
   * Sold-card node: typename plus CollectionCardFragment fields from the same JSON object.
   */
  public static class Node1 {
    /**
     * Only __typename is declared; the card fields come from Node1.Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node1(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Required; a missing fragment fails construction.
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
          writer.writeString($responseFields[0], Node1.this.__typename);
          // Fragment fields follow __typename in the same object when written.
          Node1.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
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
      if (o instanceof Node1) {
        Node1 that = (Node1) o;
        // Typename and card fragment must both match.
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
     * Holder for the CollectionCardFragment of a sold node; a separate class from Node.Fragments,
     * so the two never compare equal.
     */
    public static class Fragments {
      final CollectionCardFragment collectionCardFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CollectionCardFragment collectionCardFragment) {
        // Checked non-null, like the other fragment holders.
        this.collectionCardFragment = Utils.checkNotNull(collectionCardFragment, "collectionCardFragment == null");
      }

      public CollectionCardFragment collectionCardFragment() {
        return this.collectionCardFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the card fields into the node object.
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
          // Compares the one fragment held.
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

      /**
       * Maps the card fragment for sold nodes, keyed like the others on __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CollectionCardFragment.Mapper collectionCardFragmentFieldMapper = new CollectionCardFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback's reader is passed to the fragment mapper; a null result would be
          // rejected by the constructor.
          final CollectionCardFragment collectionCardFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CollectionCardFragment>() {
            @Override
            public CollectionCardFragment read(ResponseReader reader) {
              return collectionCardFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(collectionCardFragment);
        }
      }
    }

    /**
     * Typename first, then fragment fields, both from the node's own reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Node1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same reader again, because the fragment's fields are flattened into the node.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node1(__typename, fragments);
      }
    }
  }

  /**
   * Paging data for soldCardList, the same layout as PageInfo.
   */
  public static class PageInfo1 {
    /**
     * Only __typename here; cursors and flags are read by the fragment mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo1(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both parts are required.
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
          writer.writeString($responseFields[0], PageInfo1.this.__typename);
          // Paging fields are written after the typename into the same object.
          PageInfo1.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo1{"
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
      if (o instanceof PageInfo1) {
        PageInfo1 that = (PageInfo1) o;
        // Equal when typename and paging fragment match.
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
     * Holder for the PageInfoFragment of the sold list.
     */
    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PageInfoFragment pageInfoFragment) {
        // Rejects a null fragment.
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }

      public PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the paging fields into the page-info object.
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
          // Compares the one fragment held.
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

      /**
       * Maps PageInfoFragment for the sold list from the page-info object's reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads the paging fields through this callback.
          final PageInfoFragment pageInfoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PageInfoFragment>() {
            @Override
            public PageInfoFragment read(ResponseReader reader) {
              return pageInfoFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(pageInfoFragment);
        }
      }
    }

    /**
     * Same two-step read as PageInfo.Mapper, over one reader.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo1(__typename, fragments);
      }
    }
  }

  /**
   * Purchased-cards page; the third list, with the same layout as the other two, typed with Edge2
   * and PageInfo2.
   */
  public static class PurchasedCardList {
    /**
     * Same flags as the other lists: typename required, edges optional, pageInfo required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Stored uncopied and may be null.
     */
    final List<Edge2> edges;

    final PageInfo2 pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PurchasedCardList(String __typename, List<Edge2> edges, PageInfo2 pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
      // The same required-pageInfo rule as for the other two lists.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge2> edges() {
      return this.edges;
    }

    public PageInfo2 pageInfo() {
      return this.pageInfo;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], PurchasedCardList.this.__typename);
          // Casts the untyped list back to Edge2 and marshals each element in order.
          writer.writeList($responseFields[1], PurchasedCardList.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge2 $item : (List<Edge2>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null check, since the constructor required pageInfo.
          writer.writeObject($responseFields[2], PurchasedCardList.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PurchasedCardList{"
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
      if (o instanceof PurchasedCardList) {
        PurchasedCardList that = (PurchasedCardList) o;
        // Edges compared null-safely; typename and pageInfo directly.
        return this.__typename.equals(that.__typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same three-step fold as the other list types.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Edge2 and PageInfo2 mappers, reused across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<PurchasedCardList> {
      final Edge2.Mapper edge2FieldMapper = new Edge2.Mapper();

      final PageInfo2.Mapper pageInfo2FieldMapper = new PageInfo2.Mapper();

      @Override
      public PurchasedCardList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Elements are mapped one by one through nested readers, in reply order.
        final List<Edge2> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge2>() {
          @Override
          public Edge2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge2>() {
              @Override
              public Edge2 read(ResponseReader reader) {
                return edge2FieldMapper.map(reader);
              }
            });
          }
        });
        // Page info of the purchased list, mapped after its edges.
        final PageInfo2 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo2>() {
          @Override
          public PageInfo2 read(ResponseReader reader) {
            return pageInfo2FieldMapper.map(reader);
          }
        });
        return new PurchasedCardList(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One purchased-list entry with an optional Node2.
   */
  public static class Edge2 {
    /**
     * Typename required, node optional, at indexes 0 and 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null when the purchased entry has no node.
     */
    final Node2 node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge2(String __typename, Node2 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public Node2 node() {
      return this.node;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Edge2.this.__typename);
          // Missing node is written as an explicit null.
          writer.writeObject($responseFields[1], Edge2.this.node != null ? Edge2.this.node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge2{"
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
      if (o instanceof Edge2) {
        Edge2 that = (Edge2) o;
        // Typename compared directly, node null-safely.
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
        // A null node contributes 0.
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge2> {
      /**
       * One Node2 mapper shared by every purchased entry.
       */
      final Node2.Mapper node2FieldMapper = new Node2.Mapper();

      @Override
      public Edge2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The node's nested reader goes to the Node2 mapper.
        final Node2 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node2>() {
          @Override
          public Node2 read(ResponseReader reader) {
            return node2FieldMapper.map(reader);
          }
        });
        return new Edge2(__typename, node);
      }
    }
  }

  /**
   * Purchased-card node: typename plus CollectionCardFragment fields from the same object.
   */
  public static class Node2 {
    /**
     * Only __typename; the card fields come through Node2.Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node2(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Fragment holder is required.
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
          writer.writeString($responseFields[0], Node2.this.__typename);
          // Fragment fields are flattened into the node object after the typename.
          Node2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node2{"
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
      if (o instanceof Node2) {
        Node2 that = (Node2) o;
        // Typename and card fragment must both match.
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
     * Holder for the CollectionCardFragment of a purchased node.
     */
    public static class Fragments {
      final CollectionCardFragment collectionCardFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CollectionCardFragment collectionCardFragment) {
        // Rejects a null fragment.
        this.collectionCardFragment = Utils.checkNotNull(collectionCardFragment, "collectionCardFragment == null");
      }

      public CollectionCardFragment collectionCardFragment() {
        return this.collectionCardFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the card fields into the node object.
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
          // Compares the one fragment held.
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

      /**
       * Maps the card fragment for purchased nodes.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CollectionCardFragment.Mapper collectionCardFragmentFieldMapper = new CollectionCardFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback's reader goes to the shared fragment mapper.
          final CollectionCardFragment collectionCardFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CollectionCardFragment>() {
            @Override
            public CollectionCardFragment read(ResponseReader reader) {
              return collectionCardFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(collectionCardFragment);
        }
      }
    }

    /**
     * Typename first, then fragment fields, from one reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Node2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same reader, because the fragment's fields sit in the node object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node2(__typename, fragments);
      }
    }
  }

  /**
   * Paging data for purchasedCardList.
   */
  public static class PageInfo2 {
    /**
     * Only __typename is declared; paging fields come from the fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo2(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both parts are required.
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
          writer.writeString($responseFields[0], PageInfo2.this.__typename);
          // Paging fields are written after the typename into the same object.
          PageInfo2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo2{"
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
      if (o instanceof PageInfo2) {
        PageInfo2 that = (PageInfo2) o;
        // Equal when typename and paging fragment match.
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
     * Holder for the PageInfoFragment of the purchased list.
     */
    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PageInfoFragment pageInfoFragment) {
        // Rejects a null fragment.
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }

      public PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the paging fields into the page-info object.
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
          // Compares the one fragment held.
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

      /**
       * Maps PageInfoFragment for the purchased list.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads the paging fields through this callback.
          final PageInfoFragment pageInfoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PageInfoFragment>() {
            @Override
            public PageInfoFragment read(ResponseReader reader) {
              return pageInfoFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(pageInfoFragment);
        }
      }
    }

    /**
     * Last mapper in the tree: typename, then paging fragment, from one reader.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same reader is reused, since the fragment's fields are flattened into the page-info
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo2(__typename, fragments);
      }
    }
  }
}
