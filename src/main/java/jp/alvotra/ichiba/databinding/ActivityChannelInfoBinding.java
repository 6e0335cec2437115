/*
 * Gives typed access to the views of the activity_channel_info layout and holds two bindable
 * variables: the room data and the channel info view model. The static factories either inflate
 * that layout or wrap a view already inflated from it, and return the binding. The setters are
 * abstract, so a concrete subclass decides how a new value marks views for refresh. The getters
 * only return the protected fields that the subclass writes. Until the setters are called, both
 * getters return null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.channel.info.ChannelInfoViewModel;
import jp.alvotra.ichiba.presentation.channel.info.FeedTalkRoomData;

/**
 * Extends ViewDataBinding, which schedules and runs rebinds; a subclass must supply the binding
 * logic and the two setters.
 */
public abstract class ActivityChannelInfoBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor from views the subclass locates in the
   * layout, and is marked non-null because the layout contains that view.
   */
  @NonNull
  public final ConstraintLayout channelArea;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerCommunity;

  @NonNull
  public final View indicator;

  @NonNull
  public final FrameLayout ownerName;

  @NonNull
  public final View postFrame;

  @NonNull
  public final ImageView postIcon;

  @NonNull
  public final View replyFrame;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final ConstraintLayout roleArea;

  @NonNull
  public final ConstraintLayout roomInfo;

  @NonNull
  public final TextView textIsPost;

  @NonNull
  public final TextView textIsReply;

  @NonNull
  public final TextView textViewable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewableFrame;

  @NonNull
  public final ImageView viewableIcon;

  /**
   * Written by the subclass's setData and read while binding; null means no room data is bound
   * yet.
   */
  @Bindable
  protected FeedTalkRoomData mData;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it as is, including null.
   */
  @Bindable
  protected ChannelInfoViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; it goes straight to
   * the base class together with the component and root.
   */
  protected ActivityChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout channelArea, ImageView channelIcon, TextView channelName,
      LinearLayout container, TextView header, TextView headerCommunity, View indicator,
      FrameLayout ownerName, View postFrame, ImageView postIcon, View replyFrame,
      ImageView replyIcon, ConstraintLayout roleArea, ConstraintLayout roomInfo,
      TextView textIsPost, TextView textIsReply, TextView textViewable, Toolbar toolbar,
      View viewableFrame, ImageView viewableIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelArea = channelArea;
    this.channelIcon = channelIcon;
    this.channelName = channelName;
    this.container = container;
    this.header = header;
    this.headerCommunity = headerCommunity;
    this.indicator = indicator;
    this.ownerName = ownerName;
    this.postFrame = postFrame;
    this.postIcon = postIcon;
    this.replyFrame = replyFrame;
    this.replyIcon = replyIcon;
    this.roleArea = roleArea;
    this.roomInfo = roomInfo;
    this.textIsPost = textIsPost;
    this.textIsReply = textIsReply;
    this.textViewable = textViewable;
    this.toolbar = toolbar;
    this.viewableFrame = viewableFrame;
    this.viewableIcon = viewableIcon;
  }

  /**
   * Abstract so the subclass can store the value and also flag the dependent views for a rebind.
   */
  public abstract void setData(@Nullable FeedTalkRoomData data);

  @Nullable
  public FeedTalkRoomData getData() {
    return mData;
  }

  public abstract void setViewmodel(@Nullable ChannelInfoViewModel viewmodel);

  @Nullable
  public ChannelInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters, and when attachToRoot
    // is true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_channel_info through the base class and builds the binding with
    // the given component.
    return ViewDataBinding.<ActivityChannelInfoBinding>inflateInternal(inflater, R.layout.activity_channel_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, so the view has no parent until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelInfoBinding>inflateInternal(inflater, R.layout.activity_channel_info, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static ActivityChannelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_channel_info.
    return (ActivityChannelInfoBinding)bind(component, view, R.layout.activity_channel_info);
  }
}
