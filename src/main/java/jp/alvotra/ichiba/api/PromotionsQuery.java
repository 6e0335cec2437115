/*
 * Defines one GraphQL read operation that asks for a page of promotions for an inventory string
 * and a community id, with optional cursor and page-size arguments, and turns the reply into
 * immutable value objects. Callers build it with the Builder or the constructor, and both paths
 * end in a Variables object that holds the arguments as Apollo Input values and exposes them as a
 * map and as a marshaller. To send it, the query text, its fixed identifier and those variables go
 * to Apollo's OperationRequestBodyComposer. To receive, the parse methods hand the bytes to
 * SimpleOperationResponseParser, which runs Data.Mapper, then Promotions.Mapper, then the PageInfo
 * and Node mappers and their fragment mappers, each reading its own part of the response tree.
 * Each response class can also write itself back out through marshaller(), and caches its toString
 * and hashCode after their first use.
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
import jp.alvotra.ichiba.api.fragment.PromotionFragment;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromotionsQuery implements Query<PromotionsQuery.Data, PromotionsQuery.Data, PromotionsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and passed to the request composer together with
   * the document.
   */
  public static final String OPERATION_ID = "b8bf2abd2251e60efa760e8162c66ecf577efb7821aea8783091c5a016d42846";

  /**
   * The query text is minified once, when the class loads, and every request reuses that string.
   * Both fragment definitions must stay in this document because the selection sets spread them by
   * name, and a GraphQL server rejects a spread that has no matching fragment definition.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query Promotions($inventory: String!, $communityId: Int!, $after: String, $before: String, $first: Int, $last: Int) {\n"
          + "  promotions(inventory: $inventory, communityId: $communityId, after: $after, before: $before, first: $first, last: $last) {\n"
          + "    __typename\n"
          + "    pageInfo {\n"
          + "      __typename\n"
          + "      ...PageInfoFragment\n"
          + "    }\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      ...PromotionFragment\n"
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
          + "fragment PromotionFragment on Promotion {\n"
          + "  __typename\n"
          + "  link\n"
          + "  imageUrl\n"
          + "}"
  );

  /**
   * Name reported for the operation; it matches the name that follows the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "Promotions";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same arguments.
   */
  private final PromotionsQuery.Variables variables;

  /**
   * Required arguments arrive as plain values and optional ones as Input wrappers, so a caller can
   * tell an argument left out (Input.absent()) from one sent as null. communityId is a primitive
   * and cannot be null, and every wrapper must be non-null even when the value inside it is
   * absent.
   */
  public PromotionsQuery(@NotNull String inventory, int communityId, @NotNull Input<String> after,
      @NotNull Input<String> before, @NotNull Input<Integer> first, @NotNull Input<Integer> last) {
    // These checks fail fast on a null reference before Variables is built, because Variables
    // reads the defined flag of each Input and would otherwise fail later with a less clear error.
    Utils.checkNotNull(inventory, "inventory == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(before, "before == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(last, "last == null");
    variables = new PromotionsQuery.Variables(inventory, communityId, after, before, first, last);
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
   * Data is both the raw type and the wrapped type here, so the parsed value is returned
   * unchanged.
   */
  @Override
  public PromotionsQuery.Data wrapData(PromotionsQuery.Data data) {
    return data;
  }

  @Override
  public PromotionsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. The parser uses it as the root, and from it the
   * Promotions, PageInfo and Node mappers are reached.
   */
  @Override
  public ResponseFieldMapper<PromotionsQuery.Data> responseFieldMapper() {
    return new PromotionsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here. This one reads the JSON reply from the source and maps its data
   * through responseFieldMapper(). The ByteString forms first wrap the bytes, and the forms
   * without an adapter argument use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<PromotionsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PromotionsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // A new okio Buffer holding the bytes supplies the BufferedSource that the overload above
    // needs.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PromotionsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PromotionsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Turns off automatic persisted queries and includes the full query document, the same choice
   * the no-argument overload makes; the three-argument overload lets the caller choose both flags.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects arguments through setters that return the builder, so calls can chain. Values may be
   * set in any order, and a later call replaces an earlier one. Optional arguments start as
   * Input.absent(), so any never set are left out of both the variables map and the request.
   */
  public static final class Builder {
    /**
     * Stays null until inventory() is called, and build() refuses to continue while it is null.
     */
    private @NotNull String inventory;

    /**
     * Defaults to 0 when communityId() is never called, since a primitive cannot be absent;
     * build() does not check it.
     */
    private int communityId;

    private @NotNull Input<String> after = Input.absent();

    private @NotNull Input<String> before = Input.absent();

    private @NotNull Input<Integer> first = Input.absent();

    private @NotNull Input<Integer> last = Input.absent();

    Builder() {
    }

    public Builder inventory(@NotNull String inventory) {
      this.inventory = inventory;
      return this;
    }

    public Builder communityId(int communityId) {
      this.communityId = communityId;
      return this;
    }

    /**
     * Input.fromNullable marks the argument as defined even when the value is null, so after(null)
     * sends an explicit null rather than leaving the argument out. Use afterInput(Input.absent())
     * to omit it again.
     */
    public Builder after(@Nullable String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder before(@Nullable String before) {
      this.before = Input.fromNullable(before);
      return this;
    }

    /**
     * Same rule as after(): first(null) is sent as an explicit null, not dropped.
     */
    public Builder first(@Nullable Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder last(@Nullable Integer last) {
      this.last = Input.fromNullable(last);
      return this;
    }

    /**
     * Takes a ready-made Input, so the caller can choose absent, a value or an explicit null; the
     * wrapper itself must not be null.
     */
    public Builder afterInput(@NotNull Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder beforeInput(@NotNull Input<String> before) {
      this.before = Utils.checkNotNull(before, "before == null");
      return this;
    }

    public Builder firstInput(@NotNull Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public Builder lastInput(@NotNull Input<Integer> last) {
      this.last = Utils.checkNotNull(last, "last == null");
      return this;
    }

    /**
     * inventory is the only builder field that can still be null here, so it is the only one
     * checked; the constructor repeats the Input checks.
     */
    public PromotionsQuery build() {
      Utils.checkNotNull(inventory, "inventory == null");
      return new PromotionsQuery(inventory, communityId, after, before, first, last);
    }
  }

  /**
   * Immutable holder of the six arguments. It also keeps them in a map, ready for the request
   * composer.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String inventory;

    private final int communityId;

    private final @NotNull Input<String> after;

    private final @NotNull Input<String> before;

    private final @NotNull Input<Integer> first;

    private final @NotNull Input<Integer> last;

    /**
     * Filled in the constructor in a fixed order: inventory, communityId, then each optional
     * argument that is defined. LinkedHashMap keeps that order when the map is read. The field is
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String inventory, int communityId, @NotNull Input<String> after,
        @NotNull Input<String> before, @NotNull Input<Integer> first,
        @NotNull Input<Integer> last) {
      this.inventory = inventory;
      this.communityId = communityId;
      this.after = after;
      this.before = before;
      this.first = first;
      this.last = last;
      // The two required arguments always get a key. For example, inventory "shop", communityId 7
      // and only first set to 20 give the map {inventory=shop, communityId=7, first=20}; after,
      // before and last stay absent and get no key at all.
      this.valueMap.put("inventory", inventory);
      this.valueMap.put("communityId", communityId);
      // Only defined inputs get a key. A defined input that holds null gets a key with a null
      // value, which is not the same as having no key.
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

    public @NotNull String inventory() {
      return inventory;
    }

    public int communityId() {
      return communityId;
    }

    public @NotNull Input<String> after() {
      return after;
    }

    public @NotNull Input<String> before() {
      return before;
    }

    public @NotNull Input<Integer> first() {
      return first;
    }

    public @NotNull Input<Integer> last() {
      return last;
    }

    /**
     * Read-only view over the internal map, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same arguments as valueMap(), in the same order, and skips every optional input
     * that is not defined. A new marshaller is returned on each call, and it reads the final
     * fields directly.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("inventory", inventory);
          writer.writeInt("communityId", communityId);
          if (after.defined) {
            // The null check writes a defined-but-null input as null; the cast is applied only
            // when a value is present.
            writer.writeString("after", after.value != null ? (String) after.value : null);
          }
          if (before.defined) {
            writer.writeString("before", before.value != null ? (String) before.value : null);
          }
          if (first.defined) {
            // writeInt takes the boxed Integer, so a defined null is passed through as null.
            writer.writeInt("first", first.value);
          }
          if (last.defined) {
            writer.writeInt("last", last.value);
          }
        }
      };
    }
  }

  /**
   * The promotions object of the reply: its __typename, a required pageInfo and an optional list
   * of nodes. The mapper reads and the marshaller writes these fields by their position in
   * $responseFields, so the two must agree on its order.
   */
  public static class Promotions {
    /**
     * The optional flag is false for __typename and pageInfo and true for nodes, so only nodes may
     * be missing or null in the reply.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull PageInfo pageInfo;

    final @Nullable List<Node> nodes;

    /**
     * Caches for toString and hashCode. They are volatile so a value computed by one thread is
     * seen by others, and transient so Java serialization skips them. $hashCodeMemoized tells a
     * computed hash of 0 apart from one not yet computed.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and pageInfo are checked for null; nodes may be null when the reply carries no
     * list.
     */
    public Promotions(@NotNull String __typename, @NotNull PageInfo pageInfo,
        @Nullable List<Node> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.nodes = nodes;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull PageInfo pageInfo() {
      return this.pageInfo;
    }

    public @Nullable List<Node> nodes() {
      return this.nodes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo.marshaller());
          // writeList receives the nodes list, which may be null, and calls back to write its
          // items; each item writes itself through its own marshaller, so nested objects are
          // written depth first.
          writer.writeList($responseFields[2], nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast to List<Node>, which holds because the items are the nodes
              // list passed just above.
              for (Node item : (List<Node>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused on later calls.
      if (this.$toString == null) {
        this.$toString = "Promotions{"
            + "__typename=" + __typename + ", "
            + "pageInfo=" + pageInfo + ", "
            + "nodes=" + nodes
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when typename, pageInfo and nodes all match; a null nodes list equals only another
      // null list.
      if (o instanceof Promotions) {
        Promotions that = (Promotions) o;
        return (this.__typename.equals(that.__typename))
            && (this.pageInfo.equals(that.pageInfo))
            && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1 and, for each field, multiplies by 1000003 and then XORs in the
      // field's hash, with a null nodes list counting as 0. Example: if __typename hashes to 5, h
      // goes from 1000003 to 1000003^5 = 1000006; the next multiplication overflows int and wraps
      // before pageInfo's hash is XORed in. The flag is set only after the value is stored, so a
      // thread that sees the flag also sees the hash. Two threads may both compute it, but they
      // store the same value.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.pageInfo.hashCode();
        h *= 1000003;
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Holds one child mapper per nested object, and the same instances serve every node in the
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Promotions> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Promotions map(ResponseReader reader) {
        // Fields are read in $responseFields order: pageInfo as one nested object, and nodes as a
        // list where each item is a nested object mapped by nodeFieldMapper.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        final List<Node> nodes = reader.readList($responseFields[2], new ResponseReader.ListReader<Node>() {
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
        // The constructor's null checks reject a reply where __typename or pageInfo came back
        // null.
        return new Promotions(__typename, pageInfo, nodes);
      }
    }
  }

  /**
   * Page cursor data of the reply: its own __typename plus the PageInfoFragment fields, read from
   * the same object rather than from a nested one.
   */
  public static class PageInfo {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull PromotionsQuery.PageInfo.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(@NotNull String __typename, @NotNull PromotionsQuery.PageInfo.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull PromotionsQuery.PageInfo.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then lets the fragments write their fields into the same writer,
     * which mirrors how the mapper reads them from one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "PageInfo{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when both the typename and the fragment data match.
      if (o instanceof PromotionsQuery.PageInfo) {
        PromotionsQuery.PageInfo that = (PromotionsQuery.PageInfo) o;
        return (this.__typename.equals(that.__typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Promotions.hashCode, over __typename and fragments.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      final PromotionsQuery.PageInfo.Fragments.Mapper fragmentsFieldMapper = new PromotionsQuery.PageInfo.Fragments.Mapper();

      @Override
      public PromotionsQuery.PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on rather than a nested one, so the fragment's fields come
        // from the object whose __typename was just read.
        final PromotionsQuery.PageInfo.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PromotionsQuery.PageInfo(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment that this selection spreads, so the spread's data is reached
     * through pageInfoFragment().
     */
    public static class Fragments {
      final @NotNull PageInfoFragment pageInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }

      public @NotNull PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment write its fields at the current level instead of
            // under a new key.
            final ResponseFieldMarshaller $fieldMarshaller = pageInfoFragment.marshaller();
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
              + "pageInfoFragment=" + pageInfoFragment
              + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PromotionsQuery.PageInfo.Fragments) {
          PromotionsQuery.PageInfo.Fragments that = (PromotionsQuery.PageInfo.Fragments) o;
          return (this.pageInfoFragment.equals(that.pageInfoFragment));
        }
        return false;
      }

      /**
       * Hash is 1000003 XOR the fragment's hash, computed once and cached.
       */
      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.pageInfoFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<PromotionsQuery.PageInfo.Fragments> {
        /**
         * readFragment takes this entry together with the reader below, which maps the fragment
         * from the current object.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public PromotionsQuery.PageInfo.Fragments map(ResponseReader reader) {
          // A null result would be rejected by the Fragments constructor just below.
          final PageInfoFragment pageInfoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PageInfoFragment>() {
            @Override
            public PageInfoFragment read(ResponseReader reader) {
              return pageInfoFragmentFieldMapper.map(reader);
            }
          });
          return new PromotionsQuery.PageInfo.Fragments(pageInfoFragment);
        }
      }
    }
  }

  /**
   * One promotion in the nodes list, laid out like PageInfo: its __typename, followed inline by
   * the fields of PromotionFragment.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull PromotionsQuery.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @NotNull PromotionsQuery.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull PromotionsQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Same write order as PageInfo: __typename first, then the fragment's fields into the same
     * writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Node{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when both the typename and the fragment data match.
      if (o instanceof PromotionsQuery.Node) {
        PromotionsQuery.Node that = (PromotionsQuery.Node) o;
        return (this.__typename.equals(that.__typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme as the other response classes, here over __typename and fragments.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * One instance serves every item of the nodes list, because Promotions.Mapper keeps it in a
     * field.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final PromotionsQuery.Node.Fragments.Mapper fragmentsFieldMapper = new PromotionsQuery.Node.Fragments.Mapper();

      @Override
      public PromotionsQuery.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passing the same reader makes the fragment read from this node's own object.
        final PromotionsQuery.Node.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PromotionsQuery.Node(__typename, fragments);
      }
    }

    /**
     * Holds one node's PromotionFragment data; the constructor rejects a null fragment.
     */
    public static class Fragments {
      final @NotNull PromotionFragment promotionFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PromotionFragment promotionFragment) {
        this.promotionFragment = Utils.checkNotNull(promotionFragment, "promotionFragment == null");
      }

      public @NotNull PromotionFragment promotionFragment() {
        return this.promotionFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // As with PageInfo, the fragment writes its fields at the current level.
            final ResponseFieldMarshaller $fieldMarshaller = promotionFragment.marshaller();
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
              + "promotionFragment=" + promotionFragment
              + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PromotionsQuery.Node.Fragments) {
          PromotionsQuery.Node.Fragments that = (PromotionsQuery.Node.Fragments) o;
          return (this.promotionFragment.equals(that.promotionFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Hash is 1000003 XOR the fragment's hash, computed once and cached.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.promotionFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<PromotionsQuery.Node.Fragments> {
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PromotionFragment.Mapper promotionFragmentFieldMapper = new PromotionFragment.Mapper();

        @Override
        public PromotionsQuery.Node.Fragments map(ResponseReader reader) {
          // Maps the fragment with the shared promotionFragmentFieldMapper, one call per node.
          final PromotionFragment promotionFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PromotionFragment>() {
            @Override
            public PromotionFragment read(ResponseReader reader) {
              return promotionFragmentFieldMapper.map(reader);
            }
          });
          return new PromotionsQuery.Node.Fragments(promotionFragment);
        }
      }
    }
  }

  /**
   * Root of the reply, holding one required promotions object; Data.Mapper is what
   * responseFieldMapper() hands to the parser.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument of promotions is stored as a reference to the variable of the same name (kind
     * Variable) rather than as a literal value, so any reader that needs the argument values
     * resolves them from the operation's variables. The six entries match the six arguments in
     * QUERY_DOCUMENT, and the outer map is sized for six.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("promotions", "promotions", new UnmodifiableMapBuilder<String, Object>(6)
        .put("inventory", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "inventory").build())
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "communityId").build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "after").build())
        .put("before", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "before").build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "first").build())
        .put("last", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "last").build()).build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Promotions promotions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Promotions promotions) {
      // A reply whose promotions field is null fails this check.
      this.promotions = Utils.checkNotNull(promotions, "promotions == null");
    }

    public @NotNull Promotions promotions() {
      return this.promotions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes promotions under its response field, and that object in turn writes pageInfo
          // and nodes.
          writer.writeObject($responseFields[0], promotions.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
            + "promotions=" + promotions
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when the promotions objects are equal, which compares the whole tree below them.
      if (o instanceof PromotionsQuery.Data) {
        PromotionsQuery.Data that = (PromotionsQuery.Data) o;
        return (this.promotions.equals(that.promotions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash is 1000003 XOR the hash of promotions, computed once and cached.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.promotions.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Entry point of response mapping. Its one child mapper builds Promotions, which in turn
     * reaches the PageInfo and Node mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsQuery.Data> {
      final Promotions.Mapper promotionsFieldMapper = new Promotions.Mapper();

      @Override
      public PromotionsQuery.Data map(ResponseReader reader) {
        // promotions is read as a nested object under its own key, unlike the fragments, which are
        // read inline.
        final Promotions promotions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Promotions>() {
          @Override
          public Promotions read(ResponseReader reader) {
            return promotionsFieldMapper.map(reader);
          }
        });
        return new Data(promotions);
      }
    }
  }
}
