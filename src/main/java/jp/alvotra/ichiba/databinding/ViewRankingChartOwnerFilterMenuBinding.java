/*
 * Binds the owner filter menu layout and exposes its two text choices as fields. inflate creates
 * the views from the layout and passes the root to bind, which finds filter_all and then
 * filter_following by ID. If either is absent, the labelled block is left early and a
 * NullPointerException reports the resource name of the ID that failed, so no half-filled binding
 * is returned.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import jp.alvotra.ichiba.R;

/**
 * View binding for view_ranking_chart_owner_filter_menu: the owner filter choices.
 */
public final class ViewRankingChartOwnerFilterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterFollowing;

  private ViewRankingChartOwnerFilterMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView filterAll, @NonNull TextView filterFollowing) {
    this.rootView = rootView;
    this.filterAll = filterAll;
    this.filterFollowing = filterFollowing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankingChartOwnerFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankingChartOwnerFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's own LinearLayout; addView below
    // does the attaching when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ranking_chart_owner_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankingChartOwnerFilterMenuBinding bind(@NonNull View rootView) {
    // Tracks the current lookup ID; a break leaves it on the failing one for the message below.
    int id;
    missingId: {
      id = R.id.filter_all;
      TextView filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filter_following;
      TextView filterFollowing = ViewBindings.findChildViewById(rootView, id);
      if (filterFollowing == null) {
        break missingId;
      }

      return new ViewRankingChartOwnerFilterMenuBinding((LinearLayout) rootView, filterAll, filterFollowing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
