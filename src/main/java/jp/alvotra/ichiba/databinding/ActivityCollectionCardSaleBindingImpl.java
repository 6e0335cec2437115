/*
 * Binds the collection card sale screen's layout to a CollectionCardSaleViewModel and a CardItem.
 * Eight LiveData values from the view model drive text, visibility, backgrounds and the enabled
 * state of mboundView10, and each of them owns one bit in mDirtyFlags. Setters and LiveData
 * changes set bits and request a rebind, and executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Two inverse listeners write edits in the comment
 * and selling price fields back into the view model, and a click on mboundView10 asks the view
 * model to show its confirmation dialog. An included trade info binding receives the item and is
 * bound in the same pass.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener interface lets mCallback1, built with this instance, route
 * clicks back into _internalCallbackOnClick.
 */
public class ActivityCollectionCardSaleBindingImpl extends ActivityCollectionCardSaleBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array built from these tables has 16 slots, indexes 0 to 15, filled by
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view at slot 1 contains the included trade info layout, whose binding lands in slot
        // 11 and becomes mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"view_collection_card_trade_info"},
            new int[] {11},
            new int[] {jp.alvotra.ichiba.R.layout.view_collection_card_trade_info});
        // Slots 12 to 15 hold views that have ids but no expressions; they are found by id and
        // handed to the superclass constructor without being bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.toolbar, 12);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.sales_profit_text, 13);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.comment_title, 14);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.commission_note, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final jp.alvotra.ichiba.databinding.ViewCollectionCardTradeInfoBinding mboundView11;
    @NonNull
    private final android.widget.EditText mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.comment.getValue()
            //         is viewmodel.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleViewModel viewmodel = mViewmodel;
            // viewmodel.comment != null
            boolean viewmodelCommentJavaLangObjectNull = false;
            // viewmodel
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelComment = null;



            // An edit is dropped when no view model is set or its comment LiveData is null;
            // otherwise the raw text is stored, and the LiveData change comes back through
            // onFieldChange as bit 0x8.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelComment = viewmodel.getComment();

                viewmodelCommentJavaLangObjectNull = (viewmodelComment) != (null);
                if (viewmodelCommentJavaLangObjectNull) {




                    viewmodelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener sellingPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Converter.addNumberSeparatorAndUnitPt(viewmodel.sellingPrice.getValue())
            //         is viewmodel.sellingPrice.setValue(Converter.inverseToInt((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sellingPrice);
            // localize variables for thread safety
            // viewmodel
            jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sellingPrice != null
            boolean viewmodelSellingPriceJavaLangObjectNull = false;
            // viewmodel.sellingPrice
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelSellingPrice = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // As with the comment field, nothing is written while the view model or its
            // sellingPrice LiveData is missing.
            if (viewmodelJavaLangObjectNull) {


                viewmodelSellingPrice = viewmodel.getSellingPrice();

                viewmodelSellingPriceJavaLangObjectNull = (viewmodelSellingPrice) != (null);
                if (viewmodelSellingPriceJavaLangObjectNull) {





                    // Converter.inverseToInt turns the displayed text back into an Integer, and
                    // the next pass formats it again with addNumberSeparatorAndUnitPt once bit 0x1
                    // is set.
                    viewmodelSellingPrice.setValue(jp.alvotra.ichiba.presentation.collectioncard.sale.Converter.inverseToInt(((java.lang.String) (callbackArg_0))));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills the 16-slot array, using sIncludes for the
     * included layout and sViewsWithIds for the views found only by id.
     */
    public ActivityCollectionCardSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionCardSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots, local field ids 0 to 7, that
        // updateLiveDataRegistration and onFieldChange use. The array indexes must match the order
        // of the superclass constructor parameters.
        super(bindingComponent, root, 8
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Each view's tag was needed only so mapBindings could find the view, so it is cleared
        // once the reference is held.
        this.comment.setTag(null);
        this.errorTextCommentOverLength.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (jp.alvotra.ichiba.databinding.ViewCollectionCardTradeInfoBinding) bindings[11];
        // Registering mboundView11 as a contained binding ties the included layout's binding to
        // this one.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.salesCommission.setTag(null);
        this.salesCommissionText.setTag(null);
        this.salesProfit.setTag(null);
        this.sellingPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last because the first executeBindings installs mCallback1 and the
        // text watchers, so every field used there must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: every mask tested in executeBindings includes 0x400. For
                // example, 0x601 & 0x400 is nonzero, so every block runs. Assigning the value also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the trade info
        // views.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has any dirty bit or when the included binding
            // still has its own.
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
        boolean variableSet = true;
            // The ids 9 and 26 are the same ones the setters pass to notifyPropertyChanged. Any
            // other id returns false, meaning the variable does not belong to this layout.
            if (9 == variableId) {
                setItem((jp.alvotra.ichiba.presentation.collectioncard.CardItem) variable);
            }
            else if (26 == variableId) {
                setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable jp.alvotra.ichiba.presentation.collectioncard.CardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x100 appears only in the 0x500 mask, so a new item just pushes the item into
            // mboundView11 and rereads no view model data.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x200 is in every data mask (0x601 through 0x680), so a new view model makes the
            // next pass reread and re-register all eight LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that LiveData in the included binding is observed under the
        // same lifecycle as this binding's.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot. For example, slot 5 for isCommentWithinLimit sets 0x20. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSellingPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsPriceInRange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelSalesCommission((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelCommissionRate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsCommentWithinLimit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelSalesProfit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSellingPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSellingPrice, int fieldId) {
        // For LiveData, fieldId 0 means the whole value changed. Returning true tells the
        // superclass to schedule a rebind; the seven handlers below follow the same pattern with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPriceInRange(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsPriceInRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSalesCommission(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSalesCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommissionRate(androidx.lifecycle.LiveData<java.lang.String> ViewmodelCommissionRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCommentWithinLimit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsCommentWithinLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSalesProfit(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSalesProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSellingPriceFromConv = null;
        jp.alvotra.ichiba.presentation.collectioncard.CardItem item = mItem;
        java.lang.String viewmodelSalesProfitValue = null;
        java.lang.String viewmodelSalesCommissionValue = null;
        jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleViewModel viewmodel = mViewmodel;
        boolean viewmodelIsPriceInRangeBoolean = false;
        int viewmodelIsPriceInRangeViewVisibility = 0;
        java.lang.String conSalesCommissionTextViewmodelCommissionRateValue = null;
        java.lang.String viewmodelCommentValue = null;
        boolean viewmodelIsCommentWithinLimitBoolean = false;
        int viewmodelIsCommentWithinLimitViewVisibility = 0;
        boolean viewmodelButtonEnabledBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelSellingPrice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsPriceInRange = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSalesCommission = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelComment = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelCommissionRate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsCommentWithinLimit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSalesProfit = null;

        // 0x6ff covers the eight LiveData bits plus the view model and full-invalidate bits. For
        // example, after only setItem the flags are 0x100, 0x100 & 0x6ff is 0, and all reads are
        // skipped.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // With no view model the local stays null, so slot 0 is tied to null and the
                    // formatter receives safeUnbox of null, which is 0.
                    if (viewmodel != null) {
                        // read viewmodel.sellingPrice
                        viewmodelSellingPrice = viewmodel.getSellingPrice();
                    }
                    // This ties slot 0 to the current LiveData, so its later changes return
                    // through onFieldChange as bit 0x1.
                    updateLiveDataRegistration(0, viewmodelSellingPrice);


                    // read viewmodel.sellingPrice.getValue()
                    viewmodelSellingPriceFromConv = jp.alvotra.ichiba.presentation.collectioncard.sale.Converter.addNumberSeparatorAndUnitPt(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSellingPrice != null ? viewmodelSellingPrice.getValue() : null));
            }
            // safeUnbox turns a missing view model, LiveData or value into false, which leaves
            // mboundView3 visible.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPriceInRange
                        viewmodelIsPriceInRange = viewmodel.isPriceInRange();
                    }
                    updateLiveDataRegistration(1, viewmodelIsPriceInRange);


                    // read viewmodel.isPriceInRange.getValue()
                    viewmodelIsPriceInRangeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsPriceInRange != null ? viewmodelIsPriceInRange.getValue() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewmodelIsPriceInRangeBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // hidden while the price is in range
                    viewmodelIsPriceInRangeViewVisibility = ((viewmodelIsPriceInRangeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The commission string is used as is; a missing view model or LiveData leaves the
            // text null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.salesCommission
                        viewmodelSalesCommission = viewmodel.getSalesCommission();
                    }
                    updateLiveDataRegistration(2, viewmodelSalesCommission);


                    if (viewmodelSalesCommission != null) {
                        // read viewmodel.salesCommission.getValue()
                        viewmodelSalesCommissionValue = viewmodelSalesCommission.getValue();
                    }
            }
            // The comment read here feeds mboundView8, the same field whose edits the inverse
            // listener writes back.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.comment
                        viewmodelComment = viewmodel.getComment();
                    }
                    updateLiveDataRegistration(3, viewmodelComment);


                    if (viewmodelComment != null) {
                        // read viewmodel.comment.getValue()
                        viewmodelCommentValue = viewmodelComment.getValue();
                    }
            }
            // The rate goes between a fixed prefix ending in an opening parenthesis and "%)". For
            // example, a rate of "10" gives the prefix followed by "10%)".
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.commissionRate
                        viewmodelCommissionRate = viewmodel.getCommissionRate();
                    }
                    updateLiveDataRegistration(4, viewmodelCommissionRate);


                    // read viewmodel.commissionRate.getValue()
                    conSalesCommissionTextViewmodelCommissionRateValue = ("\u8ca9\u58f2\u624b\u6570\u6599 (" + (viewmodelCommissionRate != null ? viewmodelCommissionRate.getValue() : null)) + "%)";
            }
            // A missing value unboxes to false, which makes the over-length error visible and
            // selects the out-of-limit background.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isCommentWithinLimit
                        viewmodelIsCommentWithinLimit = viewmodel.isCommentWithinLimit();
                    }
                    updateLiveDataRegistration(5, viewmodelIsCommentWithinLimit);


                    // read viewmodel.isCommentWithinLimit.getValue()
                    viewmodelIsCommentWithinLimitBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsCommentWithinLimit != null ? viewmodelIsCommentWithinLimit.getValue() : null);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewmodelIsCommentWithinLimitBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // the over-length error is hidden while the comment is within the limit
                    viewmodelIsCommentWithinLimitViewVisibility = ((viewmodelIsCommentWithinLimitBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A missing buttonEnabled value unboxes to false, so mboundView10 is disabled until
            // the view model supplies true.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.buttonEnabled
                        viewmodelButtonEnabled = viewmodel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(6, viewmodelButtonEnabled);


                    // read viewmodel.buttonEnabled.getValue()
                    viewmodelButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelButtonEnabled != null ? viewmodelButtonEnabled.getValue() : null);
            }
            // The profit string is passed through unchanged, like the commission above.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.salesProfit
                        viewmodelSalesProfit = viewmodel.getSalesProfit();
                    }
                    updateLiveDataRegistration(7, viewmodelSalesProfit);


                    if (viewmodelSalesProfit != null) {
                        // read viewmodel.salesProfit.getValue()
                        viewmodelSalesProfitValue = viewmodelSalesProfit.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {
                // api target 1

                jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleBindingAdapterKt.setCommentBackground(this.comment, viewmodelIsCommentWithinLimitBoolean);
                // All views are written only after every read is done, and each write uses the
                // same mask as the read that produced its value.
                this.errorTextCommentOverLength.setVisibility(viewmodelIsCommentWithinLimitViewVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                // api target 1

                jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleBindingAdapterKt.setSaleBackgroundColor(this.mboundView10, viewmodelButtonEnabledBoolean);
                // The same boolean sets both the background and the enabled state, so the two
                // cannot disagree.
                this.mboundView10.setEnabled(viewmodelButtonEnabledBoolean);
        }
        // Listeners do not depend on data, so they are installed only on a full invalidation, not
        // on every change. The text watchers report edits to the two inverse listeners.
        if ((dirtyFlags & 0x400L) != 0) {
                // api target 1

                this.mboundView10.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sellingPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sellingPriceandroidTextAttrChanged);
        }
        // Runs for a full invalidation or a new item (0x400 | 0x100).
        if ((dirtyFlags & 0x500L) != 0) {
                // api target 1

                mboundView11.setItem(item);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                // api target 1

                this.mboundView3.setVisibility(viewmodelIsPriceInRangeViewVisibility);
        }
        // This writes the view model's comment into the same EditText whose watcher feeds
        // mboundView8androidTextAttrChanged.
        if ((dirtyFlags & 0x608L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelCommentValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesCommission, viewmodelSalesCommissionValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesCommissionText, conSalesCommissionTextViewmodelCommissionRateValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesProfit, viewmodelSalesProfitValue);
        }
        // The field shows the formatted price from addNumberSeparatorAndUnitPt, not the raw
        // Integer.
        if ((dirtyFlags & 0x601L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellingPrice, viewmodelSellingPriceFromConv);
        }
        // The included binding runs its own pending work after this binding's views are set.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback1 with id 1 is the only callback. A click
        // while no view model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.showConfirmationDialog();
        }
    }
}
