/*
 * Binds one ranking-chart row by pushing values read from a RankingChart object into the row's
 * text views, icons and visibilities. setRankingChart or invalidateAll sets bits in mDirtyFlags
 * under a lock and schedules a rebind. executeBindings later takes and clears those bits, reads
 * the current mRankingChart once and writes every view. Inside executeBindings, a local copy of
 * the flags also gains higher bits that record which branch each condition took, so later steps
 * know which values were computed. The views are located once, in the constructor, from the
 * inflated root.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

/**
 * Holds the views as fields and rebuilds their contents from a single RankingChart variable with
 * id 17.
 */
public class ListItemRankingChartBindingImpl extends ListItemRankingChartBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are looked up by resource id rather than by tag, and they land in slots 11, 12
     * and 13 of the bindings array. The constructor clears no tag on these three.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_name_area, 11);
        sViewsWithIds.put(R.id.ranking_chart_line, 12);
        sViewsWithIds.put(R.id.layout_balance, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView5 shows acrOfPreviousMonth, mboundView10 the row-2 text and mboundView9 the row-2
     * marker. These three have no id, so they are reachable only through these fields.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 14-slot array, indices 0 to 13, with the views. The
     * private constructor then unpacks that array.
     */
    public ListItemRankingChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemRankingChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. Each index passed
        // here must match the slot mapBindings filled; for example, slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on every bound view except the three found by id in slots 11 to 13.
        this.acrIcon.setTag(null);
        this.layout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.status.setTag(null);
        this.tokenBalance.setTag(null);
        this.tradingVolume.setTag(null);
        this.userIcon.setTag(null);
        this.userName.setTag(null);
        this.value.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Starting with invalidateAll forces a full bind on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 0x2, which lies inside the 0x3 mask that
                // executeBindings checks, so the next pass writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 17, so the caller knows the variable was not taken.
        // The argument is cast without a check, so a value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        // 17: variable id of rankingChart
        if (17 == variableId) {
            setRankingChart((jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingChart(@Nullable jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChart RankingChart) {
        // The field is written outside the lock; executeBindings reads it only later, when the
        // scheduled rebind runs.
        this.mRankingChart = RankingChart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the same id 17 that setVariable accepts, then schedules the rebind
        // rather than running it.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to and the result is always false.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, so setter calls made during binding set fresh
        // bits for the next pass instead of being lost. Every bit ORed in below touches only this
        // local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChart rankingChart = mRankingChart;
        boolean recruiting = false;
        boolean inTradable;
        java.lang.String row2RightMaker;
        int acrIconVisibility;
        boolean scheduled;
        boolean row2MakerIsUpForRow2;
        boolean hasRow2Maker;
        boolean row2MakerIsUp;
        int row2MakerColor;
        java.lang.String acrOfLastMonth;
        java.lang.String imageUrl;
        java.lang.String name;
        int statusVisibility;
        java.lang.String row2Right;
        java.lang.String acrOfPreviousMonth;
        int valueVisibility;
        int acr;
        java.lang.String row1Right;
        boolean notInTradable;

        // Bits 0x1 or 0x2 mean rankingChart changed or a full invalidation happened. A null
        // rankingChart falls back to defaults: texts null, acr 0, acrIcon GONE, and inTradable
        // false, which leaves value GONE and status VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean rankingChartAcrIconVisibility;
            boolean rankingChartScheduled;

            if (rankingChart != null) {
                // read rankingChart.acrOfPreviousMonth
                acrOfPreviousMonth = rankingChart.getAcrOfPreviousMonth();
                // read rankingChart.row1Right
                row1Right = rankingChart.getRow1Right();
                // read rankingChart.acrIconVisibility
                rankingChartAcrIconVisibility = rankingChart.getAcrIconVisibility();
                // read rankingChart.acr
                acr = rankingChart.getAcr();
                // read rankingChart.scheduled
                rankingChartScheduled = rankingChart.isScheduled();
                // read rankingChart.row2RightMaker
                row2RightMaker = rankingChart.getRow2RightMaker();
                // read rankingChart.inTradable
                inTradable = rankingChart.getInTradable();
                // read rankingChart.row2Right
                row2Right = rankingChart.getRow2Right();
                // read rankingChart.acrOfLastMonth
                acrOfLastMonth = rankingChart.getAcrOfLastMonth();
                // read rankingChart.imageUrl
                imageUrl = rankingChart.getImageUrl();
                // read rankingChart.name
                name = rankingChart.getName();
            }
            else {
                row2RightMaker = null;
                acrOfPreviousMonth = null;
                row1Right = null;
                row2Right = null;
                acrOfLastMonth = null;
                imageUrl = null;
                name = null;
                rankingChartScheduled = false;
                rankingChartAcrIconVisibility = false;
                acr = 0;
                inTradable = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rankingChartAcrIconVisibility ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (inTradable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            acrIconVisibility = rankingChartAcrIconVisibility ? View.VISIBLE : View.GONE;
            scheduled = rankingChartScheduled;
            // the maker strings are compared by value
            row2MakerIsUpForRow2 = mboundView10.getResources().getString(R.string.ranking_chart_change_icon_up_maker).equals(row2RightMaker);
            // A null marker also counts as present here, because "".equals(null) is false.
            hasRow2Maker = !"".equals(row2RightMaker);
            // Same up-marker test, made through mboundView9's resources; it drives that view's
            // color and visibility.
            row2MakerIsUp = mboundView9.getResources().getString(R.string.ranking_chart_change_icon_up_maker).equals(row2RightMaker);
            notInTradable = !inTradable;
            // value is shown only for tradable rows and status only for untradable ones, so on
            // this path exactly one of the two is visible.
            valueVisibility = inTradable ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (scheduled) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (row2MakerIsUpForRow2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasRow2Maker) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (row2MakerIsUp) {
                        dirtyFlags |= 0x200000L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notInTradable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (notInTradable) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // The marker color has two values: the up color when the marker equals the up string,
            // otherwise the down color, even for a marker that is neither.
            row2MakerColor = getColorFromResource(mboundView9, row2MakerIsUp
                    ? R.color.ranking_chart_change_maker_up_color
                    : R.color.ranking_chart_change_maker_down_color);
            statusVisibility = notInTradable ? View.VISIBLE : View.GONE;
        }
        else {
            // Without 0x3 nothing is written to the views, so these defaults are never displayed.
            row2Right = null;
            row2RightMaker = null;
            acrOfPreviousMonth = null;
            row1Right = null;
            acrOfLastMonth = null;
            imageUrl = null;
            name = null;
            row2MakerColor = 0;
            acrIconVisibility = 0;
            row2MakerIsUpForRow2 = false;
            row2MakerIsUp = false;
            hasRow2Maker = false;
            scheduled = false;
            acr = 0;
            notInTradable = false;
            valueVisibility = 0;
            inTradable = false;
            statusVisibility = 0;
        }

        // Bit 0x10 means no marker; row 2 then counts as visible only when row2Right is non-empty.
        // With a marker, row2Visible is forced true further down. For example, a null marker makes
        // hasRow2Maker true, so tokenBalance is VISIBLE whatever row2Right holds.
        boolean row2Visible = (dirtyFlags & 0x10L) != 0 && !"".equals(row2Right);
        // Runs when scheduled is true. It re-reads inTradable from the same object, so
        // notInTradable keeps the value already computed.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (rankingChart != null) {
                // read rankingChart.inTradable
                inTradable = rankingChart.getInTradable();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (inTradable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            notInTradable = !inTradable;
            if ((dirtyFlags & 0x3L) != 0) {
                if (notInTradable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (notInTradable) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        // Bit 0x400000 means the marker is not up; the marker view is then visible only if the
        // marker equals the down string. Up markers are made visible below, so any other marker,
        // null included, leaves mboundView9 GONE.
        boolean row2MakerVisible = (dirtyFlags & 0x400000L) != 0
                && mboundView9.getResources().getString(R.string.ranking_chart_change_icon_down_maker).equals(row2RightMaker);

        int row2Color;
        // Bit 0x100 means not up: the row-2 text gets the down color for a down marker and the
        // no-change color otherwise. The up color is applied below, giving three colors in all.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean row2MakerIsDown = mboundView10.getResources().getString(R.string.ranking_chart_change_icon_down_maker).equals(row2RightMaker);
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= row2MakerIsDown ? 0x20000L : 0x10000L;
            }
            row2Color = getColorFromResource(mboundView10, row2MakerIsDown
                    ? R.color.ranking_chart_change_maker_down_color
                    : R.color.ranking_chart_change_maker_no_change);
        }
        else {
            row2Color = 0;
        }

        boolean recruitmentScheduled;
        int row2MakerVisibility;
        int tokenBalanceVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (hasRow2Maker) {
                    row2Visible = true;
            }
            if (row2MakerIsUpForRow2) {
                    row2Color = getColorFromResource(mboundView10, R.color.ranking_chart_change_maker_up_color);
            }
            if (row2MakerIsUp) {
                    row2MakerVisible = true;
            }
            // recruitmentScheduled holds only for a row that is scheduled and not tradable. For
            // example, scheduled true with inTradable true gives false, so the status falls
            // through to the onSale checks.
            recruitmentScheduled = scheduled ? notInTradable : false;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= row2Visible ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= row2MakerVisible ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (recruitmentScheduled) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            tokenBalanceVisibility = row2Visible ? View.VISIBLE : View.GONE;
            row2MakerVisibility = row2MakerVisible ? View.VISIBLE : View.GONE;
        }
        else {
            row2Color = 0;
            tokenBalanceVisibility = 0;
            recruitmentScheduled = false;
            row2MakerVisibility = 0;
        }

        boolean onSale;
        // Bit 0x40000000 is set only when recruitmentScheduled is false, so isOnSale is read only
        // for rows whose status is not already the schedule text.
        if ((dirtyFlags & 0x40000000L) != 0) {
            boolean rankingChartOnSale;
            if (rankingChart != null) {
                // read rankingChart.onSale
                rankingChartOnSale = rankingChart.isOnSale();
            }
            else {
                rankingChartOnSale = false;
            }
            onSale = rankingChartOnSale;
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (onSale) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            onSale = false;
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            if (rankingChart != null) {
                // read rankingChart.inTradable
                inTradable = rankingChart.getInTradable();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (inTradable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            notInTradable = !inTradable;
            if ((dirtyFlags & 0x3L) != 0) {
                if (notInTradable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (notInTradable) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        // recruiting means on sale and not tradable; it stays false when onSale is false.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (onSale) {
                    recruiting = notInTradable;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (recruiting) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        java.lang.String statusSubText;
        // Bit 0x4000 means neither scheduled recruitment nor recruiting. The status then reads the
        // aggregating string for untradable rows and is empty for tradable ones.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (rankingChart != null) {
                // read rankingChart.inTradable
                inTradable = rankingChart.getInTradable();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (inTradable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            boolean aggregating = !inTradable;
            if ((dirtyFlags & 0x3L) != 0) {
                if (aggregating) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (aggregating) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            statusSubText = aggregating ? status.getResources().getString(R.string.ranking_chart_in_aggregating) : "";
        }
        else {
            statusSubText = null;
        }
        // Status text priority: scheduled and untradable gives the schedule string; otherwise on
        // sale and untradable gives the recruiting string; otherwise untradable gives the
        // aggregating string. For example, scheduled false, onSale true and inTradable false skip
        // the aggregating branch, so statusSubText becomes the recruiting string here.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (recruiting) {
                    statusSubText = status.getResources().getString(R.string.ranking_chart_in_recruiting);
            }
        }
        else {
            statusSubText = null;
        }

        java.lang.String statusText = (dirtyFlags & 0x3L) != 0
                ? (recruitmentScheduled ? status.getResources().getString(R.string.ranking_chart_recruitment_schedule) : statusSubText)
                : null;

        // Views are written only on a pass with 0x3 set; any other pass changes nothing on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            // acr is passed unchanged to setRankingCrownIcon. acrIcon's visibility is set
            // separately, from getAcrIconVisibility.
            jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartBindingAdapterKt.setRankingCrownIcon(this.acrIcon, acr);
            this.acrIcon.setVisibility(acrIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, row2Right);
            this.mboundView10.setTextColor(row2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, acrOfPreviousMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, row2RightMaker);
            this.mboundView9.setTextColor(row2MakerColor);
            this.mboundView9.setVisibility(row2MakerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusText);
            this.status.setVisibility(statusVisibility);
            this.tokenBalance.setVisibility(tokenBalanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradingVolume, acrOfLastMonth);
            // loadCircleImage receives the URL, which is null when rankingChart is null.
            jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt.loadCircleImage(this.userIcon, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, row1Right);
            this.value.setVisibility(valueVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingChart
        flag 1 (0x2L): null
    flag mapping end*/
}
