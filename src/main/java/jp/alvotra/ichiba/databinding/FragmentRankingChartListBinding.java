/*
 * Holds the views of the fragment_ranking_chart_list layout and the RankingChartListViewModel they
 * are bound to, for use with the data binding library. The class is abstract: a subclass supplies
 * the body of setViewModel, while this class keeps the view references and the model field. Every
 * static inflate and bind overload ends in a ViewDataBinding helper keyed by the layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartListViewModel;

/**
 * Extends ViewDataBinding rather than only implementing ViewBinding, so the superclass receives
 * the binding component, the root view and the local field count from the constructor.
 */
public abstract class FragmentRankingChartListBinding extends ViewDataBinding {
  @NonNull
  public final Chip btnFilterOwner;

  @NonNull
  public final Button btnOwnerSearch;

  @NonNull
  public final Chip btnPortfolio;

  @NonNull
  public final Chip btnSortOrder;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ChipGroup filterGroup;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout headerAclArea;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final LinearLayout headerMiddle;

  @NonNull
  public final LinearLayout headerRight;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ConstraintLayout mainTitleSortArea;

  @NonNull
  public final ImageView mainTitleSortArrowDown;

  @NonNull
  public final ImageView mainTitleSortArrowUp;

  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final RecyclerView rankingChartList;

  @NonNull
  public final TextView rate24Hour;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ConstraintLayout subTitleSortArea;

  @NonNull
  public final ImageView subTitleSortArrowDown;

  @NonNull
  public final ImageView subTitleSortArrowUp;

  @NonNull
  public final TextView zeroDataText;

  @Bindable
  protected RankingChartListViewModel mViewModel;

  /**
   * Called only by subclasses. _bindingComponent, _root and _localFieldCount go unchanged to
   * ViewDataBinding, and each view argument must be the matching view from this layout.
   */
  protected FragmentRankingChartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip btnFilterOwner, Button btnOwnerSearch, Chip btnPortfolio, Chip btnSortOrder,
      View divider, LinearLayout errorContainer, ChipGroup filterGroup, ConstraintLayout header,
      LinearLayout headerAclArea, LinearLayout headerLeft, LinearLayout headerMiddle,
      LinearLayout headerRight, View lineSeparator, TextView mainTitle,
      ConstraintLayout mainTitleSortArea, ImageView mainTitleSortArrowDown,
      ImageView mainTitleSortArrowUp, LinearLayout noDataContainer, TextView ownerLabel,
      RelativeLayout progressContainer, RecyclerView rankingChartList, TextView rate24Hour,
      SwipeRefreshLayout refreshLayout, Button reloadButton, TextView subTitle,
      ConstraintLayout subTitleSortArea, ImageView subTitleSortArrowDown,
      ImageView subTitleSortArrowUp, TextView zeroDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterOwner = btnFilterOwner;
    this.btnOwnerSearch = btnOwnerSearch;
    this.btnPortfolio = btnPortfolio;
    this.btnSortOrder = btnSortOrder;
    this.divider = divider;
    this.errorContainer = errorContainer;
    this.filterGroup = filterGroup;
    this.header = header;
    this.headerAclArea = headerAclArea;
    this.headerLeft = headerLeft;
    this.headerMiddle = headerMiddle;
    this.headerRight = headerRight;
    this.lineSeparator = lineSeparator;
    this.mainTitle = mainTitle;
    this.mainTitleSortArea = mainTitleSortArea;
    this.mainTitleSortArrowDown = mainTitleSortArrowDown;
    this.mainTitleSortArrowUp = mainTitleSortArrowUp;
    this.noDataContainer = noDataContainer;
    this.ownerLabel = ownerLabel;
    this.progressContainer = progressContainer;
    this.rankingChartList = rankingChartList;
    this.rate24Hour = rate24Hour;
    this.refreshLayout = refreshLayout;
    this.reloadButton = reloadButton;
    this.subTitle = subTitle;
    this.subTitleSortArea = subTitleSortArea;
    this.subTitleSortArrowDown = subTitleSortArrowDown;
    this.subTitleSortArrowUp = subTitleSortArrowUp;
    this.zeroDataText = zeroDataText;
  }

  /**
   * Abstract because the code that reacts to a new model lives in the subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable RankingChartListViewModel viewModel);

  @Nullable
  public RankingChartListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankingChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it. The type argument casts that binding to this class.
    return ViewDataBinding.<FragmentRankingChartListBinding>inflateInternal(inflater, R.layout.fragment_ranking_chart_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingChartListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingChartListBinding>inflateInternal(inflater, R.layout.fragment_ranking_chart_list, null, false, component);
  }

  /**
   * view must be the top view of a fragment_ranking_chart_list layout; the layout id tells
   * ViewDataBinding which binding to create.
   */
  @NonNull
  public static FragmentRankingChartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingChartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, which is cast here. A binding of
    // another class would throw ClassCastException.
    return (FragmentRankingChartListBinding) bind(component, view, R.layout.fragment_ranking_chart_list);
  }
}
