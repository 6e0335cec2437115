/*
 * A concrete binding for the planning detail item that maps the root ConstraintLayout, the title
 * TextView and the header ImageView. On each rebind it sets the title from detailText, then loads
 * the header image from the item's image string and shows or hides it. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftingPlanningDetailItemBindingImpl extends GiftingPlanningDetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GiftingPlanningDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 the title and 2 the header image. The super call
        // takes them in the order image, then title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftingPlanningDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // A full invalidation, so the first pass fills every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the item bit 0x1 it makes up the mask
                // 0x3 tested in executeBindings.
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
        // Only variable id 9 is accepted, and its value must be a GiftEventDetailQuery.Detail or
        // the cast throws.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.api.GiftEventDetailQuery.Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.alvotra.ichiba.api.GiftEventDetailQuery.Detail Item) {
        // Sets bit 0x1, notifies observers of property 9 and schedules executeBindings, which
        // reads mItem at that point.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps setter calls made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.api.GiftEventDetailQuery.Detail Item = mItem;
        java.lang.String ItemDetailText = null;
        boolean ItemImageJavaLangStringEmptyString = false;
        boolean ItemImageJavaLangStringNull = false;
        java.lang.String ItemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves detailText and image null, so the title is set to null and
                // the header becomes GONE.
                if (Item != null) {
                    // read Item.detailText
                    ItemDetailText = Item.detailText();
                    // read Item.image
                    ItemImage = Item.image();
                }


                // read !("".equals(Item.image))
                ItemImageJavaLangStringEmptyString = !"".equals(ItemImage);
                // read (Item.image) == (null)
                ItemImageJavaLangStringNull = (ItemImage) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemImageJavaLangStringNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        int headerImageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read (Item.image) == (null) ? false : !("".equals(Item.image))
                headerImageVisibility = ((ItemImageJavaLangStringNull) ? false : (ItemImageJavaLangStringEmptyString)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadPhotoWithGlide receives the image even when it is null or empty and the view is
            // being hidden.
            jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt.loadPhotoWithGlide(this.headerImage, ItemImage);
            this.headerImage.setVisibility(headerImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemDetailText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
