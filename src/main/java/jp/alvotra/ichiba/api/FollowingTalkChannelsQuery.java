/*
 * Builds the request for a paginated GraphQL query listing the channels the current user follows,
 * and turns its JSON response into a tree of value objects. Callers create the query through
 * builder() or the constructor with Input-wrapped first/after values; Variables turns the defined
 * inputs into the variable map and the writer that serializes them. composeRequestBody hands the
 * operation to Apollo's OperationRequestBodyComposer, and every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper(). The mappers then descend Data,
 * User, FollowingTalkChannels, PageInfo or Edge, Node, Community and Owner, each reading the
 * fields of its $responseFields array in declared order. Each response class holds final fields
 * and lazily caches its toString and hashCode.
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

import jp.alvotra.ichiba.api.fragment.CommunityChannelFragment;
import jp.alvotra.ichiba.api.fragment.PageInfoFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Implements Apollo's Query contract with Data as both the raw and the wrapped result type, so no
 * conversion happens between parsing and the caller.
 */
public final class FollowingTalkChannelsQuery implements Query<FollowingTalkChannelsQuery.Data, FollowingTalkChannelsQuery.Data, FollowingTalkChannelsQuery.Variables> {
  /**
   * Identifier returned by operationId(); the composer uses it when a request body is built with
   * autoPersistQueries set, so it must stay paired with QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "39b8a18e7478aeb11243cd12be4db47fff5a4860920cb540fcf2a789f926dfbd";

  /**
   * Whitespace is collapsed by minify before sending. Both fragment definitions are appended after
   * the query because the document spreads them by name and the server cannot resolve a spread
   * without its definition. Every selection here must match a $responseFields entry in the nested
   * classes, or the mappers will look for keys the response never contains.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FollowingTalkChannels($first: Int, $after: String) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    followingTalkChannels(first: $first, after: $after) {\n"
        + "      __typename\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        ...PageInfoFragment\n"
        + "      }\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ...CommunityChannelFragment\n"
        + "          community {\n"
        + "            __typename\n"
        + "            id\n"
        + "            ownerId\n"
        + "            owner {\n"
        + "              __typename\n"
        + "              id\n"
        + "              name\n"
        + "              slug\n"
        + "              imageUserIconFullPath\n"
        + "              inTradable\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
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
        + "}"
  );

  /**
   * The name must equal the operation name in QUERY_DOCUMENT, since the composer sends it
   * alongside the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowingTalkChannels";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so the query's inputs
   * cannot change after construction.
   */
  private final FollowingTalkChannelsQuery.Variables variables;

  /**
   * Both arguments must be non-null Input wrappers; leaving a variable out is expressed with
   * Input.absent(), and a null wrapper would fail later when Variables reads its defined flag, so
   * it is rejected here.
   */
  public FollowingTalkChannelsQuery(Input<Integer> first, Input<String> after) {
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    variables = new FollowingTalkChannelsQuery.Variables(first, after);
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
  public FollowingTalkChannelsQuery.Data wrapData(FollowingTalkChannelsQuery.Data data) {
    return data;
  }

  @Override
  public FollowingTalkChannelsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, which in turn builds its own chain of nested mappers
   * down to Owner.Mapper.
   */
  @Override
  public ResponseFieldMapper<FollowingTalkChannelsQuery.Data> responseFieldMapper() {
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
   * The other three parse overloads end here: ByteString input is copied into an okio Buffer, and
   * calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<FollowingTalkChannelsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FollowingTalkChannelsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FollowingTalkChannelsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FollowingTalkChannelsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed flags false and true: no persisted-query hash is requested and the full document is
   * always included in the body.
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
   * Lets the caller pick the flags, for example true and false to send only the operation
   * identifier and no document.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Both inputs start as Input.absent(), so a query built without setting either one sends no
   * variables and the server applies its own defaults for first and after.
   */
  public static final class Builder {
    private Input<Integer> first = Input.absent();

    private Input<String> after = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so first(null) sends an
     * explicit null rather than omitting the variable; use firstInput(Input.absent()) to omit it.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Same rule as first(): after(null) sends an explicit null cursor instead of leaving the
     * variable out.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Accepts a ready Input, which is the only builder route back to an absent value; a null
     * wrapper is rejected at once instead of failing inside build().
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
     * Each call creates a new query, so one builder can produce several queries with the same
     * inputs.
     */
    public FollowingTalkChannelsQuery build() {
      return new FollowingTalkChannelsQuery(first, after);
    }
  }

  /**
   * Holds the two pagination inputs and exposes them in the two forms Apollo needs: a map view for
   * the operation and a marshaller that writes them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> first;

    private final Input<String> after;

    /**
     * LinkedHashMap keeps insertion order, so "first" always precedes "after"; it is transient and
     * rebuilt only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only defined inputs become map entries. Example: first defined as 10 and after absent gives
     * {first=10}; after defined as null gives a second entry, after=null.
     */
    Variables(Input<Integer> first, Input<String> after) {
      this.first = first;
      this.after = after;
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<String> after() {
      return after;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys as valueMap under the same defined checks and in the same order, so the
     * serialized variables and the map view always agree.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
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
   * Root of the response tree; its only field, user, may be null, in which case no channel data is
   * present.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks user as optional, and no inclusion conditions apply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    /**
     * Caches the first rendering of toString; since every field is final, concurrent first calls
     * build equal strings and either may be kept.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 cannot be told apart from the unset default of
     * $hashCode.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as a JSON null rather than skipped, keeping the key present
          // when the tree is serialized again.
          writer.writeObject($responseFields[0], Data.this.user != null ? Data.this.user.marshaller() : null);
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
        // Null-aware comparison because user is optional; two Data objects that both lack a user
        // are equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and XOR-ing its hash. Example: with user
      // null, h becomes 1 times 1000003 XOR 0, which is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one User.Mapper that is reused for every map call on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is handed to User.Mapper only for a present user object; a null user
        // in the response leaves user null here.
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
   * The user node of the response, carrying the followed-channel connection; its __typename is
   * required and the connection is optional.
   */
  public static class User {
    /**
     * The argument map marks first and after as references to the operation's variables by name
     * (kind Variable), so the field is resolved with whatever values the query was built with
     * rather than fixed literals.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followingTalkChannels", "followingTalkChannels", new UnmodifiableMapBuilder<String, Object>(2)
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

    final FollowingTalkChannels followingTalkChannels;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, FollowingTalkChannels followingTalkChannels) {
      // __typename is mandatory; a response lacking it makes construction throw instead of
      // producing a partial User.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.followingTalkChannels = followingTalkChannels;
    }

    public String __typename() {
      return this.__typename;
    }

    public FollowingTalkChannels followingTalkChannels() {
      return this.followingTalkChannels;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order follows the $responseFields indexes, so the serialized fields appear in
          // the same order as the reader expects them.
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeObject($responseFields[1], User.this.followingTalkChannels != null ? User.this.followingTalkChannels.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "followingTalkChannels=" + followingTalkChannels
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
        // __typename is compared directly because the constructor guarantees it is non-null; only
        // the connection needs the null check.
        return this.__typename.equals(that.__typename)
         && ((this.followingTalkChannels == null) ? (that.followingTalkChannels == null) : this.followingTalkChannels.equals(that.followingTalkChannels));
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
        h ^= (followingTalkChannels == null) ? 0 : followingTalkChannels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses a single FollowingTalkChannels.Mapper across calls instead of building one per
     * response.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final FollowingTalkChannels.Mapper followingTalkChannelsFieldMapper = new FollowingTalkChannels.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // The typename and the connection are read by index into $responseFields; moving an entry
        // in that array changes which field each read targets.
        final String __typename = reader.readString($responseFields[0]);
        final FollowingTalkChannels followingTalkChannels = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FollowingTalkChannels>() {
          @Override
          public FollowingTalkChannels read(ResponseReader reader) {
            return followingTalkChannelsFieldMapper.map(reader);
          }
        });
        return new User(__typename, followingTalkChannels);
      }
    }
  }

  /**
   * One page of followed channels: pageInfo is required, while edges may be null when the server
   * returns no list.
   */
  public static class FollowingTalkChannels {
    /**
     * pageInfo is declared non-optional (false) and edges optional (true), matching the
     * constructor's checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PageInfo pageInfo;

    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FollowingTalkChannels(String __typename, PageInfo pageInfo, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A missing pageInfo throws here, so code holding a FollowingTalkChannels can call
      // pageInfo() without a null check.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], FollowingTalkChannels.this.__typename);
          // pageInfo is marshalled without a null check because the constructor already forbids
          // null.
          writer.writeObject($responseFields[1], FollowingTalkChannels.this.pageInfo.marshaller());
          // Each list entry is marshalled by calling its own marshaller directly, so every Edge in
          // the list must be non-null when serializing.
          writer.writeList($responseFields[2], FollowingTalkChannels.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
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
        $toString = "FollowingTalkChannels{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowingTalkChannels) {
        FollowingTalkChannels that = (FollowingTalkChannels) o;
        return this.__typename.equals(that.__typename)
         && this.pageInfo.equals(that.pageInfo)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three fields are folded in declared order; a null edges list contributes 0 at its step, so
      // h equals ((1000003 XOR typenameHash) times 1000003 XOR pageInfoHash) times 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Both child mappers are created once per instance and reused for every edge in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<FollowingTalkChannels> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public FollowingTalkChannels map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object and mapped by the shared edgeFieldMapper; items keep
        // the order in which the server sent them.
        final List<Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge>() {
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
        return new FollowingTalkChannels(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Cursor information for the page: only __typename is read directly here, and the cursor and
   * next/previous flags come through the PageInfoFragment in Fragments.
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

    /**
     * Both the typename and the fragment holder are required, so
     * pageInfo().fragments().pageInfoFragment() never yields null from a constructed object.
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
          // The fragment's fields are written into the same writer rather than as a nested object,
          // because the fragment's fields sit at the same JSON level as __typename.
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
     * Wraps the PageInfoFragment read from the same JSON object as its PageInfo.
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
            // writeFragment merges the fragment's fields into the current object instead of adding
            // a new key.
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

      /**
       * The __typename key in forFragment is the field the reader consults when deciding whether
       * the fragment applies to the current object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the reader positioned on the pageInfo object itself, so
          // PageInfoFragment.Mapper sees the cursor fields next to __typename.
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
     * Maps the typename first and then passes the same reader to the fragment mapper, since the
     * fragment's fields are not nested under a separate key.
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
   * One connection edge; its node is optional, so an edge can exist with node() returning null.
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
          // A null node is written as JSON null; otherwise the node's marshaller writes its
          // community and fragment fields.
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
     * Holds a single Node.Mapper that is reused for every edge in a page.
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
   * A followed channel: the inline community selection is kept as a field, and the channel's own
   * attributes come from CommunityChannelFragment in fragments.
   */
  public static class Node {
    /**
     * Only __typename and community are listed; the fragment's fields are read through
     * Fragments.Mapper from the same JSON object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("community", "community", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Community community;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Community community, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // community is required, so a channel whose community comes back null fails construction
      // instead of yielding a Node without its community.
      this.community = Utils.checkNotNull(community, "community == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Community community() {
      return this.community;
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
          writer.writeObject($responseFields[1], Node.this.community.marshaller());
          // The community object is written before the fragment fields are merged into the same
          // object.
          Node.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "community=" + community + ", "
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
        return this.__typename.equals(that.__typename)
         && this.community.equals(that.community)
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
        h ^= community.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the CommunityChannelFragment read from the same JSON object as its Node.
     */
    public static class Fragments {
      final CommunityChannelFragment communityChannelFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CommunityChannelFragment communityChannelFragment) {
        this.communityChannelFragment = Utils.checkNotNull(communityChannelFragment, "communityChannelFragment == null");
      }

      public CommunityChannelFragment communityChannelFragment() {
        return this.communityChannelFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(communityChannelFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "communityChannelFragment=" + communityChannelFragment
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
          return this.communityChannelFragment.equals(that.communityChannelFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= communityChannelFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Uses a fragment field keyed on __typename, the same pattern as PageInfo.Fragments.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CommunityChannelFragment.Mapper communityChannelFragmentFieldMapper = new CommunityChannelFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CommunityChannelFragment communityChannelFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CommunityChannelFragment>() {
            @Override
            public CommunityChannelFragment read(ResponseReader reader) {
              return communityChannelFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(communityChannelFragment);
        }
      }
    }

    /**
     * Keeps one Community.Mapper and one Fragments.Mapper, both reused for every node it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Community community = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        // The fragment mapper gets the node's own reader, so it reads channel fields from the same
        // level as __typename and community.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, community, fragments);
      }
    }
  }

  /**
   * The community a channel belongs to, with its owner; all four fields are required and checked
   * in the constructor.
   */
  public static class Community {
    /**
     * id and ownerId use the custom ID type, so they pass through ScalarTypeAdapters when read and
     * written instead of being handled as plain strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String ownerId;

    final Owner owner;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community(String __typename, String id, String ownerId, Owner owner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.ownerId = Utils.checkNotNull(ownerId, "ownerId == null");
      this.owner = Utils.checkNotNull(owner, "owner == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String ownerId() {
      return this.ownerId;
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
          // Custom scalars are written through writeCustom so the matching type adapter serializes
          // them, mirroring how the mapper reads them.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Community.this.ownerId);
          writer.writeObject($responseFields[3], Community.this.owner.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "ownerId=" + ownerId + ", "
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
        // All fields are compared without null checks, which relies on the constructor having
        // rejected nulls.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.ownerId.equals(that.ownerId)
         && this.owner.equals(that.owner);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fields are folded in declared order, each step multiplying by 1000003 before XOR-ing
      // the next field's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= ownerId.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Owner.Mapper, reused for every community it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Community> {
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the adapter registered for CustomType.ID returns a String; an adapter
        // returning another type would make this line throw ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String ownerId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Owner owner = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        return new Community(__typename, id, ownerId, owner);
      }
    }
  }

  /**
   * The community owner: __typename, id and name are required, while slug, imageUserIconFullPath
   * and inTradable may be null.
   */
  public static class Owner {
    /**
     * The true flags on slug, imageUserIconFullPath and inTradable match the constructor, which
     * stores those three without a null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("inTradable", "inTradable", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String slug;

    final String imageUserIconFullPath;

    final Boolean inTradable;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Owner(String __typename, String id, String name, String slug, String imageUserIconFullPath, Boolean inTradable) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // The three optional fields are stored as received, so null here means the response held
      // null for that key.
      this.slug = slug;
      this.imageUserIconFullPath = imageUserIconFullPath;
      this.inTradable = inTradable;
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

    public String slug() {
      return this.slug;
    }

    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    public Boolean inTradable() {
      return this.inTradable;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner.this.id);
          writer.writeString($responseFields[2], Owner.this.name);
          writer.writeString($responseFields[3], Owner.this.slug);
          writer.writeString($responseFields[4], Owner.this.imageUserIconFullPath);
          // inTradable is a boxed Boolean so a null from the response survives and is written back
          // as JSON null.
          writer.writeBoolean($responseFields[5], Owner.this.inTradable);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "slug=" + slug + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
          + "inTradable=" + inTradable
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
        // Required fields are compared directly, while each optional field treats two nulls as
        // equal and a null against a value as unequal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
         && ((this.inTradable == null) ? (that.inTradable == null) : this.inTradable.equals(that.inTradable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six fields are folded in declared order; each null optional field contributes 0 at its
      // step, so owners that differ only by null versus an empty slug still hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        h *= 1000003;
        h ^= (inTradable == null) ? 0 : inTradable.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A leaf mapper with no nested objects: it reads the six fields by index and builds the Owner
     * directly.
     */
    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String imageUserIconFullPath = reader.readString($responseFields[4]);
        final Boolean inTradable = reader.readBoolean($responseFields[5]);
        // Constructor checks run here, so a response missing __typename, id or name throws at this
        // point instead of producing a partial Owner.
        return new Owner(__typename, id, name, slug, imageUserIconFullPath, inTradable);
      }
    }
  }
}
