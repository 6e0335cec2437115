/*
 * Wraps the follow-channel mutation for the Apollo client: it sends one required ID variable and
 * reads back a typename plus an optional boolean result. The builder or the constructor fixes the
 * variable, and composeRequestBody writes it together with the query document. parse maps the JSON
 * reply through Data.Mapper, which hands the nested object to CreateFollowChannel.Mapper. The
 * response objects are immutable and cache their toString and hashCode results.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CreateFollowChannelMutation implements Mutation<CreateFollowChannelMutation.Data, CreateFollowChannelMutation.Data, CreateFollowChannelMutation.Variables> {
  public static final String OPERATION_ID = "586d1bddb99ba81937e32e5a72b990f3afc6776623a58195287768b94a7c0e71";

  /**
   * The variable name and the input key here must agree with Variables and with the argument map
   * in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateFollowChannel($communityChannelId: ID!) {\n"
        + "  createFollowChannel(input: {communityChannelId: $communityChannelId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateFollowChannel";
    }
  };

  private final CreateFollowChannelMutation.Variables variables;

  /**
   * The only input is required, so it needs no Input wrapper and has no absent case; null is
   * rejected before Variables is created.
   */
  public CreateFollowChannelMutation(String communityChannelId) {
    Utils.checkNotNull(communityChannelId, "communityChannelId == null");
    variables = new CreateFollowChannelMutation.Variables(communityChannelId);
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
  public CreateFollowChannelMutation.Data wrapData(CreateFollowChannelMutation.Data data) {
    return data;
  }

  @Override
  public CreateFollowChannelMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateFollowChannelMutation.Data> responseFieldMapper() {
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
  public Response<CreateFollowChannelMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The mapper from responseFieldMapper() turns the data part of
    // the reply into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateFollowChannelMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateFollowChannelMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateFollowChannelMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document, without auto-persisted queries.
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
   * The setter accepts anything, including null; only build rejects a missing channel id.
   */
  public static final class Builder {
    private String communityChannelId;

    Builder() {
    }

    public Builder communityChannelId(String communityChannelId) {
      this.communityChannelId = communityChannelId;
      return this;
    }

    public CreateFollowChannelMutation build() {
      Utils.checkNotNull(communityChannelId, "communityChannelId == null");
      return new CreateFollowChannelMutation(communityChannelId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String communityChannelId;

    /**
     * Transient; it holds exactly one entry, because the only variable is required.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityChannelId) {
      this.communityChannelId = communityChannelId;
      this.valueMap.put("communityChannelId", communityChannelId);
    }

    public String communityChannelId() {
      return communityChannelId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Encoded through the ID custom type, so the scalar adapters in use control how the
          // value is written.
          writer.writeCustom("communityChannelId", CustomType.ID, communityChannelId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Root field description: the argument map points input.communityChannelId at the variable of
     * the same name, and true marks createFollowChannel as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createFollowChannel", "createFollowChannel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("communityChannelId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityChannelId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateFollowChannel createFollowChannel;

    private transient volatile String $toString;

    /**
     * Written before $hashCodeMemoized is set, so a thread that reads the volatile flag as true
     * also reads this value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateFollowChannel createFollowChannel) {
      this.createFollowChannel = createFollowChannel;
    }

    public CreateFollowChannel createFollowChannel() {
      return this.createFollowChannel;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null.
          writer.writeObject($responseFields[0], Data.this.createFollowChannel != null ? Data.this.createFollowChannel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createFollowChannel=" + createFollowChannel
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
        return ((this.createFollowChannel == null) ? (that.createFollowChannel == null) : this.createFollowChannel.equals(that.createFollowChannel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null object gives 1000003; otherwise the nested hash is XORed into 1000003.
        h ^= (createFollowChannel == null) ? 0 : createFollowChannel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateFollowChannel.Mapper createFollowChannelFieldMapper = new CreateFollowChannel.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A JSON null here gives a Data whose createFollowChannel is null.
        final CreateFollowChannel createFollowChannel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateFollowChannel>() {
          @Override
          public CreateFollowChannel read(ResponseReader reader) {
            return createFollowChannelFieldMapper.map(reader);
          }
        });
        return new Data(createFollowChannel);
      }
    }
  }

  public static class CreateFollowChannel {
    /**
     * result is optional, so the boolean may be null, while __typename must be present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateFollowChannel(String __typename, Boolean result) {
      // Only __typename is checked; a null result is kept as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean result() {
      return this.result;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateFollowChannel.this.__typename);
          writer.writeBoolean($responseFields[1], CreateFollowChannel.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateFollowChannel{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateFollowChannel) {
        CreateFollowChannel that = (CreateFollowChannel) o;
        // Equality needs equal __typename values and equal results, and two null results count as
        // equal.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // For a null result the hash is (1000003 ^ __typename.hashCode()) * 1000003 ^ 0. TRUE and
        // FALSE add Boolean's fixed hashes, 1231 and 1237.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateFollowChannel> {
      @Override
      public CreateFollowChannel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null result from the reader passes the constructor, which checks only __typename.
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new CreateFollowChannel(__typename, result);
      }
    }
  }
}
