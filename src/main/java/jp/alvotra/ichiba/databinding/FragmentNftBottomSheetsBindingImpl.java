/*
 * Binds a bottom-sheet layout to an NftListViewModel. The constructor maps twelve views from the
 * root, creates two click callbacks and marks everything dirty. setViewModel, or setVariable with
 * id 25, stores the model, sets a dirty bit and requests a rebind. executeBindings later reads the
 * button-enabled flag and the authorize prompt info, then writes the button state, the logo image
 * and two title texts. Clicks come back through _internalCallbackOnClick by source id: 1 calls
 * cancel and 2 calls postNftOauthAuthorize. mDirtyFlags is the state shared between these steps,
 * and it is read and written under the object's lock.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

public class FragmentNftBottomSheetsBindingImpl extends FragmentNftBottomSheetsBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in slots 0 to 5 are cast directly in the constructor, so the id-only views here
        // take slots 6 to 11, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.layout_header, 7);
        sViewsWithIds.put(R.id.header_logo, 8);
        sViewsWithIds.put(R.id.cando_detail_list, 9);
        sViewsWithIds.put(R.id.item_list, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;

    /**
     * Bitmask of pending work, decoded by the flag mapping at the end of the class. It starts at
     * -1, but the constructor's invalidateAll replaces it with 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentNftBottomSheetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, indices 0 to 11, and it must cover the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNftBottomSheetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ListView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each view that mapBindings found by tag, so the views do not keep that
        // lookup tag after binding.
        this.btnAllow.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.netConnectTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback16 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2, so the first executeBindings also attaches the two click listeners, which
        // are only set when that bit is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This drops any pending 0x1, but 0x2 alone still passes
                // every 0x3 check, so all texts and states are rebound.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false and changes nothing.
        if (25 == variableId) {
            setViewModel((jp.alvotra.ichiba.presentation.nft.NftListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.alvotra.ichiba.presentation.nft.NftListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, so the next pass rereads all of its values
            // but does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. A setViewModel call made during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBtnAllowEnable = false;
        jp.alvotra.ichiba.presentation.nft.NftListViewModel viewModel = mViewModel;
        java.lang.String viewModelAuthorizePromptInfoName = null;
        java.lang.String stringValueOfViewModelAuthorizePromptInfoName = null;
        jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.AuthorizePromptInfo viewModelAuthorizePromptInfo = null;
        java.lang.String viewModelAuthorizePromptInfoNameAllowQuestion = null;
        java.lang.String titleText = null;
        java.lang.String viewModelAuthorizePromptInfoIconUrl = null;

        // 0x3 covers both a new view model and a full invalidate. With a null model, the enabled
        // flag stays false and the prompt info, icon URL and name stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBtnAllowEnable()
                    viewModelBtnAllowEnable = viewModel.getBtnAllowEnable();
                    // read viewModel.getAuthorizePromptInfo()
                    viewModelAuthorizePromptInfo = viewModel.getAuthorizePromptInfo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelBtnAllowEnable) {
                        // Records which branch of the enabled flag applies: 0x8 for true and 0x4
                        // for false. Only 0x8 causes the permission question text to be built
                        // below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (viewModelAuthorizePromptInfo != null) {
                    // read viewModel.getAuthorizePromptInfo().getIconUrl()
                    viewModelAuthorizePromptInfoIconUrl = viewModelAuthorizePromptInfo.getIconUrl();
                    // read viewModel.getAuthorizePromptInfo().getName()
                    viewModelAuthorizePromptInfoName = viewModelAuthorizePromptInfo.getName();
                }

                // Java string concatenation turns a null name into the text "null". For example,
                // with no prompt info the subtitle becomes "null" followed by the fixed suffix.
                stringValueOfViewModelAuthorizePromptInfoName = (viewModelAuthorizePromptInfoName) + (" は次のことができるようになります。");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only built when the button is enabled. Otherwise this stays null and is not used by
            // the title choice below.
            viewModelAuthorizePromptInfoNameAllowQuestion = (viewModelAuthorizePromptInfoName) + ("によるアカウントへの連携を許可しますか？");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: if enabled is true and the name is "A", the title is "A" plus the question
            // suffix; if enabled is false, the fixed notice string is shown whatever the name.
            titleText = viewModelBtnAllowEnable ? viewModelAuthorizePromptInfoNameAllowQuestion : "連携には、FiNANCiEアプリにて会員登録が必要です。";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // platform:btnAllow:enabled
            this.btnAllow.setEnabled(viewModelBtnAllowEnable);
            // The icon URL passed here is null when the model or its prompt info is null.
            jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt.loadPhotoWithGlide(this.logo, viewModelAuthorizePromptInfoIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netConnectTitle, stringValueOfViewModelAuthorizePromptInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        // Listeners are attached only after invalidateAll. A later setViewModel sets only 0x1, so
        // the same callback objects stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAllow.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.alvotra.ichiba.presentation.nft.NftListViewModel viewModel = mViewModel;

        // The model is read once into a local. With no model set, both buttons do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postNftOauthAuthorize();
                }
                break;
            }
        }
    }
    // callback fields
    private final View.OnClickListener mCallback15;
    /**
     * Both callback fields are assigned in the constructor, before invalidateAll, so they are set
     * before executeBindings attaches them.
     */
    private final View.OnClickListener mCallback16;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.getBtnAllowEnable() is false
        flag 3 (0x8L): viewModel.getBtnAllowEnable() is true
    flag mapping end*/
}
