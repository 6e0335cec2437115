/*
 * Exposes typed, non-null references to eleven views of the gifting supporter layout, among them
 * the owner image, the header, the token container and the list. It also holds the supporter view
 * model as a bindable property. Instances come either from inflate, which builds the
 * fragment_gifting_supporter layout, or from bind, which wraps a view already inflated from it.
 * Each overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil's default component. Copying view-model data into the views is left to a
 * subclass through setViewModel.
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

public abstract class FragmentGiftingSupporterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout errorContainer;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.ImageView ownerImage;
    @NonNull
    public final android.widget.RelativeLayout progressContainer;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.Button reloadButton;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tokenContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterViewModel mViewModel;

    protected FragmentGiftingSupporterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.LinearLayout errorContainer
        , android.widget.TextView header
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.ImageView ownerImage
        , android.widget.RelativeLayout progressContainer
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.Button reloadButton
        , android.widget.TextView title
        , androidx.constraintlayout.widget.ConstraintLayout tokenContainer
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The base class is set up first; then each view goes into a final field, fixed for the
        // life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.errorContainer = errorContainer;
        this.header = header;
        this.listView = listView;
        this.ownerImage = ownerImage;
        this.progressContainer = progressContainer;
        this.refreshLayout = refreshLayout;
        this.reloadButton = reloadButton;
        this.title = title;
        this.tokenContainer = tokenContainer;
        this.toolbar = toolbar;
    }

    /**
     * A subclass must store the model and schedule a rebind, or the views keep the old data.
     */
    public abstract void setViewModel(@Nullable jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterViewModel ViewModel);
    @Nullable
    public jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterViewModel getViewModel() {
        // Yields null until a model has been assigned.
        return mViewModel;
    }


    @NonNull
    public static FragmentGiftingSupporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component registered on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftingSupporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
        // The layout id fixes which layout is built. root supplies the parent for layout
        // parameters, and attachToRoot decides whether the result is added to it.
        return androidx.databinding.ViewDataBinding.<FragmentGiftingSupporterBinding>inflateInternal(inflater, R.layout.fragment_gifting_supporter, root, attachToRoot, unused);
    }

    @NonNull
    public static FragmentGiftingSupporterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftingSupporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
        // With a null parent and attachToRoot false, the returned root view is not attached
        // anywhere.
        return androidx.databinding.ViewDataBinding.<FragmentGiftingSupporterBinding>inflateInternal(inflater, R.layout.fragment_gifting_supporter, null, false, unused);
    }


    public static FragmentGiftingSupporterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGiftingSupporterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Asks the base class for the binding of this layout on the given view and casts the
        // result to this type.
        return (FragmentGiftingSupporterBinding)bind(component, view, R.layout.fragment_gifting_supporter);
    }
}
