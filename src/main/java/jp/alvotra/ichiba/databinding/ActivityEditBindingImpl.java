/*
 * Wires activity_edit to an EditViewModel. Three LiveData fields are watched: description,
 * saveButtonEnabledState and onProgress, each with its own bit in mDirtyFlags. executeBindings
 * pushes their values into the text field, the save button's enabled state and the progress bar.
 * Typing runs the inverse listener, which writes the text back into description, and the close
 * icon and save button forward taps to the view model's click handlers.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds activity_edit to EditViewModel: the text field is two-way bound to description, the save button follows saveButtonEnabledState.
 */
public class ActivityEditBindingImpl extends ActivityEditBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, into slot 1. The root and the four other bound views
        // fill slots 0 and 2 to 5, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.description.getValue()
            //         is viewmodel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // Writes the field's current text into description. With no view model or no
            // description LiveData, the edit is not stored. The LiveData change then sets flag 0,
            // and the next rebind sets the same text back, which the text adapter skips when
            // nothing differs.
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.EditViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = viewmodel.getDescription();
                if (viewmodelDescription != null) {
                    viewmodelDescription.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the toolbar, 2 close, 3 the save button, 4 description and 5
        // progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching the three LiveData registrations in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.close.setTag(null);
        this.description.setTag(null);
        this.progress.setTag(null);
        this.saveButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback2 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        // invalidateAll marks everything dirty so the first rebind fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) alone triggers the full block and the one-time listener setup.
                mDirtyFlags = 0x10L;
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
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.EditViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 3 re-reads all three LiveData from the new view model and re-points each
            // observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 is description, 1 the
        // save-button state and 2 progress.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSaveButtonEnabledState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelOnProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDescription, int fieldId) {
        // fieldId 0 is a value change on the LiveData. Each handler sets its own bit and returns
        // true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSaveButtonEnabledState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelSaveButtonEnabledState, int fieldId) {
        if (fieldId == 0) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag raised while binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.EditViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSaveButtonEnabledState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelOnProgress = null;

        // Every flag lies inside 0x1f, so any change re-reads all three LiveData and updates all
        // three views together, not just the one that changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            viewmodelDescription = viewmodel != null ? viewmodel.getDescription() : null;
            updateLiveDataRegistration(0, viewmodelDescription);
            viewmodelSaveButtonEnabledState = viewmodel != null ? viewmodel.getSaveButtonEnabledState() : null;
            updateLiveDataRegistration(1, viewmodelSaveButtonEnabledState);
            viewmodelOnProgress = viewmodel != null ? viewmodel.getOnProgress() : null;
            updateLiveDataRegistration(2, viewmodelOnProgress);
            // batch finished
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewmodelDescription != null ? viewmodelDescription.getValue() : null);
            // A null view model, LiveData or value unboxes to false, so the save button stays
            // disabled and the progress bar hidden until the view model supplies true.
            this.saveButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSaveButtonEnabledState != null ? viewmodelSaveButtonEnabledState.getValue() : null));
            this.progress.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOnProgress != null ? viewmodelOnProgress.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
            if ((dirtyFlags & 0x10L) != 0) {
                // The text watcher that drives the inverse listener is attached only on a full
                // invalidate, so it is installed once.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.close.setOnClickListener(mCallback1);
            // Click listeners also attach only on a full invalidate, and a disabled save button
            // delivers no clicks to mCallback2.
            this.saveButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source ids 1 and 2 match mCallback1 on close and mCallback2 on save. Taps made while
            // there is no view model are ignored.
            case 1: {
                if (mViewmodel != null) {
                    mViewmodel.onCloseClick();
                }
                break;
            }
            case 2: {
                if (mViewmodel != null) {
                    mViewmodel.onSaveButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelDescription
        flag 1 (0x2L): viewmodelSaveButtonEnabledState
        flag 2 (0x4L): viewmodelOnProgress
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
