/*
 * Declares the typed binding for the portfolio list screen. It holds public references to its
 * chart chip, owner search and reload buttons, list, swipe refresh layout and its empty, error and
 * progress containers, plus one bindable view model. A subclass decides how the view model drives
 * these views; this class only stores the references and exposes the view model through a getter.
 * The static inflate and bind overloads hand the portfolio list layout id to the data binding
 * runtime, and those without a component argument use the default component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.chart.portfolio.PortfolioListViewModel;

public abstract class FragmentPortfolioListBinding extends ViewDataBinding {
  @NonNull
  public final Chip btnGoChart;

  @NonNull
  public final Button btnOwnerSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final RecyclerView portfolioList;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Button reloadButton;

  /**
   * Written by the subclass's setViewModel. While null, the refresh spinner is off, and pull to
   * refresh and the reload button do nothing.
   */
  @Bindable
  protected PortfolioListViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount reserves slots for
   * observable values it tracks.
   */
  protected FragmentPortfolioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip btnGoChart, Button btnOwnerSearch, View divider, LinearLayout errorContainer,
      LinearLayout noDataContainer, RecyclerView portfolioList, RelativeLayout progressContainer,
      SwipeRefreshLayout refreshLayout, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoChart = btnGoChart;
    this.btnOwnerSearch = btnOwnerSearch;
    this.divider = divider;
    this.errorContainer = errorContainer;
    this.noDataContainer = noDataContainer;
    this.portfolioList = portfolioList;
    this.progressContainer = progressContainer;
    this.refreshLayout = refreshLayout;
    this.reloadButton = reloadButton;
  }

  /**
   * The implementation stores the view model and marks it dirty, so the refreshing state is
   * re-read on the next binding pass.
   */
  public abstract void setViewModel(@Nullable PortfolioListViewModel viewModel);

  @Nullable
  public PortfolioListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPortfolioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, so only the four-argument overload does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the portfolio list layout and attaches it to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentPortfolioListBinding>inflateInternal(inflater, R.layout.fragment_portfolio_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPortfolioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent-derived layout params until the caller adds it.
    return ViewDataBinding.<FragmentPortfolioListBinding>inflateInternal(inflater, R.layout.fragment_portfolio_list, null, false, component);
  }

  public static FragmentPortfolioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortfolioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns the general ViewDataBinding type, so the result is cast here.
    return (FragmentPortfolioListBinding)bind(component, view, R.layout.fragment_portfolio_list);
  }
}
