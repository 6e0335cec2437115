/*
 * Keeps the token gift dialog's views in step with a TokenGiftViewModel and two plain string
 * variables, name and iconUrl, and turns clicks into view-model calls. Setters and LiveData change
 * callbacks only OR a bit into mDirtyFlags and request a rebind. executeBindings later takes those
 * flags under the lock and refreshes just the views whose bits are set. Bits 0x1 to 0x800 stand
 * for the twelve observed LiveData slots, 0x1000 for name, 0x2000 for iconUrl, 0x4000 for the view
 * model and 0x8000 for a full invalidate. Five click listeners share one dispatch method, keyed by
 * a source id fixed at construction.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.media.R;

import jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt;
import jp.alvotra.ichiba.common.bindingadapter.NumberBindingAdapterKt;
import jp.alvotra.ichiba.generated.callback.OnClickListener;
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftViewModel;

/**
 * Implements the OnClickListener.Listener callback so each of the five listener objects can send
 * its click back through _internalCallbackOnClick with its own id.
 */
public class FragmentTokenGiftDialogBindingImpl extends FragmentTokenGiftDialogBinding implements OnClickListener.Listener {

    /**
     * Always null here, so mapBindings finds no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, mapped to bindings array slots 15 to
     * 21 so the constructor can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout from bindings slot 0; it has no id, so it is reachable only through this field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows isCommunityTokenAreaVisible; mboundView9 does the same for
     * the user token area, and mboundView14 is the spinner shown while shouldShowLoading is true.
     */
    @NonNull
    private final Group mboundView7;
    @NonNull
    private final Group mboundView9;
    @NonNull
    private final ProgressBar mboundView14;
    /**
     * These listeners are built once in the constructor and attached only when the full-invalidate
     * bit 0x8000 is set, so later partial rebinds leave them in place.
     */
    private final View.OnClickListener mSendTokenCallback;
    private final View.OnClickListener mCommunityTokenCallback;
    private final View.OnClickListener mUserTokenCallback;
    private final View.OnClickListener mMinusCallback;
    private final View.OnClickListener mPlusCallback;

    static {
        sIncludes = null;

        // Keys are view resource ids and values are indexes into the bindings array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.close, 16);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.line_separator, 17);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.select_sender, 18);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.community_label, 19);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.user_icon, 20);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.user_label, 21);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8000,
     * which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public FragmentTokenGiftDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each view index from 0 to 21 used in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentTokenGiftDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData observation slots, matching the local field ids 0 to 11
        // handled in onFieldChange and registered in executeBindings. Each cast must match the
        // view type at that index in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 12
                , (ImageView) bindings[16]
                , (View) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (View) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[18]
                , (TextView) bindings[15]
                , (View) bindings[6]
                , (ImageView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[8]
        );
        // Each view located through its layout tag during mapBindings has that tag cleared here,
        // so the view's tag is free once binding is set up.
        this.communityBackground.setTag(null);
        this.communityIcon.setTag(null);
        this.communityToken.setTag(null);
        this.giftButton.setTag(null);
        this.giftToken.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (Group) bindings[9];
        this.mboundView9.setTag(null);
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        this.receiverIcon.setTag(null);
        this.receiverName.setTag(null);
        this.userBackground.setTag(null);
        this.userToken.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be found from the
        // view later.
        setRootTag(root);
        // listeners
        mSendTokenCallback = new OnClickListener(this, 5);
        // The second argument is the source id checked in _internalCallbackOnClick: 1 community
        // token, 2 user token, 3 minus, 4 plus, and 5 send, which is set on the line above.
        mCommunityTokenCallback = new OnClickListener(this, 1);
        mUserTokenCallback = new OnClickListener(this, 2);
        mMinusCallback = new OnClickListener(this, 3);
        mPlusCallback = new OnClickListener(this, 4);
        // Forces the first full bind, which is also the only point where the click listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8000 on its own is enough: every mask in
            // executeBindings includes it, so this one bit rebinds every view and attaches the
            // listeners. It covers any bits that were already pending.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true for any set bit, including one set by a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id leaves
        // state untouched and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setViewmodel((TokenGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Only the flag update is synchronized; executeBindings reads mName after taking the
        // flags. For example, setName alone leaves dirty at 0x1000, which misses the 0xcfff
        // view-model block and matches only the 0x9000 check, so only receiverName is rewritten.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@Nullable java.lang.String IconUrl) {
        // Works like setName but sets 0x2000, which only the 0xa000 check reads, so only
        // receiverIcon reloads.
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable TokenGiftViewModel Viewmodel) {
        // Bit 0x4000 is in every view-model mask from 0xc001 to 0xc800. Swapping the view model,
        // even to null, therefore rereads all twelve LiveData fields and re-registers every
        // observation slot.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot n here must be the LiveData registered as n there; for example, slot 4 is sendToken
        // and sets bit 0x10. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShouldShowLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCommunityRestToken((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelUserTokenSelected((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsUserTokenAreaVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelSendToken((LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelCommunityTokenSelected((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsCommunityTokenAreaVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsPlusEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelCommunityIconUrl((LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelIsSendEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelIsMinusEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelUserRestToken((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShouldShowLoading(LiveData<java.lang.Boolean> ViewmodelShouldShowLoading, int fieldId) {
        // Only fieldId 0 counts as a change. The eleven handlers below repeat this pattern, each
        // setting its own bit from 0x2 to 0x800 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunityRestToken(LiveData<java.lang.Integer> ViewmodelCommunityRestToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserTokenSelected(LiveData<java.lang.Boolean> ViewmodelUserTokenSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsUserTokenAreaVisible(LiveData<java.lang.Boolean> ViewmodelIsUserTokenAreaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSendToken(LiveData<java.lang.Integer> ViewmodelSendToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunityTokenSelected(LiveData<java.lang.Boolean> ViewmodelCommunityTokenSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCommunityTokenAreaVisible(LiveData<java.lang.Boolean> ViewmodelIsCommunityTokenAreaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPlusEnabled(LiveData<java.lang.Boolean> ViewmodelIsPlusEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunityIconUrl(LiveData<java.lang.String> ViewmodelCommunityIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSendEnabled(LiveData<java.lang.Boolean> ViewmodelIsSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsMinusEnabled(LiveData<java.lang.Boolean> ViewmodelIsMinusEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserRestToken(LiveData<java.lang.Integer> ViewmodelUserRestToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this bind sets
        // fresh bits and requests another pass, instead of having its bits wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String iconUrl = mIconUrl;
        TokenGiftViewModel viewmodel = mViewmodel;
        // These locals start empty and are filled only by the blocks below whose mask matches.
        // Each view is written only under that same mask, so a default is never pushed to a view
        // unless its block has run.
        int viewmodelShouldShowLoadingViewVISIBLEViewGONE = 0;
        java.lang.Integer viewmodelCommunityRestTokenValue = null;
        int viewmodelUserTokenSelectedBackgroundColor = 0;
        int viewmodelIsUserTokenAreaVisibleViewVISIBLEViewGONE = 0;
        java.lang.Integer viewmodelSendTokenValue = null;
        int viewmodelCommunityTokenSelectedBackgroundColor = 0;
        int viewmodelIsCommunityTokenAreaVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPlusEnabledValue = false;
        java.lang.String viewmodelCommunityIconUrlValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSendEnabledValue = false;
        java.lang.String viewmodelIsSendEnabledGiftButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMinusEnabledValue = false;
        java.lang.Integer viewmodelUserRestTokenValue = null;
        LiveData<java.lang.Boolean> viewmodelShouldShowLoading = null;
        LiveData<java.lang.Integer> viewmodelCommunityRestToken = null;
        LiveData<java.lang.Boolean> viewmodelUserTokenSelected = null;
        LiveData<java.lang.Boolean> viewmodelIsUserTokenAreaVisible = null;
        LiveData<java.lang.Integer> viewmodelSendToken = null;
        LiveData<java.lang.Boolean> viewmodelCommunityTokenSelected = null;
        LiveData<java.lang.Boolean> viewmodelIsCommunityTokenAreaVisible = null;
        LiveData<java.lang.Boolean> viewmodelIsPlusEnabled = null;
        LiveData<java.lang.String> viewmodelCommunityIconUrl = null;
        LiveData<java.lang.Boolean> viewmodelIsSendEnabled = null;
        LiveData<java.lang.Boolean> viewmodelIsMinusEnabled = null;
        LiveData<java.lang.Integer> viewmodelUserRestToken = null;

        // 0xcfff covers the invalidate bit, the view-model bit and the twelve LiveData bits, so a
        // change to only name or iconUrl skips every view-model read.
        if ((dirtyFlags & 0xcfffL) != 0) {

            // Runs on a full invalidate, a new view model, or a shouldShowLoading change. With a
            // null view model the LiveData stays null, and safeUnbox turns the missing Boolean
            // into false, so the spinner goes GONE.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.shouldShowLoading
                    viewmodelShouldShowLoading = viewmodel.getShouldShowLoading();
                }
                // Called even when the view model is null; a null LiveData drops whatever slot 0
                // observed before, so a replaced view model stops driving the spinner.
                updateLiveDataRegistration(0, viewmodelShouldShowLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShouldShowLoading().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShouldShowLoadingValue = ViewDataBinding.safeUnbox(viewmodelShouldShowLoading != null ? viewmodelShouldShowLoading.getValue() : null);
                if((dirtyFlags & 0xc001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShouldShowLoadingValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShouldShowLoading().getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShouldShowLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShouldShowLoadingValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The count stays a boxed Integer, so a null value reaches
            // showNumberWithThousandsSeparator as null instead of being turned into 0.
            if ((dirtyFlags & 0xc002L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.communityRestToken
                    viewmodelCommunityRestToken = viewmodel.getCommunityRestToken();
                }
            updateLiveDataRegistration(1, viewmodelCommunityRestToken);
            if (viewmodelCommunityRestToken != null) {
                // read viewmodel.communityRestToken.getValue()
                viewmodelCommunityRestTokenValue = viewmodelCommunityRestToken.getValue();
            }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.userTokenSelected
                    viewmodelUserTokenSelected = viewmodel.getUserTokenSelected();
                }
            // Selection shows only through userBackground's colour: true picks
            // common_select_background, while false or null picks common_background.
            updateLiveDataRegistration(2, viewmodelUserTokenSelected);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getUserTokenSelected().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelUserTokenSelectedValue = ViewDataBinding.safeUnbox(viewmodelUserTokenSelected != null ? viewmodelUserTokenSelected.getValue() : null);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelUserTokenSelectedValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getUserTokenSelected().getValue()) ? @color/common_select_background : @color/common_background
                viewmodelUserTokenSelectedBackgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelUserTokenSelectedValue) ? (getColorFromResource(userBackground, jp.alvotra.ichiba.R.color.common_select_background)) : (getColorFromResource(userBackground, jp.alvotra.ichiba.R.color.common_background)));
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isUserTokenAreaVisible
                    viewmodelIsUserTokenAreaVisible = viewmodel.isUserTokenAreaVisible();
                }
            updateLiveDataRegistration(3, viewmodelIsUserTokenAreaVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isUserTokenAreaVisible().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsUserTokenAreaVisibleValue = ViewDataBinding.safeUnbox(viewmodelIsUserTokenAreaVisible != null ? viewmodelIsUserTokenAreaVisible.getValue() : null);
                if((dirtyFlags & 0xc008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsUserTokenAreaVisibleValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isUserTokenAreaVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsUserTokenAreaVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsUserTokenAreaVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Worked case: a sendToken change calls onFieldChange(4, ..., 0), which sets 0x10.
            // Here 0x10 matches only 0xc010, so this value is read and giftToken is the one view
            // rewritten.
            if ((dirtyFlags & 0xc010L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.sendToken
                    viewmodelSendToken = viewmodel.getSendToken();
                }
            updateLiveDataRegistration(4, viewmodelSendToken);
            if (viewmodelSendToken != null) {
                // read viewmodel.sendToken.getValue()
                viewmodelSendTokenValue = viewmodelSendToken.getValue();
            }
            }
            // Uses the same colour choice as the user area, applied to communityBackground from
            // slot 5.
            if ((dirtyFlags & 0xc020L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.communityTokenSelected
                    viewmodelCommunityTokenSelected = viewmodel.getCommunityTokenSelected();
                }
            updateLiveDataRegistration(5, viewmodelCommunityTokenSelected);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getCommunityTokenSelected().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunityTokenSelectedValue = ViewDataBinding.safeUnbox(viewmodelCommunityTokenSelected != null ? viewmodelCommunityTokenSelected.getValue() : null);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunityTokenSelectedValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getCommunityTokenSelected().getValue()) ? @color/common_select_background : @color/common_background
                    viewmodelCommunityTokenSelectedBackgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunityTokenSelectedValue) ? (getColorFromResource(communityBackground, jp.alvotra.ichiba.R.color.common_select_background)) : (getColorFromResource(communityBackground, jp.alvotra.ichiba.R.color.common_background)));
            }
            // Controls the whole community group through mboundView7; the user area's group
            // mboundView9 follows slot 3 in the same way.
            if ((dirtyFlags & 0xc040L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isCommunityTokenAreaVisible
                    viewmodelIsCommunityTokenAreaVisible = viewmodel.isCommunityTokenAreaVisible();
                }
            updateLiveDataRegistration(6, viewmodelIsCommunityTokenAreaVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isCommunityTokenAreaVisible().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsCommunityTokenAreaVisibleValue = ViewDataBinding.safeUnbox(viewmodelIsCommunityTokenAreaVisible != null ? viewmodelIsCommunityTokenAreaVisible.getValue() : null);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsCommunityTokenAreaVisibleValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isCommunityTokenAreaVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsCommunityTokenAreaVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsCommunityTokenAreaVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isPlusEnabled
                    viewmodelIsPlusEnabled = viewmodel.isPlusEnabled();
                }
            // safeUnbox makes a null isPlusEnabled value false, which disables the plus button.
            updateLiveDataRegistration(7, viewmodelIsPlusEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isPlusEnabled().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPlusEnabledValue = ViewDataBinding.safeUnbox(viewmodelIsPlusEnabled != null ? viewmodelIsPlusEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.communityIconUrl
                    viewmodelCommunityIconUrl = viewmodel.getCommunityIconUrl();
                }
            updateLiveDataRegistration(8, viewmodelCommunityIconUrl);
            // A null icon URL is still passed to loadCircleImage; what that adapter shows in that
            // case is decided there.
            if (viewmodelCommunityIconUrl != null) {
                // read viewmodel.communityIconUrl.getValue()
                viewmodelCommunityIconUrlValue = viewmodelCommunityIconUrl.getValue();
            }
            }
            // One flag drives both the send button's enabled state and its label. True gives an
            // enabled button showing token_gift_gift_token; false or null gives a disabled button
            // showing token_gift_token_short.
            if ((dirtyFlags & 0xc200L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isSendEnabled
                    viewmodelIsSendEnabled = viewmodel.isSendEnabled();
                }
            updateLiveDataRegistration(9, viewmodelIsSendEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSendEnabled().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSendEnabledValue = ViewDataBinding.safeUnbox(viewmodelIsSendEnabled != null ? viewmodelIsSendEnabled.getValue() : null);
                if((dirtyFlags & 0xc200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSendEnabledValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSendEnabled().getValue()) ? @string/token_gift_gift_token : @string/token_gift_token_short
                    viewmodelIsSendEnabledGiftButtonText = giftButton.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSendEnabledValue) ? (jp.alvotra.ichiba.R.string.token_gift_gift_token) : (jp.alvotra.ichiba.R.string.token_gift_token_short));
            }
            // As with plus, a null isMinusEnabled value becomes false and disables the minus
            // button.
            if ((dirtyFlags & 0xc400L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isMinusEnabled
                    viewmodelIsMinusEnabled = viewmodel.isMinusEnabled();
                }
            updateLiveDataRegistration(10, viewmodelIsMinusEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isMinusEnabled().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMinusEnabledValue = ViewDataBinding.safeUnbox(viewmodelIsMinusEnabled != null ? viewmodelIsMinusEnabled.getValue() : null);
            }
            // The user's remaining count is read like the community one, kept boxed so null passes
            // through unchanged.
            if ((dirtyFlags & 0xc800L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.userRestToken
                    viewmodelUserRestToken = viewmodel.getUserRestToken();
                }
            updateLiveDataRegistration(11, viewmodelUserRestToken);
            if (viewmodelUserRestToken != null) {
                // read viewmodel.userRestToken.getValue()
                viewmodelUserRestTokenValue = viewmodelUserRestToken.getValue();
            }
            }
        }

        // View writes happen only after all reads. Each write checks the same mask that filled its
        // value, so a write never sees an unfilled default.
        if ((dirtyFlags & 0xc020L) != 0) {
                ViewBindingAdapter.setBackground(this.communityBackground, Converters.convertColorToDrawable(viewmodelCommunityTokenSelectedBackgroundColor));
        }
        // Only a full invalidate attaches listeners, so view-model swaps and value changes keep
        // the listeners from the first bind. The listeners look up mViewmodel at click time, so
        // they need no rebinding when it changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.communityBackground.setOnClickListener(mCommunityTokenCallback);
            this.giftButton.setOnClickListener(mSendTokenCallback);
            this.minusButton.setOnClickListener(mMinusCallback);
            this.plusButton.setOnClickListener(mPlusCallback);
            this.userBackground.setOnClickListener(mUserTokenCallback);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            IconBindingAdapterKt.loadCircleImage(this.communityIcon, viewmodelCommunityIconUrlValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // The last argument is true for both remaining-token counts and false for giftToken's
            // amount to send, so the adapter gets a different flag for the two kinds of number.
            NumberBindingAdapterKt.showNumberWithThousandsSeparator(this.communityToken, viewmodelCommunityRestTokenValue, true);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.giftButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSendEnabledValue);
            TextViewBindingAdapter.setText(this.giftButton, viewmodelIsSendEnabledGiftButtonText);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            NumberBindingAdapterKt.showNumberWithThousandsSeparator(this.giftToken, viewmodelSendTokenValue, false);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The spinner's visibility is set under the shouldShowLoading mask 0xc001, using the
            // VISIBLE or GONE value worked out in that block.
            this.mboundView14.setVisibility(viewmodelShouldShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.mboundView7.setVisibility(viewmodelIsCommunityTokenAreaVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.mboundView9.setVisibility(viewmodelIsUserTokenAreaVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.minusButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMinusEnabledValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.plusButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPlusEnabledValue);
        }
        // 0xa000 is the invalidate bit plus iconUrl, so the receiver icon never depends on the
        // view model.
        if ((dirtyFlags & 0xa000L) != 0) {
            IconBindingAdapterKt.loadCircleImage(this.receiverIcon, iconUrl);
        }
        // 0x9000 pairs the invalidate bit with name in the same way, so receiverName updates
        // independently of the view model.
        if ((dirtyFlags & 0x9000L) != 0) {
            TextViewBindingAdapter.setText(this.receiverName, name);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                ViewBindingAdapter.setBackground(this.userBackground, Converters.convertColorToDrawable(viewmodelUserTokenSelectedBackgroundColor));
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            NumberBindingAdapterKt.showNumberWithThousandsSeparator(this.userToken, viewmodelUserRestTokenValue, true);
        }
    }

    // Dispatches clicks by the source id given to each OnClickListener in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TokenGiftViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // The view model is read once before the switch, so the null check and the call see the
        // same object; with no view model, every click is ignored. Source ids outside 1 to 5 match
        // no case and do nothing.
        switch (sourceId) {
            case 1: {
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickCommunityToken();
                }
                break;
            }
            case 2: {
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickUserToken();
                }
                break;
            }
            case 3: {
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickMinus();
                }
                break;
            }
            case 4: {
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickPlus();
                }
                break;
            }
            case 5: {
                if (viewmodelJavaLangObjectNull) {
                    // Reached only when giftButton fires a click. A disabled view does not fire
                    // clicks, so while isSendEnabled is false or null this call is not made from a
                    // tap.
                    viewmodel.sendToken();
                }
                break;
            }
        }
    }
}
