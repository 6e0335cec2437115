/*
 * Turns a report comment item into view state and forwards three kinds of click to a listener.
 * Setters record which variable changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes every
 * item-derived value when the item bit or the full-refresh bit is set, and attaches the click
 * callbacks only on a full refresh. Each click lands in _internalCallbackOnClick, which reads the
 * listener and the item at that moment. The item's two filter flags decide whether reportBody with
 * the user image or mboundView7 with the fallback icon is shown.
 */
package jp.alvotra.ichiba.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.generated.callback.OnClickListener;
import jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt;
import jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsCommentData;
import jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsListener;
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsBindingAdapterKt;
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt;

public class ReportDetailsItemBindingImpl extends ReportDetailsItemBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings works without an included-layout map or an id map for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown only for filtered comments or filtered users; its content comes from
     * setBodyOnFilterState.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Built once in the constructor; their ids 1, 2 and 3 select the branch in
     * _internalCallbackOnClick for postAction, favoriteImage and favoriteCount.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public ReportDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's ten views into an array indexed 0 to 9, which the
        // private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReportDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field of the item is tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate each view, now that every view is held in a
        // field.
        this.createdAt.setTag(null);
        this.eventItemIcon.setTag(null);
        this.eventItemName.setTag(null);
        this.favoriteCount.setTag(null);
        this.favoriteImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.postAction.setTag(null);
        this.reportBody.setTag(null);
        // Tags the root with this binding so a later bind on the same root view can find it.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        // Marks a full refresh so the first executeBindings pass fills every item view and
        // attaches the three click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough: every item-derived block tests
                // mask 0x5, which includes it, and the listener block tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or a full refresh, counts as pending until
            // executeBindings resets the value to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setItem and id 3 to setClickListener, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, so a caller learns the variable is
        // not part of this layout. A value of the wrong type fails in the cast with
        // ClassCastException.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsCommentData) variable);
        }
        else if (3 == variableId) {
            setClickListener((jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsCommentData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; because the main test uses mask 0x5,
            // executeBindings then recomputes every item-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is set, but no block of executeBindings tests it. Clicks read mClickListener
            // when they happen, so a new listener takes effect without rebinding views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter running during this pass
            // leaves fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ReportDetailsCommentData item = mItem;
        // These defaults are what the views receive when item is null, such as false filter flags
        // and null texts.
        java.lang.Integer itemLikeCount = null;
        java.lang.String itemFormattedCreatedAt = null;
        boolean itemHapticFeedbackApplied = false;
        boolean itemIsMyComment = false;
        java.lang.Boolean itemAlreadyLiked = null;
        boolean itemIsFilteredUser = false;
        boolean itemIsFiltered = false;
        java.lang.String itemUserName = null;
        java.lang.String itemBody = null;
        Drawable itemIsMyCommentBackgroundDrawable = null;
        boolean itemIsNotFiltered = false;
        boolean itemAlreadyLikedUnboxed = false;
        boolean itemLikeCountIsNotNull = false;
        boolean itemIsNotFilteredUser = false;
        boolean itemIsFilteredOrFilteredUser = false;
        int mboundView7Visibility = 0;
        java.lang.String itemLikeCountText = null;
        java.lang.String favoriteCountText = null;
        boolean showUserImage = false;
        int reportBodyVisibility = 0;
        java.lang.String userImage = null;

        // Reads each item property once. With a null item every value keeps its default, so
        // itemIsMyComment false picks the light gray background and both filter flags stay false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.formattedCreatedAt
                    itemFormattedCreatedAt = item.getFormattedCreatedAt();
                    // read item.hapticFeedbackApplied
                    itemHapticFeedbackApplied = item.getHapticFeedbackApplied();
                    // read item.isMyComment
                    itemIsMyComment = item.isMyComment();
                    // read item.alreadyLiked
                    itemAlreadyLiked = item.isAlreadyLiked();
                    // read item.isFilteredUser
                    itemIsFilteredUser = item.isFilteredUser();
                    // read item.isFiltered
                    itemIsFiltered = item.isFiltered();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.body
                    itemBody = item.getBody();
                }

                // These bits record which branch each condition took. Of the branch bits, only
                // 0x400, 0x100 and 0x10000 are tested later, to decide whether the filtered-user
                // flag, the user image and the like text are computed.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemIsMyComment) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemIsFiltered) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read AppCompatResources.getDrawable(mboundView1.getContext(), item.isMyComment ? @drawable/background_fill_radius_4_alvotra_blue_alpha_10 : @drawable/background_fill_radius_4_light_gray)
                itemIsMyCommentBackgroundDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), ((itemIsMyComment) ? (R.drawable.background_fill_radius_4_alvotra_blue_alpha_10) : (R.drawable.background_fill_radius_4_light_gray)));
                // read !item.isFiltered
                itemIsNotFiltered = !itemIsFiltered;
                // read ViewDataBinding.safeUnbox(item.alreadyLiked)
                itemAlreadyLikedUnboxed = ViewDataBinding.safeUnbox(itemAlreadyLiked);
                // read item.likeCount != null
                itemLikeCountIsNotNull = (itemLikeCount) != (null);
            // Bit 0x400 means the comment itself is not filtered, the only case in which
            // isFilteredUser still matters for showUserImage.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsNotFiltered) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x10000 means likeCount is non-null, so the formatted like text is built;
            // otherwise favoriteCount shows an empty string.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemLikeCountIsNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {

                // read !item.isFilteredUser
                itemIsNotFilteredUser = !itemIsFilteredUser;
        }
        // mboundView7 appears when either filter flag is true; for example, isFiltered false with
        // isFilteredUser true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (item.isFiltered) ? (true) : (item.isFilteredUser)
                itemIsFilteredOrFilteredUser = ((itemIsFiltered) ? (true) : (itemIsFilteredUser));
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsFilteredOrFilteredUser) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

                // read (itemIsFilteredOrFilteredUser) ? (View.VISIBLE) : (View.GONE)
                mboundView7Visibility = ((itemIsFilteredOrFilteredUser) ? (View.VISIBLE) : (View.GONE));
        }
        // With likeCount 5, like_with_count is formatted with 5; the Integer is passed as it is,
        // so the format string decides how it prints.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read favoriteCount.getResources().getString(R.string.like_with_count, item.likeCount)
                itemLikeCountText = favoriteCount.getResources().getString(R.string.like_with_count, itemLikeCount);
        }
        // showUserImage is true only when isFiltered and isFilteredUser are both false, the exact
        // opposite of mboundView7's visibility. Both false gives reportBody VISIBLE and
        // mboundView7 GONE, and any true flag swaps them.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (!item.isFiltered) ? (!item.isFilteredUser) : (false)
                showUserImage = ((itemIsNotFiltered) ? (itemIsNotFilteredUser) : (false));
                // read (item.likeCount != null) ? (itemLikeCountText) : ("")
                favoriteCountText = ((itemLikeCountIsNotNull) ? (itemLikeCountText) : (""));
            if ((dirtyFlags & 0x5L) != 0) {
                if (showUserImage) {
                    dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (showUserImage) ? (View.VISIBLE) : (View.GONE)
                reportBodyVisibility = ((showUserImage) ? (View.VISIBLE) : (View.GONE));
        }
        // The user image is fetched only when showUserImage set bit 0x100, so a filtered comment
        // never reads the user's picture.
        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.userImage
                    userImage = item.getUserImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // hidden users fall back to the default user icon
                userImage = ((showUserImage) ? (userImage) : ("@mipmap/ic_default_user_circle"));
        }
        // All item views are refreshed together whenever the item changed or a full refresh runs.
        // setBodyOnFilterState receives a null body together with the two filter flags.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.createdAt, itemFormattedCreatedAt);
            SupportEventDetailsBindingAdapterKt.loadOwnerItemImage(this.eventItemIcon, userImage, true);
            CommentBindingAdapterKt.setNameOnFilterState(this.eventItemName, itemUserName, itemIsFiltered, itemIsFilteredUser);
            // The like state reaches the views in two forms: the text color gets the unboxed
            // value, where null counts as false, while srcWithLikeStatus gets the Boolean as it
            // is, null included.
            CommentBindingAdapterKt.textColorWithLikeStatus(this.favoriteCount, itemAlreadyLikedUnboxed);
            TextViewBindingAdapter.setText(this.favoriteCount, favoriteCountText);
            BindingAdaptersKt.setHapticTouchListener(this.favoriteImage, itemHapticFeedbackApplied);
            CommentBindingAdapterKt.srcWithLikeStatus(this.favoriteImage, itemAlreadyLiked);
            ViewBindingAdapter.setBackground(this.mboundView1, itemIsMyCommentBackgroundDrawable);
            this.mboundView7.setVisibility(mboundView7Visibility);
            CommentBindingAdapterKt.setBodyOnFilterState(this.mboundView7, ((java.lang.String)null), itemIsFiltered, itemIsFilteredUser);
            this.reportBody.setVisibility(reportBodyVisibility);
            TextViewBindingAdapter.setText(this.reportBody, itemBody);
        }
        // Click callbacks are attached only on a full refresh, since they never change; they read
        // the item and the listener later, at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.favoriteCount.setOnClickListener(mCallback32);
            this.favoriteImage.setOnClickListener(mCallback31);
            this.postAction.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        ReportDetailsListener clickListener = mClickListener;
        // item
        ReportDetailsCommentData item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // Each branch checks the listener at click time and passes the current item, which may be
        // null; with no listener the click is dropped.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onCommentActionClicked(item);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onLikeClicked(item);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onLikeCountClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
