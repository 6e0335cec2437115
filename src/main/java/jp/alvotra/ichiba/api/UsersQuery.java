/*
 * Builds the request for a GraphQL query named Users and maps its response into a tree of
 * immutable value objects: Data holds Users, which holds a list of Edge, each with a Node that may
 * carry a Community, plus a required PageInfo. On the request side, the constructor or Builder
 * wraps each variable (word, after, first) in an Input, and Variables exposes only the defined
 * ones through valueMap and marshaller. On the response side, parse hands the source and this
 * query to SimpleOperationResponseParser, which uses responseFieldMapper; each Mapper reads its
 * fields in the order of its $responseFields array and passes nested objects to the child Mapper
 * it holds. Community and PageInfo take all their data except __typename from a fragment read on
 * the same reader. Each value class caches toString and hashCode after the first call.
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

import jp.alvotra.ichiba.api.fragment.CommunityListItemFragment;
import jp.alvotra.ichiba.api.fragment.PageInfoFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UsersQuery implements Query<UsersQuery.Data, UsersQuery.Data, UsersQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing in this class computes it from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "33028c38fba9b48368768191da10a0e52bc95ed6093637da69f880c3071cca75";

  /**
   * Minified once, when the class loads. The fragment definitions travel with the query so the
   * server can expand every spread it uses. The selections here must match the $responseFields
   * arrays below, because each Mapper reads only the fields listed in those arrays. For example, a
   * field added to the text but not to an array is returned by the server yet never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Users($word: String, $after: String, $first: Int) {\n"
        + "  users(word: $word, after: $after, first: $first) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "        community {\n"
        + "          __typename\n"
        + "          ...CommunityListItemFragment\n"
        + "        }\n"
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
        + "}\n"
        + "fragment CommunityListItemFragment on Community {\n"
        + "  __typename\n"
        + "  id\n"
        + "  score\n"
        + "  cardLimitOfMission\n"
        + "  isFollowing\n"
        + "  creatableChannel\n"
        + "  circulatingSupply\n"
        + "  memberCount\n"
        + "  memberCountDelta\n"
        + "  editableChannel\n"
        + "  feeds {\n"
        + "    __typename\n"
        + "    ...CommunityChannelFragment\n"
        + "  }\n"
        + "  talks {\n"
        + "    __typename\n"
        + "    ...CommunityChannelFragment\n"
        + "  }\n"
        + "  catchphrase\n"
        + "  aboutMeImage\n"
        + "  aboutMeText\n"
        + "  aboutMeVideo\n"
        + "  wishImage\n"
        + "  wishText\n"
        + "  wishVideo\n"
        + "  dreamImage\n"
        + "  dreamText\n"
        + "  dreamVideo\n"
        + "  ownerId\n"
        + "  owner {\n"
        + "    __typename\n"
        + "    ...OwnerUserForCommunityListFragment\n"
        + "  }\n"
        + "  communityCardDeposit {\n"
        + "    __typename\n"
        + "    budget\n"
        + "  }\n"
        + "}\n"
        + "fragment CommunityChannelFragment on CommunityChannel {\n"
        + "  __typename\n"
        + "  channelTypeBeforeTypeCast\n"
        + "  communityId\n"
        + "  createdUserId\n"
        + "  id\n"
        + "  isViewable\n"
        + "  isTokenHolder\n"
        + "  isPost\n"
        + "  isReply\n"
        + "  isDelete\n"
        + "  isPushEnabled\n"
        + "  name\n"
        + "  ownerDeliberative\n"
        + "  permissionScope\n"
        + "  postPermissionScope\n"
        + "  replyPermissionScope\n"
        + "  permissionScopeStr\n"
        + "  postPermissionScopeStr\n"
        + "  replyPermissionScopeStr\n"
        + "  isCommentEditable\n"
        + "  requiredToken\n"
        + "}\n"
        + "fragment OwnerUserForCommunityListFragment on User {\n"
        + "  __typename\n"
        + "  id\n"
        + "  imageFullPath\n"
        + "  imageUserIconFullPath\n"
        + "  saleStatus {\n"
        + "    __typename\n"
        + "    ...SaleStatusFragment\n"
        + "  }\n"
        + "  inTradable\n"
        + "  name\n"
        + "  job\n"
        + "  slug\n"
        + "  bancorLatestPrice {\n"
        + "    __typename\n"
        + "    price\n"
        + "  }\n"
        + "  userSnsInfo {\n"
        + "    __typename\n"
        + "    facebook\n"
        + "    instagram\n"
        + "    twitter\n"
        + "    website\n"
        + "  }\n"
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
   * Returns the same name as the operation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Users";
    }
  };

  /**
   * Built once in the constructor and handed out as the same object by variables().
   */
  private final UsersQuery.Variables variables;

  /**
   * Each Input must itself be non-null and fails with the given message otherwise; Input.absent()
   * is the way to leave a variable out of the request.
   */
  public UsersQuery(Input<String> word, Input<String> after, Input<Integer> first) {
    Utils.checkNotNull(word, "word == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    variables = new UsersQuery.Variables(word, after, first);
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
   * The identity is enough because this query uses Data both as its response data type and as its
   * wrapped type.
   */
  @Override
  public UsersQuery.Data wrapData(UsersQuery.Data data) {
    return data;
  }

  @Override
  public UsersQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; that mapper builds the whole child mapper chain when
   * it is constructed.
   */
  @Override
  public ResponseFieldMapper<UsersQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Every variable in a new Builder starts as Input.absent(), so any setter left uncalled leaves
   * that variable out of valueMap and the request.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser gets this query so it can use responseFieldMapper.
   * scalarTypeAdapters converts custom scalars such as the ID read in Node.
   */
  @Override
  public Response<UsersQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UsersQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Writes the bytes into a fresh okio Buffer so the BufferedSource overload above does the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
   */
  @Override
  public Response<UsersQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UsersQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // query document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller pick both flags instead of the fixed false and true used by the two overloads
   * above.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable and reusable: each build() creates a new query holding the Inputs set so far, and
   * later setter calls do not affect queries already built.
   */
  public static final class Builder {
    private Input<String> word = Input.absent();

    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

    Builder() {
    }

    public Builder word(String word) {
      // Wraps the plain value with Input.fromNullable. wordInput accepts a ready Input instead,
      // such as Input.absent() to leave the variable out.
      this.word = Input.fromNullable(word);
      return this;
    }

    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Rejects a null Input object, which is different from an Input that wraps a null value.
     */
    public Builder wordInput(Input<String> word) {
      this.word = Utils.checkNotNull(word, "word == null");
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

    public UsersQuery build() {
      return new UsersQuery(word, after, first);
    }
  }

  /**
   * Holds the three Inputs exactly as received, without copying them. Both valueMap and the
   * marshaller include only inputs whose defined flag is set, always in the order word, after,
   * first.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> word;

    private final Input<String> after;

    private final Input<Integer> first;

    /**
     * The LinkedHashMap keeps insertion order, so keys appear as word, after, first. It is filled
     * only in the constructor and is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> word, Input<String> after, Input<Integer> first) {
      this.word = word;
      this.after = after;
      this.first = first;
      // For example, builder().first(20).build() leaves word and after absent, so valueMap holds
      // only {first=20}.
      if (word.defined) {
        this.valueMap.put("word", word.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
    }

    public Input<String> word() {
      return word;
    }

    public Input<String> after() {
      return after;
    }

    public Input<Integer> first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Repeats the defined checks from the constructor, writing the two strings with writeString
      // and first with writeInt. If the rule for including a variable changes, it must change in
      // both places or valueMap and the written variables will disagree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (word.defined) {
            writer.writeString("word", word.value);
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
   * Root of the parsed result. Its only field, users, may be null because its ResponseField is
   * marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds each users argument to the operation variable of the same name, as
     * the document does with users(word: $word, after: $after, first: $first). The true flag marks
     * users as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", new UnmodifiableMapBuilder<String, Object>(3)
        .put("word", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "word")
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
     * Null when the response carries no users object; equals, hashCode, toString and the
     * marshaller all handle that case.
     */
    final Users users;

    /**
     * These three transient fields cache toString and hashCode after their first computation. The
     * caches assume users is not changed after construction.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Users users) {
      this.users = users;
    }

    public Users users() {
      return this.users;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null for users when it is absent, instead of calling a marshaller
          // on null.
          writer.writeObject($responseFields[0], Data.this.users != null ? Data.this.users.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused. Two threads racing here can at most build the same string twice.
      if ($toString == null) {
        $toString = "Data{"
          + "users=" + users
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
        return ((this.users == null) ? (that.users == null) : this.users.equals(that.users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in each field's hash. With users == null
      // this gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (users == null) ? 0 : users.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, and both fields are volatile. A thread that sees
        // the flag as true therefore also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates its Users.Mapper once and reuses it for every map call on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader finds users under the response name in $responseFields[0] and passes the
        // nested object to usersFieldMapper.
        final Users users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Users>() {
          @Override
          public Users read(ResponseReader reader) {
            return usersFieldMapper.map(reader);
          }
        });
        return new Data(users);
      }
    }
  }

  /**
   * One page of the connection. __typename and pageInfo are required by the constructor, while
   * edges, the list of results, may be null.
   */
  public static class Users {
    /**
     * The array order is the order in which Mapper reads fields and marshaller writes them. Only
     * edges is marked optional (true); __typename and pageInfo are not.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * These fields are final, and the edges list is stored as given without a copy. The cached
     * hashCode and toString therefore assume the list is not changed after construction.
     */
    final String __typename;

    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response missing __typename or pageInfo fails here during mapping, not later when the
     * fields are used.
     */
    public Users(String __typename, List<Edge> edges, PageInfo pageInfo) {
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
          writer.writeString($responseFields[0], Users.this.__typename);
          // Each element of edges must be non-null, because marshaller() is called on every item
          // directly. When edges itself is null, the list value is passed to writeList unchanged.
          writer.writeList($responseFields[1], Users.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null check is needed because the constructor guarantees that pageInfo is non-null.
          writer.writeObject($responseFields[2], Users.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Users{"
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
      if (o instanceof Users) {
        Users that = (Users) o;
        // __typename and pageInfo are compared directly because the constructor forbids null for
        // both; only edges needs the null-aware form.
        return this.__typename.equals(that.__typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs the same multiply-then-XOR step three times, once each for __typename, edges (0 when
      // null) and pageInfo. The final h is cached.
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
     * Holds one child mapper for edges and one for pageInfo, both reused across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Users> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        // Reads the fields in $responseFields order: __typename, the edges list, then pageInfo.
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object and mapped by the shared edgeFieldMapper.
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
        // If pageInfo came back null, checkNotNull in the constructor stops the mapping.
        return new Users(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One element of the edges list: a required __typename plus a node that may be null.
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
          // Writes null for an absent node instead of calling marshaller() on null.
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

    /**
     * Reuses one Node.Mapper for every edge mapped by this instance.
     */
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

  /**
   * The result item itself. __typename and id are required, while community may be null.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("community", "community", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Community community;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, String id, Community community) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.community = community;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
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
          // The cast matches the forCustomType entry at index 1 of $responseFields, so the array
          // order must not change.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Node.this.id);
          writer.writeObject($responseFields[2], Node.this.community != null ? Node.this.community.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
         && this.id.equals(that.id)
         && ((this.community == null) ? (that.community == null) : this.community.equals(that.community));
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
        h ^= (community == null) ? 0 : community.hashCode();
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
        // The cast to String assumes the adapter registered for CustomType.ID yields a String; any
        // other type would fail with a ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Community community = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        // A response without an id fails at checkNotNull in the constructor.
        return new Node(__typename, id, community);
      }
    }
  }

  /**
   * Reads only __typename directly; every other community field comes through
   * CommunityListItemFragment, held in Fragments.
   */
  public static class Community {
    /**
     * Lists only __typename; the fragment's fields are read by Fragments.Mapper on the same
     * reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Community.this.__typename);
          // The fragment is written into the same writer, so its fields sit beside __typename in
          // one object rather than inside a nested one.
          Community.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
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
      if (o instanceof Community) {
        Community that = (Community) o;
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
     * Wraps the one fragment spread on this object. The fragment is required, so a Community can
     * exist only after the fragment has mapped.
     */
    public static class Fragments {
      final CommunityListItemFragment communityListItemFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CommunityListItemFragment communityListItemFragment) {
        this.communityListItemFragment = Utils.checkNotNull(communityListItemFragment, "communityListItemFragment == null");
      }

      public CommunityListItemFragment communityListItemFragment() {
        return this.communityListItemFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object currently being written.
            writer.writeFragment(communityListItemFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "communityListItemFragment=" + communityListItemFragment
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
          return this.communityListItemFragment.equals(that.communityListItemFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= communityListItemFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list, so no type condition
         * limits reading it.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CommunityListItemFragment.Mapper communityListItemFragmentFieldMapper = new CommunityListItemFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment reads the fragment's fields from the current object, the same one that
          // held __typename, and passes them to the fragment's own mapper.
          final CommunityListItemFragment communityListItemFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CommunityListItemFragment>() {
            @Override
            public CommunityListItemFragment read(ResponseReader reader) {
              return communityListItemFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(communityListItemFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Community> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Maps fragments with the same reader instead of a nested readObject, because the
        // fragment's fields live in the same response object as __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Community(__typename, fragments);
      }
    }
  }

  /**
   * Follows the same pattern as Community: only __typename is read directly, and the cursor and
   * page flags come from PageInfoFragment inside Fragments.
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
          // Writes the fragment's fields into the same writer, at the same level as __typename.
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
     * Wraps the required PageInfoFragment; a null fragment is rejected in the constructor.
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
         * As in Community.Fragments.Mapper, the empty condition list places no type condition on
         * reading the fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment fields from the current pageInfo object and maps them with the
          // reused pageInfoFragmentFieldMapper.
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
        // Uses the same reader for both steps, so the fragment sees the same pageInfo object that
        // __typename was read from.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
