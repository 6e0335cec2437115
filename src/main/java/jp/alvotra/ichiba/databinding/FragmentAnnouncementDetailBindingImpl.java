/*
 * Holds the views of the announcement detail screen without binding any data to them. The
 * constructor locates eight views, hands six of them to the parent as public fields and keeps two
 * here. The dirty flag only records that a first pass is owed. executeBindings clears it and sets
 * nothing, so hasPendingBindings turns false once that first pass has run.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds fragment_announcement_detail, which has no variables; the fragment fills the views.
 */
public class FragmentAnnouncementDetailBindingImpl extends FragmentAnnouncementDetailBinding {

    /**
     * No included layouts are registered here; the no-data area is found by its id and wrapped in
     * its own binding in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, and the slot numbers
        // must match the casts in the private constructor: for example R.id.loading at 5 becomes
        // the ProgressBar passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.contents, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.no_data_area, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAnnouncementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots. Slot 0 holds the FrameLayout kept as mboundView0, 1 to 6 come
        // from the ids above and 7 is a tagged LinearLayout, so the length must stay above the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAnnouncementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 6 holds a view, ContentNoDataAreaBinding wraps it; when the slot is empty the
        // parent receives null for that area.
        super(bindingComponent, root, 0
            , (jp.alvotra.ichiba.common.view.LinkHandledTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , bindings[6] != null ? ContentNoDataAreaBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags on the two locally kept views removes the markers mapBindings used,
        // before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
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
        boolean variableSet = true;
        variableSet = false;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // batch finished
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
