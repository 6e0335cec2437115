/*
 * Binds one activity-report row from a ReportData item and an ActivityReportViewModel. Each
 * setter, or setVariable, stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits and updates only the views whose inputs
 * changed. Filtering of the report or of its user decides whether the user icon and the photo
 * appear, and the view model's onProgress LiveData, watched as local field 0, toggles whether the
 * like image is clickable. Six click callbacks created once in the constructor send taps to
 * _internalCallbackOnClick, which reads the current report and view model at click time and
 * forwards to the view model.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Acts as the listener for its own generated OnClickListener instances; each instance carries a
 * source id that comes back as the first argument of _internalCallbackOnClick.
 */
public class ListItemReportBindingImpl extends ListItemReportBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes is null because no included layouts are mapped; the one entry here makes
        // mapBindings fill slot 16 by finding the post_edit_delete_arrow id rather than by a
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_edit_delete_arrow, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 17-slot array, indexes 0 to 16, of the layout's views, which the
        // private constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single slot later used for the view model's
        // onProgress LiveData; slot 0 (the root) and slot 5 (the date text) are kept by this class
        // rather than passed to the superclass.
        super(bindingComponent, root, 1
            , (jp.alvotra.ichiba.common.view.LinkHandledTextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tag of each view located by a layout tag now that mapping is done; the view
        // found through sViewsWithIds is not in this list.
        this.body.setTag(null);
        this.commentImage.setTag(null);
        this.commentText.setTag(null);
        this.icon.setTag(null);
        this.iconFrame.setTag(null);
        this.likeCount.setTag(null);
        this.likeImage.setTag(null);
        this.links.setTag(null);
        this.managerMark.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.share.setTag(null);
        this.tokenGiftCount.setTag(null);
        this.tokenGiftIcon.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback21 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 5);
        // Source ids pair with views in executeBindings: 1 root layout, 2 icon, 3 photo, 4 comment
        // image, 5 token gift icon, 6 share.
        mCallback17 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback18 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 6);
        mCallback14 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        mCallback15 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 3);
        mCallback16 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value with the full-rebind bit, so the first pass sets
        // every view and attaches the listeners, which are only attached on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit: each top-level mask tested in executeBindings
                // (0x12, 0x19, 0x1a and 0x10) contains it, so this single bit refreshes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the next executeBindings copies and
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 goes to the report item, 15 to the preview list and 26 to the view model; any other
        // id returns false, and an object of the wrong type fails at the cast with
        // ClassCastException.
        if (18 == variableId) {
            setReportItem((jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.ReportData) variable);
        }
        else if (15 == variableId) {
            setPreviewList((java.util.List<jp.alvotra.ichiba.common.entity.PreviewData>) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportItem(@Nullable jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.ReportData ReportItem) {
        this.mReportItem = ReportItem;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x12 and 0x1a, so a new report reruns every report-driven
            // binding and the token gift visibility, but not the like image's clickable state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPreviewList(@Nullable java.util.List<jp.alvotra.ichiba.common.entity.PreviewData> PreviewList) {
        // Only stores the list: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mPreviewList, so this call alone changes no view.
        this.mPreviewList = PreviewList;
    }
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x19 and 0x1a, so a new view model re-registers onProgress
            // and reruns token gift visibility while the report bindings stay untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the onProgress LiveData registered during executeBindings; any other
        // local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOnProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOnProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelOnProgress, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 dirties the binding; every other fieldId returns false, so no rebind
            // follows.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 sits only in mask 0x19, so an onProgress change recomputes
                        // nothing but the like image's clickable state.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits in mDirtyFlags are 0x1 for the onProgress value, 0x2 for the report, 0x8 for the view
     * model and 0x10 for a full rebind; bits from 0x20 up are set only on the local copy, to
     * record which branch a condition took so that later steps read just the fields they need.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setter that runs during this pass sets
            // its bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportItemImageUrl = null;
        boolean reportItemIsFilteredUser = false;
        java.lang.Integer reportItemRoleId = null;
        java.lang.String reportItemUserId = null;
        java.lang.String reportItemUserName = null;
        int reportItemLikeCount = 0;
        int reportItemReplyCount = 0;
        java.lang.String reportItemTotalGiftedToken = null;
        boolean reportItemIsFiltered = false;
        java.lang.String stringValueOfReportItemLikeCount = null;
        java.lang.String reportItemCreatedAt = null;
        java.lang.String stringValueOfReportItemReplyCount = null;
        java.util.List<java.lang.String> reportItemPreviewUrls = null;
        boolean reportItemIsLike = false;
        java.lang.String reportItemBody = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelOnProgress = null;
        jp.alvotra.ichiba.common.view.UserInfoData userInfo = null;
        java.lang.String userInfoId = null;
        // Reading both fields once into locals keeps the whole pass on one report and one view
        // model even if a setter replaces them midway.
        jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.ReportData reportItem = mReportItem;
        boolean reportItemUserIdNotUserInfoId = false;
        boolean reportItemIsFilteredInverse = false;
        boolean reportItemIsFilteredUserInverse = false;
        boolean reportItemShowUser = false;
        boolean viewmodelOnProgressInverse = false;
        jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel viewmodel = mViewmodel;
        java.lang.String reportItemUserIconFullPath = null;
        java.lang.String reportItemUserIcon = null;
        boolean reportItemImageUrlJavaLangObjectNull = false;
        boolean reportItemShowPhoto = false;
        int reportItemShowPhotoViewVISIBLEViewGONE = 0;

        // With a null report, strings become null, counts 0 and flags false, so both count texts
        // become "0" and the report counts as unfiltered; CommonHelper.userInfo is read only here,
        // so a change to it alone triggers no rebind.
        if ((dirtyFlags & 0x12L) != 0) {

                // read CommonHelper.userInfo
                userInfo = jp.alvotra.ichiba.common.helper.CommonHelper.userInfo;
                // read CommonHelper.userInfo?.id
                userInfoId = (userInfo) != null ? userInfo.getId() : null;
                // read reportItemImageUrl
                reportItemImageUrl = (reportItem) != null ? reportItem.getImageUrl() : null;
                // read reportItemRoleId
                reportItemRoleId = (reportItem) != null ? reportItem.getRoleId() : null;
                // read reportItemIsFilteredUser
                reportItemIsFilteredUser = (reportItem) != null ? reportItem.isFilteredUser() : false;
                // read reportItemUserName
                reportItemUserName = (reportItem) != null ? reportItem.getUserName() : null;
                // read reportItemLikeCount
                reportItemLikeCount = (reportItem) != null ? reportItem.getLikeCount() : 0;
                // read reportItemCreatedAt
                reportItemCreatedAt = (reportItem) != null ? reportItem.getCreatedAt() : null;
                // read reportItemReplyCount
                reportItemReplyCount = (reportItem) != null ? reportItem.getReplyCount() : 0;
                // read reportItemIsLike
                reportItemIsLike = (reportItem) != null ? reportItem.isLike() : false;
                // read reportItemTotalGiftedToken
                reportItemTotalGiftedToken = (reportItem) != null ? reportItem.getTotalGiftedToken() : null;
                // read reportItemPreviewUrls
                reportItemPreviewUrls = (reportItem) != null ? reportItem.getPreviewUrls() : null;
                // read reportItemIsFiltered
                reportItemIsFiltered = (reportItem) != null ? reportItem.isFiltered() : false;
                // read reportItemBody
                reportItemBody = (reportItem) != null ? reportItem.getBody() : null;
                // read reportItemUserId
                reportItemUserId = (reportItem) != null ? reportItem.getUserId() : null;


            // read Integer.toString(reportItemLikeCount)
            stringValueOfReportItemLikeCount = java.lang.Integer.toString(reportItemLikeCount);
            // read Integer.toString(reportItemReplyCount)
            stringValueOfReportItemReplyCount = java.lang.Integer.toString(reportItemReplyCount);
            // read !reportItemIsFiltered
            reportItemIsFilteredInverse = !reportItemIsFiltered;
            // read reportItem.userId != CommonHelper.userInfo?.id
            reportItemUserIdNotUserInfoId = !java.util.Objects.equals(reportItemUserId, userInfoId);
            // 0x400 marks an unfiltered report, and only then is the user-filter flag inverted;
            // 0x200 marks a filtered one.
            if((dirtyFlags & 0x12L) != 0) {
                if(reportItemIsFilteredInverse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Runs on an onProgress change, a new view model or a full rebind; the current LiveData,
        // or null, is registered as local field 0 so its later changes reach onFieldChange.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewmodel.onProgress
                viewmodelOnProgress = (viewmodel) != null ? viewmodel.getOnProgress() : null;
                updateLiveDataRegistration(0, viewmodelOnProgress);


                // read !viewmodel.onProgress.getValue()
                viewmodelOnProgressInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOnProgress != null ? viewmodelOnProgress.getValue() : null);
        }
        // When the report is filtered this stays false, and the showUser step never reads it in
        // that case anyway.
        if ((dirtyFlags & 0x400L) != 0) {
                // read !reportItem.isFilteredUser()
                reportItemIsFilteredUserInverse = !reportItemIsFilteredUser;
        }
        // showUser is true only when neither the report nor its user is filtered: isFiltered false
        // with isFilteredUser false gives true, while isFiltered true gives false without checking
        // the user flag.
        if ((dirtyFlags & 0x12L) != 0) {
                // read !reportItem.isFiltered() && !reportItem.isFilteredUser()
                reportItemShowUser = reportItemIsFilteredInverse ? reportItemIsFilteredUserInverse : false;
            if((dirtyFlags & 0x12L) != 0) {
                if(reportItemShowUser) {
                        // 0x40 requests the user icon path and 0x1000 the image null check; 0x20
                        // and 0x800 mark the skipped branch.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Evaluated only for a shown user, so a filtered report keeps this false and the photo
        // hides whatever its URL.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read reportItem.imageUrl != null
                reportItemImageUrlJavaLangObjectNull = (reportItemImageUrl) != (null);
        }
        // The icon path is read only when showUser picked it, so filtered rows never call
        // getUserIconFullPath.
        if ((dirtyFlags & 0x40L) != 0) {
                // read reportItem.userIconFullPath
                reportItemUserIconFullPath = (reportItem) != null ? reportItem.getUserIconFullPath() : null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // user icon, or the default icon when the report or its user is filtered
                reportItemUserIcon = reportItemShowUser ? reportItemUserIconFullPath : "@mipmap/ic_default_user_circle";
                // photo is shown only for an unfiltered report that has an image
                reportItemShowPhoto = reportItemShowUser ? reportItemImageUrlJavaLangObjectNull : false;
            if((dirtyFlags & 0x12L) != 0) {
                if(reportItemShowPhoto) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // An unfiltered report with a non-null image URL gives VISIBLE; a null URL or
                // either filter flag gives GONE.
                reportItemShowPhotoViewVISIBLEViewGONE = reportItemShowPhoto ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Body, name and previews receive both filter flags directly rather than the derived
        // showUser value.
        if ((dirtyFlags & 0x12L) != 0) {

            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setBodyOnFilterState(this.body, reportItemBody, reportItemIsFiltered, reportItemIsFilteredUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, stringValueOfReportItemReplyCount);
            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.loadIconWithGlide(this.icon, reportItemUserIcon);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.addAlvotraBackgroundOnOwner(this.iconFrame, reportItemRoleId);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.textColorWithLikeStatus(this.likeCount, reportItemIsLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, stringValueOfReportItemLikeCount);
            // The flag is true when the report's user id differs from the id in
            // CommonHelper.userInfo; two null ids count as equal and give false.
            jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt.setHapticTouchListener(this.likeImage, reportItemUserIdNotUserInfoId);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.srcWithLikeStatus(this.likeImage, reportItemIsLike);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.addPreview(this.links, reportItemPreviewUrls, true, reportItemIsFiltered, reportItemIsFilteredUser);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.visibilityOnScope(this.managerMark, reportItemRoleId);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.formatToOriginalDate(this.dateText, reportItemCreatedAt);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setNameOnFilterState(this.name, reportItemUserName, reportItemIsFiltered, reportItemIsFilteredUser);
            // The photo URL is still handed to the loader when the next line sets the view to
            // GONE.
            jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt.loadPhotoWithGlide(this.photo, reportItemImageUrl);
            this.photo.setVisibility(reportItemShowPhotoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tokenGiftCount, reportItemTotalGiftedToken);
        }
        // Listeners attach only on a full rebind; they read mReportItem and mViewmodel at click
        // time, so a new report needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.commentImage.setOnClickListener(mCallback16);
            this.icon.setOnClickListener(mCallback14);
            this.rootLayout.setOnClickListener(mCallback17);
            this.photo.setOnClickListener(mCallback15);
            this.share.setOnClickListener(mCallback18);
            this.tokenGiftIcon.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null LiveData or a null value into false, so the like image stays
            // clickable until onProgress holds true, which gives setClickable(false).
            this.likeImage.setClickable(viewmodelOnProgressInverse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Mask 0x1a covers a change of either the report or the view model, since both count
            // and icon visibility take both.
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setVisibilityOnTokenGift(this.tokenGiftCount, reportItem, viewmodel);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setVisibilityOnTokenGift(this.tokenGiftIcon, reportItem, viewmodel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reportItem
        jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.ReportData reportItem = mReportItem;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // reportItem != null
        boolean reportItemJavaLangObjectNull = false;
        // viewmodel
        jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel viewmodel = mViewmodel;

        // A null view model makes every click a no-op; the report passed on may still be null.
        switch(sourceId) {
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onTokenClick(reportItem)
                    viewmodel.onTokenClick(reportItem);
                }
                break;
            }
            // Root layout tap; it reaches the same handler as the comment image, source id 4.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onCommentClick(reportItem)
                    viewmodel.onCommentClick(reportItem);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onShareClick(reportItem)
                    viewmodel.onShareClick(reportItem);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onClickIcon(reportItem)
                    viewmodel.onClickIcon(reportItem);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // reportItem != null
                reportItemJavaLangObjectNull = (reportItem) != (null);
                // The photo tap needs both a view model and a report, and passes only the image
                // URL, which can itself be null.
                if (viewmodelJavaLangObjectNull) {
                    if (reportItemJavaLangObjectNull) {
                        // reportItem.imageUrl
                        java.lang.String reportItemImageUrl = reportItem.getImageUrl();
                        // viewmodel.onPhotoClick(reportItem.imageUrl)
                        viewmodel.onPhotoClick(reportItemImageUrl);
                    }
                }
                break;
            }
            // Comment image tap.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onCommentClick(reportItem)
                    viewmodel.onCommentClick(reportItem);
                }
                break;
            }
        }
    }
}
