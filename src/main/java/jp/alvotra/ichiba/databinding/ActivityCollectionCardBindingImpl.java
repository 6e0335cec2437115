/*
 * Connects the layout to a CollectionCardViewModel. The views are looked up once into fixed slots,
 * and onProgress is observed as a LiveData to show or hide the progress bar. Changes are recorded
 * as bits in mDirtyFlags under a lock and applied together in executeBindings, which clears the
 * flags and re-reads the view model, while taps on the help icon go through mCallback1.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds activity_collection_card to CollectionCardViewModel: a progress bar follows onProgress and the help icon calls onHelpClick.
 */
public class ActivityCollectionCardBindingImpl extends ActivityCollectionCardBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slots 0, 2 and 7 are not listed here,
        // and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.no_card_container, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCollectionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, are filled from root before the private constructor casts
        // each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved, and slot 0 of the LiveData registrations holds
        // onProgress.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.help.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first rebind sets visibility and attaches the help
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 2 alone runs every block in executeBindings, since
                // both of its masks include 0x4.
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
        // Only variable id 26, the id setViewmodel reports, is accepted; any other id returns
        // false.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 is inside the 0x7 mask, so a new view model re-reads onProgress and moves the
            // observer to its LiveData.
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
        // fieldId 0 is a value change. Returning true after setting flag 0 tells the base class
        // that a rebind is needed.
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
            // The flags are copied and reset under the lock so that a change arriving mid-binding
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelOnProgress = null;

        // Any of the three flags re-reads onProgress. A null view model, LiveData or value unboxes
        // to false and hides the bar, and only true shows it.
        if ((dirtyFlags & 0x7L) != 0) {
            viewmodelOnProgress = viewmodel != null ? viewmodel.getOnProgress() : null;
            updateLiveDataRegistration(0, viewmodelOnProgress);
            // batch finished
            this.mboundView7.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOnProgress != null ? viewmodelOnProgress.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidate, so the help listener is attached once rather than on
            // every progress change.
            this.help.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Source 1 is mCallback1, and a tap made while there is no view model is ignored.
                if (mViewmodel != null) {
                    mViewmodel.onHelpClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelOnProgress
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
