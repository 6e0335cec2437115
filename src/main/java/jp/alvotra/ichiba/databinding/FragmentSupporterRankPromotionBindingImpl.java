/*
 * Fills a TextView with the formatted string resource promotion_conditions_desctiption, using
 * ownername as its argument. The constructor collects six view slots and passes the typed ones to
 * the superclass, then calls invalidateAll so the first pass runs. setOwnername sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock and reformats
 * the text when bit 0x1 or 0x4 is set. setViewmodel only stores its argument.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

public class FragmentSupporterRankPromotionBindingImpl extends FragmentSupporterRankPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // noDataArea goes to slot 2, refresh to 3, list to 4 and loading to 5. Slots 0 and 1, the
        // root and the text view, are not listed here.
        sViewsWithIds.put(R.id.noDataArea, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSupporterRankPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array; the highest slot used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSupporterRankPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: list, loading, noDataArea, refresh.
        // noDataArea is null when slot 2 is empty.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (bindings[2] != null) ? (jp.alvotra.ichiba.databinding.ContentNoDataAreaBinding.bind((View) bindings[2])) : (null)
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs the first pass even if ownername was never set, so the text is formatted with a
        // null argument.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; assigning it clears any other pending bits before the
                // rebind.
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
        // Id 12 is ownername and 26 is viewmodel, the same id the benefit binding uses for its
        // viewmodel variable.
        if (12 == variableId) {
            setOwnername((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion.SupporterRankPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwnername(@Nullable java.lang.String Ownername) {
        this.mOwnername = Ownername;
        synchronized(this) {
            // Marks ownername dirty. notifyPropertyChanged(12) then tells any property listeners
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion.SupporterRankPromotionViewModel Viewmodel) {
        // Stored only: there is no dirty bit or rebind, so a new viewmodel does not change what is
        // shown.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; bits set by another thread after this point wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionConditionsDesctiption = null;
        java.lang.String ownername = mOwnername;

        // Mask 0x5 combines the ownername bit 0x1 and the invalidate bit 0x4, so either one
        // reformats the text.
        if ((dirtyFlags & 0x5L) != 0) {



                // read mboundView1.getResources().getString(R.string.promotion_conditions_desctiption, ownername)
                promotionConditionsDesctiption = mboundView1.getResources().getString(R.string.promotion_conditions_desctiption, ownername);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, promotionConditionsDesctiption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ownername
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
