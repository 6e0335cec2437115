/*
 * Concrete binding for the support event list layout. It keeps three LiveData values of the view
 * model (header title, header image and title visibility) in step with the header views, and it
 * sends four clicks back to the view model. All pending work is recorded in mDirtyFlags:
 * setViewmodel, invalidateAll and the LiveData change callbacks set bits and request a rebind, and
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bits 0x1, 0x2 and 0x4 belong to the three LiveData slots, 0x8 to the view model itself,
 * and 0x10 to a full refresh that also attaches the click listeners.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.BR;
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.generated.callback.OnClickListener;

public class FragmentSupportEventListBindingImpl extends FragmentSupportEventListBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    /**
     * No include table is used; the no_data_area include is instead found by id through
     * sViewsWithIds and bound in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 through 19 of the bindings array; mapBindings fills slots 0
        // through 7 without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data_area, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.main_scroll, 11);
        sViewsWithIds.put(R.id.question_mark_image, 12);
        sViewsWithIds.put(R.id.read_more, 13);
        sViewsWithIds.put(R.id.order_type_radio_group, 14);
        sViewsWithIds.put(R.id.recycler1, 15);
        sViewsWithIds.put(R.id.recycler2, 16);
        sViewsWithIds.put(R.id.recycler3, 17);
        sViewsWithIds.put(R.id.no_support_event_data_message, 18);
        sViewsWithIds.put(R.id.loading, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root view and mboundView1 to mboundView3 have no public field. mboundView2 receives the
     * header image, and mboundView3's visibility follows headerTitleVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private OnClickListener mCallback102;
    /**
     * The listener ids passed in the constructor map as follows: 1 goes to headerTitle, and 2, 3
     * and 4 go to orderType1, orderType2 and orderType3.
     */
    private OnClickListener mCallback100;
    private OnClickListener mCallback99;
    private OnClickListener mCallback101;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSupportEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 20 slots, so the bindings array covers indices 0 through 19,
        // matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSupportEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot for each LiveData registered in executeBindings. Slot
        // 8 may be null, and in that case noDataArea stays null instead of being bound.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (bindings[8] != null) ? jp.alvotra.ichiba.databinding.ContentNoDataAreaBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags on views that mapBindings located, so those tags are not matched again.
        this.headerTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.orderType1.setTag(null);
        this.orderType2.setTag(null);
        this.orderType3.setTag(null);
        // Links the root view to this binding so that later lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 4);
        mCallback100 = new OnClickListener(this, 2);
        mCallback99 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 3);
        // Schedules the first pass, which sets the texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Because every mask in executeBindings contains 0x10,
                // this single bit causes every view to be refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set; this layout has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the variable id for the view model, the same id that setViewmodel reports. Any
        // other id returns false so callers can tell the variable does not belong to this layout.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model causes all
            // three LiveData reads to run again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 for the title, 1
        // for the image and 2 for visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHeaderTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelHeaderImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelHeaderTitleVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeaderTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelHeaderTitle, int fieldId) {
        // Only a whole-object change, BR._all, marks the title dirty. Any other field id returns
        // false, and no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeaderImage(androidx.lifecycle.LiveData<java.lang.String> ViewmodelHeaderImage, int fieldId) {
        // Same rule as the title, but it sets bit 0x2 for the header image slot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeaderTitleVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHeaderTitleVisible, int fieldId) {
        // Same rule again, setting bit 0x4 for the visibility slot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelHeaderTitle = null;
        java.lang.String viewmodelHeaderImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHeaderTitleVisible = null;
        jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelHeaderTitleGetValue = null;
        int viewmodelHeaderTitleVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelHeaderImage = null;
        java.lang.Integer viewmodelHeaderTitleVisibleGetValue = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, if only the title LiveData changed, the flags are 0x1. 0x1 & 0x19 is
            // nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the title is re-read and
            // set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.headerTitle
                        viewmodelHeaderTitle = viewmodel.getHeaderTitle();
                    }
                    // Registers even when the value is null, which stops observation of any
                    // LiveData previously held in slot 0.
                    updateLiveDataRegistration(0, viewmodelHeaderTitle);


                    if (viewmodelHeaderTitle != null) {
                        // read viewmodel.headerTitle.getValue()
                        viewmodelHeaderTitleGetValue = viewmodelHeaderTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.headerImage
                        viewmodelHeaderImage = viewmodel.getHeaderImage();
                    }
                    // Keeps slot 1 observing the current header image LiveData, or observing
                    // nothing when the model or its LiveData is null.
                    updateLiveDataRegistration(1, viewmodelHeaderImage);


                    if (viewmodelHeaderImage != null) {
                        // read viewmodel.headerImage.getValue()
                        viewmodelHeaderImageGetValue = viewmodelHeaderImage.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing value
            // leaves the section shown.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.headerTitleVisible
                        viewmodelHeaderTitleVisible = viewmodel.getHeaderTitleVisible();
                    }
                    updateLiveDataRegistration(2, viewmodelHeaderTitleVisible);


                    if (viewmodelHeaderTitleVisible != null) {
                        // read viewmodel.headerTitleVisible.getValue()
                        viewmodelHeaderTitleVisibleGetValue = viewmodelHeaderTitleVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.headerTitleVisible.getValue())
                    viewmodelHeaderTitleVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHeaderTitleVisibleGetValue);
            }
        }
        // Listeners are attached only on a full refresh. They read mViewmodel when a click
        // happens, so a later setViewmodel does not require attaching them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.headerTitle.setOnClickListener(mCallback99);
            this.orderType1.setOnClickListener(mCallback100);
            this.orderType2.setOnClickListener(mCallback101);
            this.orderType3.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title, from a missing model or an unset LiveData, is passed through to
            // setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewmodelHeaderTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives a null string when either the model or its LiveData is absent.
            jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt.loadImageOrGone(this.mboundView2, viewmodelHeaderImageGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The integer is used directly as the visibility, so the LiveData must hold one of the
            // View visibility constants.
            this.mboundView3.setVisibility(viewmodelHeaderTitleVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read once into a local. A click that arrives before any view model is set
        // does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Sent by the third order button, orderType3.
            viewmodel.onOrderTypeRadioClicked(2);
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Sent by a click on the header title.
            viewmodel.onPlanningDetailsClicked();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Sent by the first order button, orderType1.
            viewmodel.onOrderTypeRadioClicked(0);
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Sent by the second order button, orderType2.
            viewmodel.onOrderTypeRadioClicked(1);
        }
    }
    // dispatches each click to the handler for its listener id
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 4 fall through the switch and are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
