/*
 * Fills a trade panel from one CardItem. setItem stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and copies the item's
 * name, owner, image and version into their views. Two more text views receive the whole item and
 * leave the formatting to CollectionCardBindingAdapterKt. The roots arrive as a View array, and
 * its first element is the one the base class keeps.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds view_collection_card_trade_info to a CardItem: image, name, owner, version, seller (when not me) and when the sale is cancelled by itself.
 */
public class ViewCollectionCardTradeInfoBindingImpl extends ViewCollectionCardTradeInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 5 and 6 hold text views the base class does not expose; both are filled from the whole
     * item.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewCollectionCardTradeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 7 slots, 0 to 6: the root LinearLayout, the four base views at 1 to 4, and the two
        // private text views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCollectionCardTradeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] reaches the base class; the whole array is still used by mapBindings and
        // setRootTag.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.tradeCardImage.setTag(null);
        this.tradeCardName.setTag(null);
        this.tradeOwnerName.setTag(null);
        this.tradeVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags each root in the array with this binding, so every one of them maps back to it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable, but the item mask 0x3 includes it, so the next pass
                // rewrites every view from the current item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the id setItem reports, is accepted; anything else returns false and leaves
        // the binding untouched.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.collectioncard.CardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.alvotra.ichiba.presentation.collectioncard.CardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a 0x2 bit that invalidateAll set and that has not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A locked snapshot-and-clear, so a setItem that races with this pass sets a new bit
            // and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.collectioncard.CardItem item = mItem;

        // Example: the constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 is non-zero, so the
        // first pass binds even before any item is set; every value is then null.
        if ((dirtyFlags & 0x3L) != 0) {
            // batch finished
            java.lang.String itemCardName = item != null ? item.getCardName() : null;
            java.lang.String itemOwnerName = item != null ? item.getOwnerName() : null;
            java.lang.String itemThumbnailImage = item != null ? item.getThumbnailImage() : null;
            java.lang.String itemVersion = item != null ? item.getVersion() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeCardName, itemCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeOwnerName, itemOwnerName);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.loadCardWithGlide(this.tradeCardImage, itemThumbnailImage);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.formatVersionName(this.tradeVersion, itemVersion);
            // These two adapters take the item itself, possibly null, rather than one of its
            // fields.
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.setSeller(this.mboundView5, item);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.setAutoCanceledAt(this.mboundView6, item);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
