/*
 * Wraps the supporter-rank promotion list item layout in a typed holder. It exposes the card and
 * four text views as final fields, plus a bindable promotion value whose setter each subclass
 * supplies. The static inflate and bind helpers all pass the one layout resource to the data
 * binding library. That way a caller gets either a freshly inflated view tree or a wrapper around
 * a tree it already has. Overloads without a component argument use the library's default
 * component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion.SupporterRankPromotion;

public abstract class ListItemSupporterRankPromotionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final TextView continuityPeriod;

  @NonNull
  public final TextView continuityPeriodLabel;

  @NonNull
  public final TextView tokenHoldingsNumber;

  @NonNull
  public final TextView tokenHoldingsNumberLabel;

  /**
   * Holds whatever value was last passed to setPromotion, stored as is, and stays null until a
   * setter call.
   */
  @Bindable
  protected SupporterRankPromotion mPromotion;

  /**
   * The views arrive already located by the subclass, and the local field count is handed to the
   * base class unchanged.
   */
  protected ListItemSupporterRankPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardview, TextView continuityPeriod,
      TextView continuityPeriodLabel, TextView tokenHoldingsNumber,
      TextView tokenHoldingsNumberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.continuityPeriod = continuityPeriod;
    this.continuityPeriodLabel = continuityPeriodLabel;
    this.tokenHoldingsNumber = tokenHoldingsNumber;
    this.tokenHoldingsNumberLabel = tokenHoldingsNumberLabel;
  }

  /**
   * Abstract so the implementation can mark its dirty state and schedule a rebind, rather than
   * only storing the field.
   */
  public abstract void setPromotion(@Nullable SupporterRankPromotion promotion);

  @Nullable
  public SupporterRankPromotion getPromotion() {
    return mPromotion;
  }

  @NonNull
  public static ListItemSupporterRankPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the component-taking overload with the library default, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupporterRankPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ListItemSupporterRankPromotionBinding>inflateInternal(inflater, R.layout.list_item_supporter_rank_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSupporterRankPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupporterRankPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root that has no parent layout parameters
    // applied.
    return ViewDataBinding.<ListItemSupporterRankPromotionBinding>inflateInternal(inflater, R.layout.list_item_supporter_rank_promotion, null, false, component);
  }

  public static ListItemSupporterRankPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSupporterRankPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout; the cast relies on the library
    // returning this binding type for that layout id.
    return (ListItemSupporterRankPromotionBinding)bind(component, view, R.layout.list_item_supporter_rank_promotion);
  }
}
