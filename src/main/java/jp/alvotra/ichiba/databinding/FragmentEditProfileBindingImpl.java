/*
 * Wires the edit profile screen's icon and save button to EditProfileViewModel and binds no values
 * into the form. Twenty-one views are located; the root and a tagged LinearLayout are kept here,
 * and the rest go to the parent as public fields. The view model setter marks bit 0x1, which only
 * produces an empty pass. Clicks read the current view model when they happen.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds fragment_edit_profile to EditProfileViewModel: the icon calls onIconClick and the save button onISaveClick.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 19, and slots 0, 1, 2 and 20 are reached by binding tags, giving
        // 21 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_area, 3);
        sViewsWithIds.put(R.id.bio, 4);
        sViewsWithIds.put(R.id.facebook, 5);
        sViewsWithIds.put(R.id.id, 6);
        sViewsWithIds.put(R.id.instagram, 7);
        sViewsWithIds.put(R.id.job, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.twitter, 10);
        sViewsWithIds.put(R.id.url, 11);
        sViewsWithIds.put(R.id.bio_error_message, 12);
        sViewsWithIds.put(R.id.facebook_format_error, 13);
        sViewsWithIds.put(R.id.id_error_message, 14);
        sViewsWithIds.put(R.id.instagram_format_error, 15);
        sViewsWithIds.put(R.id.job_error_message, 16);
        sViewsWithIds.put(R.id.name_error_message, 17);
        sViewsWithIds.put(R.id.twitter_format_error, 18);
        sViewsWithIds.put(R.id.website_format_error, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * A tagged LinearLayout in slot 20; this class only clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example slot 4
        // (bio) goes first and slot 1, the icon, sixth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // Among the public views, only the icon and the save button carry tags to clear, since the
        // others were found by id.
        this.icon.setTag(null);
        this.saveButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback2 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one that attaches listeners, so invalidateAll is what wires
                // the clicks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after each
            // setter call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the one passed to notifyPropertyChanged in setViewModel, and any other id
        // returns false.
        if (25 == variableId) {
            setViewModel((jp.alvotra.ichiba.presentation.main.account.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.alvotra.ichiba.presentation.main.account.EditProfileViewModel ViewModel) {
        // The field is declared in the parent. Storing it is enough for clicks, which read it
        // directly, and the rebind it requests changes no view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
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
        // Reading and clearing the flags under the lock keeps a setViewModel made during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.main.account.EditProfileViewModel viewModel = mViewModel;

        // No view depends on the view model, so setting it (0x1) runs a pass that does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // batch finished
        }
        // Listeners are set again only after invalidateAll, never after setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Without a view model, a tap on either view is ignored.
                if (mViewModel != null) {
                    mViewModel.onIconClick();
                }
                break;
            }
            case 2: {
                if (mViewModel != null) {
                    mViewModel.onISaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
