/*
 * Builds the GraphQL mutation deleteChannel for one channel ID and decodes its reply. The
 * constructor and Builder both require a non-null channelId, which Variables stores and writes as
 * an ID scalar into the request body. On the way back, SimpleOperationResponseParser drives
 * Data.Mapper, which reads the nullable deleteChannel object through DeleteChannel.Mapper. The
 * result types are immutable and compute toString and hashCode once, then reuse them.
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

public final class DeleteChannelMutation implements Mutation<DeleteChannelMutation.Data, DeleteChannelMutation.Data, DeleteChannelMutation.Variables> {
  public static final String OPERATION_ID = "b7f51b0ef363c6c2ea8e79c9728fd4d8053db6204ab78bbda7d3820f5f3253f6";

  /**
   * Minified once, when the class loads. The $channelId name must agree with the key used in
   * Variables and its marshaller, or the server sees an unbound variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteChannel($channelId: ID!) {\n"
        + "  deleteChannel(input: {channelId: $channelId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteChannel";
    }
  };

  private final DeleteChannelMutation.Variables variables;

  /**
   * Rejects a null channelId up front, so variables() never holds a null ID whichever creation
   * path was used.
   */
  public DeleteChannelMutation(String channelId) {
    Utils.checkNotNull(channelId, "channelId == null");
    variables = new DeleteChannelMutation.Variables(channelId);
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
   * The wrapped and raw data types are the same class, so the value is returned as is.
   */
  @Override
  public DeleteChannelMutation.Data wrapData(DeleteChannelMutation.Data data) {
    return data;
  }

  @Override
  public DeleteChannelMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteChannelMutation.Data> responseFieldMapper() {
    // A fresh Mapper per call; it carries only a nested mapper, so no parse state is shared
    // between parses.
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
  public Response<DeleteChannelMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload funnels into this one, which reads the reply and applies the mapper
    // from responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteChannelMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer, which is a BufferedSource, and delegates.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteChannelMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are supplied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteChannelMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses fixed flags: no automatic persisted query, and the query document included. Use the
    // three-argument overload to change either.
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
   * Collects channelId before construction. Setting it again replaces the earlier value, and build
   * fails if it is null at that point.
   */
  public static final class Builder {
    private String channelId;

    Builder() {
    }

    public Builder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    public DeleteChannelMutation build() {
      Utils.checkNotNull(channelId, "channelId == null");
      return new DeleteChannelMutation(channelId);
    }
  }

  /**
   * Holds the one channelId variable both as a map entry and as a marshaller that writes it into
   * the body.
   */
  public static final class Variables extends Operation.Variables {
    private final String channelId;

    /**
     * Filled once in the constructor and only handed out as an unmodifiable view. Being transient,
     * Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String channelId) {
      this.channelId = channelId;
      this.valueMap.put("channelId", channelId);
    }

    public String channelId() {
      return channelId;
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
          // The ID adapter from the ScalarTypeAdapters given to composeRequestBody determines the
          // encoded form.
          writer.writeCustom("channelId", CustomType.ID, channelId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map says input.channelId comes from the variable named channelId instead of a
     * literal value. Marking the field optional lets a reply carry null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteChannel", "deleteChannel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("channelId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "channelId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteChannel deleteChannel;

    /**
     * Lazily filled caches. They depend only on final fields, so once set they stay correct.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteChannel deleteChannel) {
      this.deleteChannel = deleteChannel;
    }

    public DeleteChannel deleteChannel() {
      return this.deleteChannel;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing child instead of dereferencing it.
          writer.writeObject($responseFields[0], Data.this.deleteChannel != null ? Data.this.deleteChannel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteChannel=" + deleteChannel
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
        return ((this.deleteChannel == null) ? (that.deleteChannel == null) : this.deleteChannel.equals(that.deleteChannel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Volatile writes store the hash before the flag, so a reader that sees the flag set reads a
      // complete hash. A race only repeats the same computation.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With deleteChannel null the result is 1 * 1000003 = 1000003.
        h ^= (deleteChannel == null) ? 0 : deleteChannel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteChannel.Mapper deleteChannelFieldMapper = new DeleteChannel.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Returns null without calling the nested reader when the reply has no deleteChannel
        // object.
        final DeleteChannel deleteChannel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteChannel>() {
          @Override
          public DeleteChannel read(ResponseReader reader) {
            return deleteChannelFieldMapper.map(reader);
          }
        });
        return new Data(deleteChannel);
      }
    }
  }

  /**
   * The object the mutation returns: its __typename and an optional Boolean result.
   */
  public static class DeleteChannel {
    /**
     * Index 0 is the required __typename and index 1 the optional result. The marshaller and the
     * Mapper both rely on this order.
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

    public DeleteChannel(String __typename, Boolean result) {
      // A missing __typename in the reply stops construction here with the given message.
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
          writer.writeString($responseFields[0], DeleteChannel.this.__typename);
          writer.writeBoolean($responseFields[1], DeleteChannel.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteChannel{"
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
      if (o instanceof DeleteChannel) {
        DeleteChannel that = (DeleteChannel) o;
        // Plain equals on __typename is possible because it is never null; result is compared
        // null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: __typename t with result FALSE gives ((1000003 ^ t.hashCode()) * 1000003) ^
        // 1237, wrapping on int overflow; a null result adds 0 instead.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteChannel> {
      @Override
      public DeleteChannel map(ResponseReader reader) {
        // Read in array order; a null result from the reply is carried through unchanged.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new DeleteChannel(__typename, result);
      }
    }
  }
}
