/*
 * Binds a CommunityActivityMenu.SubMenu onto a description row by turning its title and icon
 * resource ids into the text and the image. setItem sets bit 0x1 and schedules a rebind, and
 * executeBindings clears the bits and applies both ids whenever the item changes or a full rebind
 * (bit 0x2) is pending. The row has no listeners, and the arrow view is located but never bound.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

public class ListItemCommunityDescriptionBindingImpl extends ListItemCommunityDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow in slot 3 has no binding expression, so it is found by view id, which is also
        // why its tag is not cleared below.
        sViewsWithIds.put(R.id.arrow, 3);
    }

    public ListItemCommunityDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, cover the root area, icon, description and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCommunityDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.communityArea.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings accepts it
                // as well as the item bit 0x1.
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
        // Only id 9, item, belongs to this layout, and every other id returns false.
        boolean variableSet = true;
        // 9: item
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.menu.data.entity.CommunityActivityMenu.SubMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property 9 and defers the view updates to the next
     * executeBindings.
     */
    public void setItem(@Nullable jp.alvotra.ichiba.presentation.menu.data.entity.CommunityActivityMenu.SubMenu Item) {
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
        // The flags are taken and zeroed inside the lock so that a concurrent setItem is seen on
        // the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.menu.data.entity.CommunityActivityMenu.SubMenu item = mItem;
        int itemTitleResId = 0;
        int itemIconResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves both resource ids at 0.
            if (item != null) {
                // read item.titleResId
                itemTitleResId = item.getTitleResId();
                // read item.iconResId
                itemIconResId = item.getIconResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values go to the int resource overloads, so titleResId must name a string
            // resource and iconResId a drawable resource.
            this.description.setText(itemTitleResId);
            this.icon.setImageResource(itemIconResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
