/*
 * Holds typed references to ten views of the card-sale layout plus two bindable variables, a
 * CardItem and a CollectionCardSaleViewModel, and leaves their setters to a subclass. The static
 * inflate and bind methods are the entry points. Each resolves to inflateInternal or bind with
 * R.layout.activity_collection_card_sale, using the default binding component when none is given.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.collectioncard.CardItem;
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleViewModel;

/**
 * Data-binding holder for activity_collection_card_sale: a CardItem and its CollectionCardSaleViewModel.
 */
public abstract class ActivityCollectionCardSaleBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView comment;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commissionNote;

  @NonNull
  public final TextView errorTextCommentOverLength;

  @NonNull
  public final TextView salesCommission;

  @NonNull
  public final TextView salesCommissionText;

  @NonNull
  public final TextView salesProfit;

  @NonNull
  public final TextView salesProfitText;

  @NonNull
  public final EditText sellingPrice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getItem and assigned through the subclass's setItem.
   */
  @Bindable
  protected CardItem mItem;

  @Bindable
  protected CollectionCardSaleViewModel mViewmodel;

  /**
   * The subclass passes the views it located in the inflated layout, and _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected ActivityCollectionCardSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView comment, TextView commentTitle, TextView commissionNote, TextView errorTextCommentOverLength, TextView salesCommission, TextView salesCommissionText, TextView salesProfit, TextView salesProfitText, EditText sellingPrice, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.commissionNote = commissionNote;
    this.errorTextCommentOverLength = errorTextCommentOverLength;
    this.salesCommission = salesCommission;
    this.salesCommissionText = salesCommissionText;
    this.salesProfit = salesProfit;
    this.salesProfitText = salesProfitText;
    this.sellingPrice = sellingPrice;
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  public abstract void setViewmodel(@Nullable CollectionCardSaleViewModel viewmodel);

  @Nullable
  public CollectionCardSaleViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCollectionCardSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionCardSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes an explicit binding component instead of the default one.
    return ViewDataBinding.<ActivityCollectionCardSaleBinding>inflateInternal(inflater, R.layout.activity_collection_card_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionCardSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionCardSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCollectionCardSaleBinding>inflateInternal(inflater, R.layout.activity_collection_card_sale, null, false, component);
  }

  public static ActivityCollectionCardSaleBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_collection_card_sale; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionCardSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view.
    return (ActivityCollectionCardSaleBinding)bind(component, view, R.layout.activity_collection_card_sale);
  }
}
