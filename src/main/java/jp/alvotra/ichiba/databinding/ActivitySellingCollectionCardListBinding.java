/*
 * Declares the typed view fields and the inflate and bind entry points for the card-on-sale list
 * layout. A subclass implements setViewmodel and the binding logic. Every inflate overload ends in
 * inflateInternal with this layout's resource id. The bind overloads attach to a view that is
 * already inflated.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel;

public abstract class ActivitySellingCollectionCardListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ConstraintLayout noCardContainer;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected SellingCollectionCardListViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the four
     * views come in already resolved from the layout.
     */
    protected ActivitySellingCollectionCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, ImageView logo, ConstraintLayout noCardContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.logo = logo;
        this.noCardContainer = noCardContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewmodel(@Nullable SellingCollectionCardListViewModel viewmodel);

    @Nullable
    public SellingCollectionCardListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivitySellingCollectionCardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers without a custom component can
        // use the shorter form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellingCollectionCardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySellingCollectionCardListBinding>inflateInternal(inflater, jp.alvotra.ichiba.R.layout.activity_selling_collection_card_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySellingCollectionCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellingCollectionCardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root is created unattached and its
        // layout params are not set from a parent.
        return ViewDataBinding.<ActivitySellingCollectionCardListBinding>inflateInternal(inflater, jp.alvotra.ichiba.R.layout.activity_selling_collection_card_list, null, false, component);
    }

    public static ActivitySellingCollectionCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySellingCollectionCardListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from activity_selling_collection_card_list; the
        // layout id tells the base class which binding to build.
        return (ActivitySellingCollectionCardListBinding)bind(component, view, jp.alvotra.ichiba.R.layout.activity_selling_collection_card_list);
    }
}
