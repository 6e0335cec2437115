/*
 * Holds typed references to every view of the item_following_feed_channels layout, plus three
 * bindable variables (a FollowingFeedChannelsViewModel, one FeedData item and a position). Callers
 * obtain an instance through an inflate overload, which builds a fresh view tree, or through bind,
 * which wraps a view already built from that layout. Each public inflate or bind overload without
 * a component argument forwards to a deprecated one, passing the default binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.LinkHandledTextView;
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel;

/**
 * Abstract, so the three setters are supplied by a concrete subclass, while the getters here only
 * read the protected fields those setters use.
 */
public abstract class ItemFollowingFeedChannelsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinkHandledTextView body;

  @NonNull
  public final Chip channelName;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView dummyText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout links;

  @NonNull
  public final ImageView lockTokenIcon;

  @NonNull
  public final ImageView managerMark;

  @NonNull
  public final View notViewableBackground;

  @NonNull
  public final TextView notViewableDescription;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView postEditDeleteArrow;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tokenGiftCount;

  @NonNull
  public final ImageView tokenGiftIcon;

  @NonNull
  public final TextView userName;

  @Bindable
  protected FollowingFeedChannelsViewModel mViewmodel;

  @Bindable
  protected FollowingFeedChannelsViewModel.FeedData mItem;

  /**
   * A boxed Integer, so it can be null before setPosition is called or when it is passed null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The superclass receives the binding component, the root view and _localFieldCount, the count
   * of observable local fields it tracks; every view is then stored in the exact parameter order,
   * so callers must pass views in that same order.
   */
  protected ItemFollowingFeedChannelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, LinkHandledTextView body, Chip channelName,
      ImageView commentImage, TextView commentText, TextView communityName,
      ConstraintLayout container, TextView createdAt, ImageView dummyText, ImageView icon,
      FrameLayout iconFrame, TextView likeCount, ImageView likeImage, LinearLayout links,
      ImageView lockTokenIcon, ImageView managerMark, View notViewableBackground,
      TextView notViewableDescription, ImageView photo, TextView postEditDeleteArrow,
      ImageView share, TextView tokenGiftCount, ImageView tokenGiftIcon, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.body = body;
    this.channelName = channelName;
    this.commentImage = commentImage;
    this.commentText = commentText;
    this.communityName = communityName;
    this.container = container;
    this.createdAt = createdAt;
    this.dummyText = dummyText;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.likeCount = likeCount;
    this.likeImage = likeImage;
    this.links = links;
    this.lockTokenIcon = lockTokenIcon;
    this.managerMark = managerMark;
    this.notViewableBackground = notViewableBackground;
    this.notViewableDescription = notViewableDescription;
    this.photo = photo;
    this.postEditDeleteArrow = postEditDeleteArrow;
    this.share = share;
    this.tokenGiftCount = tokenGiftCount;
    this.tokenGiftIcon = tokenGiftIcon;
    this.userName = userName;
  }

  /**
   * Accepts null; only the concrete subclass decides how the new value is stored and applied to
   * the views.
   */
  public abstract void setViewmodel(@Nullable FollowingFeedChannelsViewModel viewmodel);

  @Nullable
  public FollowingFeedChannelsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setItem(@Nullable FollowingFeedChannelsViewModel.FeedData item);

  @Nullable
  public FollowingFeedChannelsViewModel.FeedData getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need no component of their own.
   */
  @NonNull
  public static ItemFollowingFeedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingFeedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root's context; the new tree is added to root only when
    // attachToRoot is true, and root may be null.
    return ViewDataBinding.<ItemFollowingFeedChannelsBinding>inflateInternal(inflater, R.layout.item_following_feed_channels, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the resulting tree is detached and gets no layout params from a parent.
   */
  @NonNull
  public static ItemFollowingFeedChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingFeedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ItemFollowingFeedChannelsBinding>inflateInternal(inflater, R.layout.item_following_feed_channels, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view must come from
   * item_following_feed_channels.
   */
  public static ItemFollowingFeedChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowingFeedChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by the layout id, and its result is cast to this binding type.
    return (ItemFollowingFeedChannelsBinding)bind(component, view, R.layout.item_following_feed_channels);
  }
}
