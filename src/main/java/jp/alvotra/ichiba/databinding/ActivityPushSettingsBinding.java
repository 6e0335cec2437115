/*
 * Declares the data binding for the push settings layout. It holds public final fields for the
 * layout's text views, switches and toolbar, plus a bindable PushSettingsViewModel whose setter a
 * concrete subclass supplies. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.activity_push_settings. They use DataBindingUtil's default component unless a
 * deprecated overload passes one.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel;

public abstract class ActivityPushSettingsBinding extends ViewDataBinding {

    /**
     * getViewmodel returns null until a model has been set through setViewmodel.
     */
    @Bindable
    protected PushSettingsViewModel mViewmodel;
    @NonNull
    public final TextView activityDesc;
    @NonNull
    public final TextView activityTitle;
    @NonNull
    public final TextView heroPostDesc;
    @NonNull
    public final TextView heroPostTitle;
    @NonNull
    public final TextView likeDesc;
    @NonNull
    public final TextView likeTitle;
    @NonNull
    public final TextView replyDesc;
    @NonNull
    public final TextView replyTitle;
    @NonNull
    public final SwitchCompat switchActivity;
    @NonNull
    public final SwitchCompat switchHeroPost;
    @NonNull
    public final SwitchCompat switchLike;
    @NonNull
    public final SwitchCompat switchReply;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Returns the stored model without starting any rebind.
     */
    @Nullable
    public PushSettingsViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Abstract: the concrete binding decides how a new model is stored and applied to the views.
     */
    public abstract void setViewmodel(@Nullable PushSettingsViewModel viewmodel);

    /**
     * Each view arrives already found and cast by the caller. The constructor only stores them, so
     * none is looked up again.
     */
    protected ActivityPushSettingsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView activityDesc, @NonNull TextView activityTitle, @NonNull TextView heroPostDesc
        , @NonNull TextView heroPostTitle, @NonNull TextView likeDesc, @NonNull TextView likeTitle
        , @NonNull TextView replyDesc, @NonNull TextView replyTitle, @NonNull SwitchCompat switchActivity
        , @NonNull SwitchCompat switchHeroPost, @NonNull SwitchCompat switchLike,
         @NonNull SwitchCompat switchReply, @NonNull Toolbar toolbar) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDesc = activityDesc;
        this.activityTitle = activityTitle;
        this.heroPostDesc = heroPostDesc;
        this.heroPostTitle = heroPostTitle;
        this.likeDesc = likeDesc;
        this.likeTitle = likeTitle;
        this.replyDesc = replyDesc;
        this.replyTitle = replyTitle;
        this.switchActivity = switchActivity;
        this.switchHeroPost = switchHeroPost;
        this.switchLike = switchLike;
        this.switchReply = switchReply;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to root, so root must be non-null
        // in that case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Deprecated form for callers that supply their own binding component. inflateInternal
        // inflates R.layout.activity_push_settings and returns the binding for it.
        return ViewDataBinding.<ActivityPushSettingsBinding>inflateInternal(inflater, R.layout.activity_push_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place getRoot() itself.
        return ViewDataBinding.<ActivityPushSettingsBinding>inflateInternal(inflater, R.layout.activity_push_settings, null, false, component);
    }
    public static ActivityPushSettingsBinding bind(@NonNull View view) {
        // For the cast in the other overload to hold, the view must be the root of a tree inflated
        // from activity_push_settings.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPushSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPushSettingsBinding)bind(component, view, R.layout.activity_push_settings);
    }
}
