/*
 * Binds one feed entry row. A CommentData item fills the name, body, date, counts, icon, photo and
 * link previews, while the viewmodel receives seven kinds of click. Each click passes the item,
 * and edit/delete and like also pass the row position. Setters store a value, set its bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots and
 * clears the bits, derives display values from the item and applies only the groups whose bits are
 * set. The post-filter and author-filter states decide whether the real icon and photo appear.
 * Click listeners are attached once per invalidateAll and read the current variables when tapped.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemFeedBindingImpl extends ListItemFeedBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only entries, every slot in the bindings array is either the root or a view
        // used by a binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ListItemFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 16 views: the root ConstraintLayout at index 0 and the 15
        // superclass views at indexes 1 to 15. These match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.alvotra.ichiba.common.view.LinkHandledTextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            );
        this.body.setTag(null);
        this.commentImage.setTag(null);
        this.commentText.setTag(null);
        this.dateTime.setTag(null);
        this.icon.setTag(null);
        this.iconFrame.setTag(null);
        this.likeCount.setTag(null);
        this.likeImage.setTag(null);
        this.links.setTag(null);
        this.managerMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.postEditDeleteArrow.setTag(null);
        this.tokenGiftCount.setTag(null);
        this.tokenGiftIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on. The ids are
        // 1 for the root row, 2 for the icon, 3 for the edit/delete arrow, 4 for the photo, 5 for
        // the comment image, 6 for the like image and 7 for the token gift icon, as attached in
        // executeBindings.
        mCallback70 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 6);
        mCallback68 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 4);
        mCallback71 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 7);
        mCallback69 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 5);
        mCallback65 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback66 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8, so the first pass applies every group, including listener attachment, even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0x9, 0xd and 0x8 guard masks, so one call reapplies every
                // view group. The derived bits from 0x10 upward are set afresh within the pass.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.common.helper.CommentData) variable);
        }
        else if (14 == variableId) {
            // The cast is unchecked, so passing anything other than an Integer or null throws
            // ClassCastException.
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.alvotra.ichiba.common.helper.CommentData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' guard masks, so a position change alone
            // redraws no view. The click handlers read mPosition when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 reaches only the token-gift visibility group under mask 0xd; no other view
            // depends on the viewmodel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so every field change
        // reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.common.helper.CommentData item = mItem;
        java.lang.Integer position = mPosition;
        jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel viewmodel = mViewmodel;
        java.lang.String itemUserUserIdJavaLangObjectNullItemUserUserIdToString = null;
        jp.alvotra.ichiba.common.helper.UserData itemUser = null;
        boolean itemBooleanIsLike = false;
        boolean itemBooleanIsFilteredUser = false;
        int itemCommentCount = 0;
        java.lang.String itemCommentCountJavaLangObjectNullItemCommentCountToString = null;
        java.lang.String itemTotalGiftedToken = null;
        boolean commonHelperUserInfoJavaLangObjectNullBooleanIdItemUserUserIdJavaLangObjectNull = false;
        java.lang.Long itemUserUserId = null;
        java.lang.Integer itemUserRoleId = null;
        com.google.firebase.Timestamp itemCreatedAt = null;
        java.lang.String itemImage = null;
        java.lang.String itemUserName = null;
        java.lang.String itemBody = null;
        java.util.List<java.lang.String> itemPreviewUrls = null;
        boolean itemBooleanIsFiltered = false;
        boolean notItemBooleanIsFiltered = false;
        int itemLikeCount = 0;
        java.lang.String itemLikeCountString = null;
        boolean showUserContent = false;
        java.lang.String itemUserImageUserIcon = null;
        boolean itemImageJavaLangObjectNull = false;
        java.lang.String iconImage = null;
        int itemBodyItemImageJavaLangObjectNullBooleanTrueInt8 = 0;

        // 0xd covers item (0x1), viewmodel (0x4) and invalidateAll (0x8). The item reads inside
        // are further limited to 0x9, so a viewmodel-only change skips them.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // A null item leaves every local at its default: counts 0, flags false, and
                    // strings and user null.
                    if (item != null) {
                        // read item.user
                        itemUser = item.getUser();
                        // read item.createdAt
                        itemCreatedAt = item.getCreatedAt();
                        // read item.image
                        itemImage = item.getImage();
                        // read item.previewUrls
                        itemPreviewUrls = item.getPreviewUrls();
                        // read item.isFiltered()
                        itemBooleanIsFiltered = item.isFiltered();
                        // read item.body
                        itemBody = item.getBody();
                        // read item.totalGiftedToken
                        itemTotalGiftedToken = item.getTotalGiftedToken();
                        // read item.isLike()
                        itemBooleanIsLike = item.isLike();
                        // read item.commentCount
                        itemCommentCount = item.getCommentCount();
                        // read item.isFilteredUser()
                        itemBooleanIsFilteredUser = item.isFilteredUser();
                        // read item.likeCount
                        itemLikeCount = item.getLikeCount();
                    }


                    if (itemUser != null) {
                        // read item.user.roleId
                        itemUserRoleId = itemUser.getRoleId();
                        // read item.user.name
                        itemUserName = itemUser.getName();
                        // read item.user.userId
                        itemUserUserId = itemUser.getUserId();
                    }

                    // read !item.isFiltered()
                    notItemBooleanIsFiltered = !itemBooleanIsFiltered;


                    // Picks the branch bit for the author-filter step: 0x80 when the post is not
                    // filtered, 0x40 otherwise. Only 0x80 makes the pass read isFilteredUser into
                    // showUserContent.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(notItemBooleanIsFiltered) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // A null user or userId leaves this string null, and that null feeds the
                    // ownership comparison below.
                    if (itemUserUserId != null) {
                        // read item.user.userId.toString()
                        itemUserUserIdJavaLangObjectNullItemUserUserIdToString = itemUserUserId.toString();
                    }

                    // read Integer.toString(item.commentCount)
                    itemCommentCountJavaLangObjectNullItemCommentCountToString = java.lang.Integer.toString(itemCommentCount);

                    // read Integer.toString(item.likeCount)
                    itemLikeCountString = java.lang.Integer.toString(itemLikeCount);
            }
        }
        // Example: userId 42 gives "42", and if userInfo.getId() equals "42" the flag is false. If
        // userInfo is null while userId is set, the flag is true. If both sides are null,
        // Objects.equals returns true and the flag is false.
        if ((dirtyFlags & 0x9L) != 0) {

                // read CommonHelper.userInfo
                jp.alvotra.ichiba.common.view.UserInfoData userInfo = jp.alvotra.ichiba.common.helper.CommonHelper.userInfo;
                // true when the post is not by the signed-in user
                commonHelperUserInfoJavaLangObjectNullBooleanIdItemUserUserIdJavaLangObjectNull = !java.util.Objects.equals(itemUserUserIdJavaLangObjectNullItemUserUserIdToString, userInfo != null ? userInfo.getId() : null);
        }
        // This runs only when the post is not filtered, so showUserContent here is true exactly
        // when the author is not filtered either. A null item also lands here and gives true.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !item.isFilteredUser()
                showUserContent = !itemBooleanIsFilteredUser;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // neither the post nor its author is filtered
                if (!notItemBooleanIsFiltered) {
                    showUserContent = false;
                }
                if (showUserContent) {
                        dirtyFlags |= 0x20L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x400L;
                }
        }
        else {
                // Without the item or invalidate bit, the derived values are not recomputed. Every
                // block below that reads them is skipped under the same masks.
                showUserContent = false;
        }
        // The author's icon is read only on the shown-content path, so a filtered author's icon
        // never reaches the icon view.
        if ((dirtyFlags & 0x800L) != 0) {

                if (itemUser != null) {
                    // read item.user.imageUserIcon
                    itemUserImageUserIcon = itemUser.getImageUserIcon();
                }
        }
        // The photo can be visible only when content is shown; on the hidden path this flag stays
        // false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read item.image != null
                itemImageJavaLangObjectNull = (itemImage) != (null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (!showUserContent) {
                    itemImageJavaLangObjectNull = false;
                }
                // A null item takes the shown path with a null user, so iconImage is null rather
                // than the default resource string.
                iconImage = showUserContent ? itemUserImageUserIcon : "@mipmap/ic_default_user_circle";
                if (itemImageJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // Example: an image with content shown gives VISIBLE. An image with a filtered
                // author gives GONE, and no image gives GONE either way.
                itemBodyItemImageJavaLangObjectNullBooleanTrueInt8 = itemImageJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Body, name and previews receive both filter flags alongside their values. The
            // photo's image string is still passed to loadPhotoWithGlide while hidden; only its
            // visibility changes.
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setBodyOnFilterState(this.body, itemBody, itemBooleanIsFiltered, itemBooleanIsFilteredUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, itemCommentCountJavaLangObjectNullItemCommentCountToString);
            jp.alvotra.ichiba.presentation.talk.bindingadapter.FeedListBindingAdapterKt.formatToOriginalDateOnFeedList(this.dateTime, itemCreatedAt);
            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.loadIconWithGlide(this.icon, iconImage);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.addAlvotraBackgroundOnOwner(this.iconFrame, itemUserRoleId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, itemLikeCountString);
            // The haptic listener gets the not-own-post flag, while the like icon's image follows
            // item.isLike().
            jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt.setHapticTouchListener(this.likeImage, commonHelperUserInfoJavaLangObjectNullBooleanIdItemUserUserIdJavaLangObjectNull);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.srcWithLikeStatus(this.likeImage, itemBooleanIsLike);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.addPreview(this.links, itemPreviewUrls, true, itemBooleanIsFiltered, itemBooleanIsFilteredUser);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.visibilityOnScope(this.managerMark, itemUserRoleId);
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setNameOnFilterState(this.name, itemUserName, itemBooleanIsFiltered, itemBooleanIsFilteredUser);
            jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt.loadPhotoWithGlide(this.photo, itemImage);
            this.photo.setVisibility(itemBodyItemImageJavaLangObjectNullBooleanTrueInt8);
            jp.alvotra.ichiba.common.bindingadapter.TokenValueBindingAdapterKt.setToken(this.tokenGiftCount, itemTotalGiftedToken);
        }
        // Listeners are attached only under the invalidateAll bit, because they read the variables
        // at click time and never need reattaching after a setter.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commentImage.setOnClickListener(mCallback69);
            this.icon.setOnClickListener(mCallback66);
            this.likeImage.setOnClickListener(mCallback70);
            this.mboundView0.setOnClickListener(mCallback65);
            this.photo.setOnClickListener(mCallback68);
            this.postEditDeleteArrow.setOnClickListener(mCallback67);
            this.tokenGiftIcon.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Token-gift visibility uses the whole item and the viewmodel, so it runs under 0xd,
            // the only group a viewmodel change reaches.
            jp.alvotra.ichiba.presentation.talk.bindingadapter.FeedListBindingAdapterKt.setVisibilityOnTokenGift(this.tokenGiftCount, item, viewmodel);
            jp.alvotra.ichiba.presentation.talk.bindingadapter.FeedListBindingAdapterKt.setVisibilityOnTokenGift(this.tokenGiftIcon, item, viewmodel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // In every case, a null viewmodel makes the click do nothing. Item and position are passed
        // on even when null, except in case 4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.common.helper.CommentData item = mItem;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel viewmodel = mViewmodel;



                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onCommentClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.common.helper.CommentData item = mItem;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel viewmodel = mViewmodel;



                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickIcon(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.common.helper.CommentData item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel viewmodel = mViewmodel;



                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Edit/delete here and like in case 6 are the only handlers that also pass the
                    // row position.
                    viewmodel.onDeleteEditArrowClick(item, position);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.common.helper.CommentData item = mItem;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel viewmodel = mViewmodel;



                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (viewmodelJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {

                        // This handler passes only the image string, so it requires a non-null
                        // item; a null image is still passed through.
                        viewmodel.onPhotoClick(item.getImage());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.common.helper.CommentData item = mItem;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel viewmodel = mViewmodel;



                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onCommentClick(item);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.common.helper.CommentData item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel viewmodel = mViewmodel;



                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onLikeClick(item, position);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.common.helper.CommentData item = mItem;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel viewmodel = mViewmodel;



                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onTokenClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): !item.isFiltered() && !item.isFilteredUser() is false
        flag 5 (0x20L): !item.isFiltered() && !item.isFilteredUser() is true
        flag 6 (0x40L): !item.isFiltered() is false
        flag 7 (0x80L): !item.isFiltered() is true
        flag 8 (0x100L): photo hidden
        flag 9 (0x200L): photo visible
        flag 10 (0x400L): default user icon
        flag 11 (0x800L): item.user.imageUserIcon
    flag mapping end*/
}
