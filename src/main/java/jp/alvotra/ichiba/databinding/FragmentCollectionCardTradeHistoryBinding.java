/*
 * Abstract data-binding holder for the trade history screen. It exposes the empty-state text, the
 * list and the pull-to-refresh container, and carries two bindable variables: a view model and a
 * tab position. Both setters are abstract; a concrete subclass implements them to store the value
 * and schedule a rebind, while the getters here just return the stored fields. The static inflate
 * and bind methods delegate to ViewDataBinding with this layout's ID. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryViewModel;

public abstract class FragmentCollectionCardTradeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Written by the subclass setter and read back both by getViewmodel and when the bindings are
   * executed.
   */
  @Bindable
  protected CollectionCardTradeHistoryViewModel mViewmodel;

  /**
   * A boxed, nullable Integer, so an unset tab position is null rather than zero.
   */
  @Bindable
  protected Integer mTabPosition;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentCollectionCardTradeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView empty, RecyclerView recycler, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewmodel(@Nullable CollectionCardTradeHistoryViewModel viewmodel);

  @Nullable
  public CollectionCardTradeHistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setTabPosition(@Nullable Integer tabPosition);

  @Nullable
  public Integer getTabPosition() {
    return mTabPosition;
  }

  /**
   * attachToRoot is forwarded as-is, so when it is true the root must be a non-null ViewGroup.
   */
  @NonNull
  public static FragmentCollectionCardTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionCardTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionCardTradeHistoryBinding>inflateInternal(inflater, R.layout.fragment_collection_card_trade_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionCardTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionCardTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionCardTradeHistoryBinding>inflateInternal(inflater, R.layout.fragment_collection_card_trade_history, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout: the base bind, given this layout's ID, produces
   * the binding, which is cast to this type.
   */
  public static FragmentCollectionCardTradeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionCardTradeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectionCardTradeHistoryBinding)bind(component, view, R.layout.fragment_collection_card_trade_history);
  }
}
