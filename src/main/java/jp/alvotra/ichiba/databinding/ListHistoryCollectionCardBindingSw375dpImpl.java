/*
 * Concrete binding for the sw375dp variant of list_history_collection_card, driven by a CardItem
 * and a history Tab. Its slot numbering, dirty bits and binding pass are the same as those of
 * ListHistoryCollectionCardBindingImpl, so both classes fill the same superclass fields from the
 * same slots. The constructor collects the views and calls invalidateAll. setItem and setTab mark
 * bits under the object's lock and request a rebind. executeBindings then clears the bits and
 * hands the item, the tab or values read from the item to the helper for every bound view.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds list_history_collection_card (sw375dp folder) to a CardItem and the history tab: name, thumbnail, audio mark, price and its style, and the
 * description lines (serial number, issued date, trade date, seller or purchaser, seller profit, audio, video).
 */
public class ListHistoryCollectionCardBindingSw375dpImpl extends ListHistoryCollectionCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is the sole view located by id, in slot 1; mapBindings fills the remaining
        // slots 0 and 2 to 13 without an entry here.
        sViewsWithIds.put(R.id.card, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListHistoryCollectionCardBindingSw375dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 14 covers slot indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListHistoryCollectionCardBindingSw375dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Arguments follow the superclass constructor's
        // parameter list, so slot 3 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each view's binding tag once the view has been looked up.
        this.audio.setTag(null);
        this.cardName.setTag(null);
        this.descriptionContainer.setTag(null);
        this.image.setTag(null);
        this.price.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone; that bit lies within the 0x7 mask, so the
                // pass runs even if item and tab are both null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, from the first invalidateAll until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 routes to setItem and 20 to setTab; any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.collectioncard.CardItem) variable);
        }
        else if (20 == variableId) {
            setTab((jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.alvotra.ichiba.presentation.collectioncard.CardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR leaves other pending bits intact; for instance, setItem after invalidateAll
            // gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setTab(@Nullable jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // Bit 0x2 marks the tab; combined with a pending item change, the flags read 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this switch has no case and always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together, so bits set by a setter mid-pass survive for the
            // next rebind.
            mDirtyFlags = 0;
        }
        // The pass works from these locals, so one item and one tab are used throughout even if
        // the fields change.
        jp.alvotra.ichiba.presentation.collectioncard.CardItem item = mItem;
        jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab tab = mTab;

        // Any of the item, tab or invalidate bits rewrites every view; for example, flags of 0x2
        // from setTab still re-send the thumbnail to its helper.
        if ((dirtyFlags & 0x7L) != 0) {
            // batch finished
            java.lang.String itemCardName = item != null ? item.getCardName() : null;
            java.lang.String itemThumbnailImage = item != null ? item.getThumbnailImage() : null;
            // A null item yields false for both, hiding the audio mark with GONE and passing false
            // to the audio and video text helpers.
            boolean itemWithAudios = item != null && item.getWithAudios();
            boolean itemWithVideos = item != null && item.getWithVideos();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, itemCardName);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.loadCardWithGlide(this.image, itemThumbnailImage);
            this.audio.setVisibility(itemWithAudios ? android.view.View.VISIBLE : android.view.View.GONE);
            // Price formatting receives the item itself, which may be null.
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.formatPricePoint(this.price, item);
            jp.alvotra.ichiba.presentation.menu.CollectionCardTradeHistoryBindingAdaptersKt.setSerialNumberOnHistory(this.mboundView7, item);
            jp.alvotra.ichiba.presentation.menu.CollectionCardTradeHistoryBindingAdaptersKt.setIssuedDateOnHistory(this.mboundView8, item);
            // The trade date, trader and seller profit helpers take the tab too, so a change to
            // the tab alone must reach them.
            jp.alvotra.ichiba.presentation.menu.CollectionCardTradeHistoryBindingAdaptersKt.setTradeDateOnHistory(this.mboundView9, item, tab);
            jp.alvotra.ichiba.presentation.menu.CollectionCardTradeHistoryBindingAdaptersKt.setTrader(this.mboundView10, item, tab);
            jp.alvotra.ichiba.presentation.menu.CollectionCardTradeHistoryBindingAdaptersKt.setSellerProfit(this.mboundView11, item, tab);
            jp.alvotra.ichiba.presentation.menu.CollectionCardTradeHistoryBindingAdaptersKt.setAudioTextOnHistory(this.mboundView12, itemWithAudios);
            jp.alvotra.ichiba.presentation.menu.CollectionCardTradeHistoryBindingAdaptersKt.setVideoTextOnHistory(this.mboundView13, itemWithVideos);
            // The description container's style depends on the tab only.
            jp.alvotra.ichiba.presentation.menu.CollectionCardTradeHistoryBindingAdaptersKt.setPriceStyleOnHistory(this.descriptionContainer, tab);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): tab
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
