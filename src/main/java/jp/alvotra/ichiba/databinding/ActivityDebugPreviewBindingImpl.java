/*
 * Ties the debug preview layout to a DebugPreviewViewModel, showing its progress bar only while
 * onProgress holds true. Views are mapped into three slots once, and the onProgress LiveData is
 * watched as local field 0. Every change sets a bit in mDirtyFlags, which executeBindings clears
 * and applies on the next rebind. There are no click handlers.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds activity_debug_preview to DebugPreviewViewModel: a progress bar follows onProgress.
 */
public class ActivityDebugPreviewBindingImpl extends ActivityDebugPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, into slot 1. Slots 0 and 2, the root container and the
        // progress bar, have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDebugPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDebugPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which holds onProgress.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough to run the single block in executeBindings, because its
                // 0x7 mask includes it.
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
        // Variable id 26 matches the notifyPropertyChanged id in setViewmodel, and any other id
        // returns false.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.preview.DebugPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.preview.DebugPreviewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 re-reads onProgress from the new view model and moves the observer to that
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOnProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOnProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelOnProgress, int fieldId) {
        // fieldId 0 means the LiveData's value changed, and the flag makes the next rebind refresh
        // the progress bar.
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
            // Copying and clearing under the lock keeps any flag set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.collectioncard.preview.DebugPreviewViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelOnProgress = null;

        // A null view model, LiveData or value unboxes to false and hides the bar with GONE; only
        // a true value makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            viewmodelOnProgress = viewmodel != null ? viewmodel.getOnProgress() : null;
            updateLiveDataRegistration(0, viewmodelOnProgress);
            // batch finished
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOnProgress != null ? viewmodelOnProgress.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelOnProgress
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
