/*
 * Sends one GraphQL mutation that updates a community's profile texts, videos, referral and bonus
 * settings, and reads back the community's type name and id. A caller fills the Builder, or calls
 * the constructor directly, and gets a Variables object holding one required communityId and
 * thirteen Input wrappers. Each wrapper is absent (left out of the request), defined as null (sent
 * as an explicit null) or defined with a value. Variables turns the defined wrappers into both a
 * value map and a marshaller for the request body, using the same keys. The parse methods feed the
 * server's JSON through Data.Mapper, which nests UpdateCommunityProfile.Mapper and
 * Community.Mapper to rebuild an immutable Data, UpdateCommunityProfile and Community tree.
 */
package jp.alvotra.ichiba.api;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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
 * Both data type parameters are Data because wrapData returns its argument unchanged, so the
 * parsed data and the data handed to callers are the same object.
 */
public final class UpdateCommunityProfileMutation implements Mutation<UpdateCommunityProfileMutation.Data, UpdateCommunityProfileMutation.Data, UpdateCommunityProfileMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); OperationRequestBodyComposer reads it through that
   * method when a request body is composed with persisted queries turned on.
   */
  public static final String OPERATION_ID = "f822324b02d761a2def1036465a7152d8163c01c4d6e19d68eb88adddfc49f6f";

  /**
   * Minified once at class load. Every $name here must match a key written by Variables:
   * bonusBudgetLimit is declared Int, so it is written with writeInt, and only $communityId is
   * non-null (ID!). The selection asks only for __typename and community { __typename id }, and
   * the three $responseFields arrays mirror exactly that.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateCommunityProfile($communityId: ID!, $catchphrase: String, $aboutMeText: String, $aboutMeVideo: String, $wishText: String, $wishVideo: String, $dreamText: String, $dreamVideo: String, $referralStatus: String, $tokenGiftAvailable: String, $bonusSupporterAvailable: String, $bonusBudgetLimit: Int, $bonusStartDate: String, $bonusEndDate: String) {\n"
        + "  updateCommunityProfile(input: {communityId: $communityId, catchphrase: $catchphrase, aboutMeText: $aboutMeText, aboutMeVideo: $aboutMeVideo, wishText: $wishText, wishVideo: $wishVideo, dreamText: $dreamText, dreamVideo: $dreamVideo, referralStatus: $referralStatus, tokenGiftAvailable: $tokenGiftAvailable, bonusSupporterAvailable: $bonusSupporterAvailable, bonusBudgetLimit: $bonusBudgetLimit, bonusStartDate: $bonusStartDate, bonusEndDate: $bonusEndDate}) {\n"
        + "    __typename\n"
        + "    community {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared single instance; the returned name matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCommunityProfile";
    }
  };

  /**
   * Built once in the constructor and never replaced; valueMap, the input marshaller and request
   * composition all read from it.
   */
  private final Variables variables;

  /**
   * Every Input wrapper must itself be non-null, and an unset field is expected as Input.absent(),
   * not null. The checks run before Variables is built, so a bad argument fails here and no
   * half-filled Variables is created.
   */
  public UpdateCommunityProfileMutation(String communityId, Input<String> catchphrase,
      Input<String> aboutMeText, Input<String> aboutMeVideo,
      Input<String> wishText, Input<String> wishVideo,
      Input<String> dreamText, Input<String> dreamVideo,
      Input<String> referralStatus, Input<String> tokenGiftAvailable,
      Input<String> bonusSupporterAvailable, Input<Integer> bonusBudgetLimit,
      Input<String> bonusStartDate, Input<String> bonusEndDate) {
    Utils.checkNotNull(communityId, "communityId == null");
    Utils.checkNotNull(catchphrase, "catchphrase == null");
    Utils.checkNotNull(aboutMeText, "aboutMeText == null");
    Utils.checkNotNull(aboutMeVideo, "aboutMeVideo == null");
    Utils.checkNotNull(wishText, "wishText == null");
    Utils.checkNotNull(wishVideo, "wishVideo == null");
    Utils.checkNotNull(dreamText, "dreamText == null");
    Utils.checkNotNull(dreamVideo, "dreamVideo == null");
    Utils.checkNotNull(referralStatus, "referralStatus == null");
    Utils.checkNotNull(tokenGiftAvailable, "tokenGiftAvailable == null");
    Utils.checkNotNull(bonusSupporterAvailable, "bonusSupporterAvailable == null");
    Utils.checkNotNull(bonusBudgetLimit, "bonusBudgetLimit == null");
    Utils.checkNotNull(bonusStartDate, "bonusStartDate == null");
    Utils.checkNotNull(bonusEndDate, "bonusEndDate == null");
    variables = new Variables(communityId, catchphrase, aboutMeText, aboutMeVideo, wishText, wishVideo, dreamText, dreamVideo, referralStatus, tokenGiftAvailable, bonusSupporterAvailable, bonusBudgetLimit, bonusStartDate, bonusEndDate);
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
   * Identity mapping: the parsed Data is already the type callers use.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on each call; it builds its nested UpdateCommunityProfile and
   * Community mappers as fields when it is constructed.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * SimpleOperationResponseParser reads the JSON body, maps "data" through responseFieldMapper()
   * and uses the adapters to convert custom scalars such as CustomType.ID.
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
   */
  @Override
  public Response<Data> parse(ByteString string, ScalarTypeAdapters adapters) throws IOException {
    return parse(new Buffer().write(string), adapters);
  }

  /**
   * Same as the two-argument form, using the default scalar adapters.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString string) throws IOException {
    return parse(string, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags ask for no persisted-query mode and include the full query document.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * The optional fields start as Input.absent(), so any field the caller never touches is left out
   * of both valueMap and the written variables. communityId starts null, and build() rejects it
   * until a value is set.
   */
  public static final class Builder {
    private String communityId;

    private Input<String> catchphrase = Input.absent();

    private Input<String> aboutMeText = Input.absent();

    private Input<String> aboutMeVideo = Input.absent();

    private Input<String> wishText = Input.absent();

    private Input<String> wishVideo = Input.absent();

    private Input<String> dreamText = Input.absent();

    private Input<String> dreamVideo = Input.absent();

    private Input<String> referralStatus = Input.absent();

    private Input<String> tokenGiftAvailable = Input.absent();

    private Input<String> bonusSupporterAvailable = Input.absent();

    private Input<Integer> bonusBudgetLimit = Input.absent();

    private Input<String> bonusStartDate = Input.absent();

    private Input<String> bonusEndDate = Input.absent();

    Builder() {
    }

    /**
     * No null check here; a missing id is caught only in build().
     */
    public Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    /**
     * Input.fromNullable marks the field as defined even when the argument is null, so
     * catchphrase(null) sends an explicit null, while never calling this method leaves the key
     * out. The setters below for the other string fields work the same way.
     */
    public Builder catchphrase(String catchphrase) {
      this.catchphrase = Input.fromNullable(catchphrase);
      return this;
    }

    public Builder aboutMeText(String aboutMeText) {
      this.aboutMeText = Input.fromNullable(aboutMeText);
      return this;
    }

    public Builder aboutMeVideo(String aboutMeVideo) {
      this.aboutMeVideo = Input.fromNullable(aboutMeVideo);
      return this;
    }

    public Builder wishText(String wishText) {
      this.wishText = Input.fromNullable(wishText);
      return this;
    }

    public Builder wishVideo(String wishVideo) {
      this.wishVideo = Input.fromNullable(wishVideo);
      return this;
    }

    public Builder dreamText(String dreamText) {
      this.dreamText = Input.fromNullable(dreamText);
      return this;
    }

    public Builder dreamVideo(String dreamVideo) {
      this.dreamVideo = Input.fromNullable(dreamVideo);
      return this;
    }

    public Builder referralStatus(String referralStatus) {
      this.referralStatus = Input.fromNullable(referralStatus);
      return this;
    }

    public Builder tokenGiftAvailable(String tokenGiftAvailable) {
      this.tokenGiftAvailable = Input.fromNullable(tokenGiftAvailable);
      return this;
    }

    public Builder bonusSupporterAvailable(String bonusSupporterAvailable) {
      this.bonusSupporterAvailable = Input.fromNullable(bonusSupporterAvailable);
      return this;
    }

    /**
     * Same rule for the Int field: bonusBudgetLimit(null) sends an explicit null, and the value is
     * later written with writeInt rather than writeString.
     */
    public Builder bonusBudgetLimit(Integer bonusBudgetLimit) {
      this.bonusBudgetLimit = Input.fromNullable(bonusBudgetLimit);
      return this;
    }

    public Builder bonusStartDate(String bonusStartDate) {
      this.bonusStartDate = Input.fromNullable(bonusStartDate);
      return this;
    }

    public Builder bonusEndDate(String bonusEndDate) {
      this.bonusEndDate = Input.fromNullable(bonusEndDate);
      return this;
    }

    /**
     * Takes the wrapper itself, so a caller can pass Input.absent() to undo an earlier setter or
     * build an Input elsewhere. A null wrapper is rejected at once rather than at build(). The
     * other *Input methods below follow the same rule.
     */
    public Builder catchphraseInput(Input<String> catchphrase) {
      this.catchphrase = Utils.checkNotNull(catchphrase, "catchphrase == null");
      return this;
    }

    public Builder aboutMeTextInput(Input<String> aboutMeText) {
      this.aboutMeText = Utils.checkNotNull(aboutMeText, "aboutMeText == null");
      return this;
    }

    public Builder aboutMeVideoInput(Input<String> aboutMeVideo) {
      this.aboutMeVideo = Utils.checkNotNull(aboutMeVideo, "aboutMeVideo == null");
      return this;
    }

    public Builder wishTextInput(Input<String> wishText) {
      this.wishText = Utils.checkNotNull(wishText, "wishText == null");
      return this;
    }

    public Builder wishVideoInput(Input<String> wishVideo) {
      this.wishVideo = Utils.checkNotNull(wishVideo, "wishVideo == null");
      return this;
    }

    public Builder dreamTextInput(Input<String> dreamText) {
      this.dreamText = Utils.checkNotNull(dreamText, "dreamText == null");
      return this;
    }

    public Builder dreamVideoInput(Input<String> dreamVideo) {
      this.dreamVideo = Utils.checkNotNull(dreamVideo, "dreamVideo == null");
      return this;
    }

    public Builder referralStatusInput(Input<String> referralStatus) {
      this.referralStatus = Utils.checkNotNull(referralStatus, "referralStatus == null");
      return this;
    }

    public Builder tokenGiftAvailableInput(Input<String> tokenGiftAvailable) {
      this.tokenGiftAvailable = Utils.checkNotNull(tokenGiftAvailable, "tokenGiftAvailable == null");
      return this;
    }

    public Builder bonusSupporterAvailableInput(Input<String> bonusSupporterAvailable) {
      this.bonusSupporterAvailable = Utils.checkNotNull(bonusSupporterAvailable, "bonusSupporterAvailable == null");
      return this;
    }

    public Builder bonusBudgetLimitInput(Input<Integer> bonusBudgetLimit) {
      this.bonusBudgetLimit = Utils.checkNotNull(bonusBudgetLimit, "bonusBudgetLimit == null");
      return this;
    }

    public Builder bonusStartDateInput(Input<String> bonusStartDate) {
      this.bonusStartDate = Utils.checkNotNull(bonusStartDate, "bonusStartDate == null");
      return this;
    }

    public Builder bonusEndDateInput(Input<String> bonusEndDate) {
      this.bonusEndDate = Utils.checkNotNull(bonusEndDate, "bonusEndDate == null");
      return this;
    }

    /**
     * Only communityId needs a check here, because the wrapper fields were never null; the
     * constructor checks all fourteen values again.
     */
    public UpdateCommunityProfileMutation build() {
      Utils.checkNotNull(communityId, "communityId == null");
      return new UpdateCommunityProfileMutation(communityId, catchphrase, aboutMeText, aboutMeVideo, wishText, wishVideo, dreamText, dreamVideo, referralStatus, tokenGiftAvailable, bonusSupporterAvailable, bonusBudgetLimit, bonusStartDate, bonusEndDate);
    }
  }

  /**
   * Holds the request's variables, fixed at construction. It exposes them in two forms that must
   * agree: valueMap for readers of the variables, and marshaller() for the JSON request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String communityId;

    private final Input<String> catchphrase;

    private final Input<String> aboutMeText;

    private final Input<String> aboutMeVideo;

    private final Input<String> wishText;

    private final Input<String> wishVideo;

    private final Input<String> dreamText;

    private final Input<String> dreamVideo;

    private final Input<String> referralStatus;

    private final Input<String> tokenGiftAvailable;

    private final Input<String> bonusSupporterAvailable;

    private final Input<Integer> bonusBudgetLimit;

    private final Input<String> bonusStartDate;

    private final Input<String> bonusEndDate;

    /**
     * A LinkedHashMap keeps insertion order, so communityId comes first and the optional keys
     * follow in declaration order. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communityId, Input<String> catchphrase,
        Input<String> aboutMeText, Input<String> aboutMeVideo,
        Input<String> wishText, Input<String> wishVideo,
        Input<String> dreamText, Input<String> dreamVideo,
        Input<String> referralStatus, Input<String> tokenGiftAvailable,
        Input<String> bonusSupporterAvailable,
        Input<Integer> bonusBudgetLimit, Input<String> bonusStartDate,
        Input<String> bonusEndDate) {
      this.communityId = communityId;
      this.catchphrase = catchphrase;
      this.aboutMeText = aboutMeText;
      this.aboutMeVideo = aboutMeVideo;
      this.wishText = wishText;
      this.wishVideo = wishVideo;
      this.dreamText = dreamText;
      this.dreamVideo = dreamVideo;
      this.referralStatus = referralStatus;
      this.tokenGiftAvailable = tokenGiftAvailable;
      this.bonusSupporterAvailable = bonusSupporterAvailable;
      this.bonusBudgetLimit = bonusBudgetLimit;
      this.bonusStartDate = bonusStartDate;
      this.bonusEndDate = bonusEndDate;
      // Always present, since the outer constructor has already rejected a null id.
      this.valueMap.put("communityId", communityId);
      // Only defined inputs produce a key. For example, a builder given communityId "c1" and
      // catchphrase(null), with nothing else set, yields {communityId=c1, catchphrase=null}, which
      // holds two entries and leaves the other twelve keys out.
      if (catchphrase.defined) {
        this.valueMap.put("catchphrase", catchphrase.value);
      }
      if (aboutMeText.defined) {
        this.valueMap.put("aboutMeText", aboutMeText.value);
      }
      if (aboutMeVideo.defined) {
        this.valueMap.put("aboutMeVideo", aboutMeVideo.value);
      }
      if (wishText.defined) {
        this.valueMap.put("wishText", wishText.value);
      }
      if (wishVideo.defined) {
        this.valueMap.put("wishVideo", wishVideo.value);
      }
      if (dreamText.defined) {
        this.valueMap.put("dreamText", dreamText.value);
      }
      if (dreamVideo.defined) {
        this.valueMap.put("dreamVideo", dreamVideo.value);
      }
      if (referralStatus.defined) {
        this.valueMap.put("referralStatus", referralStatus.value);
      }
      if (tokenGiftAvailable.defined) {
        this.valueMap.put("tokenGiftAvailable", tokenGiftAvailable.value);
      }
      if (bonusSupporterAvailable.defined) {
        this.valueMap.put("bonusSupporterAvailable", bonusSupporterAvailable.value);
      }
      if (bonusBudgetLimit.defined) {
        this.valueMap.put("bonusBudgetLimit", bonusBudgetLimit.value);
      }
      if (bonusStartDate.defined) {
        this.valueMap.put("bonusStartDate", bonusStartDate.value);
      }
      if (bonusEndDate.defined) {
        this.valueMap.put("bonusEndDate", bonusEndDate.value);
      }
    }

    public String communityId() {
      return communityId;
    }

    public Input<String> catchphrase() {
      return catchphrase;
    }

    public Input<String> aboutMeText() {
      return aboutMeText;
    }

    public Input<String> aboutMeVideo() {
      return aboutMeVideo;
    }

    public Input<String> wishText() {
      return wishText;
    }

    public Input<String> wishVideo() {
      return wishVideo;
    }

    public Input<String> dreamText() {
      return dreamText;
    }

    public Input<String> dreamVideo() {
      return dreamVideo;
    }

    public Input<String> referralStatus() {
      return referralStatus;
    }

    public Input<String> tokenGiftAvailable() {
      return tokenGiftAvailable;
    }

    public Input<String> bonusSupporterAvailable() {
      return bonusSupporterAvailable;
    }

    public Input<Integer> bonusBudgetLimit() {
      return bonusBudgetLimit;
    }

    public Input<String> bonusStartDate() {
      return bonusStartDate;
    }

    public Input<String> bonusEndDate() {
      return bonusEndDate;
    }

    /**
     * A read-only view of the map, so callers cannot add or remove variables after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ID is written through the CustomType.ID adapter from the ScalarTypeAdapters in
          // use, not as a plain string.
          writer.writeCustom("communityId", CustomType.ID, communityId);
          if (catchphrase.defined) {
            writer.writeString("catchphrase", catchphrase.value);
          }
          if (aboutMeText.defined) {
            writer.writeString("aboutMeText", aboutMeText.value);
          }
          if (aboutMeVideo.defined) {
            writer.writeString("aboutMeVideo", aboutMeVideo.value);
          }
          if (wishText.defined) {
            writer.writeString("wishText", wishText.value);
          }
          if (wishVideo.defined) {
            writer.writeString("wishVideo", wishVideo.value);
          }
          if (dreamText.defined) {
            writer.writeString("dreamText", dreamText.value);
          }
          if (dreamVideo.defined) {
            writer.writeString("dreamVideo", dreamVideo.value);
          }
          if (referralStatus.defined) {
            writer.writeString("referralStatus", referralStatus.value);
          }
          if (tokenGiftAvailable.defined) {
            writer.writeString("tokenGiftAvailable", tokenGiftAvailable.value);
          }
          if (bonusSupporterAvailable.defined) {
            writer.writeString("bonusSupporterAvailable", bonusSupporterAvailable.value);
          }
          // The only numeric variable, matching $bonusBudgetLimit: Int in QUERY_DOCUMENT.
          if (bonusBudgetLimit.defined) {
            writer.writeInt("bonusBudgetLimit", bonusBudgetLimit.value);
          }
          if (bonusStartDate.defined) {
            writer.writeString("bonusStartDate", bonusStartDate.value);
          }
          if (bonusEndDate.defined) {
            writer.writeString("bonusEndDate", bonusEndDate.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response. Its single field may be null, because its ResponseField is marked
   * optional; the nested types reject null.
   */
  public static class Data implements Operation.Data {

    final UpdateCommunityProfile updateCommunityProfile;

    /**
     * Describes the one root field and its "input" argument object. Each of the fourteen entries
     * is a {kind: Variable, variableName: ...} map, so readers and writers resolve it against the
     * operation's variables by name. The true flag marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateCommunityProfile", "updateCommunityProfile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(14)
          .put("communityId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "communityId")
          .build())
          .put("catchphrase", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "catchphrase")
          .build())
          .put("aboutMeText", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "aboutMeText")
          .build())
          .put("aboutMeVideo", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "aboutMeVideo")
          .build())
          .put("wishText", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "wishText")
          .build())
          .put("wishVideo", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "wishVideo")
          .build())
          .put("dreamText", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "dreamText")
          .build())
          .put("dreamVideo", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "dreamVideo")
          .build())
          .put("referralStatus", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "referralStatus")
          .build())
          .put("tokenGiftAvailable", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tokenGiftAvailable")
          .build())
          .put("bonusSupporterAvailable", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "bonusSupporterAvailable")
          .build())
          .put("bonusBudgetLimit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "bonusBudgetLimit")
          .build())
          .put("bonusStartDate", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "bonusStartDate")
          .build())
          .put("bonusEndDate", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "bonusEndDate")
          .build())
        .build())
      .build(), true, Collections.<Condition>emptyList())
    };

    /**
     * No null check, unlike the nested types, because the server may return null for this field.
     */
    public Data(UpdateCommunityProfile updateCommunityProfile) {
      this.updateCommunityProfile = updateCommunityProfile;
    }

    public UpdateCommunityProfile updateCommunityProfile() {
      return this.updateCommunityProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Guards the null case that the constructor allows, writing a JSON null instead of
          // calling marshaller() on null.
          writer.writeObject($responseFields[0], updateCommunityProfile != null ? updateCommunityProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached in a volatile field. Since updateCommunityProfile is final, the
      // cached string never goes stale; at worst two threads build it at the same time and store
      // equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "updateCommunityProfile=" + updateCommunityProfile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any Data with an equal or equally null field is equal. A subclass instance also passes the
      // instanceof test, since Data is not final.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateCommunityProfile == null) ? (that.updateCommunityProfile == null) : this.updateCommunityProfile.equals(that.updateCommunityProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized after the first call. With a null field, h = 1 * 1000003 ^ 0 = 1000003; otherwise
      // the nested hash is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateCommunityProfile == null) ? 0 : updateCommunityProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Made once per Data.Mapper and reused for every map call.
       */
      final UpdateCommunityProfile.Mapper updateCommunityProfileFieldMapper = new UpdateCommunityProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader to this callback, which delegates to the shared
        // UpdateCommunityProfile mapper.
        final UpdateCommunityProfile updateCommunityProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCommunityProfile>() {
          @Override
          public UpdateCommunityProfile read(ResponseReader reader) {
            return updateCommunityProfileFieldMapper.map(reader);
          }
        });
        return new Data(updateCommunityProfile);
      }
    }
  }

  /**
   * Payload of the mutation field. Both fields are required: a response missing __typename or
   * community fails in the constructor while the response is mapped.
   */
  public static class UpdateCommunityProfile {

    final String __typename;

    final Community community;

    /**
     * Index order matters: index 0 (__typename) and index 1 (community) are used by position in
     * both marshaller() and Mapper.map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("community", "community", null, false, Collections.<Condition>emptyList())
    };

    public UpdateCommunityProfile(String __typename, Community community) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.community = Utils.checkNotNull(community, "community == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Community community() {
      return this.community;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // No null check is needed here, since the constructor has already guaranteed that
          // community is non-null.
          writer.writeObject($responseFields[1], community.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCommunityProfile{"
          + "__typename=" + __typename + ", "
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
      // Both fields are non-null by construction, so equals can call them directly without null
      // guards.
      if (o instanceof UpdateCommunityProfile) {
        UpdateCommunityProfile that = (UpdateCommunityProfile) o;
        return this.__typename.equals(that.__typename)
         && this.community.equals(that.community);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds of multiply and XOR: h = ((1000003 ^ typenameHash) * 1000003) ^
        // communityHash. The multiplication wraps on int overflow, which is expected and harmless.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<UpdateCommunityProfile> {
      /**
       * One Community mapper per UpdateCommunityProfile.Mapper, reused across calls.
       */
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      @Override
      public UpdateCommunityProfile map(ResponseReader reader) {
        // The reads follow the order of $responseFields, and the results go straight to the
        // null-checking constructor.
        final String __typename = reader.readString($responseFields[0]);
        final Community community = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) {
            return communityFieldMapper.map(reader);
          }
        });
        return new UpdateCommunityProfile(__typename, community);
      }
    }
  }

  /**
   * Innermost response object: the community's GraphQL type name and its id. The id is carried as
   * a String but read and written through the CustomType.ID adapter.
   */
  public static class Community {

    final String __typename;

    final String id;

    /**
     * The id is declared as a custom-type field, so the adapters handle it; both fields are
     * non-optional, matching the constructor checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList())
    };

    public Community(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was
          // created by forCustomType, which produces that type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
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
        // Compares both non-null fields, so two Community objects are equal when they share type
        // name and id.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same two-round scheme as in UpdateCommunityProfile, using the id's hash in place of the
        // community's.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Community> {
      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the JSON value through the ID adapter; a null value reaching the
        // constructor throws, so a community without an id cannot be built.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Community(__typename, id);
      }
    }
  }
}
