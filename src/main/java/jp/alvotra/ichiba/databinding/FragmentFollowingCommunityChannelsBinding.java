/*
 * Holds the views and the viewmodel variable of the fragment_following_community_channels layout.
 * The static inflate methods build the view tree from that layout resource, and bind attaches to a
 * view already inflated from it. Either way, the concrete subclass looks the views up and hands
 * them to the constructor here. getViewmodel reads mViewmodel back, while writing it is left to
 * the subclass's setViewmodel.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.talk.FollowingCommunityChannelsViewModel;

/**
 * Data-binding holder for fragment_following_community_channels, bound to a FollowingCommunityChannelsViewModel.
 */
public abstract class FragmentFollowingCommunityChannelsBinding extends ViewDataBinding {
  /**
   * Each public final view reference is set once by the constructor and stays non-null for the
   * life of the binding.
   */
  @NonNull
  public final LinearLayout loadingError;

  @NonNull
  public final LinearLayout noFollowContainer;

  @NonNull
  public final RecyclerView recentChannelRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Marked Bindable so data binding assigns it a property id; it is null until a viewmodel is set.
   */
  @Bindable
  protected FollowingCommunityChannelsViewModel mViewmodel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the views
   * arrive already cast by the subclass.
   */
  protected FragmentFollowingCommunityChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loadingError, LinearLayout noFollowContainer, RecyclerView recentChannelRecycler, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingError = loadingError;
    this.noFollowContainer = noFollowContainer;
    this.recentChannelRecycler = recentChannelRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Left abstract so the implementing class can record the change and request a rebind as well as
   * store the value.
   */
  public abstract void setViewmodel(@Nullable FollowingCommunityChannelsViewModel viewmodel);

  @Nullable
  public FollowingCommunityChannelsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFollowingCommunityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless one was installed
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingCommunityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentFollowingCommunityChannelsBinding>inflateInternal(inflater, R.layout.fragment_following_community_channels, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowingCommunityChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingCommunityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowingCommunityChannelsBinding>inflateInternal(inflater, R.layout.fragment_following_community_channels, null, false, component);
  }

  public static FragmentFollowingCommunityChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowingCommunityChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowingCommunityChannelsBinding)bind(component, view, R.layout.fragment_following_community_channels);
  }
}
