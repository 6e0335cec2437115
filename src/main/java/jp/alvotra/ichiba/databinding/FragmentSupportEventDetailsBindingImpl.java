/*
 * Binds a SupportEventDetailsViewModel to a fragment layout that shows an event's header images,
 * owner, description, due date, supporter totals, latest token comment and a gift button. The
 * constructor locates every view in one slot array, stores the ones it needs, wires click
 * callbacks and schedules a first full bind. Changes to the viewmodel variable or to its four
 * observed LiveData values set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits, reads only the affected values, and pushes text, images, backgrounds and
 * visibility into the views. Clicks reach _internalCallbackOnClick with a source id 1–7, which
 * calls the matching viewmodel method on whatever viewmodel is current at click time.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

/**
 * Implementing the callback Listener interface lets each OnClickListener created in the
 * constructor hand its click back to _internalCallbackOnClick, tagged with the source id it was
 * built with.
 */
public class FragmentSupportEventDetailsBindingImpl extends FragmentSupportEventDetailsBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout registers no included layouts here; the one nested layout, at slot
     * 26, is wrapped directly in the constructor through ContentNoDataAreaBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's resource id to its index in the bindings array; slots 26–45 are located by
        // id, while slots 0–25 are found through the tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 26 is the no-data area, handed to ContentNoDataAreaBinding.bind in the constructor
        // instead of being cast to a plain view.
        sViewsWithIds.put(R.id.empty_list, 26);
        sViewsWithIds.put(R.id.message, 27);
        sViewsWithIds.put(R.id.main_area, 28);
        sViewsWithIds.put(R.id.main_content, 29);
        sViewsWithIds.put(R.id.main_scroll, 30);
        // This id comes from the Material library's R class, not the app's, so the app's layout
        // must use that shared id for slot 31 to be found.
        sViewsWithIds.put(com.google.android.material.R.id.container, 31);
        sViewsWithIds.put(R.id.event_details_banner, 32);
        sViewsWithIds.put(R.id.owner_info_container, 33);
        sViewsWithIds.put(R.id.image_shadow, 34);
        sViewsWithIds.put(R.id.owner_image, 35);
        sViewsWithIds.put(R.id.text_layout, 36);
        sViewsWithIds.put(R.id.calendar_image, 37);
        sViewsWithIds.put(R.id.recycler, 38);
        sViewsWithIds.put(R.id.no_reports_message, 39);
        sViewsWithIds.put(R.id.tokens_info_container, 40);
        sViewsWithIds.put(R.id.supporter_sum_container, 41);
        sViewsWithIds.put(R.id.people_label, 42);
        sViewsWithIds.put(R.id.gifting_tokens_sum_container, 43);
        sViewsWithIds.put(R.id.fire_image, 44);
        sViewsWithIds.put(R.id.loading, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views from slot 0 upward that the superclass does not expose are kept here so
     * executeBindings can change them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Share trigger; its click goes through mCallback77, source id 3, to onShareClicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Supporter area; its click goes through mCallback80, source id 6, to onGiftingSupporterClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Header image area; its visibility follows headerImagesVisible, GONE when that value is false
     * or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Gift button container; its background follows uiState.giftable, its visibility follows
     * giftButtonVisible, and its click (source id 7) sends the current giftable flag to
     * onGiftingSendClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Gift button label, set to either the give_support_gift or the support_gift_end string
     * depending on uiState.giftable.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Icon inside the gift button, VISIBLE only while uiState.giftable is true and GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView25;
    /**
     * Previous-image arrow; shown with the indicator dots and routed to onChangePrevImageClicked
     * through source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Next-image arrow; shown with the indicator dots and routed to onChangeNextImageClicked
     * through source id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Due-date row, VISIBLE only when uiState.getDueAt() is non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Seven click listeners, built once in the constructor; the field numbers do not match the
     * source ids, so 75–81 correspond to ids 1–7 in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public FragmentSupportEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the size of the slot array, indices 0–45, matching the highest index 45 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentSupportEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching localFieldIds 0–3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (at.blogc.android.views.ExpandableTextView) bindings[12]
            , (at.blogc.android.views.ExpandableTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (jp.alvotra.ichiba.common.view.LoopedInfiniteViewPager) bindings[32]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , bindings[26] != null ? jp.alvotra.ichiba.databinding.ContentNoDataAreaBinding.bind((android.view.View) bindings[26]) : null
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.ImageView) bindings[17]
            );
        // Clearing the tag on each bound view removes the marker used to find it during
        // mapBindings, so the tag is free for other use afterwards.
        this.commentBody.setTag(null);
        this.description.setTag(null);
        this.descriptionOpen.setTag(null);
        this.dots.setTag(null);
        this.dueDate.setTag(null);
        this.giftingTokensSum.setTag(null);
        this.job.setTag(null);
        // Slot 0 is the layout's root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.ownerImgTokens.setTag(null);
        this.seeLess.setTag(null);
        this.seeMore.setTag(null);
        this.supporterSum.setTag(null);
        this.title.setTag(null);
        this.tokenCommentContainer.setTag(null);
        this.userIc.setTag(null);
        // Tags the root so this binding can later be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback79 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 5);
        mCallback76 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        mCallback75 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback77 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 3);
        mCallback80 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 6);
        mCallback78 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 4);
        mCallback81 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 7);
        // Called last so every field and listener exists before the first bind pass reads them.
        invalidateAll();
    }

    /**
     * Forces a full rebind: 0x20 is part of every mask that executeBindings tests (0x31, 0x32,
     * 0x34, 0x38 and 0x20 itself), so this single bit refreshes all values and attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any other pending bits are dropped, which loses
                // nothing because 0x20 already selects every block.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, read under the same lock that
     * executeBindings uses to clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 26, the same id setViewmodel passes to notifyPropertyChanged, is accepted;
     * any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 26 fails the cast in this branch with a
        // ClassCastException; null is allowed and clears the viewmodel.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the viewmodel sets bit 0x10, which every LiveData mask includes, so the next pass
     * re-reads and re-registers all four LiveData from the new object; listeners are not
     * reattached because they read mViewmodel at click time.
     */
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Example: with no other pending bits, mDirtyFlags becomes 0x10; 0x10 & 0x31, 0x32,
            // 0x34 and 0x38 are all non-zero, while 0x10 & 0x20 is zero, so listener attachment is
            // skipped.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewmodel variable changed before the rebind is
        // requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 uiState, 1
     * headerImagesIndicatorVisible, 2 giftButtonVisible, 3 headerImagesVisible; an unknown index
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUiState((androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsUiState>) object, fieldId);
            case 1 :
                return onChangeViewmodelHeaderImagesIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelGiftButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelHeaderImagesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed; only then is bit 0x1 set and true returned
     * so a rebind follows.
     */
    private boolean onChangeViewmodelUiState(androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsUiState> ViewmodelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeViewmodelUiState, but sets bit 0x2, which only the 0x32 block reads.
     */
    private boolean onChangeViewmodelHeaderImagesIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelHeaderImagesIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, read only by the 0x34 block that controls gift button visibility.
     */
    private boolean onChangeViewmodelGiftButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelGiftButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, read only by the 0x38 block that shows or hides the header image area.
     */
    private boolean onChangeViewmodelHeaderImagesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelHeaderImagesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first compute every needed value from the bits that are set, then write
     * only to the views those bits cover.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when a block is skipped or the viewmodel is null: 0 equals
        // View.VISIBLE, but a skipped block never writes its value to a view, so the default is
        // never applied.
        int viewmodelUiStateGiftableViewVISIBLEViewGONE = 0;
        int viewmodelUiStateLatestTokensCommentViewVISIBLEViewGONE = 0;
        int viewmodelUiStateDueAtViewVISIBLEViewGONE = 0;
        int viewmodelHeaderImagesIndicatorVisibleViewVISIBLEViewGONE = 0;
        int viewmodelGiftButtonVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewmodelHeaderImagesVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelUiStateGetImageUserIconFullPath = null;
        java.lang.String viewmodelUiStateGetJob = null;
        java.lang.String viewmodelUiStateGetOwnerImage = null;
        java.lang.String viewmodelUiStateGetOwnerName = null;
        java.lang.String viewmodelUiStateGetDescription = null;
        java.lang.String viewmodelUiStateGetTitle = null;
        java.lang.String viewmodelUiStateGetGiftingTokensUserCount = null;
        java.lang.String viewmodelUiStateGetDueAt = null;
        java.lang.String viewmodelUiStateGetLatestTokensComment = null;
        java.lang.String viewmodelUiStateGetGiftingTokensSum = null;
        java.lang.String viewmodelUiStateGiftableGiveSupportGiftSupportGiftEnd = null;
        android.graphics.drawable.Drawable viewmodelUiStateGiftableRoundRedShapeNotGiftableBg = null;
        jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsViewModel viewmodel = mViewmodel;

        // 0x3f is the union of all six input bits 0x1–0x20; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 covers a uiState change, a new viewmodel, or a full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsUiState> viewmodelUiState = null;
                jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsUiState viewmodelUiStateGetValue = null;
                boolean viewmodelUiStateGiftable = false;
                boolean viewmodelUiStateLatestTokensCommentJavaLangObjectNull = false;
                boolean viewmodelUiStateDueAtJavaLangObjectNull = false;

                if (viewmodel != null) {
                    // read viewmodel.uiState
                    viewmodelUiState = viewmodel.getUiState();
                }
                // Registering index 0 makes the binding observe this LiveData and unregisters any
                // previous one; passing null when the viewmodel is null only drops the old
                // registration.
                updateLiveDataRegistration(0, viewmodelUiState);

                if (viewmodelUiState != null) {
                    // read viewmodel.uiState.getValue()
                    viewmodelUiStateGetValue = viewmodelUiState.getValue();
                }

                // With a null uiState value every string stays null and giftable stays false, so
                // texts clear, the due-date row and comment container go GONE, and the gift button
                // shows the support_gift_end label on not_giftable_bg.
                if (viewmodelUiStateGetValue != null) {
                    viewmodelUiStateGiftable = viewmodelUiStateGetValue.getGiftable();
                    viewmodelUiStateGetImageUserIconFullPath = viewmodelUiStateGetValue.getImageUserIconFullPath();
                    viewmodelUiStateGetJob = viewmodelUiStateGetValue.getJob();
                    viewmodelUiStateGetLatestTokensComment = viewmodelUiStateGetValue.getLatestTokensComment();
                    viewmodelUiStateGetOwnerImage = viewmodelUiStateGetValue.getOwnerImage();
                    viewmodelUiStateGetOwnerName = viewmodelUiStateGetValue.getOwnerName();
                    viewmodelUiStateGetGiftingTokensSum = viewmodelUiStateGetValue.getGiftingTokensSum();
                    viewmodelUiStateGetDescription = viewmodelUiStateGetValue.getDescription();
                    viewmodelUiStateGetTitle = viewmodelUiStateGetValue.getTitle();
                    viewmodelUiStateGetGiftingTokensUserCount = viewmodelUiStateGetValue.getGiftingTokensUserCount();
                    viewmodelUiStateGetDueAt = viewmodelUiStateGetValue.getDueAt();
                }
                // These extra bits record in the local copy which branch of each conditional was
                // taken; the values computed below come straight from the booleans themselves.
                if ((dirtyFlags & 0x31L) != 0) {
                    // Example: giftable true gives the give_support_gift label, the
                    // round_red_shape background and a VISIBLE icon; false gives support_gift_end,
                    // not_giftable_bg and GONE.
                    if(viewmodelUiStateGiftable) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read viewmodel.uiState.giftable ? @string/give_support_gift : @string/support_gift_end
                viewmodelUiStateGiftableGiveSupportGiftSupportGiftEnd = mboundView24.getResources().getString((viewmodelUiStateGiftable) ? (R.string.give_support_gift) : (R.string.support_gift_end));
                // read viewmodel.uiState.giftable ? @drawable/round_red_shape : @drawable/not_giftable_bg
                viewmodelUiStateGiftableRoundRedShapeNotGiftableBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView23.getContext(), (viewmodelUiStateGiftable) ? (R.drawable.round_red_shape) : (R.drawable.not_giftable_bg));
                // read viewmodel.uiState.giftable ? View.VISIBLE : View.GONE
                viewmodelUiStateGiftableViewVISIBLEViewGONE = ((viewmodelUiStateGiftable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewmodel.uiState.getLatestTokensComment() != null
                viewmodelUiStateLatestTokensCommentJavaLangObjectNull = (viewmodelUiStateGetLatestTokensComment) != (null);
                // read viewmodel.uiState.getDueAt() != null
                viewmodelUiStateDueAtJavaLangObjectNull = (viewmodelUiStateGetDueAt) != (null);
                // A null latest comment hides tokenCommentContainer (GONE), while an empty but
                // non-null string still shows it.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelUiStateLatestTokensCommentJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Visibility of the due-date row depends only on getDueAt() being non-null; the
                // text itself is passed to loadDueToDate unchanged.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelUiStateDueAtJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewmodel.uiState.getLatestTokensComment() != null ? View.VISIBLE : View.GONE
                viewmodelUiStateLatestTokensCommentViewVISIBLEViewGONE = ((viewmodelUiStateLatestTokensCommentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.uiState.getDueAt() != null ? View.VISIBLE : View.GONE
                viewmodelUiStateDueAtViewVISIBLEViewGONE = ((viewmodelUiStateDueAtJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x32 covers a change to headerImagesIndicatorVisible, a new viewmodel, or a full
            // invalidate.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHeaderImagesIndicatorVisible = null;

                if (viewmodel != null) {
                    // read viewmodel.headerImagesIndicatorVisible
                    viewmodelHeaderImagesIndicatorVisible = viewmodel.getHeaderImagesIndicatorVisible();
                }
                // Index 1 pairs with case 1 of onFieldChange.
                updateLiveDataRegistration(1, viewmodelHeaderImagesIndicatorVisible);

                // read viewmodel.headerImagesIndicatorVisible.getValue()
                boolean viewmodelHeaderImagesIndicatorVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelHeaderImagesIndicatorVisible != null ? viewmodelHeaderImagesIndicatorVisible.getValue() : null);
                // safeUnbox above turns a null Boolean, or a missing LiveData, into false, so the
                // dots and arrows go GONE until a true value arrives.
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelHeaderImagesIndicatorVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewmodel.headerImagesIndicatorVisible.getValue() ? View.VISIBLE : View.GONE
                viewmodelHeaderImagesIndicatorVisibleViewVISIBLEViewGONE = ((viewmodelHeaderImagesIndicatorVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x34 covers a change to giftButtonVisible, a new viewmodel, or a full invalidate.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelGiftButtonVisible = null;

                if (viewmodel != null) {
                    // read viewmodel.giftButtonVisible
                    viewmodelGiftButtonVisible = viewmodel.getGiftButtonVisible();
                }
                // Index 2 pairs with case 2 of onFieldChange.
                updateLiveDataRegistration(2, viewmodelGiftButtonVisible);

                // read viewmodel.giftButtonVisible.getValue()
                boolean viewmodelGiftButtonVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelGiftButtonVisible != null ? viewmodelGiftButtonVisible.getValue() : null);
                // Unlike the other flags, false here maps to INVISIBLE, so the hidden gift button
                // keeps its space in the layout.
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelGiftButtonVisibleGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read viewmodel.giftButtonVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                viewmodelGiftButtonVisibleViewVISIBLEViewINVISIBLE = ((viewmodelGiftButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // 0x38 covers a change to headerImagesVisible, a new viewmodel, or a full invalidate.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHeaderImagesVisible = null;

                if (viewmodel != null) {
                    // read viewmodel.headerImagesVisible
                    viewmodelHeaderImagesVisible = viewmodel.getHeaderImagesVisible();
                }
                // Index 3 pairs with case 3 of onFieldChange.
                updateLiveDataRegistration(3, viewmodelHeaderImagesVisible);

                // read viewmodel.headerImagesVisible.getValue()
                boolean viewmodelHeaderImagesVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelHeaderImagesVisible != null ? viewmodelHeaderImagesVisible.getValue() : null);
                // A null or false value hides the whole header image area with GONE.
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelHeaderImagesVisibleGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewmodel.headerImagesVisible.getValue() ? View.VISIBLE : View.GONE
                viewmodelHeaderImagesVisibleViewVISIBLEViewGONE = ((viewmodelHeaderImagesVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Every view fed from uiState is written together, so a uiState change also refreshes
        // views whose values did not change.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentBody, viewmodelUiStateGetLatestTokensComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewmodelUiStateGetDescription);
            // Both description views get the same text; which one is showing is not bound here and
            // is handled through showMoreDescription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionOpen, viewmodelUiStateGetDescription);
            // The due date goes through a binding adapter shared with the event list screen, so
            // changes to how it is shown affect both.
            jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListBindingAdapterKt.loadDueToDate(this.dueDate, viewmodelUiStateGetDueAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftingTokensSum, viewmodelUiStateGetGiftingTokensSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.job, viewmodelUiStateGetJob);
            // Only the background of mboundView23 comes from uiState; its visibility is set
            // separately under the 0x34 mask further down.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView23, viewmodelUiStateGiftableRoundRedShapeNotGiftableBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewmodelUiStateGiftableGiveSupportGiftSupportGiftEnd);
            this.mboundView25.setVisibility(viewmodelUiStateGiftableViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewmodelUiStateDueAtViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewmodelUiStateGetOwnerName);
            // The owner image and the user icon use the same adapter and differ only in the
            // boolean third argument.
            jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsBindingAdapterKt.loadOwnerItemImage(this.ownerImgTokens, viewmodelUiStateGetOwnerImage, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supporterSum, viewmodelUiStateGetGiftingTokensUserCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelUiStateGetTitle);
            this.tokenCommentContainer.setVisibility(viewmodelUiStateLatestTokensCommentViewVISIBLEViewGONE);
            jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsBindingAdapterKt.loadOwnerItemImage(this.userIc, viewmodelUiStateGetImageUserIconFullPath, false);
        }
        // The dots and both arrow views always share one visibility value.
        if ((dirtyFlags & 0x32L) != 0) {
            this.dots.setVisibility(viewmodelHeaderImagesIndicatorVisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewmodelHeaderImagesIndicatorVisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewmodelHeaderImagesIndicatorVisibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate, which happens once in the constructor;
        // they need no refresh when the viewmodel changes because each click reads mViewmodel.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView11.setOnClickListener(mCallback77);
            this.mboundView19.setOnClickListener(mCallback80);
            this.mboundView23.setOnClickListener(mCallback81);
            this.mboundView4.setOnClickListener(mCallback75);
            this.mboundView5.setOnClickListener(mCallback76);
            this.seeLess.setOnClickListener(mCallback79);
            this.seeMore.setOnClickListener(mCallback78);
        }
        // Kept separate from the uiState block so a headerImagesVisible change touches only this
        // view.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView2.setVisibility(viewmodelHeaderImagesVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs after the uiState block in the same pass, so background and visibility of this
            // view never conflict.
            this.mboundView23.setVisibility(viewmodelGiftButtonVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Reads mViewmodel into a local once, so the null check and the call that follows use the same
     * object even if setViewmodel runs at the same time; with a null viewmodel every click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull4 = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull2 = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull5 = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull6 = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull3 = false;



        // An unknown sourceId matches no case and is ignored.
        switch(sourceId) {
            // Source id 1 comes from mboundView4, the previous-image arrow.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onChangePrevImageClicked();
                }
                break;
            }
            // Source id 2 comes from mboundView5, the next-image arrow.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull2 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull2) {




                    viewmodel.onChangeNextImageClicked();
                }
                break;
            }
            // Source id 3 comes from mboundView11; the share data is taken from the current
            // uiState value at click time.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull3 = (viewmodel) != (null);
                // viewmodel.uiState
                androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsUiState> viewmodelUiState = null;
                // viewmodel.uiState.getValue()
                jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsUiState viewmodelUiStateGetValue = null;
                // viewmodel.uiState.getValue() != null
                boolean viewmodelUiStateGetValueJavaLangObjectNull = false;



                // If uiState is missing or its value is null, the share click is dropped without
                // calling the viewmodel.
                if (viewmodelJavaLangObjectNull3) {




                        // read viewmodel.uiState
                        viewmodelUiState = viewmodel.getUiState();
                        if (viewmodelUiState != null) {
                            // read viewmodel.uiState.getValue()
                            viewmodelUiStateGetValue = viewmodelUiState.getValue();
                        }


                    // viewmodel.uiState.getValue() != null
                    viewmodelUiStateGetValueJavaLangObjectNull = (viewmodelUiStateGetValue) != (null);
                    if (viewmodelUiStateGetValueJavaLangObjectNull) {


                        // read viewmodel.uiState.getValue().getSnsShareData()
                        viewmodel.onShareClicked(viewmodelUiStateGetValue.getSnsShareData());
                    }
                }
                break;
            }
            // Source ids 4 and 5, seeMore and seeLess, both call showMoreDescription and differ
            // only in the true or false argument.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull4 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull4) {




                    viewmodel.showMoreDescription(true);
                }
                break;
            }
            // Source id 5 comes from seeLess and collapses the description.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull5 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull5) {




                    viewmodel.showMoreDescription(false);
                }
                break;
            }
            // Source id 6 comes from mboundView19.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull6 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull6) {




                    viewmodel.onGiftingSupporterClick();
                }
                break;
            }
            // Source id 7 comes from the gift button mboundView23; like the share click it needs a
            // non-null uiState value.
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                // viewmodel.uiState
                androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsUiState> viewmodelUiState = null;
                // viewmodel.uiState.getValue()
                jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsUiState viewmodelUiStateGetValue = null;
                // viewmodel.uiState != null
                boolean viewmodelUiStateJavaLangObjectNull = false;
                // viewmodel.uiState.getValue() != null
                boolean viewmodelUiStateGetValueJavaLangObjectNull = false;



                if (viewmodelJavaLangObjectNull1) {




                        // read viewmodel.uiState
                        viewmodelUiState = viewmodel.getUiState();
                        // viewmodel.uiState != null
                        viewmodelUiStateJavaLangObjectNull = (viewmodelUiState) != (null);
                        if (viewmodelUiStateJavaLangObjectNull) {


                            // read viewmodel.uiState.getValue()
                            viewmodelUiStateGetValue = viewmodelUiState.getValue();

                        }

                    // viewmodel.uiState.getValue() != null
                    viewmodelUiStateGetValueJavaLangObjectNull = (viewmodelUiStateGetValue) != (null);
                    if (viewmodelUiStateGetValueJavaLangObjectNull) {
                        // Passes the giftable flag as it is at click time, so the viewmodel can
                        // tell a send request from a tap on an ended event.
                        viewmodel.onGiftingSendClick(viewmodelUiStateGetValue.getGiftable());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
