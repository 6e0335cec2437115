/*
 * Binds the card sale cancellation screen: it maps the inflated view tree into fields, tracks
 * which inputs changed in one bit mask, and copies values from a card item and a view model into
 * text views. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears the mask and updates just the views whose inputs
 * changed. An included trade-info binding shares the item and lifecycle owner and is rebound after
 * this one. Clicks on one text view are routed through a numbered callback to the view model.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.generated.callback.OnClickListener;

/**
 * Also serves as the click listener target, so the shared callback object can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ActivityCollectionCardSaleCancellationBindingImpl extends ActivityCollectionCardSaleCancellationBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the view count passed to mapBindings; slot 1 holds an included
        // layout whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_collection_card_trade_info"},
            new int[] {8},
            new int[] {jp.alvotra.ichiba.R.layout.view_collection_card_trade_info});
        // Views that have ids but no bound expressions are mapped to slots 9 to 12 so the
        // constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.toolbar, 9);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.sales_profit_text, 10);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.comment_title, 11);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.comment, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Despite the name, this is the included binding taken from slot 8.
     */
    @NonNull
    private final jp.alvotra.ichiba.databinding.ViewCollectionCardTradeInfoBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCollectionCardSaleCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-entry array indexed by the slot numbers
        // above; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionCardSaleCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots (0 to 3) watched through onFieldChange; the
        // remaining arguments are named views passed to the base class by slot.
        super(bindingComponent, root, 4
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once each view is stored;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (jp.alvotra.ichiba.databinding.ViewCollectionCardTradeInfoBinding) bindings[8];
        // Registers the included binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.salesCommission.setTag(null);
        this.salesCommissionText.setTag(null);
        this.salesProfit.setTag(null);
        this.sellingPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        // Forces a first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means everything is stale. Every mask tested in executeBindings
                // includes it, so a full rebind touches every view and also attaches the click
                // listener. Plain assignment is enough because this bit already covers all the
                // others.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, because its item comes from this one.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work remains, including bits set by a change that arrived during a
            // running bind. The included binding is checked as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9 and 26 are the only variables this layout accepts. Any other id returns false, so
        // the caller can tell the variable belongs elsewhere.
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.collectioncard.CardItem) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.alvotra.ichiba.presentation.collectioncard.CardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 marks the item stale; executeBindings then recomputes only the comment text
            // and the included view's item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 marks the view model stale. It is part of masks 0x61, 0x62, 0x64 and 0x68,
            // so all four LiveData reads and their registrations are redone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 commission rate, 1
        // formatted selling price, 2 sales profit, 3 sales commission. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCommissionRate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSellingPriceWithFormat((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSalesProfit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSalesCommission((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCommissionRate(androidx.lifecycle.LiveData<java.lang.String> ViewmodelCommissionRate, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. Only then is the matching bit
        // set and true returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSellingPriceWithFormat(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSellingPriceWithFormat, int fieldId) {
        // Sets bit 0x2, which only mask 0x62 tests, so only the selling price text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSalesProfit(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSalesProfit, int fieldId) {
        // Sets bit 0x4, covered only by mask 0x64, so just the sales profit text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSalesCommission(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSalesCommission, int fieldId) {
        // Sets bit 0x8, covered only by mask 0x68, so just the sales commission text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps every block working on the same item and view model, even
        // if a setter runs meanwhile.
        jp.alvotra.ichiba.presentation.collectioncard.CardItem item = mItem;
        jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCommissionRateGetValue = null;
        java.lang.String viewmodelCommissionRate = null;
        java.lang.String viewmodelSellingPriceWithFormatGetValue = null;
        java.lang.String viewmodelSalesProfitGetValue = null;
        java.lang.String viewmodelSalesCommissionGetValue = null;
        boolean item1LineIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelCommissionRate1 = null;
        java.lang.String item1LineComment = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSellingPriceWithFormat1 = null;
        java.util.List<jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable> item1CardVariables = null;
        jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable item1CardVariables0 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSalesProfit1 = null;
        java.lang.String item1LineCommentEmpty = null;
        java.lang.String salesCommissionViewModelCollectionCardSaleCancelFeeJavaLangStringViewmodelCommissionRateGetValuePercentJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSalesCommission1 = null;

        // Runs for a new item or a full invalidation, since 0x50 is 0x10 | 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

                if (item != null) {
                    // read item.cardVariables
                    item1CardVariables = item.getCardVariables();
                }


                // A null item, a null or empty list, or a null first entry all leave the comment
                // null. TextUtils.isEmpty treats null as empty, so the fallback string is shown
                // instead.
                if (item1CardVariables != null && !item1CardVariables.isEmpty()) {
                    // read item.cardVariables[0]
                    item1CardVariables0 = item1CardVariables.get(0);
                }


                if (item1CardVariables0 != null) {
                    // read item.cardVariables[0].comment
                    item1LineComment = item1CardVariables0.getComment();
                }


                // read TextUtils.isEmpty(item.cardVariables[0].comment)
                item1LineIsEmpty = android.text.TextUtils.isEmpty(item1LineComment);
            if((dirtyFlags & 0x50L) != 0) {
                if(item1LineIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x61 covers a new commission rate value, a new view model, or a full invalidation. For
        // example, after setViewmodel alone the mask holds 0x20, and 0x20 & 0x61 is nonzero, so
        // the rate is reread.
        if ((dirtyFlags & 0x61L) != 0) {


                // read viewmodel.commissionRate
                viewmodelCommissionRate1 = viewmodel != null ? viewmodel.getCommissionRate() : null;
                // Registering in slot 0 makes later value changes reach
                // onChangeViewmodelCommissionRate; passing a different LiveData replaces the one
                // watched before.
                updateLiveDataRegistration(0, viewmodelCommissionRate1);


                if (viewmodelCommissionRate1 != null) {
                    // read viewmodel.commissionRate.getValue()
                    viewmodelCommissionRateGetValue = viewmodelCommissionRate1.getValue();
                }


                // read ("\u8ca9\u58f2\u624b\u6570\u6599 (") + (viewmodel.commissionRate.getValue())
                viewmodelCommissionRate = ("\u8ca9\u58f2\u624b\u6570\u6599 (") + (viewmodelCommissionRateGetValue);


                // read ((("\u8ca9\u58f2\u624b\u6570\u6599 (") + (viewmodel.commissionRate.getValue())) + ("%)"))
                salesCommissionViewModelCollectionCardSaleCancelFeeJavaLangStringViewmodelCommissionRateGetValuePercentJavaLangString = ((viewmodelCommissionRate) + ("%)"));
        }
        // Same pattern for slot 1, with mask 0x62 = 0x2 | 0x20 | 0x40.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewmodel != null ? viewmodel.sellingPriceWithFormat : null
                viewmodelSellingPriceWithFormat1 = viewmodel != null ? viewmodel.getSellingPriceWithFormat() : null;


                updateLiveDataRegistration(1, viewmodelSellingPriceWithFormat1);


                if (viewmodelSellingPriceWithFormat1 != null) {
                    // read viewmodelSellingPriceWithFormat.getValue()
                    viewmodelSellingPriceWithFormatGetValue = viewmodelSellingPriceWithFormat1.getValue();
                }
        }
        // Same pattern for slot 2, with mask 0x64 = 0x4 | 0x20 | 0x40.
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewmodel != null ? viewmodel.salesProfit : null
                viewmodelSalesProfit1 = viewmodel != null ? viewmodel.getSalesProfit() : null;


                updateLiveDataRegistration(2, viewmodelSalesProfit1);


                if (viewmodelSalesProfit1 != null) {
                    // read viewmodelSalesProfit.getValue()
                    viewmodelSalesProfitGetValue = viewmodelSalesProfit1.getValue();
                }
        }
        // Same pattern for slot 3, with mask 0x68 = 0x8 | 0x20 | 0x40.
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewmodel != null ? viewmodel.salesCommission : null
                viewmodelSalesCommission1 = viewmodel != null ? viewmodel.getSalesCommission() : null;


                updateLiveDataRegistration(3, viewmodelSalesCommission1);


                if (viewmodelSalesCommission1 != null) {
                    // read viewmodelSalesCommission.getValue()
                    viewmodelSalesCommissionGetValue = viewmodelSalesCommission1.getValue();
                }
        }
        // Uses the resource string when the first card variable's comment is null or empty,
        // otherwise the comment itself.
        if ((dirtyFlags & 0x50L) != 0) {
                // read TextUtils.isEmpty(item.cardVariables[0].comment) ? @string/collection_card_sale_cancel_comment_empty : item.cardVariables[0].comment
                item1LineCommentEmpty = ((item1LineIsEmpty) ? (mboundView6.getResources().getString(R.string.collection_card_sale_cancel_comment_empty)) : (item1LineComment));
        }

        if ((dirtyFlags & 0x50L) != 0) {

            // The included binding gets the same item; its own views update when executeBindingsOn
            // runs at the end.
            this.mboundView11.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, item1LineCommentEmpty);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.mboundView7.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesCommission, viewmodelSalesCommissionGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesCommissionText, salesCommissionViewModelCollectionCardSaleCancelFeeJavaLangStringViewmodelCommissionRateGetValuePercentJavaLangString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesProfit, viewmodelSalesProfitGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellingPrice, viewmodelSellingPriceWithFormatGetValue);
        }
        // Runs the included binding's pending updates after it has received the item above.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked because only callback 1 exists. With no view model set, a click
        // does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.showConfirmationDialog();
        }
    }
}
