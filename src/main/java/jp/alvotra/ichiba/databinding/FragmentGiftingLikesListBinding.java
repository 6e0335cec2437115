/*
 * Abstract data-binding holder for fragment_gifting_likes_list. It keeps final references to the
 * loading bar, scroll view, list, refresh layout, toolbar and the included no-data block, plus two
 * bindable variables, item and viewmodel. The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views; the getters just return the stored fields. Every inflate and
 * bind overload ends in a ViewDataBinding call with this layout id, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesData;
import jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesViewModel;

public abstract class FragmentGiftingLikesListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * The included no-data layout is exposed as its own binding, not as a plain view.
   */
  @NonNull
  public final ContentNoDataAreaBinding noDataArea;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected GiftingLikesData mItem;

  @Bindable
  protected GiftingLikesViewModel mViewmodel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its observed-field slots
   * from it.
   */
  protected FragmentGiftingLikesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loading, NestedScrollView mainScroll,
      ContentNoDataAreaBinding noDataArea, RecyclerView recycler, SwipeRefreshLayout refresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.mainScroll = mainScroll;
    this.noDataArea = noDataArea;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable GiftingLikesData item);

  @Nullable
  public GiftingLikesData getItem() {
    return mItem;
  }

  public abstract void setViewmodel(@Nullable GiftingLikesViewModel viewmodel);

  @Nullable
  public GiftingLikesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGiftingLikesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftingLikesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // typed as this class.
    return ViewDataBinding.<FragmentGiftingLikesListBinding>inflateInternal(inflater, R.layout.fragment_gifting_likes_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftingLikesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftingLikesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no container layout params.
    return ViewDataBinding.<FragmentGiftingLikesListBinding>inflateInternal(inflater, R.layout.fragment_gifting_likes_list, null, false, component);
  }

  public static FragmentGiftingLikesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftingLikesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an already inflated view; the cast
    // narrows it to this type.
    return (FragmentGiftingLikesListBinding)bind(component, view, R.layout.fragment_gifting_likes_list);
  }
}
