/*
 * Declares the data-binding base for the selling collection card detail screen: public final
 * fields for eleven views plus two bindable variables, a CardItem and a
 * SellingCollectionCardDetailViewModel. The setters for those two variables are abstract and left
 * to a concrete subclass. The static inflate and bind overloads all go through ViewDataBinding
 * with this layout's resource id. They use the default binding component when none is given and
 * return the result cast to this type.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import jp.alvotra.ichiba.presentation.collectioncard.selling.detail.SellingCollectionCardDetailViewModel;

/**
 * A view binding class for the layout <code>activity_selling_collection_card_detail.xml</code>.
 *
 * <p>It contains references to all of the views from the root to the views that may be updated.
 */
public abstract class ActivitySellingCollectionCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargePoint;

  @NonNull
  public final LinearLayout pointNoticeArea;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView sellerComment;

  @NonNull
  public final TextView sellerCommentLabel;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView sellingPriceLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userOwnPoint;

  @NonNull
  public final TextView userOwnPointLabel;

  @Bindable
  protected CardItem mItem;

  @Bindable
  protected SellingCollectionCardDetailViewModel mViewmodel;

  /**
   * _localFieldCount passes through to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments arrive already located in the inflated layout.
   */
  protected ActivitySellingCollectionCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chargePoint, LinearLayout pointNoticeArea, TextView purchase,
      NestedScrollView scrollView, NestedScrollView sellerComment, TextView sellerCommentLabel,
      TextView sellingPrice, TextView sellingPriceLabel, Toolbar toolbar, TextView userOwnPoint,
      TextView userOwnPointLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargePoint = chargePoint;
    this.pointNoticeArea = pointNoticeArea;
    this.purchase = purchase;
    this.scrollView = scrollView;
    this.sellerComment = sellerComment;
    this.sellerCommentLabel = sellerCommentLabel;
    this.sellingPrice = sellingPrice;
    this.sellingPriceLabel = sellingPriceLabel;
    this.toolbar = toolbar;
    this.userOwnPoint = userOwnPoint;
    this.userOwnPointLabel = userOwnPointLabel;
  }

  /**
   * The setters are abstract so the subclass stores the value and schedules a rebind. The getters
   * only return the stored field, which is null until a setter has been called.
   */
  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  public abstract void setViewmodel(@Nullable SellingCollectionCardDetailViewModel viewmodel);

  @Nullable
  public SellingCollectionCardDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySellingCollectionCardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil; the deprecated overload below
    // takes the component explicitly instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellingCollectionCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return (ActivitySellingCollectionCardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_selling_collection_card_detail, null, false, component);
  }

  @NonNull
  public static ActivitySellingCollectionCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellingCollectionCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Whether the inflated root is added to parent depends on attachToParent, handled inside
    // ViewDataBinding.inflateInternal.
    return (ActivitySellingCollectionCardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_selling_collection_card_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySellingCollectionCardDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component, like the inflate overloads
    // above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivitySellingCollectionCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view against this layout id. The cast assumes
    // the view was inflated from this same layout.
    return (ActivitySellingCollectionCardDetailBinding)bind(component, view, R.layout.activity_selling_collection_card_detail);
  }
}
