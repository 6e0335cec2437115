/*
 * Binds one row of a gifting likes list: a root ConstraintLayout, an icon ImageView and a name
 * TextView are filled from a GiftingLikesData item, and taps on the row go to a
 * GiftingLikesListener. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The click callback reads the current listener and item at tap time, so replacing
 * either one needs no view update.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftingLikeListItemBindingImpl extends GiftingLikeListItemBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-index table for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click callback, with source id 1, is created once in the constructor and routes
     * into _internalCallbackOnClick. It is attached to the root only on a full invalidation (bit
     * 0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    public GiftingLikeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: index 0 is the root, 1 the icon and 2 the name.
        // The private constructor's casts depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftingLikeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the views were located by; from here on the binding holds them directly.
        this.eventItemIcon.setTag(null);
        this.eventItemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills both views and attaches the
        // click listener even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it passes both masks in executeBindings: 0x6
                // for content and 0x4 for the listener. It is assigned rather than ORed because it
                // already implies every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 takes the click listener and id 9 the item. Any other id returns false so
        // the caller knows it was not used. A value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setClickListener((jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesListener) variable);
        }
        else if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesListener ClickListener) {
        // Bit 0x1 lies outside both masks in executeBindings, so this redraws nothing. The new
        // listener still takes effect because the click callback reads mClickListener on each tap.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesData Item) {
        // Bit 0x2 is inside mask 0x6, so the next pass reloads the icon and name: 0x2 & 0x6 = 0x2
        // triggers a refresh, while 0x2 & 0x4 = 0 leaves the listener alone.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesListener ClickListener = mClickListener;
        jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesData Item = mItem;
        java.lang.String ItemName = null;
        java.lang.String ItemUserImage = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both strings stay null: the name text is set to null and
                // loadOwnerItemImage receives a null image.
                if (Item != null) {
                    // read Item.name
                    ItemName = Item.getName();
                    // read Item.userImage
                    ItemUserImage = Item.getUserImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsBindingAdapterKt.loadOwnerItemImage(this.eventItemIcon, ItemUserImage, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventItemName, ItemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so attaching it once on full invalidation is
            // enough.
            this.mboundView0.setOnClickListener(mCallback74);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ClickListener
        jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesListener ClickListener = mClickListener;
        // Item
        jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesData Item = mItem;
        // ClickListener != null
        boolean ClickListenerJavaLangObjectNull = false;



        // A null listener makes the tap do nothing. The item is passed on as it is, even when
        // null.
        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {


            ClickListener.onItemClicked(Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
