/*
 * Binds a PostDraftListViewModel to the draft list screen. The edit button's label and the select
 * button's visibility follow the view model's isEditable LiveData, and the select button's label
 * follows isUnlockDeleteAll. Both LiveData objects are observed as local fields 0 and 1, whose
 * changes set dirty bits 0x1 and 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings snapshots those bits and recomputes only the outputs whose mask they hit. Four
 * click listeners, attached only on a full invalidate, send back, edit, select and delete clicks
 * through _internalCallbackOnClick to the view model.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

public class FragmentPostDraftListBindingImpl extends FragmentPostDraftListBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are found by id; slots 0 to 4 are filled from the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.item_list, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener carries a source id: mCallback5 is 1 (back), mCallback6 is 2 (edit),
     * mCallback7 is 3 (btnSelect) and mCallback8 is 4 (btnDelete), matching the cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public FragmentPostDraftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPostDraftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for isEditable and slot 1 for isUnlockDeleteAll, the slots used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.back.setTag(null);
        this.btnDelete.setTag(null);
        this.btnSelect.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 4);
        mCallback6 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        mCallback7 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 3);
        mCallback5 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // The listeners exist by now, so this first full pass can attach them along with the text
        // and visibility values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each of the 0xd, 0xe and 0xf masks and is the only bit that
                // attaches the click listeners.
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
        // Only id 25 is known here; any other id returns false.
        if (25 == variableId) {
            setViewModel((jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 re-runs both LiveData branches, which register observation on the new model's
            // LiveData objects in place of the old ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is isEditable and 1
        // is isUnlockDeleteAll; returning true makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUnlockDeleteAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEditable, int fieldId) {
        // Only fieldId 0 counts as a change; it sets 0x1, which lies in the 0xd mask for the
        // isEditable outputs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnlockDeleteAll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUnlockDeleteAll, int fieldId) {
        // Sets 0x2, which lies only in the 0xe mask, so the edit label and select visibility are
        // not recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes that arrive mid-pass set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEditable = null;
        java.lang.Boolean viewModelIsEditableGetValue = null;
        jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsUnlockDeleteAllGetValue = null;
        java.lang.String viewModelIsEditableDraftCompleteDraftEdit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUnlockDeleteAll = null;
        boolean viewModelIsUnlockDeleteAllViewModelIsUnlockDeleteAllGetValueInt1 = false;
        boolean viewModelIsEditableViewModelIsEditableGetValueInt1 = false;
        int viewModelIsEditableViewVisibleGone = 0;
        java.lang.String viewModelIsUnlockDeleteAllDraftUnselectAllDraftSelectAll = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means 0x1, 0x4 or 0x8: an isEditable change, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditable
                        viewModelIsEditable = viewModel.isEditable();
                    }
                    // Called even with null, so a missing view model stops observation of the
                    // LiveData previously held in slot 0.
                    updateLiveDataRegistration(0, viewModelIsEditable);


                    if (viewModelIsEditable != null) {
                        // read viewModel.isEditable.getValue()
                        viewModelIsEditableGetValue = viewModelIsEditable.getValue();
                    }
                // read safeUnbox(viewModel.isEditable.getValue())
                viewModelIsEditableViewModelIsEditableGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditableGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsEditableViewModelIsEditableGetValueInt1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // Example: isEditable holding true gives draft_complete and VISIBLE for
                    // btnSelect; false, or null turned into false by safeUnbox, gives draft_edit
                    // and GONE.
                    viewModelIsEditableDraftCompleteDraftEdit = edit.getResources().getString(((viewModelIsEditableViewModelIsEditableGetValueInt1) ? (R.string.draft_complete) : (R.string.draft_edit)));


                    // read (safeUnbox(viewModel.isEditable.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsEditableViewVisibleGone = ((viewModelIsEditableViewModelIsEditableGetValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe means 0x2, 0x4 or 0x8: an isUnlockDeleteAll change, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUnlockDeleteAll
                        viewModelIsUnlockDeleteAll = viewModel.isUnlockDeleteAll();
                    }
                    // Slot 1, with the same null handling as slot 0.
                    updateLiveDataRegistration(1, viewModelIsUnlockDeleteAll);


                    if (viewModelIsUnlockDeleteAll != null) {
                        // read viewModel.isUnlockDeleteAll.getValue()
                        viewModelIsUnlockDeleteAllGetValue = viewModelIsUnlockDeleteAll.getValue();
                    }
                // read safeUnbox(viewModel.isUnlockDeleteAll.getValue())
                viewModelIsUnlockDeleteAllViewModelIsUnlockDeleteAllGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUnlockDeleteAllGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsUnlockDeleteAllViewModelIsUnlockDeleteAllGetValueInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // true shows draft_unselect_all; false, or a null value through safeUnbox,
                    // shows draft_select_all.
                    viewModelIsUnlockDeleteAllDraftUnselectAllDraftSelectAll = ((viewModelIsUnlockDeleteAllViewModelIsUnlockDeleteAllGetValueInt1) ? (btnSelect.getResources().getString(R.string.draft_unselect_all)) : (btnSelect.getResources().getString(R.string.draft_select_all)));
            }
        }
        // The listeners never change, so they are attached only on a full invalidate and not on
        // LiveData or view model updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback5);
            this.btnDelete.setOnClickListener(mCallback8);
            this.btnSelect.setOnClickListener(mCallback7);
            this.edit.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelect, viewModelIsUnlockDeleteAllDraftUnselectAllDraftSelectAll);
        }
        // btnSelect takes its visibility from isEditable but its text from isUnlockDeleteAll, so
        // the two are written under different masks.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnSelect.setVisibility(viewModelIsEditableViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, viewModelIsEditableDraftCompleteDraftEdit);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local first, so the null check and the call use the
        // same reference even if setViewModel runs meanwhile; with no view model a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Back button, source id 1.
                    viewModel.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Edit button, source id 2.
                    viewModel.toggleCheckBoxVisible();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Delete button, source id 4.
                    viewModel.deleteDraft();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Select button, source id 3; the label it shows comes from isUnlockDeleteAll.
                    viewModel.toggleSelectAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
