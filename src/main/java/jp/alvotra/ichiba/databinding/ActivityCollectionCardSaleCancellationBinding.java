/*
 * Declares the binding type for the sale cancellation layout. It holds the layout's views, which
 * the constructor receives, together with the bindable item and
 * CollectionCardSaleCancellationViewModel fields. Its static inflate and bind methods create or
 * attach a binding through ViewDataBinding and DataBindingUtil for
 * activity_collection_card_sale_cancellation. The setters are abstract, so the instance these
 * methods return supplies the logic that records changes and refreshes views.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.presentation.collectioncard.CardItem;
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityCollectionCardSaleCancellationBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor from the array mapped out of the
     * layout.
     */
    public final NestedScrollView comment;

    public final TextView commentTitle;

    public final TextView salesCommission;

    public final TextView salesCommissionText;

    public final TextView salesProfit;

    public final TextView salesProfitText;

    public final TextView sellingPrice;

    public final Toolbar toolbar;

    /**
     * The setters write this field, and getItem returns it without any checks, so it is null until
     * an item is set.
     */
    @Bindable
    protected CardItem mItem;

    @Bindable
    protected CollectionCardSaleCancellationViewModel mViewmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected ActivityCollectionCardSaleCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView comment, TextView commentTitle, TextView salesCommission, TextView salesCommissionText,
            TextView salesProfit, TextView salesProfitText, TextView sellingPrice, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.commentTitle = commentTitle;
        this.salesCommission = salesCommission;
        this.salesCommissionText = salesCommissionText;
        this.salesProfit = salesProfit;
        this.salesProfitText = salesProfitText;
        this.sellingPrice = sellingPrice;
        this.toolbar = toolbar;
    }

    /**
     * The setter is abstract so the implementation can mark the item dirty and request a rebind as
     * well as storing it.
     */
    public abstract void setItem(@Nullable CardItem item);

    @Nullable
    public CardItem getItem() {
        return mItem;
    }

    public abstract void setViewmodel(@Nullable CollectionCardSaleCancellationViewModel viewmodel);

    @Nullable
    public CollectionCardSaleCancellationViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * This overload uses DataBindingUtil's default component and delegates to the deprecated
     * four-argument overload.
     */
    @NonNull
    public static ActivityCollectionCardSaleCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionCardSaleCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding created for it.
        return ViewDataBinding.<ActivityCollectionCardSaleCancellationBinding>inflateInternal(inflater, jp.alvotra.ichiba.R.layout.activity_collection_card_sale_cancellation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCollectionCardSaleCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionCardSaleCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not attached to any view
        // group.
        return ViewDataBinding.<ActivityCollectionCardSaleCancellationBinding>inflateInternal(inflater, jp.alvotra.ichiba.R.layout.activity_collection_card_sale_cancellation, null, false, component);
    }
    /**
     * bind attaches a binding to a view that is already inflated, rather than inflating a new one.
     */
    public static ActivityCollectionCardSaleCancellationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCollectionCardSaleCancellationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCollectionCardSaleCancellationBinding)bind(component, view, jp.alvotra.ichiba.R.layout.activity_collection_card_sale_cancellation);
    }
}
