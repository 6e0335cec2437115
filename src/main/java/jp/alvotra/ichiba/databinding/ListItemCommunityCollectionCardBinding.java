/*
 * Public binding type for the community collection card row. It exposes the audio, card name and
 * image views, holds the item and view model as @Bindable fields, and offers static factories that
 * inflate or bind the list_item_community_collection_card layout. The setters are abstract, and a
 * subclass supplies them together with the code that pushes values into the views. Each
 * non-deprecated factory delegates to its deprecated twin with DataBindingUtil's default
 * component.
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
import jp.alvotra.ichiba.presentation.collectioncard.CardItem;
import jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel;

/**
 * Callers hold this abstract type, and the inflate and bind factories return the concrete subclass
 * behind it.
 */
public abstract class ListItemCommunityCollectionCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audio;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final ImageView image;

    // variables
    @Bindable
    protected CardItem mItem;

    /**
     * The subclass setter writes this field, and getViewmodel returns it unchanged.
     */
    @Bindable
    protected CommunityCollectionCardViewModel mViewmodel;

    /**
     * Receives views that the subclass has already located in the inflated tree, and
     * _localFieldCount sizes the base class's tracking of observable fields.
     */
    protected ListItemCommunityCollectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView audio
        , TextView cardName
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audio = audio;
        this.cardName = cardName;
        this.image = image;
    }
    //getters and abstract setters
    public abstract void setItem(@Nullable CardItem Item);

    /**
     * Returns the last item set, which is null until setItem is first called.
     */
    @Nullable
    public CardItem getItem() {
        return mItem;
    }
    public abstract void setViewmodel(@Nullable CommunityCollectionCardViewModel Viewmodel);

    @Nullable
    public CommunityCollectionCardViewModel getViewmodel() {
        return mViewmodel;
    }
    //static binder
    @NonNull
    public static ListItemCommunityCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCommunityCollectionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is inflated detached and layout
        // parameters from a parent are not applied to its root.
        return ViewDataBinding.<ListItemCommunityCollectionCardBinding>inflateInternal(inflater, R.layout.list_item_community_collection_card, null, false, component);
    }
    @NonNull
    public static ListItemCommunityCollectionCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the root and attachToRoot given by the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCommunityCollectionCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ListItemCommunityCollectionCardBinding>inflateInternal(inflater, R.layout.list_item_community_collection_card, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCommunityCollectionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCommunityCollectionCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a list_item_community_collection_card layout for the cast
        // to this type to hold.
        return (ListItemCommunityCollectionCardBinding)bind(component, view, R.layout.list_item_community_collection_card);
    }
}
