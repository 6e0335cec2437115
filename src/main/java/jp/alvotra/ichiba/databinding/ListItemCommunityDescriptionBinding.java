/*
 * Public binding type for a community menu description row. It exposes the arrow, area,
 * description and icon views and holds one CommunityActivityMenu.SubMenu variable. Its static
 * factories inflate or bind the list_item_community_description layout, and a subclass supplies
 * setItem and the bindings.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.menu.data.entity.CommunityActivityMenu;

/**
 * Callers work through this abstract type, and the factories return the concrete implementation.
 */
public abstract class ListItemCommunityDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ConstraintLayout communityArea;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    // variables
    @Bindable
    protected CommunityActivityMenu.SubMenu mItem;

    /**
     * The views arrive already located by the subclass from the inflated tree, and they are stored
     * in final public fields for direct access.
     */
    protected ListItemCommunityDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , ConstraintLayout communityArea
        , TextView description
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.communityArea = communityArea;
        this.description = description;
        this.icon = icon;
    }
    //getters and abstract setters
    public abstract void setItem(@Nullable CommunityActivityMenu.SubMenu Item);

    /**
     * Returns the SubMenu last passed to setItem, or null before any call.
     */
    @Nullable
    public CommunityActivityMenu.SubMenu getItem() {
        return mItem;
    }
    //static binder
    @NonNull
    public static ListItemCommunityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCommunityDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is detached and its root gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ListItemCommunityDescriptionBinding>inflateInternal(inflater, R.layout.list_item_community_description, null, false, component);
    }
    @NonNull
    public static ListItemCommunityDescriptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCommunityDescriptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ListItemCommunityDescriptionBinding>inflateInternal(inflater, R.layout.list_item_community_description, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCommunityDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCommunityDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a list_item_community_description layout for this
        // cast to hold.
        return (ListItemCommunityDescriptionBinding)bind(component, view, R.layout.list_item_community_description);
    }
}
