/*
 * Wraps the view_ranking_chart_sort_menu layout so callers reach its sort menu, sort option
 * TextViews and footer through typed fields. Both inflate overloads end in bind, which looks up
 * every child by ID and hands them to the private constructor. A binding therefore exists only
 * when all nine children were found under a RelativeLayout root, and its fields never change
 * afterwards.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ViewRankingChartSortMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null because bind throws before construction if this ID is absent; the same holds for
   * every public view field below.
   */
  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView sortAcr;

  @NonNull
  public final TextView sortCreateAt;

  @NonNull
  public final TextView sortMarketCapitalization;

  @NonNull
  public final TextView sortMemberCount;

  @NonNull
  public final LinearLayout sortMenu;

  @NonNull
  public final TextView sortPrice;

  @NonNull
  public final TextView sortPriceChange;

  @NonNull
  public final TextView sortVolume;

  private ViewRankingChartSortMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView footer, @NonNull TextView sortAcr, @NonNull TextView sortCreateAt,
      @NonNull TextView sortMarketCapitalization, @NonNull TextView sortMemberCount,
      @NonNull LinearLayout sortMenu, @NonNull TextView sortPrice,
      @NonNull TextView sortPriceChange, @NonNull TextView sortVolume) {
    this.rootView = rootView;
    this.footer = footer;
    this.sortAcr = sortAcr;
    this.sortCreateAt = sortCreateAt;
    this.sortMarketCapitalization = sortMarketCapitalization;
    this.sortMemberCount = sortMemberCount;
    this.sortMenu = sortMenu;
    this.sortPrice = sortPrice;
    this.sortPriceChange = sortPriceChange;
    this.sortVolume = sortVolume;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankingChartSortMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankingChartSortMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to
    // addView below, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.view_ranking_chart_sort_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankingChartSortMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view; e.g. if
    // footer is found but sort_acr is not, id is R.id.sort_acr when the block is left.
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.sort_acr;
      TextView sortAcr = ViewBindings.findChildViewById(rootView, id);
      if (sortAcr == null) {
        break missingId;
      }

      id = R.id.sort_create_at;
      TextView sortCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (sortCreateAt == null) {
        break missingId;
      }

      id = R.id.sort_market_capitalization;
      TextView sortMarketCapitalization = ViewBindings.findChildViewById(rootView, id);
      if (sortMarketCapitalization == null) {
        break missingId;
      }

      id = R.id.sort_member_count;
      TextView sortMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (sortMemberCount == null) {
        break missingId;
      }

      id = R.id.sort_menu;
      LinearLayout sortMenu = ViewBindings.findChildViewById(rootView, id);
      if (sortMenu == null) {
        break missingId;
      }

      id = R.id.sort_price;
      TextView sortPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortPrice == null) {
        break missingId;
      }

      id = R.id.sort_price_change;
      TextView sortPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceChange == null) {
        break missingId;
      }

      id = R.id.sort_volume;
      TextView sortVolume = ViewBindings.findChildViewById(rootView, id);
      if (sortVolume == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewRankingChartSortMenuBinding((RelativeLayout) rootView, footer, sortAcr,
          sortCreateAt, sortMarketCapitalization, sortMemberCount, sortMenu, sortPrice,
          sortPriceChange, sortVolume);
    }
    // Turns the numeric ID into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
