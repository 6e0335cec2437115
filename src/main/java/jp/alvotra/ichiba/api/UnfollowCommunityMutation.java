/*
 * Describes a GraphQL mutation that unfollows a community, for the Apollo Java runtime. The outer
 * class holds the query text, a fixed operation id and the one communityId variable. Variables
 * writes that id into the request as a custom ID scalar. The parse methods run the response
 * through Data.Mapper, which reads the unfollowCommunity object through UnfollowCommunity.Mapper.
 * Data and UnfollowCommunity are immutable after construction and cache their toString and
 * hashCode results after the first call.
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

public final class UnfollowCommunityMutation implements Mutation<UnfollowCommunityMutation.Data, UnfollowCommunityMutation.Data, UnfollowCommunityMutation.Variables> {
  /**
   * A fixed identifier string that operationId() returns and that the request composer can read
   * from this operation.
   */
  public static final String OPERATION_ID = "4c6cc14c5a0d8a9701cf16858544c0d371683bacf2911ef38e95a3c2193534f0";

  /**
   * Minified once, when the class loads. The $communityId name in this text must match the
   * "communityId" key that Variables writes and that Data.$responseFields references, or the
   * server would not bind the argument.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UnfollowCommunity($communityId: ID!) {\n"
        + "  unfollowCommunity(input: {communityId: $communityId}) {\n"
        + "    __typename\n"
        + "    result\n"
        + "    isFollowing\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnfollowCommunity";
    }
  };

  private final UnfollowCommunityMutation.Variables variables;

  /**
   * A null id fails here, before Variables is built, so every instance carries a non-null
   * communityId.
   */
  public UnfollowCommunityMutation(String communityId) {
    Utils.checkNotNull(communityId, "communityId == null");
    variables = new UnfollowCommunityMutation.Variables(communityId);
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
  public UnfollowCommunityMutation.Data wrapData(UnfollowCommunityMutation.Data data) {
    return data;
  }

  @Override
  public UnfollowCommunityMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnfollowCommunityMutation.Data> responseFieldMapper() {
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
   * The other three parse overloads end here. The ByteString forms copy the bytes into a Buffer,
   * and the forms without adapters pass ScalarTypeAdapters.DEFAULT. This operation supplies the
   * response mapper to the parser.
   */
  @Override
  public Response<UnfollowCommunityMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UnfollowCommunityMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UnfollowCommunityMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UnfollowCommunityMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text (withQueryDocument true) without automatic persisted queries
    // (autoPersistQueries false). The no-argument overload below uses the same flags with the
    // default adapters.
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
   * Collects the id before building the operation. If communityId is set more than once, the last
   * value wins. If it is never set, build() fails on the null check.
   */
  public static final class Builder {
    private String communityId;

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    public UnfollowCommunityMutation build() {
      Utils.checkNotNull(communityId, "communityId == null");
      return new UnfollowCommunityMutation(communityId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String communityId;

    /**
     * Filled once in the constructor and kept in insertion order. valueMap() hands out a read-only
     * view, so callers cannot add or change variables. Because the field is transient, it is not
     * serialized along with the object.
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar to match the ID! declaration in the query. The scalar
          // adapters passed to the composer decide its wire form.
          writer.writeCustom("communityId", CustomType.ID, communityId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. The arguments map mirrors input: {communityId:
     * $communityId}: the kind "Variable" marks a reference to the named variable rather than a
     * literal. The true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unfollowCommunity", "unfollowCommunity", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UnfollowCommunity unfollowCommunity;

    /**
     * These caches are volatile but unsynchronized. Two threads may both compute a value, but they
     * store equal results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UnfollowCommunity unfollowCommunity) {
      this.unfollowCommunity = unfollowCommunity;
    }

    public UnfollowCommunity unfollowCommunity() {
      return this.unfollowCommunity;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is null, a null marshaller is written instead of calling into the
          // nested object.
          writer.writeObject($responseFields[0], Data.this.unfollowCommunity != null ? Data.this.unfollowCommunity.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unfollowCommunity=" + unfollowCommunity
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
        return ((this.unfollowCommunity == null) ? (that.unfollowCommunity == null) : this.unfollowCommunity.equals(that.unfollowCommunity));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003, and is then XORed with the field's hash.
      // For example, a null unfollowCommunity gives 1 * 1000003 ^ 0 = 1000003. The flag is set
      // after $hashCode, so a reader that sees the flag also reads a stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (unfollowCommunity == null) ? 0 : unfollowCommunity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is created per Data.Mapper and reused for every map call.
       */
      final UnfollowCommunity.Mapper unfollowCommunityFieldMapper = new UnfollowCommunity.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to the shared
        // UnfollowCommunity.Mapper, which builds the inner object.
        final UnfollowCommunity unfollowCommunity = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnfollowCommunity>() {
          @Override
          public UnfollowCommunity read(ResponseReader reader) {
            return unfollowCommunityFieldMapper.map(reader);
          }
        });
        return new Data(unfollowCommunity);
      }
    }
  }

  public static class UnfollowCommunity {
    /**
     * The marshaller and Mapper use these entries by position, so the order (__typename, result,
     * isFollowing) must stay fixed. Only __typename is non-nullable (false); the two Booleans are
     * nullable (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("result", "result", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFollowing", "isFollowing", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean result;

    /**
     * Boxed Boolean types let a missing or null server value stay distinct from false.
     */
    final Boolean isFollowing;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UnfollowCommunity(String __typename, Boolean result, Boolean isFollowing) {
      // A null __typename throws here. This lets equals and hashCode dereference it without a null
      // check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
      this.isFollowing = isFollowing;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean result() {
      return this.result;
    }

    public Boolean isFollowing() {
      return this.isFollowing;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UnfollowCommunity.this.__typename);
          writer.writeBoolean($responseFields[1], UnfollowCommunity.this.result);
          writer.writeBoolean($responseFields[2], UnfollowCommunity.this.isFollowing);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnfollowCommunity{"
          + "__typename=" + __typename + ", "
          + "result=" + result + ", "
          + "isFollowing=" + isFollowing
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfollowCommunity) {
        UnfollowCommunity that = (UnfollowCommunity) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // Booleans use null-aware comparison, so two null values count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
         && ((this.isFollowing == null) ? (that.isFollowing == null) : this.isFollowing.equals(that.isFollowing));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field adds one round: multiply by 1000003, then XOR with the field's hash, where null
      // counts as 0. Overflow wraps silently in int arithmetic. For example, two null Booleans
      // contribute two multiply steps with XOR 0, giving (1000003 ^ typenameHash) * 1000003 *
      // 1000003 modulo 2^32.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        h *= 1000003;
        h ^= (isFollowing == null) ? 0 : isFollowing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnfollowCommunity> {
      @Override
      public UnfollowCommunity map(ResponseReader reader) {
        // The fields are read in $responseFields order. A missing __typename reaches the
        // constructor as null and fails there, while null Booleans pass through unchanged.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean result = reader.readBoolean($responseFields[1]);
        final Boolean isFollowing = reader.readBoolean($responseFields[2]);
        return new UnfollowCommunity(__typename, result, isFollowing);
      }
    }
  }
}
