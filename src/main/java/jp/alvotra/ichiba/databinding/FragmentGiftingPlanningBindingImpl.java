/*
 * Connects the gifting planning view model to its layout. setViewModel and two LiveData observers
 * set bits in mDirtyFlags; executeBindings copies and clears those bits, then updates only the
 * views whose inputs changed. The planning LiveData drives the title, the header image and its
 * visibility, while the details LiveData drives the list items. A swipe on the refresh layout
 * calls the view model's reload, and a tap on the reload button calls its init; both do nothing
 * while no view model is set.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

public class FragmentGiftingPlanningBindingImpl extends FragmentGiftingPlanningBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener, jp.alvotra.ichiba.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are bindings-array slots. Slots 0 to 5 (root, refresh layout, title, header
        // image, list and reload button) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.error_container, 7);
        sViewsWithIds.put(R.id.progress_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    public FragmentGiftingPlanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers the highest slot index, 8 (progress_container).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGiftingPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 watches planningDetails and slot 1 watches planning,
        // matching the ids used in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.headerImage.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.reloadButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        mCallback123 = new jp.alvotra.ichiba.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) falls inside all three masks in executeBindings (0xd, 0xe and 0x8).
                // A full invalidation therefore refreshes every view and attaches both listeners.
                // It also replaces the all-ones starting value of the field.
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
        // Only this one id is accepted; any other id returns false.
        if (25 == variableId) {
            setViewModel((jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls inside both 0xd and 0xe, so a new model re-reads and re-registers
            // both LiveData sources. It is not in 0x8, so the listeners are not reattached; the
            // handlers read mViewModel when they fire instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids match the slots given to updateLiveDataRegistration: 0 for
                // planningDetails and 1 for planning.
                return onChangeViewModelPlanningDetails((androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.api.GiftEventDetailQuery.Detail>>) object, fieldId);
            case 1 :
                return onChangeViewModelPlanning((androidx.lifecycle.LiveData<jp.alvotra.ichiba.api.GiftEventDetailQuery.GiftingProject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlanningDetails(androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.api.GiftEventDetailQuery.Detail>> ViewModelPlanningDetails, int fieldId) {
        // fieldId 0 means the LiveData value changed. Flag 0 (0x1) reruns only the 0xd branch,
        // which refreshes the list, and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanning(androidx.lifecycle.LiveData<jp.alvotra.ichiba.api.GiftEventDetailQuery.GiftingProject> ViewModelPlanning, int fieldId) {
        // Flag 1 (0x2) reruns only the 0xe branch: the title, the header image and its visibility.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningViewModel viewModel = mViewModel;
        java.lang.String viewModelPlanningTitle = null;
        java.util.List<jp.alvotra.ichiba.api.GiftEventDetailQuery.Detail> viewModelPlanningDetailsList = null;
        java.lang.String viewModelPlanningHeaderImage = null;
        jp.alvotra.ichiba.api.GiftEventDetailQuery.GiftingProject viewModelPlanningValue = null;
        boolean viewModelPlanningHeaderImageIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlanningHeaderImageIsEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.api.GiftEventDetailQuery.Detail>> viewModelPlanningDetails = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlanningHeaderImageViewVISIBLEViewVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<jp.alvotra.ichiba.api.GiftEventDetailQuery.GiftingProject> viewModelPlanning = null;

        // 0xf covers flags 0 to 3, so a pass with none of them set computes nothing.
        if ((dirtyFlags & 0xfL) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read ViewModelPlanningHeaderImage != null
                    boolean viewModelPlanningHeaderImageJavaLangObjectNullBoolean = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelPlanningDetails = viewModel.getPlanningDetails();
                    }
                        // This call runs even with a null value, so replacing or clearing the view
                        // model drops the observer on the previous LiveData.
                        updateLiveDataRegistration(0, viewModelPlanningDetails);


                    if (viewModelPlanningDetails != null) {
                        // read ViewModel.planningDetails.getValue()
                        viewModelPlanningDetailsList = viewModelPlanningDetails.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelPlanning = viewModel.getPlanning();
                    }
                        updateLiveDataRegistration(1, viewModelPlanning);


                    if (viewModelPlanning != null) {
                        // read ViewModel.planning.getValue()
                        viewModelPlanningValue = viewModelPlanning.getValue();
                    }


                    // The title and image stay null when there is no model, no LiveData or no
                    // value yet; the views are then written with null.
                    if (viewModelPlanningValue != null) {
                        // read ViewModel.planning.getValue().title
                        viewModelPlanningTitle = viewModelPlanningValue.title();
                        // read ViewModel.planning.getValue().headerImage
                        viewModelPlanningHeaderImage = viewModelPlanningValue.headerImage();
                    }


                    // read ViewModel.planning.getValue().headerImage != null
                    viewModelPlanningHeaderImageJavaLangObjectNullBoolean = (viewModelPlanningHeaderImage) != (null);
                    if (viewModelPlanningHeaderImageJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    // read ViewModel.planning.getValue().headerImage isEmpty()
                    viewModelPlanningHeaderImageIsEmpty = viewModelPlanningHeaderImageJavaLangObjectNullBoolean && (viewModelPlanningHeaderImage).isEmpty();


                    // read (ViewModel.planning.getValue().headerImage != null) && (!(ViewModel.planning.getValue().headerImage isEmpty()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlanningHeaderImageIsEmpty = ((viewModelPlanningHeaderImageJavaLangObjectNullBoolean) && (!viewModelPlanningHeaderImageIsEmpty));
                    // Example: a null headerImage gives false, and so does an empty one (non-null
                    // but empty), so both map to GONE. A non-empty string gives true, which maps
                    // to VISIBLE.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelPlanningHeaderImageIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // read (ViewModel.planning.getValue().headerImage != null) && (!(ViewModel.planning.getValue().headerImage isEmpty())) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlanningHeaderImageViewVISIBLEViewVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelPlanningHeaderImageIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // The image loader gets the raw value even when it is null or empty; visibility is then
        // set separately from the check above.
        if ((dirtyFlags & 0xeL) != 0) {

            jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt.loadPhotoWithGlide(this.headerImage, viewModelPlanningHeaderImage);
            this.headerImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPlanningHeaderImageViewVISIBLEViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelPlanningTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setItems receives null while the details LiveData holds no value or no model is set.
            jp.alvotra.ichiba.common.bindingadapter.RecyclerViewBindingAdapterKt.setItems(this.listView, viewModelPlanningDetailsList);
        }
        // Only a full invalidation attaches the listeners. A setViewModel or LiveData change
        // leaves the existing ones in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.refreshLayout.setOnRefreshListener(mCallback123);
            this.reloadButton.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, a reload-button tap is ignored. Neither sourceId nor the clicked view
        // is consulted, since this binding has a single click source.
        if (viewModelJavaLangObjectNull) {




            viewModel.init();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the swipe is ignored. This handler does not touch the refresh
        // layout's indicator state.
        if (viewModelJavaLangObjectNull) {




            viewModel.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.planningDetails
        flag 1 (0x2L): viewModel.planning
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.planning.getValue().headerImage == null
        flag 5 (0x20L): viewModel.planning.getValue().headerImage != null
        flag 6 (0x40L): header image GONE
        flag 7 (0x80L): header image VISIBLE
    flag mapping end*/
}
