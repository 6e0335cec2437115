/*
 * Concrete binding for the bonus settings layout. It has no variables and no observed fields, so
 * it only maps views and then has nothing to update. mapBindings fills six slots: the root
 * LinearLayout at 0 and the five ID-mapped views at 1 to 5, which the constructor passes to the
 * base in its own parameter order. The dirty flag still goes through invalidateAll and
 * executeBindings, so hasPendingBindings turns true and then false as it does for other bindings.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

public class FragmentCommunityBonusSettingsBindingImpl extends FragmentCommunityBonusSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices fix where each view lands in bindings; for example, bonus_end_date at 5 is
        // passed as the third view argument, bonusEndDate.
        sViewsWithIds.put(R.id.bonus_budget_limit, 1);
        sViewsWithIds.put(R.id.bonus_distributed_count, 2);
        sViewsWithIds.put(R.id.bonus_start_date, 3);
        sViewsWithIds.put(R.id.wave_dash, 4);
        sViewsWithIds.put(R.id.bonus_end_date, 5);
    }
    @NonNull
    private final android.widget.LinearLayout layout;

    public FragmentCommunityBonusSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBonusSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        // Only the root needs its tag cleared; the child views were mapped by ID.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, ending the pending state that invalidateAll set; no view is
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
