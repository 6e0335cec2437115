/*
 * Binds the account screen's layout to an AccountViewModel. It finds the layout's views and two
 * included announce bindings once, then keeps their visibility, text, icon and click handlers in
 * step with the view model. Changes arrive through setViewmodel or through six observed LiveData
 * values. Each change sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the inputs whose bits are set,
 * and pushes the results to the views before running the two child bindings. Twenty click
 * listeners share one entry point, _internalCallbackOnClick, which uses a numeric source id to
 * pick the view-model method to call.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Implements the callback listener interface so that every click listener built in the constructor
 * reports back to this same object with its own source id. Its state is the view references, the
 * listener objects, the dirty bits and the mViewmodel it reads.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    /**
     * Describes layouts that are included inside other views. mapBindings reads it while walking
     * the inflated tree, so the included roots come back as bindings rather than as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are located by id instead of by a layout
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 55 to match the slot count passed to mapBindings. Every slot index used in this
        // class, 0 to 54, must stay below this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // Both includes sit inside the view at slot 1 and use the same layout. The first lands in
        // slot 27 and is kept as mboundView11; the second lands in slot 28 and is handed to the
        // superclass as announceMailSettingsArea.
        sIncludes.setIncludes(1, 
            new String[] {"view_account_top_announce", "view_account_top_announce"},
            new int[] {27, 28},
            new int[] {jp.alvotra.ichiba.R.layout.view_account_top_announce,
                jp.alvotra.ichiba.R.layout.view_account_top_announce});
        // Slots 29 to 54 are filled through this table, one id each. Slot 54 is the highest index
        // in use, which is why both arrays hold 55 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.scroll_view, 29);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.community_activity_expandable, 30);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.user_arrow, 31);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.wallet_icon, 32);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.wallet_arrow, 33);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.history_icon, 34);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.history_arrow, 35);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.trade_report_icon, 36);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.trade_report_arrow, 37);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.edit_profile_icon, 38);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.edit_profile_arrow, 39);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.collection_card_group, 40);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.collection_card_list_icon, 41);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.collection_card_arrow, 42);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.collection_card_history_icon, 43);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.collection_card_history_arrow, 44);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.push_settings_icon, 45);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.push_settings_arrow, 46);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.mail_settings_icon, 47);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.mail_settings_arrow, 48);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.about_group, 49);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.version, 50);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.relogin_arrow, 51);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.debug_group, 52);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.firebase_installation_id, 53);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.loading, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that holds the two included announce layouts. It has no bound
     * expressions of its own; its tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included binding from slot 27. executeBindings gives it the register title and description,
     * and shows its root only when isLoginAndTempRegister is true. Taps on that root call
     * onRegisterClick through source id 1.
     */
    @Nullable
    private final jp.alvotra.ichiba.databinding.ViewAccountTopAnnounceBinding mboundView11;
    /**
     * Tapping calls onFaqClick on the view model through source id 12.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Tapping calls onContactClick through source id 13.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Tapping calls onTermsClick through source id 14.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Tapping calls onTradeLawClick through source id 15.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Tapping calls onDebugLogoutClick through source id 17.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Tapping calls onDebugJwtInvalidatedClick through source id 18.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Tapping calls onDebugSessionInvalidatedClick through source id 19.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Shown only when deleteAccountVisibility holds true. A null or unset value hides it with
     * GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Tapping calls onDeleteAccountClick through source id 20.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    /**
     * Shown only when isLogin holds true. Taps call onMyPageClick through source id 3.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * These listeners are created once in the constructor. executeBindings attaches them to views
     * only on a pass where bit 0x100 is set, so ordinary LiveData updates never re-attach them.
     */
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback119;

    /**
     * Entry point for binding an inflated root. mapBindings walks the view tree once, using
     * sIncludes and sViewsWithIds, and returns a 55-slot array that the private constructor casts
     * into fields.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are identified only by index. The casts here must agree with the slot numbers in
     * sIncludes and sViewsWithIds, or a ClassCastException follows at construction.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local field ids, 0 to 6, that onFieldChange handles. The
        // remaining arguments fill the superclass's named view fields from their slots.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[49]
            , (jp.alvotra.ichiba.databinding.ViewAccountTopAnnounceBinding) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (jp.alvotra.ichiba.presentation.menu.ui.CommunityExpandableListView) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ScrollView) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            );
        // Registers the included binding from slot 28 as a child of this binding, so it takes part
        // in this binding's rebind passes.
        setContainedBinding(this.announceMailSettingsArea);
        // Clears the tags that mapBindings used to locate these views. The root alone is tagged
        // again below by setRootTag.
        this.collectionCardArea.setTag(null);
        this.collectionCardHistoryArea.setTag(null);
        this.communityGroup.setTag(null);
        this.editProfileArea.setTag(null);
        this.historyArea.setTag(null);
        this.mailSettingsArea.setTag(null);
        // Views that carry expressions but have no named field in the superclass are kept here as
        // mboundView fields, named after their slot index.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (jp.alvotra.ichiba.databinding.ViewAccountTopAnnounceBinding) bindings[27];
        // Same child registration as for slot 28, applied to the register announce binding.
        setContainedBinding(this.mboundView11);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pushSettingsArea.setTag(null);
        this.reloginArea.setTag(null);
        this.reloginGroup.setTag(null);
        this.settingsGroup.setTag(null);
        this.supportGroup.setTag(null);
        this.tradeReportArea.setTag(null);
        this.useerNickname.setTag(null);
        this.userIcon.setTag(null);
        this.walletArea.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // Each listener's source id is its field number minus 102. For example, mCallback104 gets
        // 2 and mCallback122 gets 20. These ids must match the cases in _internalCallbackOnClick.
        mCallback104 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        mCallback116 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 14);
        mCallback112 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 10);
        mCallback120 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 18);
        mCallback108 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 6);
        mCallback117 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 15);
        mCallback105 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 3);
        mCallback113 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 11);
        mCallback121 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 19);
        mCallback109 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 7);
        mCallback106 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 4);
        mCallback118 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 16);
        mCallback114 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 12);
        mCallback122 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 20);
        mCallback110 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 8);
        mCallback107 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 5);
        mCallback115 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 13);
        mCallback103 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback111 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 9);
        mCallback119 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 17);
        // Runs last so that every field above is already assigned when the first pass is
        // scheduled.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100. Every expression mask in executeBindings contains that bit, so the next
     * pass reads all values and attaches all strings and listeners. Assigning instead of OR-ing
     * drops other pending bits, but 0x100 already covers every block they would select.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        // The child bindings keep their own dirty state, so they are invalidated separately before
        // the rebind request.
        mboundView11.invalidateAll();
        announceMailSettingsArea.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or either included binding still has work to do. The lock
     * guards only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (announceMailSettingsArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 26 is the view-model variable, the same id passed to notifyPropertyChanged in
     * setViewmodel. Any other id returns false, telling the caller this layout has no such
     * variable. A value of the wrong type for id 26 throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x80, which is part of all six LiveData masks; for
     * example, 0x182 & 0x80 is nonzero. The next pass therefore re-reads every LiveData from the
     * new object and moves the observers to it. Passing null drops those registrations, leaves the
     * visibility-bound views GONE and the nickname null, and makes clicks do nothing.
     */
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.account.AccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that its variable 26 changed before the rebind is
        // requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * LiveData only delivers updates while a lifecycle owner is set. The owner is therefore passed
     * down to both included bindings as well as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        announceMailSettingsArea.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the slot given to
     * updateLiveDataRegistration (0 to 5) or the child binding (6). A true result means a rebind
     * is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDeleteAccountVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelImageUserIconFullPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsLoginAndTempRegister((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelCommunityActivityVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAnnounceMailSettingsArea((jp.alvotra.ichiba.databinding.ViewAccountTopAnnounceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its bit only for field id 0, the whole-value change that a LiveData
     * update reports. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewmodelDeleteAccountVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDeleteAccountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the deleteAccountVisibility block, mask 0x181, in
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLogin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the isLogin block, mask 0x182.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageUserIconFullPath(androidx.lifecycle.LiveData<java.lang.String> ViewmodelImageUserIconFullPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the icon-path block, mask 0x184.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoginAndTempRegister(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoginAndTempRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the isLoginAndTempRegister block, mask 0x188.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects the userName block, mask 0x190.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunityActivityVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelCommunityActivityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 selects the communityActivityVisibility block, mask 0x1a0.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnounceMailSettingsArea(jp.alvotra.ichiba.databinding.ViewAccountTopAnnounceBinding AnnounceMailSettingsArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 lies outside mask 0x1bf, and no block tests it. This change
                    // therefore only triggers a pass whose effect comes from the executeBindingsOn
                    // calls at its end.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Evaluates only the expressions whose masks overlap the snapshot, then applies the results to
     * views. Each mask combines one LiveData bit with 0x80 (view model replaced) and 0x100 (full
     * invalidate). For example, a userName change sets 0x10, so only the 0x190 block re-reads the
     * name and only the nickname text is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDeleteAccountVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDeleteAccountVisibility = null;
        java.lang.Boolean viewmodelCommunityActivityVisibilityGetValue = null;
        int viewmodelCommunityActivityVisibilityViewGONEViewVISIBLE = 0;
        int viewmodelDeleteAccountVisibilityViewGONEViewVISIBLE = 0;
        int viewmodelIsLoginViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLogin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunityActivityVisibilityGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginAndTempRegisterGetValue = false;
        int viewmodelIsLoginAndTempRegisterViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewmodelDeleteAccountVisibilityGetValue = null;
        java.lang.Boolean viewmodelIsLoginGetValue = null;
        // The view model is read into a local once, so every block in this pass works from the
        // same object even if setViewmodel runs meanwhile.
        jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelImageUserIconFullPathGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoginAndTempRegister = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelCommunityActivityVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelImageUserIconFullPath = null;
        java.lang.Boolean viewmodelIsLoginAndTempRegisterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelUserName = null;

        // 0x1bf is every bit from 0x1 to 0x100 except 0x40. When only the child binding changed,
        // all LiveData reading is skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With no view model the LiveData stays null. The registration below then
                    // drops any earlier observer in slot 0, and the value unboxes to false.
                    if (viewmodel != null) {
                        // read viewmodel.deleteAccountVisibility
                        viewmodelDeleteAccountVisibility = viewmodel.getDeleteAccountVisibility();
                    }
                    // Registering under slot 0 routes later changes of this LiveData to
                    // onFieldChange case 0. Calling it with a different LiveData moves the
                    // observer to the new one.
                    updateLiveDataRegistration(0, viewmodelDeleteAccountVisibility);


                    // A LiveData that has never held a value returns null here. safeUnbox turns
                    // that null into false, so the row ends up GONE.
                    if (viewmodelDeleteAccountVisibility != null) {
                        // read viewmodel.deleteAccountVisibility.getValue()
                        viewmodelDeleteAccountVisibilityGetValue = viewmodelDeleteAccountVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.deleteAccountVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDeleteAccountVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDeleteAccountVisibilityGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDeleteAccountVisibilityGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.deleteAccountVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelDeleteAccountVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDeleteAccountVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for isLogin in slot 1. The single visibility value it yields drives
            // three views further down, so one false value hides the my-page row and the settings
            // and support groups together.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isLogin
                        viewmodelIsLogin = viewmodel.isLogin();
                    }
                    updateLiveDataRegistration(1, viewmodelIsLogin);


                    if (viewmodelIsLogin != null) {
                        // read viewmodel.isLogin.getValue()
                        viewmodelIsLoginGetValue = viewmodelIsLogin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoginGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsLoginViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The icon path stays a nullable String with no unboxing step. A null path reaches
            // loadIconWithGlide unchanged.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.imageUserIconFullPath
                        viewmodelImageUserIconFullPath = viewmodel.getImageUserIconFullPath();
                    }
                    updateLiveDataRegistration(2, viewmodelImageUserIconFullPath);


                    if (viewmodelImageUserIconFullPath != null) {
                        // read viewmodel.imageUserIconFullPath.getValue()
                        viewmodelImageUserIconFullPathGetValue = viewmodelImageUserIconFullPath.getValue();
                    }
            }
            // isLoginAndTempRegister in slot 3 yields one visibility value shared by the register
            // announce root and the relogin group.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isLoginAndTempRegister
                        viewmodelIsLoginAndTempRegister = viewmodel.isLoginAndTempRegister();
                    }
                    updateLiveDataRegistration(3, viewmodelIsLoginAndTempRegister);


                    if (viewmodelIsLoginAndTempRegister != null) {
                        // read viewmodel.isLoginAndTempRegister.getValue()
                        viewmodelIsLoginAndTempRegisterGetValue = viewmodelIsLoginAndTempRegister.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoginAndTempRegister.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginAndTempRegisterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoginAndTempRegisterGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginAndTempRegisterGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoginAndTempRegister.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsLoginAndTempRegisterViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoginAndTempRegisterGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // userName in slot 4 needs no conversion. Its raw value, possibly null, goes straight
            // to the nickname text.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    updateLiveDataRegistration(4, viewmodelUserName);


                    if (viewmodelUserName != null) {
                        // read viewmodel.userName.getValue()
                        viewmodelUserNameGetValue = viewmodelUserName.getValue();
                    }
            }
            // communityActivityVisibility in slot 5 maps true to VISIBLE and false or null to
            // GONE. For example, a null value becomes false after safeUnbox and therefore
            // View.GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.communityActivityVisibility
                        viewmodelCommunityActivityVisibility = viewmodel.getCommunityActivityVisibility();
                    }
                    updateLiveDataRegistration(5, viewmodelCommunityActivityVisibility);


                    if (viewmodelCommunityActivityVisibility != null) {
                        // read viewmodel.communityActivityVisibility.getValue()
                        viewmodelCommunityActivityVisibilityGetValue = viewmodelCommunityActivityVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.communityActivityVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunityActivityVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommunityActivityVisibilityGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunityActivityVisibilityGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.communityActivityVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelCommunityActivityVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunityActivityVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bit 0x100 is set only by invalidateAll. The fixed strings and all twenty listeners are
        // therefore applied on the first pass and after each full invalidate, not on ordinary
        // LiveData updates.
        if ((dirtyFlags & 0x100L) != 0) {

            // Strings are fetched through the root view's resources, so they follow the
            // configuration of the context the layout was inflated with.
            this.announceMailSettingsArea.setTitle(getRoot().getResources().getString(R.string.menu_mail_settings));
            this.announceMailSettingsArea.setDescription(getRoot().getResources().getString(R.string.menu_mail_settings_description));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.menu_register));
            this.mboundView11.setDescription(getRoot().getResources().getString(R.string.menu_register_description));
            this.mboundView18.setOnClickListener(mCallback116);
            this.mboundView19.setOnClickListener(mCallback117);
            this.reloginArea.setOnClickListener(mCallback118);
            // The announce bindings' own roots receive the clicks, so the whole included card is
            // the tap target.
            this.announceMailSettingsArea.getRoot().setOnClickListener(mCallback104);
            this.collectionCardArea.setOnClickListener(mCallback110);
            this.collectionCardHistoryArea.setOnClickListener(mCallback111);
            this.editProfileArea.setOnClickListener(mCallback109);
            this.historyArea.setOnClickListener(mCallback107);
            this.mailSettingsArea.setOnClickListener(mCallback113);
            this.mboundView11.getRoot().setOnClickListener(mCallback103);
            this.mboundView16.setOnClickListener(mCallback114);
            this.mboundView17.setOnClickListener(mCallback115);
            this.mboundView22.setOnClickListener(mCallback119);
            this.mboundView23.setOnClickListener(mCallback120);
            this.mboundView24.setOnClickListener(mCallback121);
            this.mboundView26.setOnClickListener(mCallback122);
            this.mboundView4.setOnClickListener(mCallback105);
            this.pushSettingsArea.setOnClickListener(mCallback112);
            this.tradeReportArea.setOnClickListener(mCallback108);
            this.walletArea.setOnClickListener(mCallback106);
        }
        // Each apply step below uses the same mask as the block that computed its value. A view is
        // therefore touched only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.communityGroup.setVisibility(viewmodelCommunityActivityVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Only the included binding's root is hidden or shown; its own child views keep their
            // state.
            this.mboundView11.getRoot().setVisibility(viewmodelIsLoginAndTempRegisterViewGONEViewVISIBLE);
            this.reloginGroup.setVisibility(viewmodelIsLoginAndTempRegisterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView25.setVisibility(viewmodelDeleteAccountVisibilityViewGONEViewVISIBLE);
        }
        // One isLogin value is applied to three views, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView4.setVisibility(viewmodelIsLoginViewGONEViewVISIBLE);
            this.settingsGroup.setVisibility(viewmodelIsLoginViewGONEViewVISIBLE);
            this.supportGroup.setVisibility(viewmodelIsLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // This adapter skips the write when the new text matches the current one, so an
            // unchanged name causes no redundant text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useerNickname, viewmodelUserNameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Loads the icon through the app's Glide-based adapter, using the path read in the
            // 0x184 block.
            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.loadIconWithGlide(this.userIcon, viewmodelImageUserIconFullPathGetValue);
        }
        // The children run last, after the titles and descriptions set above. Those values are
        // therefore applied within this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(announceMailSettingsArea);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Single dispatch point for all twenty listeners. sourceId is the number each
        // OnClickListener received in the constructor, and each case calls exactly one view-model
        // method.
        switch(sourceId) {
            // Id 1 comes from the register announce root via mCallback103.
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                // A click that arrives before setViewmodel, or after the view model was set to
                // null, is ignored instead of throwing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onRegisterClick();
                }
                break;
            }
            // Id 2 comes from the mail-settings announce root via mCallback104.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onMailSettingsClick();
                }
                break;
            }
            // Id 3 comes from the my-page row mboundView4, which is visible only while isLogin is
            // true.
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onMyPageClick();
                }
                break;
            }
            // Id 4 comes from walletArea.
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onWalletClick();
                }
                break;
            }
            // Id 5 comes from historyArea.
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onHistoryClick();
                }
                break;
            }
            // Id 6 comes from tradeReportArea.
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onTradeReportClick();
                }
                break;
            }
            // Id 7 comes from editProfileArea.
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onProfileEditClick();
                }
                break;
            }
            // Id 8 comes from collectionCardArea.
            case 8: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onCollectionCardListClick();
                }
                break;
            }
            // Id 9 comes from collectionCardHistoryArea.
            case 9: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onCollectionCardHistoryClick();
                }
                break;
            }
            // Id 10 comes from pushSettingsArea.
            case 10: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPushSettingsClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onAccountInfoClick();
                }
                break;
            }
            // Id 12 comes from mboundView16.
            case 12: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onFaqClick();
                }
                break;
            }
            // Id 13 comes from mboundView17.
            case 13: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onContactClick();
                }
                break;
            }
            // Id 14 comes from mboundView18.
            case 14: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onTermsClick();
                }
                break;
            }
            // Id 15 comes from mboundView19.
            case 15: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onTradeLawClick();
                }
                break;
            }
            // Id 16 comes from reloginArea, inside the relogin group that shows only while
            // isLoginAndTempRegister is true.
            case 16: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onReloginClick();
                }
                break;
            }
            // Ids 17 to 19 come from mboundView22, mboundView23 and mboundView24 in that order.
            case 17: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onDebugLogoutClick();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onDebugJwtInvalidatedClick();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onDebugSessionInvalidatedClick();
                }
                break;
            }
            // Id 20 comes from mboundView26. Its container mboundView25 is visible only while
            // deleteAccountVisibility holds true.
            case 20: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.AccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onDeleteAccountClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.deleteAccountVisibility
        flag 1 (0x2L): viewmodel.isLogin
        flag 2 (0x4L): viewmodel.imageUserIconFullPath
        flag 3 (0x8L): viewmodel.isLoginAndTempRegister
        flag 4 (0x10L): viewmodel.userName
        flag 5 (0x20L): viewmodel.communityActivityVisibility
        flag 6 (0x40L): announceMailSettingsArea
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.deleteAccountVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.deleteAccountVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLogin.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.communityActivityVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.communityActivityVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoginAndTempRegister.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoginAndTempRegister.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
