/*
 * Connects fragment_activity_report to an ActivityReportViewModel and drives only the progress
 * bar's visibility, taken from getOnProgress. setViewmodel sets bit 0x2, a change in the observed
 * onProgress LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. Each of these
 * requests a rebind that runs executeBindings. That pass clears the bits and, since its mask 0x7
 * covers all three, recomputes the visibility whenever any bit was set. The other views, the
 * reload button among them, are only exposed as fields and get no binding here.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds fragment_activity_report to ActivityReportViewModel: the loading indicator follows onProgress.
 */
public class FragmentActivityReportBindingImpl extends FragmentActivityReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id are listed here. Slots 0 and 6 have no entry and are still filled
        // by mapBindings.
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.report_recycler, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.error_container, 4);
        sViewsWithIds.put(R.id.reload_button, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, index 0, for onProgress. The base constructor takes the views in its
        // own order: slot 6 is the progress bar and slot 5 is the reload button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tag the progress bar carried in the layout, now that it has been mapped.
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x7 mask, so the first pass after construction sets the
                // progress bar's visibility even before a view model exists.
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
        // Only id 26 is accepted. Other ids return false and leave mViewmodel unchanged.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getOnProgress on the new view model and move the
            // slot 0 observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that variable 26 changed, before the rebind is
        // requested.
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
        // fieldId 0 marks a change of the LiveData's value. Other ids are ignored and reported as
        // not handled.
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock, so a change arriving during this pass sets
            // bits for the next one.
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelOnProgress = null;

        // For example, if the view model's onProgress becomes true, bit 0x1 is set, 0x1 & 0x7 is
        // nonzero, and the bar becomes VISIBLE. A null view model or a null value unboxes to false
        // and hides the bar.
        if ((dirtyFlags & 0x7L) != 0) {
            viewmodelOnProgress = viewmodel != null ? viewmodel.getOnProgress() : null;
            // Keeps slot 0 observing the current view model's onProgress, or drops the observer
            // when there is none.
            updateLiveDataRegistration(0, viewmodelOnProgress);
            // batch finished
            this.loading.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOnProgress != null ? viewmodelOnProgress.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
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
