/*
 * Binds a report-details screen's views to a ReportDetailsViewModel and sends user actions back to
 * it. The view model's postButtonEnabled and uiState LiveData are observed under local field ids 0
 * and 1. Each change, a new view model, or invalidateAll sets a bit in mDirtyFlags, and
 * requestRebind later runs executeBindings. executeBindings snapshots and clears those bits and
 * refreshes only the views whose mask matches. Clicks and text edits reach five callback objects
 * that carry a source id back into _internalCallbackOnClick or _internalCallbackAfterTextChanged,
 * which forward them to the view model when one is set.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Bit layout of mDirtyFlags: 0x1 means postButtonEnabled changed, 0x2 means uiState changed, 0x4
 * means the view model was replaced, and 0x8 means a full rebind was requested. The masks 0xd and
 * 0xe each combine one LiveData bit with the view-model and full-rebind bits.
 */
public class FragmentReportDetailsBindingImpl extends FragmentReportDetailsBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener, jp.alvotra.ichiba.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and fill slots 16 to 25 of the bindings array;
        // mapBindings fills slots 0 to 15 from the rest of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_no_data_area, 16);
        sViewsWithIds.put(R.id.item_add, 17);
        sViewsWithIds.put(R.id.main_area, 18);
        sViewsWithIds.put(R.id.main_refresh, 19);
        sViewsWithIds.put(R.id.main_scroll, 20);
        sViewsWithIds.put(R.id.main_view, 21);
        sViewsWithIds.put(R.id.recycler, 22);
        sViewsWithIds.put(R.id.input_message_area, 23);
        sViewsWithIds.put(R.id.input_message_line_separator, 24);
        sViewsWithIds.put(R.id.loading, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 26 views into an array indexed by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the LiveData ids 0 and 1 that
        // onFieldChange handles. Slot 16 is an included layout, bound through
        // ContentNoDataAreaBinding.bind only when that view exists, otherwise null.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , bindings[16] != null ? jp.alvotra.ichiba.databinding.ContentNoDataAreaBinding.bind((android.view.View) bindings[16]) : null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (jp.alvotra.ichiba.common.view.RoundedImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Each view that receives data has its tag cleared; setRootTag then attaches this binding
        // to the root view so it can be looked up from there.
        this.commentCount.setTag(null);
        this.createdAt.setTag(null);
        this.eventItemIcon.setTag(null);
        this.eventItemJob.setTag(null);
        this.eventItemName.setTag(null);
        this.favoriteCount.setTag(null);
        this.favoriteImage.setTag(null);
        this.inputMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.post.setTag(null);
        this.postAction.setTag(null);
        this.reportBody.setTag(null);
        this.reportImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        // The second constructor argument is the source id handed back on each event: 1
        // postAction, 2 favoriteImage, 3 favoriteCount, 4 inputMessage text changes, 5 post.
        // executeBindings attaches these objects, and the two _internalCallback methods switch on
        // the id.
        mCallback36 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 3);
        mCallback37 = new jp.alvotra.ichiba.generated.callback.AfterTextChanged(this, 4);
        mCallback38 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 5);
        mCallback34 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches listeners and reads both
        // LiveData sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask tested in executeBindings (0xd, 0xe, 0x8)
                // includes it, so one call refreshes all views and reattaches listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means some view is stale until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 26 is the only one this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model, including null, makes
            // executeBindings re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that variable 26 changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 for
        // postButtonEnabled, 1 for uiState; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPostButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelUiState((androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPostButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // Field id 0 means the whole value changed, which is how a LiveData update arrives.
        // Returning true asks the base class to rebind; false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUiState(androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsUiState> Viewmodel, int fieldId) {
        // Works like the postButtonEnabled handler but sets bit 0x2, which only mask 0xe tests.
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
            // The flags are read and zeroed under the lock, so a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelPostButtonEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelPostButtonEnabled = null;
        androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsUiState> viewmodelUiState = null;
        jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsUiState viewmodelUiStateGetValue = null;
        java.lang.Integer viewmodelUiStateLikeCount = null;
        java.lang.String viewmodelUiStateOwnerName = null;
        java.lang.String viewmodelUiStateFormattedCreatedAt = null;
        boolean viewmodelUiStateIsFiltered = false;
        boolean viewmodelUiStateIsFilteredUser = false;
        java.lang.String viewmodelUiStateReportBody = null;
        java.lang.Integer viewmodelUiStateReplyCount = null;
        java.lang.Boolean viewmodelUiStateIsAlreadyLiked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelUiStateIsAlreadyLiked = false;
        boolean viewmodelUiStateHapticFeedbackApplied = false;
        java.lang.String viewmodelUiStateReportImage = null;
        java.lang.String viewmodelUiStateOwnerJob = null;
        java.lang.String viewmodelUiStateOwnerImage = null;
        java.lang.String commentCountText = null;
        java.lang.String favoriteCountText = null;
        boolean ownerVisible = false;
        int ownerInfoVisibility = 0;
        int filteredMessageVisibility = 0;

        // 0xf covers all four bits; with none set, no value is read at all.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1|0x4|0x8, so the button state is re-read when it changed, when the view
            // model changed, or on a full rebind, but not when only uiState changed.
            if ((dirtyFlags & 0xdL) != 0) {
                // Read viewmodel.postButtonEnabled
                viewmodelPostButtonEnabled = (viewmodel != null) ? viewmodel.getPostButtonEnabled() : null;
                // Registering under id 0 routes later changes of this LiveData to onFieldChange; a
                // null argument, as with no view model, drops the earlier registration. safeUnbox
                // then turns a missing value into false.
                updateLiveDataRegistration(0, viewmodelPostButtonEnabled);

                // Read viewmodel.postButtonEnabled.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewmodelPostButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelPostButtonEnabled != null) ? viewmodelPostButtonEnabled.getValue() : null);
            }
            // 0xe = 0x2|0x4|0x8, the uiState counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {
                // Read viewmodel.uiState
                viewmodelUiState = (viewmodel != null) ? viewmodel.getUiState() : null;
                updateLiveDataRegistration(1, viewmodelUiState);

                // Read viewmodel.uiState.getValue()
                viewmodelUiStateGetValue = (viewmodelUiState != null) ? viewmodelUiState.getValue() : null;

                // With a null state every field keeps its default: null strings and counts, and
                // false flags.
                if (viewmodelUiStateGetValue != null) {
                    viewmodelUiStateLikeCount = viewmodelUiStateGetValue.getLikeCount();
                    viewmodelUiStateOwnerName = viewmodelUiStateGetValue.getOwnerName();
                    viewmodelUiStateFormattedCreatedAt = viewmodelUiStateGetValue.getFormattedCreatedAt();
                    viewmodelUiStateIsFiltered = viewmodelUiStateGetValue.isFiltered();
                    viewmodelUiStateIsFilteredUser = viewmodelUiStateGetValue.isFilteredUser();
                    viewmodelUiStateReportBody = viewmodelUiStateGetValue.getReportBody();
                    viewmodelUiStateReplyCount = viewmodelUiStateGetValue.getReplyCount();
                    viewmodelUiStateIsAlreadyLiked = viewmodelUiStateGetValue.isAlreadyLiked();
                    viewmodelUiStateHapticFeedbackApplied = viewmodelUiStateGetValue.getHapticFeedbackApplied();
                    viewmodelUiStateReportImage = viewmodelUiStateGetValue.getReportImage();
                    viewmodelUiStateOwnerJob = viewmodelUiStateGetValue.getOwnerJob();
                }

                // A null like state unboxes to false for the text colour, while srcWithLikeStatus
                // below still receives the raw Boolean, which may be null.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelUiStateIsAlreadyLiked = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelUiStateIsAlreadyLiked);

                // replyCount != null ? replyCount.toString() : ""
                commentCountText = (viewmodelUiStateReplyCount != null) ? java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelUiStateReplyCount)) : "";
                // likeCount != null ? @string/like_with_count : ""
                favoriteCountText = (viewmodelUiStateLikeCount != null) ? favoriteCount.getResources().getString(R.string.like_with_count, new java.lang.Object[]{viewmodelUiStateLikeCount}) : "";

                // Owner info is only shown when neither the report nor its user is filtered
                ownerVisible = !viewmodelUiStateIsFiltered && !viewmodelUiStateIsFilteredUser;
                // Example: with isFiltered false and isFilteredUser true, ownerVisible is false,
                // so the owner job and info area become GONE and the filtered-message view becomes
                // VISIBLE. With a null state, both flags are false, so the owner info shows and
                // the message is hidden. Counts work the same way: replyCount 12 becomes "12",
                // likeCount 3 is formatted through like_with_count, and a null count becomes "".
                ownerInfoVisibility = ownerVisible ? View.VISIBLE : View.GONE;
                filteredMessageVisibility = (viewmodelUiStateIsFiltered || viewmodelUiStateIsFilteredUser) ? View.VISIBLE : View.GONE;

                // The owner image is read only while owner info is visible; otherwise the fixed
                // resource-reference string below is handed to the icon loader. The null check
                // stays because a null state also gives ownerVisible true.
                if (ownerVisible) {
                    viewmodelUiStateOwnerImage = (viewmodelUiStateGetValue != null) ? viewmodelUiStateGetValue.getOwnerImage() : null;
                }
                else {
                    viewmodelUiStateOwnerImage = "@mipmap/ic_default_user_circle";
                }
            }
        }
        // Values from uiState are pushed whenever 0x2, 0x4 or 0x8 is set; with no view model,
        // every view receives the defaults computed above.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, viewmodelUiStateFormattedCreatedAt);
            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.loadIconWithGlide(this.eventItemIcon, viewmodelUiStateOwnerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventItemJob, viewmodelUiStateOwnerJob);
            this.eventItemJob.setVisibility(ownerInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventItemName, viewmodelUiStateOwnerName);
            // setNameOnFilterState runs after the plain setText with both filter flags, so
            // whatever it applies to this view comes last.
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setNameOnFilterState(this.eventItemName, viewmodelUiStateOwnerName, viewmodelUiStateIsFiltered, viewmodelUiStateIsFilteredUser);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.textColorWithLikeStatus(this.favoriteCount, androidxDatabindingViewDataBindingSafeUnboxViewmodelUiStateIsAlreadyLiked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteCount, favoriteCountText);
            jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt.setHapticTouchListener(this.favoriteImage, viewmodelUiStateHapticFeedbackApplied);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.srcWithLikeStatus(this.favoriteImage, viewmodelUiStateIsAlreadyLiked);
            this.mboundView10.setVisibility(filteredMessageVisibility);
            // mboundView10 is shown exactly when either filter flag is true; its text is handled
            // only by setBodyOnFilterState, called with null text and both flags.
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setBodyOnFilterState(this.mboundView10, null, viewmodelUiStateIsFiltered, viewmodelUiStateIsFilteredUser);
            this.mboundView7.setVisibility(ownerInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportBody, viewmodelUiStateReportBody);
            jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt.loadImageOrGone(this.reportImage, viewmodelUiStateReportImage);
        }
        // Listeners are attached only on a full rebind, which the constructor requests through
        // invalidateAll; the callback objects never change, so later passes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.favoriteCount.setOnClickListener(mCallback36);
            this.favoriteImage.setOnClickListener(mCallback35);
            // Only the after-text-changed slot is filled; the before, on-changed and
            // attribute-changed slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMessage, null, null, mCallback37, null);
            this.post.setOnClickListener(mCallback38);
            this.postAction.setOnClickListener(mCallback34);
        }
        // The post button tint follows postButtonEnabled, which is false when that LiveData, its
        // value, or the view model is null.
        if ((dirtyFlags & 0xdL) != 0) {
            jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt.setPostButtonEnabledTint(this.post, androidxDatabindingViewDataBindingSafeUnboxViewmodelPostButtonEnabled);
        }
    }

    /**
     * Receives clicks from the four OnClickListener callbacks; sourceId selects the view model
     * handler, and every case does nothing when no view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.uiState
        androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsUiState> viewmodelUiState = null;
        // viewmodel.uiState != null
        boolean viewmodelUiStateJavaLangObjectNull = false;



        switch(sourceId) {
            // For favoriteImage, the current uiState value, which may itself be null, goes to
            // onLikeClicked; the call is skipped if getUiState returns null.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelUiState = viewmodel.getUiState();
                    viewmodelUiStateJavaLangObjectNull = (viewmodelUiState) != (null);
                    if (viewmodelUiStateJavaLangObjectNull) {

                        viewmodel.onLikeClicked(viewmodelUiState.getValue());
                    }
                }
                break;
            }
            // favoriteCount (id 3) and post (id 5) call their handlers with no arguments.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onLikeCountClicked();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onPostCommentClicked();
                }
                break;
            }
            // For postAction, the current uiState value goes to onActionClicked, skipped like the
            // like case when getUiState returns null.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelUiState = viewmodel.getUiState();
                    viewmodelUiStateJavaLangObjectNull = (viewmodelUiState) != (null);
                    if (viewmodelUiStateJavaLangObjectNull) {

                        viewmodel.onActionClicked(viewmodelUiState.getValue());
                    }
                }
                break;
            }
        }
    }
    /**
     * Only mCallback37 on inputMessage, source id 4, calls this method, so sourceId is not
     * checked; the Editable is forwarded as is to onInputTextChanged.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onInputTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
