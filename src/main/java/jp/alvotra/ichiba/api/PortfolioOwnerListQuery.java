/*
 * Builds the GraphQL query that asks for the user's total card balance evaluation, the change in
 * that evaluation, and one cursor page of per-hero balances with each hero's details, sale status,
 * community and page info, then decodes the reply. A caller creates the query with the constructor
 * or the Builder, and the optional after and first inputs are fixed in a Variables object at that
 * point; composeRequestBody combines QUERY_DOCUMENT and those variables into a request body. On
 * the way back, parse passes the response to SimpleOperationResponseParser, which runs
 * Data.Mapper. Each mapper reads its fields in the order of its $responseFields array and hands
 * nested objects to child mappers, producing the tree Data, User, UserCardBalancesForChart, Node,
 * Hero, with SaleStatus, Community and PageInfo below them. Every value class also has a
 * marshaller that writes the same fields back out in that order, keeps its fields final, and
 * caches toString and hashCode after their first use.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Input;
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

import jp.alvotra.ichiba.api.fragment.PageInfoFragment;
import jp.alvotra.ichiba.api.fragment.SaleStatusFragment;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, so wrapData hands back the mapper's tree
 * unchanged. All instance state is the final variables field, so one instance can be sent
 * repeatedly with the same inputs.
 */
public final class PortfolioOwnerListQuery implements Query<PortfolioOwnerListQuery.Data, PortfolioOwnerListQuery.Data, PortfolioOwnerListQuery.Variables> {
  /**
   * Returned by operationId() and used to name this operation to the server when a body is
   * composed without the document text. It has to be kept paired with QUERY_DOCUMENT whenever that
   * text changes.
   */
  public static final String OPERATION_ID = "cacfb80c362b0e859f28417a20198ec2a86ce567805815dcdef6db0a3b17531b";

  /**
   * Minified once at class load, and the server receives the whitespace-reduced text. Both
   * fragment definitions follow the operation because the operation spreads them, and a GraphQL
   * document must define every fragment it uses. Field names here must stay in step with the
   * $responseFields arrays below, because the mappers look up response values by those names.
   * $after and $first have nullable types, so either one may be left out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PortfolioOwnerList($after: String, $first: Int) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    userCardBalanceAllEval\n"
        + "    userCardBalanceAllEvalChange {\n"
        + "      __typename\n"
        + "      price\n"
        + "      priceDelta\n"
        + "    }\n"
        + "    userCardBalancesForChart(after: $after, first: $first) {\n"
        + "      __typename\n"
        + "      nodes {\n"
        + "        __typename\n"
        + "        heroBalance\n"
        + "        evalChange {\n"
        + "          __typename\n"
        + "          price\n"
        + "          priceDelta\n"
        + "        }\n"
        + "        evalYen\n"
        + "        hero {\n"
        + "          __typename\n"
        + "          id\n"
        + "          slug\n"
        + "          name\n"
        + "          imageUserIconFullPath\n"
        + "          inTradable\n"
        + "          saleStatus {\n"
        + "            __typename\n"
        + "            ...SaleStatusFragment\n"
        + "          }\n"
        + "          community {\n"
        + "            __typename\n"
        + "            id\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        ...PageInfoFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment PageInfoFragment on PageInfo {\n"
        + "  __typename\n"
        + "  endCursor\n"
        + "  hasNextPage\n"
        + "  hasPreviousPage\n"
        + "  startCursor\n"
        + "}\n"
        + "fragment SaleStatusFragment on SaleStatus {\n"
        + "  __typename\n"
        + "  isOnSale\n"
        + "  isScheduled\n"
        + "  latestSale {\n"
        + "    __typename\n"
        + "    startDatetime\n"
        + "    round\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared name for all instances, since it does not depend on the variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PortfolioOwnerList";
    }
  };

  /**
   * Set once by the constructor. The request composer and variables() read this same object.
   */
  private final PortfolioOwnerListQuery.Variables variables;

  /**
   * Takes Input wrappers rather than raw values, so an omitted variable (Input.absent()) stays
   * distinct from one that is explicitly null. The wrappers themselves must be non-null; a null
   * wrapper fails with the checkNotNull message before any Variables object is built.
   */
  public PortfolioOwnerListQuery(Input<String> after, Input<Integer> first) {
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    variables = new PortfolioOwnerListQuery.Variables(after, first);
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
   * Identity, because the query declares Data as both its data type and its wrapped type, so there
   * is nothing to convert.
   */
  @Override
  public PortfolioOwnerListQuery.Data wrapData(PortfolioOwnerListQuery.Data data) {
    return data;
  }

  @Override
  public PortfolioOwnerListQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. The mappers hold only other mappers as fields, so no
   * parsing state carries over from one response to the next.
   */
  @Override
  public ResponseFieldMapper<PortfolioOwnerListQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Both inputs start absent, so builder().build() puts neither variable in valueMap nor in the
   * marshalled body.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parse path, which the other three overloads feed into. SimpleOperationResponseParser
   * reads the JSON body, runs responseFieldMapper() over the data object and returns a Response.
   * I/O failures while reading the source come out as the declared IOException.
   */
  @Override
  public Response<PortfolioOwnerListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PortfolioOwnerListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an Okio Buffer so that the BufferedSource overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no caller-supplied custom scalar adapters take part in
   * reading the CustomType.ID fields.
   */
  @Override
  public Response<PortfolioOwnerListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PortfolioOwnerListQuery.Data> parse(ByteString byteString) throws IOException {
    // Same default adapters as the overload above, applied to a byte string input.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Composes a body that carries the full document and the variables. The false turns off
    // automatic persisted queries and the true includes QUERY_DOCUMENT, matching the parameter
    // order of the three-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Produces the same body as the overload above, using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the persisted-query mode. With withQueryDocument false, the body
    // leaves out the text, and the server has to recognise the operation from OPERATION_ID alone.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable helper in which each setter replaces the previous value. build() may be called more
   * than once, and each call produces an independent query from the current values.
   */
  public static final class Builder {
    /**
     * Stays absent until a setter runs, and absent inputs are left out of the variables entirely.
     */
    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even when after is null, so after(null) sends
     * an explicit null instead of omitting the variable. afterInput(Input.absent()) is the way to
     * omit it again.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Follows the same rule as after(String): first(null) sends a defined null, while a builder
     * whose first was never set sends nothing for it.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Stores the wrapper as given, which is the only builder route back to an absent value. A null
     * wrapper throws here rather than later in build().
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * Mirrors afterInput for the page-size input and follows the same null rejection.
     */
    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    /**
     * The constructor repeats the null checks, and here they cannot fail: both fields start
     * absent, the String and Integer setters store fromNullable results, and the Input setters
     * reject null.
     */
    public PortfolioOwnerListQuery build() {
      return new PortfolioOwnerListQuery(after, first);
    }
  }

  /**
   * Holds the two inputs together with a name-to-value map of only the defined ones. The library
   * reads that map when it resolves the Variable arguments declared on User's
   * userCardBalancesForChart field.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> after;

    private final Input<Integer> first;

    /**
     * LinkedHashMap keeps insertion order, so when both inputs are defined, after comes before
     * first. Marking it transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> after, Input<Integer> first) {
      this.after = after;
      this.first = first;
      // Only defined inputs enter the map. For example, after absent with first defined as 20
      // gives {first=20}, while after defined as null with first absent gives {after=null}.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
    }

    public Input<String> after() {
      return after;
    }

    public Input<Integer> first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined-only set as valueMap, in the same order. A defined null is still
      // passed to the writer rather than skipped.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
        }
      };
    }
  }

  /**
   * Root of the decoded response, holding the query's single top-level field. Data.Mapper builds
   * it and marshaller() writes it back.
   */
  public static class Data implements Operation.Data {
    /**
     * user is declared non-optional (the false argument), which matches the constructor's null
     * check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    /**
     * Lazily filled cache. Every field is final, so a cached value never goes stale. volatile
     * makes a filled cache visible to other threads; two threads racing may both compute it, but
     * they get the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. Zero is a valid hash, so this flag, not $hashCode
     * == 0, tells whether the value exists.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(User user) {
      // A null user, for example when the response's data.user is null, fails here with a
      // NullPointerException whose message is user == null.
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Needs no null branch, because the constructor guarantees that user is present.
          writer.writeObject($responseFields[0], Data.this.user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call and returned from the cache afterwards.
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on user; the cache fields play no part.
        return this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoised hash: start at 1, then for each field multiply by 1000003 and XOR in that field's
      // hash. With one field the result is 1000003 ^ user.hashCode(), and any int overflow wraps
      // without error.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= user.hashCode();
        // The value is stored before the flag. Because both fields are volatile, a thread that
        // sees the flag set also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every map call, since it holds no per-response state.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the field named by $responseFields[0] and, for a non-null JSON object,
        // calls the reader below with a reader scoped to that object.
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * The user object: its total evaluation, the change in that evaluation, and the paginated
   * per-hero balances. Only __typename is required.
   */
  public static class User {
    /**
     * The marshaller and the mapper both address these entries by index 0 to 3, so any reordering
     * or insertion must be mirrored in both. The fourth entry's argument map records that after
     * and first take their values from the operation variables of the same names rather than from
     * constants.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userCardBalanceAllEval", "userCardBalanceAllEval", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userCardBalanceAllEvalChange", "userCardBalanceAllEvalChange", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userCardBalancesForChart", "userCardBalancesForChart", new UnmodifiableMapBuilder<String, Object>(2)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Kept as the string the server sends; this class does no numeric parsing.
     */
    final String userCardBalanceAllEval;

    final UserCardBalanceAllEvalChange userCardBalanceAllEvalChange;

    final UserCardBalancesForChart userCardBalancesForChart;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The other three may be null, matching the true optional flags in
     * $responseFields.
     */
    public User(String __typename, String userCardBalanceAllEval, UserCardBalanceAllEvalChange userCardBalanceAllEvalChange, UserCardBalancesForChart userCardBalancesForChart) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userCardBalanceAllEval = userCardBalanceAllEval;
      this.userCardBalanceAllEvalChange = userCardBalanceAllEvalChange;
      this.userCardBalancesForChart = userCardBalancesForChart;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userCardBalanceAllEval() {
      return this.userCardBalanceAllEval;
    }

    public UserCardBalanceAllEvalChange userCardBalanceAllEvalChange() {
      return this.userCardBalanceAllEvalChange;
    }

    public UserCardBalancesForChart userCardBalancesForChart() {
      return this.userCardBalancesForChart;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeString($responseFields[1], User.this.userCardBalanceAllEval);
          // A null child passes a null marshaller to writeObject, so the field is still written,
          // with no content, rather than dropped.
          writer.writeObject($responseFields[2], User.this.userCardBalanceAllEvalChange != null ? User.this.userCardBalanceAllEvalChange.marshaller() : null);
          writer.writeObject($responseFields[3], User.this.userCardBalancesForChart != null ? User.this.userCardBalancesForChart.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "userCardBalanceAllEval=" + userCardBalanceAllEval + ", "
          + "userCardBalanceAllEvalChange=" + userCardBalanceAllEvalChange + ", "
          + "userCardBalancesForChart=" + userCardBalancesForChart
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
        // A nullable field counts as equal when both sides are null. __typename is compared
        // directly because the constructor forbids null.
        return this.__typename.equals(that.__typename)
         && ((this.userCardBalanceAllEval == null) ? (that.userCardBalanceAllEval == null) : this.userCardBalanceAllEval.equals(that.userCardBalanceAllEval))
         && ((this.userCardBalanceAllEvalChange == null) ? (that.userCardBalanceAllEvalChange == null) : this.userCardBalanceAllEvalChange.equals(that.userCardBalanceAllEvalChange))
         && ((this.userCardBalancesForChart == null) ? (that.userCardBalancesForChart == null) : this.userCardBalancesForChart.equals(that.userCardBalancesForChart));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR scheme as Data, with a null field contributing 0. When all
      // three optional fields are null, the result is (1000003 ^ t) multiplied by 1000003 three
      // more times with int wrap-around, where t is __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userCardBalanceAllEval == null) ? 0 : userCardBalanceAllEval.hashCode();
        h *= 1000003;
        h ^= (userCardBalanceAllEvalChange == null) ? 0 : userCardBalanceAllEvalChange.hashCode();
        h *= 1000003;
        h ^= (userCardBalancesForChart == null) ? 0 : userCardBalancesForChart.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Child mappers are created once per User.Mapper and reused for every user object it reads.
       */
      final UserCardBalanceAllEvalChange.Mapper userCardBalanceAllEvalChangeFieldMapper = new UserCardBalanceAllEvalChange.Mapper();

      final UserCardBalancesForChart.Mapper userCardBalancesForChartFieldMapper = new UserCardBalancesForChart.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Fields are read in array order. A missing or null __typename reaches the constructor's
        // check and stops the mapping there.
        final String __typename = reader.readString($responseFields[0]);
        final String userCardBalanceAllEval = reader.readString($responseFields[1]);
        // When the JSON value is null, readObject returns null without running the nested mapper,
        // and the field stays null.
        final UserCardBalanceAllEvalChange userCardBalanceAllEvalChange = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UserCardBalanceAllEvalChange>() {
          @Override
          public UserCardBalanceAllEvalChange read(ResponseReader reader) {
            return userCardBalanceAllEvalChangeFieldMapper.map(reader);
          }
        });
        final UserCardBalancesForChart userCardBalancesForChart = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UserCardBalancesForChart>() {
          @Override
          public UserCardBalancesForChart read(ResponseReader reader) {
            return userCardBalancesForChartFieldMapper.map(reader);
          }
        });
        // The four local values go to the constructor in the same order as the array entries.
        return new User(__typename, userCardBalanceAllEval, userCardBalanceAllEvalChange, userCardBalancesForChart);
      }
    }
  }

  /**
   * Price and change pair for the total evaluation. Both values are strings exactly as the server
   * sends them.
   */
  public static class UserCardBalanceAllEvalChange {
    /**
     * price and priceDelta are declared with forString, so any arithmetic needs parsing at the
     * call site; both are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("priceDelta", "priceDelta", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String price;

    final String priceDelta;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required, and the two price strings may be null.
     */
    public UserCardBalanceAllEvalChange(String __typename, String price, String priceDelta) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.price = price;
      this.priceDelta = priceDelta;
    }

    public String __typename() {
      return this.__typename;
    }

    public String price() {
      return this.price;
    }

    public String priceDelta() {
      return this.priceDelta;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three fields by array index, in the order the mapper reads them.
          writer.writeString($responseFields[0], UserCardBalanceAllEvalChange.this.__typename);
          writer.writeString($responseFields[1], UserCardBalanceAllEvalChange.this.price);
          writer.writeString($responseFields[2], UserCardBalanceAllEvalChange.this.priceDelta);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserCardBalanceAllEvalChange{"
          + "__typename=" + __typename + ", "
          + "price=" + price + ", "
          + "priceDelta=" + priceDelta
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCardBalanceAllEvalChange) {
        UserCardBalanceAllEvalChange that = (UserCardBalanceAllEvalChange) o;
        // Compares null-safely field by field. Because the check is instanceof, an EvalChange with
        // the same values is never equal to this class.
        return this.__typename.equals(that.__typename)
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
         && ((this.priceDelta == null) ? (that.priceDelta == null) : this.priceDelta.equals(that.priceDelta));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoised scheme; with price and priceDelta both null, the result is (1000003 ^ t) *
      // 1000003 * 1000003, wrapping in int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (priceDelta == null) ? 0 : priceDelta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserCardBalanceAllEvalChange> {
      @Override
      public UserCardBalanceAllEvalChange map(ResponseReader reader) {
        // Reads the three fields in array order and hands them straight to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String price = reader.readString($responseFields[1]);
        final String priceDelta = reader.readString($responseFields[2]);
        return new UserCardBalanceAllEvalChange(__typename, price, priceDelta);
      }
    }
  }

  /**
   * One page of per-hero balances: an optional list of nodes plus required page info.
   */
  public static class UserCardBalancesForChart {
    /**
     * nodes is declared with forList and is optional. pageInfo is non-optional, and its false flag
     * matches the constructor's check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null when the server sends null. An empty JSON array gives an empty list here instead.
     */
    final List<Node> nodes;

    final PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserCardBalancesForChart(String __typename, List<Node> nodes, PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = nodes;
      // A null pageInfo in the response stops the whole mapping with a NullPointerException, even
      // if nodes were read.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Node> nodes() {
      return this.nodes;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UserCardBalancesForChart.this.__typename);
          // writeList hands the list to the ListWriter below, which writes each node through its
          // own marshaller in list order. The cast from the raw list is why marshaller() carries
          // @SuppressWarnings.
          writer.writeList($responseFields[1], UserCardBalancesForChart.this.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Node $item : (List<Node>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Needs no null branch, because pageInfo is guaranteed by the constructor.
          writer.writeObject($responseFields[2], UserCardBalancesForChart.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserCardBalancesForChart{"
          + "__typename=" + __typename + ", "
          + "nodes=" + nodes + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCardBalancesForChart) {
        UserCardBalancesForChart that = (UserCardBalancesForChart) o;
        // nodes compares with List.equals, so both order and each Node's equality matter.
        return this.__typename.equals(that.__typename)
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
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
        // A null list contributes 0, while an empty list contributes List.hashCode() of an empty
        // list, which is 1, so the two give different hashes.
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserCardBalancesForChart> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public UserCardBalancesForChart map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object through nodeFieldMapper, so the nodes keep the order
        // of the response array.
        final List<Node> nodes = reader.readList($responseFields[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        // pageInfo is read after nodes, following the array order.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new UserCardBalancesForChart(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * One per-hero balance entry: balance, evaluation change, evalYen and the hero itself. hero is
   * the only required nested value.
   */
  public static class Node {
    /**
     * Five fields in the order the mapper reads them. heroBalance and evalYen are strings;
     * evalChange and hero are objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("heroBalance", "heroBalance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("evalChange", "evalChange", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("evalYen", "evalYen", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("hero", "hero", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String heroBalance;

    final EvalChange evalChange;

    final String evalYen;

    final Hero hero;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, String heroBalance, EvalChange evalChange, String evalYen, Hero hero) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.heroBalance = heroBalance;
      this.evalChange = evalChange;
      this.evalYen = evalYen;
      // hero must be present, so a node whose hero is null in the response cannot be built.
      this.hero = Utils.checkNotNull(hero, "hero == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String heroBalance() {
      return this.heroBalance;
    }

    public EvalChange evalChange() {
      return this.evalChange;
    }

    public String evalYen() {
      return this.evalYen;
    }

    public Hero hero() {
      return this.hero;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Node.this.__typename);
          writer.writeString($responseFields[1], Node.this.heroBalance);
          // An absent evalChange is written with a null marshaller, just as User handles its
          // optional objects.
          writer.writeObject($responseFields[2], Node.this.evalChange != null ? Node.this.evalChange.marshaller() : null);
          writer.writeString($responseFields[3], Node.this.evalYen);
          // hero is guaranteed by the constructor, so it is marshalled without a null check.
          writer.writeObject($responseFields[4], Node.this.hero.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "heroBalance=" + heroBalance + ", "
          + "evalChange=" + evalChange + ", "
          + "evalYen=" + evalYen + ", "
          + "hero=" + hero
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Optional fields compare null-safely, and hero is compared directly because it is never
        // null.
        return this.__typename.equals(that.__typename)
         && ((this.heroBalance == null) ? (that.heroBalance == null) : this.heroBalance.equals(that.heroBalance))
         && ((this.evalChange == null) ? (that.evalChange == null) : this.evalChange.equals(that.evalChange))
         && ((this.evalYen == null) ? (that.evalYen == null) : this.evalYen.equals(that.evalYen))
         && this.hero.equals(that.hero);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme over five fields; each null optional field contributes 0 before the next
        // multiply.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (heroBalance == null) ? 0 : heroBalance.hashCode();
        h *= 1000003;
        h ^= (evalChange == null) ? 0 : evalChange.hashCode();
        h *= 1000003;
        h ^= (evalYen == null) ? 0 : evalYen.hashCode();
        h *= 1000003;
        h ^= hero.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final EvalChange.Mapper evalChangeFieldMapper = new EvalChange.Mapper();

      final Hero.Mapper heroFieldMapper = new Hero.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String heroBalance = reader.readString($responseFields[1]);
        // Returns null without calling evalChangeFieldMapper when the response value is null.
        final EvalChange evalChange = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<EvalChange>() {
          @Override
          public EvalChange read(ResponseReader reader) {
            return evalChangeFieldMapper.map(reader);
          }
        });
        final String evalYen = reader.readString($responseFields[3]);
        // Reads hero last, after the scalar evalYen, keeping the array order used by the
        // marshaller.
        final Hero hero = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Hero>() {
          @Override
          public Hero read(ResponseReader reader) {
            return heroFieldMapper.map(reader);
          }
        });
        return new Node(__typename, heroBalance, evalChange, evalYen, hero);
      }
    }
  }

  /**
   * Has the same shape and rules as UserCardBalanceAllEvalChange but is a separate class for a
   * node's own change, so instances of the two never compare equal even with identical values.
   */
  public static class EvalChange {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("priceDelta", "priceDelta", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String price;

    final String priceDelta;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required, and both price strings may be null.
     */
    public EvalChange(String __typename, String price, String priceDelta) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.price = price;
      this.priceDelta = priceDelta;
    }

    public String __typename() {
      return this.__typename;
    }

    public String price() {
      return this.price;
    }

    public String priceDelta() {
      return this.priceDelta;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], EvalChange.this.__typename);
          writer.writeString($responseFields[1], EvalChange.this.price);
          writer.writeString($responseFields[2], EvalChange.this.priceDelta);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EvalChange{"
          + "__typename=" + __typename + ", "
          + "price=" + price + ", "
          + "priceDelta=" + priceDelta
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EvalChange) {
        EvalChange that = (EvalChange) o;
        // Compares null-safely on the two optional strings.
        return this.__typename.equals(that.__typename)
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
         && ((this.priceDelta == null) ? (that.priceDelta == null) : this.priceDelta.equals(that.priceDelta));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Follows the same hash scheme as UserCardBalanceAllEvalChange, so equal field values give
      // equal hashes across the two classes even though equals returns false between them.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (priceDelta == null) ? 0 : priceDelta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EvalChange> {
      @Override
      public EvalChange map(ResponseReader reader) {
        // Reads in array order: __typename, price, priceDelta.
        final String __typename = reader.readString($responseFields[0]);
        final String price = reader.readString($responseFields[1]);
        final String priceDelta = reader.readString($responseFields[2]);
        return new EvalChange(__typename, price, priceDelta);
      }
    }
  }

  /**
   * Details of the hero tied to a node, including its sale status and an optional community.
   */
  public static class Hero {
    /**
     * id uses CustomType.ID. __typename, id, name and saleStatus are non-optional, and the
     * constructor enforces the same four.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("inTradable", "inTradable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("saleStatus", "saleStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("community", "community", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String slug;

    final String name;

    final String imageUserIconFullPath;

    final Boolean inTradable;

    final SaleStatus saleStatus;

    final Community community;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Hero(String __typename, String id, String slug, String name, String imageUserIconFullPath, Boolean inTradable, SaleStatus saleStatus, Community community) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A missing id stops the mapping of the whole node, because Node then cannot receive a hero.
      this.id = Utils.checkNotNull(id, "id == null");
      this.slug = slug;
      this.name = Utils.checkNotNull(name, "name == null");
      this.imageUserIconFullPath = imageUserIconFullPath;
      // Kept as a Boolean, so null remains distinct from false.
      this.inTradable = inTradable;
      this.saleStatus = Utils.checkNotNull(saleStatus, "saleStatus == null");
      this.community = community;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String slug() {
      return this.slug;
    }

    public String name() {
      return this.name;
    }

    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    public Boolean inTradable() {
      return this.inTradable;
    }

    public SaleStatus saleStatus() {
      return this.saleStatus;
    }

    public Community community() {
      return this.community;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Hero.this.__typename);
          // writeCustom needs a CustomTypeField. The cast holds only while index 1 is the entry
          // built by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Hero.this.id);
          writer.writeString($responseFields[2], Hero.this.slug);
          writer.writeString($responseFields[3], Hero.this.name);
          writer.writeString($responseFields[4], Hero.this.imageUserIconFullPath);
          writer.writeBoolean($responseFields[5], Hero.this.inTradable);
          // saleStatus is guaranteed by the constructor, so no null branch is needed.
          writer.writeObject($responseFields[6], Hero.this.saleStatus.marshaller());
          writer.writeObject($responseFields[7], Hero.this.community != null ? Hero.this.community.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Hero{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "slug=" + slug + ", "
          + "name=" + name + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath + ", "
          + "inTradable=" + inTradable + ", "
          + "saleStatus=" + saleStatus + ", "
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
      if (o instanceof Hero) {
        Hero that = (Hero) o;
        // Required fields compare directly and optional ones null-safely, covering all eight
        // fields.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && this.name.equals(that.name)
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath))
         && ((this.inTradable == null) ? (that.inTradable == null) : this.inTradable.equals(that.inTradable))
         && this.saleStatus.equals(that.saleStatus)
         && ((this.community == null) ? (that.community == null) : this.community.equals(that.community));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight rounds of multiply-and-XOR, one per field in array order. Swapping two fields'
      // positions here would change the hash even for equal objects across versions of this
      // method.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        h *= 1000003;
        h ^= (inTradable == null) ? 0 : inTradable.hashCode();
        h *= 1000003;
        h ^= saleStatus.hashCode();
        h *= 1000003;
        h ^= (community == null) ? 0 : community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Hero> {
      final SaleStatus.Mapper saleStatusFieldMapper = new SaleStatus.Mapper();

      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public Hero map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object after applying the adapter for CustomType.ID. The cast
        // assumes that adapter yields a String; a mapping to any other type would throw
        // ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String slug = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String imageUserIconFullPath = reader.readString($responseFields[4]);
        // readBoolean gives a Boolean, so a null inTradable survives as null instead of defaulting
        // to false.
        final Boolean inTradable = reader.readBoolean($responseFields[5]);
        // A null saleStatus reaches the Hero constructor and fails its check.
        final SaleStatus saleStatus = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<SaleStatus>() {
          @Override
          public SaleStatus read(ResponseReader reader) {
            return saleStatusFieldMapper.map(reader);
          }
        });
        // Optional, so a null community simply leaves the field null.
        final Community community = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        return new Hero(__typename, id, slug, name, imageUserIconFullPath, inTradable, saleStatus, community);
      }
    }
  }

  /**
   * Wraps the SaleStatusFragment data. The object's own declared field is only __typename; the
   * fragment's fields sit in the same JSON object.
   */
  public static class SaleStatus {
    /**
     * Only __typename is listed here, because the fragment's fields are declared by
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SaleStatus(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required, so a SaleStatus always carries its fragment data.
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
          writer.writeString($responseFields[0], SaleStatus.this.__typename);
          // The fragment writes into the same writer, so its fields end up next to __typename
          // rather than under a nested key.
          SaleStatus.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SaleStatus{"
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
      if (o instanceof SaleStatus) {
        SaleStatus that = (SaleStatus) o;
        // Equality covers the type name and the fragment data together.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the fragments spread on this object; here that is exactly one, SaleStatusFragment, and
     * it is required.
     */
    public static class Fragments {
      final SaleStatusFragment saleStatusFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(SaleStatusFragment saleStatusFragment) {
        this.saleStatusFragment = Utils.checkNotNull(saleStatusFragment, "saleStatusFragment == null");
      }

      public SaleStatusFragment saleStatusFragment() {
        return this.saleStatusFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object being written.
            writer.writeFragment(saleStatusFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "saleStatusFragment=" + saleStatusFragment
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
          return this.saleStatusFragment.equals(that.saleStatusFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= saleStatusFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A forFragment entry on __typename with no conditions, so the fragment is read from the
         * current object for every SaleStatus.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SaleStatusFragment.Mapper saleStatusFragmentFieldMapper = new SaleStatusFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs the fragment mapper over the enclosing object rather than a child. A
          // null result would fail in the Fragments constructor.
          final SaleStatusFragment saleStatusFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SaleStatusFragment>() {
            @Override
            public SaleStatusFragment read(ResponseReader reader) {
              return saleStatusFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(saleStatusFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SaleStatus> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SaleStatus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader instead of calling readObject, because the fragment fields sit on
        // this object, not under a separate key.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SaleStatus(__typename, fragments);
      }
    }
  }

  /**
   * Minimal reference to a hero's community: only its type name and id, both required.
   */
  public static class Community {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Community(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null id stops the mapping, even though the community field itself is optional on Hero.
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
          writer.writeString($responseFields[0], Community.this.__typename);
          // The cast depends on index 1 being the forCustomType entry, as in Hero.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Community.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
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
      if (o instanceof Community) {
        Community that = (Community) o;
        // Both fields are non-null, so they compare directly without null checks.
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
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Community> {
      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same String cast as Hero's id, and it relies on the same CustomType.ID mapping.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Community(__typename, id);
      }
    }
  }

  /**
   * Pagination data for the node page, carried through PageInfoFragment, which the document
   * defines with endCursor, hasNextPage, hasPreviousPage and startCursor.
   */
  public static class PageInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required, so an empty or unreadable page-info fragment stops the mapping
      // here.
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
          writer.writeString($responseFields[0], PageInfo.this.__typename);
          // As in SaleStatus, the fragment's fields are written as siblings of __typename.
          PageInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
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
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PageInfoFragment pageInfoFragment) {
        // The single fragment must be present, matching the unconditional fragment read below.
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }

      public PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(pageInfoFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pageInfoFragment=" + pageInfoFragment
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
          return this.pageInfoFragment.equals(that.pageInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pageInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A forFragment entry with no conditions, so PageInfoFragment is read from every PageInfo
         * object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.Mapper pageInfoFragmentFieldMapper = new PageInfoFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the fragment from the enclosing pageInfo object itself, not from a nested field.
          final PageInfoFragment pageInfoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PageInfoFragment>() {
            @Override
            public PageInfoFragment read(ResponseReader reader) {
              return pageInfoFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(pageInfoFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same reader as the __typename read above, so both come from one JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }
  }
}
