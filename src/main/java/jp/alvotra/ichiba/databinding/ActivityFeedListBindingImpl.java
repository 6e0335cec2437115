/*
 * Binds the feed list layout to a FeedListViewModel. setViewmodel and changes to three observed
 * LiveData values (progress, items, showFab) set bits in mDirtyFlags. executeBindings then takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. The
 * list and the empty-state text swap visibility based on progress and emptiness. The item list is
 * pushed to the RecyclerView through a binding adapter. The floating button's visibility follows
 * showFab, and its clicks call the model's onFabClick.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.helper.CommentData;
import jp.alvotra.ichiba.generated.callback.OnClickListener;

/**
 * mCallback1 is built with this object and source id 1, and clicks on the floating button arrive
 * at _internalCallbackOnClick.
 */
public class ActivityFeedListBindingImpl extends ActivityFeedListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the id-looked-up views in fixed slots 5 to 9 of the bindings array. Slots 0 to 4
        // hold the bound views that mapBindings finds itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.drawer_layout, 6);
        sViewsWithIds.put(R.id.error_container, 7);
        sViewsWithIds.put(R.id.reload_button, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityFeedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the highest slot index, 9, plus one. mapBindings fills the array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of LiveData slots: 0 is progress, 1 is items and 2 is showFab.
        // onFieldChange and updateLiveDataRegistration use the same numbering. Slot 5 becomes a
        // null toolbar binding when that view is absent.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (bindings[5] != null) ? jp.alvotra.ichiba.databinding.ViewToolbarBinding.bind((View) bindings[5]) : null
            );
        // Clearing the tags removes the markers used to locate these views during mapping.
        this.empty.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Called after every field is assigned, so the first pass sees a complete object. It
        // replaces the all-ones initial mask with 0x10 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every update mask in executeBindings (0x1b, 0x1a,
                // 0x1c and the click-listener check) includes it, so one pass rebuilds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id
        // returns false, reporting that the variable does not belong to this layout.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in every value mask, so a new model causes progress, items and showFab to
            // be reread and their observers re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call. Returning
        // true asks the base class for a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOnProgress((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelItems((LiveData<List<CommentData>>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowFab((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOnProgress(LiveData<Boolean> ViewmodelOnProgress, int fieldId) {
        // Field id 0 means the LiveData's value changed. Bit 0x1 is tested only by the empty-state
        // masks (0x1b).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(LiveData<List<CommentData>> ViewmodelItems, int fieldId) {
        // Bit 0x2 reaches both the empty-state masks (0x1b) and the list content mask (0x1a).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowFab(LiveData<Boolean> ViewmodelShowFab, int fieldId) {
        // Bit 0x4 is tested only by the showFab masks (0x1c), so a FAB change leaves the list
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelOnProgressGetValueBoolean = false;
        int viewmodelShowFabGetValueViewVISIBLEViewGONE = 0;
        boolean viewmodelItemsEmpty = false;
        jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel viewmodel = mViewmodel;
        LiveData<Boolean> viewmodelOnProgress = null;
        LiveData<List<CommentData>> viewmodelItems = null;
        List<CommentData> viewmodelItemsGetValue = null;
        LiveData<Boolean> viewmodelShowFab = null;
        int viewmodelItemsEmptyViewGONEViewVISIBLE = 0;
        int viewmodelItemsEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowFabGetValue = false;

        // 0x1f covers the five input bits. Derived bits from 0x20 up are only ever added to the
        // local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.onProgress
                        viewmodelOnProgress = viewmodel.getOnProgress();
                    }
                    // Re-registers slot 0 on the current LiveData, or on none when the model is
                    // null. A replaced model's old LiveData then stops triggering this binding.
                    updateLiveDataRegistration(0, viewmodelOnProgress);


                    // read !viewmodel.onProgress.getValue()
                    viewmodelOnProgressGetValueBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOnProgress != null ? viewmodelOnProgress.getValue() : null);
                // safeUnbox turns a null value into false. A missing model or unset progress
                // therefore counts as not in progress, and the negation is true. Bit 0x1000 then
                // requests the emptiness check, while 0x800 marks the in-progress case.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewmodelOnProgressGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
                    updateLiveDataRegistration(1, viewmodelItems);


                    // The items value stays null when the model or its LiveData is null, and
                    // setItems then receives null.
                    if (viewmodelItems != null) {
                        // read viewmodel.items.getValue()
                        viewmodelItemsGetValue = viewmodelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showFab
                        viewmodelShowFab = viewmodel.getShowFab();
                    }
                    updateLiveDataRegistration(2, viewmodelShowFab);


                    // read viewmodel.showFab.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowFabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowFab != null ? viewmodelShowFab.getValue() : null);
                // A null or false showFab unboxes to false and hides the button with GONE, while
                // true gives VISIBLE. Bits 0x40 and 0x20 record which branch was taken.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowFabGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewmodel.showFab.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowFabGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowFabGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {

                    // Runs only when not in progress. Items is read again here because, if only
                    // the progress bit 0x1 was dirty, the 0x1a block above was skipped and the
                    // list was never fetched.
                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
                updateLiveDataRegistration(1, viewmodelItems);


                    if (viewmodelItems != null) {
                        // read viewmodel.items.getValue()
                        viewmodelItemsGetValue = viewmodelItems.getValue();
                    }


                    // A null list leaves viewmodelItemsEmpty false, so the list stays visible and
                    // the empty text hidden.
                    if (viewmodelItemsGetValue != null) {
                        // read viewmodel.items.getValue().empty
                        viewmodelItemsEmpty = viewmodelItemsGetValue.isEmpty();
                    }
        }

        // The empty state shows only when not in progress and the list is non-null and empty.
        // Example: onProgress false with an empty list gives true, so empty becomes VISIBLE and
        // list GONE. onProgress true with the same list gives false, so empty is GONE and list
        // VISIBLE.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read !viewmodel.onProgress.getValue() ? viewmodel.items.getValue().empty : false
                viewmodelItemsEmpty = ((viewmodelOnProgressGetValueBoolean) ? (viewmodelItemsEmpty) : (false));
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewmodelItemsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                viewmodelItemsEmptyViewGONEViewVISIBLE = ((viewmodelItemsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewmodelItemsEmptyViewVISIBLEViewGONE = ((viewmodelItemsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

                // The two views get opposite visibilities from the same boolean, so exactly one of
                // the empty text and the list is shown.
                this.empty.setVisibility(viewmodelItemsEmptyViewVISIBLEViewGONE);
                this.list.setVisibility(viewmodelItemsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Hands the possibly null list to the RecyclerView binding adapter on every items
                // or model change, separately from the visibility decision.
                jp.alvotra.ichiba.common.bindingadapter.RecyclerViewBindingAdapterKt.setItems(this.list, viewmodelItemsGetValue);
        }
        // Set only on a full refresh because mCallback1 never changes and reads mViewmodel at
        // click time, so a new model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewmodelShowFabGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;


        // With no model set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onFabClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.onProgress
        flag 1 (0x2L): viewmodel.items
        flag 2 (0x4L): viewmodel.showFab
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.showFab.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.showFab.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): items empty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): items empty ? View.GONE : View.VISIBLE
        flag 9 (0x200L): items empty ? View.VISIBLE : View.GONE
        flag 10 (0x400L): items empty ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !viewmodel.onProgress.getValue() ? viewmodel.items.getValue().empty : false
        flag 12 (0x1000L): !viewmodel.onProgress.getValue() ? viewmodel.items.getValue().empty : false
    flag mapping end*/
}
