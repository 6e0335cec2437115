/*
 * Concrete binding for the notification detail layout, which has no bound variables. The
 * constructor asks mapBindings for twelve slots found by id, casts each slot to the matching
 * superclass field, and wraps slot 1 in a ContentNoDataAreaBinding. invalidateAll sets the single
 * dirty bit, and executeBindings only clears it. setVariable returns true for any id and stores
 * nothing.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id; slot 0 is the root, cast separately in the constructor.
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.no_data_area, 1);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.contents, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.contact_number_text, 4);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.updated_at, 5);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.user_name, 6);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.body, 7);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.contact_container, 8);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.contact_us_description, 9);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.contact_us_link, 10);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.loading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold indices 0 to 11, the highest id-mapped slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is empty, noDataArea becomes null; otherwise the included root is bound to its
        // own binding class.
        super(bindingComponent, root, 0
            , (jp.alvotra.ichiba.common.view.LinkHandledTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (jp.alvotra.ichiba.common.view.LinkHandledTextView) bindings[10]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (bindings[1] != null) ? jp.alvotra.ichiba.databinding.ContentNoDataAreaBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so there is nothing to recompute beyond marking a pass as
                // pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
