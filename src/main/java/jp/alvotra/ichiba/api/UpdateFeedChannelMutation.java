/*
 * Sends a GraphQL mutation that updates a community channel from a required channel ID and name
 * plus three optional inputs, and reads back the updated channel. The optional inputs are held in
 * Input wrappers. Only wrappers marked defined go into the variable map and the marshalled
 * request, so an absent input is left out of the request entirely. Building follows Builder, then
 * the constructor, then Variables. On the response side, Data.Mapper calls UpdateFeed.Mapper,
 * which calls Feed.Mapper. Feed.Mapper reads the type name and hands the same reader to
 * Fragments.Mapper, which fills a CommunityChannelFragment from the fields that sit beside it.
 * Every value type is immutable and caches its toString and hashCode.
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

import jp.alvotra.ichiba.api.fragment.CommunityChannelFragment;
import jp.alvotra.ichiba.api.type.CommunityChannelAttributes;
import jp.alvotra.ichiba.api.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UpdateFeedChannelMutation implements Mutation<UpdateFeedChannelMutation.Data, UpdateFeedChannelMutation.Data, UpdateFeedChannelMutation.Variables> {
  /**
   * Opaque identifier that operationId() returns unchanged; nothing here derives it or checks it
   * against the document.
   */
  public static final String OPERATION_ID = "5d4df34878b7c693fad73515348c56ba80fa195261a4a2a891652289c85317a0";

  /**
   * The fragment definition travels in the same document as the mutation. Only $communityChannelId
   * and $name are non-null (ID! and String!), and these two are the only raw values the
   * constructor and build require.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateFeedChannel($communityChannelId: ID!, $name: String!, $limitedByToken: Boolean, $requiredToken: Int, $communityChannelAttributes: CommunityChannelAttributes) {\n"
        + "  updateFeed(input: {communityChannelId: $communityChannelId, name: $name, limitedByToken: $limitedByToken, requiredToken: $requiredToken, communityChannelAttributes: $communityChannelAttributes}) {\n"
        + "    __typename\n"
        + "    feed {\n"
        + "      __typename\n"
        + "      ...CommunityChannelFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CommunityChannelFragment on CommunityChannel {\n"
        + "  __typename\n"
        + "  channelTypeBeforeTypeCast\n"
        + "  communityId\n"
        + "  createdUserId\n"
        + "  id\n"
        + "  isViewable\n"
        + "  isTokenHolder\n"
        + "  isPost\n"
        + "  isReply\n"
        + "  isDelete\n"
        + "  isPushEnabled\n"
        + "  name\n"
        + "  ownerDeliberative\n"
        + "  permissionScope\n"
        + "  postPermissionScope\n"
        + "  replyPermissionScope\n"
        + "  permissionScopeStr\n"
        + "  postPermissionScopeStr\n"
        + "  replyPermissionScopeStr\n"
        + "  isCommentEditable\n"
        + "  requiredToken\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateFeedChannel";
    }
  };

  /**
   * Assigned once; the optional inputs inside it keep their defined or absent state for the
   * composer and the marshaller.
   */
  private final UpdateFeedChannelMutation.Variables variables;

  /**
   * The wrappers themselves must not be null. To leave an input unset, pass Input.absent() rather
   * than null.
   */
  public UpdateFeedChannelMutation(String communityChannelId, String name, Input<Boolean> limitedByToken, Input<Integer> requiredToken, Input<CommunityChannelAttributes> communityChannelAttributes) {
    Utils.checkNotNull(communityChannelId, "communityChannelId == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(limitedByToken, "limitedByToken == null");
    Utils.checkNotNull(requiredToken, "requiredToken == null");
    Utils.checkNotNull(communityChannelAttributes, "communityChannelAttributes == null");
    variables = new UpdateFeedChannelMutation.Variables(communityChannelId, name, limitedByToken, requiredToken, communityChannelAttributes);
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
  public UpdateFeedChannelMutation.Data wrapData(UpdateFeedChannelMutation.Data data) {
    // Data is returned unchanged because the operation exposes its raw response type.
    return data;
  }

  @Override
  public UpdateFeedChannelMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateFeedChannelMutation.Data> responseFieldMapper() {
    // A new mapper on each call, which builds its own chain of child mappers down to the fragment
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
  public Response<UpdateFeedChannelMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here, with this operation's mapper turning the response data into
    // Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateFeedChannelMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are copied into an okio Buffer so the BufferedSource overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateFeedChannelMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateFeedChannelMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the full document,
    // including the fragment text, is sent.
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
    private String communityChannelId;

    private String name;

    /**
     * The optional inputs start as absent, so any input the caller never sets is omitted from the
     * variables rather than sent as null.
     */
    private Input<Boolean> limitedByToken = Input.absent();

    private Input<Integer> requiredToken = Input.absent();

    private Input<CommunityChannelAttributes> communityChannelAttributes = Input.absent();

    Builder() {
    }

    public Builder communityChannelId(String communityChannelId) {
      this.communityChannelId = communityChannelId;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder limitedByToken(Boolean limitedByToken) {
      // fromNullable wraps even a null argument. Because the marshaller below allows a defined
      // input to carry a null value, such a value is sent as an explicit null rather than omitted.
      this.limitedByToken = Input.fromNullable(limitedByToken);
      return this;
    }

    public Builder requiredToken(Integer requiredToken) {
      this.requiredToken = Input.fromNullable(requiredToken);
      return this;
    }

    public Builder communityChannelAttributes(CommunityChannelAttributes communityChannelAttributes) {
      this.communityChannelAttributes = Input.fromNullable(communityChannelAttributes);
      return this;
    }

    public Builder limitedByTokenInput(Input<Boolean> limitedByToken) {
      // Lets the caller pass a prepared wrapper, such as Input.absent(), to undo an earlier setter
      // call. A null wrapper is rejected.
      this.limitedByToken = Utils.checkNotNull(limitedByToken, "limitedByToken == null");
      return this;
    }

    public Builder requiredTokenInput(Input<Integer> requiredToken) {
      this.requiredToken = Utils.checkNotNull(requiredToken, "requiredToken == null");
      return this;
    }

    public UpdateFeedChannelMutation build() {
      // Only the two fields declared non-null in the document are checked; the optional wrappers
      // can never be null here because they default to absent.
      Utils.checkNotNull(communityChannelId, "communityChannelId == null");
      Utils.checkNotNull(name, "name == null");
      return new UpdateFeedChannelMutation(communityChannelId, name, limitedByToken, requiredToken, communityChannelAttributes);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String communityChannelId;

    private final String name;

    private final Input<Boolean> limitedByToken;

    private final Input<Integer> requiredToken;

    private final Input<CommunityChannelAttributes> communityChannelAttributes;

    /**
     * Insertion order is kept, so the map lists communityChannelId and name first, followed by any
     * defined optional inputs in declaration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityChannelId, String name, Input<Boolean> limitedByToken, Input<Integer> requiredToken, Input<CommunityChannelAttributes> communityChannelAttributes) {
      this.communityChannelId = communityChannelId;
      this.name = name;
      this.limitedByToken = limitedByToken;
      this.requiredToken = requiredToken;
      this.communityChannelAttributes = communityChannelAttributes;
      this.valueMap.put("communityChannelId", communityChannelId);
      this.valueMap.put("name", name);
      // Absent inputs get no key at all. For example, a builder given only an ID, a name and
      // requiredToken(3) produces the keys communityChannelId, name and requiredToken.
      if (limitedByToken.defined) {
        this.valueMap.put("limitedByToken", limitedByToken.value);
      }
      if (requiredToken.defined) {
        this.valueMap.put("requiredToken", requiredToken.value);
      }
      if (communityChannelAttributes.defined) {
        this.valueMap.put("communityChannelAttributes", communityChannelAttributes.value);
      }
    }

    public String communityChannelId() {
      return communityChannelId;
    }

    public String name() {
      return name;
    }

    public Input<Boolean> limitedByToken() {
      return limitedByToken;
    }

    public Input<Integer> requiredToken() {
      return requiredToken;
    }

    public Input<CommunityChannelAttributes> communityChannelAttributes() {
      return communityChannelAttributes;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or drop variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ID goes through the custom scalar adapters, while name is written as a plain
          // string. The order of writes matches the valueMap order.
          writer.writeCustom("communityChannelId", CustomType.ID, communityChannelId);
          writer.writeString("name", name);
          if (limitedByToken.defined) {
            writer.writeBoolean("limitedByToken", limitedByToken.value);
          }
          if (requiredToken.defined) {
            writer.writeInt("requiredToken", requiredToken.value);
          }
          if (communityChannelAttributes.defined) {
            // A defined but null attributes value is written as null instead of calling its
            // marshaller; an absent one is skipped by the check above.
            writer.writeObject("communityChannelAttributes", communityChannelAttributes.value != null ? communityChannelAttributes.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its argument map mirrors the five-entry input object in the
     * document, each entry naming the variable that fills it. The argument map lists every
     * variable even when some are absent from valueMap. The true flag marks updateFeed as
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateFeed", "updateFeed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(5)
          .put("communityChannelId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityChannelId")
            .build())
          .put("name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "name")
            .build())
          .put("limitedByToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limitedByToken")
            .build())
          .put("requiredToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "requiredToken")
            .build())
          .put("communityChannelAttributes", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityChannelAttributes")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateFeed updateFeed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is kept so that a real hash of 0 is still cached. Concurrent first callers
     * compute the same value because the fields are final.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateFeed updateFeed) {
      this.updateFeed = updateFeed;
    }

    public UpdateFeed updateFeed() {
      return this.updateFeed;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null without calling its marshaller.
          writer.writeObject($responseFields[0], Data.this.updateFeed != null ? Data.this.updateFeed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateFeed=" + updateFeed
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
        return ((this.updateFeed == null) ? (that.updateFeed == null) : this.updateFeed.equals(that.updateFeed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: when updateFeed is null, h = (1 * 1000003) ^ 0 = 1000003.
        h ^= (updateFeed == null) ? 0 : updateFeed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateFeed.Mapper updateFeedFieldMapper = new UpdateFeed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Uses the one UpdateFeed.Mapper held by this Mapper for the nested object.
        final UpdateFeed updateFeed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateFeed>() {
          @Override
          public UpdateFeed read(ResponseReader reader) {
            return updateFeedFieldMapper.map(reader);
          }
        });
        return new Data(updateFeed);
      }
    }
  }

  public static class UpdateFeed {
    /**
     * The fields are read and written in this array order. __typename is required, while feed is
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("feed", "feed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Feed feed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateFeed(String __typename, Feed feed) {
      // Rejects a missing type name but accepts a null feed, matching the optional flag above.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.feed = feed;
    }

    public String __typename() {
      return this.__typename;
    }

    public Feed feed() {
      return this.feed;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UpdateFeed.this.__typename);
          // Writes null for a missing feed instead of calling its marshaller.
          writer.writeObject($responseFields[1], UpdateFeed.this.feed != null ? UpdateFeed.this.feed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateFeed{"
          + "__typename=" + __typename + ", "
          + "feed=" + feed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateFeed) {
        UpdateFeed that = (UpdateFeed) o;
        return this.__typename.equals(that.__typename)
         && ((this.feed == null) ? (that.feed == null) : this.feed.equals(that.feed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // XORs in the type name hash, then multiplies by 1000003 again before mixing in feed, so
        // the order of the two fields affects the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (feed == null) ? 0 : feed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateFeed> {
      final Feed.Mapper feedFieldMapper = new Feed.Mapper();

      @Override
      public UpdateFeed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Hands the nested feed object to the single Feed.Mapper held by this Mapper.
        final Feed feed = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Feed>() {
          @Override
          public Feed read(ResponseReader reader) {
            return feedFieldMapper.map(reader);
          }
        });
        return new UpdateFeed(__typename, feed);
      }
    }
  }

  public static class Feed {
    /**
     * Lists only __typename, because the channel's other fields are read by the fragment mapper
     * from the same object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Feed(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Fragments is required, so a Feed always carries a fragment even though feed itself may be
      // null in UpdateFeed.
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
          writer.writeString($responseFields[0], Feed.this.__typename);
          // The fragment writes its fields into the same writer right after __typename, so they
          // appear beside it in one flat object.
          Feed.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feed{"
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
      if (o instanceof Feed) {
        Feed that = (Feed) o;
        // Both fields are compared directly because the constructor guarantees that neither is
        // null.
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
      final CommunityChannelFragment communityChannelFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CommunityChannelFragment communityChannelFragment) {
        // A null fragment from the reader fails here, so Feed.Mapper cannot produce a Feed without
        // one.
        this.communityChannelFragment = Utils.checkNotNull(communityChannelFragment, "communityChannelFragment == null");
      }

      public CommunityChannelFragment communityChannelFragment() {
        return this.communityChannelFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller, which writes into the enclosing object
            // rather than into a nested one.
            writer.writeFragment(communityChannelFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "communityChannelFragment=" + communityChannelFragment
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
          return this.communityChannelFragment.equals(that.communityChannelFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked example: h = (1 * 1000003) ^ fragmentHash, with no further multiply since there
          // is only one field.
          h ^= communityChannelFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename. Its empty condition list puts no type restriction
         * on when the fragment is read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CommunityChannelFragment.Mapper communityChannelFragmentFieldMapper = new CommunityChannelFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads from the current object's reader, so it sees the same fields
          // as Feed rather than a nested object.
          final CommunityChannelFragment communityChannelFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CommunityChannelFragment>() {
            @Override
            public CommunityChannelFragment read(ResponseReader reader) {
              return communityChannelFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(communityChannelFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Feed> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Feed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader on after __typename has been read, letting Fragments.Mapper pull
        // the fragment fields from this object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Feed(__typename, fragments);
      }
    }
  }
}
