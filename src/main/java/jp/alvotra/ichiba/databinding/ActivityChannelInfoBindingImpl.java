/*
 * Binds the channel info screen's views to a FeedTalkRoomData and a ChannelInfoViewModel. Setters
 * and LiveData observers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. The room data
 * drives the texts, the role icons and one visibility. Three view-model LiveData values drive two
 * visibilities and the notification switch, which also writes its state back through an inverse
 * listener. Clicks on five views return through _internalCallbackOnClick with a source id and are
 * forwarded to the view model when one is set.
 */
package jp.alvotra.ichiba.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt;
import jp.alvotra.ichiba.generated.callback.OnClickListener;
import jp.alvotra.ichiba.presentation.channel.info.ChannelInfoViewModel;
import jp.alvotra.ichiba.presentation.channel.info.FeedTalkRoomData;
import jp.alvotra.ichiba.presentation.talk.bindingadapter.FeedTalkRoomInfoBindingAdapterKt;

/**
 * Implements OnClickListener.Listener so that the five click wrappers created in the constructor
 * call back into _internalCallbackOnClick.
 */
public class ActivityChannelInfoBindingImpl extends ActivityChannelInfoBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that have no binding expressions to slots 17–31 of the bindings array, so
   * mapBindings can place them. The container id is taken from the Material Components R class.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 17);
    sViewsWithIds.put(R.id.room_info, 18);
    sViewsWithIds.put(R.id.channel_area, 19);
    sViewsWithIds.put(com.google.android.material.R.id.container, 20);
    sViewsWithIds.put(R.id.channel_icon, 21);
    sViewsWithIds.put(R.id.indicator, 22);
    sViewsWithIds.put(R.id.role_area, 23);
    sViewsWithIds.put(R.id.text_viewable, 24);
    sViewsWithIds.put(R.id.text_is_post, 25);
    sViewsWithIds.put(R.id.text_is_reply, 26);
    sViewsWithIds.put(R.id.viewable_frame, 27);
    sViewsWithIds.put(R.id.post_frame, 28);
    sViewsWithIds.put(R.id.reply_frame, 29);
    sViewsWithIds.put(R.id.header_community, 30);
    sViewsWithIds.put(R.id.owner_name, 31);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Two-way bound: its checked state follows isPushEnabled and flows back through
   * mboundView10androidCheckedAttrChanged.
   */
  @NonNull
  private final SwitchCompat mboundView10;
  @NonNull
  private final FrameLayout mboundView11;
  @NonNull
  private final TextView mboundView12;
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final FrameLayout mboundView14;
  @NonNull
  private final ImageView mboundView15;
  @NonNull
  private final FrameLayout mboundView16;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final FrameLayout mboundView9;
  /**
   * Each wrapper's source id is its name's number minus 8. For example, mCallback9 uses id 1 and
   * mCallback13 uses id 5.
   */
  @NonNull
  private final View.OnClickListener mCallback11;
  @NonNull
  private final View.OnClickListener mCallback12;
  @NonNull
  private final View.OnClickListener mCallback9;
  @NonNull
  private final View.OnClickListener mCallback13;
  @NonNull
  private final View.OnClickListener mCallback10;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewmodel.isPushEnabled().getValue(): writes the switch state back
      boolean checked = mboundView10.isChecked();
      // The view model is read when the event fires; if it or its LiveData is null, the switch
      // change is dropped. setValue notifies the observer in slot 2, which schedules a rebind that
      // calls setChecked with the same value. The adapter leaves a switch alone when its state
      // already matches, so no loop follows.
      ChannelInfoViewModel viewmodel = mViewmodel;
      if (viewmodel != null) {
        MutableLiveData<Boolean> viewmodelPushEnabled = viewmodel.isPushEnabled();
        if (viewmodelPushEnabled != null) {
          viewmodelPushEnabled.setValue(checked);
        }
      }
    }
  };
  /**
   * Bits: 0x1 referralVisible changed, 0x2 channelEditDeleteVisible changed, 0x4 isPushEnabled
   * changed, 0x8 data set, 0x10 view model set, 0x20 full invalidation. The starting value -1 has
   * all bits set, so hasPendingBindings is true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityChannelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 is the size of the bindings array. Slots 0–16 hold views that carry binding expressions,
    // and slots 17–31 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivityChannelInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed fields: the LiveData slots 0–2 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[19]
        , (ImageView) bindings[21]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[1]
        , (TextView) bindings[30]
        , (View) bindings[22]
        , (FrameLayout) bindings[31]
        , (View) bindings[28]
        , (ImageView) bindings[4]
        , (View) bindings[29]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[18]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[24]
        , (Toolbar) bindings[17]
        , (View) bindings[27]
        , (ImageView) bindings[3]
        );
    // The tags that mapBindings used to locate these views are cleared, because the views are now
    // held directly in fields.
    this.channelName.setTag(null);
    this.header.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (androidx.appcompat.widget.SwitchCompat) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.FrameLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.FrameLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.ImageView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.FrameLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.FrameLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.postIcon.setTag(null);
    this.replyIcon.setTag(null);
    this.viewableIcon.setTag(null);
    // Links the root view to this binding so that later lookups on the same view return this
    // instance.
    setRootTag(root);
    // listeners
    mCallback11 = new OnClickListener(this, 3);
    mCallback12 = new OnClickListener(this, 4);
    mCallback9 = new OnClickListener(this, 1);
    mCallback13 = new OnClickListener(this, 5);
    mCallback10 = new OnClickListener(this, 2);
    // Runs last, after every view field and listener exists, so the first executeBindings sees a
    // complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, replacing pending bits. 0x20 falls inside every mask tested in
      // executeBindings (0x28, 0x31, 0x32, 0x34, 0x20), so all views refresh and listeners are
      // attached.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock because setters and LiveData callbacks write the flags from the same
      // monitor.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 routes to setData and id 26 to setViewmodel. Any other id returns false and changes
    // nothing. A value of the wrong type fails at the cast with ClassCastException; null passes.
    if (4 == variableId) {
      setData((jp.alvotra.ichiba.presentation.channel.info.FeedTalkRoomData) variable);
    } else if (26 == variableId) {
      setViewmodel((jp.alvotra.ichiba.presentation.channel.info.ChannelInfoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable FeedTalkRoomData Data) {
    // The field is written before the flag. The rebind is deferred, so executeBindings reads
    // whatever value is latest when it runs.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Tells property listeners on this binding that the data variable changed; the view update
    // itself waits for the scheduled rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewmodel(@Nullable ChannelInfoViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x10 lies inside masks 0x31, 0x32 and 0x34, so all three LiveData values are re-read and
      // re-registered from the new view model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 referral, 1 edit/delete, 2
    // push. An unknown slot returns false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelReferralVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelChannelEditDeleteVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewmodelIsPushEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelReferralVisible(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
    // Only fieldId 0 sets a bit. Returning true lets the base class schedule a rebind, while other
    // field ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelChannelEditDeleteVisible(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelIsPushEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MutableLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared together under the lock. A change that arrives while views
    // are updating sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer dataChannelType = null;
    java.lang.String dataChannelName = null;
    java.lang.String dataOwnerIconFullPath = null;
    java.lang.String dataOwnerName = null;
    java.lang.String headerText = null;
    java.lang.String editDeleteText = null;
    int dataChannelTypeInteger1ViewGONEViewVISIBLE = 0;
    int viewmodelReferralVisibleViewmodelGetValueViewVISIBLEViewGONE = 0;
    int channelEditDeleteVisibleViewVISIBLEViewGONE = 0;
    boolean viewmodelIsPushEnabled = false;
    LiveData<Boolean> viewmodelReferralVisible = null;
    LiveData<Boolean> viewmodelChannelEditDeleteVisible = null;
    MutableLiveData<Boolean> viewmodelIsPushEnabled1 = null;
    FeedTalkRoomData data = mData;
    ChannelInfoViewModel viewmodel = mViewmodel;

    // 0x28 means data was set or everything was invalidated. With null data all four reads stay
    // null.
    if ((dirtyFlags & 0x28L) != 0) {
      if (data != null) {
        // read data.channelType
        dataChannelType = data.getChannelType();
        // read data.channelName
        dataChannelName = data.getChannelName();
        // read data.ownerIconFullPath
        dataOwnerIconFullPath = data.getOwnerIconFullPath();
        // read data.ownerName
        dataOwnerName = data.getOwnerName();
      }

      // safeUnbox turns a null channel type into 0, so missing data takes the talk-room branch.
      // Type 1 hides mboundView9 and uses the feed suffix. Type 0 shows it with the talk-room
      // suffix. Type 2 shows it with the feed suffix.
      int channelType = ViewDataBinding.safeUnbox(dataChannelType);
      boolean channelTypeIsOne = channelType == 1;
      boolean channelTypeIsZero = channelType == 0;
      if (channelTypeIsOne) {
        dirtyFlags |= 0x8000L;
      } else {
        dirtyFlags |= 0x4000L;
      }
      if (channelTypeIsZero) {
        dirtyFlags |= 0x800L;
        dirtyFlags |= 0x2000L;
      } else {
        dirtyFlags |= 0x400L;
        dirtyFlags |= 0x1000L;
      }

      dataChannelTypeInteger1ViewGONEViewVISIBLE = channelTypeIsOne ? View.GONE : View.VISIBLE;

      // channel type 0 is a talk room, anything else a feed
      Resources headerResources = header.getResources();
      // The header and the edit/delete label share the same suffix choice, and each format string
      // receives the chosen suffix as its argument.
      headerText = String.format(headerResources.getString(R.string.feed_talk_room_info),
          headerResources.getString(channelTypeIsZero
              ? R.string.feed_talk_room_suffix_talk_room : R.string.feed_talk_room_suffix_feed));
      Resources mboundView12Resources = mboundView12.getResources();
      editDeleteText = String.format(mboundView12Resources.getString(R.string.feed_talk_room_edit_delete),
          mboundView12Resources.getString(channelTypeIsZero
              ? R.string.feed_talk_room_suffix_talk_room : R.string.feed_talk_room_suffix_feed));
    }
    // 0x31 covers a referral change, a new view model or full invalidation. A null view model
    // leaves the LiveData null, so the observer is dropped, the value unboxes to false and the
    // view becomes GONE.
    if ((dirtyFlags & 0x31L) != 0) {
      if (viewmodel != null) {
        // read viewmodel.referralVisible
        viewmodelReferralVisible = viewmodel.getReferralVisible();
      }
      // Registration happens before the value is read, so later changes reach
      // onChangeViewmodelReferralVisible. A different LiveData object replaces the previous
      // observer in slot 0.
      updateLiveDataRegistration(0, viewmodelReferralVisible);

      // read viewmodel.referralVisible.getValue()
      boolean referralVisible = ViewDataBinding.safeUnbox(
          viewmodelReferralVisible != null ? viewmodelReferralVisible.getValue() : null);
      if (referralVisible) {
        dirtyFlags |= 0x80L;
      } else {
        dirtyFlags |= 0x40L;
      }
      viewmodelReferralVisibleViewmodelGetValueViewVISIBLEViewGONE = referralVisible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x32L) != 0) {
      if (viewmodel != null) {
        // read viewmodel.channelEditDeleteVisible
        viewmodelChannelEditDeleteVisible = viewmodel.getChannelEditDeleteVisible();
      }
      // Same pattern in slot 1; a null or false value hides the edit/delete view.
      updateLiveDataRegistration(1, viewmodelChannelEditDeleteVisible);

      // read viewmodel.channelEditDeleteVisible.getValue()
      boolean channelEditDeleteVisible = ViewDataBinding.safeUnbox(
          viewmodelChannelEditDeleteVisible != null ? viewmodelChannelEditDeleteVisible.getValue() : null);
      if (channelEditDeleteVisible) {
        dirtyFlags |= 0x200L;
      } else {
        dirtyFlags |= 0x100L;
      }
      channelEditDeleteVisibleViewVISIBLEViewGONE = channelEditDeleteVisible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x34L) != 0) {
      if (viewmodel != null) {
        // read viewmodel.isPushEnabled
        viewmodelIsPushEnabled1 = viewmodel.isPushEnabled();
      }
      // Slot 2 is the push LiveData that the inverse listener also writes; a null value leaves the
      // switch unchecked.
      updateLiveDataRegistration(2, viewmodelIsPushEnabled1);

      // read viewmodel.isPushEnabled.getValue()
      viewmodelIsPushEnabled = ViewDataBinding.safeUnbox(
          viewmodelIsPushEnabled1 != null ? viewmodelIsPushEnabled1.getValue() : null);
    }

    if ((dirtyFlags & 0x28L) != 0) {
        // The role adapters receive the whole data object, which may be null when no room data is
        // set.
        TextViewBindingAdapter.setText(this.channelName, dataChannelName);
        TextViewBindingAdapter.setText(this.header, headerText);
        TextViewBindingAdapter.setText(this.mboundView12, editDeleteText);
        TextViewBindingAdapter.setText(this.mboundView13, dataOwnerName);
        IconBindingAdapterKt.loadIconWithGlide(this.mboundView15, dataOwnerIconFullPath);
        FeedTalkRoomInfoBindingAdapterKt.setViewableRoleText(this.mboundView6, data);
        FeedTalkRoomInfoBindingAdapterKt.setPostRoleText(this.mboundView7, data);
        FeedTalkRoomInfoBindingAdapterKt.setReplyRoleText(this.mboundView8, data);
        this.mboundView9.setVisibility(dataChannelTypeInteger1ViewGONEViewVISIBLE);
        FeedTalkRoomInfoBindingAdapterKt.setPostRoleIcon(this.postIcon, data);
        FeedTalkRoomInfoBindingAdapterKt.setReplyRoleIcon(this.replyIcon, data);
        FeedTalkRoomInfoBindingAdapterKt.setViewableRoleIcon(this.viewableIcon, data);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewmodelIsPushEnabled);
    }
    // The listeners are attached only under 0x20, because the wrappers never change. The
    // checked-change listener passed is null, and the inverse listener receives the state changes.
    if ((dirtyFlags & 0x20L) != 0) {
        this.mboundView10.setOnClickListener(mCallback9);
        // A tap on the switch runs both mCallback9 and the inverse listener.
        CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
        this.mboundView11.setOnClickListener(mCallback10);
        this.mboundView13.setOnClickListener(mCallback11);
        this.mboundView14.setOnClickListener(mCallback12);
        this.mboundView16.setOnClickListener(mCallback13);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // This view holds the mCallback10 edit/delete click target, and it is hidden whenever
        // channelEditDeleteVisible is null or false.
        this.mboundView11.setVisibility(channelEditDeleteVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.mboundView16.setVisibility(viewmodelReferralVisibleViewmodelGetValueViewVISIBLEViewGONE);
    }
  }
    // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The view model is read once into a local, so a concurrent setViewmodel cannot null it
    // between the check and the call; with no view model the click is ignored. Ids 3
    // (mboundView13) and 4 (mboundView14) both lead to onCommunityClick.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        jp.alvotra.ichiba.presentation.channel.info.ChannelInfoViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onNotificationSwitchClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean viewmodelJavaLangObjectNull = false;
        jp.alvotra.ichiba.presentation.channel.info.ChannelInfoViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onCommunityClick();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        boolean viewmodelJavaLangObjectNull = false;
        jp.alvotra.ichiba.presentation.channel.info.ChannelInfoViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onCommunityClick();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        jp.alvotra.ichiba.presentation.channel.info.ChannelInfoViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onReferralClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        jp.alvotra.ichiba.presentation.channel.info.ChannelInfoViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onChannelEditDeleteClick();
        }
        break;
      }
    }
  }
}
