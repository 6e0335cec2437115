/*
 * Keeps the post screen's views in step with PostViewModel in both directions. LiveData changes
 * set bits in mDirtyFlags, and a rebind runs executeBindings, which reads only the values whose
 * bits are set and pushes them into the views. Edits in the description EditText flow back into
 * viewmodel.description through an inverse listener. Two click callbacks route through
 * _internalCallbackOnClick to the model's close and post handlers. The low six flag bits mark what
 * changed: the four observed LiveData fields, the model itself and a full invalidation. Higher
 * bits are set only inside executeBindings, to remember which branch of a condition was taken.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.generated.callback.OnClickListener;

public class ActivityPostBindingImpl extends ActivityPostBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings collects only the ids below plus the
        // tagged views.
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 7 to 10 are plain views found
        // by id, while slots 0 to 6 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.write, 7);
        sViewsWithIds.put(R.id.tools_container, 8);
        sViewsWithIds.put(R.id.post_image_button_view, 9);
        sViewsWithIds.put(R.id.layout_draft, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clicks on this view go to mCallback41 and end in onCloseClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Its visibility follows the saved-draft condition computed in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Acts as the post button: its enabled state and background come from postButtonEnabledState,
     * and clicks go to onPostButtonClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback42;
    /**
     * Source id 1, attached to mboundView1. mCallback42 above carries source id 2 and is attached
     * to mboundView3.
     */
    private final View.OnClickListener mCallback41;
    /**
     * Inverse side of the two-way description binding. Each text change reads the EditText text
     * and writes it into viewmodel.description, and is dropped when the model or its LiveData is
     * null. The setValue then comes back as onFieldChange case 0 and a rebind.
     */
    private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.description.getValue()
            java.lang.String descriptionText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // viewmodel
            jp.alvotra.ichiba.presentation.channel.post.PostViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                // read viewmodel.description
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = viewmodel.getDescription();
                if (viewmodelDescription != null) {
                    viewmodelDescription.setValue(descriptionText);
                }
            }
        }
    };

    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x20. Every read
     * and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indexes 0 to 10, from sViewsWithIds and from the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // The tags were needed only to locate these views, so they are reset to null once the
        // views are held in fields.
        this.description.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.uploadImage.setTag(null);
        // Ties the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 1);
        // Schedules the first full bind; bit 0x20 also makes executeBindings attach the text
        // watcher and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every update mask tested in executeBindings
                // includes it, so all views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id that setViewmodel passes to notifyPropertyChanged. Any other id returns
        // false, so a caller can tell the variable does not belong to this layout.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.channel.post.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.channel.post.PostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of every per-value mask, so a new model makes all four LiveData fields
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 to 3, and it picks which
        // bit to set. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelImageAbsolutePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelHasSavedDraftData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelPostButtonEnabledState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDescription, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageAbsolutePath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelImageAbsolutePath, int fieldId) {
        // Bit 0x2 reruns the image block and, through mask 0x37, the saved-draft check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasSavedDraftData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelHasSavedDraftData, int fieldId) {
        // Bit 0x4 falls only under mask 0x37, the saved-draft visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPostButtonEnabledState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelPostButtonEnabledState, int fieldId) {
        // Bit 0x8 falls only under mask 0x38, the post button state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // object fields
        jp.alvotra.ichiba.presentation.channel.post.PostViewModel viewmodel = mViewmodel;
        // remainder fields
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = null;
        java.lang.String viewmodelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelImageAbsolutePath = null;
        java.lang.String viewmodelImageAbsolutePathGetValue = null;
        boolean viewmodelImageAbsolutePathGetValueJavaLangObjectNull = false;
        boolean viewmodelImageAbsolutePathGetValueIsEmpty = false;
        boolean viewmodelImageAbsolutePathGetValueNullOrEmpty = false;
        int viewmodelImageAbsolutePathGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelHasSavedDraftData = null;
        java.lang.Boolean hasSavedDraftDataGetValue = null;
        boolean viewmodelHasSavedDraftDataGetValue = false;
        boolean descriptionLengthIsZero = false;
        boolean imageAbsolutePathLengthIsZero = false;
        boolean showSavedDraft = false;
        int viewmodelHasSavedDraftDataGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelPostButtonEnabledState = null;
        java.lang.Boolean postButtonEnabledStateGetValue = null;
        boolean viewmodelPostButtonEnabledStateGetValue = false;

        // 0x3f covers all six external bits. Inside, each block reads only the LiveData whose own
        // bit, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: typing sets 0x1, so masks 0x31 and 0x37 match. The text and the saved-draft
            // check are redone, while the image block (0x32) and the button block (0x38) are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
                    // Registers the LiveData under slot 0, replacing any earlier one, so its later
                    // changes reach onFieldChange case 0; a null drops the observation.
                    updateLiveDataRegistration(0, viewmodelDescription);


                    if (viewmodelDescription != null) {
                        // read viewmodel.description.getValue()
                        viewmodelDescriptionGetValue = viewmodelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imageAbsolutePath
                        viewmodelImageAbsolutePath = viewmodel.getImageAbsolutePath();
                    }
                    updateLiveDataRegistration(1, viewmodelImageAbsolutePath);


                    if (viewmodelImageAbsolutePath != null) {
                        // read viewmodel.imageAbsolutePath.getValue()
                        viewmodelImageAbsolutePathGetValue = viewmodelImageAbsolutePath.getValue();
                    }

                    // read (viewmodel.imageAbsolutePath.getValue()) == (null)
                    viewmodelImageAbsolutePathGetValueJavaLangObjectNull = (viewmodelImageAbsolutePathGetValue) == (null);
                // Records whether the path is null, 0x2000 for null and 0x1000 for non-null; the
                // second-stage block checks 0x1000 before calling isEmpty.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelImageAbsolutePathGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x37L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasSavedDraftData
                        viewmodelHasSavedDraftData = viewmodel.getHasSavedDraftData();
                    }
                    updateLiveDataRegistration(2, viewmodelHasSavedDraftData);


                    if (viewmodelHasSavedDraftData != null) {
                        // read viewmodel.hasSavedDraftData.getValue()
                        hasSavedDraftDataGetValue = viewmodelHasSavedDraftData.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasSavedDraftData.getValue())
                    viewmodelHasSavedDraftDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hasSavedDraftDataGetValue);
                // Sets 0x800 when a draft exists and 0x400 otherwise; only 0x800 leads to the
                // emptiness checks below. safeUnbox has already turned a null Boolean into false.
                if((dirtyFlags & 0x37L) != 0) {
                    if(viewmodelHasSavedDraftDataGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.postButtonEnabledState
                        viewmodelPostButtonEnabledState = viewmodel.getPostButtonEnabledState();
                    }
                    updateLiveDataRegistration(3, viewmodelPostButtonEnabledState);


                    if (viewmodelPostButtonEnabledState != null) {
                        // read viewmodel.postButtonEnabledState.getValue()
                        postButtonEnabledStateGetValue = viewmodelPostButtonEnabledState.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.postButtonEnabledState.getValue())
                    viewmodelPostButtonEnabledStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(postButtonEnabledStateGetValue);
            }
        }

        // Second stage, reached only through the branch bits just set, so a value is read only
        // when the outcome depends on it.
        if ((dirtyFlags & 0x1800L) != 0) {

            // The description is re-read here because the 0x37 pass can run without 0x31, for
            // example on bit 0x4 alone, which leaves it unread.
            if((dirtyFlags & 0x800L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
                    updateLiveDataRegistration(0, viewmodelDescription);


                    if (viewmodelDescription != null) {
                        // read viewmodel.description.getValue()
                        viewmodelDescriptionGetValue = viewmodelDescription.getValue();
                    }

                    // read (viewmodel.description.getValue() != null ? viewmodel.description.getValue().length() : 0) == 0
                    descriptionLengthIsZero = (viewmodelDescriptionGetValue != null ? viewmodelDescriptionGetValue.length() : 0) == 0;
                // Sets 0x80 if the description is null or empty, and 0x40 if it has text.
                if((dirtyFlags & 0x800L) != 0) {
                    if(descriptionLengthIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Only a non-null path reaches isEmpty, so isEmpty is never called on null.
            if((dirtyFlags & 0x1000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.imageAbsolutePath
                        viewmodelImageAbsolutePath = viewmodel.getImageAbsolutePath();
                    }
                    updateLiveDataRegistration(1, viewmodelImageAbsolutePath);


                    if (viewmodelImageAbsolutePath != null) {
                        // read viewmodel.imageAbsolutePath.getValue()
                        viewmodelImageAbsolutePathGetValue = viewmodelImageAbsolutePath.getValue();
                    }

                    // read (viewmodel.imageAbsolutePath.getValue()) != (null) ? viewmodel.imageAbsolutePath.getValue().isEmpty() : false
                    viewmodelImageAbsolutePathGetValueIsEmpty = (viewmodelImageAbsolutePathGetValue != null) ? (viewmodelImageAbsolutePathGetValue.isEmpty()) : (false);
            }
        }

        // Example: path "" is not null, so it gets 0x1000 and isEmpty true, which makes
        // nullOrEmpty true and both image views GONE. A path such as "/a.jpg" makes them VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {

            // read (viewmodel.imageAbsolutePath.getValue()) == (null) ? true : viewmodel.imageAbsolutePath.getValue().isEmpty()
            viewmodelImageAbsolutePathGetValueNullOrEmpty = ((viewmodelImageAbsolutePathGetValueJavaLangObjectNull) ? (true) : (viewmodelImageAbsolutePathGetValueIsEmpty));
            if((dirtyFlags & 0x32L) != 0) {
                if(viewmodelImageAbsolutePathGetValueNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read nullOrEmpty ? View.GONE : View.VISIBLE
            viewmodelImageAbsolutePathGetValueViewGONEViewVISIBLE = ((viewmodelImageAbsolutePathGetValueNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The image length is needed only when a draft exists and the description is empty.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.imageAbsolutePath
                    viewmodelImageAbsolutePath = viewmodel.getImageAbsolutePath();
                }
                updateLiveDataRegistration(1, viewmodelImageAbsolutePath);


                if (viewmodelImageAbsolutePath != null) {
                    // read viewmodel.imageAbsolutePath.getValue()
                    viewmodelImageAbsolutePathGetValue = viewmodelImageAbsolutePath.getValue();
                }

                // read (viewmodel.imageAbsolutePath.getValue() != null ? viewmodel.imageAbsolutePath.getValue().length() : 0) == 0
                imageAbsolutePathLengthIsZero = (viewmodelImageAbsolutePathGetValue != null ? viewmodelImageAbsolutePathGetValue.length() : 0) == 0;
        }

        // True only if the description is empty and the image path is empty too; it stays false
        // when 0x800 was not set.
        if ((dirtyFlags & 0x800L) != 0) {
            // read descriptionLengthIsZero ? imageAbsolutePathLengthIsZero : false
            showSavedDraft = ((descriptionLengthIsZero) ? (imageAbsolutePathLengthIsZero) : (false));
        }

        // Final rule: the draft notice shows only when hasSavedDraftData is true, the description
        // is empty and the image path is null or empty. Example: true, "", null gives VISIBLE;
        // true, "hi", null gives GONE.
        if ((dirtyFlags & 0x37L) != 0) {

            // read hasSavedDraftData ? showSavedDraft : false
            showSavedDraft = ((viewmodelHasSavedDraftDataGetValue) ? (showSavedDraft) : (false));
            if((dirtyFlags & 0x37L) != 0) {
                if(showSavedDraft) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read showSavedDraft ? View.VISIBLE : View.GONE
            viewmodelHasSavedDraftDataGetValueViewVISIBLEViewGONE = ((showSavedDraft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewmodelDescriptionGetValue);
        }
        // Listeners are attached only on a full invalidation, which the constructor performs, so
        // they are set once rather than on each change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView3.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.imageClose.setVisibility(viewmodelImageAbsolutePathGetValueViewGONEViewVISIBLE);
            // The path, possibly null, goes to the project's adapter for uploadImage. Visibility
            // then follows the same null-or-empty rule as imageClose.
            jp.alvotra.ichiba.presentation.channel.post.PostBindingAdapterKt.setLocalImageAbsolutePath(this.uploadImage, viewmodelImageAbsolutePathGetValue);
            this.uploadImage.setVisibility(viewmodelImageAbsolutePathGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            this.mboundView2.setVisibility(viewmodelHasSavedDraftDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Background and enabled state follow one unboxed value, which is false when the model
            // or its LiveData is null.
            jp.alvotra.ichiba.presentation.channel.post.PostBindingAdapterKt.backgroundColorOnEnabledState(this.mboundView3, viewmodelPostButtonEnabledStateGetValue);
            this.mboundView3.setEnabled(viewmodelPostButtonEnabledStateGetValue);
        }
    }
    /**
     * Entry point for both click listeners: sourceId 1 comes from mboundView1 and 2 from
     * mboundView3. The model is read once into a local, so the null check and the call see the
     * same object, and a click with no model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        jp.alvotra.ichiba.presentation.channel.post.PostViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            case 2: {
                // viewmodel.onPostButtonClick()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onPostButtonClick();
                }
                break;
            }
            case 1: {
                // viewmodel.onCloseClick()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onCloseClick();
                }
                break;
            }
        }
    }
}
