/*
 * Declares the binding for the activity_post layout. It holds the layout's views as public final
 * fields and the PostViewModel as a bindable field, and leaves setViewmodel abstract for
 * ActivityPostBindingImpl to implement. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_post. They use
 * DataBindingUtil's default component unless a deprecated overload is given one.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.channel.post.PostViewModel;

public abstract class ActivityPostBinding extends ViewDataBinding {

    /**
     * Bound view model. The subclass writes it in setViewmodel and reads it on each binding pass,
     * so getViewmodel returns null until a model is set.
     */
    @Bindable
    protected PostViewModel mViewmodel;
    @NonNull
    public final EditText description;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final FrameLayout layoutDraft;
    @NonNull
    public final ImageView postImageButtonView;
    @NonNull
    public final FrameLayout toolsContainer;
    @NonNull
    public final ImageView uploadImage;
    @NonNull
    public final ConstraintLayout write;
    @Nullable
    public PostViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind so the views
     * refresh.
     */
    public abstract void setViewmodel(@Nullable PostViewModel viewmodel);

    protected ActivityPostBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull EditText description, @NonNull ImageView imageClose, @NonNull FrameLayout layoutDraft,
         @NonNull ImageView postImageButtonView, @NonNull FrameLayout toolsContainer, @NonNull ImageView uploadImage,
         @NonNull ConstraintLayout write) {
        // _localFieldCount tells the base class how many observed fields it must track;
        // ActivityPostBindingImpl passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.imageClose = imageClose;
        this.layoutDraft = layoutDraft;
        this.postImageButtonView = postImageButtonView;
        this.toolsContainer = toolsContainer;
        this.uploadImage = uploadImage;
        this.write = write;
    }

    @NonNull
    public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the overload to call unless a custom binding component is needed, because it
        // supplies the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so container layout params are not applied and
        // the caller must add getRoot() itself.
        return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
    }
    public static ActivityPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
        // For the cast to hold, the view must be the root of an inflated activity_post layout.
        return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
    }
}
