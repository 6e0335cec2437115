/*
 * Keeps the RecyclerView's items in step with the view model's items LiveData. Setting the model,
 * a LiveData change, or invalidateAll each sets a bit in mDirtyFlags under a lock and requests a
 * rebind. executeBindings takes and clears the flags, registers observation of viewmodel.items in
 * local slot 0, and passes the current list to the setItems adapter on list. The flag bits are
 * mapped in the comment at the end of the class.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.bindingadapter.RecyclerViewBindingAdapterKt;

public class ActivityTokenListBindingImpl extends ActivityTokenListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array of size 6; slot 0 is the root and slot 1 is
        // list, which have no entry here and are found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.member, 3);
        sViewsWithIds.put(R.id.token, 4);
        sViewsWithIds.put(R.id.line_separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTokenListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTokenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed value, viewmodel.items, in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the layout tags used to find list and the root during mapping.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the initial items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x4 bit alone is enough, because executeBindings
                // recomputes on any bit within 0x7.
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
        // Any other variable id returns false, telling the caller this binding does not accept
        // that variable.
        boolean variableSet = true;
        // 26 is the id of the viewmodel variable
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 forces the items to be re-read from the new model, including a null model,
            // which clears the list.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on the binding itself, separate from the rebind requested next.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items LiveData registered in executeBindings; returning true asks
                // the base class to rebind.
                return onChangeViewmodelItems((androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.api.TokenListQuery.Node>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.api.TokenListQuery.Node>> ViewmodelItems, int fieldId) {
        // For LiveData, field id 0 stands for a change of its value, which sets flag 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<jp.alvotra.ichiba.api.TokenListQuery.Node> ViewmodelItemsValue = null;
        androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.api.TokenListQuery.Node>> viewmodelItems = null;
        jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListViewModel viewmodel = mViewmodel;

        // With only items changed, dirtyFlags is 0x1 and 0x1 & 0x7 is nonzero, so the list is
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                }
                // Runs even when viewmodelItems is null, which drops observation of a previous
                // model's LiveData so it no longer triggers rebinds.
                updateLiveDataRegistration(0, viewmodelItems);


                if (viewmodelItems != null) {
                    // read viewmodel.items.getValue()
                    ViewmodelItemsValue = viewmodelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no model, no LiveData, or no value yet.
            RecyclerViewBindingAdapterKt.setItems(this.list, ViewmodelItemsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.items
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
