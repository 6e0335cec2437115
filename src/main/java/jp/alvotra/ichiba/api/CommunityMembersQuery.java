/*
 * Defines a GraphQL query that fetches one community, its circulating supply and one page of its
 * members, with per-member role flags and a score scoped to that same community, and turns the
 * JSON reply into immutable Java objects. A caller creates the query through Builder or the
 * constructor. Variables holds the required communityId and the optional after/first paging
 * inputs, and writes only the defined ones into the request. composeRequestBody and the parse
 * overloads pass the query to Apollo's request composer and response parser. The parser walks the
 * nested Mapper classes from Data down through Community, CommunityMembers, Node, User and
 * PageInfo. Data, Community, CommunityMembers, Node, User and PageInfo each list their fields in a
 * static $responseFields array whose positions their mapper and marshaller index by number, and
 * every response class caches its toString and hashCode after first use.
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
 * Data serves as both the raw and the wrapped result type, so no conversion step sits between
 * parsing and the caller. Once constructed, an instance only carries its Variables.
 */
public final class CommunityMembersQuery implements Query<CommunityMembersQuery.Data, CommunityMembersQuery.Data, CommunityMembersQuery.Variables> {
  /**
   * Opaque identifier paired with QUERY_DOCUMENT. It is the value used when the body is composed
   * with autoPersistQueries, so the two must stay in step whenever the query text changes.
   */
  public static final String OPERATION_ID = "240684f4de5e6769ed8ee636a90c18fcecdac9f7a599da966886ca4c9bd97b67";

  /**
   * Minified once at class load. Every selected field here must match an entry in the
   * $responseFields arrays below, in the same nesting. The four user flags reuse $communityId, so
   * they describe membership in the community being queried.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CommunityMembers($communityId: ID!, $after: String, $first: Int) {\n"
        + "  community(communityId: $communityId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    circulatingSupply\n"
        + "    communityMembers(after: $after, first: $first) {\n"
        + "      __typename\n"
        + "      nodes {\n"
        + "        __typename\n"
        + "        user {\n"
        + "          __typename\n"
        + "          id\n"
        + "          image\n"
        + "          name\n"
        + "          job\n"
        + "          slug\n"
        + "          isLeader(communityId: $communityId)\n"
        + "          isManager(communityId: $communityId)\n"
        + "          isFan(communityId: $communityId)\n"
        + "          activeScore(communityId: $communityId)\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommunityMembers";
    }
  };

  /**
   * Built once in the constructor and never replaced, so valueMap and the request body reflect the
   * values given at creation.
   */
  private final CommunityMembersQuery.Variables variables;

  /**
   * Rejects null Input wrappers rather than null values: a caller that wants to omit after or
   * first must pass Input.absent(), not null.
   */
  public CommunityMembersQuery(String communityId, Input<String> after, Input<Integer> first) {
    Utils.checkNotNull(communityId, "communityId == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    variables = new CommunityMembersQuery.Variables(communityId, after, first);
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
  public CommunityMembersQuery.Data wrapData(CommunityMembersQuery.Data data) {
    return data;
  }

  @Override
  public CommunityMembersQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CommunityMembersQuery.Data> responseFieldMapper() {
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
  public Response<CommunityMembersQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CommunityMembersQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the ByteString into an okio Buffer so it can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CommunityMembersQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, which carry no project-specific custom adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CommunityMembersQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to sending the full query text (withQueryDocument true) without automatic
    // persisted-query negotiation (autoPersistQueries false).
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
   * after and first start as Input.absent(), so unset paging fields are left out of the request.
   * communityId has no default and build() refuses to run without it.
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
     * Wraps a plain value with Input.fromNullable. Use afterInput when the caller already holds an
     * Input, for example Input.absent() to clear a value set earlier.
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
     * Unlike after(String), a null argument here fails immediately instead of being wrapped.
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
     * The only null check on communityId before construction. The constructor repeats it, so a
     * query can never carry a null communityId.
     */
    public CommunityMembersQuery build() {
      Utils.checkNotNull(communityId, "communityId == null");
      return new CommunityMembersQuery(communityId, after, first);
    }
  }

  /**
   * Holds the operation's variables in two forms: valueMap for callers and caches, and marshaller
   * for the JSON request body. Both include communityId always, and after and first only when
   * their Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityId;

    private final Input<String> after;

    private final Input<Integer> first;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists communityId, then after, then first.
     * Transient because it is fully rebuilt from the three fields in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityId, Input<String> after, Input<Integer> first) {
      this.communityId = communityId;
      this.after = after;
      this.first = first;
      this.valueMap.put("communityId", communityId);
      // An absent Input leaves no key at all. A defined Input whose value is null still adds the
      // key, mapping to null.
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
      // Returns a read-only view, so callers cannot add or remove variables. The view still
      // reflects the single map built in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // communityId is written through the ID custom type so the scalar adapters decide its
          // JSON form. after and first use plain string and int writers.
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
   * Root of the response tree. It holds a single community, which may be null when the server
   * returns no match.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks community as nullable. The argument map binds the communityId argument
     * to the query variable of that name instead of a literal, so the field's identity depends on
     * the variable's value.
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
     * The three transient volatile fields cache toString and hashCode. They are safe to compute
     * lazily because every data field is final.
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
          // A null community is written as an explicit null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], Data.this.community != null ? Data.this.community.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused. Two threads racing here build equal strings, so whichever
      // write wins is correct.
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
      // $hashCode is written before $hashCodeMemoized is set, so a thread that sees the flag true
      // also sees the hash. Example: with community null, h becomes 1 × 1000003 = 1000003, XOR 0
      // gives 1000003.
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
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject yields null for a JSON null, without calling the nested mapper. Otherwise it
        // hands the nested object's reader to communityFieldMapper.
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
   * Fields of the selected community. __typename and id are required, while circulatingSupply and
   * communityMembers may be null.
   */
  public static class Community {
    /**
     * Array order is the contract: marshaller and Mapper use indexes 0 to 3 in this order.
     * communityMembers passes after and first through from the query variables. When those are
     * absent, the request carries no values for them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("circulatingSupply", "circulatingSupply", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("communityMembers", "communityMembers", new UnmodifiableMapBuilder<String, Object>(2)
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

    final String id;

    final Integer circulatingSupply;

    final CommunityMembers communityMembers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails with the given message when __typename or id is null, so a response missing either
     * field cannot produce a Community.
     */
    public Community(String __typename, String id, Integer circulatingSupply, CommunityMembers communityMembers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.circulatingSupply = circulatingSupply;
      this.communityMembers = communityMembers;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Integer circulatingSupply() {
      return this.circulatingSupply;
    }

    public CommunityMembers communityMembers() {
      return this.communityMembers;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Community.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField. forCustomType at index
          // 1 creates exactly that type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          writer.writeInt($responseFields[2], Community.this.circulatingSupply);
          writer.writeObject($responseFields[3], Community.this.communityMembers != null ? Community.this.communityMembers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "circulatingSupply=" + circulatingSupply + ", "
          + "communityMembers=" + communityMembers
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
        // __typename and id are compared directly because the constructor guarantees they are
        // non-null. The nullable fields treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.circulatingSupply == null) ? (that.circulatingSupply == null) : this.circulatingSupply.equals(that.circulatingSupply))
         && ((this.communityMembers == null) ? (that.communityMembers == null) : this.communityMembers.equals(that.communityMembers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with null fields adding
      // 0. int overflow simply wraps, which is harmless for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (circulatingSupply == null) ? 0 : circulatingSupply.hashCode();
        h *= 1000003;
        h ^= (communityMembers == null) ? 0 : communityMembers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Community> {
      final CommunityMembers.Mapper communityMembersFieldMapper = new CommunityMembers.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID custom type is read through the adapters and then cast to String, so a custom ID
        // adapter must produce a String or this cast fails.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer circulatingSupply = reader.readInt($responseFields[2]);
        final CommunityMembers communityMembers = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<CommunityMembers>() {
          @Override
          public CommunityMembers read(ResponseReader reader) {
            return communityMembersFieldMapper.map(reader);
          }
        });
        return new Community(__typename, id, circulatingSupply, communityMembers);
      }
    }
  }

  /**
   * One page of members: the list of nodes, which may be null, and pageInfo, which is required and
   * follows the cursor-connection shape.
   */
  public static class CommunityMembers {
    /**
     * nodes is declared nullable as a whole, while pageInfo is required. Index order again drives
     * the marshaller and Mapper.
     */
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

    public CommunityMembers(String __typename, List<Node> nodes, PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = nodes;
      // Unlike nodes, a missing pageInfo makes construction fail, so every page carries its cursor
      // data.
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
          writer.writeString($responseFields[0], CommunityMembers.this.__typename);
          // writeList passes the list through this callback, which writes each Node via its own
          // marshaller in list order.
          writer.writeList($responseFields[1], CommunityMembers.this.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Node $item : (List<Node>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null branch is needed because the constructor already required pageInfo.
          writer.writeObject($responseFields[2], CommunityMembers.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommunityMembers{"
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
      if (o instanceof CommunityMembers) {
        CommunityMembers that = (CommunityMembers) o;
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
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityMembers> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public CommunityMembers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the shared nodeFieldMapper, so the
        // resulting list keeps the JSON order.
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
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new CommunityMembers(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * Wraps one member entry. Its user is required, so an entry with a null user fails in the
   * constructor.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Node.this.__typename);
          writer.writeObject($responseFields[1], Node.this.user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && this.user.equals(that.user);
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
        // Example of the combining step: h = (1000003 ^ typenameHash) × 1000003 ^ userHash, with
        // overflow wrapping inside int.
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Node(__typename, user);
      }
    }
  }

  /**
   * One member. __typename, id and name are required. image, job, slug, the three role flags and
   * activeScore may all be null.
   */
  public static class User {
    /**
     * Index order 0 to 9 is shared with marshaller and Mapper. isLeader, isManager, isFan and
     * activeScore each take communityId from the query variable, so their values belong to the
     * queried community.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job", "job", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isLeader", "isLeader", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isManager", "isManager", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFan", "isFan", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("activeScore", "activeScore", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String image;

    final String name;

    final String job;

    final String slug;

    final Boolean isLeader;

    final Boolean isManager;

    final Boolean isFan;

    final Integer activeScore;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * name is the only required field beyond __typename and id. Missing optional fields are stored
     * as null, not as defaults such as false or 0.
     */
    public User(String __typename, String id, String image, String name, String job, String slug, Boolean isLeader, Boolean isManager, Boolean isFan, Integer activeScore) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.image = image;
      this.name = Utils.checkNotNull(name, "name == null");
      this.job = job;
      this.slug = slug;
      this.isLeader = isLeader;
      this.isManager = isManager;
      this.isFan = isFan;
      this.activeScore = activeScore;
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

    public String slug() {
      return this.slug;
    }

    public Boolean isLeader() {
      return this.isLeader;
    }

    public Boolean isManager() {
      return this.isManager;
    }

    public Boolean isFan() {
      return this.isFan;
    }

    public Integer activeScore() {
      return this.activeScore;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $responseFields order, one writer call per index, so reordering the
          // array without matching changes here would pair values with the wrong fields.
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User.this.id);
          writer.writeString($responseFields[2], User.this.image);
          writer.writeString($responseFields[3], User.this.name);
          writer.writeString($responseFields[4], User.this.job);
          writer.writeString($responseFields[5], User.this.slug);
          writer.writeBoolean($responseFields[6], User.this.isLeader);
          writer.writeBoolean($responseFields[7], User.this.isManager);
          writer.writeBoolean($responseFields[8], User.this.isFan);
          writer.writeInt($responseFields[9], User.this.activeScore);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image=" + image + ", "
          + "name=" + name + ", "
          + "job=" + job + ", "
          + "slug=" + slug + ", "
          + "isLeader=" + isLeader + ", "
          + "isManager=" + isManager + ", "
          + "isFan=" + isFan + ", "
          + "activeScore=" + activeScore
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
        // Boolean and Integer flags use equals, not ==, and null counts as distinct from false or
        // 0.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && this.name.equals(that.name)
         && ((this.job == null) ? (that.job == null) : this.job.equals(that.job))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.isLeader == null) ? (that.isLeader == null) : this.isLeader.equals(that.isLeader))
         && ((this.isManager == null) ? (that.isManager == null) : this.isManager.equals(that.isManager))
         && ((this.isFan == null) ? (that.isFan == null) : this.isFan.equals(that.isFan))
         && ((this.activeScore == null) ? (that.activeScore == null) : this.activeScore.equals(that.activeScore));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten fields fold into one hash in declaration order. Swapping two fields in this chain
      // changes the result even when the values are the same.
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
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (isLeader == null) ? 0 : isLeader.hashCode();
        h *= 1000003;
        h ^= (isManager == null) ? 0 : isManager.hashCode();
        h *= 1000003;
        h ^= (isFan == null) ? 0 : isFan.hashCode();
        h *= 1000003;
        h ^= (activeScore == null) ? 0 : activeScore.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, because User has no nested objects. Each call reads the ten fields in array order
     * and builds one User.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String image = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String job = reader.readString($responseFields[4]);
        final String slug = reader.readString($responseFields[5]);
        final Boolean isLeader = reader.readBoolean($responseFields[6]);
        final Boolean isManager = reader.readBoolean($responseFields[7]);
        final Boolean isFan = reader.readBoolean($responseFields[8]);
        final Integer activeScore = reader.readInt($responseFields[9]);
        return new User(__typename, id, image, name, job, slug, isLeader, isManager, isFan, activeScore);
      }
    }
  }

  /**
   * Holds the pagination cursor data. Its own array lists only __typename, and the cursor fields
   * arrive through the PageInfoFragment held in fragments.
   */
  public static class PageInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required and never null, since the constructor checks it. It is the only route to endCursor,
     * hasNextPage and the other cursor fields.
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
          // The fragment is marshalled into the same writer right after __typename, so its fields
          // land flat inside the pageInfo object, not nested under a key.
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
     * Groups the fragments spread into pageInfo. The query spreads only PageInfoFragment, so this
     * holds that one object.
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
            // writeFragment merges the fragment's own fields into the current object, matching how
            // the query spreads the fragment inline.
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
        // Example: h = 1 × 1000003 = 1000003, then XOR with the fragment's hash, which is the
        // stored result.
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
         * A fragment entry keyed on __typename, separate from PageInfo's array. It lets the reader
         * decide from the object's type name whether the fragment applies.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The lambda receives a reader positioned on the same pageInfo object, so
          // PageInfoFragment's mapper reads endCursor and the other fields directly from it.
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
        // Reuses the same reader rather than reading a nested object, because the fragment's
        // fields sit beside __typename in one JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
