/*
 * Declares the view fields and bindable variables for the list_item_feed layout, plus static
 * factories that create a bound instance from it. A concrete subclass supplies the setters, and
 * each getter returns whatever its setter last stored. The factories hand the layout id to
 * ViewDataBinding, which creates the subclass registered for that layout. Callers either inflate a
 * new row, with or without a parent, or bind to a view already inflated from list_item_feed.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.helper.CommentData;
import jp.alvotra.ichiba.common.view.LinkHandledTextView;
import jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel;

/**
 * Each of the 15 view fields is set once at construction from the subclass's bindings array and is
 * never reassigned.
 */
public abstract class ListItemFeedBinding extends ViewDataBinding {
    @NonNull
    public final LinkHandledTextView body;
    @NonNull
    public final ImageView commentImage;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView dateTime;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout iconFrame;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final LinearLayout links;
    @NonNull
    public final ImageView managerMark;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView postEditDeleteArrow;
    @NonNull
    public final TextView tokenGiftCount;
    @NonNull
    public final ImageView tokenGiftIcon;
    /**
     * These hold the viewmodel, item and position last passed to the setters. They stay null until
     * set, so code reading them through the getters must allow for null.
     */
    @Bindable
    protected FeedListViewModel mViewmodel;
    @Bindable
    protected CommentData mItem;
    @Bindable
    protected Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already located and are only stored here.
     */
    protected ListItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinkHandledTextView body, ImageView commentImage, TextView commentText, TextView dateTime,
        ImageView icon, FrameLayout iconFrame, TextView likeCount, ImageView likeImage,
        LinearLayout links, ImageView managerMark, TextView name, ImageView photo,
        TextView postEditDeleteArrow, TextView tokenGiftCount, ImageView tokenGiftIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.commentImage = commentImage;
        this.commentText = commentText;
        this.dateTime = dateTime;
        this.icon = icon;
        this.iconFrame = iconFrame;
        this.likeCount = likeCount;
        this.likeImage = likeImage;
        this.links = links;
        this.managerMark = managerMark;
        this.name = name;
        this.photo = photo;
        this.postEditDeleteArrow = postEditDeleteArrow;
        this.tokenGiftCount = tokenGiftCount;
        this.tokenGiftIcon = tokenGiftIcon;
    }

    public abstract void setViewmodel(@Nullable FeedListViewModel viewmodel);

    @Nullable
    public FeedListViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setItem(@Nullable CommentData item);

    @Nullable
    public CommentData getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the returned root view itself, as a list adapter does.
        return ViewDataBinding.<ListItemFeedBinding>inflateInternal(inflater, R.layout.list_item_feed, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root gets no layout parameters from
        // a parent until it is added to one.
        return ViewDataBinding.<ListItemFeedBinding>inflateInternal(inflater, R.layout.list_item_feed, null, false, component);
    }

    @NonNull
    public static ListItemFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of a list_item_feed inflation for the cast to this
        // type to hold.
        return (ListItemFeedBinding)bind(component, view, R.layout.list_item_feed);
    }
}
