/*
 * Holds the named views of the community card screen as public fields and keeps the bound view
 * model for subclasses, which implement setViewmodel. The static inflate and bind methods all
 * resolve to the same layout resource. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel;

public abstract class ActivityCommunityCollectionCardBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final FloatingActionButton fab;
    public final RecyclerView list;
    public final ImageView logo;
    public final ConstraintLayout noCardContainer;
    public final Toolbar toolbar;
    /**
     * Marked bindable so property change notifications can refer to this variable; getViewmodel
     * returns whatever is stored here.
     */
    @Bindable
    protected CommunityCollectionCardViewModel mViewmodel;

    public abstract void setViewmodel(CommunityCollectionCardViewModel communityCollectionCardViewModel);

    public CommunityCollectionCardViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * _localFieldCount tells the base class how many observable slots to allocate; the views
     * arrive already found by the caller.
     */
    protected ActivityCommunityCollectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, FloatingActionButton fab, RecyclerView list, ImageView logo, ConstraintLayout noCardContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fab = fab;
        this.list = list;
        this.logo = logo;
        this.noCardContainer = noCardContainer;
        this.toolbar = toolbar;
    }

    public static ActivityCommunityCollectionCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommunityCollectionCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and builds its binding; attachToRoot decides whether
        // the new view is added to root.
        return (ActivityCommunityCollectionCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_collection_card, root, attachToRoot, component);
    }

    public static ActivityCommunityCollectionCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommunityCollectionCardBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root view is created detached.
        return (ActivityCommunityCollectionCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_collection_card, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCommunityCollectionCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommunityCollectionCardBinding bind(View view, Object component) {
        // The layout id is passed so the binding created matches this layout.
        return (ActivityCommunityCollectionCardBinding) bind(component, view, R.layout.activity_community_collection_card);
    }
}
