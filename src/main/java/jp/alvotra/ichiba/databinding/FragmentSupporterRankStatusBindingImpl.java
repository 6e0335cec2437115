/*
 * Binds the supporter rank status screen's views to a SupporterRankStatus and a view model. A
 * rebind fills in the owner's job and name, the active score and a promotion conditions sentence,
 * and attaches two click listeners that forward to the view model. Each setter records which input
 * changed in a bit mask (0x1 status, 0x2 view model, 0x4 full refresh) and requests a rebind.
 * executeBindings takes and clears that mask under the object's lock and updates only the views
 * whose inputs changed. Click handling reads the current status and view model when the click
 * happens, and does nothing unless every value along the path is present.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.login.R;

/**
 * Implements the Listener interface so that its OnClickListener instances can call back into
 * _internalCallbackOnClick, each passing its own source id.
 */
public class FragmentSupporterRankStatusBindingImpl extends FragmentSupporterRankStatusBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array.
        // Slots 0 to 6 hold the views that do carry expressions, and slots 7 to 22 are listed
        // here, which makes 23 slots, matching the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.no_data_area, 7);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.user_name, 10);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.role_icon, 11);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.initial_supporter, 12);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.role_name, 13);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.score_label, 14);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.current_supporter_rank_info_area, 15);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.token_holdings_number, 16);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.continuity_days, 17);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.continuity_days_notice, 18);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.next_supporter_rank_conditions_area, 19);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.condition_token_holdings_number, 20);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.condition_left_days, 21);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.loading, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The id-less TextView in slot 5 shows the promotion conditions sentence, and its resources
     * also supply the format string for that sentence.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentSupporterRankStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 23-slot array, placing views found by
        // tag and views found through sViewsWithIds; a slot stays null when its view is absent
        // from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSupporterRankStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order exactly. The 0 is
        // the number of observed local fields, which is why onFieldChange has nothing to handle.
        // The included no-data area in slot 7 is wrapped in its own binding only when that view
        // exists, and is passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (jp.alvotra.ichiba.databinding.ContentNoDataAreaBinding) (bindings[7] != null ? jp.alvotra.ichiba.databinding.ContentNoDataAreaBinding.bind((android.view.View) bindings[7]) : null)
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.caverock.androidsvg.SVGImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the views that were located by tag, which are the views in slots 0 to
        // 6 that carry expressions.
        this.findOutPromotionConditions.setTag(null);
        this.job.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ownerName.setTag(null);
        this.score.setTag(null);
        this.supporterBenefit.setTag(null);
        // Lets this binding be looked up later from its root view.
        setRootTag(root);
        // listeners
        mCallback21 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        // mCallback21 carries source id 2 for the promotion conditions link, and mCallback20
        // carries id 1 for the supporter benefit view. Both listeners must exist before
        // invalidateAll, because the first rebind's 0x4 branch attaches them.
        mCallback20 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full refresh bit. That is enough because 0x4 passes both the 0x4
                // check and the 0x5 check in executeBindings, so both the listeners and the texts
                // are applied.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 26 are the same ids that setStatus and setViewmodel pass to
        // notifyPropertyChanged. Any other id is rejected, and returning false tells the caller
        // that the variable does not belong to this layout.
        if (19 == variableId) {
            setStatus((jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus Status) {
        // The field is stored before the flag is raised, so any rebind that sees the flag also
        // reads the new value.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatusViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 appears in neither mask checked by executeBindings, so setting only the view
            // model changes no view. Clicks still reach the new view model because they read
            // mViewmodel when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there are
        // never field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setter that runs during
            // this pass raises fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusOwnerName = null;
        // Reading mStatus and mViewmodel once gives this pass a single, consistent snapshot even
        // if a setter replaces them while it runs.
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus status = mStatus;
        int statusFollowingDisplayActiveScore = 0;
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatusViewModel viewmodel = mViewmodel;
        java.lang.String conditionNextRankName = null;
        java.lang.String statusOwnerJob = null;
        java.lang.String statusFollowingDisplayActiveScoreToString = null;
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus.CommunityOwner status_CommunityOwner = null;
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus.FollowingInfo statusFollowing = null;
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus.UserSupporterRank statusUserSupporterRank = null;
        java.lang.String promotionConditionsText = null;
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus.UserSupporterRank.NextSupporterRank statusUserSupporterRankNextSupporterRank = null;

        // 0x5 combines status (0x1) with full refresh (0x4). For example, after setStatus the mask
        // is 0x1: 0x1 & 0x5 = 1, so the texts are recomputed, while 0x1 & 0x4 = 0, so the
        // listeners are not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
                // Every link in the chain is null-checked. A missing status, owner, rank or
                // following info leaves its value at the default, which is null for strings and 0
                // for the score.
                if (status != null) {
                    // read status.userSupporterRank
                    statusUserSupporterRank = status.getUserSupporterRank();
                    // read status.owner
                    status_CommunityOwner = status.getOwner();
                    // read status.followingInfo
                    statusFollowing = status.getFollowingInfo();
                }
                if (statusUserSupporterRank != null) {
                    // read status.userSupporterRank.nextSupporterRank
                    statusUserSupporterRankNextSupporterRank = statusUserSupporterRank.getNextSupporterRank();
                }
                if (status_CommunityOwner != null) {
                    // read status.owner.job
                    statusOwnerJob = status_CommunityOwner.getJob();
                    // read status.owner.name
                    statusOwnerName = status_CommunityOwner.getName();
                }
                // Without following info the score stays 0, so Integer.toString below makes the
                // score view show "0" rather than empty text.
                if (statusFollowing != null) {
                    // read status.followingInfo.displayActiveScore
                    statusFollowingDisplayActiveScore = statusFollowing.getDisplayActiveScore();
                }
                // The next rank's name may still be null here. It becomes the format argument for
                // the promotion_conditions_any string shown in mboundView5.
                if (statusUserSupporterRankNextSupporterRank != null) {
                    // read status.userSupporterRank.nextSupporterRank.name
                    conditionNextRankName = statusUserSupporterRankNextSupporterRank.getName();
                }

                // read Integer.toString(status.followingInfo.displayActiveScore)
                statusFollowingDisplayActiveScoreToString = java.lang.Integer.toString(statusFollowingDisplayActiveScore);
                // read @string/promotion_conditions_any
                promotionConditionsText = mboundView5.getResources().getString(jp.alvotra.ichiba.R.string.promotion_conditions_any, conditionNextRankName);
        }
        // Listeners are attached only on a full refresh. Because they look up status and view
        // model at click time, they do not need to be attached again when those values change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.findOutPromotionConditions.setOnClickListener(mCallback21);
            this.supporterBenefit.setOnClickListener(mCallback20);
        }
        // Any status change or full refresh rewrites all four texts together, using the values
        // computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.job, statusOwnerJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, promotionConditionsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, statusOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, statusFollowingDisplayActiveScoreToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // status != null
        boolean statusJavaLangObjectNull = false;
        // viewmodel
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatusViewModel viewmodel = mViewmodel;
        // status.owner
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus.CommunityOwner statusOwner = null;
        // status
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus status = mStatus;
        // status.userSupporterRank
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus.UserSupporterRank statusUserSupporterRank = null;
        // status.userSupporterRank.supporterRank
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus.UserSupporterRank.SupporterRank statusUserSupporterRankSupporterRank = null;
        // status.userSupporterRank.supporterRank.communitySupporterRankId
        java.lang.String statusUserSupporterRankSupporterRankCommunitySupporterRankId = null;

        // The benefit view passes the user's current community supporter rank id to
        // toSupporterBenefit. It needs the view model, status, userSupporterRank and
        // supporterRank; if any of these is null, the click is ignored. The rank id itself is
        // passed on without a null check.
        if(sourceId == 1) {
            statusJavaLangObjectNull = (status) != (null);
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull&&statusJavaLangObjectNull) {
                // read status.userSupporterRank
                statusUserSupporterRank = status.getUserSupporterRank();
                if (statusUserSupporterRank != null) {
                    // read status.userSupporterRank.supporterRank
                    statusUserSupporterRankSupporterRank = statusUserSupporterRank.getSupporterRank();
                    if (statusUserSupporterRankSupporterRank != null) {
                        viewmodel.toSupporterBenefit(statusUserSupporterRankSupporterRank.getCommunitySupporterRankId());
                    }
                }
            }
        }
        else if(sourceId == 2) {
            // The promotion link follows the same checks, then also requires the community owner,
            // and passes the rank id together with the owner's name to toSupporterPromotion. If
            // there is no owner, the click does nothing.
            statusJavaLangObjectNull = (status) != (null);
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull&&statusJavaLangObjectNull) {
                // read status.userSupporterRank
                statusUserSupporterRank = status.getUserSupporterRank();
                if (statusUserSupporterRank != null) {
                    // read status.userSupporterRank.supporterRank
                    statusUserSupporterRankSupporterRank = statusUserSupporterRank.getSupporterRank();
                    if (statusUserSupporterRankSupporterRank != null) {
                        // read status.userSupporterRank.supporterRank.communitySupporterRankId
                        statusUserSupporterRankSupporterRankCommunitySupporterRankId = statusUserSupporterRankSupporterRank.getCommunitySupporterRankId();
                        // read status.owner
                        statusOwner = status.getOwner();
                        if (statusOwner != null) {
                            viewmodel.toSupporterPromotion(statusUserSupporterRankSupporterRankCommunitySupporterRankId ,statusOwner.getName());
                        }
                    }
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
