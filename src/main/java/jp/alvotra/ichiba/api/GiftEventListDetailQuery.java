/*
 * Builds and decodes a GraphQL query that fetches one gifting record by id, along with its images,
 * community, owner, latest comment and reports. The constructor or Builder requires a non-null id,
 * which is stored in Variables and written into the request as an ID scalar. On a response, parse
 * passes the bytes to SimpleOperationResponseParser with Data.Mapper. That mapper walks
 * CommunityGifting and its nested types; each reads its $responseFields entries by index and
 * rejects nulls where its constructor requires values. Each type pairs that Mapper with a
 * marshaller that writes the same fields in the same order, and caches toString and hashCode after
 * first use.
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
import java.util.List;
import java.util.Map;

import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GiftEventListDetailQuery implements Query<GiftEventListDetailQuery.Data, GiftEventListDetailQuery.Data, GiftEventListDetailQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(). It travels with QUERY_DOCUMENT, so changing the
   * query text without updating this value leaves the two mismatched.
   */
  public static final String OPERATION_ID = "9e0c1849bb4e353b50da119f6ae1258f9714aa4081edb46815451f0192f2e57f";

  /**
   * The selection asks for a user object in two places with different fields. Under
   * latestTokensComment it includes imageUserIconFullPath; under reports it asks only for id. That
   * is why two separate classes, User and User1, exist below. Any field added here also needs a
   * $responseFields entry, a constructor parameter, and a Mapper line and a marshaller line in the
   * matching class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GiftEventListDetail($id: ID!) {\n"
        + "  communityGifting(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    giftingTokensSum\n"
        + "    shareUrl\n"
        + "    shareText\n"
        + "    images {\n"
        + "      __typename\n"
        + "      image\n"
        + "    }\n"
        + "    community {\n"
        + "      __typename\n"
        + "      id\n"
        + "      ownerId\n"
        + "    }\n"
        + "    owner {\n"
        + "      __typename\n"
        + "      id\n"
        + "      image\n"
        + "      name\n"
        + "      job\n"
        + "    }\n"
        + "    dueAt\n"
        + "    title\n"
        + "    description\n"
        + "    latestTokensComment {\n"
        + "      __typename\n"
        + "      id\n"
        + "      body\n"
        + "      user {\n"
        + "        __typename\n"
        + "        id\n"
        + "        imageUserIconFullPath\n"
        + "      }\n"
        + "    }\n"
        + "    giftingTokensUserCount\n"
        + "    giftable\n"
        + "    reports {\n"
        + "      __typename\n"
        + "      id\n"
        + "      createdAt\n"
        + "      user {\n"
        + "        __typename\n"
        + "        id\n"
        + "      }\n"
        + "      body\n"
        + "      bodyHtml\n"
        + "      image\n"
        + "      replyCount\n"
        + "      likeCount\n"
        + "      isAlreadyLiked\n"
        + "      reportingUrl\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GiftEventListDetail";
    }
  };

  /**
   * The only per-instance state, assigned once in the constructor.
   */
  private final GiftEventListDetailQuery.Variables variables;

  /**
   * Null is rejected here, so Variables never holds a null id. Builder.build() repeats the same
   * check before delegating.
   */
  public GiftEventListDetailQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GiftEventListDetailQuery.Variables(id);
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
   * Data serves as both the raw and the wrapped type, so this returns its argument unchanged.
   */
  @Override
  public GiftEventListDetailQuery.Data wrapData(GiftEventListDetailQuery.Data data) {
    return data;
  }

  @Override
  public GiftEventListDetailQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call yields a new Data.Mapper, which creates its chain of child mappers once when it is
   * constructed.
   */
  @Override
  public ResponseFieldMapper<GiftEventListDetailQuery.Data> responseFieldMapper() {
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
   * Every parse overload ends here. The parser reads the JSON and builds Data through
   * responseFieldMapper(), using scalarTypeAdapters for the ID scalar.
   */
  @Override
  public Response<GiftEventListDetailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GiftEventListDetailQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the byte string in an okio Buffer so the stream-based overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GiftEventListDetailQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GiftEventListDetailQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true send the full query text and do not use automatic persisted
    // queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards both flags, leaving the choice between query text and persisted-query data to the
    // caller.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A mutable builder. id may be set repeatedly and the last call wins; null is rejected only in
   * build().
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public GiftEventListDetailQuery build() {
      // A Builder on which id() was never called fails here, before any query object exists.
      Utils.checkNotNull(id, "id == null");
      return new GiftEventListDetailQuery(id);
    }
  }

  /**
   * Stores the one variable as a typed field and under the key "id" in valueMap. That key must
   * match $id in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * transient excludes the map from Java serialization. LinkedHashMap keeps insertion order,
     * though there is only one key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot modify the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Serialized as the ID custom scalar to match the $id: ID! declaration. The key here and
          // the map key above must stay identical.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only argument of the communityGifting field, id, refers to the query variable named id
     * rather than a literal. The map {kind: Variable, variableName: id} is resolved against
     * Variables at run time. The field is flagged nullable, so Data accepts a null
     * communityGifting.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("communityGifting", "communityGifting", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CommunityGifting communityGifting;

    /**
     * Filled on first use. volatile lets one thread see a value stored by another, and concurrent
     * first calls each compute the value and store it.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CommunityGifting communityGifting) {
      this.communityGifting = communityGifting;
    }

    public CommunityGifting communityGifting() {
      return this.communityGifting;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null communityGifting is written as a null object, so marshaller() is never called
          // on null.
          writer.writeObject($responseFields[0], Data.this.communityGifting != null ? Data.this.communityGifting.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "communityGifting=" + communityGifting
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
        return ((this.communityGifting == null) ? (that.communityGifting == null) : this.communityGifting.equals(that.communityGifting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With communityGifting null, h = 1 * 1000003 ^ 0 = 1000003. Otherwise h is 1000003 XOR the
      // child's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (communityGifting == null) ? 0 : communityGifting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for every map() call.
       */
      final CommunityGifting.Mapper communityGiftingFieldMapper = new CommunityGifting.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CommunityGifting communityGifting = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CommunityGifting>() {
          @Override
          public CommunityGifting read(ResponseReader reader) {
            return communityGiftingFieldMapper.map(reader);
          }
        });
        return new Data(communityGifting);
      }
    }
  }

  /**
   * The root object of the response. __typename, id, community and owner are required, and the
   * other eleven fields may be null, which is why the numeric and flag fields are boxed Integer
   * and Boolean.
   */
  public static class CommunityGifting {
    /**
     * Fifteen entries at indices 0 to 14. The marshaller and the Mapper both address them by
     * index, so inserting a field shifts every later index in both. community and owner are the
     * only object fields marked non-null (false), matching the constructor checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("giftingTokensSum", "giftingTokensSum", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shareUrl", "shareUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shareText", "shareText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("community", "community", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dueAt", "dueAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("latestTokensComment", "latestTokensComment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("giftingTokensUserCount", "giftingTokensUserCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("giftable", "giftable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reports", "reports", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Integer giftingTokensSum;

    final String shareUrl;

    final String shareText;

    final List<Image> images;

    /**
     * Always non-null once constructed, so code below calls its methods without a null check.
     */
    final Community community;

    final Owner owner;

    final String dueAt;

    final String title;

    final String description;

    /**
     * May be null. Every use below checks for null before calling its marshaller, equals or
     * hashCode.
     */
    final LatestTokensComment latestTokensComment;

    final Integer giftingTokensUserCount;

    final Boolean giftable;

    /**
     * The list reference is stored as passed, not copied, as are images.
     */
    final List<Report> reports;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * checkNotNull on the four required values makes a response missing any of them fail during
     * mapping, instead of producing a partly filled object.
     */
    public CommunityGifting(String __typename, String id, Integer giftingTokensSum, String shareUrl, String shareText, List<Image> images, Community community, Owner owner, String dueAt, String title, String description, LatestTokensComment latestTokensComment, Integer giftingTokensUserCount, Boolean giftable, List<Report> reports) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.giftingTokensSum = giftingTokensSum;
      this.shareUrl = shareUrl;
      this.shareText = shareText;
      this.images = images;
      this.community = Utils.checkNotNull(community, "community == null");
      this.owner = Utils.checkNotNull(owner, "owner == null");
      this.dueAt = dueAt;
      this.title = title;
      this.description = description;
      this.latestTokensComment = latestTokensComment;
      this.giftingTokensUserCount = giftingTokensUserCount;
      this.giftable = giftable;
      this.reports = reports;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Integer giftingTokensSum() {
      return this.giftingTokensSum;
    }

    public String shareUrl() {
      return this.shareUrl;
    }

    public String shareText() {
      return this.shareText;
    }

    public List<Image> images() {
      return this.images;
    }

    public Community community() {
      return this.community;
    }

    public Owner owner() {
      return this.owner;
    }

    public String dueAt() {
      return this.dueAt;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public LatestTokensComment latestTokensComment() {
      return this.latestTokensComment;
    }

    public Integer giftingTokensUserCount() {
      return this.giftingTokensUserCount;
    }

    public Boolean giftable() {
      return this.giftable;
    }

    public List<Report> reports() {
      return this.reports;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunityGifting.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CommunityGifting.this.id);
          // Integer values go to writeInt boxed, so a null count is passed straight through.
          writer.writeInt($responseFields[2], CommunityGifting.this.giftingTokensSum);
          writer.writeString($responseFields[3], CommunityGifting.this.shareUrl);
          writer.writeString($responseFields[4], CommunityGifting.this.shareText);
          // Each image element's marshaller is called, so list elements must be non-null; the same
          // holds for reports below.
          writer.writeList($responseFields[5], CommunityGifting.this.images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image $item : (List<Image>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // There is no null check here, unlike latestTokensComment below, because the constructor
          // guarantees that community and owner are non-null.
          writer.writeObject($responseFields[6], CommunityGifting.this.community.marshaller());
          writer.writeObject($responseFields[7], CommunityGifting.this.owner.marshaller());
          writer.writeString($responseFields[8], CommunityGifting.this.dueAt);
          writer.writeString($responseFields[9], CommunityGifting.this.title);
          writer.writeString($responseFields[10], CommunityGifting.this.description);
          // latestTokensComment is optional, so a null value is written as a null object.
          writer.writeObject($responseFields[11], CommunityGifting.this.latestTokensComment != null ? CommunityGifting.this.latestTokensComment.marshaller() : null);
          writer.writeInt($responseFields[12], CommunityGifting.this.giftingTokensUserCount);
          writer.writeBoolean($responseFields[13], CommunityGifting.this.giftable);
          writer.writeList($responseFields[14], CommunityGifting.this.reports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Report $item : (List<Report>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Nested values appear through their own cached toString, and lists through List.toString. The
     * whole string is built once and then reused.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommunityGifting{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "giftingTokensSum=" + giftingTokensSum + ", "
          + "shareUrl=" + shareUrl + ", "
          + "shareText=" + shareText + ", "
          + "images=" + images + ", "
          + "community=" + community + ", "
          + "owner=" + owner + ", "
          + "dueAt=" + dueAt + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "latestTokensComment=" + latestTokensComment + ", "
          + "giftingTokensUserCount=" + giftingTokensUserCount + ", "
          + "giftable=" + giftable + ", "
          + "reports=" + reports
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommunityGifting) {
        CommunityGifting that = (CommunityGifting) o;
        // The four required fields are compared with equals directly. The remaining eleven use the
        // null-safe form, in which two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.giftingTokensSum == null) ? (that.giftingTokensSum == null) : this.giftingTokensSum.equals(that.giftingTokensSum))
         && ((this.shareUrl == null) ? (that.shareUrl == null) : this.shareUrl.equals(that.shareUrl))
         && ((this.shareText == null) ? (that.shareText == null) : this.shareText.equals(that.shareText))
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
         && this.community.equals(that.community)
         && this.owner.equals(that.owner)
         && ((this.dueAt == null) ? (that.dueAt == null) : this.dueAt.equals(that.dueAt))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.latestTokensComment == null) ? (that.latestTokensComment == null) : this.latestTokensComment.equals(that.latestTokensComment))
         && ((this.giftingTokensUserCount == null) ? (that.giftingTokensUserCount == null) : this.giftingTokensUserCount.equals(that.giftingTokensUserCount))
         && ((this.giftable == null) ? (that.giftable == null) : this.giftable.equals(that.giftable))
         && ((this.reports == null) ? (that.reports == null) : this.reports.equals(that.reports));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fifteen rounds of multiplying by 1000003 and then XORing, one per field in declaration
      // order. int overflow wraps silently, so the result can be any int, including a negative
      // one. Null fields contribute 0 to the XOR but still take part in the multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (giftingTokensSum == null) ? 0 : giftingTokensSum.hashCode();
        h *= 1000003;
        h ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
        h *= 1000003;
        h ^= (shareText == null) ? 0 : shareText.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= community.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        h *= 1000003;
        h ^= (dueAt == null) ? 0 : dueAt.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (latestTokensComment == null) ? 0 : latestTokensComment.hashCode();
        h *= 1000003;
        h ^= (giftingTokensUserCount == null) ? 0 : giftingTokensUserCount.hashCode();
        h *= 1000003;
        h ^= (giftable == null) ? 0 : giftable.hashCode();
        h *= 1000003;
        h ^= (reports == null) ? 0 : reports.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityGifting> {
      /**
       * Five child mappers, one per nested type, built once per CommunityGifting.Mapper and reused
       * for every element and call.
       */
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final Community.Mapper communityFieldMapper = new Community.Mapper();

      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      final LatestTokensComment.Mapper latestTokensCommentFieldMapper = new LatestTokensComment.Mapper();

      final Report.Mapper reportFieldMapper = new Report.Mapper();

      @Override
      public CommunityGifting map(ResponseReader reader) {
        // Fields are read in index order 0 to 14, and each read uses the same $responseFields
        // entry the marshaller writes with.
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar comes back as Object and is cast to String. An adapter for CustomType.ID
        // that returns another type would throw ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer giftingTokensSum = reader.readInt($responseFields[2]);
        final String shareUrl = reader.readString($responseFields[3]);
        final String shareText = reader.readString($responseFields[4]);
        // Each images entry is read as an object and turned into an Image by the shared
        // imageFieldMapper.
        final List<Image> images = reader.readList($responseFields[5], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        // community and owner are read the same way as the optional object fields. A null that
        // reaches the constructor is rejected there.
        final Community community = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        final Owner owner = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        final String dueAt = reader.readString($responseFields[8]);
        final String title = reader.readString($responseFields[9]);
        final String description = reader.readString($responseFields[10]);
        final LatestTokensComment latestTokensComment = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<LatestTokensComment>() {
          @Override
          public LatestTokensComment read(ResponseReader reader) {
            return latestTokensCommentFieldMapper.map(reader);
          }
        });
        final Integer giftingTokensUserCount = reader.readInt($responseFields[12]);
        final Boolean giftable = reader.readBoolean($responseFields[13]);
        final List<Report> reports = reader.readList($responseFields[14], new ResponseReader.ListReader<Report>() {
          @Override
          public Report read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Report>() {
              @Override
              public Report read(ResponseReader reader) {
                return reportFieldMapper.map(reader);
              }
            });
          }
        });
        // The argument order must match the constructor's parameter list exactly. Several
        // neighbouring parameters share a type (String, Integer), so a swap would still compile.
        return new CommunityGifting(__typename, id, giftingTokensSum, shareUrl, shareText, images, community, owner, dueAt, title, description, latestTokensComment, giftingTokensUserCount, giftable, reports);
      }
    }
  }

  /**
   * Image carries one optional image string per images entry, next to the required __typename.
   */
  public static class Image {
    /**
     * Two entries. Index 1 is nullable, and the marshaller and Mapper rely on that order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(String __typename, String image) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image = image;
    }

    public String __typename() {
      return this.__typename;
    }

    public String image() {
      return this.image;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Image.this.__typename);
          writer.writeString($responseFields[1], Image.this.image);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "image=" + image
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // image is compared null-safely; __typename is compared directly because it is never null.
        return this.__typename.equals(that.__typename)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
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
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings in index order. Image has no child types, so this mapper holds no
     * nested mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image = reader.readString($responseFields[1]);
        return new Image(__typename, image);
      }
    }
  }

  /**
   * Nested in this query with all three fields required, ownerId included. Because nothing is
   * optional, equals and hashCode need no null handling.
   */
  public static class Community {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String ownerId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community(String __typename, String id, String ownerId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.ownerId = Utils.checkNotNull(ownerId, "ownerId == null");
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

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Community.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          // ownerId is written as an ID custom scalar, like id.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Community.this.ownerId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "ownerId=" + ownerId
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
         && this.ownerId.equals(that.ownerId);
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
        h ^= ownerId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Community> {
      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Both identifiers come back as Object and are cast to String, so the ID adapter must
        // yield Strings.
        final String ownerId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Community(__typename, id, ownerId);
      }
    }
  }

  /**
   * Owner requires __typename, id and name; image and job may be null.
   */
  public static class Owner {
    /**
     * The false and true flags match the constructor: entries 0, 1 and 3 are required, and entries
     * 2 and 4 are nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job", "job", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String image;

    final String name;

    final String job;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Owner(String __typename, String id, String image, String name, String job) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.image = image;
      // name is checked like the identifiers, matching its non-null flag in $responseFields.
      this.name = Utils.checkNotNull(name, "name == null");
      this.job = job;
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

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner.this.id);
          writer.writeString($responseFields[2], Owner.this.image);
          writer.writeString($responseFields[3], Owner.this.name);
          writer.writeString($responseFields[4], Owner.this.job);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image=" + image + ", "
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
        // The comparison is mixed: the required id and name are compared directly, and the
        // optional image and job null-safely.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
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
        h ^= (image == null) ? 0 : image.hashCode();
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
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String image = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String job = reader.readString($responseFields[4]);
        return new Owner(__typename, id, image, name, job);
      }
    }
  }

  /**
   * __typename and id are required here; body and the nested User may be null.
   */
  public static class LatestTokensComment {
    /**
     * The user entry is an object field flagged nullable, so it has no constructor check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String body;

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LatestTokensComment(String __typename, String id, String body, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.body = body;
      this.user = user;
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

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], LatestTokensComment.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], LatestTokensComment.this.id);
          writer.writeString($responseFields[2], LatestTokensComment.this.body);
          // user is optional, so a null value is written as a null object instead of calling its
          // marshaller.
          writer.writeObject($responseFields[3], LatestTokensComment.this.user != null ? LatestTokensComment.this.user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LatestTokensComment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "body=" + body + ", "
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
      if (o instanceof LatestTokensComment) {
        LatestTokensComment that = (LatestTokensComment) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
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
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LatestTokensComment> {
      /**
       * One User mapper per LatestTokensComment mapper, reused on each call.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public LatestTokensComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String body = reader.readString($responseFields[2]);
        // The nested user is read through the shared userFieldMapper.
        final User user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new LatestTokensComment(__typename, id, body, user);
      }
    }
  }

  /**
   * The user shape selected under latestTokensComment, with an optional icon path. Report uses
   * User1, whose selection omits that path.
   */
  public static class User {
    /**
     * Three entries. Only imageUserIconFullPath is nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String imageUserIconFullPath;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String id, String imageUserIconFullPath) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.imageUserIconFullPath = imageUserIconFullPath;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User.this.id);
          writer.writeString($responseFields[2], User.this.imageUserIconFullPath);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath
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
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath));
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
        // A null icon path contributes 0 to the final XOR.
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String imageUserIconFullPath = reader.readString($responseFields[2]);
        return new User(__typename, id, imageUserIconFullPath);
      }
    }
  }

  /**
   * One entry of the reports list. __typename and id are required, and the other nine fields,
   * including the nested User1, may be null.
   */
  public static class Report {
    /**
     * Eleven entries at indices 0 to 10, in the order of the reports selection in QUERY_DOCUMENT.
     * The marshaller and Mapper use the same indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bodyHtml", "bodyHtml", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("likeCount", "likeCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAlreadyLiked", "isAlreadyLiked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reportingUrl", "reportingUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String createdAt;

    /**
     * Typed User1, not User, because the reports selection asks only for id.
     */
    final User1 user;

    final String body;

    final String bodyHtml;

    final String image;

    final Integer replyCount;

    final Integer likeCount;

    final Boolean isAlreadyLiked;

    final String reportingUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the first two arguments are checked; all the rest are stored as given, nulls included.
     */
    public Report(String __typename, String id, String createdAt, User1 user, String body, String bodyHtml, String image, Integer replyCount, Integer likeCount, Boolean isAlreadyLiked, String reportingUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createdAt = createdAt;
      this.user = user;
      this.body = body;
      this.bodyHtml = bodyHtml;
      this.image = image;
      this.replyCount = replyCount;
      this.likeCount = likeCount;
      this.isAlreadyLiked = isAlreadyLiked;
      this.reportingUrl = reportingUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public User1 user() {
      return this.user;
    }

    public String body() {
      return this.body;
    }

    public String bodyHtml() {
      return this.bodyHtml;
    }

    public String image() {
      return this.image;
    }

    public Integer replyCount() {
      return this.replyCount;
    }

    public Integer likeCount() {
      return this.likeCount;
    }

    public Boolean isAlreadyLiked() {
      return this.isAlreadyLiked;
    }

    public String reportingUrl() {
      return this.reportingUrl;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Report.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Report.this.id);
          writer.writeString($responseFields[2], Report.this.createdAt);
          // user is optional, so a null value becomes a null object.
          writer.writeObject($responseFields[3], Report.this.user != null ? Report.this.user.marshaller() : null);
          writer.writeString($responseFields[4], Report.this.body);
          writer.writeString($responseFields[5], Report.this.bodyHtml);
          writer.writeString($responseFields[6], Report.this.image);
          // replyCount and likeCount are boxed Integers and may be null; writeInt receives them as
          // they are.
          writer.writeInt($responseFields[7], Report.this.replyCount);
          writer.writeInt($responseFields[8], Report.this.likeCount);
          writer.writeBoolean($responseFields[9], Report.this.isAlreadyLiked);
          writer.writeString($responseFields[10], Report.this.reportingUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Report{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt + ", "
          + "user=" + user + ", "
          + "body=" + body + ", "
          + "bodyHtml=" + bodyHtml + ", "
          + "image=" + image + ", "
          + "replyCount=" + replyCount + ", "
          + "likeCount=" + likeCount + ", "
          + "isAlreadyLiked=" + isAlreadyLiked + ", "
          + "reportingUrl=" + reportingUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Report) {
        Report that = (Report) o;
        // Only __typename and id are compared directly; the other nine fields use the null-safe
        // form.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.bodyHtml == null) ? (that.bodyHtml == null) : this.bodyHtml.equals(that.bodyHtml))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.replyCount == null) ? (that.replyCount == null) : this.replyCount.equals(that.replyCount))
         && ((this.likeCount == null) ? (that.likeCount == null) : this.likeCount.equals(that.likeCount))
         && ((this.isAlreadyLiked == null) ? (that.isAlreadyLiked == null) : this.isAlreadyLiked.equals(that.isAlreadyLiked))
         && ((this.reportingUrl == null) ? (that.reportingUrl == null) : this.reportingUrl.equals(that.reportingUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same scheme with eleven rounds. For the first two rounds, with __typename hash t and
      // id hash i, h = ((1 * 1000003) ^ t) * 1000003 ^ i, wrapping on int overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (bodyHtml == null) ? 0 : bodyHtml.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (replyCount == null) ? 0 : replyCount.hashCode();
        h *= 1000003;
        h ^= (likeCount == null) ? 0 : likeCount.hashCode();
        h *= 1000003;
        h ^= (isAlreadyLiked == null) ? 0 : isAlreadyLiked.hashCode();
        h *= 1000003;
        h ^= (reportingUrl == null) ? 0 : reportingUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Report> {
      /**
       * One User1 mapper per Report mapper, reused for every report in the list.
       */
      final User1.Mapper user1FieldMapper = new User1.Mapper();

      @Override
      public Report map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String createdAt = reader.readString($responseFields[2]);
        // The nested user is read through the shared user1FieldMapper.
        final User1 user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<User1>() {
          @Override
          public User1 read(ResponseReader reader) {
            return user1FieldMapper.map(reader);
          }
        });
        final String body = reader.readString($responseFields[4]);
        final String bodyHtml = reader.readString($responseFields[5]);
        final String image = reader.readString($responseFields[6]);
        final Integer replyCount = reader.readInt($responseFields[7]);
        final Integer likeCount = reader.readInt($responseFields[8]);
        final Boolean isAlreadyLiked = reader.readBoolean($responseFields[9]);
        final String reportingUrl = reader.readString($responseFields[10]);
        // The constructor argument order must match exactly. Several neighbouring parameters are
        // Strings or Integers, so a swap would still compile.
        return new Report(__typename, id, createdAt, user, body, bodyHtml, image, replyCount, likeCount, isAlreadyLiked, reportingUrl);
      }
    }
  }

  /**
   * The smaller user shape under reports, with only __typename and id, both required.
   */
  public static class User1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User1(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User1.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User1.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User1{"
          + "__typename=" + __typename + ", "
          + "id=" + id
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
         && this.id.equals(that.id);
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
        // Only two rounds: ((1 * 1000003) ^ hash(__typename)) * 1000003 ^ hash(id).
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User1> {
      @Override
      public User1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id comes back as Object and is cast to String, as in the other ID reads.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new User1(__typename, id);
      }
    }
  }
}
