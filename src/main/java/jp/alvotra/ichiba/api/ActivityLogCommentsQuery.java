/*
 * Fetches one page of a community's activity-log comments over GraphQL and turns the JSON reply
 * into immutable Java objects. A caller builds the query through Builder or the constructor, which
 * packs the community id and four paging inputs into Variables. composeRequestBody serialises
 * those variables together with the operation name and id, and parse feeds the reply through
 * Data.Mapper. Each Mapper reads its object's fields through the ResponseField entries in its
 * class's $responseFields and hands nested objects to a child Mapper, descending Data, Community,
 * ActivityLogComments, Edge, Node, then CommunityChannel and User, with PageInfo beside the edges.
 * Each value class's marshaller writes the same fields back in the same order, and each caches its
 * toString and hashCode after first use.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import jp.alvotra.ichiba.api.fragment.CommunityChannelFragment;
import jp.alvotra.ichiba.api.fragment.PageInfoFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * logs コメント一覧取得
 */
public final class ActivityLogCommentsQuery implements Query<ActivityLogCommentsQuery.Data, ActivityLogCommentsQuery.Data, ActivityLogCommentsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The default composeRequestBody passes true for
   * autoPersistQuery, so the library places this id in the request body for persisted-query
   * lookup. It is paired with QUERY_DOCUMENT: changing the query text without changing this id
   * leaves the id describing a query that the mappers in this class were not built for.
   */
  public static final String OPERATION_ID = "6d50b9fc164348102208610f91f5c88e5139c8610b59e9c9f55f60a5cdb7cb04";

  /**
   * Query text used whenever the document is included in a request; minify collapses its
   * whitespace once, at class load. The two fragment definitions at the end are needed because the
   * selection spreads ...CommunityChannelFragment and ...PageInfoFragment. Every field selected
   * here has a matching ResponseField in a nested class below, and the two must change together,
   * or the mappers look for keys the reply does not carry. permissionRoleMapMasterId also takes
   * $communityId, so one variable feeds two arguments.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ActivityLogComments($communityId: ID!, $after: String, $before: String, $first: Int, $last: Int) {\n"
        + "  community(communityId: $communityId) {\n"
        + "    __typename\n"
        + "    activityLogComments(after: $after, before: $before, first: $first, last: $last) {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        cursor\n"
        + "        node {\n"
        + "          __typename\n"
        + "          body\n"
        + "          bodyHtml\n"
        + "          cachedVotesDown\n"
        + "          cachedVotesScore\n"
        + "          cachedVotesUp\n"
        + "          commentHtml\n"
        + "          communityChannelId\n"
        + "          image\n"
        + "          imageUrl\n"
        + "          createdAt\n"
        + "          isCommentLike\n"
        + "          isEditable\n"
        + "          id\n"
        + "          likeCount\n"
        + "          replyCount\n"
        + "          totalGiftedToken\n"
        + "          communityChannel {\n"
        + "            __typename\n"
        + "            ...CommunityChannelFragment\n"
        + "            community {\n"
        + "              __typename\n"
        + "              editableChannel\n"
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
        + "          isGiftableToken\n"
        + "          user {\n"
        + "            __typename\n"
        + "            id\n"
        + "            name\n"
        + "            slug\n"
        + "            imageUserIconFullPath\n"
        + "            imageFullPath\n"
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
   * Matches the "query ActivityLogComments" header of QUERY_DOCUMENT and is sent as the operation
   * name, so the two must be renamed together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivityLogComments";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a given query instance always sends the
   * same variables.
   */
  private final ActivityLogCommentsQuery.Variables variables;

  /**
   * Every argument must be non-null, but an Input may itself be absent: Input.absent() leaves that
   * variable out of the request, while a defined Input sends its value, null included. Example:
   * new ActivityLogCommentsQuery("c1", Input.absent(), Input.absent(), Input.fromNullable(20),
   * Input.absent()) asks for the first 20 comments of community c1 and sends no after, before or
   * last.
   */
  public ActivityLogCommentsQuery(@Nonnull String communityId, @Nonnull Input<String> after,
      @Nonnull Input<String> before, @Nonnull Input<Integer> first,
      @Nonnull Input<Integer> last) {
    // The checks run before Variables is built, so no null argument can reach its value map or
    // marshaller.
    Utils.checkNotNull(communityId, "communityId == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(before, "before == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(last, "last == null");
    variables = new ActivityLogCommentsQuery.Variables(communityId, after, before, first, last);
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
   * Data serves as both the raw and the wrapped result type, so the mapped object is returned
   * unchanged.
   */
  @Override
  public ActivityLogCommentsQuery.Data wrapData(ActivityLogCommentsQuery.Data data) {
    return data;
  }

  @Override
  public ActivityLogCommentsQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new Data.Mapper; that mapper creates the mappers for every nested level
   * once, in its field initialisers, and reuses them for each object it reads.
   */
  @Override
  public ResponseFieldMapper<ActivityLogCommentsQuery.Data> responseFieldMapper() {
    return new ActivityLogCommentsQuery.Data.Mapper();
  }

  /**
   * Starts with every paging input absent, so only the setters actually called contribute
   * variables to the request.
   */
  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here. The library parser reads the JSON reply and maps its data
   * object with responseFieldMapper(), so Data.Mapper builds the object tree; the returned
   * Response also carries any errors the reply lists.
   */
  @Override
  public Response<ActivityLogCommentsQuery.Data> parse(@Nonnull BufferedSource source,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the ByteString form can go through the same
   * stream-based parse as above.
   */
  @Override
  public Response<ActivityLogCommentsQuery.Data> parse(@Nonnull ByteString byteString,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the ID custom scalars are read with the default adapters;
   * the two-argument overloads accept a different adapter set.
   */
  @Override
  public Response<ActivityLogCommentsQuery.Data> parse(@Nonnull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ActivityLogCommentsQuery.Data> parse(@Nonnull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passing false leaves QUERY_DOCUMENT out of the body and true adds the persisted-query
   * extension, so the request names the operation by OPERATION_NAME, carries the variables and
   * identifies the query by OPERATION_ID.
   */
  @Override
  public ByteString composeRequestBody(@Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same request body as the overload above, built with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose: withQueryDocument true adds the full QUERY_DOCUMENT text to the body,
   * and autoPersistQuery decides whether the id extension is added alongside it.
   */
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument,
      boolean autoPersistQuery, @Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery,
        scalarTypeAdapters);
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one entry, the optional community field. Its argument map does not hold a literal
     * value; kind Variable with variableName communityId makes the argument refer to this query's
     * communityId variable, so reading or writing the field uses whatever id the Variables carry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("community", "community", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
        .build())
      .build(), true, Collections.<Condition>emptyList())
    };

    /**
     * Null when the reply has no community for the requested id; the optional flag true in the
     * ResponseField above permits this.
     */
    final @Nullable Community community;

    /**
     * This field and the two below cache toString and hashCode on first use. They are transient,
     * so they are not serialised, and volatile, so a value stored by one thread is seen by others;
     * two threads may both compute it, but they get the same result because every field they read
     * is final. The same trio appears in each class below.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Community community) {
      this.community = community;
    }

    public @Nullable Community community() {
      return this.community;
    }

    /**
     * Writes the object back through the same ResponseField it was read with; a null community is
     * written as a null object rather than skipped.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], community != null ? community.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text once; nested objects contribute their own cached toString through string
      // concatenation.
      if ($toString == null) {
        $toString = "Data{"
          + "community=" + community
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the single field null-safely, so two Data objects that both lack a community are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityLogCommentsQuery.Data) {
        ActivityLogCommentsQuery.Data that = (ActivityLogCommentsQuery.Data) o;
        return (this.community == null) ? (that.community == null) : this.community.equals(that.community);
      }
      return false;
    }

    /**
     * Worked example: with community null, h starts at 1, becomes 1000003 after the multiply, and
     * XOR with 0 leaves 1000003. Larger products overflow int and wrap, which only changes the
     * hash value. Every class below uses the same multiply-then-XOR step once per field, in
     * declaration order, with null contributing 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (community == null) ? 0 : community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Root of the reading chain: the library parser calls map with a reader positioned on the
     * reply's data object.
     */
    public static final class Mapper implements ResponseFieldMapper<ActivityLogCommentsQuery.Data> {
      /**
       * Created once with this mapper and reused on every map call.
       */
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public ActivityLogCommentsQuery.Data map(ResponseReader reader) {
        // readObject hands the callback a reader scoped to the community object, so the child
        // mapper sees only that object's keys; when the reply's community is null, the local stays
        // null and Data is built with null.
        final Community community = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        return new ActivityLogCommentsQuery.Data(community);
      }
    }
  }

  /**
   * コミュニティ
   */
  public static class Community {
    /**
     * Entry 0 reads __typename; entry 1 binds all four paging arguments of activityLogComments to
     * the variables of the same names. A variable the caller left absent has no entry in
     * Variables.valueMap to supply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("activityLogComments", "activityLogComments", new UnmodifiableMapBuilder<String, Object>(4)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("before", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "before")
        .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
        .build())
        .put("last", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "last")
        .build())
      .build(), true, Collections.<Condition>emptyList())
    };

    /**
     * Required: the constructor rejects null, and the ResponseField marks it non-optional.
     */
    final @Nonnull String __typename;

    /**
     * Null when the reply carries no comment connection for this community.
     */
    final @Nullable ActivityLogComments activityLogComments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community(@Nonnull String __typename, @Nullable ActivityLogComments activityLogComments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activityLogComments = activityLogComments;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable ActivityLogComments activityLogComments() {
      return this.activityLogComments;
    }

    /**
     * Writes __typename first and the connection second, the same order as $responseFields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], activityLogComments != null ? activityLogComments.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "activityLogComments=" + activityLogComments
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
        // __typename is compared directly because the constructor guarantees it is non-null; only
        // activityLogComments needs the null check.
        return this.__typename.equals(that.__typename)
         && (this.activityLogComments == null ? that.activityLogComments == null : this.activityLogComments.equals(that.activityLogComments));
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
        h ^= (activityLogComments == null) ? 0 : activityLogComments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two fields in $responseFields order and delegates the nested connection to
     * ActivityLogComments.Mapper; a null __typename cannot become a Community, since the
     * constructor rejects it.
     */
    public static final class Mapper implements ResponseFieldMapper<Community> {
      final ActivityLogComments.Mapper activityLogCommentsFieldMapper = new ActivityLogComments.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ActivityLogComments activityLogComments = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ActivityLogComments>() {
          @Override
          public ActivityLogComments read(ResponseReader reader) {
            return activityLogCommentsFieldMapper.map(reader);
          }
        });
        return new Community(__typename, activityLogComments);
      }
    }
  }

  /**
   * logs コメント
   */
  public static class ActivityLogComments {
    /**
     * edges is optional and may be null, while pageInfo is required, so a reply without pageInfo
     * cannot become an ActivityLogComments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * The list itself may be null; its elements are Edge objects in reply order.
     */
    final @Nullable List<Edge> edges;

    final @Nonnull PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivityLogComments(@Nonnull String __typename, @Nullable List<Edge> edges,
        @Nonnull PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Edge> edges() {
      return this.edges;
    }

    public @Nonnull PageInfo pageInfo() {
      return this.pageInfo;
    }

    /**
     * The ListWriter receives the raw list and casts it back to Edge, writing each element as an
     * object through the element's own marshaller. pageInfo is written without a null check
     * because the constructor guarantees it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : (List<Edge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivityLogComments{"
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
      if (o instanceof ActivityLogComments) {
        ActivityLogComments that = (ActivityLogComments) o;
        // List.equals compares edges element by element and in order, so the same comments in a
        // different order make the objects unequal.
        return this.__typename.equals(that.__typename)
         && (this.edges == null ? that.edges == null : this.edges.equals(that.edges))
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
     * Reads __typename, then the list, then pageInfo. The ListReader is called once per list
     * element and wraps that element's object in a scoped reader for Edge.Mapper, so a reply with
     * three edges yields a three-element list in reply order.
     */
    public static final class Mapper implements ResponseFieldMapper<ActivityLogComments> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public ActivityLogComments map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
        // pageInfo gets its own mapper, which also pulls the PageInfoFragment fields from the same
        // pageInfo object.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new ActivityLogComments(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One element of the connection: a cursor marking its position plus the comment it points at.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("cursor", "cursor", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Required position marker of this edge; a caller can pass it back through Builder.after or
     * Builder.before to request the page next to it.
     */
    final @Nonnull String cursor;

    /**
     * The comment itself; may be null even when the edge and its cursor are present.
     */
    final @Nullable Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(@Nonnull String __typename, @Nonnull String cursor, @Nullable Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
      this.node = node;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String cursor() {
      return this.cursor;
    }

    public @Nullable Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], cursor);
          writer.writeObject($responseFields[2], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "cursor=" + cursor + ", "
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
         && this.cursor.equals(that.cursor)
         && (this.node == null ? that.node == null : this.node.equals(that.node));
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
        h ^= cursor.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      /**
       * Reads the two required strings first and the optional node last; a null in either string
       * cannot become an Edge, since the constructor rejects it.
       */
      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String cursor = reader.readString($responseFields[1]);
        final Node node = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, cursor, node);
      }
    }
  }

  public static class Node {
    /**
     * Twenty entries used by index in both the marshaller and the Mapper. Indexes 7
     * (communityChannelId) and 13 (id) are ID custom types, read and written through the ID scalar
     * adapter rather than as plain strings, and 17 and 19 are nested objects. Adding a field means
     * adding it here, in QUERY_DOCUMENT, and in the constructor, marshaller, Mapper, equals,
     * hashCode and toString.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("bodyHtml", "bodyHtml", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("cachedVotesDown", "cachedVotesDown", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("cachedVotesScore", "cachedVotesScore", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("cachedVotesUp", "cachedVotesUp", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("commentHtml", "commentHtml", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("communityChannelId", "communityChannelId", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("isCommentLike", "isCommentLike", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("isEditable", "isEditable", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forInt("likeCount", "likeCount", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("totalGiftedToken", "totalGiftedToken", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("communityChannel", "communityChannel", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("isGiftableToken", "isGiftableToken", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String body;

    final @Nonnull String bodyHtml;

    final @Nullable Integer cachedVotesDown;

    final @Nullable Integer cachedVotesScore;

    final @Nullable Integer cachedVotesUp;

    /**
     * Declared before commentHtml, but the constructor, the marshaller and the Mapper all take
     * commentHtml first (index 6) and communityChannelId second (index 7). Keep these in step:
     * both are Strings, so a swap in any one of them would still compile.
     */
    final @Nonnull String communityChannelId;

    final @Nullable String commentHtml;

    final @Nullable String image;

    final @Nullable String imageUrl;

    final @Nonnull String createdAt;

    final @Nullable Boolean isCommentLike;

    /**
     * Primitive, unlike isCommentLike, so it always holds true or false and equals and hashCode
     * handle it without null checks.
     */
    final boolean isEditable;

    final @Nonnull String id;

    /**
     * Required int, unlike the nullable cachedVotes counters; likeCount and replyCount cannot hold
     * null.
     */
    final int likeCount;

    final int replyCount;

    /**
     * Held as a String, not a number, exactly as its ResponseField reads it.
     */
    final @Nonnull String totalGiftedToken;

    /**
     * Required: a comment that comes without its channel cannot become a Node.
     */
    final @Nonnull CommunityChannel communityChannel;

    final boolean isGiftableToken;

    /**
     * May be null; when present it carries permissionRoleMapMasterId resolved for the community
     * given in the variables.
     */
    final @Nullable User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(@Nonnull String __typename, @Nullable String body, @Nonnull String bodyHtml,
        @Nullable Integer cachedVotesDown, @Nullable Integer cachedVotesScore,
        @Nullable Integer cachedVotesUp, @Nullable String commentHtml,
        @Nonnull String communityChannelId, @Nullable String image, @Nullable String imageUrl,
        @Nonnull String createdAt, @Nullable Boolean isCommentLike, boolean isEditable,
        @Nonnull String id, int likeCount, int replyCount, @Nonnull String totalGiftedToken,
        @Nonnull CommunityChannel communityChannel, boolean isGiftableToken,
        @Nullable User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.body = body;
      this.bodyHtml = Utils.checkNotNull(bodyHtml, "bodyHtml == null");
      this.cachedVotesDown = cachedVotesDown;
      this.cachedVotesScore = cachedVotesScore;
      this.cachedVotesUp = cachedVotesUp;
      this.commentHtml = commentHtml;
      this.communityChannelId = Utils.checkNotNull(communityChannelId, "communityChannelId == null");
      this.image = image;
      this.imageUrl = imageUrl;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.isCommentLike = isCommentLike;
      this.isEditable = isEditable;
      this.id = Utils.checkNotNull(id, "id == null");
      this.likeCount = likeCount;
      this.replyCount = replyCount;
      this.totalGiftedToken = Utils.checkNotNull(totalGiftedToken, "totalGiftedToken == null");
      this.communityChannel = Utils.checkNotNull(communityChannel, "communityChannel == null");
      this.isGiftableToken = isGiftableToken;
      this.user = user;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * 本文
     */
    public @Nullable String body() {
      return this.body;
    }

    public @Nonnull String bodyHtml() {
      return this.bodyHtml;
    }

    public @Nullable Integer cachedVotesDown() {
      return this.cachedVotesDown;
    }

    public @Nullable Integer cachedVotesScore() {
      return this.cachedVotesScore;
    }

    public @Nullable Integer cachedVotesUp() {
      return this.cachedVotesUp;
    }

    /**
     * コメント本文
     */
    public @Nullable String commentHtml() {
      return this.commentHtml;
    }

    /**
     * コミュニティ チャンネル ID
     */
    public @Nonnull String communityChannelId() {
      return this.communityChannelId;
    }

    /**
     * 画像
     */
    public @Nullable String image() {
      return this.image;
    }

    /**
     * 画像URL
     */
    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    /**
     * 作成日
     */
    public @Nonnull String createdAt() {
      return this.createdAt;
    }

    /**
     * いいね
     */
    public @Nullable Boolean isCommentLike() {
      return this.isCommentLike;
    }

    /**
     * 編集可能
     */
    public boolean isEditable() {
      return this.isEditable;
    }

    /**
     * ID
     */
    public @Nonnull String id() {
      return this.id;
    }

    /**
     * いいね数
     */
    public int likeCount() {
      return this.likeCount;
    }

    /**
     * 返信数
     */
    public int replyCount() {
      return this.replyCount;
    }

    /**
     * 総トークン配布量
     */
    public @Nonnull String totalGiftedToken() {
      return this.totalGiftedToken;
    }

    /**
     * コミュニティーチャンネル
     */
    public @Nonnull CommunityChannel communityChannel() {
      return this.communityChannel;
    }

    /**
     * ギフト可能トークン
     */
    public boolean isGiftableToken() {
      return this.isGiftableToken;
    }

    /**
     * ユーザ
     */
    public @Nullable User user() {
      return this.user;
    }

    /**
     * Writes all twenty fields in $responseFields order. The two ID fields go through writeCustom
     * with a cast to CustomTypeField, matching how the Mapper reads them; user is written as null
     * when absent, while communityChannel is written unconditionally.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], body);
          writer.writeString($responseFields[2], bodyHtml);
          writer.writeInt($responseFields[3], cachedVotesDown);
          writer.writeInt($responseFields[4], cachedVotesScore);
          writer.writeInt($responseFields[5], cachedVotesUp);
          writer.writeString($responseFields[6], commentHtml);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], communityChannelId);
          writer.writeString($responseFields[8], image);
          writer.writeString($responseFields[9], imageUrl);
          writer.writeString($responseFields[10], createdAt);
          writer.writeBoolean($responseFields[11], isCommentLike);
          writer.writeBoolean($responseFields[12], isEditable);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], id);
          writer.writeInt($responseFields[14], likeCount);
          writer.writeInt($responseFields[15], replyCount);
          writer.writeString($responseFields[16], totalGiftedToken);
          writer.writeObject($responseFields[17], communityChannel.marshaller());
          writer.writeBoolean($responseFields[18], isGiftableToken);
          writer.writeObject($responseFields[19], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "body=" + body + ", "
          + "bodyHtml=" + bodyHtml + ", "
          + "cachedVotesDown=" + cachedVotesDown + ", "
          + "cachedVotesScore=" + cachedVotesScore + ", "
          + "cachedVotesUp=" + cachedVotesUp + ", "
          + "commentHtml=" + commentHtml + ", "
          + "communityChannelId=" + communityChannelId + ", "
          + "image=" + image + ", "
          + "imageUrl=" + imageUrl + ", "
          + "createdAt=" + createdAt + ", "
          + "isCommentLike=" + isCommentLike + ", "
          + "isEditable=" + isEditable + ", "
          + "id=" + id + ", "
          + "likeCount=" + likeCount + ", "
          + "replyCount=" + replyCount + ", "
          + "totalGiftedToken=" + totalGiftedToken + ", "
          + "communityChannel=" + communityChannel + ", "
          + "isGiftableToken=" + isGiftableToken + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    /**
     * Boxed fields use null-safe equals and primitive ones use ==. The Integer counters compare by
     * value, so a cachedVotesUp of 5 equals another 5 even when the two boxes are different
     * objects.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && (this.body == null ? that.body == null : this.body.equals(that.body))
         && this.bodyHtml.equals(that.bodyHtml)
         && (this.cachedVotesDown == null ? that.cachedVotesDown == null : this.cachedVotesDown.equals(that.cachedVotesDown))
         && (this.cachedVotesScore == null ? that.cachedVotesScore == null : this.cachedVotesScore.equals(that.cachedVotesScore))
         && (this.cachedVotesUp == null ? that.cachedVotesUp == null : this.cachedVotesUp.equals(that.cachedVotesUp))
         && (this.commentHtml == null ? that.commentHtml == null : this.commentHtml.equals(that.commentHtml))
         && this.communityChannelId.equals(that.communityChannelId)
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
         && this.createdAt.equals(that.createdAt)
         && (this.isCommentLike == null ? that.isCommentLike == null : this.isCommentLike.equals(that.isCommentLike))
         && this.isEditable == that.isEditable
         && this.id.equals(that.id)
         && this.likeCount == that.likeCount
         && this.replyCount == that.replyCount
         && this.totalGiftedToken.equals(that.totalGiftedToken)
         && this.communityChannel.equals(that.communityChannel)
         && this.isGiftableToken == that.isGiftableToken
         && (this.user == null ? that.user == null : this.user.equals(that.user));
      }
      return false;
    }

    /**
     * Booleans go through Boolean.hashCode, which yields 1231 for true and 1237 for false, and the
     * two ints are XORed in unchanged; for example, a likeCount of 12 flips bits 2 and 3 of the
     * running value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= bodyHtml.hashCode();
        h *= 1000003;
        h ^= (cachedVotesDown == null) ? 0 : cachedVotesDown.hashCode();
        h *= 1000003;
        h ^= (cachedVotesScore == null) ? 0 : cachedVotesScore.hashCode();
        h *= 1000003;
        h ^= (cachedVotesUp == null) ? 0 : cachedVotesUp.hashCode();
        h *= 1000003;
        h ^= (commentHtml == null) ? 0 : commentHtml.hashCode();
        h *= 1000003;
        h ^= communityChannelId.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= (isCommentLike == null) ? 0 : isCommentLike.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isEditable).hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= likeCount;
        h *= 1000003;
        h ^= replyCount;
        h *= 1000003;
        h ^= totalGiftedToken.hashCode();
        h *= 1000003;
        h ^= communityChannel.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isGiftableToken).hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads every field in index order into locals, then passes them to the constructor. Required
     * reference fields are checked there; primitive ones are unboxed as they are read. The nested
     * channel and user objects use mappers held as fields, created once per Node.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final CommunityChannel.Mapper communityChannelFieldMapper = new CommunityChannel.Mapper();

      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String body = reader.readString($responseFields[1]);
        final String bodyHtml = reader.readString($responseFields[2]);
        final Integer cachedVotesDown = reader.readInt($responseFields[3]);
        final Integer cachedVotesScore = reader.readInt($responseFields[4]);
        final Integer cachedVotesUp = reader.readInt($responseFields[5]);
        final String commentHtml = reader.readString($responseFields[6]);
        final String communityChannelId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String image = reader.readString($responseFields[8]);
        final String imageUrl = reader.readString($responseFields[9]);
        final String createdAt = reader.readString($responseFields[10]);
        final Boolean isCommentLike = reader.readBoolean($responseFields[11]);
        final boolean isEditable = reader.readBoolean($responseFields[12]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final int likeCount = reader.readInt($responseFields[14]);
        final int replyCount = reader.readInt($responseFields[15]);
        final String totalGiftedToken = reader.readString($responseFields[16]);
        final CommunityChannel communityChannel = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<CommunityChannel>() {
          @Override
          public CommunityChannel read(ResponseReader reader) {
            return communityChannelFieldMapper.map(reader);
          }
        });
        final boolean isGiftableToken = reader.readBoolean($responseFields[18]);
        final User user = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Node(__typename, body, bodyHtml, cachedVotesDown, cachedVotesScore, cachedVotesUp, commentHtml, communityChannelId, image, imageUrl, createdAt, isCommentLike, isEditable, id, likeCount, replyCount, totalGiftedToken, communityChannel, isGiftableToken, user);
      }
    }
  }

  /**
   * コミュニティーチャンネル
   */
  public static class CommunityChannel {
    /**
     * Entries 0 and 1 are read and written directly; the channel's remaining fields come from
     * CommunityChannelFragment through Fragments, whose mapper has its own entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("community", "community", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * A separate type from the top-level Community: it holds the fields selected under
     * communityChannel.community, namely the owner and flags, not the comment connection.
     */
    final @Nonnull Community1 community;

    /**
     * Holds the fields spread in by ...CommunityChannelFragment; in the reply they sit on the same
     * JSON object as __typename and community.
     */
    private final CommunityChannel.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommunityChannel(@Nonnull String __typename, @Nonnull Community1 community,
        @Nonnull CommunityChannel.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.community = Utils.checkNotNull(community, "community == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * コミュニティ
     */
    public @Nonnull Community1 community() {
      return this.community;
    }

    public CommunityChannel.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The fragment's marshaller writes into the same writer, so its fields land on this object
     * beside __typename and community, not in a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], community.marshaller());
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

    public static final class Mapper implements ResponseFieldMapper<CommunityChannel> {
      final Community1.Mapper community1FieldMapper = new Community1.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CommunityChannel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Community1 community = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Community1>() {
          @Override
          public Community1 read(ResponseReader reader) {
            return community1FieldMapper.map(reader);
          }
        });
        // Fragments.Mapper receives the same reader, not a nested one, because the fragment's
        // fields are siblings of community in the reply.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CommunityChannel(__typename, community, fragments);
      }
    }

    /**
     * Wraps the one fragment this type spreads; equality, hashing and toString all go through it.
     */
    public static class Fragments {
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      final CommunityChannelFragment communityChannelFragment;

      /**
       * Requires the fragment, so a CommunityChannel cannot be built without its
       * CommunityChannelFragment fields.
       */
      public Fragments(@Nonnull CommunityChannelFragment communityChannelFragment) {
        this.communityChannelFragment = Utils.checkNotNull(communityChannelFragment, "communityChannelFragment == null");

      }

      public @Nonnull CommunityChannelFragment communityChannelFragment() {
        return this.communityChannelFragment;
      }

      /**
       * writeFragment merges the fragment's fields into the object currently being written.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            CommunityChannelFragment $communityChannelFragment = communityChannelFragment;
            if ($communityChannelFragment != null) {
              writer.writeFragment($communityChannelFragment.marshaller());
            }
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
        if (o instanceof CommunityChannel.Fragments) {
          CommunityChannel.Fragments that = (CommunityChannel.Fragments) o;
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

      public static final class Mapper implements ResponseFieldMapper<CommunityChannel.Fragments> {
        /**
         * Keyed on __typename; the fragment is read from the current object, and the empty
         * condition list adds no condition on that read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final CommunityChannelFragment.Mapper communityChannelFragmentFieldMapper = new CommunityChannelFragment.Mapper();

        @Override
        public CommunityChannel.Fragments map(ResponseReader reader) {
          // The mapped fragment is then wrapped; a null result would be rejected by the Fragments
          // constructor.
          final CommunityChannelFragment communityChannelFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CommunityChannelFragment>() {
            @Override
            public CommunityChannelFragment read(ResponseReader reader) {
              return communityChannelFragmentFieldMapper.map(reader);
            }
          });
          return new CommunityChannel.Fragments(communityChannelFragment);
        }
      }
    }
  }

  /**
   * コミュニティ
   */
  public static class Community1 {
    /**
     * Six required fields; ownerId is an ID custom type and owner a nested object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("editableChannel", "editableChannel", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("referralVisible", "referralVisible", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("tokenGiftAvailable", "tokenGiftAvailable", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final boolean editableChannel;

    final @Nonnull Owner owner;

    final @Nonnull String ownerId;

    final boolean referralVisible;

    /**
     * Read and written as a String, not a boolean.
     */
    final @Nonnull String tokenGiftAvailable;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community1(@Nonnull String __typename, boolean editableChannel, @Nonnull Owner owner,
        @Nonnull String ownerId, boolean referralVisible, @Nonnull String tokenGiftAvailable) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.editableChannel = editableChannel;
      this.owner = Utils.checkNotNull(owner, "owner == null");
      this.ownerId = Utils.checkNotNull(ownerId, "ownerId == null");
      this.referralVisible = referralVisible;
      this.tokenGiftAvailable = Utils.checkNotNull(tokenGiftAvailable, "tokenGiftAvailable == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * 編集可能チャンネル
     */
    public boolean editableChannel() {
      return this.editableChannel;
    }

    /**
     * オーナー
     */
    public @Nonnull Owner owner() {
      return this.owner;
    }

    /**
     * オーナーID
     */
    public @Nonnull String ownerId() {
      return this.ownerId;
    }

    /**
     * 紹介可能
     */
    public boolean referralVisible() {
      return this.referralVisible;
    }

    /**
     * トークンギフトの可用性
     */
    public @Nonnull String tokenGiftAvailable() {
      return this.tokenGiftAvailable;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], editableChannel);
          writer.writeObject($responseFields[2], owner.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], ownerId);
          writer.writeBoolean($responseFields[4], referralVisible);
          writer.writeString($responseFields[5], tokenGiftAvailable);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community1{"
          + "__typename=" + __typename + ", "
          + "editableChannel=" + editableChannel + ", "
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
      if (o instanceof Community1) {
        Community1 that = (Community1) o;
        return this.__typename.equals(that.__typename)
         && this.editableChannel == that.editableChannel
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
        h ^= Boolean.valueOf(editableChannel).hashCode();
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

    /**
     * Reads fields in index order; editableChannel and referralVisible are unboxed into
     * primitives, so they cannot carry null into the object.
     */
    public static final class Mapper implements ResponseFieldMapper<Community1> {
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      @Override
      public Community1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean editableChannel = reader.readBoolean($responseFields[1]);
        final Owner owner = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        final String ownerId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final boolean referralVisible = reader.readBoolean($responseFields[4]);
        final String tokenGiftAvailable = reader.readString($responseFields[5]);
        return new Community1(__typename, editableChannel, owner, ownerId, referralVisible, tokenGiftAvailable);
      }
    }
  }

  /**
   * オーナー
   */
  public static class Owner {
    /**
     * slug is the only optional field; name must be present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String name;

    final @Nullable String slug;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Owner(@Nonnull String __typename, @Nonnull String name, @Nullable String slug) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.slug = slug;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * 名前
     */
    public @Nonnull String name() {
      return this.name;
    }

    /**
     * スラッグ
     */
    public @Nullable String slug() {
      return this.slug;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], slug);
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
         && (this.slug == null ? that.slug == null : this.slug.equals(that.slug));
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
        h ^= (slug == null) ? 0 : slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mappers because every field of Owner is a plain scalar.
     */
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

  /**
   * ユーザ
   */
  public static class User {
    /**
     * permissionRoleMapMasterId takes the communityId variable as its argument, so the value
     * refers to the community this query asks about; it is optional and read as an Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("imageFullPath", "imageFullPath", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("permissionRoleMapMasterId", "permissionRoleMapMasterId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
        .build())
      .build(), true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String id;

    final @Nonnull String name;

    final @Nullable String slug;

    final @Nullable String imageUserIconFullPath;

    final @Nullable String imageFullPath;

    final @Nullable Integer permissionRoleMapMasterId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@Nonnull String __typename, @Nonnull String id, @Nonnull String name,
        @Nullable String slug, @Nullable String imageUserIconFullPath,
        @Nullable String imageFullPath, @Nullable Integer permissionRoleMapMasterId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.slug = slug;
      this.imageUserIconFullPath = imageUserIconFullPath;
      this.imageFullPath = imageFullPath;
      this.permissionRoleMapMasterId = permissionRoleMapMasterId;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * ID
     */
    public @Nonnull String id() {
      return this.id;
    }

    /**
     * 名前
     */
    public @Nonnull String name() {
      return this.name;
    }

    /**
     * スラッグ
     */
    public @Nullable String slug() {
      return this.slug;
    }

    /**
     * ユーザーアイコン画像フルパス
     */
    public @Nullable String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    /**
     * 画像フルパス
     */
    public @Nullable String imageFullPath() {
      return this.imageFullPath;
    }

    /**
     * permissionRoleMapMaster ID
     */
    public @Nullable Integer permissionRoleMapMasterId() {
      return this.permissionRoleMapMasterId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], slug);
          writer.writeString($responseFields[4], imageUserIconFullPath);
          writer.writeString($responseFields[5], imageFullPath);
          writer.writeInt($responseFields[6], permissionRoleMapMasterId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "slug=" + slug + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
          + "imageFullPath=" + imageFullPath + ", "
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
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && (this.slug == null ? that.slug == null : this.slug.equals(that.slug))
         && (this.imageUserIconFullPath == null ? that.imageUserIconFullPath == null : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
         && (this.imageFullPath == null ? that.imageFullPath == null : this.imageFullPath.equals(that.imageFullPath))
         && (this.permissionRoleMapMasterId == null ? that.permissionRoleMapMasterId == null : this.permissionRoleMapMasterId.equals(that.permissionRoleMapMasterId));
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
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        h *= 1000003;
        h ^= (imageFullPath == null) ? 0 : imageFullPath.hashCode();
        h *= 1000003;
        h ^= (permissionRoleMapMasterId == null) ? 0 : permissionRoleMapMasterId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads id through the ID custom adapter and the other fields as plain values; User has no
     * nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String imageUserIconFullPath = reader.readString($responseFields[4]);
        final String imageFullPath = reader.readString($responseFields[5]);
        final Integer permissionRoleMapMasterId = reader.readInt($responseFields[6]);
        return new User(__typename, id, name, slug, imageUserIconFullPath, imageFullPath, permissionRoleMapMasterId);
      }
    }
  }

  /**
   * Page情報
   */
  public static class PageInfo {
    /**
     * Only index 0 is read and written directly; the cursors and page flags come from
     * PageInfoFragment via Fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Carries endCursor, hasNextPage, hasPreviousPage and startCursor, the fields listed in the
     * PageInfoFragment text of QUERY_DOCUMENT.
     */
    private final PageInfo.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(@Nonnull String __typename, @Nonnull PageInfo.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public PageInfo.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment fields are merged into this same pageInfo object rather than nested under
          // it.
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

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      final PageInfo.Fragments.Mapper fragmentsFieldMapper = new PageInfo.Fragments.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same reader as PageInfo itself, since the fragment's fields share the pageInfo
        // object.
        final PageInfo.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }

    public static class Fragments {
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      final PageInfoFragment pageInfoFragment;

      /**
       * Requires the fragment, so a PageInfo always exposes its cursors and flags through
       * pageInfoFragment().
       */
      public Fragments(@Nonnull PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");

      }

      /**
       * Page情報
       */
      public @Nonnull PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            PageInfoFragment $pageInfoFragment = pageInfoFragment;
            if ($pageInfoFragment != null) {
              writer.writeFragment($pageInfoFragment.marshaller());
            }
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
        if (o instanceof PageInfo.Fragments) {
          PageInfo.Fragments that = (PageInfo.Fragments) o;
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

      public static final class Mapper implements ResponseFieldMapper<PageInfo.Fragments> {
        /**
         * Keyed on __typename like the channel's fragment mapper; the fragment is read from the
         * current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public PageInfo.Fragments map(ResponseReader reader) {
          final PageInfoFragment pageInfoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PageInfoFragment>() {
            @Override
            public PageInfoFragment read(ResponseReader reader) {
              return pageInfoFragmentFieldMapper.map(reader);
            }
          });
          return new PageInfo.Fragments(pageInfoFragment);
        }
      }
    }
  }

  /**
   * Collects the variables before build(); every setter returns this so calls chain, and a later
   * call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Has no default, so build() rejects a builder whose communityId was never set.
     */
    private @Nonnull String communityId;

    /**
     * The paging inputs start absent, so any that are never set are left out of the request
     * entirely.
     */
    private @Nonnull Input<String> after = Input.absent();

    private @Nonnull Input<String> before = Input.absent();

    private @Nonnull Input<Integer> first = Input.absent();

    private @Nonnull Input<Integer> last = Input.absent();

    Builder() {
    }

    public Builder communityId(@Nonnull String communityId) {
      this.communityId = communityId;
      return this;
    }

    /**
     * fromNullable marks the input as defined even for null, so after(null) sends an explicit null
     * for $after, whereas never calling it leaves the key out.
     */
    public Builder after(@Nullable String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder before(@Nullable String before) {
      this.before = Input.fromNullable(before);
      return this;
    }

    public Builder first(@Nullable Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder last(@Nullable Integer last) {
      this.last = Input.fromNullable(last);
      return this;
    }

    /**
     * The Input forms let a caller pass Input.absent() to clear a value set earlier; the Input
     * itself must not be null.
     */
    public Builder afterInput(@Nonnull Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder beforeInput(@Nonnull Input<String> before) {
      this.before = Utils.checkNotNull(before, "before == null");
      return this;
    }

    public Builder firstInput(@Nonnull Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public Builder lastInput(@Nonnull Input<Integer> last) {
      this.last = Utils.checkNotNull(last, "last == null");
      return this;
    }

    /**
     * Example: builder().communityId("c1").first(20).build() gives variables {communityId=c1,
     * first=20}, with after, before and last absent.
     */
    public ActivityLogCommentsQuery build() {
      Utils.checkNotNull(communityId, "communityId == null");
      return new ActivityLogCommentsQuery(communityId, after, before, first, last);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String communityId;

    private final @Nonnull Input<String> after;

    private final @Nonnull Input<String> before;

    private final @Nonnull Input<Integer> first;

    private final @Nonnull Input<Integer> last;

    /**
     * Insertion-ordered, so communityId comes first and the paging keys follow in after, before,
     * first, last order; transient, so it is not serialised with the instance.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only the query's constructor builds these. communityId always goes into the value map, and
     * each paging key only when its Input is defined. Example: after defined as null and first
     * defined as 10 give {communityId=..., after=null, first=10}.
     */
    Variables(@Nonnull String communityId, @Nonnull Input<String> after,
        @Nonnull Input<String> before, @Nonnull Input<Integer> first,
        @Nonnull Input<Integer> last) {
      this.communityId = communityId;
      this.after = after;
      this.before = before;
      this.first = first;
      this.last = last;
      this.valueMap.put("communityId", communityId);
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (before.defined) {
        this.valueMap.put("before", before.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (last.defined) {
        this.valueMap.put("last", last.value);
      }
    }

    /**
     * コミュニティID
     */
    public @Nonnull String communityId() {
      return communityId;
    }

    /**
     * カーソル
     */
    public @Nonnull Input<String> after() {
      return after;
    }

    /**
     * カーソル
     */
    public @Nonnull Input<String> before() {
      return before;
    }

    /**
     * 取得件数
     */
    public @Nonnull Input<Integer> first() {
      return first;
    }

    /**
     * 取得件数
     */
    public @Nonnull Input<Integer> last() {
      return last;
    }

    /**
     * Read-only view; the backing map is filled in the constructor and not changed afterwards.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables object for the request body. The defined checks mirror the value map,
     * so absent inputs produce no key at all; communityId goes through the ID custom type adapter,
     * while the paging values are written as a plain string or int.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("communityId", CustomType.ID, communityId);
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (before.defined) {
            writer.writeString("before", before.value);
          }
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
          if (last.defined) {
            writer.writeInt("last", last.value);
          }
        }
      };
    }
  }
}
