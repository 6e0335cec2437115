/*
 * Keeps the views of one support event row in step with a SupportEventListData and a
 * SupportEventListListener. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots and clears those bits under the lock. It then copies
 * every item value into its view, using nulls and false when no item is set, and attaches the
 * row's click listener when bit 0x4 is set. A tap arrives in _internalCallbackOnClick, which
 * passes the current item to the current listener.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds support_event_list_item to a SupportEventListData (its image, NEW/UP label and token sum through
 * SupportEventListBindingAdapter); a tap on the row goes to the click listener.
 */
public class SupportEventListItemBindingImpl extends SupportEventListItemBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only calendar_image needs an id-based lookup; mapBindings puts it in slot 4, which the
        // private constructor passes on as the first ImageView.
        sViewsWithIds.put(R.id.calendar_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SupportEventListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of binding slots, indices 0 to 10, that mapBindings fills from the
        // root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SupportEventListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag through which mapBindings found this view, leaving it unset; the same is
        // done for every bound view below.
        this.dueDate.setTag(null);
        this.giftableLayout.setTag(null);
        this.giftingText.setTag(null);
        this.job.setTag(null);
        this.ownerImage.setTag(null);
        this.ownerName.setTag(null);
        // Slots 0, 8, 9 and 10 hold views the base class does not expose, so they are kept in
        // private fields here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so that later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the pass it schedules carries flag 0x4, and that
        // pass attaches this callback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x4, which belongs to no variable, yet executeBindings tests 0x7
                // for the item views, so one pass after invalidateAll rebinds every view and also
                // reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; executeBindings zeroes the flags
            // when it takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 3 are the ones these setters report to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false, so the caller knows the variable does
        // not belong here.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListData) variable);
        }
        else if (3 == variableId) {
            setClickListener((jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; ORing keeps bits that other setters set and that
            // have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setClickListener(@Nullable jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 also falls inside the 0x7 mask, so changing only the listener rebinds all
            // item views. The root's click listener is not reattached, because the callback reads
            // mClickListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListData item = mItem;
        jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListListener clickListener = mClickListener;

        // Example: after setItem the flags are 0x1. Since 0x1 & 0x7 is non-zero, every item view
        // is refreshed; since 0x1 & 0x4 is zero, the click listener stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            // batch finished
            java.lang.String itemOwnerImage = item != null ? item.getOwnerImage() : null;
            java.lang.String itemOwnerName = item != null ? item.getOwnerName() : null;
            java.lang.String itemJob = item != null ? item.getJob() : null;
            java.lang.String itemDueToDate = item != null ? item.getDueToDate() : null;
            java.lang.String itemTitle = item != null ? item.getTitle() : null;
            // With no item, every text and image value here is null and isGiftable is taken as
            // false.
            boolean itemIsGiftable = item != null && item.isGiftable();
            java.lang.String itemThumbnailImage = item != null ? item.getThumbnailImage() : null;
            java.lang.Integer itemTokenSum = item != null ? item.getTokenSum() : null;
            jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListBindingAdapterKt.loadOwnerImage(this.ownerImage, itemOwnerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, itemOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.job, itemJob);
            jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListBindingAdapterKt.loadDueToDate(this.dueDate, itemDueToDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftingText, itemTitle);
            // GONE rather than INVISIBLE, so a row that is not giftable reserves no space for this
            // layout.
            this.giftableLayout.setVisibility(itemIsGiftable ? android.view.View.VISIBLE : android.view.View.GONE);
            jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListBindingAdapterKt.loadThumbnailImage(this.mboundView8, itemThumbnailImage);
            // updateLabel receives the whole item, which may be null, rather than a single field.
            jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListBindingAdapterKt.updateLabel(this.mboundView9, item);
            jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListBindingAdapterKt.loadTokenSum(this.mboundView10, itemTokenSum);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is present, which is the case after invalidateAll, including
            // the first pass scheduled from the constructor.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Both values are read at tap time, so the latest listener and item from the
                // setters are used; a tap before both are set does nothing.
                if (mClickListener != null && mItem != null) {
                    mClickListener.onEventItemClicked(mItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
