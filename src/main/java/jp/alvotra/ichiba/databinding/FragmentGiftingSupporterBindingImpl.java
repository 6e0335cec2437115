/*
 * Keeps the gifting supporter screen's views in step with a GiftingSupporterViewModel. Five
 * LiveData values fill a token list, two counter texts, an owner image and a title, and two
 * callbacks send reload-button taps and pull-to-refresh back to the view model. The shared state
 * is one bit set, mDirtyFlags. setViewModel, invalidateAll and the LiveData change handlers only
 * set bits and ask for a rebind. executeBindings later takes a snapshot of the bits, clears them,
 * re-reads only the values whose bits are set and pushes them to the views. Each value's mask also
 * holds the view-model bit and the invalidate-all bit, so replacing the view model or invalidating
 * refreshes every view.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.BR;
import jp.alvotra.ichiba.R;

public class FragmentGiftingSupporterBindingImpl extends FragmentGiftingSupporterBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener, jp.alvotra.ichiba.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here land in slots 8 to 13 of the 14-slot array that mapBindings returns. The
        // private constructor reads exactly those slots for divider, bottom, header, token
        // container, toolbar and progress container, so a slot number changed here must change
        // there as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_button, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.token_container, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.bottom, 12);
        sViewsWithIds.put(R.id.progress_container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0, 4 and 5 have no field in the parent binding, so they are held here; 4 receives the
     * token sum text and 5 the user count text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Refresh listener with source id 1 that forwards to _internalCallbackOnRefresh; it is
     * attached to refreshLayout on the first binding pass.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    public FragmentGiftingSupporterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGiftingSupporterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots: one per local field id 0 to 4, which
        // updateLiveDataRegistration and onFieldChange both use.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Each view that carries a binding expression has its tag cleared once it has been
        // captured in its slot.
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ownerImage.setTag(null);
        this.refreshLayout.setTag(null);
        this.reloadButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        mCallback3 = new jp.alvotra.ichiba.generated.callback.OnRefreshListener(this, 1);
        // Runs from the constructor so the first executeBindings fills every view and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 alone is enough because every mask in
                // executeBindings contains it, and it also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, for example straight after construction, before the
            // first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id that setViewModel passes to notifyPropertyChanged. For any other id
        // the binding is left unchanged and false is returned, so the caller can tell the variable
        // was not applied.
        if (25 == variableId) {
            setViewModel((jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterViewModel ViewModel) {
        // The field is stored before the bit is set so that the next executeBindings reads the new
        // model. Bit 0x20 forces all five LiveData values to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateLiveDataRegistration (0 owner
        // image, 1 user count, 2 token sum, 3 title, 4 token list). An unknown id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnerImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftingTokensUserCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGiftingTokensSum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSendTokenList((androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterToken>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOwnerImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelOwnerImage, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and returns true; any other field id is
        // ignored. The four handlers below follow the same rule for bits 1 to 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftingTokensUserCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelGiftingTokensUserCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftingTokensSum(androidx.lifecycle.LiveData<java.lang.String> ViewModelGiftingTokensSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendTokenList(androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterToken>> ViewModelSendTokenList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the same lock that reads them. A change that arrives
            // while views are being written therefore sets fresh bits for another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOwnerImageGetValue = null;
        java.util.List<jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterToken> viewModelSendTokenListGetValue = null;
        java.lang.String viewModelGiftingTokensUserCountGetValue = null;
        // The view model is read once, so every block in this pass works from the same object even
        // if setViewModel runs meanwhile.
        jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterViewModel viewModel = mViewModel;
        java.lang.String viewModelGiftingTokensSumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOwnerImage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGiftingTokensUserCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGiftingTokensSum = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterToken>> viewModelSendTokenList = null;

        // 0x61 is owner-image bit 0x1, view-model bit 0x20 and invalidate bit 0x40. Example: a new
        // view model sets 0x20, and 0x20 & 0x61 is nonzero, so the owner image is re-read even
        // though its own bit is clear.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ownerImage
                    viewModelOwnerImage = viewModel.getOwnerImage();
                }
                // This moves observer slot 0 to the current LiveData and drops any earlier one.
                // With no view model it registers null, and the value stays null.
                updateLiveDataRegistration(0, viewModelOwnerImage);


                if (viewModelOwnerImage != null) {
                    // read viewModel.ownerImage.getValue()
                    viewModelOwnerImageGetValue = viewModelOwnerImage.getValue();
                }
        }
        // The same pattern follows for user count (0x62), token sum (0x64), title (0x68) and token
        // list (0x70), each with its own slot.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.giftingTokensUserCount
                    viewModelGiftingTokensUserCount = viewModel.getGiftingTokensUserCount();
                }
                updateLiveDataRegistration(1, viewModelGiftingTokensUserCount);


                if (viewModelGiftingTokensUserCount != null) {
                    // read viewModel.giftingTokensUserCount.getValue()
                    viewModelGiftingTokensUserCountGetValue = viewModelGiftingTokensUserCount.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.giftingTokensSum
                    viewModelGiftingTokensSum = viewModel.getGiftingTokensSum();
                }
                updateLiveDataRegistration(2, viewModelGiftingTokensSum);


                if (viewModelGiftingTokensSum != null) {
                    // read viewModel.giftingTokensSum.getValue()
                    viewModelGiftingTokensSumGetValue = viewModelGiftingTokensSum.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendTokenList
                    viewModelSendTokenList = viewModel.getSendTokenList();
                }
                updateLiveDataRegistration(4, viewModelSendTokenList);


                if (viewModelSendTokenList != null) {
                    // read viewModel.sendTokenList.getValue()
                    viewModelSendTokenListGetValue = viewModelSendTokenList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Views are written only after all reads, and each write uses the same mask as its
            // read, so a view is touched only when its value was re-read. Example: the token sum
            // LiveData changes, dirty is 0x4, and only mboundView4 is updated.
            jp.alvotra.ichiba.common.bindingadapter.RecyclerViewBindingAdapterKt.setItems(this.listView, viewModelSendTokenListGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGiftingTokensSumGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGiftingTokensUserCountGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives null when there is no view model, no LiveData, or no value set yet.
            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.loadCircleImage(this.ownerImage, viewModelOwnerImageGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only when the invalidate bit is set, that is, on the first
            // pass. setViewModel need not re-attach them because the callbacks look up mViewModel
            // when they fire.
            this.refreshLayout.setOnRefreshListener(mCallback3);
            this.reloadButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted because reloadButton's listener is the only click source. The
        // local copy means the null check and the call see the same object, and with no view model
        // the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.init();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Pull-to-refresh calls reload, not the init that the reload button calls; with no view
        // model the gesture is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ownerImage
        flag 1 (0x2L): viewModel.giftingTokensUserCount
        flag 2 (0x4L): viewModel.giftingTokensSum
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.sendTokenList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
