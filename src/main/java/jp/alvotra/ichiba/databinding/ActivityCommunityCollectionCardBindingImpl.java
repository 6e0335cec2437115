/*
 * Binds a CommunityCollectionCardViewModel to the community collection card screen: a list, a
 * floating action button, a pull-to-refresh layout and an empty-state container. Each of the
 * viewmodel's five LiveData values is observed as a local field, and a change sets its bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads those bits, recomputes only the
 * affected values and pushes them to the views. Setting the viewmodel, or calling invalidateAll,
 * marks wider bits so every value is read again. Button clicks and refresh swipes go back to the
 * viewmodel through the two callback objects.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.BR;
import jp.alvotra.ichiba.R;

/**
 * Implements both callback listener interfaces so the callback objects built in the constructor
 * can route events into _internalCallbackOnClick and _internalCallbackOnRefresh.
 */
public class ActivityCommunityCollectionCardBindingImpl extends ActivityCommunityCollectionCardBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener, jp.alvotra.ichiba.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression still need a slot in the bindings array:
        // toolbar takes index 5 and no_card_image index 6, after the tagged views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.no_card_image, 6);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;

    public ActivityCommunityCollectionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the tagged views 0 to 4 plus the two id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityCollectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, one for each LiveData slot 0 to 4
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.fab.setTag(null);
        this.list.setTag(null);
        // The base class has no field for the SwipeRefreshLayout at index 1, so it is kept here
        // for setRefreshing and the refresh listener.
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noCardContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        mCallback24 = new jp.alvotra.ichiba.generated.callback.OnRefreshListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pushes every value and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough, because every mask that reads a viewmodel field
                // includes it. It replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the variable id this binding answers to, the same id setViewmodel announces. Any
        // other id returns false and the value is ignored.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 marks the viewmodel itself. It is in every field mask, so each LiveData is
            // fetched again from the new viewmodel and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 auctionSellingCards, 1
        // items, 2 onProgress, 3 refreshing, 4 fabVisibility. Returning true tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAuctionSellingCards((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelItems((androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.collectioncard.CardItem>>) object, fieldId);
            case 2 :
                return onChangeViewmodelOnProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelFabVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAuctionSellingCards(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelAuctionSellingCards, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id leaves the flags alone and
        // returns false, so no rebind follows; the four handlers below follow the same pattern,
        // each with its own bit.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.collectioncard.CardItem>> ViewmodelItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelOnProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelOnProgress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelRefreshing, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelFabVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelFabVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.util.List<jp.alvotra.ichiba.presentation.collectioncard.CardItem>> viewmodelItems = null;
        java.util.List<jp.alvotra.ichiba.presentation.collectioncard.CardItem> viewmodelItemsGetValue = null;
        boolean viewmodelItemsGetValueIsEmpty = false;
        int listVisibility = 0;
        boolean viewmodelOnProgressInvGetValue = false;
        boolean viewmodelRefreshingGetValue = false;
        boolean viewmodelFabVisibilityInvGetValue = false;
        int noCardContainerVisibility = 0;
        boolean viewmodelAuctionSellingCardsInvGetValue = false;
        boolean fabHidden = true;
        int fabVisibility = 0;

        // Base bits decide which LiveData to read. Reading them sets derived bits in the local
        // copy that later steps test: 0x80 fab requested shown, 0x100 fab off, 0x800/0x1000
        // busy/idle, 0x2000/0x4000 list non-empty/empty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x62 means items, viewmodel or full rebind.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                }
                // Keeps slot 1 observing whatever items LiveData the current viewmodel returns, so
                // its changes come back as local field 1.
                updateLiveDataRegistration(1, viewmodelItems);

                if (viewmodelItems != null) {
                    // read viewmodel.items.getValue()
                    viewmodelItemsGetValue = viewmodelItems.getValue();
                }
                // A null viewmodel, LiveData or list leaves isEmpty false, so the list binds as
                // VISIBLE.
                if (viewmodelItemsGetValue != null) {
                    // read viewmodel.items.getValue().isEmpty()
                    viewmodelItemsGetValueIsEmpty = viewmodelItemsGetValue.isEmpty();
                }
                if (viewmodelItemsGetValueIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (viewmodelItemsGetValueIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewmodel.items.getValue().isEmpty() ? View.GONE : View.VISIBLE
                listVisibility = ((viewmodelItemsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x66 adds onProgress to the items mask because the empty-state container depends on
            // both.
            if ((dirtyFlags & 0x66L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelOnProgress = null;
                if (viewmodel != null) {
                    // read viewmodel.onProgress
                    viewmodelOnProgress = viewmodel.getOnProgress();
                }
                updateLiveDataRegistration(2, viewmodelOnProgress);

                // read !viewmodel.onProgress.getValue()
                viewmodelOnProgressInvGetValue = !ViewDataBinding.safeUnbox(viewmodelOnProgress != null ? viewmodelOnProgress.getValue() : null);
                // Idle sets 0x1000, which makes the later items step run even when items did not
                // change.
                if (viewmodelOnProgressInvGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRefreshing = null;
                if (viewmodel != null) {
                    // read viewmodel.refreshing
                    viewmodelRefreshing = viewmodel.getRefreshing();
                }
                updateLiveDataRegistration(3, viewmodelRefreshing);

                // read viewmodel.refreshing.getValue()
                viewmodelRefreshingGetValue = ViewDataBinding.safeUnbox(viewmodelRefreshing != null ? viewmodelRefreshing.getValue() : null);
            }
            // 0x73 covers fabVisibility, items and auctionSellingCards, the three inputs to the
            // button's visibility.
            if ((dirtyFlags & 0x73L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelFabVisibility = null;
                if (viewmodel != null) {
                    // read viewmodel.fabVisibility
                    viewmodelFabVisibility = viewmodel.getFabVisibility();
                }
                updateLiveDataRegistration(4, viewmodelFabVisibility);

                // read !viewmodel.fabVisibility.getValue()
                viewmodelFabVisibilityInvGetValue = !ViewDataBinding.safeUnbox(viewmodelFabVisibility != null ? viewmodelFabVisibility.getValue() : null);
                // 0x80 (fab requested shown) is what later allows auctionSellingCards to be read.
                if (viewmodelFabVisibilityInvGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs when the fab is requested shown or the screen is idle, so the empty flag is known
        // even when only onProgress or fabVisibility changed. Example: onProgress alone flips to
        // false, giving dirty 0x4; the onProgress step sets 0x1000, this block reads an empty
        // list, and the empty-state container turns VISIBLE.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.items
                viewmodelItems = viewmodel.getItems();
            }
            updateLiveDataRegistration(1, viewmodelItems);

            if (viewmodelItems != null) {
                // read viewmodel.items.getValue()
                viewmodelItemsGetValue = viewmodelItems.getValue();
            }
            if (viewmodelItemsGetValue != null) {
                // read viewmodel.items.getValue().isEmpty()
                viewmodelItemsGetValueIsEmpty = viewmodelItemsGetValue.isEmpty();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewmodelItemsGetValueIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // A shown fab with an empty list sets 0x10000, the only case in which
            // auctionSellingCards is read.
            if ((dirtyFlags & 0x80L) != 0) {
                if (viewmodelItemsGetValueIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The empty state shows only when idle and the list is empty. Example: idle with items []
        // gives VISIBLE; in progress with [] gives GONE; idle with a null list gives GONE.
        if ((dirtyFlags & 0x66L) != 0) {
            // read !viewmodel.onProgress.getValue() ? viewmodel.items.getValue().isEmpty() : false
            boolean noCardVisible = ((viewmodelOnProgressInvGetValue) ? (viewmodelItemsGetValueIsEmpty) : (false));
            if (noCardVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            noCardContainerVisibility = ((noCardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 0 is first registered only on a pass that reaches here, so auctionSellingCards is
        // not observed until the fab has been requested shown with an empty list.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelAuctionSellingCards = null;
            if (viewmodel != null) {
                // read viewmodel.auctionSellingCards
                viewmodelAuctionSellingCards = viewmodel.getAuctionSellingCards();
            }
            updateLiveDataRegistration(0, viewmodelAuctionSellingCards);

            // read !viewmodel.auctionSellingCards.getValue()
            viewmodelAuctionSellingCardsInvGetValue = !ViewDataBinding.safeUnbox(viewmodelAuctionSellingCards != null ? viewmodelAuctionSellingCards.getValue() : null);
        }
        // only counts while the fab is shown and the item list is empty
        if ((dirtyFlags & 0x80L) == 0 || !viewmodelItemsGetValueIsEmpty) {
            viewmodelAuctionSellingCardsInvGetValue = false;
        }
        // The fab is hidden when fabVisibility is false or null; otherwise it is hidden only if
        // the list is empty and auctionSellingCards is false. Example: fabVisibility true, items
        // [], auctionSellingCards false gives GONE; the same with auctionSellingCards true, or
        // with a non-empty list, gives VISIBLE.
        if ((dirtyFlags & 0x73L) != 0) {
            // read !viewmodel.fabVisibility.getValue() ? true : !viewmodel.auctionSellingCards.getValue()
            if (!viewmodelFabVisibilityInvGetValue) {
                fabHidden = viewmodelAuctionSellingCardsInvGetValue;
            }
            if (fabHidden) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            fabVisibility = ((fabHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setItems receives the raw list value, which is null when there is no viewmodel or
            // the LiveData holds nothing.
            jp.alvotra.ichiba.common.bindingadapter.RecyclerViewBindingAdapterKt.setItems(this.list, viewmodelItemsGetValue);
            this.list.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x73L) != 0) {
            this.fab.setVisibility(fabVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView1.setRefreshing(viewmodelRefreshingGetValue);
        }
        // Listeners are attached only on a full rebind. They read mViewmodel when fired, so a new
        // viewmodel needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.fab.setOnClickListener(mCallback25);
            this.mboundView1.setOnRefreshListener(mCallback24);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.noCardContainer.setVisibility(noCardContainerVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel viewmodel = mViewmodel;

        // mViewmodel is read at click time; with no viewmodel set the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onClickFab();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel viewmodel = mViewmodel;

        // A swipe reloads through the viewmodel; the spinner is set from the refreshing value on
        // the next pass that includes 0x68.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.reloadCommunityCollectionCard();
        }
    }
    // dirty flag: bits 0-4 the viewmodel's LiveData fields, bit 5 the viewmodel, bit 6 full rebind; higher bits are derived conditions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
