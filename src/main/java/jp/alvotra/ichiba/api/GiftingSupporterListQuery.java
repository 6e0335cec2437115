/*
 * Fetches one community gifting event by its ID, with its owner and its list of tokens, and each
 * token's user and optional comment, over GraphQL. A caller creates the query with an event ID,
 * either directly or through Builder. The ID is stored in Variables and written into the request
 * body by composeRequestBody. The parse methods hand the server's JSON to
 * SimpleOperationResponseParser, which runs Data.Mapper. That mapper calls
 * CommunityGifting.Mapper, which calls the Owner and Token mappers, and Token's mapper calls the
 * User and Comment mappers. Each nested type keeps a static $responseFields array whose indexes
 * its mapper and its marshaller must both follow.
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

/**
 * Data is both the raw and the wrapped result type, so no conversion step is needed between
 * parsing and the caller.
 */
public final class GiftingSupporterListQuery implements Query<GiftingSupporterListQuery.Data, GiftingSupporterListQuery.Data, GiftingSupporterListQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is paired with QUERY_DOCUMENT, so edit the two
   * together.
   */
  public static final String OPERATION_ID = "e1e287b409d21478647f5ae7b67feda4084285e7ee603c1c07aa333c85a4951c";

  /**
   * Minified once, when the class loads. Each field selected here is read by the matching
   * $responseFields entry of a nested type. A field added here without a ResponseField is dropped
   * during parsing. A ResponseField without a selection here finds no value in the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GiftingSupporterList($eventId: ID!) {\n"
        + "  communityGifting(id: $eventId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    giftingTokensSum\n"
        + "    giftingTokensUserCount\n"
        + "    owner {\n"
        + "      __typename\n"
        + "      id\n"
        + "      image\n"
        + "    }\n"
        + "    title\n"
        + "    tokens {\n"
        + "      __typename\n"
        + "      amount\n"
        + "      createdAt\n"
        + "      user {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        imageUserIconFullPath\n"
        + "      }\n"
        + "      comment {\n"
        + "        __typename\n"
        + "        id\n"
        + "        reportingUrl\n"
        + "        body\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GiftingSupporterList";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * instance.
   */
  private final GiftingSupporterListQuery.Variables variables;

  /**
   * Rejects a null eventId here, so Variables and the request body never carry a null ID.
   */
  public GiftingSupporterListQuery(String eventId) {
    Utils.checkNotNull(eventId, "eventId == null");
    variables = new GiftingSupporterListQuery.Variables(eventId);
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
  public GiftingSupporterListQuery.Data wrapData(GiftingSupporterListQuery.Data data) {
    return data;
  }

  @Override
  public GiftingSupporterListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GiftingSupporterListQuery.Data> responseFieldMapper() {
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
  public Response<GiftingSupporterListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GiftingSupporterListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GiftingSupporterListQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, which is enough when no custom scalar needs special
    // decoding.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GiftingSupporterListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true arguments turn automatic persisted queries off and include the full query
    // document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags. With autoPersistQueries true and withQueryDocument false,
    // the body can leave out the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects eventId in any order of setter calls. The null check waits until build(), because the
   * setter accepts null.
   */
  public static final class Builder {
    private String eventId;

    Builder() {
    }

    public Builder eventId(String eventId) {
      this.eventId = eventId;
      return this;
    }

    public GiftingSupporterListQuery build() {
      // Repeats the constructor's check so that a builder with no eventId fails at build time with
      // the same message.
      Utils.checkNotNull(eventId, "eventId == null");
      return new GiftingSupporterListQuery(eventId);
    }
  }

  /**
   * Holds the single variable, eventId, both as a field and as an entry in an insertion-ordered
   * map.
   */
  public static final class Variables extends Operation.Variables {
    private final String eventId;

    /**
     * Transient, so Java serialization does not write it. valueMap() exposes it only through an
     * unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String eventId) {
      this.eventId = eventId;
      // The key must match the $eventId variable in QUERY_DOCUMENT and the variableName in
      // Data.$responseFields.
      this.valueMap.put("eventId", eventId);
    }

    public String eventId() {
      return eventId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers can read the map but cannot put entries into it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the ID through CustomType.ID, so the scalar adapters chosen for the request
          // decide how it is serialized.
          writer.writeCustom("eventId", CustomType.ID, eventId);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds only communityGifting, which can be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the communityGifting id argument to the eventId variable. The true
     * flag marks the field as optional, so a null value passes into Data without a check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("communityGifting", "communityGifting", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "eventId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no gifting for the given ID.
     */
    final CommunityGifting communityGifting;

    /**
     * Built on first use and then reused. Two threads can both build it at the same time, but they
     * produce the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash code and cannot mark "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CommunityGifting communityGifting) {
      this.communityGifting = communityGifting;
    }

    public CommunityGifting communityGifting() {
      return this.communityGifting;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the object when communityGifting is absent, instead of calling
          // marshaller() on null.
          writer.writeObject($responseFields[0], Data.this.communityGifting != null ? Data.this.communityGifting.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "communityGifting=" + communityGifting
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
        // Two Data objects with null communityGifting compare equal.
        return ((this.communityGifting == null) ? (that.communityGifting == null) : this.communityGifting.equals(that.communityGifting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003, and is XORed with the field's hash. With a
      // null communityGifting the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (communityGifting == null) ? 0 : communityGifting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper, and reused for each read this mapper performs.
       */
      final CommunityGifting.Mapper communityGiftingFieldMapper = new CommunityGifting.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader passes the nested JSON object to CommunityGifting.Mapper through this
        // callback. The callback runs only when readObject has an object to read.
        final CommunityGifting communityGifting = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CommunityGifting>() {
          @Override
          public CommunityGifting read(ResponseReader reader) {
            return communityGiftingFieldMapper.map(reader);
          }
        });
        return new Data(communityGifting);
      }
    }
  }

  /**
   * Payload of the gifting event: totals, title, a required owner, and an optional list of tokens.
   */
  public static class CommunityGifting {
    /**
     * The index order is shared with the mapper and the marshaller below. The fourth argument,
     * false, marks a field as required. __typename, id and owner are required, and the constructor
     * enforces them. The other fields accept null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("giftingTokensSum", "giftingTokensSum", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("giftingTokensUserCount", "giftingTokensUserCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tokens", "tokens", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Integer giftingTokensSum;

    final Integer giftingTokensUserCount;

    final Owner owner;

    final String title;

    final List<Token> tokens;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename, id or owner, so a response that leaves them out fails during
     * mapping. The tokens list is stored as given.
     */
    public CommunityGifting(String __typename, String id, Integer giftingTokensSum, Integer giftingTokensUserCount, Owner owner, String title, List<Token> tokens) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.giftingTokensSum = giftingTokensSum;
      this.giftingTokensUserCount = giftingTokensUserCount;
      this.owner = Utils.checkNotNull(owner, "owner == null");
      this.title = title;
      this.tokens = tokens;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Integer giftingTokensSum() {
      return this.giftingTokensSum;
    }

    public Integer giftingTokensUserCount() {
      return this.giftingTokensUserCount;
    }

    public Owner owner() {
      return this.owner;
    }

    public String title() {
      return this.title;
    }

    public List<Token> tokens() {
      return this.tokens;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CommunityGifting.this.__typename);
          // The cast is needed because the array is typed ResponseField[]. It is valid only while
          // index 1 stays a forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CommunityGifting.this.id);
          writer.writeInt($responseFields[2], CommunityGifting.this.giftingTokensSum);
          writer.writeInt($responseFields[3], CommunityGifting.this.giftingTokensUserCount);
          // No null check is needed here, because the constructor already guarantees that owner is
          // non-null.
          writer.writeObject($responseFields[4], CommunityGifting.this.owner.marshaller());
          writer.writeString($responseFields[5], CommunityGifting.this.title);
          // The ListWriter callback receives the raw list and writes each Token through its own
          // marshaller, so the items are written in list order.
          writer.writeList($responseFields[6], CommunityGifting.this.tokens, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast from the raw List. It is the reason for the @SuppressWarnings on
              // marshaller().
              for (Token $item : (List<Token>) items) {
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
        $toString = "CommunityGifting{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "giftingTokensSum=" + giftingTokensSum + ", "
          + "giftingTokensUserCount=" + giftingTokensUserCount + ", "
          + "owner=" + owner + ", "
          + "title=" + title + ", "
          + "tokens=" + tokens
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommunityGifting) {
        CommunityGifting that = (CommunityGifting) o;
        // Required fields are compared with equals directly, since the constructor proved them
        // non-null. Optional fields use a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.giftingTokensSum == null) ? (that.giftingTokensSum == null) : this.giftingTokensSum.equals(that.giftingTokensSum))
         && ((this.giftingTokensUserCount == null) ? (that.giftingTokensUserCount == null) : this.giftingTokensUserCount.equals(that.giftingTokensUserCount))
         && this.owner.equals(that.owner)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.tokens == null) ? (that.tokens == null) : this.tokens.equals(that.tokens));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The multiply and XOR steps are repeated once per field, in declaration order. int
      // arithmetic wraps on overflow. For example, if the XOR before the second multiply left
      // 1000003 unchanged, the product 1000003 * 1000003 would wrap to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (giftingTokensSum == null) ? 0 : giftingTokensSum.hashCode();
        h *= 1000003;
        h ^= (giftingTokensUserCount == null) ? 0 : giftingTokensUserCount.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (tokens == null) ? 0 : tokens.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommunityGifting> {
      /**
       * Child mappers are kept as fields, so every token in a list reuses the same Token.Mapper.
       */
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      final Token.Mapper tokenFieldMapper = new Token.Mapper();

      @Override
      public CommunityGifting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the ID adapter returns String. Any other type throws ClassCastException
        // here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer giftingTokensSum = reader.readInt($responseFields[2]);
        final Integer giftingTokensUserCount = reader.readInt($responseFields[3]);
        // Owner is required, so a missing owner object reaches the constructor as null and is
        // rejected there.
        final Owner owner = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        final String title = reader.readString($responseFields[5]);
        // Reads each list element through ListItemReader. Each element is an object mapped by
        // tokenFieldMapper, and the result keeps the order of the response.
        final List<Token> tokens = reader.readList($responseFields[6], new ResponseReader.ListReader<Token>() {
          @Override
          public Token read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Token>() {
              @Override
              public Token read(ResponseReader reader) {
                return tokenFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor's null checks run here, turning a missing required field into a failure
        // for the whole parse.
        return new CommunityGifting(__typename, id, giftingTokensSum, giftingTokensUserCount, owner, title, tokens);
      }
    }
  }

  /**
   * The gifting event's owner. __typename and id are required, and image may be null.
   */
  public static class Owner {
    /**
     * Indexes 0 to 2 are used by Owner.Mapper and by the marshaller in the same order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String image;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only image is allowed to be null.
     */
    public Owner(String __typename, String id, String image) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.image = image;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String image() {
      return this.image;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Owner.this.__typename);
          // The cast relies on index 1 being the forCustomType entry for id.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Owner.this.id);
          writer.writeString($responseFields[2], Owner.this.image);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        // A null image equals only another null image.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Follows the same multiply-by-1000003, XOR-per-field scheme as the other types, over three
      // fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader reader) {
        // Reads in array order. A null __typename or id from the response is rejected by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String image = reader.readString($responseFields[2]);
        return new Owner(__typename, id, image);
      }
    }
  }

  /**
   * One entry in the gifting's token list. It has a required user and an optional comment.
   */
  public static class Token {
    /**
     * user is marked required (false) and comment optional (true). The constructor and the
     * marshaller match that split.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer amount;

    final String createdAt;

    final User user;

    final Comment comment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or user. amount, createdAt and comment may be null.
     */
    public Token(String __typename, Integer amount, String createdAt, User user, Comment comment) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.createdAt = createdAt;
      this.user = Utils.checkNotNull(user, "user == null");
      this.comment = comment;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer amount() {
      return this.amount;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public User user() {
      return this.user;
    }

    public Comment comment() {
      return this.comment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Token.this.__typename);
          writer.writeInt($responseFields[1], Token.this.amount);
          writer.writeString($responseFields[2], Token.this.createdAt);
          // user needs no null check, because the constructor guarantees it is non-null.
          writer.writeObject($responseFields[3], Token.this.user.marshaller());
          // comment can be null, so a null is written in place of calling marshaller() on it.
          writer.writeObject($responseFields[4], Token.this.comment != null ? Token.this.comment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Token{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "createdAt=" + createdAt + ", "
          + "user=" + user + ", "
          + "comment=" + comment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Token) {
        Token that = (Token) o;
        // user is compared directly. The optional fields go through null-safe checks.
        return this.__typename.equals(that.__typename)
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && this.user.equals(that.user)
         && ((this.comment == null) ? (that.comment == null) : this.comment.equals(that.comment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash over five fields in declaration order. A null field contributes 0 to the XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (comment == null) ? 0 : comment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Token> {
      /**
       * Both child mappers are built once per Token.Mapper and reused for every token in the list.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Comment.Mapper commentFieldMapper = new Comment.Mapper();

      @Override
      public Token map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer amount = reader.readInt($responseFields[1]);
        final String createdAt = reader.readString($responseFields[2]);
        // A missing user object gives null here, which the Token constructor rejects.
        final User user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Unlike user, a missing comment stays null and is accepted.
        final Comment comment = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Comment>() {
          @Override
          public Comment read(ResponseReader reader) {
            return commentFieldMapper.map(reader);
          }
        });
        return new Token(__typename, amount, createdAt, user, comment);
      }
    }
  }

  /**
   * The user who gave a token. __typename, id and name are required, and the icon path is
   * optional.
   */
  public static class User {
    /**
     * name is marked required (false), unlike the optional imageUserIconFullPath at index 3.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUserIconFullPath", "imageUserIconFullPath", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String imageUserIconFullPath;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Three null checks, in field order. The first missing value is reported by its own message.
     */
    public User(String __typename, String id, String name, String imageUserIconFullPath) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.imageUserIconFullPath = imageUserIconFullPath;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String imageUserIconFullPath() {
      return this.imageUserIconFullPath;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          // Relies on index 1 being the forCustomType entry for id.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User.this.id);
          writer.writeString($responseFields[2], User.this.name);
          writer.writeString($responseFields[3], User.this.imageUserIconFullPath);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "imageUserIconFullPath=" + imageUserIconFullPath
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
        // Compares the three required fields directly, then compares the icon path with a
        // null-safe check.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.imageUserIconFullPath == null) ? (that.imageUserIconFullPath == null) : this.imageUserIconFullPath.equals(that.imageUserIconFullPath));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash over four fields. A null icon path adds 0 to the XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (imageUserIconFullPath == null) ? 0 : imageUserIconFullPath.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Casts the decoded ID to String. The adapters in use must produce a String for
        // CustomType.ID.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String imageUserIconFullPath = reader.readString($responseFields[3]);
        return new User(__typename, id, name, imageUserIconFullPath);
      }
    }
  }

  /**
   * A comment attached to a token. Only __typename and id are required.
   */
  public static class Comment {
    /**
     * reportingUrl and body are both marked optional, so a comment with neither still maps.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reportingUrl", "reportingUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String reportingUrl;

    final String body;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and id are checked. The two string fields are kept even when null.
     */
    public Comment(String __typename, String id, String reportingUrl, String body) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.reportingUrl = reportingUrl;
      this.body = body;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String reportingUrl() {
      return this.reportingUrl;
    }

    public String body() {
      return this.body;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Comment.this.__typename);
          // Relies on index 1 being the forCustomType entry for id.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Comment.this.id);
          writer.writeString($responseFields[2], Comment.this.reportingUrl);
          writer.writeString($responseFields[3], Comment.this.body);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "reportingUrl=" + reportingUrl + ", "
          + "body=" + body
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Comment) {
        Comment that = (Comment) o;
        // Two comments are equal when all four fields match, with null treated as equal to null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.reportingUrl == null) ? (that.reportingUrl == null) : this.reportingUrl.equals(that.reportingUrl))
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme as the other nested types, over four fields in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (reportingUrl == null) ? 0 : reportingUrl.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Comment> {
      @Override
      public Comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Casts the decoded ID to String, like the other mappers.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String reportingUrl = reader.readString($responseFields[2]);
        final String body = reader.readString($responseFields[3]);
        // A response without an id for the comment fails here through the constructor's null
        // check.
        return new Comment(__typename, id, reportingUrl, body);
      }
    }
  }
}
