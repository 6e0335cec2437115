/*
 * Typed holder for the supporter rank benefit layout. It exposes an image, a progress bar, a
 * refresh container and an optional included no-data area, along with two bindable variables: a
 * view model and a SupporterRankBenefit. Every inflate and bind method resolves through
 * R.layout.fragment_supporter_rank_benefit using either the default or a supplied binding
 * component. Both variable setters are abstract, and each getter returns null until its setter has
 * run.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit.SupporterRankBenefit;
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit.SupporterRankBenefitViewModel;

public abstract class FragmentSupporterRankBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loading;

  /**
   * Nullable, unlike the other views, because the included area may be absent from the inflated
   * tree. Callers must check it before use.
   */
  @Nullable
  public final ContentNoDataAreaBinding noDataArea;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The two bindable variables are independent; setting one does not change or require the other.
   */
  @Bindable
  protected SupporterRankBenefitViewModel mViewmodel;

  @Bindable
  protected SupporterRankBenefit mBenefit;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the base class reserves.
   */
  protected FragmentSupporterRankBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ProgressBar loading,
      ContentNoDataAreaBinding noDataArea, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.loading = loading;
    this.noDataArea = noDataArea;
    this.refresh = refresh;
  }

  public abstract void setViewmodel(@Nullable SupporterRankBenefitViewModel viewmodel);

  @Nullable
  public SupporterRankBenefitViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract, like setViewmodel, so that the concrete binding can react to the new value.
   */
  public abstract void setBenefit(@Nullable SupporterRankBenefit benefit);

  @Nullable
  public SupporterRankBenefit getBenefit() {
    return mBenefit;
  }

  /**
   * Uses the default binding component and passes parent and attachToParent through.
   */
  @NonNull
  public static FragmentSupporterRankBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupporterRankBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding of this layout created by the given component.
    return ViewDataBinding.<FragmentSupporterRankBenefitBinding>inflateInternal(inflater, R.layout.fragment_supporter_rank_benefit, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSupporterRankBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupporterRankBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupporterRankBenefitBinding>inflateInternal(inflater, R.layout.fragment_supporter_rank_benefit, null, false, component);
  }

  /**
   * Binds to a view tree that must already come from this layout.
   */
  public static FragmentSupporterRankBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupporterRankBenefitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because binding by this layout id yields this layout's binding type.
    return (FragmentSupporterRankBenefitBinding)bind(component, view, R.layout.fragment_supporter_rank_benefit);
  }
}
