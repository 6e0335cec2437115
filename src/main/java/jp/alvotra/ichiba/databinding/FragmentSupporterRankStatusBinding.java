/*
 * Declares the base binding for the supporter-rank status layout. It holds each named view as a
 * final field, including the nested noDataArea binding, and two bindable variables, viewmodel and
 * status, whose setters are left to the implementation. The constructor stores the views in the
 * order it receives them, and the getters return whatever the setters last stored. The static
 * inflate and bind factories resolve R.layout.fragment_supporter_rank_status through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caverock.androidsvg.SVGImageView;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatus;
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatusViewModel;

public abstract class FragmentSupporterRankStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView conditionLeftDays;

  @NonNull
  public final TextView conditionTokenHoldingsNumber;

  @NonNull
  public final TextView continuityDays;

  @NonNull
  public final TextView continuityDaysNotice;

  /**
   * Holds the view for the current rank's info area, kept as a LinearLayout so the whole group can
   * be handled as one.
   */
  @NonNull
  public final LinearLayout currentSupporterRankInfoArea;

  @NonNull
  public final TextView findOutPromotionConditions;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initialSupporter;

  @NonNull
  public final TextView job;

  @NonNull
  public final ProgressBar loading;

  /**
   * Holds the view for the next rank's conditions area, kept as a LinearLayout like
   * currentSupporterRankInfoArea.
   */
  @NonNull
  public final LinearLayout nextSupporterRankConditionsArea;

  /**
   * A binding for an included layout, not a View; reach its inner views through its own fields.
   */
  @NonNull
  public final ContentNoDataAreaBinding noDataArea;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * An SVGImageView from the AndroidSVG library, which renders SVG content instead of a plain
   * bitmap.
   */
  @NonNull
  public final SVGImageView roleIcon;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final TextView supporterBenefit;

  @NonNull
  public final TextView tokenHoldingsNumber;

  @NonNull
  public final TextView userName;

  /**
   * Holds the last viewmodel passed to setViewmodel and is null until that happens.
   */
  @Bindable
  protected SupporterRankStatusViewModel mViewmodel;

  /**
   * Holds the last status passed to setStatus and is read back by getStatus.
   */
  @Bindable
  protected SupporterRankStatus mStatus;

  /**
   * The implementation must pass the views in exactly this parameter order, since several share
   * the TextView type and a swap would still compile.
   */
  protected FragmentSupporterRankStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView conditionLeftDays, TextView conditionTokenHoldingsNumber,
      TextView continuityDays, TextView continuityDaysNotice, LinearLayout currentSupporterRankInfoArea,
      TextView findOutPromotionConditions, ImageView image, TextView initialSupporter, TextView job,
      ProgressBar loading, LinearLayout nextSupporterRankConditionsArea,
      ContentNoDataAreaBinding noDataArea, TextView ownerName, SwipeRefreshLayout refresh,
      SVGImageView roleIcon, TextView roleName, TextView score, TextView scoreLabel,
      TextView supporterBenefit, TextView tokenHoldingsNumber, TextView userName) {
    // Passes _localFieldCount through to ViewDataBinding unchanged before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionLeftDays = conditionLeftDays;
    this.conditionTokenHoldingsNumber = conditionTokenHoldingsNumber;
    this.continuityDays = continuityDays;
    this.continuityDaysNotice = continuityDaysNotice;
    this.currentSupporterRankInfoArea = currentSupporterRankInfoArea;
    this.findOutPromotionConditions = findOutPromotionConditions;
    this.image = image;
    this.initialSupporter = initialSupporter;
    this.job = job;
    this.loading = loading;
    this.nextSupporterRankConditionsArea = nextSupporterRankConditionsArea;
    this.noDataArea = noDataArea;
    this.ownerName = ownerName;
    this.refresh = refresh;
    this.roleIcon = roleIcon;
    this.roleName = roleName;
    this.score = score;
    this.scoreLabel = scoreLabel;
    this.supporterBenefit = supporterBenefit;
    this.tokenHoldingsNumber = tokenHoldingsNumber;
    this.userName = userName;
  }

  /**
   * Left to the implementation, which decides whether setting it marks anything dirty.
   */
  public abstract void setViewmodel(@Nullable SupporterRankStatusViewModel Viewmodel);

  @Nullable
  public SupporterRankStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Left to the implementation; getStatus only returns the stored field.
   */
  public abstract void setStatus(@Nullable SupporterRankStatus Status);

  @Nullable
  public SupporterRankStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentSupporterRankStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupporterRankStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_supporter_rank_status and returns its binding typed as this class.
    return ViewDataBinding.<FragmentSupporterRankStatusBinding>inflateInternal(inflater, R.layout.fragment_supporter_rank_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupporterRankStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupporterRankStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentSupporterRankStatusBinding>inflateInternal(inflater, R.layout.fragment_supporter_rank_status, null, false, component);
  }

  @NonNull
  public static FragmentSupporterRankStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupporterRankStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (FragmentSupporterRankStatusBinding)bind(component, view, R.layout.fragment_supporter_rank_status);
  }
}
