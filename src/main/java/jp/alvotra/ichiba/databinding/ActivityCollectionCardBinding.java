/*
 * Gives typed access to the views of the activity_collection_card layout and holds one bindable
 * variable, the collection card view model. The static factories inflate that layout or wrap a
 * view already inflated from it. The setter is abstract, so a concrete subclass decides how a new
 * view model marks views for refresh. getViewmodel returns null until a view model is set.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardViewModel;

/**
 * Extends ViewDataBinding, which schedules rebinds; a subclass must supply the binding logic and
 * setViewmodel.
 */
public abstract class ActivityCollectionCardBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor from views the subclass locates, and is
   * marked non-null because the layout contains it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView help;

  @NonNull
  public final LinearLayout noCardContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewmodel and read while binding; null means no view model is
   * bound yet.
   */
  @Bindable
  protected CollectionCardViewModel mViewmodel;

  /**
   * _localFieldCount, the number of observable objects the subclass tracks, goes straight to the
   * base class.
   */
  protected ActivityCollectionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView help, LinearLayout noCardContainer,
      RecyclerView recycler, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.help = help;
    this.noCardContainer = noCardContainer;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable CollectionCardViewModel viewmodel);

  @Nullable
  public CollectionCardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and when attachToRoot is true
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_collection_card through the base class with the given component.
    return ViewDataBinding.<ActivityCollectionCardBinding>inflateInternal(inflater, R.layout.activity_collection_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, so the view starts without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionCardBinding>inflateInternal(inflater, R.layout.activity_collection_card, null, false, component);
  }

  public static ActivityCollectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_collection_card.
    return (ActivityCollectionCardBinding)bind(component, view, R.layout.activity_collection_card);
  }
}
