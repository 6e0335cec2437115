/*
 * Defines a GraphQL query that fetches one community channel comment and one page of its token
 * list, with each token's amount and sender, and maps the JSON reply into a tree of immutable
 * value classes. A caller builds the query with the Builder or the constructor, which packs the
 * four arguments into Variables; composeRequestBody then serializes the query document together
 * with the output of the Variables marshaller. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which drives Data.Mapper. Each Mapper reads fields in the order
 * of its class's $responseFields and hands nested objects to the child Mapper, going Data,
 * CommunityChannelComment, TokenList, Edge, Node, Sender, with PageInfo filled through the shared
 * PageInfoFragment. Each value class's marshaller writes the same fields back in the same order,
 * and each class caches its toString and hashCode after the first call.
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

public final class TokenListQuery implements Query<TokenListQuery.Data, TokenListQuery.Data, TokenListQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request composer can send it in place of the
   * full document when persisted queries are requested, so it has to stay paired with
   * QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "8151467e058dc299bab1fb8c1d9cb27aa19dcfdb7622b63cc3881515a928a244";

  /**
   * Minified once, when the class loads. The PageInfoFragment definition is appended because
   * pageInfo spreads it, and the server needs the definition in the same document. The variable
   * names here must match the keys written by Variables and the variableName entries in the
   * $responseFields tables. permissionRoleMapMasterId reuses $communityId, so there are only four
   * variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TokenList($communityId: ID!, $commentId: ID!, $first: Int, $after: String) {\n"
        + "  communityChannelComment(communityId: $communityId, commentId: $commentId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    tokenList(first: $first, after: $after) {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          id\n"
        + "          amount\n"
        + "          sender {\n"
        + "            __typename\n"
        + "            id\n"
        + "            slug\n"
        + "            name\n"
        + "            job\n"
        + "            imageUserIconFullPath\n"
        + "            permissionRoleMapMasterId(communityId: $communityId)\n"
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
        + "}"
  );

  /**
   * Single shared instance whose name matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TokenList";
    }
  };

  private final TokenListQuery.Variables variables;

  /**
   * Every argument must be non-null. For first and after, "not sent" is expressed as
   * Input.absent(), not as null, and a null Input fails the check at once.
   */
  public TokenListQuery(String communityId, String commentId, Input<Integer> first, Input<String> after) {
    Utils.checkNotNull(communityId, "communityId == null");
    Utils.checkNotNull(commentId, "commentId == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    // Variables copies the defined inputs into its value map at construction, so this query's
    // arguments are fixed from here on.
    variables = new TokenListQuery.Variables(communityId, commentId, first, after);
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
  public TokenListQuery.Data wrapData(TokenListQuery.Data data) {
    return data;
  }

  @Override
  public TokenListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TokenListQuery.Data> responseFieldMapper() {
    // Returns a fresh root mapper on each call. Each mapper builds its child mappers in field
    // initializers, so one call allocates the whole mapper chain.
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
  public Response<TokenListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other parse overloads all end here. The parser reads the "data" object through
    // responseFieldMapper() and resolves field arguments against variables().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TokenListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that ByteString input takes the same streaming path as
    // a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TokenListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TokenListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true includes the full query document, so
    // this default body always carries QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // This overload lets the caller choose: sending only the operation id means passing
    // withQueryDocument false.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * communityId and commentId start null and are checked only in build(), so they may be set in
   * any order. first and after start absent, so leaving them out sends no such variable.
   */
  public static final class Builder {
    private String communityId;

    private String commentId;

    private Input<Integer> first = Input.absent();

    private Input<String> after = Input.absent();

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. first(null) therefore
     * sends an explicit null for "first", while never calling first() leaves the variable out.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Accepts a ready-made Input, for example Input.absent() to clear a value set earlier. Unlike
     * first(Integer), a null argument throws here.
     */
    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * The null checks run here rather than in the setters, so a missing required id shows up when
     * the query is built.
     */
    public TokenListQuery build() {
      Utils.checkNotNull(communityId, "communityId == null");
      Utils.checkNotNull(commentId, "commentId == null");
      return new TokenListQuery(communityId, commentId, first, after);
    }
  }

  /**
   * Holds the arguments in two agreeing forms: a name-to-value map that the reader uses to resolve
   * field arguments, and a marshaller that writes the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityId;

    private final String commentId;

    private final Input<Integer> first;

    private final Input<String> after;

    /**
     * LinkedHashMap keeps insertion order communityId, commentId, first, after. It is transient
     * and rebuilt only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityId, String commentId, Input<Integer> first, Input<String> after) {
      this.communityId = communityId;
      this.commentId = commentId;
      this.first = first;
      this.after = after;
      this.valueMap.put("communityId", communityId);
      this.valueMap.put("commentId", commentId);
      // Only defined inputs get an entry. Example: first = Input.fromNullable(20) and after =
      // Input.absent() give a map with the keys communityId, commentId and first.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
    }

    public String communityId() {
      return communityId;
    }

    public String commentId() {
      return commentId;
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<String> after() {
      return after;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Applies the same defined checks as the value map, so the request body and argument
      // resolution see the same set of variables. The ids go through the ID custom type so that
      // scalar adapters can convert them.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("communityId", CustomType.ID, communityId);
          writer.writeCustom("commentId", CustomType.ID, commentId);
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
          if (after.defined) {
            writer.writeString("after", after.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map refers to the query variables by name and is resolved against
     * Variables.valueMap() when the response is read. The true flag makes the field nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("communityChannelComment", "communityChannelComment", new UnmodifiableMapBuilder<String, Object>(2)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
          .build())
        .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "commentId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CommunityChannelComment communityChannelComment;

    /**
     * The first toString call builds the string from the fields and stores it, and later calls
     * return the stored value. The hash fields below work the same way.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can be 0, so a 0 in $hashCode cannot mean
     * "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CommunityChannelComment communityChannelComment) {
      this.communityChannelComment = communityChannelComment;
    }

    public CommunityChannelComment communityChannelComment() {
      return this.communityChannelComment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The comment may be null in a reply, so null is written as a JSON null instead of
          // calling marshaller() on it.
          writer.writeObject($responseFields[0], Data.this.communityChannelComment != null ? Data.this.communityChannelComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "communityChannelComment=" + communityChannelComment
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
        // Two Data values are equal when both comments are null or when the comments are equal.
        return ((this.communityChannelComment == null) ? (that.communityChannelComment == null) : this.communityChannelComment.equals(that.communityChannelComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing in the field's hash.
        // Example: with a null comment, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (communityChannelComment == null) ? 0 : communityChannelComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every comment it reads.
       */
      final CommunityChannelComment.Mapper communityChannelCommentFieldMapper = new CommunityChannelComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is the callback that turns the nested JSON object into a
        // CommunityChannelComment through the child mapper.
        final CommunityChannelComment communityChannelComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CommunityChannelComment>() {
          @Override
          public CommunityChannelComment read(ResponseReader reader) {
            return communityChannelCommentFieldMapper.map(reader);
          }
        });
        return new Data(communityChannelComment);
      }
    }
  }

  public static class CommunityChannelComment {
    /**
     * __typename and id are required (false), and tokenList is nullable (true). The first and
     * after arguments are resolved from variables by name, so a variable left out of the value map
     * resolves to nothing for that argument.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tokenList", "tokenList", new UnmodifiableMapBuilder<String, Object>(2)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final TokenList tokenList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommunityChannelComment(String __typename, String id, TokenList tokenList) {
      // The required response fields are checked here, so a reply missing __typename or id fails
      // while the object is being mapped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.tokenList = tokenList;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public TokenList tokenList() {
      return this.tokenList;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunityChannelComment.this.__typename);
          // writeCustom needs a CustomTypeField. The cast holds because index 1 was created with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CommunityChannelComment.this.id);
          writer.writeObject($responseFields[2], CommunityChannelComment.this.tokenList != null ? CommunityChannelComment.this.tokenList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommunityChannelComment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "tokenList=" + tokenList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommunityChannelComment) {
        CommunityChannelComment that = (CommunityChannelComment) o;
        // The required fields are compared directly, since the constructor guarantees they are
        // non-null. Only tokenList is compared with a null check.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.tokenList == null) ? (that.tokenList == null) : this.tokenList.equals(that.tokenList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode, applied in field order. Swapping the order of the steps
        // would change every hash value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (tokenList == null) ? 0 : tokenList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityChannelComment> {
      final TokenList.Mapper tokenListFieldMapper = new TokenList.Mapper();

      @Override
      public CommunityChannelComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object after the ID adapter runs, and the default adapter for ID
        // yields a String, hence the cast.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final TokenList tokenList = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<TokenList>() {
          @Override
          public TokenList read(ResponseReader reader) {
            return tokenListFieldMapper.map(reader);
          }
        });
        return new CommunityChannelComment(__typename, id, tokenList);
      }
    }
  }

  public static class TokenList {
    /**
     * edges is a nullable list and pageInfo is a required object, matching the checks in the
     * constructor below.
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

    public TokenList(String __typename, List<Edge> edges, PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
      // pageInfo must be present. A reply without it fails here, while edges may be null.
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
          writer.writeString($responseFields[0], TokenList.this.__typename);
          // Writes each edge as a nested object in list order, using that edge's own marshaller.
          writer.writeList($responseFields[1], TokenList.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null guard is needed, because the constructor already rejected a null pageInfo.
          writer.writeObject($responseFields[2], TokenList.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TokenList{"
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
      if (o instanceof TokenList) {
        TokenList that = (TokenList) o;
        // edges is compared with List.equals, so two token lists are equal only when the same
        // edges appear in the same order.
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
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TokenList> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public TokenList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object through the shared edge mapper, and the result
        // keeps the order the server sent.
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
        // The constructor's checks enforce the non-null schema fields on the mapped result.
        return new TokenList(__typename, edges, pageInfo);
      }
    }
  }

  public static class Edge {
    /**
     * An edge has a required __typename and a nullable node.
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
          // A null node is written as JSON null rather than being marshalled.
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
        // Example: a null node contributes 0, so h becomes (1000003 ^ typenameHash) * 1000003.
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

  public static class Node {
    /**
     * amount is a nullable String, not a number. sender is a required object, and id uses the ID
     * custom type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sender", "sender", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String amount;

    final Sender sender;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, String id, String amount, Sender sender) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.amount = amount;
      // amount may be null, but the constructor rejects a missing sender.
      this.sender = Utils.checkNotNull(sender, "sender == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String amount() {
      return this.amount;
    }

    public Sender sender() {
      return this.sender;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Node.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Node.this.id);
          writer.writeString($responseFields[2], Node.this.amount);
          // sender is written without a null check, since the constructor guarantees it is
          // present.
          writer.writeObject($responseFields[3], Node.this.sender.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "amount=" + amount + ", "
          + "sender=" + sender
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
         && this.id.equals(that.id)
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && this.sender.equals(that.sender);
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
        // Only amount is null-guarded here, matching the nullability in the constructor.
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= sender.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Sender.Mapper senderFieldMapper = new Sender.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same cast as for the comment id: the ID adapter result is taken as a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String amount = reader.readString($responseFields[2]);
        final Sender sender = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Sender>() {
          @Override
          public Sender read(ResponseReader reader) {
            return senderFieldMapper.map(reader);
          }
        });
        return new Node(__typename, id, amount, sender);
      }
    }
  }

  public static class Sender {
    /**
     * permissionRoleMapMasterId takes the communityId variable, so it is evaluated for the same
     * community the query names. slug, job, the icon path and that id are nullable, and name is
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job", "job", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("permissionRoleMapMasterId", "permissionRoleMapMasterId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String slug;

    final String name;

    final String job;

    final String imageUserIconFullPath;

    final Integer permissionRoleMapMasterId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Sender(String __typename, String id, String slug, String name, String job, String imageUserIconFullPath, Integer permissionRoleMapMasterId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.slug = slug;
      // name is the only required field besides __typename and id. The other text fields may be
      // null.
      this.name = Utils.checkNotNull(name, "name == null");
      this.job = job;
      this.imageUserIconFullPath = imageUserIconFullPath;
      this.permissionRoleMapMasterId = permissionRoleMapMasterId;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String slug() {
      return this.slug;
    }

    public String name() {
      return this.name;
    }

    public String job() {
      return this.job;
    }

    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    public Integer permissionRoleMapMasterId() {
      return this.permissionRoleMapMasterId;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Sender.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Sender.this.id);
          writer.writeString($responseFields[2], Sender.this.slug);
          writer.writeString($responseFields[3], Sender.this.name);
          writer.writeString($responseFields[4], Sender.this.job);
          writer.writeString($responseFields[5], Sender.this.imageUserIconFullPath);
          // The value is a boxed Integer that may be null, and the writer receives it as it is.
          writer.writeInt($responseFields[6], Sender.this.permissionRoleMapMasterId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sender{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "slug=" + slug + ", "
          + "name=" + name + ", "
          + "job=" + job + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
          + "permissionRoleMapMasterId=" + permissionRoleMapMasterId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sender) {
        Sender that = (Sender) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && this.name.equals(that.name)
         && ((this.job == null) ? (that.job == null) : this.job.equals(that.job))
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
         && ((this.permissionRoleMapMasterId == null) ? (that.permissionRoleMapMasterId == null) : this.permissionRoleMapMasterId.equals(that.permissionRoleMapMasterId));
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
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (job == null) ? 0 : job.hashCode();
        h *= 1000003;
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        h *= 1000003;
        h ^= (permissionRoleMapMasterId == null) ? 0 : permissionRoleMapMasterId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Sender> {
      @Override
      public Sender map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String slug = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String job = reader.readString($responseFields[4]);
        final String imageUserIconFullPath = reader.readString($responseFields[5]);
        // readInt returns a boxed Integer, so a JSON null stays null.
        final Integer permissionRoleMapMasterId = reader.readInt($responseFields[6]);
        return new Sender(__typename, id, slug, name, job, imageUserIconFullPath, permissionRoleMapMasterId);
      }
    }
  }

  public static class PageInfo {
    /**
     * Only __typename is listed. The paging fields are read by Fragments.Mapper from the same JSON
     * object, not from a nested one.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds the PageInfoFragment, which carries the cursors and the next/previous page flags.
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
          // The fragment writes its fields into the same writer, flattening them into the pageInfo
          // object instead of nesting them under a new key.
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
     * Wraps the fragment so the value classes can reach PageInfoFragment's typed accessors, and
     * the fragment is required.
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
            // writeFragment merges the fragment's fields into the enclosing object rather than
            // adding a field.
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
         * forFragment keyed on __typename lets the reader decide whether the fragment applies to
         * the current object's type.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment reads from the current pageInfo object through PageInfoFragment's own
          // mapper.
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
        // Uses the same reader that read __typename, since the fragment's fields sit beside it in
        // the same JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
