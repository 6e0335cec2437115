/*
 * Declares the binding type for a selling collection card row, holding its five exposed views, the
 * bindable item and view model fields, and static factories for the
 * list_item_selling_collection_card layout. The inflate overloads without a component pass
 * DataBindingUtil's default component on, and every path ends in ViewDataBinding's inflateInternal
 * or bind. Setting the item or view model is left abstract for the implementation, which also
 * schedules rebinding.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.presentation.collectioncard.CardItem;
import jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel;

/**
 * Views are public final fields fixed at construction, while mItem and mViewmodel are protected so
 * the implementation's setters can write them.
 */
public abstract class ListItemSellingCollectionCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audio;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView serialNumber;

  @Bindable
  protected CardItem mItem;

  @Bindable
  protected SellingCollectionCardListViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation may register; the
   * selling card implementation passes 0.
   */
  protected ListItemSellingCollectionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audio, CardView card, TextView cardName, ImageView image,
      TextView serialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.card = card;
    this.cardName = cardName;
    this.image = image;
    this.serialNumber = serialNumber;
  }

  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  public abstract void setViewmodel(@Nullable SellingCollectionCardListViewModel viewmodel);

  @Nullable
  public SellingCollectionCardListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot true adds the inflated row to root; otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static ListItemSellingCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellingCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellingCollectionCardBinding>inflateInternal(inflater, jp.alvotra.ichiba.R.layout.list_item_selling_collection_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSellingCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellingCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSellingCollectionCardBinding>inflateInternal(inflater, jp.alvotra.ichiba.R.layout.list_item_selling_collection_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ListItemSellingCollectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellingCollectionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSellingCollectionCardBinding)bind(component, view, jp.alvotra.ichiba.R.layout.list_item_selling_collection_card);
  }
}
