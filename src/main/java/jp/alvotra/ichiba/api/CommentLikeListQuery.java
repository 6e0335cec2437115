/*
 * Describes a GraphQL query that loads one page of likes on a community channel comment. It takes
 * a community id, a comment id, an optional after cursor and an optional first page size. The
 * outer class supplies the minified text, name, id and variables, plus the parse and request-body
 * entry points handed to the Apollo runtime. Parsing descends from Data to
 * CommunityChannelComment, then LikeList, then each Node with its Voter and the PageInfo with its
 * PageInfoFragment; each level is built by its own Mapper from a fixed $responseFields array. The
 * communityId variable feeds both the top-level field and the voter's isLeader, isManager and
 * isFan arguments.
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

public final class CommentLikeListQuery implements Query<CommentLikeListQuery.Data, CommentLikeListQuery.Data, CommentLikeListQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and reachable by the request-body composer through
   * that method.
   */
  public static final String OPERATION_ID = "6a2f440640dfc417042c0cbcea6324e6ea7114ee30a6622ebc62530c627aae09";

  /**
   * Minified once at class load. $after and $first are nullable GraphQL variables, which is why
   * Java models them as Input values, while $communityId and $commentId are required IDs.
   * PageInfoFragment is defined here because pageInfo spreads it by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CommentLikeList($communityId: ID!, $commentId: ID!, $after: String, $first: Int) {\n"
        + "  communityChannelComment(communityId: $communityId, commentId: $commentId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    likeList(after: $after, first: $first) {\n"
        + "      __typename\n"
        + "      nodes {\n"
        + "        __typename\n"
        + "        voter {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          job\n"
        + "          image\n"
        + "          slug\n"
        + "          isLeader(communityId: $communityId)\n"
        + "          isManager(communityId: $communityId)\n"
        + "          isFan(communityId: $communityId)\n"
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
   * Matches the operation name given in QUERY_DOCUMENT; one shared instance serves every query
   * object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommentLikeList";
    }
  };

  private final CommentLikeListQuery.Variables variables;

  /**
   * The Input wrappers must be non-null even when there is no value. To leave a paging variable
   * out, pass Input.absent() rather than null.
   */
  public CommentLikeListQuery(String communityId, String commentId, Input<String> after, Input<Integer> first) {
    Utils.checkNotNull(communityId, "communityId == null");
    Utils.checkNotNull(commentId, "commentId == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    variables = new CommentLikeListQuery.Variables(communityId, commentId, after, first);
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
  public CommentLikeListQuery.Data wrapData(CommentLikeListQuery.Data data) {
    return data;
  }

  @Override
  public CommentLikeListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CommentLikeListQuery.Data> responseFieldMapper() {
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
  public Response<CommentLikeListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CommentLikeListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CommentLikeListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CommentLikeListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With false and true the request is composed without automatic persisted queries and with the
    // full query document; the no-argument overload below does the same with the default adapters.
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
   * The two IDs are checked only in build(). after and first start as Input.absent(), so a query
   * built without setting them sends neither variable.
   */
  public static final class Builder {
    private String communityId;

    private String commentId;

    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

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

    public Builder after(String after) {
      // Input.fromNullable marks the value as defined even when it is null. So after(null) sends
      // an explicit null, whereas never calling after leaves the variable out.
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder first(Integer first) {
      // Same rule as after: first(null) yields a defined Input holding null, which Variables then
      // puts into valueMap and passes to the writer.
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Takes a ready-made Input, for example Input.absent() to undo an earlier after(...) call. A
     * null Input is rejected at once.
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
     * Only the IDs need checking here. The Input fields can never be null, because they start
     * absent, fromNullable always returns an Input, and the Input setters reject null.
     */
    public CommentLikeListQuery build() {
      Utils.checkNotNull(communityId, "communityId == null");
      Utils.checkNotNull(commentId, "commentId == null");
      return new CommentLikeListQuery(communityId, commentId, after, first);
    }
  }

  /**
   * Keeps typed fields for marshaller() and an insertion-ordered valueMap for map-based callers.
   * Both apply the same defined test, so they agree on which variables exist.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityId;

    private final String commentId;

    private final Input<String> after;

    private final Input<Integer> first;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The required IDs are always put; after and first are put only when defined. Example: built
     * with first(20) and no after, valueMap holds communityId, commentId and first=20, with no
     * after key at all.
     */
    Variables(String communityId, String commentId, Input<String> after, Input<Integer> first) {
      this.communityId = communityId;
      this.commentId = commentId;
      this.after = after;
      this.first = first;
      this.valueMap.put("communityId", communityId);
      this.valueMap.put("commentId", commentId);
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

    public String commentId() {
      return commentId;
    }

    public Input<String> after() {
      return after;
    }

    public Input<Integer> first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both IDs go through the ID custom-scalar adapter. after and first use plain string and
          // int writers, and an absent Input writes nothing, so that variable is missing from the
          // request body.
          writer.writeCustom("communityId", CustomType.ID, communityId);
          writer.writeCustom("commentId", CustomType.ID, commentId);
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
     * One optional object field (the true flag). Its two arguments point by name to the
     * communityId and commentId operation variables rather than carrying literal values.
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

    /**
     * Null when the server sends null for the comment; the constructor, equals, hashCode and
     * marshaller() all allow it.
     */
    final CommunityChannelComment communityChannelComment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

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
          // A null comment is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], Data.this.communityChannelComment != null ? Data.this.communityChannelComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call. A race on that first call only builds the same text twice,
        // since every field it reads is final.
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
        return ((this.communityChannelComment == null) ? (that.communityChannelComment == null) : this.communityChannelComment.equals(that.communityChannelComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set after $hashCode is stored, so a thread that sees it as true reads a
      // complete value. With a null comment the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (communityChannelComment == null) ? 0 : communityChannelComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CommunityChannelComment.Mapper communityChannelCommentFieldMapper = new CommunityChannelComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested JSON object is handed to communityChannelCommentFieldMapper; because the
        // field is optional, the result may be null and is passed on as is.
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
     * The indices matter: 0 is __typename, 1 is the ID custom scalar, and 2 is the optional
     * likeList, whose after and first arguments read the paging variables. marshaller() and Mapper
     * address these entries by position, so reordering the array breaks both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("likeList", "likeList", new UnmodifiableMapBuilder<String, Object>(2)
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

    final LikeList likeList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommunityChannelComment(String __typename, String id, LikeList likeList) {
      // __typename and id must be present, while likeList may be null, matching the optional flag
      // on entry 2.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.likeList = likeList;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public LikeList likeList() {
      return this.likeList;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunityChannelComment.this.__typename);
          // Entry 1 was built with forCustomType, so the cast to CustomTypeField holds, and the ID
          // adapter then encodes the string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CommunityChannelComment.this.id);
          writer.writeObject($responseFields[2], CommunityChannelComment.this.likeList != null ? CommunityChannelComment.this.likeList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommunityChannelComment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "likeList=" + likeList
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
        // The required fields are compared directly because the constructor guarantees they are
        // non-null. likeList goes through a null-aware comparison, so two comments both lacking a
        // list compare equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.likeList == null) ? (that.likeList == null) : this.likeList.equals(that.likeList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next hash. With a null likeList the
        // final step is h * 1000003 ^ 0, so a missing list still shifts the result through the
        // multiply.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (likeList == null) ? 0 : likeList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityChannelComment> {
      final LikeList.Mapper likeListFieldMapper = new LikeList.Mapper();

      @Override
      public CommunityChannelComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar is read through the adapters given to parse and cast to String. An adapter
        // registered for ID that yields another Java type would make this cast throw
        // ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final LikeList likeList = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<LikeList>() {
          @Override
          public LikeList read(ResponseReader reader) {
            return likeListFieldMapper.map(reader);
          }
        });
        return new CommunityChannelComment(__typename, id, likeList);
      }
    }
  }

  /**
   * One page of likes: nodes is optional and may be null, while pageInfo is required (false flag)
   * and rejected by the constructor if it is null.
   */
  public static class LikeList {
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

    public LikeList(String __typename, List<Node> nodes, PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = nodes;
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
          writer.writeString($responseFields[0], LikeList.this.__typename);
          // Each Node is written as a nested object through its own marshaller, in the order the
          // list holds them.
          writer.writeList($responseFields[1], LikeList.this.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Node $item : (List<Node>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // pageInfo is marshalled without a null check because the constructor guarantees it is
          // present.
          writer.writeObject($responseFields[2], LikeList.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LikeList{"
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
      if (o instanceof LikeList) {
        LikeList that = (LikeList) o;
        // nodes is compared with List.equals, so two pages are equal only when their nodes match
        // element by element in the same order.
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
        // A null nodes list contributes 0 here, so it hashes differently from an empty list, whose
        // List.hashCode is 1.
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LikeList> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public LikeList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and built by the single shared nodeFieldMapper.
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
        // A required object. A null pageInfo ends in a NullPointerException, at the latest in the
        // LikeList constructor.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new LikeList(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * One like entry: its __typename plus the optional voter who gave the like.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("voter", "voter", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Voter voter;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Voter voter) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The voter is optional in $responseFields, so null is stored without a check; equals,
      // hashCode and marshaller() treat it as a valid value.
      this.voter = voter;
    }

    public String __typename() {
      return this.__typename;
    }

    public Voter voter() {
      return this.voter;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Node.this.__typename);
          writer.writeObject($responseFields[1], Node.this.voter != null ? Node.this.voter.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "voter=" + voter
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
         && ((this.voter == null) ? (that.voter == null) : this.voter.equals(that.voter));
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
        h ^= (voter == null) ? 0 : voter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Voter.Mapper voterFieldMapper = new Voter.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null voter in the JSON simply yields a null Voter here, which the Node constructor
        // accepts.
        final Voter voter = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Voter>() {
          @Override
          public Voter read(ResponseReader reader) {
            return voterFieldMapper.map(reader);
          }
        });
        return new Node(__typename, voter);
      }
    }
  }

  public static class Voter {
    /**
     * The liking user's profile. id and name are required; job, image, slug and the three role
     * flags are optional. isLeader, isManager and isFan each take communityId from the operation
     * variables, so they describe the voter's role in the same community in which the comment is
     * looked up.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job", "job", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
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
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String job;

    final String image;

    final String slug;

    final Boolean isLeader;

    final Boolean isManager;

    final Boolean isFan;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Voter(String __typename, String id, String name, String job, String image, String slug, Boolean isLeader, Boolean isManager, Boolean isFan) {
      // Only __typename, id and name are checked, matching the three entries marked non-optional
      // (false) in $responseFields; the other six may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.job = job;
      this.image = image;
      this.slug = slug;
      this.isLeader = isLeader;
      this.isManager = isManager;
      this.isFan = isFan;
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

    public String job() {
      return this.job;
    }

    public String image() {
      return this.image;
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

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the exact index order of $responseFields. Adding a field
          // therefore means updating the array, this method and Mapper together, with the same
          // positions.
          writer.writeString($responseFields[0], Voter.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Voter.this.id);
          writer.writeString($responseFields[2], Voter.this.name);
          writer.writeString($responseFields[3], Voter.this.job);
          writer.writeString($responseFields[4], Voter.this.image);
          writer.writeString($responseFields[5], Voter.this.slug);
          writer.writeBoolean($responseFields[6], Voter.this.isLeader);
          writer.writeBoolean($responseFields[7], Voter.this.isManager);
          writer.writeBoolean($responseFields[8], Voter.this.isFan);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Voter{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "job=" + job + ", "
          + "image=" + image + ", "
          + "slug=" + slug + ", "
          + "isLeader=" + isLeader + ", "
          + "isManager=" + isManager + ", "
          + "isFan=" + isFan
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Voter) {
        Voter that = (Voter) o;
        // Three required strings are compared directly; the six optional fields use null-aware
        // comparisons, so two voters whose job is null in both still compare equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.job == null) ? (that.job == null) : this.job.equals(that.job))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.isLeader == null) ? (that.isLeader == null) : this.isLeader.equals(that.isLeader))
         && ((this.isManager == null) ? (that.isManager == null) : this.isManager.equals(that.isManager))
         && ((this.isFan == null) ? (that.isFan == null) : this.isFan.equals(that.isFan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Nine rounds of multiplying by 1000003 and XORing in one field's hash, with 0 for each
        // null optional field. A voter with no job and one with job set to a string whose hashCode
        // is 0 therefore hash alike, and equals then tells them apart.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (job == null) ? 0 : job.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (isLeader == null) ? 0 : isLeader.hashCode();
        h *= 1000003;
        h ^= (isManager == null) ? 0 : isManager.hashCode();
        h *= 1000003;
        h ^= (isFan == null) ? 0 : isFan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Voter> {
      @Override
      public Voter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same ID cast as in CommunityChannelComment: it relies on the ID adapter producing a
        // String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String job = reader.readString($responseFields[3]);
        final String image = reader.readString($responseFields[4]);
        final String slug = reader.readString($responseFields[5]);
        // The role flags are read as Boolean objects; a null from the server stays null instead of
        // becoming false.
        final Boolean isLeader = reader.readBoolean($responseFields[6]);
        final Boolean isManager = reader.readBoolean($responseFields[7]);
        final Boolean isFan = reader.readBoolean($responseFields[8]);
        return new Voter(__typename, id, name, job, image, slug, isLeader, isManager, isFan);
      }
    }
  }

  public static class PageInfo {
    /**
     * Cursor data for the like list. Its cursor and page flags come only through PageInfoFragment,
     * which is spread at the same level as __typename.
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
      // Both values are required; a missing __typename or fragment throws here, which keeps equals
      // and hashCode free of null checks.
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
          // The fragment writes into the same writer after __typename, so the cursor fields are
          // flattened beside it rather than nested.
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
     * Holds the fragments spread into PageInfo. Here that is only PageInfoFragment, which is
     * required.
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
         * Keyed on __typename with no conditions, so the fragment is read whatever __typename the
         * page info carries.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PageInfoFragment pageInfoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PageInfoFragment>() {
            @Override
            public PageInfoFragment read(ResponseReader reader) {
              return pageInfoFragmentFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment, so a failed fragment read surfaces as an
          // exception here.
          return new Fragments(pageInfoFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads from the same reader rather than a nested one, mirroring how marshaller() writes
        // the fragment beside __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
