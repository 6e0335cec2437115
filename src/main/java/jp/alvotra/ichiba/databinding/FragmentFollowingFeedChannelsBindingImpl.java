/*
 * Connects a pull-to-refresh feed screen to a FollowingFeedChannelsViewModel. Five LiveData values
 * drive the list, the empty, error and progress views and the refresh spinner, while a swipe and
 * two buttons call back into the view model. Every change sets a bit in mDirtyFlags, and
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * Bits 0x1 to 0x10 stand for the five LiveData slots, 0x20 for a new view model and 0x40 for a
 * full rebind.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel;

public class FragmentFollowingFeedChannelsBindingImpl extends FragmentFollowingFeedChannelsBinding implements jp.alvotra.ichiba.generated.callback.OnRefreshListener.Listener, jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts here; sViewsWithIds lists views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // no_data_title is given slot 7 of the binding array, which is why the constructor can
        // pass bindings[7] to the base class as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data_title, 7);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The progress bar at slot 6 is visible only while onProgress holds true.
     */
    @Nullable
    private final android.widget.ProgressBar mboundView6;
    /**
     * Forwards swipe refreshes to _internalCallbackOnRefresh with source id 1.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback96;
    /**
     * Click forwarder for noDataButton, built with source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Click forwarder for searchOwnerButton, built with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks the view tree into an 8-slot array, placing tagged views by their layout
     * tag and no_data_title by its sViewsWithIds entry.
     */
    public FragmentFollowingFeedChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFollowingFeedChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            );
        // Clears the layout tags that mapBindings used to locate each view; setRootTag then ties
        // the root view to this binding.
        this.list.setTag(null);
        this.loadingError.setTag(null);
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.noDataButton.setTag(null);
        this.searchOwnerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new jp.alvotra.ichiba.generated.callback.OnRefreshListener(this, 1);
        mCallback98 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 3);
        mCallback97 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        // Requests the first pass, so values are bound and listeners are attached once the binding
        // is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is in every mask used by executeBindings, so this
                // bit alone refreshes every view and attaches the listeners. It also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x20 from a new view model, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 26 is accepted. For any other id this returns false, so the caller can
        // see the value was not taken.
        boolean variableSet = true;
        // 26: id of the "viewmodel" variable
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is part of all five value masks but not of the listener test (0x40). The next
            // pass therefore re-reads and re-registers every LiveData on the new view model
            // without re-attaching listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case maps one LiveData to its own dirty bit. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowNoComment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowLoadingError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelItems((androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData>>) object, fieldId);
            case 3 :
                return onChangeViewmodelOnProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowNoComment(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowNoComment, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting 0x1 makes the 0x61 block run
        // on the next pass, and returning true asks for that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowLoadingError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowLoadingError, int fieldId) {
        // Bit 0x2 selects the 0x62 block, which only sets the loading-error view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData>> ViewmodelItems, int fieldId) {
        // Bit 0x4 selects the 0x64 block, which updates both the list contents and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOnProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelOnProgress, int fieldId) {
        // Bit 0x8 selects the 0x68 block, which shows or hides the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelRefreshing, int fieldId) {
        // Bit 0x10 selects the 0x70 block, which only starts or stops the refresh spinner.
        if (fieldId == 0) {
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
        List<FollowingFeedChannelsViewModel.FeedData> viewmodelItemsGetValue = null;
        // These int defaults of 0 equal View.VISIBLE. Each is written to a view only when its own
        // mask matched, so it is recomputed before use.
        int viewmodelShowLoadingErrorViewVISIBLEViewGONE = 0;
        jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelRefreshingGetValue = null;
        int viewmodelShowNoCommentViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelOnProgressGetValue = null;
        boolean viewmodelOnProgressGetValue_1 = false;
        java.lang.Boolean viewmodelShowLoadingErrorGetValue = null;
        boolean viewmodelShowLoadingErrorGetValue_1 = false;
        java.lang.Boolean viewmodelShowNoCommentGetValue = null;
        boolean viewmodelShowNoCommentGetValue_1 = false;
        int viewmodelItemsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowNoComment = null;
        androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData>> viewmodelItems = null;
        boolean viewmodelRefreshingGetValue_1 = false;
        boolean viewmodelItemsViewGONEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelOnProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRefreshing = null;
        int viewmodelOnProgressViewVISIBLEViewGONE = 0;
        int viewmodelItemsViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowLoadingError = null;

        // Flags are taken and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7f covers all seven state bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1, so this runs on a full rebind, a new view model, or a
            // showNoComment change.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model the LiveData and its value stay null. safeUnbox turns
                    // null into false, so the no-data area gets GONE.
                    if (viewmodel != null) {
                        // read viewmodel.showNoComment
                        viewmodelShowNoComment = viewmodel.getShowNoComment();
                    }
                    // Slot 0 is the localFieldId that onFieldChange maps to bit 0x1. The current
                    // LiveData, or null without a view model, replaces whatever was registered in
                    // that slot.
                    updateLiveDataRegistration(0, viewmodelShowNoComment);


                    if (viewmodelShowNoComment != null) {
                        // read viewmodel.showNoComment.getValue()
                        viewmodelShowNoCommentGetValue = viewmodelShowNoComment.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showNoComment.getValue())
                    viewmodelShowNoCommentGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowNoCommentGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelShowNoCommentGetValue_1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showNoComment.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowNoCommentViewVISIBLEViewGONE = ((viewmodelShowNoCommentGetValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 = 0x40 | 0x20 | 0x2. This follows the same read, register and unbox steps for
            // showLoadingError in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showLoadingError
                        viewmodelShowLoadingError = viewmodel.getShowLoadingError();
                    }
                    updateLiveDataRegistration(1, viewmodelShowLoadingError);


                    if (viewmodelShowLoadingError != null) {
                        // read viewmodel.showLoadingError.getValue()
                        viewmodelShowLoadingErrorGetValue = viewmodelShowLoadingError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showLoadingError.getValue())
                    viewmodelShowLoadingErrorGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLoadingErrorGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelShowLoadingErrorGetValue_1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showLoadingError.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowLoadingErrorViewVISIBLEViewGONE = ((viewmodelShowLoadingErrorGetValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 = 0x40 | 0x20 | 0x4. Items use slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
                    updateLiveDataRegistration(2, viewmodelItems);


                    // A null LiveData or a null value leaves the list null and the empty test
                    // false, so the list stays VISIBLE. Only a present but empty list hides it: a
                    // value of [] gives true and then GONE.
                    if (viewmodelItems != null) {
                        // read viewmodel.items.getValue()
                        viewmodelItemsGetValue = viewmodelItems.getValue();
                    }


                    // read viewmodel.items.getValue().isEmpty(), false when there is no list
                    viewmodelItemsViewGONEViewGONE = viewmodelItemsGetValue != null ? viewmodelItemsGetValue.isEmpty() : false;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelItemsViewGONEViewGONE) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewmodel.items.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewmodelItemsViewGONEViewVISIBLE = ((viewmodelItemsViewGONEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x68 = 0x40 | 0x20 | 0x8. onProgress uses slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onProgress
                        viewmodelOnProgress = viewmodel.getOnProgress();
                    }
                    updateLiveDataRegistration(3, viewmodelOnProgress);


                    if (viewmodelOnProgress != null) {
                        // read viewmodel.onProgress.getValue()
                        viewmodelOnProgressGetValue = viewmodelOnProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.onProgress.getValue())
                    viewmodelOnProgressGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOnProgressGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelOnProgressGetValue_1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.onProgress.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelOnProgressViewVISIBLEViewGONE = ((viewmodelOnProgressGetValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 = 0x40 | 0x20 | 0x10. refreshing uses slot 4 and yields only a boolean, with no
            // visibility value.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.refreshing
                        viewmodelRefreshing = viewmodel.getRefreshing();
                    }
                    updateLiveDataRegistration(4, viewmodelRefreshing);


                    if (viewmodelRefreshing != null) {
                        // read viewmodel.refreshing.getValue()
                        viewmodelRefreshingGetValue = viewmodelRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.refreshing.getValue())
                    viewmodelRefreshingGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The list handed to setItems may be null when there is no view model or no value yet.
            jp.alvotra.ichiba.common.bindingadapter.RecyclerViewBindingAdapterKt.setItems(this.list, viewmodelItemsGetValue);
            this.list.setVisibility(viewmodelItemsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.loadingError.setVisibility(viewmodelShowLoadingErrorViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. They are fixed objects that read
        // mViewmodel when fired, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnRefreshListener(mCallback96);
            this.noDataButton.setOnClickListener(mCallback98);
            this.searchOwnerButton.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null value or missing view model unboxes to false, which stops the spinner.
            this.mboundView0.setRefreshing(viewmodelRefreshingGetValue_1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView2 is the layout at slot 2, shown only while showNoComment holds true.
            this.mboundView2.setVisibility(viewmodelShowNoCommentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView6.setVisibility(viewmodelOnProgressViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is copied first, so the null check and the call use the same reference even
        // if setViewmodel runs in between. Without a view model the swipe does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.reload(false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;



        // sourceId is the id given when each OnClickListener was built: 3 for noDataButton, which
        // reloads like a swipe, and 2 for searchOwnerButton. Any other id does nothing.
        switch(sourceId) {
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.reload(false);
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onSearchButtonClickOnNoFollow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
