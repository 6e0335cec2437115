/*
 * Builds, sends and decodes one GraphQL query that fetches a category by its slug together with
 * one page of its community categories. A caller makes a CategoryQuery through the constructor or
 * the Builder, which store the required slug and the optional after and first paging inputs in an
 * immutable Variables object. composeRequestBody turns the operation and those variables into a
 * request body, and parse hands a response to SimpleOperationResponseParser, which drives
 * Data.Mapper. Each Mapper reads its own fields in array order and calls the Mapper of the next
 * nested type, down through Category, CommunityCategories, Edge and Node to Community and
 * PageInfo, whose remaining fields are read through fragment classes. Every model type is
 * immutable, has a marshaller that writes it back field by field, and caches its toString and
 * hashCode after the first call.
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

/**
 * A Query whose raw data type and wrapped data type are both Data, so wrapData passes the parsed
 * result through unchanged; Variables carries the inputs that the document binds to $slug, $after
 * and $first.
 */
public final class CategoryQuery implements Query<CategoryQuery.Data, CategoryQuery.Data, CategoryQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it does not depend on the variables, so every
   * instance of this query reports the same value.
   */
  public static final String OPERATION_ID = "4ed4e6a02cd69dae8c57b0113929e5cf970d1bd542761c8d620582ea110f3520";

  /**
   * Minified once, when the class is initialised. The selection set here must match the
   * $responseFields arrays and mappers below, because the mappers read fields by these names. The
   * fragment definitions travel in the same document, so a change to a fragment's selection must
   * also be made in the fragment class that parses it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Category($slug: String!, $after: String, $first: Int) {\n"
        + "  category(slug: $slug) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    communityCategories(after: $after, first: $first) {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          community {\n"
        + "            __typename\n"
        + "            ...CommunityListItemFragment\n"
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
   * One shared instance for all queries of this type; name() returns the same string as the
   * operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Category";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the whole life of a query.
   */
  private final CategoryQuery.Variables variables;

  /**
   * The Input wrappers themselves must be non-null even when a value is left out; pass
   * Input.absent() to omit after or first from the request. Each check throws before Variables is
   * built, so a query with a null argument is never created.
   */
  public CategoryQuery(String slug, Input<String> after, Input<Integer> first) {
    Utils.checkNotNull(slug, "slug == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    variables = new CategoryQuery.Variables(slug, after, first);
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
  public CategoryQuery.Data wrapData(CategoryQuery.Data data) {
    // Identity, because this query uses Data for both the parsed and the wrapped type.
    return data;
  }

  @Override
  public CategoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CategoryQuery.Data> responseFieldMapper() {
    // A fresh root mapper per call; it creates its chain of child mappers once in field
    // initialisers and reuses them for every nested object it reads.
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
  public Response<CategoryQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here; the parser reads the body and uses responseFieldMapper() to
    // build Data from the data section.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CategoryQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a new okio Buffer so the ByteString overloads share the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CategoryQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so no project-specific adapter is supplied for custom
    // scalars such as the CustomType.ID fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CategoryQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags turn automatic persisted queries off and include the full document, as the
    // parameter names of the three-argument overload below show.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, built with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight through to the composer; the other two overloads fix them to
    // false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable collector for the constructor arguments. slug starts null and must be set before
   * build, while after and first start absent so that an unset value produces no variable entry at
   * all.
   */
  public static final class Builder {
    private String slug;

    /**
     * Absent rather than null, because Variables tests defined on this wrapper and would fail on a
     * null one.
     */
    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

    Builder() {
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    /**
     * Wraps the plain value with Input.fromNullable and replaces any earlier after or afterInput
     * setting; to leave after out again, call afterInput with Input.absent().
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
     * Takes the Input wrapper as given, which lets a caller pass an absent input; only a null
     * wrapper is rejected, with a NullPointerException.
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * Same rule as afterInput, applied to the page size.
     */
    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    /**
     * Checks slug here so a missing slug fails at build time; after and first cannot be null at
     * this point because every setter keeps them wrapped.
     */
    public CategoryQuery build() {
      Utils.checkNotNull(slug, "slug == null");
      return new CategoryQuery(slug, after, first);
    }
  }

  /**
   * Immutable set of the three query inputs. valueMap and marshaller() are two views of the same
   * data and must list the same keys under the same rules.
   */
  public static final class Variables extends Operation.Variables {
    private final String slug;

    private final Input<String> after;

    private final Input<Integer> first;

    /**
     * Insertion-ordered, so the map lists slug, then after, then first; marked transient, so Java
     * serialization skips it while keeping the three fields above.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String slug, Input<String> after, Input<Integer> first) {
      this.slug = slug;
      this.after = after;
      this.first = first;
      // slug is always present, since both construction paths reject a null slug.
      this.valueMap.put("slug", slug);
      // A defined input is stored even when its value is null, while an absent one leaves no key;
      // for example, slug "x" with after absent and first defined as 20 gives the map {slug=x,
      // first=20}.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
    }

    public String slug() {
      return slug;
    }

    public Input<String> after() {
      return after;
    }

    public Input<Integer> first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; the backing map is filled only in the constructor, so the view never
      // changes afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys as valueMap, in the same order and under the same defined checks; a
      // new variable has to be added in both places.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("slug", slug);
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (first.defined) {
            // Written as an Int, matching the $first: Int declaration in the document.
            writer.writeInt("first", first.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response; holds the category selected by slug, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One field, category, whose slug argument is bound to the $slug variable rather than to a
     * literal; the true flag marks it optional, which is why Data accepts a null category.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("category", "category", new UnmodifiableMapBuilder<String, Object>(1)
        .put("slug", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "slug")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Category category;

    /**
     * Cached toString result, built on the first call; it stays correct for the object's lifetime
     * because every field it reads is final.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, used only once $hashCodeMemoized is true; the hash is stored before the flag
     * and both are volatile, so a thread that sees the flag set also sees the stored hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Category category) {
      this.category = category;
    }

    public Category category() {
      return this.category;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null category is written as null; otherwise the Category marshaller writes its
          // fields in its own array order.
          writer.writeObject($responseFields[0], Data.this.category != null ? Data.this.category.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "category=" + category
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
        // Two results are equal when both lack a category or their categories are equal field by
        // field.
        return ((this.category == null) ? (that.category == null) : this.category.equals(that.category));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null category this gives h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003,
        // which is cached as the hash.
        int h = 1;
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object; its Category mapper is created once per Data.Mapper and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader for the nested category object to the callback, which
        // delegates to the shared Category.Mapper.
        final Category category = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        return new Data(category);
      }
    }
  }

  public static class Category {
    /**
     * Fields in the order the mapper reads and the marshaller writes them; the code below refers
     * to them by index, so reordering this array changes which field each index means. __typename
     * and id are required (false), name and communityCategories optional (true), and
     * communityCategories takes after and first from the query variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("communityCategories", "communityCategories", new UnmodifiableMapBuilder<String, Object>(2)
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

    final String name;

    final CommunityCategories communityCategories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category(String __typename, String id, String name, CommunityCategories communityCategories) {
      // Required fields are checked here, matching their non-optional declarations, so a response
      // without __typename or id fails during mapping rather than producing a partial Category.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.communityCategories = communityCategories;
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

    public CommunityCategories communityCategories() {
      return this.communityCategories;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Category.this.__typename);
          // The cast holds because index 1 was built with forCustomType; the id goes through the
          // custom-type path rather than being written as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Category.this.id);
          writer.writeString($responseFields[2], Category.this.name);
          // Optional object: null is written as is, otherwise the nested marshaller writes the
          // connection.
          writer.writeObject($responseFields[3], Category.this.communityCategories != null ? Category.this.communityCategories.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "communityCategories=" + communityCategories
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        // __typename and id are compared directly because the constructor forbids null for them;
        // name and communityCategories may be null and then match only another null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.communityCategories == null) ? (that.communityCategories == null) : this.communityCategories.equals(that.communityCategories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies the running value by 1000003 and then XORs in one field, so field
        // order affects the result; a null name or communityCategories contributes 0.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (communityCategories == null) ? 0 : communityCategories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      final CommunityCategories.Mapper communityCategoriesFieldMapper = new CommunityCategories.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom ID value comes back as Object and is cast to String; an adapter that yields
        // another type would raise ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Delegates the nested connection object to the CommunityCategories mapper held by this
        // mapper.
        final CommunityCategories communityCategories = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<CommunityCategories>() {
          @Override
          public CommunityCategories read(ResponseReader reader) {
            return communityCategoriesFieldMapper.map(reader);
          }
        });
        return new Category(__typename, id, name, communityCategories);
      }
    }
  }

  public static class CommunityCategories {
    /**
     * edges is an optional list, while pageInfo is required, so every connection carries paging
     * data even when it has no edges.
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

    public CommunityCategories(String __typename, List<Edge> edges, PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
      // A missing pageInfo fails here instead of producing a connection without paging data.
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
          writer.writeString($responseFields[0], CommunityCategories.this.__typename);
          // The list writer receives the raw list and casts it back to Edge; each element's own
          // marshaller writes it, so elements are expected to be non-null.
          writer.writeList($responseFields[1], CommunityCategories.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null check is needed because the constructor rejects a null pageInfo.
          writer.writeObject($responseFields[2], CommunityCategories.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommunityCategories{"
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
      if (o instanceof CommunityCategories) {
        CommunityCategories that = (CommunityCategories) o;
        // A null edges list equals only another null list; non-null lists are compared element by
        // element in order.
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
        // A null list contributes 0 while an empty list contributes 1, the value List.hashCode
        // gives for no elements, so null and empty edges hash differently, just as equals tells
        // them apart.
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityCategories> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public CommunityCategories map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and handed to the shared Edge mapper, so one
        // Edge.Mapper serves every element and the list keeps the response order.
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
        // Read after edges, following the $responseFields order; the result goes into the
        // constructor, which rejects null.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new CommunityCategories(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One element of the edges list; node is optional, so an edge may carry no node.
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
      // node is stored without a check because its field is declared optional.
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
          // A null node is written as null; otherwise the Node marshaller writes __typename and
          // community.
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
        // Same null-to-null matching as the other optional fields; __typename is never null here.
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
        // A null node contributes 0 after the multiply, so the hash is then 1000003 times the
        // __typename step only.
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
        // Delegates to the Node mapper held by this Edge mapper, which is reused for every edge in
        // the list.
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
   * The node of one edge, holding the community of that entry; community is optional and may be
   * null.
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
      // community is stored without a check because its field is declared optional.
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
          // A null community is written as null; otherwise the Community marshaller writes
          // __typename and then its fragment fields.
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
        // A null community contributes 0, the same rule as the other optional fields.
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
        // Delegates to the Community mapper, which reads both __typename and the fragment fields
        // from the same nested object.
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

  /**
   * A community is its __typename plus a Fragments holder; its array lists only __typename because
   * every other field is read through CommunityListItemFragment.
   */
  public static class Community {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required; the constructor rejects null, so fragments() never returns null.
     */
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
          // The fragment marshaller writes into the same writer, so the fragment's fields sit
          // beside __typename in one object rather than in a nested one.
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
        // fragments is never null, so it is hashed without a null check.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holder for the fragments spread into Community; this query spreads exactly one,
     * CommunityListItemFragment, and it is required.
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
          // Equality and hashing depend only on the fragment object, since it is the only field.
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
         * The fragment is keyed on __typename with an empty condition list, so it is read for
         * every community.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CommunityListItemFragment.Mapper communityListItemFragmentFieldMapper = new CommunityListItemFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment reads the fragment from the same object the community mapper is on, not
          // from a nested field.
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
        // The same reader is passed on, so __typename and the fragment fields are read from one
        // JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Community(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as Community: __typename is read directly, and the paging fields are read through
   * PageInfoFragment.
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
      // Both values are required, so pageInfo().fragments() can be used without null checks.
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
          // Writes the fragment's paging fields into the same object right after __typename.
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

    public static class Fragments {
      /**
       * The only field of this holder, so equality and hashing depend on it alone.
       */
      final PageInfoFragment pageInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PageInfoFragment pageInfoFragment) {
        // The fragment is required; a PageInfo without parsed paging fields cannot be built.
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }

      public PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the paging fields into the current object instead of nesting
            // them.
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
         * The fragment is keyed on __typename with no conditions, so it is read for every
         * PageInfo.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads PageInfoFragment from the same object the PageInfo mapper is on.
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
        // Passes the same reader on, so the paging fields come from the object that supplied
        // __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
