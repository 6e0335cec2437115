/*
 * Implements the account info binding. It finds the screen's views once, observes two LiveData
 * values of AccountInfoViewModel and rewrites only the views whose inputs changed. setViewmodel,
 * invalidateAll and the LiveData observers each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and tests them with masks to
 * choose which blocks run. One click listener forwards taps on a bound view to the model's
 * onMailClick.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.BR;
import jp.alvotra.ichiba.R;

/**
 * Implementing the callback Listener interface lets the shared click listener object call back
 * into _internalCallbackOnClick with its source id.
 */
public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to slots 6 to 13 of the bindings
        // array, after slots 0 to 5, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data_area, 6);
        sViewsWithIds.put(R.id.main_container, 7);
        sViewsWithIds.put(R.id.guest_image, 8);
        sViewsWithIds.put(R.id.guest_sub_label, 9);
        sViewsWithIds.put(R.id.mail_section_label, 10);
        sViewsWithIds.put(R.id.mail_label, 11);
        sViewsWithIds.put(R.id.mail_arrow, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x8.
     * The bits mean: 0x1 the isTempRegister data changed, 0x2 the loginMethod data changed, 0x4 a
     * new model was set, and 0x8 a full rebind is needed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fourteen slots are mapped, indexes 0 to 13, which is the highest index in sViewsWithIds plus
     * one.
     */
    public FragmentAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of LiveData fields this binding observes, registered as local
        // field ids 0 and 1 in executeBindings, and each cast must match the view type found at
        // that slot.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (bindings[6] != null) ? jp.alvotra.ichiba.databinding.ContentNoDataAreaBinding.bind((android.view.View) bindings[6]) : null
            );
        // Clears the tags that were used to locate the bound views, so those views no longer carry
        // binding markers.
        this.containerGuest.setTag(null);
        this.containerRegistered.setTag(null);
        this.loginMethodImage.setTag(null);
        this.loginMethodSubLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback57 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set every view and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it drops any other pending bits, which loses
                // nothing because 0x8 falls inside every mask that executeBindings tests: 0xd, 0xe
                // and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id this binding accepts, matching the id notified in
        // setViewmodel, and any other id returns false and leaves the state unchanged.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.account.accountinfo.AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.account.accountinfo.AccountInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes both model-dependent blocks run, so the new model's LiveData are read
            // and re-registered even if their values equal the old ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the ids passed to updateLiveDataRegistration in
        // executeBindings, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsTempRegister((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLoginMethod((androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.login.LoginMethod>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsTempRegister(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsTempRegister, int fieldId) {
        // A LiveData change arrives with BR._all, so only that id marks bit 0x1, and returning
        // true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginMethod(androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.login.LoginMethod> ViewmodelLoginMethod, int fieldId) {
        // Follows the same rule for the login method, setting 0x2 so that only the adapter block
        // runs again.
        if (fieldId == BR._all) {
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
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsTempRegister = null;
        int viewmodelIsTempRegisterViewGONEViewVISIBLE = 0;
        int viewmodelIsTempRegisterViewVISIBLEViewGONE = 0;
        boolean viewmodelIsTempRegisterGetValue = false;
        java.lang.Boolean viewmodelIsTempRegisterValue = null;
        androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.login.LoginMethod> viewmodelLoginMethod = null;
        // mViewmodel is read once into a local, so a single pass works with a single model.
        jp.alvotra.ichiba.presentation.main.account.accountinfo.AccountInfoViewModel viewmodel = mViewmodel;
        jp.alvotra.ichiba.presentation.login.LoginMethod viewmodelLoginMethodValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so this block runs when the isTempRegister data changed, a
            // model was set, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isTempRegister
                        viewmodelIsTempRegister = viewmodel.isTempRegister();
                    }
                    // Moves the observation of local field 0 to this LiveData, and with null the
                    // earlier registration is dropped.
                    updateLiveDataRegistration(0, viewmodelIsTempRegister);


                    // A missing model, a missing LiveData or a null value all leave the Boolean
                    // null, which safeUnbox turns into false.
                    if (viewmodelIsTempRegister != null) {
                        // read viewmodel.isTempRegister.getValue()
                        viewmodelIsTempRegisterValue = viewmodelIsTempRegister.getValue();
                    }


                    // read safeUnbox(viewmodel.isTempRegister.getValue())
                    viewmodelIsTempRegisterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsTempRegisterValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelIsTempRegisterGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewmodel.isTempRegister.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelIsTempRegisterViewGONEViewVISIBLE = ((viewmodelIsTempRegisterGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewmodel.isTempRegister.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsTempRegisterViewVISIBLEViewGONE = ((viewmodelIsTempRegisterGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8, the login method counterpart of the block above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loginMethod
                        viewmodelLoginMethod = viewmodel.getLoginMethod();
                    }
                    // Observes the login method LiveData as local field 1, so its changes reach
                    // onChangeViewmodelLoginMethod.
                    updateLiveDataRegistration(1, viewmodelLoginMethod);


                    if (viewmodelLoginMethod != null) {
                        // read viewmodel.loginMethod.getValue()
                        viewmodelLoginMethodValue = viewmodelLoginMethod.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, with isTempRegister true, containerGuest becomes VISIBLE and
            // containerRegistered GONE; with false or no value, it is the reverse.
            this.containerGuest.setVisibility(viewmodelIsTempRegisterViewVISIBLEViewGONE);
            this.containerRegistered.setVisibility(viewmodelIsTempRegisterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both adapters receive the same value, which is null when there is no model, no
            // LiveData or no value yet.
            jp.alvotra.ichiba.presentation.main.account.accountinfo.AccountInfoBindingAdapterKt.setLoginMethodIcon(this.loginMethodImage, viewmodelLoginMethodValue);
            jp.alvotra.ichiba.presentation.main.account.accountinfo.AccountInfoBindingAdapterKt.setLoginMethodName(this.loginMethodSubLabel, viewmodelLoginMethodValue);
        }
        // The listener does not depend on the model, so it is attached only on a full rebind,
        // which first happens during construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView5.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.main.account.accountinfo.AccountInfoViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read at click time, so a tap goes to whichever model is set then, and with
        // no model the tap does nothing.
        viewmodelJavaLangObjectNull = (viewmodel != null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onMailClick();
        }
    }
}
