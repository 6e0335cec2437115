/*
 * Concrete binding that wires the delete and cancel texts to a DeleteAccountViewModel. mapBindings
 * fills a six-slot view array, and the constructor hands those slots to the parent's fields and
 * creates one click callback per text. invalidateAll then schedules the first executeBindings,
 * which attaches those callbacks. Clicks return through _internalCallbackOnClick with a source id
 * and read mViewmodel at click time, so a new view model needs no listener rebinding.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 5 are located by id; mapBindings finds slots 1 and 2, the delete and
        // cancel texts, and the root in slot 0 through their tags.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.subDescText, 4);
        sViewsWithIds.put(androidx.appcompat.R.id.checkbox, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two tagged texts and the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These tags were only needed by mapBindings and are cleared once read.
        this.cancelText.setTag(null);
        this.deleteText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        // Source id 1 is for delete and 2 is for cancel; these numbers must match the cases in
        // _internalCallbackOnClick.
        mCallback26 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach listeners; assigning it
                // replaces any pending 0x1, which triggers no work on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the variable id this binding uses for the view model, the same value passed to
        // notifyPropertyChanged in setViewmodel; any other id returns false.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.account.deleteaccount.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.account.deleteaccount.DeleteAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks only the view model bit, which executeBindings does not act on because the
            // callbacks read mViewmodel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during this pass set new
        // bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.main.account.deleteaccount.DeleteAccountViewModel viewmodel = mViewmodel;
        // Example: after setViewmodel alone, dirtyFlags is 0x1, so 0x1 & 0x2 is 0 and the
        // listeners from the first pass stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelText.setOnClickListener(mCallback27);
            this.deleteText.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                jp.alvotra.ichiba.presentation.main.account.deleteaccount.DeleteAccountViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A click before a view model is set, or after it is set to null, is ignored.
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onDeleteClicked();
                }
                break;
            }
            case 2: {
                jp.alvotra.ichiba.presentation.main.account.deleteaccount.DeleteAccountViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
