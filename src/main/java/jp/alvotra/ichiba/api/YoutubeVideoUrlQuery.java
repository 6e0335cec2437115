/*
 * Builds a GraphQL query that sends one required string variable and turns the reply into a single
 * object with a type name and two optional URL strings. A caller creates the query with the
 * string, either directly or through Builder, and Variables keeps it both as a field and in an
 * ordered map for the request body. composeRequestBody passes this query to
 * OperationRequestBodyComposer. Each parse overload ends in SimpleOperationResponseParser, which
 * uses responseFieldMapper: Data.Mapper reads the top-level object, and YoutubeVideoUrl.Mapper
 * reads its three fields. The response classes are immutable, so their cached toString and
 * hashCode values stay valid.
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YoutubeVideoUrlQuery implements Query<YoutubeVideoUrlQuery.Data, YoutubeVideoUrlQuery.Data, YoutubeVideoUrlQuery.Variables> {
  /**
   * Fixed identifier string that operationId() returns; the composer receives the whole query and
   * can read it there.
   */
  public static final String OPERATION_ID = "2acbaab5852e2bd1d38e02d700187683aa3dc08321947b087540fa45edd9d6b7";

  /**
   * Minified once when the class loads; the field names listed here must match the ResponseField
   * arrays below, or parsing finds no values.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query YoutubeVideoUrl($videoUrl: String!) {\n"
        + "  youtubeVideoUrl(videoUrl: $videoUrl) {\n"
        + "    __typename\n"
        + "    videoEmbedUrl\n"
        + "    videoUrl\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "YoutubeVideoUrl";
    }
  };

  private final YoutubeVideoUrlQuery.Variables variables;

  /**
   * Rejects null here because the package-private Variables constructor does no check of its own.
   */
  public YoutubeVideoUrlQuery(@NotNull String videoUrl) {
    Utils.checkNotNull(videoUrl, "videoUrl == null");
    variables = new YoutubeVideoUrlQuery.Variables(videoUrl);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public YoutubeVideoUrlQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<YoutubeVideoUrlQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call; the mapper holds only a reusable child mapper and no
    // parsed state.
    return new YoutubeVideoUrlQuery.Data.Mapper();
  }

  @NotNull
  public static YoutubeVideoUrlQuery.Builder builder() {
    return new YoutubeVideoUrlQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<YoutubeVideoUrlQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<YoutubeVideoUrlQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing for
    // both input forms.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<YoutubeVideoUrlQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<YoutubeVideoUrlQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true fill the autoPersistQueries and withQueryDocument parameters of the
    // three-argument overload, so this request carries the full query text.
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

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is used as-is, because the query's declared data type and variables type are the same
   * class.
   */
  @Override
  public YoutubeVideoUrlQuery.Data wrapData(YoutubeVideoUrlQuery.Data data) {
    return data;
  }

  public static class YoutubeVideoUrl {
    /**
     * Indices 0 to 2 are shared by marshaller and Mapper, so reordering this array changes which
     * value goes with which field name; only __typename is marked non-nullable (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoEmbedUrl", "videoEmbedUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String videoEmbedUrl;

    @Nullable
    final String videoUrl;

    /**
     * Lazily filled caches, marked transient so serialization leaves them out; because every data
     * field is final, a cached value never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public YoutubeVideoUrl(@NotNull String __typename, @Nullable String videoEmbedUrl,
        @Nullable String videoUrl) {
      // If the server omits __typename, Mapper passes null and this check throws rather than
      // building a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.videoEmbedUrl = videoEmbedUrl;
      this.videoUrl = videoUrl;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String videoEmbedUrl() {
      return this.videoEmbedUrl;
    }

    @Nullable
    public String videoUrl() {
      return this.videoUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the same three fields, in the same order, that Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], videoEmbedUrl);
          writer.writeString($responseFields[2], videoUrl);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at first; they produce equal results, so either
      // assignment is fine.
      if ($toString == null) {
        $toString = "YoutubeVideoUrl{"
          + "__typename=" + __typename + ", "
          + "videoEmbedUrl=" + videoEmbedUrl + ", "
          + "videoUrl=" + videoUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The two URL fields may be null, so each is compared null-aware; __typename never is, so
      // equals is called on it directly.
      if (o instanceof YoutubeVideoUrl) {
        YoutubeVideoUrl that = (YoutubeVideoUrl) o;
        return this.__typename.equals(that.__typename)
         && (this.videoEmbedUrl == null ? that.videoEmbedUrl == null : this.videoEmbedUrl.equals(that.videoEmbedUrl))
         && (this.videoUrl == null ? that.videoUrl == null : this.videoUrl.equals(that.videoUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the flag rather than checking the stored value for zero, because a real hash can be
      // 0. Example with all three hashes at 0: h goes 1, 1000003, 1000003, 1000003 x 1000003
      // (wrapping int overflow), and so on.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null field adds 0 through the XOR, so a null value and a string whose hash is 0 give
        // the same result but are not equal.
        h ^= (videoEmbedUrl == null) ? 0 : videoEmbedUrl.hashCode();
        h *= 1000003;
        h ^= (videoUrl == null) ? 0 : videoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<YoutubeVideoUrl> {
      @Override
      public YoutubeVideoUrl map(ResponseReader reader) {
        // Reads by the shared field descriptors; either URL may come back null, and a null
        // __typename makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String videoEmbedUrl = reader.readString($responseFields[1]);
        final String videoUrl = reader.readString($responseFields[2]);
        return new YoutubeVideoUrl(__typename, videoEmbedUrl, videoUrl);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map links the field's videoUrl argument to the operation variable of the same
     * name (kind Variable), so the value is taken from Variables at request time; false marks the
     * object as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("youtubeVideoUrl", "youtubeVideoUrl", new UnmodifiableMapBuilder<String, Object>(1)
        .put("videoUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoUrl")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final YoutubeVideoUrl youtubeVideoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A reply where youtubeVideoUrl is null fails here, in line with the non-nullable descriptor.
     */
    public Data(@NotNull YoutubeVideoUrl youtubeVideoUrl) {
      this.youtubeVideoUrl = Utils.checkNotNull(youtubeVideoUrl, "youtubeVideoUrl == null");
    }

    @NotNull
    public YoutubeVideoUrl youtubeVideoUrl() {
      return this.youtubeVideoUrl;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the child's marshaller, so the nested object is written with its own
          // field array.
          writer.writeObject($responseFields[0], youtubeVideoUrl.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "youtubeVideoUrl=" + youtubeVideoUrl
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
        return this.youtubeVideoUrl.equals(that.youtubeVideoUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, h = 1000003 XOR the child's hash; for a child hash of 0 the result is
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= youtubeVideoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested read.
       */
      final YoutubeVideoUrl.Mapper youtubeVideoUrlFieldMapper = new YoutubeVideoUrl.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader positions on the nested object and hands it to the callback, which then reads
        // the three inner fields.
        final YoutubeVideoUrl youtubeVideoUrl = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<YoutubeVideoUrl>() {
          @Override
          public YoutubeVideoUrl read(ResponseReader reader) {
            return youtubeVideoUrlFieldMapper.map(reader);
          }
        });
        return new Data(youtubeVideoUrl);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String videoUrl;

    /**
     * LinkedHashMap keeps insertion order; marked transient because it only repeats videoUrl.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String videoUrl) {
      this.videoUrl = videoUrl;
      this.valueMap.put("videoUrl", videoUrl);
    }

    @NotNull
    public String videoUrl() {
      return videoUrl;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the values that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same key that the query text declares as $videoUrl; if the two names
          // differ, the server gets no value for the variable.
          writer.writeString("videoUrl", videoUrl);
        }
      };
    }
  }

  public static final class Builder {
    private String videoUrl;

    /**
     * Package-private, so a Builder is obtained only through YoutubeVideoUrlQuery.builder().
     */
    Builder() {
    }

    @NotNull
    public Builder videoUrl(@NotNull String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }

    @NotNull
    public YoutubeVideoUrlQuery build() {
      // The setter accepts null, so this is the only check on the Builder path; build() without a
      // videoUrl call throws here.
      Utils.checkNotNull(videoUrl, "videoUrl == null");
      return new YoutubeVideoUrlQuery(videoUrl);
    }
  }
}
