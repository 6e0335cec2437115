/*
 * Defines a GraphQL query that fetches one community's id and commission rate by community ID,
 * along with the request variables and an immutable response model. A caller builds it with the
 * constructor or the Builder. Apollo then calls variables() and composeRequestBody to write the
 * request, and parse or responseFieldMapper to turn the JSON response into Data. Parsing runs
 * Data.Mapper, which hands the nested object to Community.Mapper; each mapper reads the fields
 * listed in its class's $responseFields, and each marshaller writes those same fields back in the
 * same order. Model objects build toString and hashCode once and cache them, which works because
 * every field they read is final.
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

import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CommissionRateQuery implements Query<CommissionRateQuery.Data, CommissionRateQuery.Data, CommissionRateQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is the same for every instance, whatever
   * variables are used.
   */
  public static final String OPERATION_ID = "dae4edc575f41ba0fee255edc565970105e58cf50c41ee9cb429c103545cf293";

  /**
   * Minified once when the class loads. The selected fields (__typename, id, commissionRate) must
   * stay in step with Community.$responseFields and Community.Mapper, or parsing will look for
   * fields the server never sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CommissionRate($communityId: ID!) {\n"
        + "  community(communityId: $communityId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    commissionRate\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance returned by name(), so every query object reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommissionRate";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query object does not change after
   * creation.
   */
  private final CommissionRateQuery.Variables variables;

  /**
   * The variable is declared ID! (required), so null is rejected here before Variables is built;
   * an empty string still passes.
   */
  public CommissionRateQuery(String communityId) {
    Utils.checkNotNull(communityId, "communityId == null");
    variables = new CommissionRateQuery.Variables(communityId);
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
  public CommissionRateQuery.Data wrapData(CommissionRateQuery.Data data) {
    return data;
  }

  @Override
  public CommissionRateQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CommissionRateQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper creates its own Community.Mapper when it is
    // constructed.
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
  public Response<CommissionRateQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The others either wrap a ByteString in an okio Buffer or
    // supply ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CommissionRateQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CommissionRateQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CommissionRateQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Per the three-argument overload, false is autoPersistQueries and true is withQueryDocument,
    // so the default body carries the full query document.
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

  public static final class Builder {
    private String communityId;

    Builder() {
    }

    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    /**
     * Fails fast when communityId(...) was never called; the constructor then repeats the same
     * check.
     */
    public CommissionRateQuery build() {
      Utils.checkNotNull(communityId, "communityId == null");
      return new CommissionRateQuery(communityId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String communityId;

    /**
     * Insertion-ordered and transient, so it is left out of Java serialization; it is filled only
     * in the constructor.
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
      // Read-only view over the internal map, so callers cannot add variables or change them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom scalar type rather than as a plain string, so the scalar
          // adapters in use decide its JSON encoding.
          writer.writeCustom("communityId", CustomType.ID, communityId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry for the community field. Its communityId argument is bound to the operation
     * variable of the same name when the request is sent, and true marks the field as nullable.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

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
          // A null community is written as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], Data.this.community != null ? Data.this.community.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; this is valid because community is final.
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
      if (!$hashCodeMemoized) {
        // Example with a null community: h = 1 * 1000003 = 1000003, then XOR with 0 leaves
        // 1000003. The value is stored before the volatile flag is set, so any thread that sees
        // the flag as true also sees the stored hash.
        int h = 1;
        h *= 1000003;
        h ^= (community == null) ? 0 : community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested JSON object to this callback, which delegates to the single
        // Community.Mapper owned by this mapper.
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

  public static class Community {
    /**
     * Positions matter: the marshaller and Mapper address entries as 0, 1 and 2. __typename and id
     * are non-nullable (false); commissionRate is nullable (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("commissionRate", "commissionRate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Double commissionRate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community(String __typename, String id, Double commissionRate) {
      // __typename and id are required, and Utils.checkNotNull rejects null with the given
      // message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // No check here: commissionRate may be null when the response carries no rate.
      this.commissionRate = commissionRate;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Double commissionRate() {
      return this.commissionRate;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Community.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField; entry 1 was created
          // with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
          writer.writeDouble($responseFields[2], Community.this.commissionRate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "commissionRate=" + commissionRate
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
        // __typename and id cannot be null after construction, so they are compared directly; only
        // commissionRate needs a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.commissionRate == null) ? (that.commissionRate == null) : this.commissionRate.equals(that.commissionRate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing: h = ((1000003 ^
        // typeHash) * 1000003 ^ idHash) * 1000003 ^ rateHash. A null rate contributes 0, and
        // overflow wraps as ordinary int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (commissionRate == null) ? 0 : commissionRate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Community> {
      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns an Object decoded through the ID scalar adapter; the cast
        // requires that adapter to yield a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Double commissionRate = reader.readDouble($responseFields[2]);
        return new Community(__typename, id, commissionRate);
      }
    }
  }
}
