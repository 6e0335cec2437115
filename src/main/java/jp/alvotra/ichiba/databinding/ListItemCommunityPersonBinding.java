/*
 * Public binding type for the community person row. It exposes the animation arrow image and the
 * owner name text and holds one nullable Boolean isExpanded variable. Its static factories inflate
 * or bind the list_item_community_person layout, and a subclass supplies setIsExpanded and
 * whatever it binds from the flag.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

/**
 * Callers hold this abstract type, and the concrete subclass behind it is produced by the
 * factories.
 */
public abstract class ListItemCommunityPersonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView animationArrow;

    @NonNull
    public final TextView ownerName;

    // variables
    @Bindable
    protected Boolean mIsExpanded;

    /**
     * Receives the arrow and name views already located in the inflated tree and keeps them in
     * final public fields.
     */
    protected ListItemCommunityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView animationArrow
        , TextView ownerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationArrow = animationArrow;
        this.ownerName = ownerName;
    }
    //getters and abstract setters
    public abstract void setIsExpanded(@Nullable Boolean IsExpanded);

    /**
     * The flag is a boxed Boolean, so null (never set) is a distinct state from false.
     */
    @Nullable
    public Boolean getIsExpanded() {
        return mIsExpanded;
    }
    //static binder
    @NonNull
    public static ListItemCommunityPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCommunityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so no parent layout parameters are applied to the
        // row's root.
        return ViewDataBinding.<ListItemCommunityPersonBinding>inflateInternal(inflater, R.layout.list_item_community_person, null, false, component);
    }
    @NonNull
    public static ListItemCommunityPersonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCommunityPersonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; when false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ListItemCommunityPersonBinding>inflateInternal(inflater, R.layout.list_item_community_person, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCommunityPersonBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCommunityPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a list_item_community_person layout for the cast to this
        // type to hold.
        return (ListItemCommunityPersonBinding)bind(component, view, R.layout.list_item_community_person);
    }
}
