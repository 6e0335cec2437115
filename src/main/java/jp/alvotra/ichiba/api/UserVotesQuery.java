/*
 * Defines a GraphQL query that fetches one user by ID together with a page of that user's
 * votedTokenVotes connection, with item details and cursor paging info. A caller builds the query
 * through Builder or the constructor, and either path packs userId, first and after into
 * Variables. composeRequestBody sends QUERY_DOCUMENT with those variables. parse turns the reply
 * into nested immutable value objects: Data holds User, User holds VotedTokenVotes, and
 * VotedTokenVotes holds a list of Edge, each wrapping a Node, plus a PageInfo whose fields come
 * from the shared PageInfoFragment. Each type pairs a Mapper for reading with a marshaller for
 * writing, and both index the same static $responseFields array.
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
 * Implements Query with Data as both the raw and the wrapped result type, so wrapData hands back
 * its input unchanged. One instance holds one fixed set of variables.
 */
public final class UserVotesQuery implements Query<UserVotesQuery.Data, UserVotesQuery.Data, UserVotesQuery.Variables> {
  /**
   * Constant returned unchanged by operationId() for every instance, whatever the variables are.
   */
  public static final String OPERATION_ID = "0646d1b442d8ba118156213f833f0c8e6514454f484ae7dfae0b670dfc927006";

  /**
   * The query text is minified once, at class load. It asks for __typename at every level and
   * includes the PageInfoFragment definition, so the document is self-contained and the fragment
   * mapper can read endCursor, hasNextPage, hasPreviousPage and startCursor from the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserVotes($userId: ID!, $first: Int, $after: String) {\n"
        + "  user(userId: $userId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    votedTokenVotes(first: $first, after: $after) {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          id\n"
        + "          imagePromo\n"
        + "          description\n"
        + "          ownerName\n"
        + "          promotionUrl\n"
        + "          isFinished\n"
        + "          status\n"
        + "          remainingTime\n"
        + "          votedUserCount\n"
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
   * Anonymous OperationName whose name matches the operation name written in QUERY_DOCUMENT; all
   * instances share it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserVotes";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so the query's inputs cannot
   * change after creation.
   */
  private final UserVotesQuery.Variables variables;

  /**
   * Every argument is checked for null before Variables is built. An optional variable the caller
   * wants to omit must be passed as Input.absent(), not as null, or a NullPointerException is
   * thrown.
   */
  public UserVotesQuery(String userId, Input<Integer> first, Input<String> after) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    variables = new UserVotesQuery.Variables(userId, first, after);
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
   * Raw and wrapped data types are the same, so the parsed Data is returned as is.
   */
  @Override
  public UserVotesQuery.Data wrapData(UserVotesQuery.Data data) {
    return data;
  }

  @Override
  public UserVotesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Its field initializers build the nested User,
   * VotedTokenVotes, Edge, Node and PageInfo mappers in a chain.
   */
  @Override
  public ResponseFieldMapper<UserVotesQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Entry point for callers who want to leave first and after unset, since the Builder defaults
   * both to absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here. The ByteString forms first copy the bytes into an okio
   * Buffer, and the one-argument forms use ScalarTypeAdapters.DEFAULT, so a custom adapter for the
   * ID scalar applies only when it is passed in explicitly.
   */
  @Override
  public Response<UserVotesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserVotesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserVotesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserVotesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, the same flags as the no-argument
   * overload, so the full query text is included. Only the three-argument overload lets a caller
   * change these flags.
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
   * Lets the caller choose both flags, for example autoPersistQueries true with withQueryDocument
   * false. OperationRequestBodyComposer decides what each flag puts in the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable builder. first and after start absent, so values never set are left out of the
   * request. userId has no default, and build() rejects it if it was never set.
   */
  public static final class Builder {
    private String userId;

    /**
     * Absent by default, which keeps the first key out of both valueMap and the marshalled
     * variables.
     */
    private Input<Integer> first = Input.absent();

    private Input<String> after = Input.absent();

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. So first(null) sends an
     * explicit null for the variable instead of omitting it; call firstInput(Input.absent()) to
     * omit it again.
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
     * Takes an Input directly so the caller chooses between absent and defined. A null Input is
     * rejected straight away.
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
     * Fails with NullPointerException when userId was never set or was set to null.
     */
    public UserVotesQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new UserVotesQuery(userId, first, after);
    }
  }

  /**
   * Holds the three variables both as typed fields and as an ordered map. The map backs valueMap()
   * while marshaller() writes the typed fields, and both skip any input that is absent.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final Input<Integer> first;

    private final Input<String> after;

    /**
     * Insertion-ordered, so valueMap() lists userId first, then first, then after, as far as each
     * is present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The Input arguments must be non-null, because .defined is read on them directly; the query
     * constructor checks this before calling here.
     */
    Variables(String userId, Input<Integer> first, Input<String> after) {
      this.userId = userId;
      this.first = first;
      this.after = after;
      // userId is always put, while first and after are put only when defined. For example, first
      // = Input.fromNullable(10) and after = Input.absent() give a map of userId plus first=10,
      // with no after key at all.
      this.valueMap.put("userId", userId);
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
    }

    public String userId() {
      return userId;
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<String> after() {
      return after;
    }

    /**
     * Returns a read-only view over the map, so callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes userId through the ID custom-type adapter, and first and after as plain Int and
     * String. first and after are written only when defined, which matches the keys placed in
     * valueMap.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("userId", CustomType.ID, userId);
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

  /**
   * Root of the response. user is required here, so a reply whose user is null cannot become Data,
   * because the constructor throws.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry describing the user field. Its one argument, userId, is stored as a reference
     * to the userId variable rather than as a literal, so the library can resolve it from
     * Variables. The field is marked not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results lazily. Every data field is final,
     * so a cached value never goes stale; the same pattern repeats in each type below.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null user with NullPointerException, which lets equals and hashCode call user's
     * methods without a null check.
     */
    public Data(User user) {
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
          writer.writeObject($responseFields[0], Data.this.user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and kept. Two threads may both build it at once, which costs only
      // repeated work because the result is the same.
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
        return this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the user hash, so h = 1000003 ^
      // user.hashCode(). The hash is stored before the volatile flag is set, so a thread that sees
      // the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the user field with readObject and delegates the nested object to one User.Mapper,
     * created with this Mapper and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls this ObjectReader with a reader for the nested user object, and the
        // anonymous class only forwards to the shared User.Mapper.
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
   * Mirrors the user selection: __typename and id are required, while votedTokenVotes is optional
   * and may be null.
   */
  public static class User {
    /**
     * Order matters, because marshaller and Mapper address these entries by index 0, 1 and 2.
     * votedTokenVotes carries first and after as variable references and is marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("votedTokenVotes", "votedTokenVotes", new UnmodifiableMapBuilder<String, Object>(2)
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

    final VotedTokenVotes votedTokenVotes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or id with NullPointerException, so equals and hashCode need no
     * null checks for those two fields.
     */
    public User(String __typename, String id, VotedTokenVotes votedTokenVotes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.votedTokenVotes = votedTokenVotes;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public VotedTokenVotes votedTokenVotes() {
      return this.votedTokenVotes;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          // id is written through the ID custom-type adapter. A null votedTokenVotes is written as
          // a null object instead of calling a marshaller on it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User.this.id);
          writer.writeObject($responseFields[2], User.this.votedTokenVotes != null ? User.this.votedTokenVotes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "votedTokenVotes=" + votedTokenVotes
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
        // Required fields are compared directly because the constructor never lets them be null;
        // only votedTokenVotes needs the null-on-both-sides check.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.votedTokenVotes == null) ? (that.votedTokenVotes == null) : this.votedTokenVotes.equals(that.votedTokenVotes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as Data, folded over three fields in order, with a null votedTokenVotes adding
      // 0. Overflow in the multiplications wraps around as Java int arithmetic defines.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (votedTokenVotes == null) ? 0 : votedTokenVotes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final VotedTokenVotes.Mapper votedTokenVotesFieldMapper = new VotedTokenVotes.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the adapter used for CustomType.ID returns a String; an adapter
        // returning any other type makes this line throw ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final VotedTokenVotes votedTokenVotes = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<VotedTokenVotes>() {
          @Override
          public VotedTokenVotes read(ResponseReader reader) {
            return votedTokenVotesFieldMapper.map(reader);
          }
        });
        return new User(__typename, id, votedTokenVotes);
      }
    }
  }

  /**
   * One page of the connection: an optional list of edges plus a required pageInfo. A missing
   * pageInfo makes the constructor throw.
   */
  public static class VotedTokenVotes {
    /**
     * edges is a nullable list and pageInfo a required object. The pageInfo entry takes no
     * arguments because its fields come from the fragment.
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

    /**
     * __typename and pageInfo are checked for null; edges is stored as given and may be null.
     */
    public VotedTokenVotes(String __typename, List<Edge> edges, PageInfo pageInfo) {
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
          writer.writeString($responseFields[0], VotedTokenVotes.this.__typename);
          // The list writer hands each Edge's marshaller to the item writer in turn, so the
          // written list keeps the order of the parsed response.
          writer.writeList($responseFields[1], VotedTokenVotes.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // pageInfo is never null after construction, so its marshaller is called without a
          // check.
          writer.writeObject($responseFields[2], VotedTokenVotes.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VotedTokenVotes{"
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
      if (o instanceof VotedTokenVotes) {
        VotedTokenVotes that = (VotedTokenVotes) o;
        // List equality compares elements in order, so two pages holding the same edges in a
        // different order are unequal.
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

    /**
     * Reads __typename, then the edges list item by item through a reused Edge.Mapper, then
     * pageInfo through a reused PageInfo.Mapper, in the same order as $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<VotedTokenVotes> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public VotedTokenVotes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once for each element of edges, and each element is read
        // as a nested object by the shared Edge.Mapper.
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
        return new VotedTokenVotes(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One connection edge wrapping an optional node; __typename is required.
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
          // A null node is written as null instead of being dereferenced.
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
   * Flat record for one item. Only __typename and id are required; every other field may be null,
   * including the Boolean isFinished.
   */
  public static class Node {
    /**
     * Ten entries in query order, and the indices 0 to 9 used by marshaller and Mapper must stay
     * aligned with this array. Only id uses a custom type; all the rest are plain strings except
     * isFinished.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imagePromo", "imagePromo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ownerName", "ownerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promotionUrl", "promotionUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFinished", "isFinished", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remainingTime", "remainingTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("votedUserCount", "votedUserCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String imagePromo;

    final String description;

    final String ownerName;

    final String promotionUrl;

    /**
     * Boxed Boolean, so a missing value stays null instead of turning into false.
     */
    final Boolean isFinished;

    final String status;

    final String remainingTime;

    final String votedUserCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the first two parameters are checked; the other eight are stored as given, nulls
     * included.
     */
    public Node(String __typename, String id, String imagePromo, String description, String ownerName, String promotionUrl, Boolean isFinished, String status, String remainingTime, String votedUserCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.imagePromo = imagePromo;
      this.description = description;
      this.ownerName = ownerName;
      this.promotionUrl = promotionUrl;
      this.isFinished = isFinished;
      this.status = status;
      this.remainingTime = remainingTime;
      this.votedUserCount = votedUserCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String imagePromo() {
      return this.imagePromo;
    }

    public String description() {
      return this.description;
    }

    public String ownerName() {
      return this.ownerName;
    }

    public String promotionUrl() {
      return this.promotionUrl;
    }

    public Boolean isFinished() {
      return this.isFinished;
    }

    public String status() {
      return this.status;
    }

    public String remainingTime() {
      return this.remainingTime;
    }

    public String votedUserCount() {
      return this.votedUserCount;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Node.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Node.this.id);
          writer.writeString($responseFields[2], Node.this.imagePromo);
          writer.writeString($responseFields[3], Node.this.description);
          writer.writeString($responseFields[4], Node.this.ownerName);
          writer.writeString($responseFields[5], Node.this.promotionUrl);
          writer.writeBoolean($responseFields[6], Node.this.isFinished);
          writer.writeString($responseFields[7], Node.this.status);
          writer.writeString($responseFields[8], Node.this.remainingTime);
          writer.writeString($responseFields[9], Node.this.votedUserCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "imagePromo=" + imagePromo + ", "
          + "description=" + description + ", "
          + "ownerName=" + ownerName + ", "
          + "promotionUrl=" + promotionUrl + ", "
          + "isFinished=" + isFinished + ", "
          + "status=" + status + ", "
          + "remainingTime=" + remainingTime + ", "
          + "votedUserCount=" + votedUserCount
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
        // Each nullable field uses the null-on-both-sides rule, so two nodes are equal only when
        // all ten fields match, nulls included.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.imagePromo == null) ? (that.imagePromo == null) : this.imagePromo.equals(that.imagePromo))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.ownerName == null) ? (that.ownerName == null) : this.ownerName.equals(that.ownerName))
         && ((this.promotionUrl == null) ? (that.promotionUrl == null) : this.promotionUrl.equals(that.promotionUrl))
         && ((this.isFinished == null) ? (that.isFinished == null) : this.isFinished.equals(that.isFinished))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.remainingTime == null) ? (that.remainingTime == null) : this.remainingTime.equals(that.remainingTime))
         && ((this.votedUserCount == null) ? (that.votedUserCount == null) : this.votedUserCount.equals(that.votedUserCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten rounds of multiply-by-1000003 then XOR, in field order, with each null field adding 0.
      // Reordering the rounds would change the hash of otherwise identical objects.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (imagePromo == null) ? 0 : imagePromo.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (ownerName == null) ? 0 : ownerName.hashCode();
        h *= 1000003;
        h ^= (promotionUrl == null) ? 0 : promotionUrl.hashCode();
        h *= 1000003;
        h ^= (isFinished == null) ? 0 : isFinished.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (remainingTime == null) ? 0 : remainingTime.hashCode();
        h *= 1000003;
        h ^= (votedUserCount == null) ? 0 : votedUserCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String imagePromo = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String ownerName = reader.readString($responseFields[4]);
        final String promotionUrl = reader.readString($responseFields[5]);
        final Boolean isFinished = reader.readBoolean($responseFields[6]);
        final String status = reader.readString($responseFields[7]);
        final String remainingTime = reader.readString($responseFields[8]);
        final String votedUserCount = reader.readString($responseFields[9]);
        return new Node(__typename, id, imagePromo, description, ownerName, promotionUrl, isFinished, status, remainingTime, votedUserCount);
      }
    }
  }

  /**
   * Holds only __typename directly. Its paging fields live in Fragments and are read from, and
   * written to, the same JSON object as __typename.
   */
  public static class PageInfo {
    /**
     * Only __typename is listed here; Fragments.Mapper resolves the fragment's fields against the
     * same reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; Fragments is always present, even though its content comes from
     * a fragment spread.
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
          // The fragment marshaller writes into this same writer, so the fragment fields land
          // beside __typename in one flat object rather than under a nested key.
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
     * Groups the fragment data spread into pageInfo; pageInfoFragment is required.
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
            // writeFragment lets the fragment's own marshaller emit its fields into the current
            // object.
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
         * Fragment entry keyed on __typename, with an empty condition list.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused on each map call.
         */
        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader forwards to the reused PageInfoFragment.Mapper, which builds the
          // fragment from the fields of the current pageInfo object.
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
     * Creates its Fragments.Mapper once and reuses it for every pageInfo read.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Hands over the same reader, not a nested one, because the fragment's fields sit directly
        // in the pageInfo object beside __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
