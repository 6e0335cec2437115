/*
 * Declares the base binding for the token gift dialog layout. It keeps a final reference to each
 * of the eighteen views handed to its constructor and holds three bindable values: the view model,
 * an icon URL and a name. The setters for those values are abstract and left to a concrete
 * subclass, while the getters simply return the stored fields. Static inflate and bind methods
 * create an instance from the fragment_token_gift_dialog layout or attach one to an existing view,
 * using DataBindingUtil's default component unless a component is given.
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
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftViewModel;

public abstract class FragmentTokenGiftDialogBinding extends ViewDataBinding {

    @Bindable
    protected TokenGiftViewModel mViewmodel;

    public final ImageView close;

    public final View communityBackground;

    public final ImageView communityIcon;

    public final TextView communityLabel;

    public final TextView communityToken;

    public final TextView giftButton;

    public final TextView giftToken;

    public final View lineSeparator;

    public final TextView minusButton;

    public final TextView plusButton;

    public final ImageView receiverIcon;

    public final TextView receiverName;

    public final TextView selectSender;

    public final TextView title;

    public final View userBackground;

    public final ImageView userIcon;

    public final TextView userLabel;

    public final TextView userToken;

    @Bindable
    protected String mIconUrl;

    @Bindable
    protected String mName;

    /**
     * The view parameters must arrive in this exact order, because each one is assigned to the
     * field of the same position. _localFieldCount tells the base class how many observed fields
     * to track.
     */
    protected FragmentTokenGiftDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView close, View communityBackground,
            ImageView communityIcon, TextView communityLabel, TextView communityToken,
            TextView giftButton, TextView giftToken, View lineSeparator,
            TextView minusButton, TextView plusButton, ImageView receiverIcon,
            TextView receiverName, TextView selectSender, TextView title,
            View userBackground, ImageView userIcon, TextView userLabel,
            TextView userToken) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.communityBackground = communityBackground;
        this.communityIcon = communityIcon;
        this.communityLabel = communityLabel;
        this.communityToken = communityToken;
        this.giftButton = giftButton;
        this.giftToken = giftToken;
        this.lineSeparator = lineSeparator;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.receiverIcon = receiverIcon;
        this.receiverName = receiverName;
        this.selectSender = selectSender;
        this.title = title;
        this.userBackground = userBackground;
        this.userIcon = userIcon;
        this.userLabel = userLabel;
        this.userToken = userToken;
    }

    public abstract void setViewmodel(TokenGiftViewModel viewmodel);

    public TokenGiftViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setIconUrl(String iconUrl);

    public String getIconUrl() {
        return mIconUrl;
    }

    public abstract void setName(String name);

    public String getName() {
        return mName;
    }

    @NonNull
    public static FragmentTokenGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTokenGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is true,
        // the new view is added to root.
        return ViewDataBinding.<FragmentTokenGiftDialogBinding>inflateInternal(inflater, R.layout.fragment_token_gift_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTokenGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the overload below, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTokenGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean the view is neither attached nor given the layout
        // params of any parent, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<FragmentTokenGiftDialogBinding>inflateInternal(inflater, R.layout.fragment_token_gift_dialog, null, false, component);
    }

    @NonNull
    public static FragmentTokenGiftDialogBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTokenGiftDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_token_gift_dialog, since
        // that is the layout id passed to the lookup.
        return (FragmentTokenGiftDialogBinding)bind(component, view, R.layout.fragment_token_gift_dialog);
    }
}
