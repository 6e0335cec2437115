/*
 * Builds and parses the SellCollectionCard GraphQL mutation for the Apollo client, which sends a
 * card id, an integer price and an optional comment. The constructor or Builder produces a
 * Variables object that records the two required values and, only when its Input is defined, the
 * comment, both in valueMap and in what marshaller() writes. composeRequestBody combines these
 * with the minified query, and parse turns a JSON reply into Data through the mapper that
 * responseFieldMapper() returns. Data.Mapper reads the nullable sellCollectionCard object and
 * hands it to SellCollectionCard.Mapper, which returns __typename and a nullable autoCanceledAt
 * string.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Input;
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

/**
 * Data is both the raw and the wrapped result type, so wrapData passes its argument through
 * unchanged.
 */
public final class SellCollectionCardMutation implements Mutation<SellCollectionCardMutation.Data, SellCollectionCardMutation.Data, SellCollectionCardMutation.Variables> {
  /**
   * Fixed id returned by operationId(), kept as a constant beside QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "d8bcdbbab034a99a4d38958ae92d8814ddd5b11a8870d3db4ecc07dbdab47508";

  /**
   * collectionCardId (ID!) and price (Int!) are non-null in the query, while comment is a nullable
   * String and is the only variable that may be left out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SellCollectionCard($collectionCardId: ID!, $price: Int!, $comment: String) {\n"
        + "  sellCollectionCard(input: {collectionCardId: $collectionCardId, price: $price, comment: $comment}) {\n"
        + "    __typename\n"
        + "    autoCanceledAt\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared anonymous instance whose name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SellCollectionCard";
    }
  };

  private final SellCollectionCardMutation.Variables variables;

  /**
   * comment is an Input wrapper and must itself be non-null; to leave the comment out, pass
   * Input.absent() rather than null.
   */
  public SellCollectionCardMutation(String collectionCardId, Integer price, Input<String> comment) {
    Utils.checkNotNull(collectionCardId, "collectionCardId == null");
    Utils.checkNotNull(price, "price == null");
    // All three checks run before Variables is built, so Variables never sees a null argument.
    Utils.checkNotNull(comment, "comment == null");
    variables = new SellCollectionCardMutation.Variables(collectionCardId, price, comment);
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
  public SellCollectionCardMutation.Data wrapData(SellCollectionCardMutation.Data data) {
    return data;
  }

  @Override
  public SellCollectionCardMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SellCollectionCardMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper on each call; it keeps no state between responses apart from its nested
    // mapper.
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
  public Response<SellCollectionCardMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other three parse overloads end here; the parser drives responseFieldMapper() over the
    // JSON and wraps the result in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SellCollectionCardMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SellCollectionCardMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SellCollectionCardMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true fill the autoPersistQueries and withQueryDocument slots: the full query text
    // is sent and persisted queries are off.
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
   * Setters may run in any order and later calls overwrite earlier ones; build() checks the two
   * required values, and the constructor checks all three again.
   */
  public static final class Builder {
    private String collectionCardId;

    private Integer price;

    /**
     * Starts as absent, so a builder that never sets a comment leaves it out of valueMap and out
     * of the marshalled variables.
     */
    private Input<String> comment = Input.absent();

    Builder() {
    }

    public Builder collectionCardId(String collectionCardId) {
      this.collectionCardId = collectionCardId;
      return this;
    }

    public Builder price(Integer price) {
      this.price = price;
      return this;
    }

    public Builder comment(String comment) {
      // Input.fromNullable marks the input as defined even for null, so comment(null) sends an
      // explicit null comment instead of leaving the field out.
      this.comment = Input.fromNullable(comment);
      return this;
    }

    public Builder commentInput(Input<String> comment) {
      // Accepts a ready Input, for example Input.absent() to drop a comment set earlier; a null
      // wrapper is rejected.
      this.comment = Utils.checkNotNull(comment, "comment == null");
      return this;
    }

    public SellCollectionCardMutation build() {
      Utils.checkNotNull(collectionCardId, "collectionCardId == null");
      // comment needs no check here: the field starts as absent and both setters store a non-null
      // Input.
      Utils.checkNotNull(price, "price == null");
      return new SellCollectionCardMutation(collectionCardId, price, comment);
    }
  }

  /**
   * Holds the three variables both as fields and in valueMap; the constructor and marshaller()
   * apply the same defined test to comment, so the map and the written JSON list the same keys.
   */
  public static final class Variables extends Operation.Variables {
    private final String collectionCardId;

    private final Integer price;

    private final Input<String> comment;

    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps the keys in insertion
     * order: collectionCardId, price, then comment if present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String collectionCardId, Integer price, Input<String> comment) {
      this.collectionCardId = collectionCardId;
      this.price = price;
      this.comment = comment;
      this.valueMap.put("collectionCardId", collectionCardId);
      this.valueMap.put("price", price);
      // Absent leaves no key at all, while a defined null adds comment mapped to null; for example
      // Input.absent() gives two keys and Input.fromNullable("x") adds a third.
      if (comment.defined) {
        this.valueMap.put("comment", comment.value);
      }
    }

    public String collectionCardId() {
      return collectionCardId;
    }

    public Integer price() {
      return price;
    }

    public Input<String> comment() {
      return comment;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the entries that are meant to match what
      // marshaller() writes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id goes through the CustomType.ID scalar adapter; price is written as a plain Int.
          writer.writeCustom("collectionCardId", CustomType.ID, collectionCardId);
          writer.writeInt("price", price);
          // Same defined test as in the constructor; writing comment when it is absent would send
          // a field that valueMap() does not list.
          if (comment.defined) {
            writer.writeString("comment", comment.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds all three input fields to operation variables of the same name
     * ("kind" Variable); true marks the object as optional, so a null sellCollectionCard in the
     * reply is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("sellCollectionCard", "sellCollectionCard", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("collectionCardId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "collectionCardId")
            .build())
          .put("price", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "price")
            .build())
          .put("comment", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "comment")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries null for sellCollectionCard.
     */
    final SellCollectionCard sellCollectionCard;

    /**
     * Text built on the first toString() call and reused; the fields are final, so the cached text
     * never goes out of date.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can itself be 0, so $hashCode alone cannot
     * show whether it has been computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SellCollectionCard sellCollectionCard) {
      this.sellCollectionCard = sellCollectionCard;
    }

    public SellCollectionCard sellCollectionCard() {
      return this.sellCollectionCard;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a nested marshaller when there is no object, so the writer
          // records the field as null.
          writer.writeObject($responseFields[0], Data.this.sellCollectionCard != null ? Data.this.sellCollectionCard.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "sellCollectionCard=" + sellCollectionCard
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
        // Null-safe comparison, so two Data objects that both lack sellCollectionCard are equal.
        return ((this.sellCollectionCard == null) ? (that.sellCollectionCard == null) : this.sellCollectionCard.equals(that.sellCollectionCard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with sellCollectionCard null, h = (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (sellCollectionCard == null) ? 0 : sellCollectionCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SellCollectionCard.Mapper sellCollectionCardFieldMapper = new SellCollectionCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the nested JSON object to this ObjectReader, which reuses the single
        // SellCollectionCard.Mapper held in the field.
        final SellCollectionCard sellCollectionCard = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SellCollectionCard>() {
          @Override
          public SellCollectionCard read(ResponseReader reader) {
            return sellCollectionCardFieldMapper.map(reader);
          }
        });
        return new Data(sellCollectionCard);
      }
    }
  }

  public static class SellCollectionCard {
    /**
     * Index 0 is __typename (required) and index 1 is autoCanceledAt (optional), both read as
     * strings; no date parsing happens here, and marshaller() and Mapper depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("autoCanceledAt", "autoCanceledAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String autoCanceledAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SellCollectionCard(String __typename, String autoCanceledAt) {
      // A reply without __typename fails here with an exception; autoCanceledAt may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.autoCanceledAt = autoCanceledAt;
    }

    public String __typename() {
      return this.__typename;
    }

    public String autoCanceledAt() {
      return this.autoCanceledAt;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], SellCollectionCard.this.__typename);
          writer.writeString($responseFields[1], SellCollectionCard.this.autoCanceledAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SellCollectionCard{"
          + "__typename=" + __typename + ", "
          + "autoCanceledAt=" + autoCanceledAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SellCollectionCard) {
        SellCollectionCard that = (SellCollectionCard) o;
        // __typename is non-null by construction and compared directly; autoCanceledAt is compared
        // null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.autoCanceledAt == null) ? (that.autoCanceledAt == null) : this.autoCanceledAt.equals(that.autoCanceledAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ autoCanceledAtHash, with 0 used
        // when autoCanceledAt is null.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (autoCanceledAt == null) ? 0 : autoCanceledAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SellCollectionCard> {
      @Override
      public SellCollectionCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The raw text is kept as sent, and a missing value stays null.
        final String autoCanceledAt = reader.readString($responseFields[1]);
        return new SellCollectionCard(__typename, autoCanceledAt);
      }
    }
  }
}
