/*
 * Describes one GraphQL query that fetches a collection card preview for a single
 * collectionCardSetId and turns the JSON reply into immutable objects. The outer class supplies
 * the minified query text, the operation name and id, the variables, and the parse and
 * request-body methods, all of which hand the real work to the Apollo runtime. On parse,
 * Data.Mapper reads the optional collectionCardPreview object. Its Mapper reads __typename and
 * then lets Fragments.Mapper read the CollectionCardFragment fields from the same JSON level. Each
 * marshaller walks the same tree in the same field order to write it back out.
 */
package jp.alvotra.ichiba.api;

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
import java.util.Map;

import jp.alvotra.ichiba.api.fragment.CollectionCardFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CollectionCardPreviewQuery implements Query<CollectionCardPreviewQuery.Data, CollectionCardPreviewQuery.Data, CollectionCardPreviewQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request-body composer is handed this whole
   * operation and can reach the value through that method.
   */
  public static final String OPERATION_ID = "10da2048f88338f694097154be370da393066c674a8ea56e15c669eb39bf6fd0";

  /**
   * Minified once at class load. The CollectionCardFragment definition must travel in the same
   * document, because the query only refers to it by name through the ...CollectionCardFragment
   * spread.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CollectionCardPreview($collectionCardSetId: ID!) {\n"
        + "  collectionCardPreview(collectionCardSetId: $collectionCardSetId) {\n"
        + "    __typename\n"
        + "    ...CollectionCardFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment CollectionCardFragment on GroupedCollectionCards {\n"
        + "  __typename\n"
        + "  audios {\n"
        + "    __typename\n"
        + "    filePath\n"
        + "  }\n"
        + "  cardName\n"
        + "  cardVariables {\n"
        + "    __typename\n"
        + "    autoCanceledAt\n"
        + "    collectionCardId\n"
        + "    comment\n"
        + "    issuedDate\n"
        + "    price\n"
        + "    purchasedAt\n"
        + "    purchaser {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    seller {\n"
        + "      __typename\n"
        + "      name\n"
        + "      id\n"
        + "    }\n"
        + "    sellerProfit\n"
        + "    serialNumber\n"
        + "    tradeId\n"
        + "  }\n"
        + "  collectionCardSetId\n"
        + "  communityId\n"
        + "  image\n"
        + "  ownerName\n"
        + "  thumbnailImage\n"
        + "  userName\n"
        + "  version\n"
        + "  videos {\n"
        + "    __typename\n"
        + "    filePath\n"
        + "  }\n"
        + "  withAudios\n"
        + "  withVideos\n"
        + "}"
  );

  /**
   * The returned name matches the operation name written in QUERY_DOCUMENT, and one shared
   * instance serves every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CollectionCardPreview";
    }
  };

  private final CollectionCardPreviewQuery.Variables variables;

  /**
   * A null set id is rejected here, so Variables never carries null for the non-null ID! variable
   * of the query text.
   */
  public CollectionCardPreviewQuery(String collectionCardSetId) {
    Utils.checkNotNull(collectionCardSetId, "collectionCardSetId == null");
    variables = new CollectionCardPreviewQuery.Variables(collectionCardSetId);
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
  public CollectionCardPreviewQuery.Data wrapData(CollectionCardPreviewQuery.Data data) {
    return data;
  }

  @Override
  public CollectionCardPreviewQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CollectionCardPreviewQuery.Data> responseFieldMapper() {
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
  public Response<CollectionCardPreviewQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CollectionCardPreviewQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CollectionCardPreviewQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CollectionCardPreviewQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true mean the request is composed without automatic persisted queries
    // and with the full query document, the same as calling the three-argument overload with those
    // values.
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
   * Alternative to the constructor. The set id may be left unset until build(), which applies the
   * same null check as the constructor.
   */
  public static final class Builder {
    private String collectionCardSetId;

    Builder() {
    }

    public Builder collectionCardSetId(String collectionCardSetId) {
      this.collectionCardSetId = collectionCardSetId;
      return this;
    }

    public CollectionCardPreviewQuery build() {
      Utils.checkNotNull(collectionCardSetId, "collectionCardSetId == null");
      return new CollectionCardPreviewQuery(collectionCardSetId);
    }
  }

  /**
   * Holds the single variable twice: as a typed field that marshaller() writes, and as an entry in
   * valueMap for map-based callers.
   */
  public static final class Variables extends Operation.Variables {
    private final String collectionCardSetId;

    /**
     * Filled only in the constructor. valueMap() hands out a read-only view, so callers cannot
     * change the variables after construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String collectionCardSetId) {
      this.collectionCardSetId = collectionCardSetId;
      this.valueMap.put("collectionCardSetId", collectionCardSetId);
    }

    public String collectionCardSetId() {
      return collectionCardSetId;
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
          // Written as the ID custom scalar, so the ID adapter in the ScalarTypeAdapters used for
          // composing decides how the string is encoded.
          writer.writeCustom("collectionCardSetId", CustomType.ID, collectionCardSetId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry at index 0, shared by marshaller() and Mapper. The true flag marks the field as
     * optional, and its argument names the collectionCardSetId operation variable instead of
     * giving a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("collectionCardPreview", "collectionCardPreview", new UnmodifiableMapBuilder<String, Object>(1)
        .put("collectionCardSetId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "collectionCardSetId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no preview; the constructor, equals, hashCode and marshaller()
     * all accept that case.
     */
    final CollectionCardPreview collectionCardPreview;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CollectionCardPreview collectionCardPreview) {
      this.collectionCardPreview = collectionCardPreview;
    }

    public CollectionCardPreview collectionCardPreview() {
      return this.collectionCardPreview;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null preview is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], Data.this.collectionCardPreview != null ? Data.this.collectionCardPreview.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. Two threads racing on the first call may each build the string, but
      // both produce the same text from the same final fields.
      if ($toString == null) {
        $toString = "Data{"
          + "collectionCardPreview=" + collectionCardPreview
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
        return ((this.collectionCardPreview == null) ? (that.collectionCardPreview == null) : this.collectionCardPreview.equals(that.collectionCardPreview));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is memoized. $hashCode is stored before the volatile flag is set, so a thread
      // that sees the flag as true also sees the stored value. With a null preview the result is 1
      // * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (collectionCardPreview == null) ? 0 : collectionCardPreview.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CollectionCardPreview.Mapper collectionCardPreviewFieldMapper = new CollectionCardPreview.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CollectionCardPreview collectionCardPreview = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CollectionCardPreview>() {
          @Override
          public CollectionCardPreview read(ResponseReader reader) {
            return collectionCardPreviewFieldMapper.map(reader);
          }
        });
        return new Data(collectionCardPreview);
      }
    }
  }

  /**
   * The preview object itself has only __typename as a direct field; every card field arrives
   * through the CollectionCardFragment spread at the same JSON level.
   */
  public static class CollectionCardPreview {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CollectionCardPreview(String __typename, Fragments fragments) {
      // Both values are required: __typename is marked non-optional (false) in $responseFields,
      // and a fragment is always built. A missing value throws here rather than later in equals or
      // hashCode.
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
          writer.writeString($responseFields[0], CollectionCardPreview.this.__typename);
          // The fragment writes into the same writer right after __typename, so its fields come
          // out as siblings of __typename and not as a nested object.
          CollectionCardPreview.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CollectionCardPreview{"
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
      if (o instanceof CollectionCardPreview) {
        CollectionCardPreview that = (CollectionCardPreview) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field step multiplies by 1000003 and then XORs in the next field's hash, so field
        // order affects the result. The int multiplication silently wraps on overflow, for example
        // 1000003 * 1000003.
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
     * Groups the fragments spread into the preview. Here that is only CollectionCardFragment,
     * which is required.
     */
    public static class Fragments {
      final CollectionCardFragment collectionCardFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CollectionCardFragment collectionCardFragment) {
        this.collectionCardFragment = Utils.checkNotNull(collectionCardFragment, "collectionCardFragment == null");
      }

      public CollectionCardFragment collectionCardFragment() {
        return this.collectionCardFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(collectionCardFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "collectionCardFragment=" + collectionCardFragment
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
          return this.collectionCardFragment.equals(that.collectionCardFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= collectionCardFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry is keyed on __typename and lists no conditions, so the fragment is
         * read whatever __typename the object carries.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CollectionCardFragment.Mapper collectionCardFragmentFieldMapper = new CollectionCardFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CollectionCardFragment collectionCardFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CollectionCardFragment>() {
            @Override
            public CollectionCardFragment read(ResponseReader reader) {
              return collectionCardFragmentFieldMapper.map(reader);
            }
          });
          // readFragment's result goes straight into the constructor, which throws if it is null.
          return new Fragments(collectionCardFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CollectionCardPreview> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CollectionCardPreview map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads from the same reader rather than a nested one, matching how marshaller() flattens
        // the fragment beside __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CollectionCardPreview(__typename, fragments);
      }
    }
  }
}
