/*
 * Declares the typed binding for the portfolio list header. It holds text views for the
 * evaluation, price, price change and token balance label, the evaluation area and its change row,
 * plus two bindable variables: a click listener and header view data. This class stores the view
 * references and exposes the variables through getters, while subclasses implement the setters
 * that apply them. Creation goes through the static inflate and bind overloads, which hand this
 * header layout's id to the data binding runtime; the component-free overloads supply the default
 * component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.chart.portfolio.HeaderViewData;

public abstract class FragmentPortfolioListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView eval;

  @NonNull
  public final ConstraintLayout evalArea;

  @NonNull
  public final LinearLayout evalChange;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDelta;

  @NonNull
  public final TextView tokenBalanceLabel;

  /**
   * Null until a subclass's setClickListener stores one; the getter returns the last value stored.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Header data held for binding into the views above; null until set.
   */
  @Bindable
  protected HeaderViewData mViewData;

  /**
   * Receives the six views already located by the subclass; _localFieldCount is the number of
   * observable values the subclass tracks.
   */
  protected FragmentPortfolioListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eval, ConstraintLayout evalArea, LinearLayout evalChange,
      TextView price, TextView priceDelta, TextView tokenBalanceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eval = eval;
    this.evalArea = evalArea;
    this.evalChange = evalChange;
    this.price = price;
    this.priceDelta = priceDelta;
    this.tokenBalanceLabel = tokenBalanceLabel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewData(@Nullable HeaderViewData viewData);

  @Nullable
  public HeaderViewData getViewData() {
    return mViewData;
  }

  @NonNull
  public static FragmentPortfolioListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, so only the four-argument overload inflates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the header layout and attaches it to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentPortfolioListHeaderBinding>inflateInternal(inflater, R.layout.fragment_portfolio_list_header, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPortfolioListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no parent-derived layout params until the caller adds it.
    return ViewDataBinding.<FragmentPortfolioListHeaderBinding>inflateInternal(inflater, R.layout.fragment_portfolio_list_header, null, false, component);
  }

  public static FragmentPortfolioListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortfolioListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns the general ViewDataBinding type, so the result is cast to this header
    // binding.
    return (FragmentPortfolioListHeaderBinding)bind(component, view, R.layout.fragment_portfolio_list_header);
  }
}
