/*
 * Binds one recent-channel row. setItem and setViewmodel store their values, each marks a dirty
 * bit and asks for a rebind, and executeBindings later copies the item's name, icon URL, type,
 * viewable state and update time into the row's views through text setters and binding adapters.
 * Bit 0x1 (item) and bit 0x4 (initial pass) both fall under mask 0x5, so either one refreshes
 * every item view. Only a pass that carries 0x4 attaches the root click listener. The view model
 * is read only at click time, when the root forwards the current item to its onItemClick.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

public class ItemRecentChannelBindingImpl extends ItemRecentChannelBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three layout ids to slots 10 to 12 of the array that mapBindings fills; the
        // constructor reads those slots as the channel container, icon container and unread
        // container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channel_container, 10);
        sViewsWithIds.put(R.id.icon_container, 11);
        sViewsWithIds.put(R.id.unread_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ItemRecentChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 13 slots, indexes 0 to 12, which the private
        // constructor casts to concrete view types; a view of a different type at any slot fails
        // with ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRecentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.channelName.setTag(null);
        this.feedIcon.setTag(null);
        this.followerIcon.setTag(null);
        this.latestComment.setTag(null);
        this.lock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteIcon.setTag(null);
        this.scopeIcon.setTag(null);
        this.unreadCount.setTag(null);
        this.updatedAt.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // bind, which fills every item view and attaches mCallback17.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 still covers them,
                // because 0x4 & 0x5 is nonzero and 0x4 also sets the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 initial pass, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 26 select item and viewmodel. A value of the wrong type for either id fails
        // the cast, a null value is stored as null, and any other id returns false without storing
        // anything.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.channel.repository.entity.ChannelItem) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.talk.FollowingCommunityChannelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.alvotra.ichiba.presentation.channel.repository.entity.ChannelItem Item) {
        // The field is written before the lock is taken; only the dirty bit is synchronized with
        // executeBindings, which reads mItem after clearing the flags.
        this.mItem = Item;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so the next pass rewrites every item view; 0x1 & 0x4 is 0, so
            // the click listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 9, then asks for a rebind instead of binding at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.talk.FollowingCommunityChannelsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 matches neither mask 0x5 nor 0x4, so a new view model refreshes no view; the
            // next click reads it directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.channel.repository.entity.ChannelItem item = mItem;
        jp.alvotra.ichiba.presentation.main.talk.FollowingCommunityChannelsViewModel viewmodel = mViewmodel;
        Integer itemChannelTypeInt2 = null;
        java.lang.String itemIconUrl = null;
        java.lang.String itemUpdatedAt = null;
        boolean itemViewable = false;
        int itemChannelTypeInt2ViewMUTE = 0;
        int itemViewableViewGONEViewVISIBLE = 0;
        java.lang.String itemChannelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemChannelTypeInt22 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every local keeps its default: viewable false, channel type
                // null, and name, icon URL and update time null.
                if (item != null) {
                    // read item.viewable
                    itemViewable = item.getViewable();
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.channelType
                    itemChannelTypeInt2 = item.getChannelType();
                    // read item.channelName
                    itemChannelName = item.getChannelName();
                    // read item.updatedAt
                    itemUpdatedAt = item.getUpdatedAt();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemViewable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read item.viewable ? View.GONE : View.VISIBLE
                itemViewableViewGONEViewVISIBLE = ((itemViewable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(item.channelType) == 2
                androidxDatabindingViewDataBindingSafeUnboxItemChannelTypeInt22 = androidx.databinding.ViewDataBinding.safeUnbox(itemChannelTypeInt2) == 2;
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemChannelTypeInt22) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(item.channelType) == 2 ? View.VISIBLE : View.GONE
                itemChannelTypeInt2ViewMUTE = ((androidxDatabindingViewDataBindingSafeUnboxItemChannelTypeInt22) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, itemChannelName);
            // Example: channelType 2 unboxes to 2, so feedIcon becomes VISIBLE. A null channel
            // type unboxes to 0 through safeUnbox, and it and any other type give GONE.
            this.feedIcon.setVisibility(itemChannelTypeInt2ViewMUTE);
            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.loadIconWithGlide(this.followerIcon, itemIconUrl);
            // These adapters receive the whole item, which may be null, rather than single fields.
            jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt.textOnScopeScore(this.latestComment, item);
            jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt.lockSrcOnScopeScore(this.lock, item);
            // viewable true hides the lock with GONE; viewable false, including the null-item
            // default, shows it.
            this.lock.setVisibility(itemViewableViewGONEViewVISIBLE);
            jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt.muteVisibility(this.muteIcon, item);
            jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt.srcOnScopeScore(this.scopeIcon, item);
            jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt.setUnreadCount(this.unreadCount, item);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.formatToOriginalDate(this.updatedAt, itemUpdatedAt);
        }
        // setItem passes carry only 0x1 and skip this block; the listener is set in the initial
        // 0x4 pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Both fields are read at click time, so a click acts on the values most recently set,
        // even if no bind has run since.
        jp.alvotra.ichiba.presentation.channel.repository.entity.ChannelItem item = mItem;
        jp.alvotra.ichiba.presentation.main.talk.FollowingCommunityChannelsViewModel viewmodel = mViewmodel;



        // A null view model makes the click a no-op; a null item is still passed on when a view
        // model is present.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(item.channelType) == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(item.channelType) == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.viewable ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.viewable ? View.GONE : View.VISIBLE
    flag mapping end*/
}
