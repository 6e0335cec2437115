/*
 * Keeps four on/off switches on the push-settings screen in two-way sync with four Boolean
 * LiveData values of a PushSettingsViewModel. The constructor maps the inflated views into fields,
 * creates one click callback per switch and marks everything dirty. After that, setViewmodel and
 * LiveData change events set bits in mDirtyFlags, and executeBindings reads and clears those bits
 * to decide which switches to refresh. An inverse listener on each switch writes its checked state
 * back to its LiveData, and each click calls the view model's onSwitchStatusChanged. All flag
 * reads and writes happen inside synchronized(this), so changes that arrive during a pass are kept
 * for the next pass.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPushSettingsBindingImpl extends ActivityPushSettingsBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each plain view to its slot in the bindings array built by
        // mapBindings; these ids fill slots 5 to 13. Slots 0 to 4, the root and the four switches,
        // are not listed here and are located through the view tags that the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.toolbar, 5);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.activity_title, 6);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.activity_desc, 7);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.hero_post_title, 8);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.hero_post_desc, 9);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.like_title, 10);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.like_desc, 11);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.reply_title, 12);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.reply_desc, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into a 14-slot array, indices 0 to 13, which covers
     * the highest index 13 above. The private constructor then unpacks that array.
     */
    public ActivityPushSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPushSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, which matches local ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration. Argument order follows sViewsWithIds:
        // bindings[7] is activity_desc and bindings[6] is activity_title, the switches sit at 1 to
        // 4 and the toolbar at 5.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the switches; setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.switchActivity.setTag(null);
        this.switchHeroPost.setTag(null);
        this.switchLike.setTag(null);
        this.switchReply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 4);
        mCallback146 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        mCallback147 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 3);
        mCallback145 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // Must run last because it sets bit 0x20, which executeBindings needs before it installs
        // the click and inverse listeners. The inverse listener fields already hold objects here,
        // because field initializers run before this constructor body.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than ORing into them. Every guard in executeBindings
     * (0x31, 0x32, 0x34, 0x38, 0x20) includes this bit, so the next pass rereads all four LiveData
     * values and reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The all-ones starting value is
     * overwritten by invalidateAll in the constructor, so a fresh binding reports true only
     * because of bit 0x20.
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
     * Accepts only variable id 26, the same id that setViewmodel notifies. Any other id leaves the
     * binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 0x10, which every LiveData block in
     * executeBindings checks. A new view model, or null, therefore makes the next pass re-read and
     * re-register all four LiveData.
     */
    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered through updateLiveDataRegistration changes. localFieldId is
     * the registration slot (0 owner post, 1 reply, 2 event, 3 like), and the return value says
     * whether a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNotifyOwnerPost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelNotifyReply((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelNotifyEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelNotifyLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the owner-post value only when fieldId is 0; any other field id returns
     * false and leaves the flags unchanged. The three handlers below follow the same rule with
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewmodelNotifyOwnerPost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNotifyOwnerPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNotifyReply(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNotifyReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNotifyEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNotifyEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNotifyLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNotifyLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Example: after notifyReply changes, onFieldChange(1,
     * ...) sets 0x2. Here 0x2 & 0x3f is nonzero, so only the 0x32 block and the switchReply update
     * run, and because 0x20 is clear the listeners are not reinstalled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A change flagged while this pass
        // runs then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of false mean a missing view model or LiveData leaves the switch shown
        // unchecked.
        java.lang.Boolean viewmodelNotifyOwnerPostGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNotifyReply = null;
        java.lang.Boolean viewmodelNotifyEventGetValue = false;
        jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelNotifyReplyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNotifyOwnerPost = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNotifyLike = null;
        java.lang.Boolean viewmodelNotifyLikeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNotifyEvent = null;

        // 0x3f covers all six bits: 0x1 to 0x8 for the four LiveData, 0x10 for a new view model
        // and 0x20 for full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins the owner-post bit with the view-model and full-rebind bits. This value
            // is reread when it changed itself and also when its source may have been replaced.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.notifyOwnerPost
                        viewmodelNotifyOwnerPost = viewmodel.getNotifyOwnerPost();
                    }
                    // Called even with null, so the observer moves from any old LiveData to the
                    // current one, or is dropped, and later changes keep reaching onFieldChange
                    // slot 0.
                    updateLiveDataRegistration(0, viewmodelNotifyOwnerPost);


                    // getValue can itself return null; safeUnbox further down turns that into
                    // false.
                    if (viewmodelNotifyOwnerPost != null) {
                        // read viewmodel.notifyOwnerPost.getValue()
                        viewmodelNotifyOwnerPostGetValue = viewmodelNotifyOwnerPost.getValue();
                    }
            }
            // Same pattern for slot 1 (reply, bit 0x2); the next two blocks handle slot 2 (event,
            // 0x4) and slot 3 (like, 0x8).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.notifyReply
                        viewmodelNotifyReply = viewmodel.getNotifyReply();
                    }
                    updateLiveDataRegistration(1, viewmodelNotifyReply);


                    if (viewmodelNotifyReply != null) {
                        // read viewmodel.notifyReply.getValue()
                        viewmodelNotifyReplyGetValue = viewmodelNotifyReply.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.notifyEvent
                        viewmodelNotifyEvent = viewmodel.getNotifyEvent();
                    }
                    updateLiveDataRegistration(2, viewmodelNotifyEvent);


                    if (viewmodelNotifyEvent != null) {
                        // read viewmodel.notifyEvent.getValue()
                        viewmodelNotifyEventGetValue = viewmodelNotifyEvent.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.notifyLike
                        viewmodelNotifyLike = viewmodel.getNotifyLike();
                    }
                    updateLiveDataRegistration(3, viewmodelNotifyLike);


                    if (viewmodelNotifyLike != null) {
                        // read viewmodel.notifyLike.getValue()
                        viewmodelNotifyLikeGetValue = viewmodelNotifyLike.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // switchActivity shows notifyEvent, and safeUnbox turns a null Boolean into false.
            // CompoundButtonBindingAdapter.setChecked changes the button only when its state
            // differs, which keeps the inverse listener from echoing the same value back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchActivity, androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotifyEventGetValue));
        }
        // Listeners are installed only on a full rebind (bit 0x20), which the constructor ensures
        // for the first pass. setViewmodel alone does not reinstall them, and it need not, because
        // they read mViewmodel when each event fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.switchActivity.setOnClickListener(mCallback145);
            // The plain checked-change listener slot is null; the InverseBindingListener pushes
            // the new checked state into the view model's LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchActivity, (android.widget.CompoundButton.OnCheckedChangeListener)null, ((androidx.databinding.InverseBindingListener)switchActivityandroidCheckedAttrChanged));
            this.switchHeroPost.setOnClickListener(mCallback146);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchHeroPost, (android.widget.CompoundButton.OnCheckedChangeListener)null, ((androidx.databinding.InverseBindingListener)switchHeroPostandroidCheckedAttrChanged));
            this.switchLike.setOnClickListener(mCallback147);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLike, (android.widget.CompoundButton.OnCheckedChangeListener)null, ((androidx.databinding.InverseBindingListener)switchLikeandroidCheckedAttrChanged));
            this.switchReply.setOnClickListener(mCallback148);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchReply, (android.widget.CompoundButton.OnCheckedChangeListener)null, ((androidx.databinding.InverseBindingListener)switchReplyandroidCheckedAttrChanged));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // switchHeroPost mirrors notifyOwnerPost; below it, switchLike mirrors notifyLike and
            // switchReply mirrors notifyReply.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchHeroPost, androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotifyOwnerPostGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLike, androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotifyLikeGetValue));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReply, androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotifyReplyGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches clicks by callback id. All four ids call the same onSwitchStatusChanged, so
        // which switch was clicked is not passed on. mViewmodel is read into a local once, so a
        // concurrent setViewmodel cannot turn it null between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSwitchStatusChanged();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSwitchStatusChanged();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSwitchStatusChanged();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSwitchStatusChanged();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchActivityandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the switch's current checked state and writes it into viewmodel.notifyEvent;
        // nothing happens when the view model or that LiveData is null. MutableLiveData.setValue
        // must run on the main thread, and this listener fires from the view's own checked-change
        // event.
        @Override
        public void onChange() {
            // Inverse of viewmodel.notifyEvent
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(switchActivity);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNotifyEvent1 = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelNotifyEvent1 = viewmodel.getNotifyEvent();

                boolean viewmodelNotifyEventJavaLangObjectNull = false;



                viewmodelNotifyEventJavaLangObjectNull = (viewmodelNotifyEvent1) != (null);
                if (viewmodelNotifyEventJavaLangObjectNull) {




                    // Writing the LiveData triggers its observer, so onFieldChange sets 0x4 and a
                    // later pass calls setChecked with the same value, which the adapter ignores.
                    viewmodelNotifyEvent1.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchHeroPostandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for switchHeroPost into notifyOwnerPost, which comes back as bit 0x1
        // through slot 0.
        @Override
        public void onChange() {
            // Inverse of viewmodel.notifyOwnerPost
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(switchHeroPost);
            // localize variables for thread safety
            // viewmodel.notifyOwnerPost
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNotifyOwnerPost = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelNotifyOwnerPost = viewmodel.getNotifyOwnerPost();

                // viewmodel.notifyOwnerPost != null
                boolean viewmodelNotifyOwnerPostJavaLangObjectNull = false;



                viewmodelNotifyOwnerPostJavaLangObjectNull = (viewmodelNotifyOwnerPost) != (null);
                if (viewmodelNotifyOwnerPostJavaLangObjectNull) {




                    viewmodelNotifyOwnerPost.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchLikeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for switchLike into notifyLike, which comes back through slot 3 as bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of viewmodel.notifyLike
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(switchLike);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNotifyLike2 = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelNotifyLike2 = viewmodel.getNotifyLike();

                boolean viewmodelNotifyLikeJavaLangObjectNull = false;



                viewmodelNotifyLikeJavaLangObjectNull = (viewmodelNotifyLike2) != (null);
                if (viewmodelNotifyLikeJavaLangObjectNull) {




                    viewmodelNotifyLike2.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchReplyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for switchReply into notifyReply, which comes back through slot 1 as bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewmodel.notifyReply
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(switchReply);
            // localize variables for thread safety
            // viewmodel.notifyReply
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNotifyReply1 = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelNotifyReply1 = viewmodel.getNotifyReply();

                // viewmodel.notifyReply != null
                boolean viewmodelNotifyReplyJavaLangObjectNull = false;



                viewmodelNotifyReplyJavaLangObjectNull = (viewmodelNotifyReply1) != (null);
                if (viewmodelNotifyReplyJavaLangObjectNull) {




                    viewmodelNotifyReply1.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * These click callbacks are final and set in the constructor, so they stay the same for the
     * binding's whole life and installing them once under bit 0x20 is enough.
     */
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback145;
}
