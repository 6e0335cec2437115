/*
 * Concrete token list item binding. setItem and setViewmodel store their values and mark bits 0x1
 * and 0x2. executeBindings reads the node's amount and its sender's icon path, job, name and role
 * map master id into the six views through text setters and app binding adapters. Bits 0x1 and 0x4
 * fall under mask 0x5 and refresh every view, while 0x2 alone refreshes nothing, and only a pass
 * with 0x4 sets the root click listener. A click forwards the current item to the view model's
 * onClickItem when a view model is set.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTokenListBindingImpl extends ItemTokenListBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither includes nor an id table are used; the seven slots the constructor reads come
        // from mapBindings alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback22;

    public ItemTokenListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTokenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 2 is icon, slot 1
        // ownerGradation, and slot 6 token.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.icon.setTag(null);
        this.job.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.ownerGradation.setTag(null);
        this.roleIcon.setTag(null);
        this.token.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4, so the first pass fills every view and
        // attaches mCallback22.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 9 and 26 select item and viewmodel. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.api.TokenListQuery.Node) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.alvotra.ichiba.api.TokenListQuery.Node Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so the next pass rewrites all six views; 0x1 & 0x4 is 0, so
            // the listener is left in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 matches neither mask, so a new view model changes no view; the next click picks
            // it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Taken and cleared under the same lock the setters use, so a bit set during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.api.TokenListQuery.Node item = mItem;
        jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListViewModel viewmodel = mViewmodel;
        jp.alvotra.ichiba.api.TokenListQuery.Sender itemSender = null;
        java.lang.String itemSenderImageUserIconFullPath = null;
        java.lang.String itemSenderJob = null;
        java.lang.Integer itemSenderPermissionRoleMapMasterId = null;
        java.lang.String itemSenderName = null;
        java.lang.String itemAmount = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves sender and amount null, and the null-sender check below then
                // leaves every sender field null too.
                if (item != null) {
                    // read item.sender
                    itemSender = item.sender();
                    // read item.amount
                    itemAmount = item.amount();
                }


                // Example: a node whose sender is null still shows its amount through setToken,
                // while the icon, job, name and role adapters all receive null.
                if (itemSender != null) {
                    // read item.sender.imageUserIconFullPath
                    itemSenderImageUserIconFullPath = itemSender.imageUserIconFullPath();
                    // read item.sender.job
                    itemSenderJob = itemSender.job();
                    // read item.sender.permissionRoleMapMasterId
                    itemSenderPermissionRoleMapMasterId = itemSender.permissionRoleMapMasterId();
                    // read item.sender.name
                    itemSenderName = itemSender.name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.loadCircleImage(this.icon, itemSenderImageUserIconFullPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.job, itemSenderJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemSenderName);
            // The same role map master id drives both the owner gradation and the role icon, so
            // the two are updated together in every pass.
            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.addOwnerGradation(this.ownerGradation, itemSenderPermissionRoleMapMasterId);
            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.addRoleIcon(this.roleIcon, itemSenderPermissionRoleMapMasterId);
            jp.alvotra.ichiba.common.bindingadapter.TokenValueBindingAdapterKt.setToken(this.token, itemAmount);
        }
        // Only a pass carrying 0x4 attaches mCallback22; item or view model updates alone leave it
        // in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Read at click time, so the click sees the latest values even if executeBindings has not
        // run for them yet.
        jp.alvotra.ichiba.api.TokenListQuery.Node item = mItem;
        jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListViewModel viewmodel = mViewmodel;



        // With no view model the click does nothing; otherwise the item, which may be null, is
        // passed on unchanged.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
