/*
 * Holds typed references to the eight views of the gifting planning layout, plus the planning view
 * model that feeds them. The inflate overloads build the fragment_gifting_planning layout through
 * inflateInternal, and the bind overloads wrap a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. A concrete subclass implements setViewModel and copies view-model data into these
 * views.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

public abstract class FragmentGiftingPlanningBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout errorContainer;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.RelativeLayout progressContainer;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.Button reloadButton;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningViewModel mViewModel;

    protected FragmentGiftingPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout errorContainer
        , android.widget.ImageView headerImage
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.RelativeLayout progressContainer
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.Button reloadButton
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable slots to track; the planning
        // implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored in a final field, so the references stay fixed for the binding's
        // lifetime.
        this.errorContainer = errorContainer;
        this.headerImage = headerImage;
        this.listView = listView;
        this.progressContainer = progressContainer;
        this.refreshLayout = refreshLayout;
        this.reloadButton = reloadButton;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * An implementation must store the value and schedule a rebind, otherwise the views keep
     * showing the old model's data.
     */
    public abstract void setViewModel(@Nullable jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningViewModel ViewModel);
    @Nullable
    public jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningViewModel getViewModel() {
        // Returns the last model set, or null if none has been set yet.
        return mViewModel;
    }


    @NonNull
    public static FragmentGiftingPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered with DataBindingUtil, and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftingPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
        // root supplies the parent for layout parameters, and attachToRoot decides whether the new
        // view is added to it.
        return androidx.databinding.ViewDataBinding.<FragmentGiftingPlanningBinding>inflateInternal(inflater, R.layout.fragment_gifting_planning, root, attachToRoot, unused);
    }

    @NonNull
    public static FragmentGiftingPlanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftingPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
        // With no parent and attachToRoot false, the inflated root is returned detached.
        return androidx.databinding.ViewDataBinding.<FragmentGiftingPlanningBinding>inflateInternal(inflater, R.layout.fragment_gifting_planning, null, false, unused);
    }


    public static FragmentGiftingPlanningBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGiftingPlanningBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to build for the given view; the
        // result is cast to this type.
        return (FragmentGiftingPlanningBinding)bind(component, view, R.layout.fragment_gifting_planning);
    }
}
