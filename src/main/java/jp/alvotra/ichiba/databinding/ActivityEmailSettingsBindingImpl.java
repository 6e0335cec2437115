/*
 * Binds an email settings screen to an EmailSendViewModel. newEmail and confirmEmail are two-way
 * bound to the view model's email and confirmationEmail LiveData, validateText shows errorMsg and
 * is shown or hidden by errorMsgVisibility, and saveButton calls onSendClicked. invalidateAll,
 * setViewmodel and each observed LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and refreshes only the views whose bits are
 * set. User edits come back through the two InverseBindingListener fields, and clicks come back
 * through _internalCallbackOnClick.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so mCallback128, created with source id 1, sends save button
 * clicks into _internalCallbackOnClick.
 */
public class ActivityEmailSettingsBindingImpl extends ActivityEmailSettingsBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 6 to 10, here including alertTitle in slot 9 and desc in slot 10;
        // slots 0 to 5 are the views carrying binding expressions, for 11 slots in all.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.drawer_layout, 7);
        sViewsWithIds.put(R.id.main_frame, 8);
        sViewsWithIds.put(R.id.alert_title, 9);
        sViewsWithIds.put(R.id.desc, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Like mboundView0, held only so its tag can be cleared; nothing in executeBindings writes to
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback128;

    /**
     * mapBindings fills an 11-element array from the inflated root, by tag and by sViewsWithIds,
     * before the private constructor unpacks it.
     */
    public ActivityEmailSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEmailSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots match the four LiveData cases in onFieldChange. alertTitle and desc
        // come from the id table and get no expressions, while a missing toolbar view leaves
        // toolbar null instead of failing in bind.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[5]
            , bindings[6] != null ? ViewToolbarBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[4]
            );
        // The tags only serve to find each view during mapping, so they are cleared once the views
        // are stored.
        this.confirmEmail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newEmail.setTag(null);
        this.saveButton.setTag(null);
        this.validateText.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 1);
        // Placed after mCallback128 exists because the first pass, run under bit 0x20, attaches
        // that listener and both text watchers.
        invalidateAll();
    }

    /**
     * Sets bit 0x20 alone; every mask checked in executeBindings contains 0x20, so the next pass
     * is complete, listeners included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bit still awaits executeBindings.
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
     * Only variable id 26 is accepted, cast to EmailSendViewModel; any other id returns false with
     * no effect, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.account.mailaddress.EmailSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears in all four read masks, so the next pass re-fetches and re-observes every
     * LiveData from the new view model. The watchers and click listener are not reinstalled, since
     * they look up mViewmodel each time they fire. With null, both EditTexts are emptied,
     * validateText is hidden and all four slots are unregistered.
     */
    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.account.mailaddress.EmailSendViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 26 changed; the rebind request follows.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Slot numbers follow updateLiveDataRegistration: 0 email, 1 errorMsgVisibility, 2
     * confirmationEmail, 3 errorMsg. true asks the base class for a rebind; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelErrorMsgVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelConfirmationEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id LiveData changes arrive with, sets bit 0x1.
     */
    private boolean onChangeViewmodelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 recomputes validateText's visibility and nothing else.
     */
    private boolean onChangeViewmodelErrorMsgVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorMsgVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 rewrites confirmEmail's text only.
     */
    private boolean onChangeViewmodelConfirmationEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelConfirmationEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites validateText's message only.
     */
    private boolean onChangeViewmodelErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ViewmodelErrorMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads happen in the first phase and view writes in the second, each guarded by the same mask
     * per value. Example: after setViewmodel the snapshot is 0x10, which matches 0x31, 0x32, 0x34
     * and 0x38 but not 0x20, so all four values are fetched and written while the listeners stay
     * as installed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them inside the lock lets changes raised during the pass
        // queue a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelConfirmationEmailGetValue = null;
        java.lang.String viewmodelErrorMsgGetValue = null;
        java.lang.String viewmodelEmailGetValue = null;
        java.lang.Boolean viewmodelErrorMsgVisibilityGetValue = null;
        jp.alvotra.ichiba.presentation.main.account.mailaddress.EmailSendViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelErrorMsg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelConfirmationEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorMsgVisibility = null;
        int viewmodelErrorMsgVisibilityViewGONEViewVISIBLE = 0;

        // Any of bits 0 to 5 enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for email's own bit 0x1, a new view model (0x10) or a full invalidation (0x20);
            // other changes leave newEmail alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                    // Reached even with a null LiveData, which drops slot 0's previous observer,
                    // so a replaced view model's email is no longer watched.
                    updateLiveDataRegistration(0, viewmodelEmail);


                    if (viewmodelEmail != null) {
                        // read viewmodel.email.getValue()
                        viewmodelEmailGetValue = viewmodelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorMsgVisibility
                        viewmodelErrorMsgVisibility = viewmodel.getErrorMsgVisibility();
                    }
                    updateLiveDataRegistration(1, viewmodelErrorMsgVisibility);


                    if (viewmodelErrorMsgVisibility != null) {
                        // read viewmodel.errorMsgVisibility.getValue()
                        viewmodelErrorMsgVisibilityGetValue = viewmodelErrorMsgVisibility.getValue();
                    }

                    // false unless a non-null Boolean true is read, so every null case ends with
                    // View.GONE.
                    boolean viewmodelErrorMsgVisibilityViewGONEViewVISIBLEJavaLangBooleanFalseViewModelErrorMsgVisibilityInt0Int8 = false;
                    if (viewmodelErrorMsgVisibilityGetValue != null) {
                        // read viewmodel.errorMsgVisibility.getValue().booleanValue()
                        viewmodelErrorMsgVisibilityViewGONEViewVISIBLEJavaLangBooleanFalseViewModelErrorMsgVisibilityInt0Int8 = viewmodelErrorMsgVisibilityGetValue.booleanValue();
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewmodelErrorMsgVisibilityViewGONEViewVISIBLEJavaLangBooleanFalseViewModelErrorMsgVisibilityInt0Int8) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewmodel.errorMsgVisibility.getValue() ? View.VISIBLE : View.GONE
                        viewmodelErrorMsgVisibilityViewGONEViewVISIBLE = ((viewmodelErrorMsgVisibilityViewGONEViewVISIBLEJavaLangBooleanFalseViewModelErrorMsgVisibilityInt0Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x4 path: re-observes confirmationEmail in slot 2 and reads its text, null if
            // the view model or LiveData is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.confirmationEmail
                        viewmodelConfirmationEmail = viewmodel.getConfirmationEmail();
                    }
                    updateLiveDataRegistration(2, viewmodelConfirmationEmail);


                    if (viewmodelConfirmationEmail != null) {
                        // read viewmodel.confirmationEmail.getValue()
                        viewmodelConfirmationEmailGetValue = viewmodelConfirmationEmail.getValue();
                    }
            }
            // Bit 0x8 path: re-observes errorMsg in slot 3 and reads the message for validateText.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorMsg
                        viewmodelErrorMsg = viewmodel.getErrorMsg();
                    }
                    updateLiveDataRegistration(3, viewmodelErrorMsg);


                    if (viewmodelErrorMsg != null) {
                        // read viewmodel.errorMsg.getValue()
                        viewmodelErrorMsgGetValue = viewmodelErrorMsg.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // setText skips the write when the text is unchanged, so a value echoed back after the
            // user typed it leaves confirmEmail as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEmail, viewmodelConfirmationEmailGetValue);
        }
        // Only bit 0x20 attaches the watchers and click listener, so this happens after
        // invalidateAll, not after each view model swap.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newEmailandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Same 0x31 mask as the read above, so viewmodelEmailGetValue was set in this pass
            // before being written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newEmail, viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null message empties validateText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateText, viewmodelErrorMsgGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies the visibility computed under the same 0x32 mask.
            this.validateText.setVisibility(viewmodelErrorMsgVisibilityViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.main.account.mailaddress.EmailSendViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is ignored because mCallback128 is the only callback; when no view model is
        // set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onSendClicked();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.confirmationEmail.getValue()
            //         is viewmodel.confirmationEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmEmail);
            // localize variables for thread safety
            // viewmodel.confirmationEmail != null
            boolean viewmodelConfirmationEmailJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.confirmationEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelConfirmationEmail = null;
            // viewmodel
            jp.alvotra.ichiba.presentation.main.account.mailaddress.EmailSendViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelConfirmationEmail = viewmodel.getConfirmationEmail();

                viewmodelConfirmationEmailJavaLangObjectNull = (viewmodelConfirmationEmail) != (null);
                if (viewmodelConfirmationEmailJavaLangObjectNull) {




                    // The write notifies slot 2, setting bit 0x4 and scheduling a pass that hands
                    // the same text back. setValue is a main-thread LiveData call, matching where
                    // text watchers fire.
                    viewmodelConfirmationEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Counterpart for newEmail and email. Example: typing "x" sets email to "x", the observer
     * marks 0x1, and the next pass reads "x" under 0x31 and passes it to setText, which finds
     * newEmail already showing it.
     */
    private androidx.databinding.InverseBindingListener newEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.getValue()
            //         is viewmodel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newEmail);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
            // viewmodel.email != null
            boolean viewmodelEmailJavaLangObjectNull = false;
            // viewmodel
            jp.alvotra.ichiba.presentation.main.account.mailaddress.EmailSendViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEmail = viewmodel.getEmail();

                viewmodelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (viewmodelEmailJavaLangObjectNull) {




                    // The cast to String matches the LiveData's element type.
                    viewmodelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.email
        flag 1 (0x2L): viewmodel.errorMsgVisibility
        flag 2 (0x4L): viewmodel.confirmationEmail
        flag 3 (0x8L): viewmodel.errorMsg
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.errorMsgVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.errorMsgVisibility.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
