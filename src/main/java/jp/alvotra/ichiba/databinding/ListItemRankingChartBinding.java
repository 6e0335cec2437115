/*
 * Declares the binding type for the list_item_ranking_chart row. It holds final references to the
 * row's views, including a LineChart, and keeps the RankingChart item in a bindable field whose
 * setter is left to a concrete subclass. The static inflate and bind methods all reach that layout
 * resource through a binding component. The overloads without a component use DataBindingUtil's
 * default component.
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

import com.github.mikephil.charting.charts.LineChart;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChart;

public abstract class ListItemRankingChartBinding extends ViewDataBinding {

    public final ImageView acrIcon;

    public final ConstraintLayout layout;

    public final ConstraintLayout layoutBalance;

    public final ConstraintLayout layoutNameArea;

    public final LineChart rankingChartLine;

    public final TextView status;

    public final LinearLayout tokenBalance;

    public final TextView tradingVolume;

    public final ImageView userIcon;

    public final TextView userName;

    public final TextView value;

    @Bindable
    protected RankingChart mRankingChart;

    /**
     * The subclass must pass the views in this parameter order; _localFieldCount is the number of
     * observed fields the base class tracks.
     */
    protected ListItemRankingChartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView acrIcon, ConstraintLayout layout, ConstraintLayout layoutBalance, ConstraintLayout layoutNameArea, LineChart rankingChartLine, TextView status, LinearLayout tokenBalance, TextView tradingVolume, ImageView userIcon, TextView userName, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acrIcon = acrIcon;
        this.layout = layout;
        this.layoutBalance = layoutBalance;
        this.layoutNameArea = layoutNameArea;
        this.rankingChartLine = rankingChartLine;
        this.status = status;
        this.tokenBalance = tokenBalance;
        this.tradingVolume = tradingVolume;
        this.userIcon = userIcon;
        this.userName = userName;
        this.value = value;
    }

    public abstract void setRankingChart(@Nullable RankingChart rankingChart);

    @Nullable
    public RankingChart getRankingChart() {
        return mRankingChart;
    }

    @NonNull
    public static ListItemRankingChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is false, the parent only supplies layout params for the inflated
        // root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemRankingChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on this layout producing a binding of this type.
        return (ListItemRankingChartBinding)inflateInternal(inflater, R.layout.list_item_ranking_chart, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ListItemRankingChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemRankingChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, layout params declared on the layout's root are not applied by the
        // inflater.
        return (ListItemRankingChartBinding)inflateInternal(inflater, R.layout.list_item_ranking_chart, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemRankingChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemRankingChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This works on a view already inflated from list_item_ranking_chart, for example in a
        // view holder, and returns a binding over it instead of inflating a new one.
        return (ListItemRankingChartBinding)bind(bindingComponent, view, R.layout.list_item_ranking_chart);
    }
}
