/*
 * Describes one GraphQL read for the Apollo Android runtime: the query text, five optional paging
 * and filtering variables, and a tree of immutable response classes, each with a Mapper. A caller
 * builds an instance through Builder or the constructor. composeRequestBody pulls in the document,
 * the operation id and the output of Variables.marshaller. parse runs Data.Mapper, which reads the
 * response from User down through CommunitiesForChart, Node, Community and Owner. Each class reads
 * and writes its fields by index into its own $responseFields array, and caches its toString and
 * hashCode after first use.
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

import jp.alvotra.ichiba.api.fragment.PageInfoFragment;
import jp.alvotra.ichiba.api.fragment.SaleStatusFragment;
import jp.alvotra.ichiba.api.fragment.UserBasicInfoFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ChartOwnerListQuery implements Query<ChartOwnerListQuery.Data, ChartOwnerListQuery.Data, ChartOwnerListQuery.Variables> {
  /**
   * Identifier returned by operationId(). OperationRequestBodyComposer can send it to name this
   * operation instead of, or alongside, the query text, depending on the flags given to
   * composeRequestBody.
   */
  public static final String OPERATION_ID = "f917c9b512f3b379033288e2d56c8ad886aadd5299fde6159075723e319c0534";

  /**
   * Minified once, when the class loads. The three fragment definitions after the main selection
   * must stay, because the selection spreads them by name. Field names here must match the names
   * in each class's $responseFields, since the mappers look up results by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ChartOwnerList($after: String, $first: Int, $order: String, $filter: String, $filterCommunity: String) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    communitiesForChart(after: $after, first: $first, order: $order, filter: $filter, filterCommunity: $filterCommunity) {\n"
        + "      __typename\n"
        + "      nodes {\n"
        + "        __typename\n"
        + "        community {\n"
        + "          __typename\n"
        + "          id\n"
        + "          latestActiveCommunityRank\n"
        + "          previousActiveCommunityRank\n"
        + "          monthTradeVolume\n"
        + "          monthTradeVolumeDelta\n"
        + "          latestCommunityTokenPrice\n"
        + "          communityTokenPriceDelta\n"
        + "          marketCapitalization\n"
        + "          marketCapitalizationDelta\n"
        + "          memberCount\n"
        + "          memberCountDelta\n"
        + "          owner {\n"
        + "            __typename\n"
        + "            ...UserBasicInfoFragment\n"
        + "            bancorTradingLog\n"
        + "            bancorLatestPrice {\n"
        + "              __typename\n"
        + "              price\n"
        + "              priceDelta\n"
        + "            }\n"
        + "            inTradable\n"
        + "            saleStatus {\n"
        + "              __typename\n"
        + "              ...SaleStatusFragment\n"
        + "            }\n"
        + "          }\n"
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
        + "fragment UserBasicInfoFragment on User {\n"
        + "  __typename\n"
        + "  id\n"
        + "  slug\n"
        + "  imageUserIconFullPath\n"
        + "  name\n"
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
   * Single shared instance. The name it returns matches the name after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChartOwnerList";
    }
  };

  /**
   * Set once in the constructor and only read after that, so the variables of a built query cannot
   * change.
   */
  private final ChartOwnerListQuery.Variables variables;

  /**
   * Each argument must be a non-null Input. A caller leaves a variable out by passing
   * Input.absent(), not null. A null reference fails at once in Utils.checkNotNull, before any
   * Variables object is built.
   */
  public ChartOwnerListQuery(Input<String> after, Input<Integer> first, Input<String> order, Input<String> filter, Input<String> filterCommunity) {
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(filterCommunity, "filterCommunity == null");
    variables = new ChartOwnerListQuery.Variables(after, first, order, filter, filterCommunity);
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
  public ChartOwnerListQuery.Data wrapData(ChartOwnerListQuery.Data data) {
    return data;
  }

  @Override
  public ChartOwnerListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChartOwnerListQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Every variable starts absent, so a query built with no setter calls sends no variables at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ChartOwnerListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // SimpleOperationResponseParser reads the JSON from source and turns the data part into Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChartOwnerListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that byte input and stream input share one parsing
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChartOwnerListQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT for the ID and JSON custom scalars read by
    // Community and Owner.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChartOwnerListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text and turns off the automatic persisted-query form; only the scalar
    // adapters are chosen by the caller.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose persisted-query mode and whether to include
    // QUERY_DOCUMENT along with OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable collector for the five variables. Each variable has two setters: a plain value setter,
   * and an Input setter for callers that need to say absent explicitly.
   */
  public static final class Builder {
    /**
     * Absent means the variable is left out of both Variables.valueMap() and the request JSON.
     * This is not the same as sending null.
     */
    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

    private Input<String> order = Input.absent();

    private Input<String> filter = Input.absent();

    private Input<String> filterCommunity = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. So after(null) sends an
     * explicit JSON null for after, while never calling after leaves the key out.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * A null Integer here becomes an explicit null for first, just as a null does for the string
     * setters.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder order(String order) {
      this.order = Input.fromNullable(order);
      return this;
    }

    public Builder filter(String filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public Builder filterCommunity(String filterCommunity) {
      this.filterCommunity = Input.fromNullable(filterCommunity);
      return this;
    }

    /**
     * Takes the Input as given, which lets a caller reset a variable to Input.absent() after a
     * value setter. A null reference is rejected instead of being stored.
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public Builder orderInput(Input<String> order) {
      this.order = Utils.checkNotNull(order, "order == null");
      return this;
    }

    public Builder filterInput(Input<String> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
      return this;
    }

    public Builder filterCommunityInput(Input<String> filterCommunity) {
      this.filterCommunity = Utils.checkNotNull(filterCommunity, "filterCommunity == null");
      return this;
    }

    /**
     * Each setter replaces the field with a new Input rather than changing one. So later setter
     * calls on this Builder do not change queries already built, and build() can be called again
     * for a second query.
     */
    public ChartOwnerListQuery build() {
      return new ChartOwnerListQuery(after, first, order, filter, filterCommunity);
    }
  }

  /**
   * Holds the five Inputs and exposes them two ways. valueMap() gives a map view, and marshaller()
   * writes them as request JSON. Both skip any Input whose defined flag is false.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> after;

    private final Input<Integer> first;

    private final Input<String> order;

    private final Input<String> filter;

    private final Input<String> filterCommunity;

    /**
     * LinkedHashMap keeps the keys in the order the constructor adds them: after, first, order,
     * filter, filterCommunity.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> after, Input<Integer> first, Input<String> order, Input<String> filter, Input<String> filterCommunity) {
      this.after = after;
      this.first = first;
      this.order = order;
      this.filter = filter;
      this.filterCommunity = filterCommunity;
      // Only defined Inputs get a map entry. For example, with just first(20) set, the map holds
      // one entry, first=20. With after(null) also set, it holds after=null and first=20.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (order.defined) {
        this.valueMap.put("order", order.value);
      }
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (filterCommunity.defined) {
        this.valueMap.put("filterCommunity", filterCommunity.value);
      }
    }

    /**
     * Returns the Input itself, so callers can tell an absent variable from one defined as null
     * through its defined flag.
     */
    public Input<String> after() {
      return after;
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<String> order() {
      return order;
    }

    public Input<String> filter() {
      return filter;
    }

    public Input<String> filterCommunity() {
      return filterCommunity;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the backing map. Callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order and under the same defined checks as the
      // constructor's map, so the JSON body and valueMap() always agree on which variables exist.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (after.defined) {
            // The value may be null when the variable was set through fromNullable(null). The
            // writer then receives a defined key with a null value.
            writer.writeString("after", after.value);
          }
          if (first.defined) {
            // first is the only integer variable, so it alone goes through writeInt.
            writer.writeInt("first", first.value);
          }
          if (order.defined) {
            writer.writeString("order", order.value);
          }
          if (filter.defined) {
            writer.writeString("filter", filter.value);
          }
          if (filterCommunity.defined) {
            writer.writeString("filterCommunity", filterCommunity.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds the single top-level user object that the query selects.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry per field this class reads. The fourth argument of forObject is the optional flag,
     * and false here means the response must contain user.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    /**
     * The three transient volatile fields cache toString and hashCode. The objects never change
     * after construction, so two threads that race here compute the same value, and the cache only
     * saves repeat work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(User user) {
      // A null user is rejected here, which is why equals and hashCode below use user without null
      // checks.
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
          // The nested User writes itself through its own marshaller under the field described by
          // $responseFields[0].
          writer.writeObject($responseFields[0], Data.this.user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and stored. Because nested toString results are cached too, a repeat
      // call on a large tree only returns this string.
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
        // Two Data objects are equal exactly when their users are equal, which in turn compares
        // the whole nested tree.
        return this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then applying XOR. With one field
      // whose hash is 5, h = 1000003 ^ 5 = 1000006. The value is written before the flag, and the
      // flag is volatile, so a thread that sees the flag set also sees the hash.
      if (!$hashCodeMemoized) {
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
       * Kept as a field so that one User.Mapper, and the mappers it holds, serve every parse run
       * through this Data.Mapper.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves the reader into the nested user object and calls the ObjectReader with
        // a reader scoped to it.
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
   * The user level of the response. It carries the paged communitiesForChart connection, which may
   * be null.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("communitiesForChart", "communitiesForChart", new UnmodifiableMapBuilder<String, Object>(5)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .put("order", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order")
          .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .put("filterCommunity", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterCommunity")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CommunitiesForChart communitiesForChart;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, CommunitiesForChart communitiesForChart) {
      // __typename is required at every level here. Only communitiesForChart is left unchecked,
      // because the field is optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.communitiesForChart = communitiesForChart;
    }

    public String __typename() {
      return this.__typename;
    }

    public CommunitiesForChart communitiesForChart() {
      return this.communitiesForChart;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          // Writes a null object when the connection is missing, instead of calling marshaller()
          // on null.
          writer.writeObject($responseFields[1], User.this.communitiesForChart != null ? User.this.communitiesForChart.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "communitiesForChart=" + communitiesForChart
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
        // Two null connections count as equal, and a null on one side only makes the objects
        // unequal.
        return this.__typename.equals(that.__typename)
         && ((this.communitiesForChart == null) ? (that.communitiesForChart == null) : this.communitiesForChart.equals(that.communitiesForChart));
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
        // A missing connection adds 0 to the hash, which is consistent with the null rule in
        // equals.
        h ^= (communitiesForChart == null) ? 0 : communitiesForChart.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final CommunitiesForChart.Mapper communitiesForChartFieldMapper = new CommunitiesForChart.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // If the response holds null for this field, the result here is null and User keeps it as
        // such.
        final CommunitiesForChart communitiesForChart = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CommunitiesForChart>() {
          @Override
          public CommunitiesForChart read(ResponseReader reader) {
            return communitiesForChartFieldMapper.map(reader);
          }
        });
        return new User(__typename, communitiesForChart);
      }
    }
  }

  /**
   * One page of chart results: an optional list of nodes, and a required pageInfo that carries the
   * cursors for the next request.
   */
  public static class CommunitiesForChart {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Node> nodes;

    final PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommunitiesForChart(String __typename, List<Node> nodes, PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // nodes may be null, and no copy is made; the list the mapper produced is kept as is.
      this.nodes = nodes;
      // pageInfo must be present, so callers can always read the cursors even when nodes is null.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Node> nodes() {
      return this.nodes;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunitiesForChart.this.__typename);
          // The ListWriter walks the nodes in list order and writes each one as an object through
          // that node's own marshaller.
          writer.writeList($responseFields[1], CommunitiesForChart.this.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter receives a raw List, so the items are cast back to Node. The
              // unchecked warning from this cast is why the method carries @SuppressWarnings.
              for (Node $item : (List<Node>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], CommunitiesForChart.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommunitiesForChart{"
          + "__typename=" + __typename + ", "
          + "nodes=" + nodes + ", "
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
      if (o instanceof CommunitiesForChart) {
        CommunitiesForChart that = (CommunitiesForChart) o;
        // Node lists are compared with List.equals, so the same nodes in a different order make
        // the pages unequal.
        return this.__typename.equals(that.__typename)
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes))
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
        // List.hashCode depends on element order and on each Node's hash, which matches the
        // order-sensitive equals above.
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunitiesForChart> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public CommunitiesForChart map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element. Each element is then read as an object
        // by the shared nodeFieldMapper.
        final List<Node> nodes = reader.readList($responseFields[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after nodes, but nothing depends on that order, because the reader looks fields up
        // by name.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new CommunitiesForChart(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * One entry in the nodes list. It wraps the single required community object.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("community", "community", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Community community;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Community community) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null community is rejected, so every Node in a parsed page has a community.
      this.community = Utils.checkNotNull(community, "community == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Community community() {
      return this.community;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Node.this.__typename);
          writer.writeObject($responseFields[1], Node.this.community.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && this.community.equals(that.community);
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
        h ^= community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Community community = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        return new Node(__typename, community);
      }
    }
  }

  /**
   * Chart data for one community, with a required owner. id uses the ID custom type. The two ranks
   * are required ints. The trade, price and capitalization figures are optional strings, and
   * memberCount is an optional Integer.
   */
  public static class Community {
    /**
     * Index order matters here. The mapper reads and the marshaller writes by these positions, 0
     * for __typename through 12 for owner, so adding or moving a field means changing all three
     * places together.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("latestActiveCommunityRank", "latestActiveCommunityRank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("previousActiveCommunityRank", "previousActiveCommunityRank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("monthTradeVolume", "monthTradeVolume", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("monthTradeVolumeDelta", "monthTradeVolumeDelta", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("latestCommunityTokenPrice", "latestCommunityTokenPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("communityTokenPriceDelta", "communityTokenPriceDelta", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("marketCapitalization", "marketCapitalization", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("marketCapitalizationDelta", "marketCapitalizationDelta", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("memberCount", "memberCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("memberCountDelta", "memberCountDelta", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * A primitive int, because the field is marked required. The mapper unboxes the Integer from
     * readInt, so a null in the response would throw NullPointerException at that point.
     */
    final int latestActiveCommunityRank;

    final int previousActiveCommunityRank;

    final String monthTradeVolume;

    final String monthTradeVolumeDelta;

    final String latestCommunityTokenPrice;

    final String communityTokenPriceDelta;

    final String marketCapitalization;

    final String marketCapitalizationDelta;

    /**
     * Boxed Integer, because the field is optional. Unlike the ranks, it can hold null.
     */
    final Integer memberCount;

    /**
     * This delta is a string, though memberCount itself is an integer, since the field entry above
     * reads it with forString.
     */
    final String memberCountDelta;

    final Owner owner;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community(String __typename, String id, int latestActiveCommunityRank, int previousActiveCommunityRank, String monthTradeVolume, String monthTradeVolumeDelta, String latestCommunityTokenPrice, String communityTokenPriceDelta, String marketCapitalization, String marketCapitalizationDelta, Integer memberCount, String memberCountDelta, Owner owner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id and owner are the only object fields checked for null. All the other reference fields
      // are optional.
      this.id = Utils.checkNotNull(id, "id == null");
      this.latestActiveCommunityRank = latestActiveCommunityRank;
      this.previousActiveCommunityRank = previousActiveCommunityRank;
      this.monthTradeVolume = monthTradeVolume;
      this.monthTradeVolumeDelta = monthTradeVolumeDelta;
      this.latestCommunityTokenPrice = latestCommunityTokenPrice;
      this.communityTokenPriceDelta = communityTokenPriceDelta;
      this.marketCapitalization = marketCapitalization;
      this.marketCapitalizationDelta = marketCapitalizationDelta;
      this.memberCount = memberCount;
      this.memberCountDelta = memberCountDelta;
      this.owner = Utils.checkNotNull(owner, "owner == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public int latestActiveCommunityRank() {
      return this.latestActiveCommunityRank;
    }

    public int previousActiveCommunityRank() {
      return this.previousActiveCommunityRank;
    }

    public String monthTradeVolume() {
      return this.monthTradeVolume;
    }

    public String monthTradeVolumeDelta() {
      return this.monthTradeVolumeDelta;
    }

    public String latestCommunityTokenPrice() {
      return this.latestCommunityTokenPrice;
    }

    public String communityTokenPriceDelta() {
      return this.communityTokenPriceDelta;
    }

    public String marketCapitalization() {
      return this.marketCapitalization;
    }

    public String marketCapitalizationDelta() {
      return this.marketCapitalizationDelta;
    }

    public Integer memberCount() {
      return this.memberCount;
    }

    public String memberCountDelta() {
      return this.memberCountDelta;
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
          // writeCustom needs the CustomTypeField subtype. The cast holds because index 1 was
          // built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          writer.writeInt($responseFields[2], Community.this.latestActiveCommunityRank);
          writer.writeInt($responseFields[3], Community.this.previousActiveCommunityRank);
          writer.writeString($responseFields[4], Community.this.monthTradeVolume);
          writer.writeString($responseFields[5], Community.this.monthTradeVolumeDelta);
          writer.writeString($responseFields[6], Community.this.latestCommunityTokenPrice);
          writer.writeString($responseFields[7], Community.this.communityTokenPriceDelta);
          writer.writeString($responseFields[8], Community.this.marketCapitalization);
          writer.writeString($responseFields[9], Community.this.marketCapitalizationDelta);
          // memberCount may be null here, and writeInt is handed the boxed Integer as it is.
          writer.writeInt($responseFields[10], Community.this.memberCount);
          writer.writeString($responseFields[11], Community.this.memberCountDelta);
          writer.writeObject($responseFields[12], Community.this.owner.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "latestActiveCommunityRank=" + latestActiveCommunityRank + ", "
          + "previousActiveCommunityRank=" + previousActiveCommunityRank + ", "
          + "monthTradeVolume=" + monthTradeVolume + ", "
          + "monthTradeVolumeDelta=" + monthTradeVolumeDelta + ", "
          + "latestCommunityTokenPrice=" + latestCommunityTokenPrice + ", "
          + "communityTokenPriceDelta=" + communityTokenPriceDelta + ", "
          + "marketCapitalization=" + marketCapitalization + ", "
          + "marketCapitalizationDelta=" + marketCapitalizationDelta + ", "
          + "memberCount=" + memberCount + ", "
          + "memberCountDelta=" + memberCountDelta + ", "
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
        // The primitive ranks compare with ==, and each optional field counts as equal only when
        // both sides are null or both are equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.latestActiveCommunityRank == that.latestActiveCommunityRank
         && this.previousActiveCommunityRank == that.previousActiveCommunityRank
         && ((this.monthTradeVolume == null) ? (that.monthTradeVolume == null) : this.monthTradeVolume.equals(that.monthTradeVolume))
         && ((this.monthTradeVolumeDelta == null) ? (that.monthTradeVolumeDelta == null) : this.monthTradeVolumeDelta.equals(that.monthTradeVolumeDelta))
         && ((this.latestCommunityTokenPrice == null) ? (that.latestCommunityTokenPrice == null) : this.latestCommunityTokenPrice.equals(that.latestCommunityTokenPrice))
         && ((this.communityTokenPriceDelta == null) ? (that.communityTokenPriceDelta == null) : this.communityTokenPriceDelta.equals(that.communityTokenPriceDelta))
         && ((this.marketCapitalization == null) ? (that.marketCapitalization == null) : this.marketCapitalization.equals(that.marketCapitalization))
         && ((this.marketCapitalizationDelta == null) ? (that.marketCapitalizationDelta == null) : this.marketCapitalizationDelta.equals(that.marketCapitalizationDelta))
         && ((this.memberCount == null) ? (that.memberCount == null) : this.memberCount.equals(that.memberCount))
         && ((this.memberCountDelta == null) ? (that.memberCountDelta == null) : this.memberCountDelta.equals(that.memberCountDelta))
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
        // int fields go into the hash directly, with no boxing. For example, a rank of 3 is XOR-ed
        // in as 3 after the multiply.
        h ^= latestActiveCommunityRank;
        h *= 1000003;
        h ^= previousActiveCommunityRank;
        h *= 1000003;
        h ^= (monthTradeVolume == null) ? 0 : monthTradeVolume.hashCode();
        h *= 1000003;
        h ^= (monthTradeVolumeDelta == null) ? 0 : monthTradeVolumeDelta.hashCode();
        h *= 1000003;
        h ^= (latestCommunityTokenPrice == null) ? 0 : latestCommunityTokenPrice.hashCode();
        h *= 1000003;
        h ^= (communityTokenPriceDelta == null) ? 0 : communityTokenPriceDelta.hashCode();
        h *= 1000003;
        h ^= (marketCapitalization == null) ? 0 : marketCapitalization.hashCode();
        h *= 1000003;
        h ^= (marketCapitalizationDelta == null) ? 0 : marketCapitalizationDelta.hashCode();
        h *= 1000003;
        h ^= (memberCount == null) ? 0 : memberCount.hashCode();
        h *= 1000003;
        h ^= (memberCountDelta == null) ? 0 : memberCountDelta.hashCode();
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
        // readCustomType returns Object, which is converted through the scalar adapter for
        // CustomType.ID. The result is cast to String, so an adapter that returned any other type
        // would throw ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readInt returns a boxed Integer, which Java unboxes into the local int.
        final int latestActiveCommunityRank = reader.readInt($responseFields[2]);
        final int previousActiveCommunityRank = reader.readInt($responseFields[3]);
        final String monthTradeVolume = reader.readString($responseFields[4]);
        final String monthTradeVolumeDelta = reader.readString($responseFields[5]);
        final String latestCommunityTokenPrice = reader.readString($responseFields[6]);
        final String communityTokenPriceDelta = reader.readString($responseFields[7]);
        final String marketCapitalization = reader.readString($responseFields[8]);
        final String marketCapitalizationDelta = reader.readString($responseFields[9]);
        // Kept boxed, so a null memberCount from the response stays null.
        final Integer memberCount = reader.readInt($responseFields[10]);
        final String memberCountDelta = reader.readString($responseFields[11]);
        final Owner owner = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        return new Community(__typename, id, latestActiveCommunityRank, previousActiveCommunityRank, monthTradeVolume, monthTradeVolumeDelta, latestCommunityTokenPrice, communityTokenPriceDelta, marketCapitalization, marketCapitalizationDelta, memberCount, memberCountDelta, owner);
      }
    }
  }

  /**
   * The owning user of a community. Its own fields are the trading log, latest price, tradability
   * flag and sale status. The fields from UserBasicInfoFragment come through the nested Fragments
   * object instead.
   */
  public static class Owner {
    /**
     * bancorTradingLog is the JSON custom type and may be null. bancorLatestPrice and inTradable
     * may also be null. saleStatus is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("bancorTradingLog", "bancorTradingLog", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bancorLatestPrice", "bancorLatestPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("inTradable", "inTradable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("saleStatus", "saleStatus", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String bancorTradingLog;

    final BancorLatestPrice bancorLatestPrice;

    final Boolean inTradable;

    final SaleStatus saleStatus;

    /**
     * Not listed in $responseFields. The fragment's fields are read from the same response object
     * as this owner and are kept apart here.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Owner(String __typename, String bancorTradingLog, BancorLatestPrice bancorLatestPrice, Boolean inTradable, SaleStatus saleStatus, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bancorTradingLog = bancorTradingLog;
      this.bancorLatestPrice = bancorLatestPrice;
      this.inTradable = inTradable;
      // saleStatus and fragments must both be present. The other three fields may be null.
      this.saleStatus = Utils.checkNotNull(saleStatus, "saleStatus == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String bancorTradingLog() {
      return this.bancorTradingLog;
    }

    public BancorLatestPrice bancorLatestPrice() {
      return this.bancorLatestPrice;
    }

    public Boolean inTradable() {
      return this.inTradable;
    }

    public SaleStatus saleStatus() {
      return this.saleStatus;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          // The cast matches index 1, which forCustomType created with CustomType.JSON.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner.this.bancorTradingLog);
          writer.writeObject($responseFields[2], Owner.this.bancorLatestPrice != null ? Owner.this.bancorLatestPrice.marshaller() : null);
          writer.writeBoolean($responseFields[3], Owner.this.inTradable);
          writer.writeObject($responseFields[4], Owner.this.saleStatus.marshaller());
          // The fragment writes into this same writer, so its fields end up in the owner object
          // next to the fields above, not as a nested object.
          Owner.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "bancorTradingLog=" + bancorTradingLog + ", "
          + "bancorLatestPrice=" + bancorLatestPrice + ", "
          + "inTradable=" + inTradable + ", "
          + "saleStatus=" + saleStatus + ", "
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
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        return this.__typename.equals(that.__typename)
         && ((this.bancorTradingLog == null) ? (that.bancorTradingLog == null) : this.bancorTradingLog.equals(that.bancorTradingLog))
         && ((this.bancorLatestPrice == null) ? (that.bancorLatestPrice == null) : this.bancorLatestPrice.equals(that.bancorLatestPrice))
         && ((this.inTradable == null) ? (that.inTradable == null) : this.inTradable.equals(that.inTradable))
         && this.saleStatus.equals(that.saleStatus)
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
        h ^= (bancorTradingLog == null) ? 0 : bancorTradingLog.hashCode();
        h *= 1000003;
        h ^= (bancorLatestPrice == null) ? 0 : bancorLatestPrice.hashCode();
        h *= 1000003;
        h ^= (inTradable == null) ? 0 : inTradable.hashCode();
        h *= 1000003;
        h ^= saleStatus.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the fragment the owner selection spreads. Keeping it apart lets code that works with
     * UserBasicInfoFragment take it straight from any owner.
     */
    public static class Fragments {
      final UserBasicInfoFragment userBasicInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserBasicInfoFragment userBasicInfoFragment) {
        this.userBasicInfoFragment = Utils.checkNotNull(userBasicInfoFragment, "userBasicInfoFragment == null");
      }

      public UserBasicInfoFragment userBasicInfoFragment() {
        return this.userBasicInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields into the current object rather than
            // nesting them under a key.
            writer.writeFragment(userBasicInfoFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userBasicInfoFragment=" + userBasicInfoFragment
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
          return this.userBasicInfoFragment.equals(that.userBasicInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userBasicInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is tied to the __typename field rather than to a separate key, and
         * readFragment reads the fragment's fields from the surrounding object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserBasicInfoFragment.Mapper userBasicInfoFragmentFieldMapper = new UserBasicInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment's mapper gets a reader over the same owner object, so it finds id, slug,
          // name and the icon path at that level.
          final UserBasicInfoFragment userBasicInfoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserBasicInfoFragment>() {
            @Override
            public UserBasicInfoFragment read(ResponseReader reader) {
              return userBasicInfoFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userBasicInfoFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      /**
       * Three sub-mappers, each created once per Owner.Mapper and reused for every owner in a
       * page.
       */
      final BancorLatestPrice.Mapper bancorLatestPriceFieldMapper = new BancorLatestPrice.Mapper();

      final SaleStatus.Mapper saleStatusFieldMapper = new SaleStatus.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The JSON scalar is converted by its adapter and then cast to String. The field is
        // optional, so the result may be null.
        final String bancorTradingLog = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final BancorLatestPrice bancorLatestPrice = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<BancorLatestPrice>() {
          @Override
          public BancorLatestPrice read(ResponseReader reader) {
            return bancorLatestPriceFieldMapper.map(reader);
          }
        });
        // Boxed Boolean, so a missing inTradable stays null instead of defaulting to false.
        final Boolean inTradable = reader.readBoolean($responseFields[3]);
        final SaleStatus saleStatus = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<SaleStatus>() {
          @Override
          public SaleStatus read(ResponseReader reader) {
            return saleStatusFieldMapper.map(reader);
          }
        });
        // Called with the owner's own reader rather than through readObject, because the
        // fragment's fields sit directly on the owner.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Owner(__typename, bancorTradingLog, bancorLatestPrice, inTradable, saleStatus, fragments);
      }
    }
  }

  /**
   * Latest price and change for an owner. Both values are optional strings read as they arrive,
   * with no numeric parsing.
   */
  public static class BancorLatestPrice {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("priceDelta", "priceDelta", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String price;

    final String priceDelta;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BancorLatestPrice(String __typename, String price, String priceDelta) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // price and priceDelta may each be null independently.
      this.price = price;
      this.priceDelta = priceDelta;
    }

    public String __typename() {
      return this.__typename;
    }

    public String price() {
      return this.price;
    }

    public String priceDelta() {
      return this.priceDelta;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], BancorLatestPrice.this.__typename);
          writer.writeString($responseFields[1], BancorLatestPrice.this.price);
          writer.writeString($responseFields[2], BancorLatestPrice.this.priceDelta);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BancorLatestPrice{"
          + "__typename=" + __typename + ", "
          + "price=" + price + ", "
          + "priceDelta=" + priceDelta
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BancorLatestPrice) {
        BancorLatestPrice that = (BancorLatestPrice) o;
        return this.__typename.equals(that.__typename)
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
         && ((this.priceDelta == null) ? (that.priceDelta == null) : this.priceDelta.equals(that.priceDelta));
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
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (priceDelta == null) ? 0 : priceDelta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BancorLatestPrice> {
      @Override
      public BancorLatestPrice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String price = reader.readString($responseFields[1]);
        final String priceDelta = reader.readString($responseFields[2]);
        // All three values come from one flat object. This class has no nested mappers.
        return new BancorLatestPrice(__typename, price, priceDelta);
      }
    }
  }

  /**
   * Sale status of an owner. Apart from __typename, every field (isOnSale, isScheduled,
   * latestSale) is reached through SaleStatusFragment.
   */
  public static class SaleStatus {
    /**
     * Only __typename is listed. The fragment's fields are read through Fragments.Mapper from the
     * same object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
          // The fragment marshaller writes into this writer, so its fields sit next to __typename
          // in one object.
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
     * Holds the SaleStatusFragment spread in the saleStatus selection. It is built by the nested
     * Mapper from the same response object.
     */
    public static class Fragments {
      final SaleStatusFragment saleStatusFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(SaleStatusFragment saleStatusFragment) {
        // Non-null is enforced, so SaleStatus.equals and hashCode can use the fragment without
        // checks.
        this.saleStatusFragment = Utils.checkNotNull(saleStatusFragment, "saleStatusFragment == null");
      }

      public SaleStatusFragment saleStatusFragment() {
        return this.saleStatusFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SaleStatusFragment.Mapper saleStatusFragmentFieldMapper = new SaleStatusFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // As with the owner fragment, readFragment works over the surrounding saleStatus object
          // rather than a nested key.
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
        // __typename is read first, and then the fragment mapper reads the rest of this same
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SaleStatus(__typename, fragments);
      }
    }
  }

  /**
   * Paging state for the connection. The cursor and has-page fields all live in PageInfoFragment,
   * and this class adds only __typename.
   */
  public static class PageInfo {
    /**
     * Only __typename is read directly. The four paging fields are read by Fragments.Mapper from
     * the same object.
     */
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
          // The fragment writes endCursor, hasNextPage, hasPreviousPage and startCursor into the
          // same object as __typename.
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
     * Holds the PageInfoFragment. Its endCursor is what a caller would pass back through
     * Builder.after for the next page.
     */
    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PageInfoFragment pageInfoFragment) {
        // A null fragment is rejected, so PageInfo always has its paging fields once parsed.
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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the PageInfoFragment fields from the pageInfo object through readFragment, tied
          // to __typename.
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

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is mapped from the same reader as __typename, in keeping with the
        // SaleStatus and Owner mappers.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
