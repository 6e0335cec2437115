/*
 * Binds a SellingCollectionCardListViewModel to a screen with a pull-to-refresh list and an
 * empty-state container. The view model's three LiveData fields (items, onProgress and refreshing)
 * are registered as local fields 0 to 2. A change to one of them, or to the view model itself,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, recomputes only the view values that depend on them, and pushes them to the RecyclerView,
 * the SwipeRefreshLayout and the empty-state container. A swipe comes back through
 * _internalCallbackOnRefresh, which asks the view model to reload.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Implementing the refresh-listener callback interface lets one listener object route swipes back
 * into this binding by source id.
 */
public class ActivitySellingCollectionCardListBindingImpl extends ActivitySellingCollectionCardListBinding implements jp.alvotra.ichiba.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an ID but no binding expression; the number is the slot mapBindings
        // fills for each, so the toolbar lands in bindings[4] and the logo in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The SwipeRefreshLayout around the list; it receives mCallback23 and the bound refreshing
     * state.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback23;

    public ActivitySellingCollectionCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the swipe layout, the list, the empty-state container, the toolbar
        // and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySellingCollectionCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per observed LiveData: 0 for items, 1 for onProgress
        // and 2 for refreshing. onFieldChange dispatches on these same indices.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tag each bound view carried from the layout, now that mapBindings has located
        // it.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noCardContainer.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new jp.alvotra.ichiba.generated.callback.OnRefreshListener(this, 1);
        // Sets only bit 0x10, so the first executeBindings runs every block and attaches the
        // refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough here: every group mask (0x19, 0x1b and 0x1c) includes it,
                // and it is the only bit that attaches the refresh listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id setViewmodel notifies with; any other id is left unset and reported as
        // false.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel Viewmodel) {
        // The LiveData registrations are not switched here. Bit 0x8 makes executeBindings re-read
        // getItems, getOnProgress and getRefreshing from the new view model and register them in
        // place of the old ones.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration. Returning true marks
        // the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItems((androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.collectioncard.CardItem>>) object, fieldId);
            case 1 :
                return onChangeViewmodelOnProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.collectioncard.CardItem>> ViewmodelItems, int fieldId) {
        // Field id 0 stands for the LiveData's value as a whole; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOnProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelOnProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelRefreshing, int fieldId) {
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
            // Taking and clearing the bits under one lock means a change that arrives during the
            // rest of this pass sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel viewmodel = mViewmodel;
        java.util.List<jp.alvotra.ichiba.presentation.collectioncard.CardItem> javaLangObjectNullViewmodelItemsViewmodelItems = null;
        int viewmodelItemsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.collectioncard.CardItem>> viewmodelItems = null;
        boolean viewmodelItemsEmpty = false;
        int viewmodelNoCardViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelOnProgress = null;
        java.lang.Boolean viewmodelOnProgressGetValue = null;
        boolean viewmodelIsRefreshing = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRefreshing = null;
        boolean viewmodelIsOnProgress = false;
        java.lang.Boolean viewmodelRefreshingGetValue = null;
        boolean viewmodelNotOnProgress = false;
        boolean viewmodelNotOnProgressItemsEmpty = false;

        // 0x1f covers items, onProgress, refreshing, the view model and a full invalidate; the
        // inner masks pick the subset each derived value depends on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when items (0x1), the view model (0x8) or a full invalidate (0x10) is dirty. A
            // null view model, LiveData or list leaves viewmodelItemsEmpty false, so the list
            // stays VISIBLE; only a non-null empty list hides it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
                    // Registering even a null LiveData drops the observer on whatever LiveData
                    // slot 0 held before, for example after the view model is swapped.
                    updateLiveDataRegistration(0, viewmodelItems);


                    if (viewmodelItems != null) {
                        // read viewmodel.items.getValue()
                        javaLangObjectNullViewmodelItemsViewmodelItems = viewmodelItems.getValue();
                    }


                    if (javaLangObjectNullViewmodelItemsViewmodelItems != null) {
                        // read viewmodel.items.getValue().empty
                        viewmodelItemsEmpty = javaLangObjectNullViewmodelItemsViewmodelItems.isEmpty();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelItemsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (viewmodel.items.getValue().empty) ? (View.GONE) : (View.VISIBLE)
                viewmodelItemsEmptyViewGONEViewVISIBLE = ((viewmodelItemsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for onProgress (0x2), items, the view model or a full invalidate, because the
            // empty-state visibility depends on both onProgress and items. safeUnbox turns a null
            // Boolean into false, so a missing value counts as not in progress.
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.onProgress
                        viewmodelOnProgress = viewmodel.getOnProgress();
                    }
                    updateLiveDataRegistration(1, viewmodelOnProgress);


                    if (viewmodelOnProgress != null) {
                        // read viewmodel.onProgress.getValue()
                        viewmodelOnProgressGetValue = viewmodelOnProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.onProgress.getValue())
                    viewmodelIsOnProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOnProgressGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.onProgress.getValue())
                    viewmodelNotOnProgress = !viewmodelIsOnProgress;
                // Bit 0x100 means not in progress. Only then does the empty-state test need the
                // items list, which the block after the batch reads.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewmodelNotOnProgress) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Refreshing depends only on its own LiveData (0x4), the view model and a full
            // invalidate; a null value unboxes to false and stops the spinner.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.refreshing
                        viewmodelRefreshing = viewmodel.getRefreshing();
                    }
                    updateLiveDataRegistration(2, viewmodelRefreshing);


                    if (viewmodelRefreshing != null) {
                        // read viewmodel.refreshing.getValue()
                        viewmodelRefreshingGetValue = viewmodelRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.refreshing.getValue())
                    viewmodelIsRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRefreshingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // This second read is needed when onProgress changed but items did not. In that
                // case the 0x19 block was skipped, and viewmodelItemsEmpty would otherwise keep
                // its false default. When both changed, the list is simply read and registered
                // again.
                if (viewmodel != null) {
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                }
                updateLiveDataRegistration(0, viewmodelItems);


                if (viewmodelItems != null) {
                    // read viewmodel.items.getValue()
                    javaLangObjectNullViewmodelItemsViewmodelItems = viewmodelItems.getValue();
                }


                if (javaLangObjectNullViewmodelItemsViewmodelItems != null) {
                    // read viewmodel.items.getValue().empty
                    viewmodelItemsEmpty = javaLangObjectNullViewmodelItemsViewmodelItems.isEmpty();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewmodelItemsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The empty-state container is VISIBLE only when the view model is not in progress and the
        // list is non-null and empty. Example: onProgress false with an empty list gives VISIBLE.
        // onProgress true gives GONE whatever the list holds. onProgress false with a null list
        // also gives GONE.
        if((dirtyFlags & 0x1bL) != 0) {
                // read (!viewmodel.onProgress.getValue()) ? (viewmodel.items.getValue().empty) : (false)
                viewmodelNotOnProgressItemsEmpty = ((viewmodelNotOnProgress) ? (viewmodelItemsEmpty) : (false));
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewmodelNotOnProgressItemsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            viewmodelNoCardViewVISIBLEViewGONE = ((viewmodelNotOnProgressItemsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Hands the current list, possibly null, to the app's setItems binding adapter and shows
        // or hides the RecyclerView to match.
        if ((dirtyFlags & 0x19L) != 0) {

            jp.alvotra.ichiba.common.bindingadapter.RecyclerViewBindingAdapterKt.setItems(this.list, javaLangObjectNullViewmodelItemsViewmodelItems);
            this.list.setVisibility(viewmodelItemsEmptyViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full invalidate, which the constructor triggers. A
        // new view model does not reattach it; the callback reads mViewmodel at swipe time
        // instead.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback23);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setRefreshing(viewmodelIsRefreshing);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.noCardContainer.setVisibility(viewmodelNoCardViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewmodel
        jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no view model set, the swipe does nothing. sourceId is not checked because
        // mCallback23 is the only callback wired to this method.
        if (viewmodelJavaLangObjectNull) {




            viewmodel.reloadPurchasableCollectionCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.items
        flag 1 (0x2L): viewmodel.onProgress
        flag 2 (0x4L): viewmodel.refreshing
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): (!viewmodel.onProgress.getValue() ? viewmodel.items.getValue().empty : false) ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): (!viewmodel.onProgress.getValue() ? viewmodel.items.getValue().empty : false) ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): !viewmodel.onProgress.getValue() ? viewmodel.items.getValue().empty : false == false
        flag 8 (0x100L): !viewmodel.onProgress.getValue() ? viewmodel.items.getValue().empty : false == true
        flag 9 (0x200L): viewmodel.items.getValue().empty ? View.GONE : View.VISIBLE == false
        flag 10 (0x400L): viewmodel.items.getValue().empty ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
