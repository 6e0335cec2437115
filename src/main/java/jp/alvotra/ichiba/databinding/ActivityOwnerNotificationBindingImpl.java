/*
 * Connects the activity_owner_notification views to an ActivityReportViewModel through dirty-flag
 * bits. setViewmodel and the two LiveData observers each set a bit and request a rebind.
 * executeBindings then reads and clears the bits and refreshes only the views whose inputs
 * changed: the floating button from getShowFab and the progress bar from getOnProgress. LiveData
 * registration slots 0 and 1 tie each observed value to its bit in onFieldChange. A click on the
 * button is forwarded to onFabClick when a view model is set.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds activity_owner_notification to ActivityReportViewModel: the loading indicator follows onProgress,
 * the post button follows showFab and calls onFabClick.
 */
public class ActivityOwnerNotificationBindingImpl extends ActivityOwnerNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id are listed here. Slots 0, 2, 7 and 8 have no entry and are still
        // filled by mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.report_recycler, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.error_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOwnerNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOwnerNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves LiveData registration slots 0 (onProgress) and 1 (showFab),
        // which executeBindings fills.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        // Reads mViewmodel at click time, so a later setViewmodel takes effect without a new
        // listener. With no view model the click does nothing.
        this.mboundView8.setOnClickListener(v -> {
            if (mViewmodel != null) mViewmodel.onFabClick();
        });
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xe and 0xd masks, so a full invalidate refreshes both the
                // button and the progress bar.
                mDirtyFlags = 0x8L;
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
        // 26 is the only variable id this binding accepts. Any other id leaves mViewmodel
        // unchanged and returns false.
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
            // 0x4 is in both masks, so a new view model makes the next pass re-read both LiveData
            // values and move both observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the onProgress LiveData registered in executeBindings.
                return onChangeViewmodelOnProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Only fieldId 0, a change of the LiveData's value, counts. Bit 0x2 refreshes only
                // the button, because 0x2 is in 0xe but not in 0xd.
                if (fieldId != 0) return false;
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOnProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelOnProgress, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewmodel runs in the
        // meantime.
        jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelOnProgress = null;

        // 0xe = 0x2 | 0x4 | 0x8: showFab changed, the view model was replaced, or everything was
        // invalidated. For example, if only onProgress fires, the flags are 0x1, 0x1 & 0xe is 0,
        // and the button is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowFab = viewmodel != null ? viewmodel.getShowFab() : null;
            // Registering slot 1 with the current LiveData, or with null to drop it, keeps
            // onFieldChange case 1 tied to this view model's value.
            updateLiveDataRegistration(1, viewmodelShowFab);
            // safeUnbox turns a null value or a missing view model into false, so the button stays
            // GONE until showFab holds true.
            this.mboundView8.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowFab != null ? viewmodelShowFab.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xd = 0x1 | 0x4 | 0x8: onProgress changed, the view model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            viewmodelOnProgress = viewmodel != null ? viewmodel.getOnProgress() : null;
            // Moves the slot 0 observer to the current onProgress LiveData, or removes it when
            // there is none.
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
        flag 1 (0x2L): viewmodelShowFab
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
