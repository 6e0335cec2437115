/*
 * Builds, serializes and parses a GraphQL mutation that takes one required ID argument,
 * communityGiftingId, and reads back a nullable Boolean result. The constructor or Builder stores
 * the ID in Variables. composeRequestBody sends QUERY_DOCUMENT together with those variables,
 * writing the ID through the ID custom scalar adapter. parse runs the response through Data.Mapper
 * and then CreateUserReadCommunityGifting.Mapper. Data and its child are immutable and cache
 * toString and hashCode after first use.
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

public final class CreateUserReadCommunityGiftingMutation implements Mutation<CreateUserReadCommunityGiftingMutation.Data, CreateUserReadCommunityGiftingMutation.Data, CreateUserReadCommunityGiftingMutation.Variables> {
  /**
   * Identifier returned by operationId() and handed to the request composer together with
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "fe347f7fec4a6184fb3d79717fa20a88bbb6d60d933994def4d9fb63a4aad4a2";

  /**
   * The single $communityGiftingId variable fills the input object, and the selection of
   * __typename and result matches CreateUserReadCommunityGifting.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateUserReadCommunityGifting($communityGiftingId: ID!) {\n"
        + "  createUserReadCommunityGifting(input: {communityGiftingId: $communityGiftingId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateUserReadCommunityGifting";
    }
  };

  private final CreateUserReadCommunityGiftingMutation.Variables variables;

  /**
   * A null ID fails immediately; an empty string is not rejected here.
   */
  public CreateUserReadCommunityGiftingMutation(String communityGiftingId) {
    Utils.checkNotNull(communityGiftingId, "communityGiftingId == null");
    variables = new CreateUserReadCommunityGiftingMutation.Variables(communityGiftingId);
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
  public CreateUserReadCommunityGiftingMutation.Data wrapData(CreateUserReadCommunityGiftingMutation.Data data) {
    return data;
  }

  @Override
  public CreateUserReadCommunityGiftingMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateUserReadCommunityGiftingMutation.Data> responseFieldMapper() {
    // A fresh mapper per call, holding only its nested child mapper.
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
  public Response<CreateUserReadCommunityGiftingMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateUserReadCommunityGiftingMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer and reuses the BufferedSource overload; the overloads
    // without adapters pass ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateUserReadCommunityGiftingMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateUserReadCommunityGiftingMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By default the full document is sent, without the persisted-query form.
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
   * The ID has no default, so build rejects a builder whose communityGiftingId was never set or
   * was set to null.
   */
  public static final class Builder {
    private String communityGiftingId;

    Builder() {
    }

    public Builder communityGiftingId(String communityGiftingId) {
      this.communityGiftingId = communityGiftingId;
      return this;
    }

    public CreateUserReadCommunityGiftingMutation build() {
      Utils.checkNotNull(communityGiftingId, "communityGiftingId == null");
      return new CreateUserReadCommunityGiftingMutation(communityGiftingId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String communityGiftingId;

    /**
     * Holds the raw String. Unlike the marshaller, this map applies no scalar adapter to the ID.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityGiftingId) {
      this.communityGiftingId = communityGiftingId;
      this.valueMap.put("communityGiftingId", communityGiftingId);
    }

    public String communityGiftingId() {
      return communityGiftingId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view, so callers cannot alter the variables that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes through CustomType.ID, so the value is encoded by whatever adapter the
          // ScalarTypeAdapters in use registers for the ID type, rather than always as a plain
          // string.
          writer.writeCustom("communityGiftingId", CustomType.ID, communityGiftingId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Optional object field whose input argument refers to the communityGiftingId variable by
     * name, mirroring the input object in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createUserReadCommunityGifting", "createUserReadCommunityGifting", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("communityGiftingId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityGiftingId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for this optional field.
     */
    final CreateUserReadCommunityGifting createUserReadCommunityGifting;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateUserReadCommunityGifting createUserReadCommunityGifting) {
      this.createUserReadCommunityGifting = createUserReadCommunityGifting;
    }

    public CreateUserReadCommunityGifting createUserReadCommunityGifting() {
      return this.createUserReadCommunityGifting;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of being marshalled.
          writer.writeObject($responseFields[0], Data.this.createUserReadCommunityGifting != null ? Data.this.createUserReadCommunityGifting.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createUserReadCommunityGifting=" + createUserReadCommunityGifting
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
        return ((this.createUserReadCommunityGifting == null) ? (that.createUserReadCommunityGifting == null) : this.createUserReadCommunityGifting.equals(that.createUserReadCommunityGifting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, with the flag set only after the hash is stored; with a null child the
      // result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createUserReadCommunityGifting == null) ? 0 : createUserReadCommunityGifting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateUserReadCommunityGifting.Mapper createUserReadCommunityGiftingFieldMapper = new CreateUserReadCommunityGifting.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested object to the child mapper; a null field yields a Data with a null
        // child.
        final CreateUserReadCommunityGifting createUserReadCommunityGifting = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateUserReadCommunityGifting>() {
          @Override
          public CreateUserReadCommunityGifting read(ResponseReader reader) {
            return createUserReadCommunityGiftingFieldMapper.map(reader);
          }
        });
        return new Data(createUserReadCommunityGifting);
      }
    }
  }

  public static class CreateUserReadCommunityGifting {
    /**
     * __typename is declared required, but result is declared optional (true), which is why result
     * is a boxed Boolean in this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * May be null, meaning the server returned no value, so callers must check it before unboxing.
     */
    final Boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateUserReadCommunityGifting(String __typename, Boolean result) {
      // Only __typename is checked; a null result is accepted.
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
          writer.writeString($responseFields[0], CreateUserReadCommunityGifting.this.__typename);
          writer.writeBoolean($responseFields[1], CreateUserReadCommunityGifting.this.result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateUserReadCommunityGifting{"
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
      if (o instanceof CreateUserReadCommunityGifting) {
        CreateUserReadCommunityGifting that = (CreateUserReadCommunityGifting) o;
        // result is compared in a null-safe way, so two null results count as equal.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null result contributes 0. Otherwise Boolean's hash, 1231 for true or 1237 for false,
        // is XORed into (1000003 ^ __typename.hashCode()) * 1000003.
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateUserReadCommunityGifting> {
      @Override
      public CreateUserReadCommunityGifting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept boxed, so a null result from the reader stays null instead of being unboxed.
        final Boolean result = reader.readBoolean($responseFields[1]);
        return new CreateUserReadCommunityGifting(__typename, result);
      }
    }
  }
}
