/*
 * Describes a GraphQL query that takes no variables and returns an optional list of banner
 * entries, each holding a type name, an image string and a URL string. Requests are composed from
 * the fixed minified document and Operation.EMPTY_VARIABLES. Responses pass through parse to
 * SimpleOperationResponseParser, which uses Data.Mapper to read the list item by item with
 * BannerSetting.Mapper. In Data and BannerSetting, the Mapper and the marshaller index the same
 * static $responseFields array, so that array's order must match their reads and writes.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The raw and wrapped data types are both Data, and the variables type is plain
 * Operation.Variables because the query declares none.
 */
public final class BannerSettingsQuery implements Query<BannerSettingsQuery.Data, BannerSettingsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "9d421e85f9295c59536fc138c2fd07ed79972f9ca39a21da8045d206de384ac4";

  /**
   * A document with no variables; its three selected fields match BannerSetting's $responseFields
   * entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query BannerSettings {\n"
        + "  bannerSettings {\n"
        + "    __typename\n"
        + "    image\n"
        + "    url\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BannerSettings";
    }
  };

  private final Operation.Variables variables;

  /**
   * Every instance shares Operation.EMPTY_VARIABLES, so composed bodies carry an empty variables
   * object.
   */
  public BannerSettingsQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public BannerSettingsQuery.Data wrapData(BannerSettingsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; each one owns its BannerSetting.Mapper.
   */
  @Override
  public ResponseFieldMapper<BannerSettingsQuery.Data> responseFieldMapper() {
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
  public Response<BannerSettingsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer and reuses the BufferedSource overload.
   */
  @Override
  public Response<BannerSettingsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Defaults to ScalarTypeAdapters.DEFAULT when the caller passes no adapters.
   */
  @Override
  public Response<BannerSettingsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BannerSettingsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries=false and withQueryDocument=true, so the body includes the query
   * text.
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

  /**
   * Has nothing to set; build() gives the same result as the public constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public BannerSettingsQuery build() {
      return new BannerSettingsQuery();
    }
  }

  /**
   * bannerSettings is declared optional, so a null list and an empty list are distinct states, and
   * both round-trip through the Mapper and marshaller.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forList("bannerSettings", "bannerSettings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<BannerSetting> bannerSettings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<BannerSetting> bannerSettings) {
      this.bannerSettings = bannerSettings;
    }

    public List<BannerSetting> bannerSettings() {
      return this.bannerSettings;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // ResponseWriter passes the list back as a raw List, hence the unchecked cast in the
          // loop. Each element is written as a nested object through its own marshaller, in list
          // order.
          writer.writeList($responseFields[0], Data.this.bannerSettings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BannerSetting $item : (List<BannerSetting>) items) {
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
        $toString = "Data{"
          + "bannerSettings=" + bannerSettings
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
        // Null-aware, and otherwise List.equals, which compares elements pairwise with
        // BannerSetting.equals.
        return ((this.bannerSettings == null) ? (that.bannerSettings == null) : this.bannerSettings.equals(that.bannerSettings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list adds 0, so Data(null) hashes to 1000003. A non-null list uses List.hashCode,
        // which depends on element order.
        h ^= (bannerSettings == null) ? 0 : bannerSettings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final BannerSetting.Mapper bannerSettingFieldMapper = new BannerSetting.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as an object by
        // the shared bannerSettingFieldMapper.
        final List<BannerSetting> bannerSettings = reader.readList($responseFields[0], new ResponseReader.ListReader<BannerSetting>() {
          @Override
          public BannerSetting read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BannerSetting>() {
              @Override
              public BannerSetting read(ResponseReader reader) {
                return bannerSettingFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(bannerSettings);
      }
    }
  }

  /**
   * Only __typename is required; image and url are optional strings and may be null.
   */
  public static class BannerSetting {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BannerSetting(String __typename, String image, String url) {
      // Only the type name is checked; image and url are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image = image;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String image() {
      return this.image;
    }

    public String url() {
      return this.url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], BannerSetting.this.__typename);
          writer.writeString($responseFields[1], BannerSetting.this.image);
          writer.writeString($responseFields[2], BannerSetting.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BannerSetting{"
          + "__typename=" + __typename + ", "
          + "image=" + image + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BannerSetting) {
        BannerSetting that = (BannerSetting) o;
        // __typename is compared directly, while image and url use null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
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
        // Null image or url contributes 0 at its step, so two entries differing only in which
        // field is null still hash differently, because the multiplications come between the
        // steps.
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads indices 0 to 2 in array order. A null type name from the reader fails in the
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<BannerSetting> {
      @Override
      public BannerSetting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new BannerSetting(__typename, image, url);
      }
    }
  }
}
