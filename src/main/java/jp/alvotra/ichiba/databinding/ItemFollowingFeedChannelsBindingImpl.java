/*
 * Binds one feed post from a followed channel to its row. The setters for item, viewmodel and
 * position store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, works out text, visibility, icon and clickability from the item,
 * and pushes them into the views. Ten click listeners share one dispatcher,
 * _internalCallbackOnClick, which reads the current item and viewmodel at tap time and forwards to
 * the matching viewmodel handler. Bits 0x1, 0x2, 0x4 and 0x8 mark item, viewmodel, position and
 * full refresh; higher bits are set only inside executeBindings, to record which branch each
 * condition took.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.R;

import java.util.List;

import jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt;
import jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt;
import jp.alvotra.ichiba.common.bindingadapter.TokenValueBindingAdapterKt;
import jp.alvotra.ichiba.common.helper.CommonHelper;
import jp.alvotra.ichiba.common.view.UserInfoData;
import jp.alvotra.ichiba.presentation.channel.BindingAdaptersKt;
import jp.alvotra.ichiba.presentation.feed.bindingadapter.FollowingFeedChannelsBindingAdapterKt;
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel;
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt;
import jp.alvotra.ichiba.presentation.talk.bindingadapter.FeedListBindingAdapterKt;

/**
 * Implements the click listener interface so that each callback object can report back here with
 * its own source id, and one switch handles every click.
 */
public class ItemFollowingFeedChannelsBindingImpl extends ItemFollowingFeedChannelsBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 22 to 25 of the
        // 26-slot bindings array. This lets the constructor still find them and pass them to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 22);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.dummy_text, 23);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.lock_token_icon, 24);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.arrow_icon, 25);
    }
    /**
     * The row's root layout has no field in the superclass, so it is held here; its click is
     * routed to source id 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This group is shown only when the item is not viewable; its visibility is the inverse of the
     * body's.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Each callback's source id is its number minus 130, for example mCallback136 carries id 6,
     * which dispatches to onClickNotViewable.
     */
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the root and fills a 26-entry array: tagged views land at indices 0 to 21
     * and the id-only views at 22 to 25.
     */
    public ItemFollowingFeedChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemFollowingFeedChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in a fixed order. A local field count of 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (jp.alvotra.ichiba.common.view.LinkHandledTextView) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on each view that takes a bound value once mapBindings has placed it in
        // the bindings array.
        this.body.setTag(null);
        this.channelName.setTag(null);
        this.commentImage.setTag(null);
        this.commentText.setTag(null);
        this.communityName.setTag(null);
        this.createdAt.setTag(null);
        this.icon.setTag(null);
        this.iconFrame.setTag(null);
        this.likeCount.setTag(null);
        this.likeImage.setTag(null);
        this.links.setTag(null);
        this.managerMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.notViewableBackground.setTag(null);
        this.notViewableDescription.setTag(null);
        this.photo.setTag(null);
        this.postEditDeleteArrow.setTag(null);
        this.share.setTag(null);
        this.tokenGiftCount.setTag(null);
        this.tokenGiftIcon.setTag(null);
        this.userName.setTag(null);
        // Associates this binding with the root view so that a later bind call on the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback136 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 6);
        mCallback140 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 10);
        mCallback137 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 7);
        mCallback134 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 4);
        mCallback135 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 5);
        mCallback132 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        mCallback133 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 3);
        mCallback138 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 8);
        mCallback139 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 9);
        mCallback131 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh, so the first executeBindings pass sets every view and attaches the
        // fixed listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Bit 0x8 alone
                // passes both the 0x9 and the 0xb tests in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining dirty bit, including branch bits that never get cleared until the next
        // pass, counts as pending.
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
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel) variable);
        }
        else if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData Item) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new item. Views change only when executeBindings runs, not inside this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel Viewmodel) {
        // A new viewmodel (bit 0x2) only reruns the token-gift visibility step. Click handlers
        // pick up mViewmodel at tap time, so they need no rebinding.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x4 is tested by no block in executeBindings, so changing the position updates no
        // view. It is read only by click case 4.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowingFeedChannelsViewModel.FeedData item = mItem;
        FollowingFeedChannelsViewModel viewmodel = mViewmodel;

        // This starts as VISIBLE and is switched to GONE only inside the item block, when the
        // photo is not to be shown.
        int photoVisibility = View.VISIBLE;
        String channelNameText = null;
        boolean itemNotFiltered = false;
        int viewableVisibility = 0;
        String communityNameText = null;
        int shareVisibility = 0;
        boolean itemFiltered = false;
        int itemReplyCount = 0;
        String itemUserName = null;
        String itemTotalGiftedToken = null;
        boolean itemFilteredUser = false;
        String notViewableDescriptionText = null;
        List<String> itemPreviewUrls = null;
        String itemBody = null;
        String itemPhotoUrl = null;
        int itemLikeCount = 0;
        int notViewableVisibility = 0;
        boolean itemViewable = false;
        String itemCreatedAt = null;
        Integer itemRoleId = null;
        boolean itemLike = false;

        // Because 0x9 lies inside 0xb, this holds exactly when the item changed or a full refresh
        // is due. A viewmodel-only change skips every item read.
        if ((dirtyFlags & 0xbL) != 0 && (dirtyFlags & 0x9L) != 0) {
            FollowingFeedChannelsViewModel.NotViewableData itemNotViewableData = null;
            String itemChannelName = null;
            String itemCommunityName = null;
            Integer itemChannelType = null;

                // With a null item every value keeps its default: not viewable, not filtered, zero
                // counts and null strings. The row therefore shows the not-viewable state.
                if (item != null) {
                    itemCreatedAt = item.getCreatedAt();
                    itemNotViewableData = item.getNotViewableData();
                    itemRoleId = item.getRoleId();
                    itemChannelName = item.getChannelName();
                    itemPreviewUrls = item.getPreviewUrls();
                    itemFiltered = item.isFiltered();
                    itemBody = item.getBody();
                    itemReplyCount = item.getReplyCount();
                    itemPhotoUrl = item.getPhotoUrl();
                    itemViewable = item.isViewable();
                    itemLikeCount = item.getLikeCount();
                    itemUserName = item.getUserName();
                    itemCommunityName = item.getCommunityName();
                    itemChannelType = item.getChannelType();
                    itemTotalGiftedToken = item.getTotalGiftedToken();
                    itemLike = item.isLike();
                    itemFilteredUser = item.isFilteredUser();
                }
                if(itemViewable) {
                        // These bits record the branch taken on viewability. Bit 0x200 later gates
                        // the owner comparison, so it is computed only for viewable posts.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }

                // read item.notViewableData.requiredTokenStr
                String requiredTokenStr = (itemNotViewableData) != (null) ? itemNotViewableData.getRequiredTokenStr() : null;

                // read ("▶ ") + (item.channelName)
                channelNameText = ("▶ ") + (itemChannelName);
                // read !item.isFiltered
                itemNotFiltered = !itemFiltered;
                // read item.isViewable ? View.VISIBLE : View.GONE
                viewableVisibility = (itemViewable) ? (View.VISIBLE) : (View.GONE);
                // read !item.isViewable
                boolean itemNotViewable = !itemViewable;
                // read (item.communityName) + (" コミュニティ")
                communityNameText = (itemCommunityName) + (" コミュニティ");
                // safeUnbox turns a null channel type into 0, which then hides the share button.
                int channelType = ViewDataBinding.safeUnbox(itemChannelType);

                if(itemNotFiltered) {
                        // Bit 0x200000 marks an unfiltered item. Only then is isFilteredUser
                        // inverted below; otherwise itemNotFilteredUser stays false.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if(itemNotViewable) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // The resource string is formatted with the required token text. This is null when
                // the item has no NotViewableData.
                notViewableDescriptionText = notViewableDescription.getResources().getString(jp.alvotra.ichiba.R.string.feed_tab_not_viewable_description, requiredTokenStr);
                // read !item.isViewable ? View.VISIBLE : View.GONE
                notViewableVisibility = (itemNotViewable) ? (View.VISIBLE) : (View.GONE);

                // read item.channelType == 1
                boolean channelTypeIsOne = channelType == 1;
                if(channelTypeIsOne) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // Only channel type 1 shows the share button; for example, type 2 or a null type
                // gives GONE.
                shareVisibility = (channelTypeIsOne) ? (View.VISIBLE) : (View.GONE);
        }

        boolean viewableAndNotFiltered = false;
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.isViewable && !item.isFiltered
                viewableAndNotFiltered = (itemViewable) && (itemNotFiltered);
                if(viewableAndNotFiltered) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

        boolean itemNotFilteredUser = false;
        if ((dirtyFlags & 0x200000L) != 0) {
                // read !item.isFilteredUser
                itemNotFilteredUser = !itemFilteredUser;
        }

        boolean isOtherUsersPost = false;
        // Runs only when the item is viewable (bit 0x200). Otherwise isOtherUsersPost stays false.
        if ((dirtyFlags & 0x200L) != 0) {
                UserInfoData userInfo = CommonHelper.userInfo;
                String itemUserId = (item) != (null) ? item.getUserId() : null;
                String userInfoId = (userInfo) != (null) ? userInfo.getId() : null;
                // read item.userId != CommonHelper.userInfo.id
                isOtherUsersPost = (itemUserId) == (null) ? (userInfoId) != (null) : !itemUserId.equals(userInfoId);
        }

        boolean showUserIcon = false;
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.isViewable && item.userId != CommonHelper.userInfo.id
                isOtherUsersPost = (itemViewable) && (isOtherUsersPost);
                // read !item.isFiltered && !item.isFilteredUser
                showUserIcon = (itemNotFiltered) && (itemNotFilteredUser);
                if(showUserIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        else {
                // Without an item change no item block below runs, so this value is not used.
                isOtherUsersPost = false;
        }

        String itemUserIconUrl = null;
        // The icon URL is read only when the user icon will be shown (bit 0x20).
        if ((dirtyFlags & 0x20L) != 0 && item != null) {
                // read item.userIconUrl
                itemUserIconUrl = item.getUserIconUrl();
        }
        // Recomputes the same inverse when the post is viewable and not filtered. This way
        // showContent has it even if the 0x200000 step above was skipped.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !item.isFilteredUser
                itemNotFilteredUser = !itemFilteredUser;
        }

        String iconUrl = null;
        boolean showContent = false;
        if ((dirtyFlags & 0x9L) != 0) {
                // read showUserIcon ? item.userIconUrl : "@mipmap/ic_default_user_circle"
                iconUrl = (showUserIcon) ? (itemUserIconUrl) : ("@mipmap/ic_default_user_circle");
                // read item.isViewable && !item.isFiltered && !item.isFilteredUser
                showContent = (viewableAndNotFiltered) && (itemNotFilteredUser);
                if(showContent) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }

        // read item.photoUrl != null
        boolean showPhoto = (dirtyFlags & 0x20000L) != 0 && (itemPhotoUrl) != (null);
        if ((dirtyFlags & 0x9L) != 0) {
                // Example: viewable, unfiltered, not a filtered user and with a URL gives VISIBLE.
                // If the user is filtered, showContent is false and the photo becomes GONE even
                // though a URL exists.
                showPhoto = (showContent) && (showPhoto);
                if(showPhoto) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(!showPhoto) {
                        photoVisibility = View.GONE;
                }
        }

        // Every item-derived value is pushed in one block, so all views of the row change together
        // on the same pass.
        if ((dirtyFlags & 0x9L) != 0) {
            this.body.setVisibility(viewableVisibility);
            CommentBindingAdapterKt.setBodyOnFilterState(this.body, itemBody, itemFiltered, itemFilteredUser);
            TextViewBindingAdapter.setText(this.channelName, channelNameText);
            // setOnClick attaches the listener and sets clickable to itemViewable. A non-viewable
            // post keeps its listeners, but these views are not clickable.
            ViewBindingAdapter.setOnClick(this.channelName, mCallback133, itemViewable);
            ViewBindingAdapter.setOnClick(this.commentImage, mCallback137, itemViewable);
            FeedListBindingAdapterKt.setCount(this.commentText, itemReplyCount);
            TextViewBindingAdapter.setText(this.communityName, communityNameText);
            CommentBindingAdapterKt.formatToOriginalDate(this.createdAt, itemCreatedAt);
            IconBindingAdapterKt.loadIconWithGlide(this.icon, iconUrl);
            CommentBindingAdapterKt.addAlvotraBackgroundOnOwner(this.iconFrame, itemRoleId);
            FeedListBindingAdapterKt.setCount(this.likeCount, itemLikeCount);
            CommentBindingAdapterKt.textColorWithLikeStatus(this.likeCount, itemLike);
            // The haptic listener is enabled only for viewable posts whose author id differs from
            // the current user's id.
            BindingAdaptersKt.setHapticTouchListener(this.likeImage, isOtherUsersPost);
            CommentBindingAdapterKt.srcWithLikeStatus(this.likeImage, itemLike);
            ViewBindingAdapter.setOnClick(this.likeImage, mCallback138, itemViewable);
            CommentBindingAdapterKt.addPreview(this.links, itemPreviewUrls, itemViewable, itemFiltered, itemFilteredUser);
            CommentBindingAdapterKt.visibilityOnScope(this.managerMark, itemRoleId);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback131, itemViewable);
            this.mboundView14.setVisibility(notViewableVisibility);
            TextViewBindingAdapter.setText(this.notViewableDescription, notViewableDescriptionText);
            // The photo is loaded from itemPhotoUrl even when the next line hides it.
            ImageBindingAdapterKt.loadPhotoWithGlide(this.photo, itemPhotoUrl);
            this.photo.setVisibility(photoVisibility);
            this.postEditDeleteArrow.setVisibility(viewableVisibility);
            this.share.setVisibility(shareVisibility);
            TokenValueBindingAdapterKt.setToken(this.tokenGiftCount, itemTotalGiftedToken);
            ViewBindingAdapter.setOnClick(this.tokenGiftIcon, mCallback139, itemViewable);
            CommentBindingAdapterKt.setNameOnFilterState(this.userName, itemUserName, itemFiltered, itemFilteredUser);
        }
        // These listeners never depend on data, so they are attached only on a full refresh (bit
        // 0x8), which happens once from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(mCallback132);
            this.notViewableBackground.setOnClickListener(mCallback136);
            this.photo.setOnClickListener(mCallback135);
            this.postEditDeleteArrow.setOnClickListener(mCallback134);
            this.share.setOnClickListener(mCallback140);
        }
        // Token-gift visibility depends on both item and viewmodel, so it reruns when either
        // changes or on a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {
            FollowingFeedChannelsBindingAdapterKt.setVisibilityOnTokenGift(this.tokenGiftCount, item, viewmodel);
            FollowingFeedChannelsBindingAdapterKt.setVisibilityOnTokenGift(this.tokenGiftIcon, item, viewmodel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData item = mItem;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // A null viewmodel makes the tap do nothing. The item is passed even when null.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickComment(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData item = mItem;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickUserIcon(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData item = mItem;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickChannelName(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // The position is passed as set, and may be null if setPosition was never
                    // called.
                    viewmodel.onClickDeleteEditArrow(item, position);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData item = mItem;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null && item != null
                boolean viewmodelJavaLangObjectNullItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // This case also needs a non-null item, because it reads the photo URL from it.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                viewmodelJavaLangObjectNullItemJavaLangObjectNull = (viewmodelJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewmodelJavaLangObjectNullItemJavaLangObjectNull) {


                    viewmodel.onClickPhoto(item.getPhotoUrl());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData item = mItem;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickNotViewable(item);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData item = mItem;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickComment(item);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData item = mItem;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickLike(item);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData item = mItem;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickTokenGift(item);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // item
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel.FeedData item = mItem;
                // viewmodel
                jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickShare(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
