/*
 * Holds the five id-bearing views and the viewmodel variable of the
 * fragment_following_feed_channels layout. The static inflate overloads create the view tree from
 * that layout resource, while bind wraps a view already inflated from it. Both paths reach a
 * concrete subclass, which supplies the views to the constructor. mViewmodel is readable through
 * getViewmodel, while setting it is left to the subclass's setViewmodel.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel;

/**
 * Data-binding holder for fragment_following_feed_channels, bound to a FollowingFeedChannelsViewModel.
 */
public abstract class FragmentFollowingFeedChannelsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it cannot be swapped after
   * binding.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout loadingError;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final Button searchOwnerButton;

  /**
   * Bindable gives this variable a property id for change notifications; it starts null.
   */
  @Bindable
  protected FollowingFeedChannelsViewModel mViewmodel;

  /**
   * The views must be passed in this parameter order, since they are matched by position, not by
   * type or id.
   */
  protected FragmentFollowingFeedChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, LinearLayout loadingError, Button noDataButton, TextView noDataTitle, Button searchOwnerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingError = loadingError;
    this.noDataButton = noDataButton;
    this.noDataTitle = noDataTitle;
    this.searchOwnerButton = searchOwnerButton;
  }

  /**
   * There is no body here; getViewmodel below only returns the stored field.
   */
  public abstract void setViewmodel(@Nullable FollowingFeedChannelsViewModel viewmodel);

  @Nullable
  public FollowingFeedChannelsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFollowingFeedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingFeedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowingFeedChannelsBinding>inflateInternal(inflater, R.layout.fragment_following_feed_channels, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowingFeedChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingFeedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is detached and carries no container
    // layout parameters.
    return ViewDataBinding.<FragmentFollowingFeedChannelsBinding>inflateInternal(inflater, R.layout.fragment_following_feed_channels, null, false, component);
  }

  public static FragmentFollowingFeedChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowingFeedChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_following_feed_channels and casts it
    // to this type.
    return (FragmentFollowingFeedChannelsBinding)bind(component, view, R.layout.fragment_following_feed_channels);
  }
}
