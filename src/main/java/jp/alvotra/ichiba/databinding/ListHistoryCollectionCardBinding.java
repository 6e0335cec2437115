/*
 * Typed handle for the collection card history list item. It holds six non-null views, set once in
 * the constructor: the card, an image, an audio image view, the name, a description container and
 * the price. It also has two bindable slots, a tab of the trade history pager adapter and a
 * CardItem. Subclasses implement the abstract setters, and the getters here just return the stored
 * fields. Every inflate and bind overload passes R.layout.list_history_collection_card to the base
 * class, using the default component when none is given.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.collectioncard.CardItem;
import jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryFragmentViewPagerAdapter;

public abstract class ListHistoryCollectionCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audio;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  /**
   * Holds the last value passed to setTab, or null until then.
   */
  @Bindable
  protected CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab mTab;

  /**
   * Holds the last CardItem passed to setItem, or null until set or when cleared with null.
   */
  @Bindable
  protected CardItem mItem;

  /**
   * Views arrive already cast by the subclass. Keep the order in step with its super call, since
   * two ImageViews and two TextViews could be swapped without a compile error.
   */
  protected ListHistoryCollectionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audio, CardView card, TextView cardName,
      LinearLayout descriptionContainer, ImageView image, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.card = card;
    this.cardName = cardName;
    this.descriptionContainer = descriptionContainer;
    this.image = image;
    this.price = price;
  }

  /**
   * No default body; storing the tab and any rebind request are left to the subclass.
   */
  public abstract void setTab(@Nullable CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab tab);

  @Nullable
  public CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab getTab() {
    return mTab;
  }

  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListHistoryCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ListHistoryCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the card view is returned
    // unattached.
    return ViewDataBinding.<ListHistoryCollectionCardBinding>inflateInternal(inflater, R.layout.list_history_collection_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListHistoryCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ListHistoryCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ListHistoryCollectionCardBinding>inflateInternal(inflater, R.layout.list_history_collection_card, null, false, component);
  }

  @NonNull
  public static ListHistoryCollectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ListHistoryCollectionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_history_collection_card, since the binding
    // is created from that layout id.
    return (ListHistoryCollectionCardBinding)bind(component, view, R.layout.list_history_collection_card);
  }
}
