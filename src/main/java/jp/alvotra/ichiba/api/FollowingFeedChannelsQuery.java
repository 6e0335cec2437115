/*
 * Sends a paged GraphQL query for the followingFeedChannels connection under the user field and
 * maps the JSON reply into a tree of immutable value objects. A caller gets a Builder from
 * builder(), sets the first and after paging inputs, and build() wraps them in Variables, which
 * the request composer writes out beside QUERY_DOCUMENT. On a reply, parse hands the body to
 * SimpleOperationResponseParser, which drives Data.Mapper; each Mapper reads its $responseFields
 * in order and hands nested objects to the child type's Mapper, down through User,
 * FollowingFeedChannels, Edge, Node and the community types. Each value class also has a
 * marshaller that writes the same fields in the same order, and it caches its toString and
 * hashCode in volatile fields.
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

public final class FollowingFeedChannelsQuery implements Query<FollowingFeedChannelsQuery.Data, FollowingFeedChannelsQuery.Data, FollowingFeedChannelsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). OperationRequestBodyComposer sends it as the
   * persisted-query identifier when automatic persisted queries are requested. It is expected to
   * change together with QUERY_DOCUMENT, because the server ties this identifier to one operation
   * text.
   */
  public static final String OPERATION_ID = "28bd526a2c8422da87d67dc919f8bf535a9d68f3224a4feb2ac4eba7fba60fdf";

  /**
   * Minified once when the class loads, so each request carries the document without its
   * indentation and newlines. Both fragment definitions are appended after the operation because
   * the spreads ...PageInfoFragment and ...CommunityChannelFragment resolve only against
   * definitions in the same document. The selections here must line up with the $responseFields
   * arrays of the nested classes. A field selected here but not listed there is never read, and
   * one listed there but not selected here is absent from the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FollowingFeedChannels($first: Int, $after: String) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    followingFeedChannels(first: $first, after: $after) {\n"
        + "      __typename\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        ...PageInfoFragment\n"
        + "      }\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          id\n"
        + "          body\n"
        + "          imageUrl\n"
        + "          createdAt\n"
        + "          isEditable\n"
        + "          replyCount\n"
        + "          isCommentLike\n"
        + "          likeCount\n"
        + "          isGiftableToken\n"
        + "          totalGiftedToken\n"
        + "          commenterPermissionRoleMapMasterId\n"
        + "          user {\n"
        + "            __typename\n"
        + "            id\n"
        + "            name\n"
        + "            imageUserIconFullPath\n"
        + "            slug\n"
        + "          }\n"
        + "          communityChannel {\n"
        + "            __typename\n"
        + "            ...CommunityChannelFragment\n"
        + "            community {\n"
        + "              __typename\n"
        + "              owner {\n"
        + "                __typename\n"
        + "                name\n"
        + "                slug\n"
        + "              }\n"
        + "              ownerId\n"
        + "              referralVisible\n"
        + "              tokenGiftAvailable\n"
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
   * Name reported by name(). It is kept equal to the operation name declared at the top of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowingFeedChannels";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body composed from this query
   * instance carries the same first and after values.
   */
  private final FollowingFeedChannelsQuery.Variables variables;

  /**
   * Both arguments must be Input wrappers, never null themselves; pass Input.absent() to leave a
   * variable out of the request. Builder starts with absent defaults, so build() with no setters
   * yields a query that sends no variables at all.
   */
  public FollowingFeedChannelsQuery(Input<Integer> first, Input<String> after) {
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    variables = new FollowingFeedChannelsQuery.Variables(first, after);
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
   * The query's data type and wrapped type are both Data, so the parsed value is passed through
   * unchanged.
   */
  @Override
  public FollowingFeedChannelsQuery.Data wrapData(FollowingFeedChannelsQuery.Data data) {
    return data;
  }

  @Override
  public FollowingFeedChannelsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper creates the child mappers for the whole
   * tree as fields, so one parse walks User, FollowingFeedChannels, Edge, Node and the community
   * types through mappers created here.
   */
  @Override
  public ResponseFieldMapper<FollowingFeedChannelsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Entry point for building the query from outside the package, since the Builder constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reads the response envelope and uses this query's
   * responseFieldMapper() to map the data object. The other three parse overloads all end up here.
   */
  @Override
  public Response<FollowingFeedChannelsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FollowingFeedChannelsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so ByteString input can take the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FollowingFeedChannelsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FollowingFeedChannelsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // minified document and the variables instead of relying on the persisted identifier alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the persisted-query mode. With autoPersistQueries true and
    // withQueryDocument false, the document text is left out and the server has to recognise the
    // operation by OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the two paging variables before the query is built. The plain setters take raw
   * values. The Input setters accept an Input built elsewhere, including Input.absent() to undo an
   * earlier setter.
   */
  public static final class Builder {
    /**
     * Absent by default, so an unset variable is left out of valueMap and the serialized variables
     * rather than sent as null.
     */
    private Input<Integer> first = Input.absent();

    private Input<String> after = Input.absent();

    Builder() {
    }

    public Builder first(Integer first) {
      // fromNullable marks the input as defined even for a null argument. So first(null) sends an
      // explicit null for the variable, while the absent default leaves the variable out.
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder firstInput(Input<Integer> first) {
      // Rejects a null Input with a NullPointerException carrying the given message. To drop the
      // variable, pass Input.absent() instead.
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * Hands the current inputs to the constructor. The builder can be reused, and later setter
     * calls replace its own fields without touching queries already built.
     */
    public FollowingFeedChannelsQuery build() {
      return new FollowingFeedChannelsQuery(first, after);
    }
  }

  /**
   * Holds the paging inputs in two forms. The Input fields keep the defined/absent distinction.
   * valueMap keeps only the defined entries, keyed by their GraphQL variable names.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> first;

    private final Input<String> after;

    /**
     * LinkedHashMap keeps insertion order, so a map holding both entries lists first before after.
     * It is filled only in the constructor, and valueMap() exposes a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> first, Input<String> after) {
      this.first = first;
      this.after = after;
      // Only defined inputs get an entry. For example, first = Input.fromNullable(20) with after
      // left absent gives {first=20}, and first(null) gives {first=null}.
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

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers can't add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined inputs as valueMap, first as an Int and after as a String. Absent
      // inputs are skipped, so the variables object in the request has no key for them.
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
   * Root of the response tree: it holds the optional user object selected at the top of the query.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry describing the top-level user field. Its optional flag is true, so the
     * constructor accepts a null user and every member guards against it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    /**
     * Cached toString result. It is built on the first call and reused after that, since the
     * fields it prints are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, and both are volatile, so a thread that sees this flag true also
     * sees the stored hash. Two threads racing on the first call may both compute the hash, but
     * they compute it from the same final fields.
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
          // The null check keeps user.marshaller() from being called on a missing user; the writer
          // receives null for that field instead.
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
        // Two Data values are equal when both users are null or the users are equal. The null
        // branch is needed because user is optional.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds h with 1, then for each field multiplies by 1000003 and XORs in the field's hash.
      // With a null user: 1 * 1000003 = 1000003, and XOR 0 leaves 1000003, which is stored and
      // returned from then on.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every user it maps, rather than a new mapper
       * per object.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader positioned on the nested user object, and
        // userFieldMapper turns that into a User.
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
     * The followingFeedChannels entry carries its arguments as variable references. Kind Variable
     * with variableName first or after makes the reader take the values from this operation's
     * Variables, so the recorded arguments match what the request sent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followingFeedChannels", "followingFeedChannels", new UnmodifiableMapBuilder<String, Object>(2)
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

    final FollowingFeedChannels followingFeedChannels;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, FollowingFeedChannels followingFeedChannels) {
      // __typename is required, and a response object without it fails here with a
      // NullPointerException naming the field. followingFeedChannels may be null because its
      // response field is optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.followingFeedChannels = followingFeedChannels;
    }

    public String __typename() {
      return this.__typename;
    }

    public FollowingFeedChannels followingFeedChannels() {
      return this.followingFeedChannels;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          // The connection is written through its own marshaller, after __typename, keeping the
          // $responseFields order.
          writer.writeObject($responseFields[1], User.this.followingFeedChannels != null ? User.this.followingFeedChannels.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "followingFeedChannels=" + followingFeedChannels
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
        // __typename is never null after construction, so it is compared directly. The optional
        // connection needs the null branch.
        return this.__typename.equals(that.__typename)
         && ((this.followingFeedChannels == null) ? (that.followingFeedChannels == null) : this.followingFeedChannels.equals(that.followingFeedChannels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Continues the multiply-then-XOR chain: h becomes 1000003 XOR the __typename hash. That
        // value is multiplied again before the connection's hash is folded in, so each field's
        // position affects the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (followingFeedChannels == null) ? 0 : followingFeedChannels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final FollowingFeedChannels.Mapper followingFeedChannelsFieldMapper = new FollowingFeedChannels.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads follow $responseFields order, the same order the marshaller writes and the query
        // selects.
        final String __typename = reader.readString($responseFields[0]);
        final FollowingFeedChannels followingFeedChannels = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FollowingFeedChannels>() {
          @Override
          public FollowingFeedChannels read(ResponseReader reader) {
            return followingFeedChannelsFieldMapper.map(reader);
          }
        });
        return new User(__typename, followingFeedChannels);
      }
    }
  }

  public static class FollowingFeedChannels {
    /**
     * pageInfo is marked required and edges optional. The constructor enforces the first with
     * checkNotNull and lets edges stay null.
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

    public FollowingFeedChannels(String __typename, PageInfo pageInfo, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A connection without pageInfo is rejected here. That is what lets the marshaller, equals
      // and hashCode call pageInfo without null checks.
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
          writer.writeString($responseFields[0], FollowingFeedChannels.this.__typename);
          writer.writeObject($responseFields[1], FollowingFeedChannels.this.pageInfo.marshaller());
          // Writes the edges list item by item. The ListWriter callback receives the raw list and
          // hands each Edge to its own marshaller.
          writer.writeList($responseFields[2], FollowingFeedChannels.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // This cast is unchecked, which the suppression on marshaller() covers. The list
              // passed to writeList is this object's List of Edge.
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
        $toString = "FollowingFeedChannels{"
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
      if (o instanceof FollowingFeedChannels) {
        FollowingFeedChannels that = (FollowingFeedChannels) o;
        // Equality covers __typename, pageInfo and the optional edges list. List equality compares
        // edges in order, so the same edges in another order count as different.
        return this.__typename.equals(that.__typename)
         && this.pageInfo.equals(that.pageInfo)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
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
        h ^= pageInfo.hashCode();
        h *= 1000003;
        // A null edges list contributes 0, so a null list and an empty list hash differently,
        // since an empty list's hashCode is 1.
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FollowingFeedChannels> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public FollowingFeedChannels map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per array element. Each element is read as an object
        // and mapped by the shared edgeFieldMapper.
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
        // The constructor runs last, so a missing pageInfo or __typename is reported only after
        // the whole edges list has been read.
        return new FollowingFeedChannels(__typename, pageInfo, edges);
      }
    }
  }

  public static class PageInfo {
    /**
     * Only __typename is read directly at this level. The cursors and page flags arrive through
     * the PageInfoFragment spread held in fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null after construction. It holds the fragment view of this same response object.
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
          // The fragment marshaller writes into the same writer rather than into a nested object,
          // because the spread's fields sit beside __typename in the response JSON.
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
     * Wraps the fragment spread so a PageInfo can expose PageInfoFragment without copying its
     * fields. The fragment is mapped from the same JSON object as the enclosing PageInfo.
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
            // writeFragment places the fragment's fields in the current object instead of opening
            // a nested field.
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
         * Keyed on __typename because the fragment has no response key of its own. readFragment
         * uses this entry to read the fragment from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps PageInfoFragment from the reader positioned on the PageInfo object itself, not
          // from a child object.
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
        // Passes the same reader on, so the fragment reads the cursor and page fields from the
        // object whose __typename was just read.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }

  /**
   * One edge of the connection: a type name plus an optional node.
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
          // node is optional, so a missing node is written as null rather than calling a
          // marshaller on it.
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

  public static class Node {
    /**
     * This order fixes the read order in Mapper and the write order in the marshaller. Entry 1 is
     * cast to CustomTypeField in both places, so it must stay the forCustomType id entry. body,
     * imageUrl, isCommentLike, commenterPermissionRoleMapMasterId and user are the optional
     * entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isEditable", "isEditable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isCommentLike", "isCommentLike", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("likeCount", "likeCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isGiftableToken", "isGiftableToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("totalGiftedToken", "totalGiftedToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commenterPermissionRoleMapMasterId", "commenterPermissionRoleMapMasterId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("communityChannel", "communityChannel", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String body;

    final String imageUrl;

    final String createdAt;

    /**
     * Primitive, matching the required response field. The nullable isCommentLike is kept boxed so
     * it can hold null.
     */
    final boolean isEditable;

    final int replyCount;

    final Boolean isCommentLike;

    final int likeCount;

    final boolean isGiftableToken;

    final String totalGiftedToken;

    final Integer commenterPermissionRoleMapMasterId;

    final User1 user;

    final CommunityChannel communityChannel;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The required references (__typename, id, createdAt, totalGiftedToken, communityChannel) are
     * checked and fail on null. body, imageUrl, isCommentLike, commenterPermissionRoleMapMasterId
     * and user are stored as given.
     */
    public Node(String __typename, String id, String body, String imageUrl, String createdAt, boolean isEditable, int replyCount, Boolean isCommentLike, int likeCount, boolean isGiftableToken, String totalGiftedToken, Integer commenterPermissionRoleMapMasterId, User1 user, CommunityChannel communityChannel) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.body = body;
      this.imageUrl = imageUrl;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.isEditable = isEditable;
      this.replyCount = replyCount;
      this.isCommentLike = isCommentLike;
      this.likeCount = likeCount;
      this.isGiftableToken = isGiftableToken;
      this.totalGiftedToken = Utils.checkNotNull(totalGiftedToken, "totalGiftedToken == null");
      this.commenterPermissionRoleMapMasterId = commenterPermissionRoleMapMasterId;
      this.user = user;
      this.communityChannel = Utils.checkNotNull(communityChannel, "communityChannel == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String body() {
      return this.body;
    }

    public String imageUrl() {
      return this.imageUrl;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public boolean isEditable() {
      return this.isEditable;
    }

    public int replyCount() {
      return this.replyCount;
    }

    public Boolean isCommentLike() {
      return this.isCommentLike;
    }

    public int likeCount() {
      return this.likeCount;
    }

    public boolean isGiftableToken() {
      return this.isGiftableToken;
    }

    public String totalGiftedToken() {
      return this.totalGiftedToken;
    }

    public Integer commenterPermissionRoleMapMasterId() {
      return this.commenterPermissionRoleMapMasterId;
    }

    public User1 user() {
      return this.user;
    }

    public CommunityChannel communityChannel() {
      return this.communityChannel;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Node.this.__typename);
          // id goes through the custom-type path, so the writer serialises it with the adapter
          // registered for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Node.this.id);
          writer.writeString($responseFields[2], Node.this.body);
          writer.writeString($responseFields[3], Node.this.imageUrl);
          writer.writeString($responseFields[4], Node.this.createdAt);
          writer.writeBoolean($responseFields[5], Node.this.isEditable);
          writer.writeInt($responseFields[6], Node.this.replyCount);
          writer.writeBoolean($responseFields[7], Node.this.isCommentLike);
          writer.writeInt($responseFields[8], Node.this.likeCount);
          writer.writeBoolean($responseFields[9], Node.this.isGiftableToken);
          writer.writeString($responseFields[10], Node.this.totalGiftedToken);
          // Takes the boxed Integer, so a null value reaches the writer without being unboxed.
          writer.writeInt($responseFields[11], Node.this.commenterPermissionRoleMapMasterId);
          writer.writeObject($responseFields[12], Node.this.user != null ? Node.this.user.marshaller() : null);
          writer.writeObject($responseFields[13], Node.this.communityChannel.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "body=" + body + ", "
          + "imageUrl=" + imageUrl + ", "
          + "createdAt=" + createdAt + ", "
          + "isEditable=" + isEditable + ", "
          + "replyCount=" + replyCount + ", "
          + "isCommentLike=" + isCommentLike + ", "
          + "likeCount=" + likeCount + ", "
          + "isGiftableToken=" + isGiftableToken + ", "
          + "totalGiftedToken=" + totalGiftedToken + ", "
          + "commenterPermissionRoleMapMasterId=" + commenterPermissionRoleMapMasterId + ", "
          + "user=" + user + ", "
          + "communityChannel=" + communityChannel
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
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && this.createdAt.equals(that.createdAt)
         && this.isEditable == that.isEditable
         && this.replyCount == that.replyCount
         && ((this.isCommentLike == null) ? (that.isCommentLike == null) : this.isCommentLike.equals(that.isCommentLike))
         && this.likeCount == that.likeCount
         && this.isGiftableToken == that.isGiftableToken
         && this.totalGiftedToken.equals(that.totalGiftedToken)
         && ((this.commenterPermissionRoleMapMasterId == null) ? (that.commenterPermissionRoleMapMasterId == null) : this.commenterPermissionRoleMapMasterId.equals(that.commenterPermissionRoleMapMasterId))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && this.communityChannel.equals(that.communityChannel);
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
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        // Boolean.valueOf(...).hashCode() is 1231 for true and 1237 for false, so the two states
        // contribute distinct values.
        h ^= Boolean.valueOf(isEditable).hashCode();
        h *= 1000003;
        // Int fields are XORed in unchanged. For example, replyCount 5 flips only the low bits of
        // h, after h has been multiplied by 1000003.
        h ^= replyCount;
        h *= 1000003;
        h ^= (isCommentLike == null) ? 0 : isCommentLike.hashCode();
        h *= 1000003;
        h ^= likeCount;
        h *= 1000003;
        h ^= Boolean.valueOf(isGiftableToken).hashCode();
        h *= 1000003;
        h ^= totalGiftedToken.hashCode();
        h *= 1000003;
        h ^= (commenterPermissionRoleMapMasterId == null) ? 0 : commenterPermissionRoleMapMasterId.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= communityChannel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final User1.Mapper user1FieldMapper = new User1.Mapper();

      final CommunityChannel.Mapper communityChannelFieldMapper = new CommunityChannel.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns whatever the adapter for CustomType.ID produces. The cast
        // requires that value to be a String and throws ClassCastException otherwise.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String body = reader.readString($responseFields[2]);
        final String imageUrl = reader.readString($responseFields[3]);
        final String createdAt = reader.readString($responseFields[4]);
        // readBoolean returns a Boolean, and assigning it to a primitive unboxes it, so a null
        // here throws a NullPointerException. replyCount, likeCount and isGiftableToken unbox the
        // same way.
        final boolean isEditable = reader.readBoolean($responseFields[5]);
        final int replyCount = reader.readInt($responseFields[6]);
        final Boolean isCommentLike = reader.readBoolean($responseFields[7]);
        final int likeCount = reader.readInt($responseFields[8]);
        final boolean isGiftableToken = reader.readBoolean($responseFields[9]);
        final String totalGiftedToken = reader.readString($responseFields[10]);
        // Kept boxed, so a null from the response stays null.
        final Integer commenterPermissionRoleMapMasterId = reader.readInt($responseFields[11]);
        final User1 user = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<User1>() {
          @Override
          public User1 read(ResponseReader reader) {
            return user1FieldMapper.map(reader);
          }
        });
        final CommunityChannel communityChannel = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<CommunityChannel>() {
          @Override
          public CommunityChannel read(ResponseReader reader) {
            return communityChannelFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's parameter order. Its null checks run only after every
        // field, including the nested user and communityChannel, has been read.
        return new Node(__typename, id, body, imageUrl, createdAt, isEditable, replyCount, isCommentLike, likeCount, isGiftableToken, totalGiftedToken, commenterPermissionRoleMapMasterId, user, communityChannel);
      }
    }
  }

  /**
   * Author of a node. This selection has its own fields, separate from the top-level User.
   */
  public static class User1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String imageUserIconFullPath;

    final String slug;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * id and name are required and checked. imageUserIconFullPath and slug are optional and may be
     * null.
     */
    public User1(String __typename, String id, String name, String imageUserIconFullPath, String slug) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.imageUserIconFullPath = imageUserIconFullPath;
      this.slug = slug;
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

    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    public String slug() {
      return this.slug;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User1.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User1.this.id);
          writer.writeString($responseFields[2], User1.this.name);
          writer.writeString($responseFields[3], User1.this.imageUserIconFullPath);
          writer.writeString($responseFields[4], User1.this.slug);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
          + "slug=" + slug
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User1) {
        User1 that = (User1) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug));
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User1> {
      @Override
      public User1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same String cast on the custom ID value as in Node.Mapper.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String imageUserIconFullPath = reader.readString($responseFields[3]);
        final String slug = reader.readString($responseFields[4]);
        return new User1(__typename, id, name, imageUserIconFullPath, slug);
      }
    }
  }

  /**
   * Combines the fields selected directly (__typename and the nested community) with the
   * CommunityChannelFragment spread held in fragments.
   */
  public static class CommunityChannel {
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

    public CommunityChannel(String __typename, Community community, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          writer.writeString($responseFields[0], CommunityChannel.this.__typename);
          writer.writeObject($responseFields[1], CommunityChannel.this.community.marshaller());
          // Fragment fields are written after community into the same writer, so they appear
          // beside __typename and community in one object.
          CommunityChannel.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommunityChannel{"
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
      if (o instanceof CommunityChannel) {
        CommunityChannel that = (CommunityChannel) o;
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
     * Same wrapping as PageInfo.Fragments, here for CommunityChannelFragment.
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CommunityChannelFragment.Mapper communityChannelFragmentFieldMapper = new CommunityChannelFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the channel object the reader is already positioned on.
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

    public static final class Mapper implements ResponseFieldMapper<CommunityChannel> {
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CommunityChannel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Community community = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        // community is read first through readObject. The fragment mapper then takes the same
        // reader directly, because its fields live on the channel object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CommunityChannel(__typename, community, fragments);
      }
    }
  }

  /**
   * All five fields are required: the constructor rejects null references, and referralVisible is
   * a primitive.
   */
  public static class Community {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("referralVisible", "referralVisible", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tokenGiftAvailable", "tokenGiftAvailable", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Owner owner;

    final String ownerId;

    final boolean referralVisible;

    final String tokenGiftAvailable;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * owner, ownerId and tokenGiftAvailable are checked here, so the marshaller, equals and
     * hashCode use them without guards.
     */
    public Community(String __typename, Owner owner, String ownerId, boolean referralVisible, String tokenGiftAvailable) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.owner = Utils.checkNotNull(owner, "owner == null");
      this.ownerId = Utils.checkNotNull(ownerId, "ownerId == null");
      this.referralVisible = referralVisible;
      this.tokenGiftAvailable = Utils.checkNotNull(tokenGiftAvailable, "tokenGiftAvailable == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Owner owner() {
      return this.owner;
    }

    public String ownerId() {
      return this.ownerId;
    }

    public boolean referralVisible() {
      return this.referralVisible;
    }

    public String tokenGiftAvailable() {
      return this.tokenGiftAvailable;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Community.this.__typename);
          writer.writeObject($responseFields[1], Community.this.owner.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Community.this.ownerId);
          writer.writeBoolean($responseFields[3], Community.this.referralVisible);
          writer.writeString($responseFields[4], Community.this.tokenGiftAvailable);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "owner=" + owner + ", "
          + "ownerId=" + ownerId + ", "
          + "referralVisible=" + referralVisible + ", "
          + "tokenGiftAvailable=" + tokenGiftAvailable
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
         && this.owner.equals(that.owner)
         && this.ownerId.equals(that.ownerId)
         && this.referralVisible == that.referralVisible
         && this.tokenGiftAvailable.equals(that.tokenGiftAvailable);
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
        h ^= owner.hashCode();
        h *= 1000003;
        h ^= ownerId.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(referralVisible).hashCode();
        h *= 1000003;
        h ^= tokenGiftAvailable.hashCode();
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
        final Owner owner = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        // ownerId uses the same String cast on a CustomType.ID value. referralVisible unboxes, so
        // a null there throws a NullPointerException.
        final String ownerId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final boolean referralVisible = reader.readBoolean($responseFields[3]);
        final String tokenGiftAvailable = reader.readString($responseFields[4]);
        return new Community(__typename, owner, ownerId, referralVisible, tokenGiftAvailable);
      }
    }
  }

  /**
   * Owner of the community: name is required and slug is optional.
   */
  public static class Owner {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String slug;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Owner(String __typename, String name, String slug) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // slug is stored unchecked, so it may be null.
      this.slug = slug;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String slug() {
      return this.slug;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          writer.writeString($responseFields[1], Owner.this.name);
          writer.writeString($responseFields[2], Owner.this.slug);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "slug=" + slug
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
         && this.name.equals(that.name)
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug));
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
        h ^= name.hashCode();
        h *= 1000003;
        // A null slug contributes 0 to the hash, matching the null branch in equals.
        h ^= (slug == null) ? 0 : slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String slug = reader.readString($responseFields[2]);
        return new Owner(__typename, name, slug);
      }
    }
  }
}
