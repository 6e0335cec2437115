/*
 * Declares the binding for the feed list layout. It holds the layout's views as final fields,
 * keeps the view model passed to setViewmodel, and offers static factories that inflate or bind
 * that layout. Each inflate and bind overload without a component argument forwards to its
 * component-taking twin, using DataBindingUtil's default component. Those twins delegate to
 * ViewDataBinding with R.layout.activity_feed_list. A concrete subclass supplies setViewmodel and
 * the actual view updates.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel;

public abstract class ActivityFeedListBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null when no view with the toolbar id exists in the inflated hierarchy, because the subclass
   * wraps it only if that slot was found.
   */
  @Nullable
  public final ViewToolbarBinding toolbar;

  /**
   * Written by the subclass's setViewmodel. getViewmodel returns whatever was last set, or null
   * before the first call.
   */
  @Bindable
  protected FeedListViewModel mViewmodel;

  protected ActivityFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, TextView empty, LinearLayout errorContainer, RecyclerView list,
      Button reloadButton, SwipeRefreshLayout swipeRefresh, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.errorContainer = errorContainer;
    this.list = list;
    this.reloadButton = reloadButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model and marks it dirty, so the next binding pass rereads every
   * value taken from it.
   */
  public abstract void setViewmodel(@Nullable FeedListViewModel viewmodel);

  @Nullable
  public FeedListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedListBinding>inflateInternal(inflater, R.layout.activity_feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return ViewDataBinding.<ActivityFeedListBinding>inflateInternal(inflater, R.layout.activity_feed_list, null, false, component);
  }

  @NonNull
  public static ActivityFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityFeedListBinding)bind(component, view, R.layout.activity_feed_list);
  }
}
