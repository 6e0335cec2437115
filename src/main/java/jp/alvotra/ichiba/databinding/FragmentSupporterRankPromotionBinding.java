/*
 * Declares the base binding for the supporter-rank promotion layout. It exposes the list, loading,
 * noDataArea and refresh views as final fields and holds two bindable variables, ownername and
 * viewmodel, whose setters are left to the implementation. The static inflate and bind factories
 * all resolve R.layout.fragment_supporter_rank_promotion through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion.SupporterRankPromotionViewModel;

public abstract class FragmentSupporterRankPromotionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  /**
   * A nested binding for an included layout rather than a View; its own fields give access to the
   * views inside it.
   */
  @NonNull
  public final ContentNoDataAreaBinding noDataArea;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Read through getOwnername and written only by the implementation's setOwnername, so it stays
   * null until that setter is called.
   */
  @Bindable
  protected String mOwnername;

  @Bindable
  protected SupporterRankPromotionViewModel mViewmodel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation supplies 0. Each
   * view argument is stored as given.
   */
  protected FragmentSupporterRankPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, ProgressBar loading, ContentNoDataAreaBinding noDataArea,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loading = loading;
    this.noDataArea = noDataArea;
    this.refresh = refresh;
  }

  public abstract void setOwnername(@Nullable String Ownername);

  @Nullable
  public String getOwnername() {
    return mOwnername;
  }

  public abstract void setViewmodel(@Nullable SupporterRankPromotionViewModel Viewmodel);

  @Nullable
  public SupporterRankPromotionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; with false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static FragmentSupporterRankPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupporterRankPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<FragmentSupporterRankPromotionBinding>inflateInternal(inflater, R.layout.fragment_supporter_rank_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupporterRankPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupporterRankPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentSupporterRankPromotionBinding>inflateInternal(inflater, R.layout.fragment_supporter_rank_promotion, null, false, component);
  }

  @NonNull
  public static FragmentSupporterRankPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupporterRankPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the result is cast to this type.
    return (FragmentSupporterRankPromotionBinding)bind(component, view, R.layout.fragment_supporter_rank_promotion);
  }
}
