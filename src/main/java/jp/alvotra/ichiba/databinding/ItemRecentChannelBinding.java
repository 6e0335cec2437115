/*
 * Declares the binding type for the item_recent_channel layout. It holds final references to its
 * twelve views, the bindable viewmodel and item, and static inflate and bind factories that return
 * a concrete subclass. Variants without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.channel.repository.entity.ChannelItem;
import jp.alvotra.ichiba.presentation.main.talk.FollowingCommunityChannelsViewModel;

public abstract class ItemRecentChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView feedIcon;

  @NonNull
  public final ImageView followerIcon;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final TextView latestComment;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView scopeIcon;

  @NonNull
  public final FrameLayout unreadContainer;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView updatedAt;

  /**
   * Set through the abstract setViewmodel, which a subclass implements; getViewmodel returns it as
   * stored.
   */
  @Bindable
  protected FollowingCommunityChannelsViewModel mViewmodel;

  /**
   * Set through the abstract setItem. It stays null until a value is supplied.
   */
  @Bindable
  protected ChannelItem mItem;

  /**
   * Views arrive already resolved from the layout and are stored unchanged. _localFieldCount is
   * passed straight to the superclass.
   */
  protected ItemRecentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelName, ImageView feedIcon, ImageView followerIcon, LinearLayout iconContainer,
      FrameLayout iconFrame, TextView latestComment, ImageView lock, ImageView muteIcon,
      ImageView scopeIcon, FrameLayout unreadContainer, TextView unreadCount, TextView updatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.feedIcon = feedIcon;
    this.followerIcon = followerIcon;
    this.iconContainer = iconContainer;
    this.iconFrame = iconFrame;
    this.latestComment = latestComment;
    this.lock = lock;
    this.muteIcon = muteIcon;
    this.scopeIcon = scopeIcon;
    this.unreadContainer = unreadContainer;
    this.unreadCount = unreadCount;
    this.updatedAt = updatedAt;
  }

  public abstract void setViewmodel(@Nullable FollowingCommunityChannelsViewModel Viewmodel);

  @Nullable
  public FollowingCommunityChannelsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setItem(@Nullable ChannelItem Item);

  @Nullable
  public ChannelItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and inflates into root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_recent_channel layout and returns its binding cast to this
    // type.
    return ViewDataBinding.<ItemRecentChannelBinding>inflateInternal(inflater, R.layout.item_recent_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentChannelBinding>inflateInternal(inflater, R.layout.item_recent_channel, null, false, component);
  }

  public static ItemRecentChannelBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_recent_channel layout.
    return (ItemRecentChannelBinding)bind(component, view, R.layout.item_recent_channel);
  }
}
