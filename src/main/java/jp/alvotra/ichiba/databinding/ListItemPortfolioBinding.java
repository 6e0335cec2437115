/*
 * Declares the view fields and the single bindable Portfolio for the list_item_portfolio layout,
 * plus static factories that inflate or bind it. A concrete subclass implements setPortfolio, and
 * getPortfolio returns whatever that setter last stored, or null until then. The factories hand
 * the layout id to ViewDataBinding, which creates the subclass registered for that layout.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.chart.portfolio.Portfolio;

public abstract class ListItemPortfolioBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout layoutBalance;
    @NonNull
    public final ConstraintLayout layoutNameArea;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceDelta;
    @NonNull
    public final TextView status;
    @NonNull
    public final LinearLayout tokenBalance;
    @NonNull
    public final ImageView tokenGiftIcon;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView userName;
    /**
     * Null until setPortfolio runs, so readers going through getPortfolio must allow for null.
     */
    @Bindable
    protected Portfolio mPortfolio;

    /**
     * The ten views arrive already located by the subclass and are stored once; none of these
     * fields is reassigned later.
     */
    protected ListItemPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layout, ConstraintLayout layoutBalance, ConstraintLayout layoutNameArea,
        TextView price, TextView priceDelta, TextView status, LinearLayout tokenBalance,
        ImageView tokenGiftIcon, ImageView userIcon, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.layoutBalance = layoutBalance;
        this.layoutNameArea = layoutNameArea;
        this.price = price;
        this.priceDelta = priceDelta;
        this.status = status;
        this.tokenBalance = tokenBalance;
        this.tokenGiftIcon = tokenGiftIcon;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    public abstract void setPortfolio(@Nullable Portfolio portfolio);

    @Nullable
    public Portfolio getPortfolio() {
        return mPortfolio;
    }

    @NonNull
    public static ListItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, the same way the parentless
        // overload does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the returned root itself.
        return ViewDataBinding.<ListItemPortfolioBinding>inflateInternal(inflater, R.layout.list_item_portfolio, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a parent until it is
        // added to one.
        return ViewDataBinding.<ListItemPortfolioBinding>inflateInternal(inflater, R.layout.list_item_portfolio, null, false, component);
    }

    @NonNull
    public static ListItemPortfolioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of a list_item_portfolio inflation for the cast to
        // hold.
        return (ListItemPortfolioBinding)bind(component, view, R.layout.list_item_portfolio);
    }
}
