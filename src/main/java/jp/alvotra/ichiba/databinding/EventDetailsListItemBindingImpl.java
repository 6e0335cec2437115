/*
 * Binds one event-details row: it holds the row's item and click listener, records which of them
 * changed as bits in a dirty mask, and on rebind turns the item's fields into text, visibility and
 * image settings on the row's views. The setters and invalidateAll only set bits and request a
 * rebind; executeBindings later takes and clears the mask under the lock, so several changes made
 * before a rebind are applied in one pass. Clicks on the row, the post-action text and the like
 * icon go through numbered callbacks to whatever listener is current at click time.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.generated.callback.OnClickListener;

public class EventDetailsListItemBindingImpl extends EventDetailsListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 12, 13 and 14 of the bindings array to the report body, read-more text and
     * comment image, which are found by id; the remaining slots are filled by the library from the
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.report_body, 12);
        sViewsWithIds.put(R.id.read_more_details, 13);
        sViewsWithIds.put(R.id.comment_image, 14);
    }
    /**
     * 0x1 means the item changed, 0x2 the listener changed and 0x4 a full refresh; higher bits
     * appear only in executeBindings' local copy to record which branch each condition took.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views without public fields: the root, the owner row container in slot 6 and the
     * filtered-body text in slot 8, which the rebind wires to a click or shows and hides.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public EventDetailsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of slots, matching the indices 0 to 14 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EventDetailsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (jp.alvotra.ichiba.common.view.RoundedImageView) bindings[7]
            );
        this.commentCount.setTag(null);
        this.createdAt.setTag(null);
        this.eventItemIcon.setTag(null);
        this.eventItemJob.setTag(null);
        this.eventItemName.setTag(null);
        this.favoriteCount.setTag(null);
        this.favoriteImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.postAction.setTag(null);
        this.reportImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 2);
        mCallback64 = new OnClickListener(this, 3);
        // Ensures the first rebind writes every view and attaches the click listeners, which only
        // happens on a pass with bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending item or listener bits are dropped; 0x4
                // alone still satisfies every 0x5 check, so no view update is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a lone 0x2 from a listener change reports pending work even
            // though that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 3 are the same ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsItemData) variable);
        }
        else if (3 == variableId) {
            setClickListener((jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsItemData Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 alone reruns every item-driven update, since those are all guarded by the 0x5
            // mask (item changed or full refresh).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 triggers no view update in executeBindings; the callbacks read mClickListener
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the item object shows only after
        // setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsItemData item = mItem;
        java.lang.String itemOwnerName = null;
        java.lang.String itemOwnerJob = null;
        java.lang.String itemReportImage = null;
        boolean itemHapticFeedbackApplied = false;
        boolean itemFiltered = false;
        java.lang.Boolean itemAlreadyLiked = null;
        java.lang.Integer itemReplyCount = null;
        java.lang.String itemFormattedCreatedAt = null;
        boolean itemFilteredUser = false;
        java.lang.Integer itemLikeCount = null;
        boolean itemNotFiltered = false;
        boolean safeUnboxItemAlreadyLiked = false;
        boolean itemReplyCountNotNull = false;
        boolean itemLikeCountNotNull = false;
        boolean showOwner = false;
        int filteredBodyVisibility = 0;
        int ownerVisibility = 0;
        java.lang.String likeCountText = null;
        java.lang.String replyCountText = null;
        java.lang.String itemOwnerImage = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every value keeps its default above: not filtered, counts null,
                // texts and images null.
                if (item != null) {
                    itemOwnerName = item.getOwnerName();
                    itemOwnerJob = item.getOwnerJob();
                    itemReportImage = item.getReportImage();
                    itemHapticFeedbackApplied = item.getHapticFeedbackApplied();
                    itemFiltered = item.isFiltered();
                    itemAlreadyLiked = item.isAlreadyLiked();
                    itemReplyCount = item.getReplyCount();
                    itemFormattedCreatedAt = item.getFormattedCreatedAt();
                    itemFilteredUser = item.isFilteredUser();
                    itemLikeCount = item.getLikeCount();
                }

                // These local bits only steer which later blocks run in this pass; 0x100 (not
                // filtered) gates showOwner, 0x10 and 0x400 (reply or like count present) gate
                // formatting the counts.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemFiltered) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                itemNotFiltered = !itemFiltered;
                safeUnboxItemAlreadyLiked = androidx.databinding.ViewDataBinding.safeUnbox(itemAlreadyLiked);
                itemReplyCountNotNull = (itemReplyCount) != null;
                itemLikeCountNotNull = (itemLikeCount) != null;

                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemNotFiltered) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemReplyCountNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemLikeCountNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        // Example: filtered false and filteredUser true sets 0x100, so showOwner becomes false
        // here and the owner row and job line are hidden.
        if ((dirtyFlags & 0x100L) != 0) {
                showOwner = !itemFilteredUser;
        }
        if((dirtyFlags & 0x5L) != 0) {

                // the filtered body is shown when the item or its owner is filtered
                boolean itemFilteredOrFilteredUser = (itemFiltered) ? true : itemFilteredUser;
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemFilteredOrFilteredUser) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // With both flags false the body text is GONE; either flag true makes it VISIBLE.
                filteredBodyVisibility = (itemFilteredOrFilteredUser) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // safeUnbox cannot meet null here because 0x400 is set only for a non-null like count;
            // a count of 5 becomes "5".
            likeCountText = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(itemLikeCount));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            replyCountText = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(itemReplyCount));
        }
        if((dirtyFlags & 0x5L) != 0) {

                // A null count shows as an empty string, not "0".
                if (!itemReplyCountNotNull) {
                    replyCountText = "";
                }
                // A filtered item hides the owner whatever filteredUser is; in that case the 0x100
                // block did not run and showOwner is forced false.
                if (!itemNotFiltered) {
                    showOwner = false;
                }
                if (!itemLikeCountNotNull) {
                    likeCountText = "";
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(showOwner) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                ownerVisibility = (showOwner) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

            // The owner image is read only when showOwner came out true in this pass.
            if(((dirtyFlags & 0x10000L) != 0) && item != null) {
                itemOwnerImage = item.getOwnerImage();
            }

        if ((dirtyFlags & 0x5L) != 0) {

            // A hidden owner gets this fixed string as the icon source; a null item leaves
            // showOwner true and the icon source null.
            if(!showOwner) {
                itemOwnerImage = "@mipmap/ic_default_user_circle";
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, replyCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, itemFormattedCreatedAt);
            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.loadIconWithGlide(this.eventItemIcon, itemOwnerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventItemJob, itemOwnerJob);
            this.eventItemJob.setVisibility(ownerVisibility);
            // The name adapter receives both filter flags along with the owner name, and the body
            // adapter at slot 8 is passed null text with the same flags.
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setNameOnFilterState(this.eventItemName, itemOwnerName, itemFiltered, itemFilteredUser);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.textColorWithLikeStatus(this.favoriteCount, safeUnboxItemAlreadyLiked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteCount, likeCountText);
            // The haptic setting and the raw Boolean liked state go to the like icon, so a null
            // liked value reaches srcWithLikeStatus as null while the count's text color gets the
            // unboxed false.
            jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt.setHapticTouchListener(this.favoriteImage, itemHapticFeedbackApplied);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.srcWithLikeStatus(this.favoriteImage, itemAlreadyLiked);
            this.mboundView6.setVisibility(ownerVisibility);
            this.mboundView8.setVisibility(filteredBodyVisibility);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setBodyOnFilterState(this.mboundView8, null, itemFiltered, itemFilteredUser);
            jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt.loadImageOrGone(this.reportImage, itemReportImage);
        }
        // Listeners are attached only on a full refresh; a later setClickListener needs no
        // reattach because each callback forwards to this binding, which reads the current
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.favoriteImage.setOnClickListener(mCallback64);
            this.mboundView0.setOnClickListener(mCallback62);
            this.postAction.setOnClickListener(mCallback63);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls the listener with the item as stored at click time, which may be null;
        // with no listener set the click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsListener clickListener = mClickListener;
                jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsItemData item = mItem;
                if (clickListener != null) {
                    clickListener.onLikeClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsListener clickListener = mClickListener;
                jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsItemData item = mItem;
                if (clickListener != null) {
                    clickListener.onCommentActionClicked(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsListener clickListener = mClickListener;
                jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsItemData item = mItem;
                if (clickListener != null) {
                    clickListener.onEventItemClicked(item);
                }
                break;
            }
        }
    }
}
