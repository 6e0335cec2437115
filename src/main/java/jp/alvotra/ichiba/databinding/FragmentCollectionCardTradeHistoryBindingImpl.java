/*
 * Concrete binding for the trade history layout that keeps the progress bar and the empty text in
 * step with the view model's loading flag and the tab position. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind, and a LiveData change to isLoading sets a further
 * bit through onFieldChange. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose inputs changed. The bits are: 0x1 isLoading value, 0x2 tabPosition,
 * 0x4 viewmodel, 0x8 invalidateAll. Bits 0x10 and 0x20 record which branch of the loading check
 * was taken.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.menu.CollectionCardTradeHistoryBindingAdaptersKt;

public class FragmentCollectionCardTradeHistoryBindingImpl extends FragmentCollectionCardTradeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler is located by ID and stored at index 3; the views whose tags the
        // constructor clears fill the other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public FragmentCollectionCardTradeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: 0 refresh, 1 empty, 2 progressBar, 3 recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionCardTradeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, matching local field id 0 used for isLoading in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.empty.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views are bound on the first pass even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: both update masks in executeBindings, 0xd and 0xa, include
                // this bit.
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
        // 21: tabPosition, 26: viewmodel
        if (21 == variableId) {
            setTabPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryViewModel) variable);
        }
        else {
            // Unknown IDs are left untouched and reported as false, so the caller knows the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabPosition(@Nullable java.lang.Integer TabPosition) {
        this.mTabPosition = TabPosition;
        synchronized(this) {
            // 0x2 matches only the 0xa mask, so a tab change refreshes the empty view and leaves
            // the progress bar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 matches the 0xd mask, which re-reads isLoading from the new view model and moves
            // the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        // Only property id 0, the catch-all change id, marks the loading value dirty; any other id
        // is ignored.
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
        // Snapshot and reset under the lock, so a change that arrives during binding sets fresh
        // flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tabPosition = mTabPosition;
        jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        boolean viewmodelIsLoadingGetValue = false;
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;

        // 0xd covers a new isLoading value (0x1), a new view model (0x4) or a full invalidate
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isLoading()
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                // Observes the current LiveData in slot 0, or drops the observation when the view
                // model or its LiveData is null; later value changes come back through
                // onFieldChange.
                updateLiveDataRegistration(0, viewmodelIsLoading);


                // A null LiveData or a null value leaves the flag false (safeUnbox turns null into
                // false), so the progress bar becomes GONE.
                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading().getValue()
                    viewmodelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewmodelIsLoading.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsLoadingGetValue) {
                        // Records the visible branch as 0x20 or the hidden branch as 0x10; neither
                        // bit is tested again in this method.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodel.isLoading().getValue() ? View.VISIBLE : View.GONE
                viewmodelIsLoadingViewVISIBLEViewGONE = ((viewmodelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setTabPosition(1) alone leaves dirtyFlags at 0x2; 0x2 & 0xa is non-zero and 0x2
        // & 0xd is zero, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {

            // The tab position passed to the adapter may be null.
            CollectionCardTradeHistoryBindingAdaptersKt.setEmptyOnTabPosition(this.empty, tabPosition);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
