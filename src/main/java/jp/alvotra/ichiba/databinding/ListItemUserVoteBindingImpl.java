/*
 * Fills the user-vote row from a UserVote: image, owner name, description, participant count and
 * status text. It shows the end area only for a finished vote and passes row clicks to the
 * listener along with the current vote. Setters OR their own bit into mDirtyFlags (listener 0x1,
 * vote 0x2), and invalidateAll sets 0x4; each of them requests a rebind. executeBindings takes and
 * clears the mask. It refreshes the vote views on 0x2 or 0x4 and attaches the click callback only
 * on 0x4. A click reads the listener and vote fields at that moment, so replacing the listener
 * needs no rebind.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.generated.callback.OnClickListener;

public class ListItemUserVoteBindingImpl extends ListItemUserVoteBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 12 hold views found by id that carry no binding expression.
    sViewsWithIds.put(R.id.image_area, 7);
    sViewsWithIds.put(R.id.label_area, 8);
    sViewsWithIds.put(R.id.labelImage, 9);
    sViewsWithIds.put(R.id.label, 10);
    sViewsWithIds.put(R.id.participant_image, 11);
    sViewsWithIds.put(R.id.ic_name, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The only click callback, built once with source id 1; it routes row clicks back into
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback141;

  private long mDirtyFlags = -1L;

  public ListItemUserVoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: indexes 0 to 6 are views marked for binding, and 7 to 12 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ListItemUserVoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the slot mapBindings fills for that view; for example, image is slot 1
    // and name is slot 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[5]
        );
    // Clears binding markers only on the views marked for binding; the id-mapped views in slots 7
    // to 12 are left alone.
    this.description.setTag(null);
    this.endArea.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.participant.setTag(null);
    this.remaingTime.setTag(null);
    setRootTag(root);
    // listeners
    mCallback141 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that attaches the click callback, so the row is wired on the first
        // pass and after each later invalidateAll.
        mDirtyFlags = 0x4L;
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
    // Id 3 goes to setClickListener and id 23 to setUserVote; any other id returns false.
    if (3 == variableId) {
      setClickListener((jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVoteListener) variable);
    }
    else if (23 == variableId) {
      setUserVote((jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVote) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVoteListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // No branch in executeBindings tests bit 0x1, so a listener-only change updates no views;
      // clicks still use the new listener because they read the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setUserVote(@Nullable jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVote UserVote) {
    this.mUserVote = UserVote;
    synchronized(this) {
      // The vote bit 0x2 falls inside the 0x6 mask, so the next pass rewrites every vote-driven
      // view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during the pass schedules another
      // pass and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVoteListener clickListener = mClickListener;
    jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVote userVote = mUserVote;
    int endAreaAndroidVisibilityUserVoteIsFinishedViewandroid0View8 = 0;
    java.lang.String userVoteImagePromo = null;
    java.lang.Integer userVoteVotedUserCount = null;
    java.lang.String userVoteDescription = null;
    java.lang.String userVoteRemainingTime = null;
    java.lang.String userVoteOwnerName = null;
    java.lang.String userVoteStatus = null;
    java.lang.Boolean userVoteIsFinished = null;

    // 0x6 is the vote bit 0x2 combined with the invalidate bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null vote leaves every local null, so the texts, the image source and the count are
        // cleared or passed as null below.
        if (userVote != null) {
          // read userVote.imagePromo
          userVoteImagePromo = userVote.getImagePromo();
          // read userVote.votedUserCount
          userVoteVotedUserCount = userVote.getVotedUserCount();
          // read userVote.description
          userVoteDescription = userVote.getDescription();
          // read userVote.remainingTime
          userVoteRemainingTime = userVote.getRemainingTime();
          // read userVote.ownerName
          userVoteOwnerName = userVote.getOwnerName();
          // read userVote.status
          userVoteStatus = userVote.getStatus();
          // read userVote.isFinished
          userVoteIsFinished = userVote.isFinished();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(userVote.isFinished)
        boolean userVoteIsFinishedAndroidxDatabindingViewDataBindingSafeUnboxUserVoteIsFinished = androidx.databinding.ViewDataBinding.safeUnbox(userVoteIsFinished);
        // read androidx.databinding.ViewDataBinding.safeUnbox(userVote.isFinished) ? View.VISIBLE : View.GONE
        endAreaAndroidVisibilityUserVoteIsFinishedViewandroid0View8 = (androidx.databinding.ViewDataBinding.safeUnbox(userVoteIsFinished)) ? android.view.View.VISIBLE : android.view.View.GONE;
        if((dirtyFlags & 0x6L) != 0) {
          if(userVoteIsFinishedAndroidxDatabindingViewDataBindingSafeUnboxUserVoteIsFinished) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, userVoteDescription);
      this.endArea.setVisibility(endAreaAndroidVisibilityUserVoteIsFinishedViewandroid0View8);
      // Passes the promo image string, or null for a null vote, to the shared image adapter with
      // fixed arguments 0, false and false.
      jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt.loadPhotoWithGlideHelper(this.image, userVoteImagePromo, 0, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userVoteOwnerName);
      // The participant text comes from the vote count through a shared adapter, which receives
      // null when there is no vote.
      jp.alvotra.ichiba.common.bindingadapter.VoteBindingAdapterKt.votedUserCount(this.participant, userVoteVotedUserCount);
      // The remaining-time view's text is built from the status and remaining time together, so a
      // change to either one rewrites it.
      jp.alvotra.ichiba.common.bindingadapter.VoteBindingAdapterKt.voteStatusText(this.remaingTime, userVoteStatus, userVoteRemainingTime);
    }
    // Tests only 0x4, so the callback is attached on full invalidation and not on setter-driven
    // passes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback141);
    }
  }

  /**
   * sourceId is not checked because one callback, id 1, exists. The listener and vote are read at
   * click time, and the vote is forwarded even when it is null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // clickListener
    jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVoteListener clickListener = mClickListener;
    // userVote
    jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVote userVote = mUserVote;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {




        clickListener.onClick(userVote);
    }
  }
}
