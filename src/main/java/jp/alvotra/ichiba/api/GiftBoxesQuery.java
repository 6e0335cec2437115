/*
 * Defines a paged GraphQL query for gift boxes and the immutable types its response is read into.
 * Callers set the optional filter, after and first variables through the constructor or Builder,
 * and Variables turns them into a value map and an input marshaller for the request body. A
 * response is parsed by SimpleOperationResponseParser, which drives Data.Mapper; each nested
 * Mapper reads fields in the order of its class's $responseFields array, down the tree Data,
 * GiftBoxes, Edge, Node and PageInfo with its PageInfoFragment. Each marshaller writes the same
 * tree back in that same order. The value classes compute toString and hashCode once and reuse the
 * result.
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
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Uses Data as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged. An instance holds only its Variables, so it can be reused for many requests.
 */
public final class GiftBoxesQuery implements Query<GiftBoxesQuery.Data, GiftBoxesQuery.Data, GiftBoxesQuery.Variables> {
  /**
   * Returned by operationId(); OperationRequestBodyComposer can send this identifier in place of
   * the full document when it is called with autoPersistQueries set to true.
   */
  public static final String OPERATION_ID = "ea4751c76ae01f1d834e46d175e0eafdf35adcd084deb7a86110338a86cb6b69";

  /**
   * Every field selected here must have a matching entry in the $responseFields arrays below,
   * because the mappers read fields by those names. The PageInfoFragment definition is placed
   * after the query so the ...PageInfoFragment spread inside pageInfo can be resolved. minify
   * shrinks the whitespace before the text is sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GiftBoxes($filter: String, $after: String, $first: Int) {\n"
        + "  giftBoxes(filter: $filter, after: $after, first: $first) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "        userId\n"
        + "        giftId\n"
        + "        giftType\n"
        + "        giftReceiveType\n"
        + "        receiveStatus\n"
        + "        amount\n"
        + "        image\n"
        + "        title\n"
        + "        condition\n"
        + "        description\n"
        + "        targetLink\n"
        + "        targetLinkText\n"
        + "        availableAt\n"
        + "      }\n"
        + "    }\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      ...PageInfoFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment PageInfoFragment on PageInfo {\n"
        + "  __typename\n"
        + "  endCursor\n"
        + "  hasNextPage\n"
        + "  hasPreviousPage\n"
        + "  startCursor\n"
        + "}"
  );

  /**
   * Matches the operation name GiftBoxes declared at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GiftBoxes";
    }
  };

  /**
   * Built once in the constructor and returned by variables() on every call; it is never replaced.
   */
  private final GiftBoxesQuery.Variables variables;

  /**
   * Each argument must be an Input wrapper and must not be null. Input.absent() leaves the
   * variable out of the request entirely, while a defined Input holding null sends the variable
   * with a null value.
   */
  public GiftBoxesQuery(Input<String> filter, Input<String> after, Input<Integer> first) {
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    variables = new GiftBoxesQuery.Variables(filter, after, first);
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
   * Data and the wrapped type are the same class, so no conversion is needed.
   */
  @Override
  public GiftBoxesQuery.Data wrapData(GiftBoxesQuery.Data data) {
    return data;
  }

  @Override
  public GiftBoxesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GiftBoxesQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call; it builds the GiftBoxes, Edge, Node and PageInfo
    // mappers it needs.
    return new Data.Mapper();
  }

  /**
   * Preferred over the constructor when only some variables are set, since the Builder starts
   * every variable as absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GiftBoxesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Both the source and the scalar adapters are handed on. The parser calls
    // responseFieldMapper() on this query to build the Data tree, and collects any errors into the
    // Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GiftBoxesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GiftBoxesQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, which decide how custom scalars such as CustomType.ID are
    // converted.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GiftBoxesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false and true means no persisted-query identifier is requested and the full
    // QUERY_DOCUMENT is included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to send OPERATION_ID for persisted queries and whether to
    // include the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects variables one at a time; build() can be called without any setter and then gives a
   * query that sends no variables.
   */
  public static final class Builder {
    /**
     * Starts absent so that a variable never set is left out of both valueMap and the marshalled
     * request.
     */
    private Input<String> filter = Input.absent();

    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so filter(null) sends an
     * explicit null instead of leaving the variable out.
     */
    public Builder filter(String filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * Same rule as filter: a null cursor is still sent, as an explicit null.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Same rule as filter: passing null sends first as an explicit null rather than leaving it
     * out.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Takes a ready-made Input, which is the only Builder route to setting a variable back to
     * absent after it has been set; a null wrapper is rejected.
     */
    public Builder filterInput(Input<String> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
      return this;
    }

    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    /**
     * Each field is already a non-null Input, so the constructor's null checks always pass here.
     */
    public GiftBoxesQuery build() {
      return new GiftBoxesQuery(filter, after, first);
    }
  }

  /**
   * Keeps the three Inputs and offers them in two forms: a map from name to value, and a
   * marshaller that writes them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> filter;

    private final Input<String> after;

    private final Input<Integer> first;

    /**
     * A LinkedHashMap, so entries keep the order filter, after, first. It is filled only in the
     * constructor and is transient, so it is not part of the serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> filter, Input<String> after, Input<Integer> first) {
      this.filter = filter;
      this.after = after;
      this.first = first;
      // Only defined inputs are added, and a defined input with a null value is added with null.
      // For example, a query built with only first(20) gives a map holding the single entry
      // first=20.
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
    }

    public Input<String> filter() {
      return filter;
    }

    public Input<String> after() {
      return after;
    }

    public Input<Integer> first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map filled in the constructor cannot be changed from
      // outside.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new marshaller on each call; it reads the final Input fields, so its output
     * matches valueMap.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Applies the same defined checks as the constructor, so the request body and valueMap
          // always hold the same keys. first is written with writeInt because it is the only Int
          // variable.
          if (filter.defined) {
            writer.writeString("filter", filter.value);
          }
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
   * Root of a parsed response; it holds the single top-level giftBoxes field.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map binds each argument of giftBoxes to the query variable of the same name;
     * the true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("giftBoxes", "giftBoxes", new UnmodifiableMapBuilder<String, Object>(3)
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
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

    /**
     * May be null when the response holds null for giftBoxes; marshaller, equals and hashCode all
     * handle that case.
     */
    final GiftBoxes giftBoxes;

    /**
     * Cached toString result. It is volatile so other threads see a finished string; a race only
     * causes the same string to be built twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag, because a computed hash of 0 could not be told apart from "not yet computed"
     * using $hashCode alone.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GiftBoxes giftBoxes) {
      this.giftBoxes = giftBoxes;
    }

    public GiftBoxes giftBoxes() {
      return this.giftBoxes;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null giftBoxes is written as a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[0], Data.this.giftBoxes != null ? Data.this.giftBoxes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Fields are final, so the string built on the first call stays correct for later calls.
      if ($toString == null) {
        $toString = "Data{"
          + "giftBoxes=" + giftBoxes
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
        return ((this.giftBoxes == null) ? (that.giftBoxes == null) : this.giftBoxes.equals(that.giftBoxes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003, then XORs in the child hash. With giftBoxes null
      // this gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (giftBoxes == null) ? 0 : giftBoxes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one GiftBoxes.Mapper and reuses it for the nested read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GiftBoxes.Mapper giftBoxesFieldMapper = new GiftBoxes.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader hands the nested reader for the giftBoxes object to GiftBoxes.Mapper;
        // the result may be null, which Data accepts.
        final GiftBoxes giftBoxes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GiftBoxes>() {
          @Override
          public GiftBoxes read(ResponseReader reader) {
            return giftBoxesFieldMapper.map(reader);
          }
        });
        return new Data(giftBoxes);
      }
    }
  }

  /**
   * One page of results: an optional list of edges plus the required paging information.
   */
  public static class GiftBoxes {
    /**
     * Order matters: the marshaller and Mapper address these entries by index 0, 1 and 2. The
     * false flags mark __typename and pageInfo as non-null; edges is nullable.
     */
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

    public GiftBoxes(String __typename, List<Edge> edges, PageInfo pageInfo) {
      // A response without __typename or pageInfo fails here with a NullPointerException, while
      // edges may be null.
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
          writer.writeString($responseFields[0], GiftBoxes.this.__typename);
          // The ListWriter is called with the edges list, and each Edge writes itself through its
          // own marshaller as one list item.
          writer.writeList($responseFields[1], GiftBoxes.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null check is needed, because the constructor rejects a null pageInfo.
          writer.writeObject($responseFields[2], GiftBoxes.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GiftBoxes{"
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
      if (o instanceof GiftBoxes) {
        GiftBoxes that = (GiftBoxes) o;
        // __typename and pageInfo are compared directly because the constructor guarantees both
        // are set; only edges needs a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines three parts in field order: multiply by 1000003, then XOR in each part, with 0
      // standing in for a null edges list.
      if (!$hashCodeMemoized) {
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
     * Both child mappers are made once per GiftBoxes.Mapper and reused for every edge and for
     * pageInfo.
     */
    public static final class Mapper implements ResponseFieldMapper<GiftBoxes> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public GiftBoxes map(ResponseReader reader) {
        // Reads in the same order as $responseFields: __typename, then the edges list, then
        // pageInfo.
        final String __typename = reader.readString($responseFields[0]);
        // For each list item, the ListReader opens the item as an object and maps it with the
        // shared Edge.Mapper.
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
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The constructor's checks run here, so a missing __typename or pageInfo ends parsing with
        // an exception.
        return new GiftBoxes(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One entry of the edges list; it wraps a nullable Node.
   */
  public static class Edge {
    /**
     * __typename is required and node is nullable, as the false and true flags show.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; node may be null.
     */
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
          // A null node is written as a null object instead of being marshalled.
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
        // __typename is never null after construction, so only node needs a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with node null: (1000003 ^ typenameHash) * 1000003 ^ 0, computed once and then
      // cached.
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
        final String __typename = reader.readString($responseFields[0]);
        // The shared Node.Mapper builds the node from the nested reader; a null node is passed to
        // Edge as null.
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
   * One gift-box entry with its identifiers, integer fields and text fields, all read from the
   * node object of an edge.
   */
  public static class Node {
    /**
     * Fifteen entries at indices 0 to 14, in the order the marshaller and Mapper use them. id,
     * userId and giftId are custom scalars of CustomType.ID, and only __typename and id are marked
     * non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("giftId", "giftId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("giftType", "giftType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("giftReceiveType", "giftReceiveType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("receiveStatus", "receiveStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("condition", "condition", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetLink", "targetLink", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetLinkText", "targetLinkText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("availableAt", "availableAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String userId;

    final String giftId;

    final Integer giftType;

    final Integer giftReceiveType;

    final Integer receiveStatus;

    final Integer amount;

    final String image;

    final String title;

    final String condition;

    final String description;

    final String targetLink;

    final String targetLinkText;

    final String availableAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and id are checked for null; every other field may be null when the response
     * omits it or sends null.
     */
    public Node(String __typename, String id, String userId, String giftId, Integer giftType, Integer giftReceiveType, Integer receiveStatus, Integer amount, String image, String title, String condition, String description, String targetLink, String targetLinkText, String availableAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.userId = userId;
      this.giftId = giftId;
      this.giftType = giftType;
      this.giftReceiveType = giftReceiveType;
      this.receiveStatus = receiveStatus;
      this.amount = amount;
      this.image = image;
      this.title = title;
      this.condition = condition;
      this.description = description;
      this.targetLink = targetLink;
      this.targetLinkText = targetLinkText;
      this.availableAt = availableAt;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String userId() {
      return this.userId;
    }

    public String giftId() {
      return this.giftId;
    }

    public Integer giftType() {
      return this.giftType;
    }

    public Integer giftReceiveType() {
      return this.giftReceiveType;
    }

    public Integer receiveStatus() {
      return this.receiveStatus;
    }

    public Integer amount() {
      return this.amount;
    }

    public String image() {
      return this.image;
    }

    public String title() {
      return this.title;
    }

    public String condition() {
      return this.condition;
    }

    public String description() {
      return this.description;
    }

    public String targetLink() {
      return this.targetLink;
    }

    public String targetLinkText() {
      return this.targetLinkText;
    }

    public String availableAt() {
      return this.availableAt;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Node.this.__typename);
          // The cast to CustomTypeField is needed because writeCustom uses the field's custom type
          // to pick the scalar adapter for the ID values.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Node.this.id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Node.this.userId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Node.this.giftId);
          // The Integer fields may be null and are passed to writeInt unchanged.
          writer.writeInt($responseFields[4], Node.this.giftType);
          writer.writeInt($responseFields[5], Node.this.giftReceiveType);
          writer.writeInt($responseFields[6], Node.this.receiveStatus);
          writer.writeInt($responseFields[7], Node.this.amount);
          writer.writeString($responseFields[8], Node.this.image);
          writer.writeString($responseFields[9], Node.this.title);
          writer.writeString($responseFields[10], Node.this.condition);
          writer.writeString($responseFields[11], Node.this.description);
          writer.writeString($responseFields[12], Node.this.targetLink);
          writer.writeString($responseFields[13], Node.this.targetLinkText);
          writer.writeString($responseFields[14], Node.this.availableAt);
        }
      };
    }

    @Override
    public String toString() {
      // Includes every field, including nulls, in the order they are declared.
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "userId=" + userId + ", "
          + "giftId=" + giftId + ", "
          + "giftType=" + giftType + ", "
          + "giftReceiveType=" + giftReceiveType + ", "
          + "receiveStatus=" + receiveStatus + ", "
          + "amount=" + amount + ", "
          + "image=" + image + ", "
          + "title=" + title + ", "
          + "condition=" + condition + ", "
          + "description=" + description + ", "
          + "targetLink=" + targetLink + ", "
          + "targetLinkText=" + targetLinkText + ", "
          + "availableAt=" + availableAt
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
        // __typename and id are compared directly because the constructor guarantees both are set;
        // the other thirteen fields use null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
         && ((this.giftId == null) ? (that.giftId == null) : this.giftId.equals(that.giftId))
         && ((this.giftType == null) ? (that.giftType == null) : this.giftType.equals(that.giftType))
         && ((this.giftReceiveType == null) ? (that.giftReceiveType == null) : this.giftReceiveType.equals(that.giftReceiveType))
         && ((this.receiveStatus == null) ? (that.receiveStatus == null) : this.receiveStatus.equals(that.receiveStatus))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.condition == null) ? (that.condition == null) : this.condition.equals(that.condition))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.targetLink == null) ? (that.targetLink == null) : this.targetLink.equals(that.targetLink))
         && ((this.targetLinkText == null) ? (that.targetLinkText == null) : this.targetLinkText.equals(that.targetLinkText))
         && ((this.availableAt == null) ? (that.availableAt == null) : this.availableAt.equals(that.availableAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fifteen fields in declared order, multiplying by 1000003 before each XOR, and
      // uses 0 for every null field, so two nodes that differ only in which nullable field is null
      // still get different hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (giftId == null) ? 0 : giftId.hashCode();
        h *= 1000003;
        h ^= (giftType == null) ? 0 : giftType.hashCode();
        h *= 1000003;
        h ^= (giftReceiveType == null) ? 0 : giftReceiveType.hashCode();
        h *= 1000003;
        h ^= (receiveStatus == null) ? 0 : receiveStatus.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (condition == null) ? 0 : condition.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (targetLink == null) ? 0 : targetLink.hashCode();
        h *= 1000003;
        h ^= (targetLinkText == null) ? 0 : targetLinkText.hashCode();
        h *= 1000003;
        h ^= (availableAt == null) ? 0 : availableAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no state and no child mappers, because every Node field is a scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast requires the value produced for CustomType.ID to be a String; any other type
        // ends parsing with a ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String giftId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // readInt gives null for a missing or null value, which the Integer fields accept.
        final Integer giftType = reader.readInt($responseFields[4]);
        final Integer giftReceiveType = reader.readInt($responseFields[5]);
        final Integer receiveStatus = reader.readInt($responseFields[6]);
        final Integer amount = reader.readInt($responseFields[7]);
        final String image = reader.readString($responseFields[8]);
        final String title = reader.readString($responseFields[9]);
        final String condition = reader.readString($responseFields[10]);
        final String description = reader.readString($responseFields[11]);
        final String targetLink = reader.readString($responseFields[12]);
        final String targetLinkText = reader.readString($responseFields[13]);
        final String availableAt = reader.readString($responseFields[14]);
        // Arguments follow the constructor's parameter order, which is also the order of
        // $responseFields.
        return new Node(__typename, id, userId, giftId, giftType, giftReceiveType, receiveStatus, amount, image, title, condition, description, targetLink, targetLinkText, availableAt);
      }
    }
  }

  /**
   * Paging data for the connection. Its cursor and page flags are not fields here; they are
   * reached through fragments().pageInfoFragment().
   */
  public static class PageInfo {
    /**
     * Only __typename is declared here, because the remaining pageInfo fields come in through the
     * fragment spread and are read by PageInfoFragment.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Always set, since the constructor rejects null.
     */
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
          // The fragment writes into the same writer, so its fields appear beside __typename in
          // the pageInfo object rather than in a nested object.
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
        // Both fields are guaranteed non-null, so neither comparison needs a null check.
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
     * Holds the fragment data spread into pageInfo; this query spreads only PageInfoFragment.
     */
    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects null, so a PageInfo can only be built when the fragment was read.
       */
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
            // writeFragment passes the fragment's own marshaller the current writer, keeping its
            // fields at the pageInfo level.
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
          // pageInfoFragment is never null after construction, so it is compared directly.
          return this.pageInfoFragment.equals(that.pageInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Example: the result is 1000003 ^ pageInfoFragment.hashCode(), computed once and then
        // cached.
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
         * The condition list is empty, so no condition limits the read; the fragment is read
         * against the pageInfo object for every response.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment reads from the same reader as the enclosing PageInfo. If it yields null,
          // the Fragments constructor throws.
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
      /**
       * Reused for every PageInfo this mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        // __typename is read first. The Fragments mapper is then handed this same reader rather
        // than a nested one, because the fragment fields sit beside __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // Both constructor checks apply, so a missing __typename or fragment ends parsing with an
        // exception.
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
