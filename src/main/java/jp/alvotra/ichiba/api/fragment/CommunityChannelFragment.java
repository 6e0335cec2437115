/*
 * Holds one CommunityChannel GraphQL fragment result as an immutable object. Mapper reads its 21
 * fields from a ResponseReader and passes them to the constructor, and marshaller writes the same
 * fields back to a ResponseWriter. Both use the shared $responseFields array by index, so each
 * field's position in that array is what ties reading and writing together. toString and hashCode
 * are computed on first use and cached, which works because every data field is final.
 */
package jp.alvotra.ichiba.api.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import jp.alvotra.ichiba.api.type.CustomType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * コミュニティチャンネル情報
 */
@SuppressWarnings("unused")
public class CommunityChannelFragment implements GraphqlFragment {
  /**
   * The GraphQL text for this fragment; its selections match the names and order of
   * $responseFields. Adding a field means changing this string, the array, the fields, the
   * constructor, Mapper, marshaller, equals, hashCode and toString together.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CommunityChannelFragment on CommunityChannel {\n"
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
      + "}";

  /**
   * Field descriptors in fragment order; the fifth argument is the optional flag, so true marks a
   * field the server may send as null (for example communityId at index 2 and permissionScope at
   * index 13). Indices 2 to 4 must stay custom-type descriptors, because marshaller and Mapper
   * cast them to ResponseField.CustomTypeField and any other kind throws ClassCastException.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("channelTypeBeforeTypeCast", "channelTypeBeforeTypeCast", null, false, Collections.emptyList()),
    ResponseField.forCustomType("communityId", "communityId", null, true, CustomType.ID, Collections.emptyList()),
    ResponseField.forCustomType("createdUserId", "createdUserId", null, true, CustomType.ID, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forBoolean("isViewable", "isViewable", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isTokenHolder", "isTokenHolder", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isPost", "isPost", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isReply", "isReply", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isDelete", "isDelete", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isPushEnabled", "isPushEnabled", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forInt("ownerDeliberative", "ownerDeliberative", null, false, Collections.emptyList()),
    ResponseField.forInt("permissionScope", "permissionScope", null, true, Collections.emptyList()),
    ResponseField.forInt("postPermissionScope", "postPermissionScope", null, true, Collections.emptyList()),
    ResponseField.forInt("replyPermissionScope", "replyPermissionScope", null, true, Collections.emptyList()),
    ResponseField.forString("permissionScopeStr", "permissionScopeStr", null, true, Collections.emptyList()),
    ResponseField.forString("postPermissionScopeStr", "postPermissionScopeStr", null, true, Collections.emptyList()),
    ResponseField.forString("replyPermissionScopeStr", "replyPermissionScopeStr", null, true, Collections.emptyList()),
    ResponseField.forBoolean("isCommentEditable", "isCommentEditable", null, false, Collections.emptyList()),
    ResponseField.forInt("requiredToken", "requiredToken", null, true, Collections.emptyList())
  };

  /**
   * Never null once constructed, because the constructor checks it.
   */
  final @NotNull String __typename;

  /**
   * Primitive int because its descriptor is not optional, so no null value can be held here.
   */
  final int channelTypeBeforeTypeCast;

  /**
   * A CustomType.ID value carried as a String; may be null, matching its optional descriptor.
   */
  final @Nullable String communityId;

  final @Nullable String createdUserId;

  /**
   * Non-optional ID, checked against null in the constructor.
   */
  final @NotNull String id;

  /**
   * 閲覧可能か
   */
  final boolean isViewable;

  /**
   * トークンを保有しているか
   */
  final boolean isTokenHolder;

  /**
   * 投稿可能か
   */
  final boolean isPost;

  /**
   * 返信可能か
   */
  final boolean isReply;

  /**
   * 削除可能か
   */
  final boolean isDelete;

  /**
   * pushが有効か
   */
  final boolean isPushEnabled;

  /**
   * Non-optional; the constructor rejects null.
   */
  final @NotNull String name;

  /**
   * Primitive like channelTypeBeforeTypeCast, since its descriptor is not optional.
   */
  final int ownerDeliberative;

  /**
   * Boxed so that null can stand for a value the server left out; the same holds for the two scope
   * fields below and requiredToken.
   */
  final @Nullable Integer permissionScope;

  final @Nullable Integer postPermissionScope;

  final @Nullable Integer replyPermissionScope;

  /**
   * permissionScope
   */
  final @Nullable String permissionScopeStr;

  /**
   * Nullable string counterpart of postPermissionScope, read from descriptor index 17.
   */
  final @Nullable String postPermissionScopeStr;

  /**
   * Nullable string counterpart of replyPermissionScope, read from descriptor index 18.
   */
  final @Nullable String replyPermissionScopeStr;

  /**
   * コメント編集可能か
   */
  final boolean isCommentEditable;

  /**
   * Optional integer at descriptor index 20, the last field read and written.
   */
  final @Nullable Integer requiredToken;

  /**
   * Cache for toString; volatile so a string built by one thread is visible to others, and
   * transient so it is left out of Java serialization.
   */
  private transient volatile String $toString;

  /**
   * Cached hash; kept apart from the flag below because 0 is a valid hash, so the value alone
   * cannot show whether it was computed.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a thread that reads true also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Arguments follow $responseFields order; only __typename, id and name are checked, and every
   * other reference argument may be null.
   */
  public CommunityChannelFragment(@NotNull String __typename, int channelTypeBeforeTypeCast,
      @Nullable String communityId, @Nullable String createdUserId, @NotNull String id,
      boolean isViewable, boolean isTokenHolder, boolean isPost, boolean isReply,
      boolean isDelete, boolean isPushEnabled, @NotNull String name, int ownerDeliberative,
      @Nullable Integer permissionScope, @Nullable Integer postPermissionScope,
      @Nullable Integer replyPermissionScope, @Nullable String permissionScopeStr,
      @Nullable String postPermissionScopeStr, @Nullable String replyPermissionScopeStr,
      boolean isCommentEditable, @Nullable Integer requiredToken) {
    // checkNotNull throws NullPointerException with the given message when the argument is null,
    // so construction fails fast instead of storing null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.channelTypeBeforeTypeCast = channelTypeBeforeTypeCast;
    this.communityId = communityId;
    this.createdUserId = createdUserId;
    this.id = Utils.checkNotNull(id, "id == null");
    this.isViewable = isViewable;
    this.isTokenHolder = isTokenHolder;
    this.isPost = isPost;
    this.isReply = isReply;
    this.isDelete = isDelete;
    this.isPushEnabled = isPushEnabled;
    this.name = Utils.checkNotNull(name, "name == null");
    this.ownerDeliberative = ownerDeliberative;
    this.permissionScope = permissionScope;
    this.postPermissionScope = postPermissionScope;
    this.replyPermissionScope = replyPermissionScope;
    this.permissionScopeStr = permissionScopeStr;
    this.postPermissionScopeStr = postPermissionScopeStr;
    this.replyPermissionScopeStr = replyPermissionScopeStr;
    this.isCommentEditable = isCommentEditable;
    this.requiredToken = requiredToken;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public int channelTypeBeforeTypeCast() {
    return this.channelTypeBeforeTypeCast;
  }

  public @Nullable String communityId() {
    return this.communityId;
  }

  public @Nullable String createdUserId() {
    return this.createdUserId;
  }

  public @NotNull String id() {
    return this.id;
  }

  /**
   * 閲覧可能か
   */
  public boolean isViewable() {
    return this.isViewable;
  }

  /**
   * トークンを保有しているか
   */
  public boolean isTokenHolder() {
    return this.isTokenHolder;
  }

  /**
   * 投稿可能か
   */
  public boolean isPost() {
    return this.isPost;
  }

  /**
   * 返信可能か
   */
  public boolean isReply() {
    return this.isReply;
  }

  /**
   * 削除可能か
   */
  public boolean isDelete() {
    return this.isDelete;
  }

  /**
   * pushが有効か
   */
  public boolean isPushEnabled() {
    return this.isPushEnabled;
  }

  public @NotNull String name() {
    return this.name;
  }

  public int ownerDeliberative() {
    return this.ownerDeliberative;
  }

  public @Nullable Integer permissionScope() {
    return this.permissionScope;
  }

  public @Nullable Integer postPermissionScope() {
    return this.postPermissionScope;
  }

  public @Nullable Integer replyPermissionScope() {
    return this.replyPermissionScope;
  }

  /**
   * permissionScope
   */
  public @Nullable String permissionScopeStr() {
    return this.permissionScopeStr;
  }

  public @Nullable String postPermissionScopeStr() {
    return this.postPermissionScopeStr;
  }

  public @Nullable String replyPermissionScopeStr() {
    return this.replyPermissionScopeStr;
  }

  /**
   * コメント編集可能か
   */
  public boolean isCommentEditable() {
    return this.isCommentEditable;
  }

  public @Nullable Integer requiredToken() {
    return this.requiredToken;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // The anonymous marshaller reads this instance's fields when marshal runs; each write uses the
    // same index that Mapper reads, so a round trip keeps every value in place.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The primitive int is boxed to match writeInt's Integer parameter.
        writer.writeInt($responseFields[1], channelTypeBeforeTypeCast);
        // The cast is needed because writeCustom takes a CustomTypeField; the ID is written
        // through the adapter for CustomType.ID.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], communityId);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdUserId);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], id);
        writer.writeBoolean($responseFields[5], isViewable);
        writer.writeBoolean($responseFields[6], isTokenHolder);
        writer.writeBoolean($responseFields[7], isPost);
        writer.writeBoolean($responseFields[8], isReply);
        writer.writeBoolean($responseFields[9], isDelete);
        writer.writeBoolean($responseFields[10], isPushEnabled);
        writer.writeString($responseFields[11], name);
        writer.writeInt($responseFields[12], ownerDeliberative);
        // This Integer may be null, matching the optional descriptor at index 13.
        writer.writeInt($responseFields[13], permissionScope);
        writer.writeInt($responseFields[14], postPermissionScope);
        writer.writeInt($responseFields[15], replyPermissionScope);
        writer.writeString($responseFields[16], permissionScopeStr);
        writer.writeString($responseFields[17], postPermissionScopeStr);
        writer.writeString($responseFields[18], replyPermissionScopeStr);
        writer.writeBoolean($responseFields[19], isCommentEditable);
        writer.writeInt($responseFields[20], requiredToken);
      }
    };
  }

  @Override
  public String toString() {
    // Built once on the first call; since all fields are final the cached text stays correct, and
    // two threads racing here only build the same string twice.
    if ($toString == null) {
      $toString = "CommunityChannelFragment{"
        + "__typename=" + __typename + ", "
        + "channelTypeBeforeTypeCast=" + channelTypeBeforeTypeCast + ", "
        + "communityId=" + communityId + ", "
        + "createdUserId=" + createdUserId + ", "
        + "id=" + id + ", "
        + "isViewable=" + isViewable + ", "
        + "isTokenHolder=" + isTokenHolder + ", "
        + "isPost=" + isPost + ", "
        + "isReply=" + isReply + ", "
        + "isDelete=" + isDelete + ", "
        + "isPushEnabled=" + isPushEnabled + ", "
        + "name=" + name + ", "
        + "ownerDeliberative=" + ownerDeliberative + ", "
        + "permissionScope=" + permissionScope + ", "
        + "postPermissionScope=" + postPermissionScope + ", "
        + "replyPermissionScope=" + replyPermissionScope + ", "
        + "permissionScopeStr=" + permissionScopeStr + ", "
        + "postPermissionScopeStr=" + postPermissionScopeStr + ", "
        + "replyPermissionScopeStr=" + replyPermissionScopeStr + ", "
        + "isCommentEditable=" + isCommentEditable + ", "
        + "requiredToken=" + requiredToken
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false; the class is not final, so a
    // subclass instance can also pass this test.
    if (o instanceof CommunityChannelFragment) {
      CommunityChannelFragment that = (CommunityChannelFragment) o;
      // Fields that may be null are compared with a null check first, where two nulls count as
      // equal; the fields the constructor checks are compared directly.
      return this.__typename.equals(that.__typename)
       && this.channelTypeBeforeTypeCast == that.channelTypeBeforeTypeCast
       && ((this.communityId == null) ? (that.communityId == null) : this.communityId.equals(that.communityId))
       && ((this.createdUserId == null) ? (that.createdUserId == null) : this.createdUserId.equals(that.createdUserId))
       && this.id.equals(that.id)
       && this.isViewable == that.isViewable
       && this.isTokenHolder == that.isTokenHolder
       && this.isPost == that.isPost
       && this.isReply == that.isReply
       && this.isDelete == that.isDelete
       && this.isPushEnabled == that.isPushEnabled
       && this.name.equals(that.name)
       && this.ownerDeliberative == that.ownerDeliberative
       && ((this.permissionScope == null) ? (that.permissionScope == null) : this.permissionScope.equals(that.permissionScope))
       && ((this.postPermissionScope == null) ? (that.postPermissionScope == null) : this.postPermissionScope.equals(that.postPermissionScope))
       && ((this.replyPermissionScope == null) ? (that.replyPermissionScope == null) : this.replyPermissionScope.equals(that.replyPermissionScope))
       && ((this.permissionScopeStr == null) ? (that.permissionScopeStr == null) : this.permissionScopeStr.equals(that.permissionScopeStr))
       && ((this.postPermissionScopeStr == null) ? (that.postPermissionScopeStr == null) : this.postPermissionScopeStr.equals(that.postPermissionScopeStr))
       && ((this.replyPermissionScopeStr == null) ? (that.replyPermissionScopeStr == null) : this.replyPermissionScopeStr.equals(that.replyPermissionScopeStr))
       && this.isCommentEditable == that.isCommentEditable
       && ((this.requiredToken == null) ? (that.requiredToken == null) : this.requiredToken.equals(that.requiredToken));
    }
    // Any object that is not a CommunityChannelFragment is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // The first call computes and stores the hash; later calls return the stored value, which
    // stays valid because the fields never change.
    if (!$hashCodeMemoized) {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing in the field's hash, in
      // declaration order. For example h starts at 1, becomes 1000003, then is XOR-ed with
      // __typename.hashCode(). Multiplication overflow wraps around silently, as int arithmetic
      // does.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // int fields are XOR-ed in directly, so a value of 5 contributes 5.
      h ^= channelTypeBeforeTypeCast;
      h *= 1000003;
      // A null field contributes 0, matching equals, where two nulls compare equal.
      h ^= (communityId == null) ? 0 : communityId.hashCode();
      h *= 1000003;
      h ^= (createdUserId == null) ? 0 : createdUserId.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states change the hash
      // differently.
      h ^= Boolean.valueOf(isViewable).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isTokenHolder).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isPost).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isReply).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isDelete).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isPushEnabled).hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= ownerDeliberative;
      h *= 1000003;
      h ^= (permissionScope == null) ? 0 : permissionScope.hashCode();
      h *= 1000003;
      h ^= (postPermissionScope == null) ? 0 : postPermissionScope.hashCode();
      h *= 1000003;
      h ^= (replyPermissionScope == null) ? 0 : replyPermissionScope.hashCode();
      h *= 1000003;
      h ^= (permissionScopeStr == null) ? 0 : permissionScopeStr.hashCode();
      h *= 1000003;
      h ^= (postPermissionScopeStr == null) ? 0 : postPermissionScopeStr.hashCode();
      h *= 1000003;
      h ^= (replyPermissionScopeStr == null) ? 0 : replyPermissionScopeStr.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isCommentEditable).hashCode();
      h *= 1000003;
      h ^= (requiredToken == null) ? 0 : requiredToken.hashCode();
      // Stored before the flag is set; because both are volatile, a reader that sees the flag as
      // true also sees this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless, so one instance can be reused for any number of responses.
   */
  public static final class Mapper implements ResponseFieldMapper<CommunityChannelFragment> {
    @Override
    public CommunityChannelFragment map(ResponseReader reader) {
      // Values are read in descriptor order and passed to the constructor in that same order.
      final String __typename = reader.readString($responseFields[0]);
      // readInt returns an Integer that is unboxed here; a null from the reader would throw
      // NullPointerException during unboxing.
      final int channelTypeBeforeTypeCast = reader.readInt($responseFields[1]);
      // readCustomType returns Object; the cast to String holds only while the adapter for
      // CustomType.ID produces Strings.
      final String communityId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String createdUserId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final boolean isViewable = reader.readBoolean($responseFields[5]);
      final boolean isTokenHolder = reader.readBoolean($responseFields[6]);
      final boolean isPost = reader.readBoolean($responseFields[7]);
      final boolean isReply = reader.readBoolean($responseFields[8]);
      final boolean isDelete = reader.readBoolean($responseFields[9]);
      final boolean isPushEnabled = reader.readBoolean($responseFields[10]);
      final String name = reader.readString($responseFields[11]);
      final int ownerDeliberative = reader.readInt($responseFields[12]);
      // Kept as Integer so a missing optional value stays null rather than being unboxed.
      final Integer permissionScope = reader.readInt($responseFields[13]);
      final Integer postPermissionScope = reader.readInt($responseFields[14]);
      final Integer replyPermissionScope = reader.readInt($responseFields[15]);
      final String permissionScopeStr = reader.readString($responseFields[16]);
      final String postPermissionScopeStr = reader.readString($responseFields[17]);
      final String replyPermissionScopeStr = reader.readString($responseFields[18]);
      final boolean isCommentEditable = reader.readBoolean($responseFields[19]);
      final Integer requiredToken = reader.readInt($responseFields[20]);
      // The constructor throws NullPointerException if __typename, id or name came back null.
      return new CommunityChannelFragment(__typename, channelTypeBeforeTypeCast, communityId,
          createdUserId, id, isViewable, isTokenHolder, isPost, isReply, isDelete, isPushEnabled,
          name, ownerDeliberative, permissionScope, postPermissionScope, replyPermissionScope,
          permissionScopeStr, postPermissionScopeStr, replyPermissionScopeStr, isCommentEditable,
          requiredToken);
    }
  }
}
