/*
 * Keeps the views of a card-on-sale detail screen in step with a bound card item and a view model.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes those bits and recomputes only the views each bit affects. The views
 * it updates are the seller comment, the selling price, the user's point text and colour, a
 * notice, and the purchase button's colour and enabled state. Both click listeners pass through
 * _internalCallbackOnClick to whichever view model is set at click time.
 */
package jp.alvotra.ichiba.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.collectioncard.CardItem;
import jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt;
import jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable;
import jp.alvotra.ichiba.presentation.collectioncard.selling.detail.SellingCollectionCardDetailViewModel;

public class ActivitySellingCollectionCardDetailBindingImpl extends ActivitySellingCollectionCardDetailBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View index 1 holds the included trade-info layout, which takes index 8 of the 16-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_collection_card_trade_info"},
            new int[] {8},
            new int[] {jp.alvotra.ichiba.R.layout.view_collection_card_trade_info});
        // These views have ids but no bound expressions; they fill slots 9 to 15, so the super
        // constructor can still receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.toolbar, 9);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.scroll_view, 10);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.selling_price_label, 11);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.user_own_point_label, 12);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.point_notice_area, 13);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.seller_comment_label, 14);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.seller_comment, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Child binding for the included layout; item changes, invalidation, pending checks and
     * lifecycle owner are all forwarded to it.
     */
    @NonNull
    private final jp.alvotra.ichiba.databinding.ViewCollectionCardTradeInfoBinding mboundView81;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    /**
     * Wrap ids 1 and 2; _internalCallbackOnClick switches on these ids to pick the charge-point or
     * purchase action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree and fills a 16-entry array, indexed as sIncludes and
     * sViewsWithIds describe, which the private constructor then unpacks.
     */
    public ActivitySellingCollectionCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySellingCollectionCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Bound views have their tag reset once they are mapped, so the tag no longer carries a
        // binding marker.
        this.chargePoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView81 = (jp.alvotra.ichiba.databinding.ViewCollectionCardTradeInfoBinding) bindings[8];
        // Registers the child so its rebinds are tied to this binding.
        setContainedBinding(this.mboundView81);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.purchase.setTag(null);
        this.sellingPrice.setTag(null);
        this.userOwnPoint.setTag(null);
        // The root tag is what lets a later lookup on the root view find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback2 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first pass attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings (0x28, 0x31, 0x33, 0x34),
                // so every view is recomputed. It is the only bit that installs the click
                // listeners. It also replaces the field's all-ones start value.
                mDirtyFlags = 0x20L;
        }
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, because this binding drives it.
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves state alone and returns false, which tells the caller that
        // this layout has no such variable.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.collectioncard.CardItem) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.selling.detail.SellingCollectionCardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.alvotra.ichiba.presentation.collectioncard.CardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 selects the item-driven work: comment, price and the included layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.selling.detail.SellingCollectionCardDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x33 and 0x34, so a new view model re-reads all three
            // LiveData and re-registers observers on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, LiveData used inside the included layout would have no owner to observe
        // with.
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isUserOwnPointShort, slot 1 is onProgress and slot 2 is formattedUserOwnPoint;
        // each one sets its own dirty bit (0x1, 0x2 or 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsUserOwnPointShort((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelOnProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelFormattedUserOwnPoint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsUserOwnPointShort(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsUserOwnPointShort, int fieldId) {
        // fieldId 0 is the only id acted on; any other id returns false and adds no dirty bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOnProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelOnProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFormattedUserOwnPoint(androidx.lifecycle.LiveData<java.lang.String> ViewmodelFormattedUserOwnPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItem item = mItem;
        SellingCollectionCardDetailViewModel viewmodel = mViewmodel;
        List<CardVariable> itemCardVariables = null;
        CardVariable itemCardVariables0 = null;
        String itemCardVariables0Comment = null;
        boolean itemCardVariables0CommentIsEmpty = false;
        String sellerComment = null;
        LiveData<Boolean> viewmodelIsUserOwnPointShort = null;
        Boolean viewmodelIsUserOwnPointShortGetValue = null;
        boolean viewmodelIsUserOwnPointShortUnboxed = false;
        int purchaseBackgroundColor = 0;
        boolean purchaseEnabled = false;
        LiveData<Boolean> viewmodelOnProgress = null;
        boolean viewmodelNotOnProgress = false;
        LiveData<String> viewmodelFormattedUserOwnPoint = null;
        String viewmodelFormattedUserOwnPointGetValue = null;
        boolean pointShortAndIdle = false;
        int userOwnPointTextColor = 0;
        int noticeVisibility = View.VISIBLE;

        // Mask 0x28 is item change (0x8) or full invalidation (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
                // read item.getCardVariables().get(0).getComment()
                itemCardVariables = (item != null) ? item.getCardVariables() : null;
                // An empty card variable list counts as no entry, like a null one.
                itemCardVariables0 = (itemCardVariables != null && !itemCardVariables.isEmpty()) ? itemCardVariables.get(0) : null;
                itemCardVariables0Comment = (itemCardVariables0 != null) ? itemCardVariables0.getComment() : null;

                // TextUtils.isEmpty treats null and "" alike, so a missing card variable also gets
                // the placeholder below.
                itemCardVariables0CommentIsEmpty = TextUtils.isEmpty(itemCardVariables0Comment);
            if((dirtyFlags & 0x28L) != 0) {
                if(itemCardVariables0CommentIsEmpty) {
                        // Bits 0x1000 and up are only local to this pass; they record which branch
                        // was taken and never reach mDirtyFlags.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x37 is any change in the view model or its LiveData, or a full invalidation.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewmodel.isUserOwnPointShort()
                    viewmodelIsUserOwnPointShort = (viewmodel != null) ? viewmodel.isUserOwnPointShort() : null;
                    // Moves observation in slot 0 to the current LiveData; a null view model
                    // leaves nothing to observe there.
                    updateLiveDataRegistration(0, viewmodelIsUserOwnPointShort);

                    // read viewmodel.isUserOwnPointShort().getValue()
                    viewmodelIsUserOwnPointShortGetValue = (viewmodelIsUserOwnPointShort != null) ? viewmodelIsUserOwnPointShort.getValue() : null;

                    // read safeUnbox(viewmodel.isUserOwnPointShort().getValue())
                    viewmodelIsUserOwnPointShortUnboxed = ViewDataBinding.safeUnbox(viewmodelIsUserOwnPointShortGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelIsUserOwnPointShortUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // Example: a value of true gives the disabled colour and a disabled button. A
                    // null value unboxes to false, which gives the alvotra colour and an enabled
                    // button.
                    purchaseBackgroundColor = ((viewmodelIsUserOwnPointShortUnboxed) ? (getColorFromResource(purchase, R.color.collection_card_purchase_button_disabled)) : (getColorFromResource(purchase, R.color.alvotra)));
                    // read safeUnbox(!safeUnbox(viewmodel.isUserOwnPointShort().getValue()))
                    purchaseEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewmodelIsUserOwnPointShortUnboxed));
            }
            // 0x33 adds the onProgress bit (0x2) because the notice and point colour depend on
            // both flags.
            if ((dirtyFlags & 0x33L) != 0) {

                    // read viewmodel.onProgress
                    viewmodelOnProgress = (viewmodel != null) ? viewmodel.getOnProgress() : null;
                    updateLiveDataRegistration(1, viewmodelOnProgress);

                    // read !safeUnbox(viewmodel.onProgress.getValue())
                    viewmodelNotOnProgress = !ViewDataBinding.safeUnbox((viewmodelOnProgress != null) ? viewmodelOnProgress.getValue() : null);
                // A not-in-progress result sets local bit 0x8000, which the block below uses to
                // fetch the shortage flag.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewmodelNotOnProgress) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewmodel.formattedUserOwnPoint
                    viewmodelFormattedUserOwnPoint = (viewmodel != null) ? viewmodel.getFormattedUserOwnPoint() : null;
                    // Unlike the two flags, the formatted point text is passed through as-is, even
                    // when null.
                    updateLiveDataRegistration(2, viewmodelFormattedUserOwnPoint);

                    // read viewmodel.formattedUserOwnPoint.getValue()
                    viewmodelFormattedUserOwnPointGetValue = (viewmodelFormattedUserOwnPoint != null) ? viewmodelFormattedUserOwnPoint.getValue() : null;
            }
        }
        // Example: only onProgress changed (dirty 0x2). The 0x31 block is skipped, so the shortage
        // flag still holds false. If progress is now idle, 0x8000 is set and this block reads the
        // real value before pointShortAndIdle is computed. If a request is in progress, the result
        // is false whatever the shortage is, so no read is needed.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isUserOwnPointShort()
                    viewmodelIsUserOwnPointShort = viewmodel.isUserOwnPointShort();
                }
                updateLiveDataRegistration(0, viewmodelIsUserOwnPointShort);

                if (viewmodelIsUserOwnPointShort != null) {
                    // read viewmodel.isUserOwnPointShort().getValue()
                    viewmodelIsUserOwnPointShortGetValue = viewmodelIsUserOwnPointShort.getValue();
                }

                // read safeUnbox(viewmodel.isUserOwnPointShort().getValue())
                viewmodelIsUserOwnPointShortUnboxed = ViewDataBinding.safeUnbox(viewmodelIsUserOwnPointShortGetValue);
            // With 0x8000 set by an onProgress-only change, 0x31 is normally clear here, so the
            // branch bits are left unchanged.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelIsUserOwnPointShortUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The placeholder comes from the seller-comment view's own resources, so it follows that
        // view's locale and configuration.
        if ((dirtyFlags & 0x28L) != 0) {
                // empty comment falls back to the placeholder text
                sellerComment = ((itemCardVariables0CommentIsEmpty) ? (mboundView6.getResources().getString(R.string.collection_card_sale_cancel_comment_empty)) : (itemCardVariables0Comment));
        }
        if ((dirtyFlags & 0x33L) != 0) {

                // point is short and no request is in progress
                pointShortAndIdle = viewmodelNotOnProgress && viewmodelIsUserOwnPointShortUnboxed;
            if((dirtyFlags & 0x33L) != 0) {
                if(pointShortAndIdle) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: short and idle gives alvotra-coloured point text and a visible notice
                // (mboundView4). Any other mix gives black text and a notice that is GONE.
                userOwnPointTextColor = getColorFromResource(userOwnPoint, (pointShortAndIdle) ? (R.color.alvotra) : (android.R.color.black));
                noticeVisibility = (pointShortAndIdle) ? (View.VISIBLE) : (View.GONE);
        }

        // Listeners are attached only on full invalidation. They read mViewmodel at click time, so
        // a later setViewmodel needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chargePoint.setOnClickListener(mCallback1);
            this.purchase.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The included layout gets the same item and reflects it when executeBindingsOn runs
            // at the end of this method.
            this.mboundView81.setItem(item);
            TextViewBindingAdapter.setText(this.mboundView6, sellerComment);
            CollectionCardBindingAdapterKt.formatPricePoint(this.sellingPrice, item);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.mboundView4.setVisibility(noticeVisibility);
            this.userOwnPoint.setTextColor(userOwnPointTextColor);
        }
        // Background and enabled state are written together from one shortage value, so they
        // cannot disagree.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.setBackground(this.purchase, Converters.convertColorToDrawable(purchaseBackgroundColor));
            this.purchase.setEnabled(purchaseEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.userOwnPoint, viewmodelFormattedUserOwnPointGetValue);
        }
        // Runs after setItem above, so the child binds the item from this pass.
        executeBindingsOn(mboundView81);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor.
        switch(sourceId) {
            case 1: {
                // viewmodel
                jp.alvotra.ichiba.presentation.collectioncard.selling.detail.SellingCollectionCardDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no view model set, the click is dropped without error.
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickChargePoint();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.collectioncard.selling.detail.SellingCollectionCardDetailViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickPurchase();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
