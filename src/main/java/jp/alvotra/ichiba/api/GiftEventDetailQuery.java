/*
 * Builds and decodes a GraphQL query that fetches one community, chosen by its id, with its
 * gifting projects and each project's detail entries. A caller creates the query through the
 * constructor or the Builder, and both demand a non-null communityId. That value is stored in
 * Variables and written into the request body by composeRequestBody. A response goes through
 * parse, which hands the bytes to SimpleOperationResponseParser together with responseFieldMapper.
 * Data.Mapper then descends through Community, GiftingProject and Detail, each reading its
 * $responseFields array in index order, and each class also has a marshaller that writes the same
 * fields back in the same order.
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

public final class GiftEventDetailQuery implements Query<GiftEventDetailQuery.Data, GiftEventDetailQuery.Data, GiftEventDetailQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(). It is paired with QUERY_DOCUMENT, so editing the
   * query text without updating this value leaves the two out of step.
   */
  public static final String OPERATION_ID = "15a36a3d5feeaeffc4c7768785c92e6c9691ae7edba4c33f6f77c86c9af5b711";

  /**
   * Minified once, when the class loads. Every field selected here must match an entry in the
   * $responseFields arrays below, because the mappers read only those entries. __typename is
   * selected at each level because every nested constructor rejects a null __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GiftEventDetail($communityId: ID!) {\n"
        + "  community(communityId: $communityId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    giftingProjects {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      headerImage\n"
        + "      details {\n"
        + "        __typename\n"
        + "        detailText\n"
        + "        image\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, returned by name() for every query object of this class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GiftEventDetail";
    }
  };

  /**
   * The only per-instance state. It is set once in the constructor and never replaced.
   */
  private final GiftEventDetailQuery.Variables variables;

  /**
   * Null is rejected here, so Variables and the request body never carry a null communityId.
   * Builder.build() runs the same check before it calls this constructor.
   */
  public GiftEventDetailQuery(String communityId) {
    Utils.checkNotNull(communityId, "communityId == null");
    variables = new GiftEventDetailQuery.Variables(communityId);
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
   * Data is both the raw and the wrapped type in this Query's type parameters, so wrapping returns
   * the argument unchanged.
   */
  @Override
  public GiftEventDetailQuery.Data wrapData(GiftEventDetailQuery.Data data) {
    return data;
  }

  @Override
  public GiftEventDetailQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. That mapper builds its child mappers once and reuses them
   * for every object it maps.
   */
  @Override
  public ResponseFieldMapper<GiftEventDetailQuery.Data> responseFieldMapper() {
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
   * All four parse overloads end here. The parser reads the JSON and builds Data through
   * responseFieldMapper(), and scalarTypeAdapters supplies the conversion for the ID custom
   * scalar.
   */
  @Override
  public Response<GiftEventDetailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GiftEventDetailQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the stream-based overload can do the work unchanged.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GiftEventDetailQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GiftEventDetailQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true mean no automatic persisted-query mode, with the full query text
    // included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged, so the caller decides whether the body carries the
    // query text, the persisted-query data, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A mutable helper. communityId can be set any number of times and the last value wins; nothing
   * is checked until build().
   */
  public static final class Builder {
    private String communityId;

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    public GiftEventDetailQuery build() {
      // A missing communityId is reported at build time. A Builder on which communityId() was
      // never called fails at this line.
      Utils.checkNotNull(communityId, "communityId == null");
      return new GiftEventDetailQuery(communityId);
    }
  }

  /**
   * Holds the single query variable twice: as a field for the typed accessor, and in a map keyed
   * by its GraphQL name for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String communityId;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps keys in insertion
     * order, and here there is only one key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityId) {
      this.communityId = communityId;
      this.valueMap.put("communityId", communityId);
    }

    public String communityId() {
      return communityId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar to match the $communityId: ID! declaration in
          // QUERY_DOCUMENT. The key must equal the variable name used there.
          writer.writeCustom("communityId", CustomType.ID, communityId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The community field takes one argument whose value is a variable reference, not a literal.
     * communityId is bound to {kind: Variable, variableName: communityId}, which is resolved from
     * Variables when the query runs. The true flag marks the field nullable, matching the
     * unchecked community field in the constructor below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("community", "community", new UnmodifiableMapBuilder<String, Object>(1)
        .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Community community;

    /**
     * These caches are filled on first use, and volatile makes a value stored by one thread
     * visible to others. Two threads racing on the first call both compute the result and store
     * it.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a thread that reads true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Community community) {
      this.community = community;
    }

    public Community community() {
      return this.community;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null community is written as a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[0], Data.this.community != null ? Data.this.community.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.community == null) ? (that.community == null) : this.community.equals(that.community));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // All classes here share this hash scheme. It starts at 1, then for each field it multiplies
      // by 1000003 and XORs the field's hash, using 0 for null. With community null the result is
      // 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (community == null) ? 0 : community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every call to map().
       */
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader adapts the library's object-reading callback to the typed Community
        // mapper.
        final Community community = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        return new Data(community);
      }
    }
  }

  /**
   * __typename and id must be non-null, while giftingProjects may be null.
   */
  public static class Community {
    /**
     * Index order matters. marshaller() and Mapper address these entries by position 0 to 2, so
     * adding or reordering a field means updating both. The false and true flags mark id as
     * required and giftingProjects as nullable, as the constructor enforces.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("giftingProjects", "giftingProjects", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final List<GiftingProject> giftingProjects;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community(String __typename, String id, List<GiftingProject> giftingProjects) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // The list reference is stored as passed, not copied. The cached toString and hashCode
      // reflect the list's contents at their first call.
      this.giftingProjects = giftingProjects;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public List<GiftingProject> giftingProjects() {
      return this.giftingProjects;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Community.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          // Each project is written through its own marshaller, so list elements must be non-null.
          writer.writeList($responseFields[2], Community.this.giftingProjects, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GiftingProject $item : (List<GiftingProject>) items) {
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
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "giftingProjects=" + giftingProjects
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
        // Required fields are compared directly. giftingProjects is compared null-safely and,
        // through List.equals, element by element in order.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.giftingProjects == null) ? (that.giftingProjects == null) : this.giftingProjects.equals(that.giftingProjects));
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
        h ^= (giftingProjects == null) ? 0 : giftingProjects.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Community> {
      final GiftingProject.Mapper giftingProjectFieldMapper = new GiftingProject.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar comes back as Object and is cast to String. The adapter used for
        // CustomType.ID must yield a String, or this cast throws ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Each list item is read as an object and turned into a GiftingProject by the shared
        // giftingProjectFieldMapper.
        final List<GiftingProject> giftingProjects = reader.readList($responseFields[2], new ResponseReader.ListReader<GiftingProject>() {
          @Override
          public GiftingProject read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GiftingProject>() {
              @Override
              public GiftingProject read(ResponseReader reader) {
                return giftingProjectFieldMapper.map(reader);
              }
            });
          }
        });
        // checkNotNull in the constructor makes mapping fail if the response lacked __typename or
        // id.
        return new Community(__typename, id, giftingProjects);
      }
    }
  }

  /**
   * Only __typename is required here. id, title, headerImage and details may all be null, unlike
   * Community's id.
   */
  public static class GiftingProject {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("headerImage", "headerImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("details", "details", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final String headerImage;

    final List<Detail> details;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GiftingProject(String __typename, String id, String title, String headerImage, List<Detail> details) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.headerImage = headerImage;
      this.details = details;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String headerImage() {
      return this.headerImage;
    }

    public List<Detail> details() {
      return this.details;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], GiftingProject.this.__typename);
          // id may be null at this point, and it is passed to writeCustom as it is.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], GiftingProject.this.id);
          writer.writeString($responseFields[2], GiftingProject.this.title);
          writer.writeString($responseFields[3], GiftingProject.this.headerImage);
          writer.writeList($responseFields[4], GiftingProject.this.details, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Detail $item : (List<Detail>) items) {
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
        $toString = "GiftingProject{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "headerImage=" + headerImage + ", "
          + "details=" + details
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GiftingProject) {
        GiftingProject that = (GiftingProject) o;
        // Every field except __typename is compared null-safely, because only __typename is
        // guaranteed non-null; two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.headerImage == null) ? (that.headerImage == null) : this.headerImage.equals(that.headerImage))
         && ((this.details == null) ? (that.details == null) : this.details.equals(that.details));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (headerImage == null) ? 0 : headerImage.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GiftingProject> {
      /**
       * One Detail mapper per GiftingProject mapper, reused for every details entry of every
       * project it maps.
       */
      final Detail.Mapper detailFieldMapper = new Detail.Mapper();

      @Override
      public GiftingProject map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String headerImage = reader.readString($responseFields[3]);
        final List<Detail> details = reader.readList($responseFields[4], new ResponseReader.ListReader<Detail>() {
          @Override
          public Detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Detail>() {
              @Override
              public Detail read(ResponseReader reader) {
                return detailFieldMapper.map(reader);
              }
            });
          }
        });
        return new GiftingProject(__typename, id, title, headerImage, details);
      }
    }
  }

  /**
   * Holds two optional strings next to the required __typename. detailText, image or both may be
   * null.
   */
  public static class Detail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("detailText", "detailText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String detailText;

    final String image;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Detail(String __typename, String detailText, String image) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.detailText = detailText;
      this.image = image;
    }

    public String __typename() {
      return this.__typename;
    }

    public String detailText() {
      return this.detailText;
    }

    public String image() {
      return this.image;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Detail.this.__typename);
          writer.writeString($responseFields[1], Detail.this.detailText);
          writer.writeString($responseFields[2], Detail.this.image);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Detail{"
          + "__typename=" + __typename + ", "
          + "detailText=" + detailText + ", "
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
      if (o instanceof Detail) {
        Detail that = (Detail) o;
        return this.__typename.equals(that.__typename)
         && ((this.detailText == null) ? (that.detailText == null) : this.detailText.equals(that.detailText))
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
        h ^= (detailText == null) ? 0 : detailText.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Detail> {
      @Override
      public Detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String detailText = reader.readString($responseFields[1]);
        final String image = reader.readString($responseFields[2]);
        // Reads the three strings in index order. There are no nested objects, so no child mappers
        // are needed.
        return new Detail(__typename, detailText, image);
      }
    }
  }
}
