/*
 * Describes one GraphQL query that asks for the user's followed communities one page at a time and
 * turns the JSON reply into a tree of value objects with final fields. The page cursor and page
 * size are optional inputs. A caller builds the query through Builder or the constructor, and
 * Variables keeps those inputs and writes only the defined ones. Apollo's request composer and
 * response parser call back into operationId, queryDocument, variables and responseFieldMapper.
 * Parsing runs top-down: Data.Mapper reads user, then followingCommunities, then each edge, node,
 * community and owner, plus pageInfo through the shared PageInfoFragment. Each value class has a
 * static $responseFields array, and its mapper and marshaller both index that array by position,
 * so reading and writing follow the same field order.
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

public final class MyHeroesQuery implements Query<MyHeroesQuery.Data, MyHeroesQuery.Data, MyHeroesQuery.Variables> {
  /**
   * Returned unchanged by operationId(). It is a static constant, so every instance reports the
   * same identifier whatever its variables hold.
   */
  public static final String OPERATION_ID = "ab64e95a2b7a20fec1e98c73fce9c1011cfa6f76462b36abbbdbf798ee56e93a";

  /**
   * Minified once, when the class loads. Both variables are declared without "!", so they may be
   * left out, which matches the absent defaults in Builder. The PageInfoFragment definition is
   * included in the same document because the pageInfo selection spreads it. Each nested class
   * below lists its response fields in the same order as its selection here.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MyHeroes($after: String, $first: Int) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    followingCommunities(after: $after, first: $first) {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          community {\n"
        + "            __typename\n"
        + "            id\n"
        + "            owner {\n"
        + "              __typename\n"
        + "              id\n"
        + "              slug\n"
        + "              imageFullPath\n"
        + "              name\n"
        + "              job\n"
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
        + "}"
  );

  /**
   * One shared instance, returned by name(), so every query object reports the same operation
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MyHeroes";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(). It holds both inputs and the
   * map of the ones that are defined.
   */
  private final MyHeroesQuery.Variables variables;

  /**
   * Both arguments must be non-null Input wrappers. An unset variable is passed as Input.absent(),
   * not as null, and checkNotNull throws on a null wrapper before Variables is built.
   */
  public MyHeroesQuery(Input<String> after, Input<Integer> first) {
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    variables = new MyHeroesQuery.Variables(after, first);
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
   * The raw and wrapped data types are both Data here, so the parsed result passes through
   * unchanged.
   */
  @Override
  public MyHeroesQuery.Data wrapData(MyHeroesQuery.Data data) {
    return data;
  }

  @Override
  public MyHeroesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MyHeroesQuery.Data> responseFieldMapper() {
    // A new mapper on each call. Each mapper creates its child mappers as fields, so this one call
    // builds the reader chain for every nested level.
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
  public Response<MyHeroesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Hands the body to Apollo's simple parser, which uses responseFieldMapper() to build Data.
    // The other three parse overloads all end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<MyHeroesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<MyHeroesQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters, which are then used for the ID custom type on
    // Community and Owner.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<MyHeroesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags mean no automatic persisted query, and the full query document text is
    // included in the body. The parameter order is shown by the three-argument overload below.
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
   * Both inputs start absent, so calling build() with no setter calls sends neither variable.
   */
  public static final class Builder {
    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

    Builder() {
    }

    public Builder after(String after) {
      // Input.fromNullable marks the input as defined even when the value is null. So after(null)
      // sends after as an explicit null instead of leaving it out.
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder afterInput(Input<String> after) {
      // Takes a ready Input, so a caller can set Input.absent() again after a value was given. A
      // null wrapper throws at once.
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public MyHeroesQuery build() {
      // Passes the current inputs to the constructor. The builder keeps them, so each later
      // build() reuses whatever was set so far.
      return new MyHeroesQuery(after, first);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> after;

    private final Input<Integer> first;

    /**
     * Insertion-ordered map that only ever gets the defined inputs, filled once in the constructor
     * below.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> after, Input<Integer> first) {
      this.after = after;
      this.first = first;
      // Only defined inputs enter the map. With after absent and first set to 20, valueMap is
      // {first=20}. With after(null) and first absent, it is {after=null}.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
    }

    public Input<String> after() {
      return after;
    }

    public Input<Integer> first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. The backing map is
      // not changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same definedness test as the constructor, so an absent variable is left out
          // of the written input. A defined null is still passed to the writer.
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

  public static class Data implements Operation.Data {
    /**
     * Position 0 is user. The mapper and marshaller both read this index, so the array order must
     * not change independently of them. The false flag marks user as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    /**
     * Caches for toString and hashCode, filled on first use. They are volatile so other threads
     * see the stored value. Racing threads compute the same value from final fields, so a repeat
     * only costs time.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(User user) {
      // user is required: a mapped null throws here, so a reply without user fails while the tree
      // is being built.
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
          // Writes user as a nested object through User's own marshaller, which in turn writes its
          // children.
          writer.writeObject($responseFields[0], Data.this.user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
        // user is never null after construction, so it is compared directly without a null check.
        return this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and xors in each field hash in order. With one field
        // the result is 1000003 ^ user.hashCode(). Int overflow simply wraps around.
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
       * Made once per Data.Mapper and reused for every map call.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader for the user object to this callback, which delegates
        // to User.Mapper.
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

  public static class User {
    /**
     * The argument map for followingCommunities refers to the query variables by name: after and
     * first are taken from the variables with those names, matching the document. The true flag
     * marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followingCommunities", "followingCommunities", new UnmodifiableMapBuilder<String, Object>(2)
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

    final FollowingCommunities followingCommunities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, FollowingCommunities followingCommunities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // May be null. The marshaller, equals, hashCode and toString all test it before using it.
      this.followingCommunities = followingCommunities;
    }

    public String __typename() {
      return this.__typename;
    }

    public FollowingCommunities followingCommunities() {
      return this.followingCommunities;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          // When followingCommunities is null, a null marshaller is passed, so the field is
          // written as null rather than skipped.
          writer.writeObject($responseFields[1], User.this.followingCommunities != null ? User.this.followingCommunities.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "followingCommunities=" + followingCommunities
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
        // __typename is never null here, while followingCommunities is. Two nulls count as equal,
        // and a null against a non-null value does not.
        return this.__typename.equals(that.__typename)
         && ((this.followingCommunities == null) ? (that.followingCommunities == null) : this.followingCommunities.equals(that.followingCommunities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each later field is mixed in as h = (h * 1000003) ^ fieldHash. A null
        // followingCommunities adds 0, which is consistent with equals treating two nulls as
        // equal.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (followingCommunities == null) ? 0 : followingCommunities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final FollowingCommunities.Mapper followingCommunitiesFieldMapper = new FollowingCommunities.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Fields are read in array order, __typename first and then the nested object.
        final String __typename = reader.readString($responseFields[0]);
        final FollowingCommunities followingCommunities = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FollowingCommunities>() {
          @Override
          public FollowingCommunities read(ResponseReader reader) {
            return followingCommunitiesFieldMapper.map(reader);
          }
        });
        return new User(__typename, followingCommunities);
      }
    }
  }

  public static class FollowingCommunities {
    /**
     * edges is an optional list, while __typename and pageInfo are required. The constructor below
     * enforces those same rules.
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

    public FollowingCommunities(String __typename, List<Edge> edges, PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // edges is stored as given, null or not. The list is not copied here, so the object keeps
      // the mapper's list itself.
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
          writer.writeString($responseFields[0], FollowingCommunities.this.__typename);
          // writeList passes the stored list back to this callback, which writes each Edge through
          // its own marshaller. The raw cast here is why the method suppresses unchecked warnings.
          writer.writeList($responseFields[1], FollowingCommunities.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // pageInfo is required, so it is written without a null check.
          writer.writeObject($responseFields[2], FollowingCommunities.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowingCommunities{"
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
      if (o instanceof FollowingCommunities) {
        FollowingCommunities that = (FollowingCommunities) o;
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

    public static final class Mapper implements ResponseFieldMapper<FollowingCommunities> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public FollowingCommunities map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls read once for each element of the edges array. Each element is read as an
        // object and mapped by the single Edge mapper that this Mapper holds.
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
        // pageInfo is read after edges. If it comes back null, the constructor below throws.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new FollowingCommunities(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One entry in the edges list. It carries an optional node and is otherwise only a __typename.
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
      // node may be null, and every method of Edge checks for that before using it.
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
          // A null node is written as null, which mirrors the optional flag at position 1.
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
        // Two edges with null nodes are equal when their __typename values match.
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
        // node is read as a nested object and built by the Node mapper kept in the field above.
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
   * Holds an optional community under each edge. Its shape matches Edge: a required __typename and
   * one nullable child.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("community", "community", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Community community;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Community community) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // community may be null. The marshaller, equals and hashCode handle that case explicitly.
      this.community = community;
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
          // Writes null for a missing community, otherwise the nested Community object.
          writer.writeObject($responseFields[1], Node.this.community != null ? Node.this.community.marshaller() : null);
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
        // community is read as a nested object through the Community mapper held by this Mapper.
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

  public static class Community {
    /**
     * id uses the ID custom type, so it is read and written through the scalar adapters rather
     * than as a plain string. All three fields are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Owner owner;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community(String __typename, String id, Owner owner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id and owner must both be present. A reply missing either one makes mapping fail here.
      this.id = Utils.checkNotNull(id, "id == null");
      this.owner = Utils.checkNotNull(owner, "owner == null");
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

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Community.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField. Position 1 was built
          // with forCustomType, so the cast matches.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          writer.writeObject($responseFields[2], Community.this.owner.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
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
        // id and owner are required, so their hashes are mixed in without null checks, in the same
        // order as the fields.
        h ^= id.hashCode();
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
        // The adapter's result for CustomType.ID is cast to String. An adapter that returned
        // another type would fail here with ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Owner owner = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        return new Community(__typename, id, owner);
      }
    }
  }

  public static class Owner {
    /**
     * __typename, id and name are required. slug, imageFullPath and job are marked optional and
     * may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageFullPath", "imageFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job", "job", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String slug;

    final String imageFullPath;

    final String name;

    final String job;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the required fields are checked: a null id or name throws, while null slug,
     * imageFullPath and job are kept.
     */
    public Owner(String __typename, String id, String slug, String imageFullPath, String name, String job) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.slug = slug;
      this.imageFullPath = imageFullPath;
      this.name = Utils.checkNotNull(name, "name == null");
      this.job = job;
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

    public String imageFullPath() {
      return this.imageFullPath;
    }

    public String name() {
      return this.name;
    }

    public String job() {
      return this.job;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          // id goes through the custom-type writer, as in Community. The remaining fields are
          // written as plain strings in array order.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner.this.id);
          writer.writeString($responseFields[2], Owner.this.slug);
          writer.writeString($responseFields[3], Owner.this.imageFullPath);
          writer.writeString($responseFields[4], Owner.this.name);
          writer.writeString($responseFields[5], Owner.this.job);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "slug=" + slug + ", "
          + "imageFullPath=" + imageFullPath + ", "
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
        // Required fields are compared directly. The three optional ones use the null-aware form,
        // so both null counts as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.imageFullPath == null) ? (that.imageFullPath == null) : this.imageFullPath.equals(that.imageFullPath))
         && this.name.equals(that.name)
         && ((this.job == null) ? (that.job == null) : this.job.equals(that.job));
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
        // Each optional field adds 0 when null, so two Owners that differ only by null versus
        // absent data in slug, imageFullPath or job hash the same way they compare.
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (imageFullPath == null) ? 0 : imageFullPath.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (job == null) ? 0 : job.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader reader) {
        // Reads all six fields by position, then lets the constructor reject a missing __typename,
        // id or name.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String slug = reader.readString($responseFields[2]);
        final String imageFullPath = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final String job = reader.readString($responseFields[5]);
        return new Owner(__typename, id, slug, imageFullPath, name, job);
      }
    }
  }

  public static class PageInfo {
    /**
     * Only __typename is listed here. The cursor and page flags are read through PageInfoFragment
     * in Fragments instead of having their own entries.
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
      // fragments is required, so every PageInfo carries a PageInfoFragment.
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
          // The fragment's fields are written into the same writer as __typename, not as a nested
          // object, because the fragment is spread into this selection.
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
     * Wraps the one fragment spread on PageInfo. The wrapper has its own equals and hashCode, so
     * PageInfo can compare it as a single field.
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
            // writeFragment writes the fragment's fields into the current object.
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
         * A fragment entry with no type conditions, so the fragment is read for every PageInfo
         * object, whatever its __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes a reader over the same JSON object as pageInfo, and
          // PageInfoFragment.Mapper takes its fields from there.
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
        // Called with the same reader rather than through readObject, because the fragment's
        // fields sit beside __typename in one JSON object. The order matters only in that
        // __typename is read first.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
