/*
 * Binds the ranking chart list screen's views to a RankingChartListViewModel. Setting the view
 * model, or a change in its sortType, isEmpty or filterType LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then recomputes only the affected outputs: the title texts,
 * the sort-order chip's text, enabled state and background color, and the owner-filter chip's
 * text. It also attaches the pull-to-refresh and reload-button listeners. Those two listeners
 * route back into this class, which calls reload() or init() on whichever view model is current at
 * that moment.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

public class FragmentRankingChartListBindingImpl extends FragmentRankingChartListBinding implements jp.alvotra.ichiba.generated.callback.OnRefreshListener.Listener, jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up by id rather than by binding tag get fixed slots 7 to 29 in the
        // bindings array. Slots 0 to 6 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.filter_group, 7);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.btn_portfolio, 8);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.divider, 9);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.header, 10);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.header_left, 11);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.owner_label, 12);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.header_acl_area, 13);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.header_middle, 14);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.rate_24_hour, 15);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.header_right, 16);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.main_title_sort_area, 17);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.main_title_sort_arrow_up, 18);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.main_title_sort_arrow_down, 19);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.sub_title_sort_area, 20);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.sub_title_sort_arrow_up, 21);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.sub_title_sort_arrow_down, 22);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.fab_filter_shadow, 23);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.ranking_chart_list, 24);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.no_data_container, 25);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.zero_data_text, 26);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.btn_owner_search, 27);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.fab_owner_search_shadow, 28);
        sViewsWithIds.put(jp.alvotra.ichiba.R.id.progress_container, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback55;
    /**
     * The refresh listener and this click listener are built once in the constructor. They are
     * attached only during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback56;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an array of 30 views from the inflated root, placed in the slots set up by
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentRankingChartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentRankingChartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. These are the sortType, isEmpty and
        // filterType LiveData registered in executeBindings as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.Button) bindings[27]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[26]
            );
        // Bound views are cleared of their tags once mapped, and the root gets the binding's own
        // tag through setRootTag.
        this.btnFilterOwner.setTag(null);
        this.btnSortOrder.setTag(null);
        this.mainTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.reloadButton.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new jp.alvotra.ichiba.generated.callback.OnRefreshListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnRefresh and
        // _internalCallbackOnClick respectively.
        mCallback56 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        // This queues the first full binding pass, so every section of executeBindings runs and
        // the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, which is enough for a full rebind. Every mask tested in
                // executeBindings (0x19, 0x1b, 0x1c, 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings uses to take and clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 25 is the same id announced by notifyPropertyChanged in setViewModel. Any
        // other id is ignored, and false is returned.
        if (25 == variableId) {
            setViewModel((jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model. The masks 0x19, 0x1b and 0x1c all contain it, so the
            // titles, sort chip and filter chip are all recomputed from the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings. Id 0 is sortType, 1 is isEmpty and 2 is filterType. An unknown id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortType((androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.channel.repository.SortType>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterType((androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.channel.repository.FilterType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortType(androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.channel.repository.SortType> ViewModelSortType, int fieldId) {
        // Only a BR._all notification counts as a change. It sets bit 0x1, which feeds the 0x19
        // and 0x1b sections. Returning true tells the base class to schedule a rebind.
        if (fieldId == jp.alvotra.ichiba.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Bit 0x2 belongs only to the 0x1b mask, so an isEmpty change recomputes only the sort
        // chip's enabled state and color.
        if (fieldId == jp.alvotra.ichiba.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterType(androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.channel.repository.FilterType> ViewModelFilterType, int fieldId) {
        // Bit 0x4 belongs only to the 0x1c mask, so a filterType change recomputes only the
        // owner-filter chip's text.
        if (fieldId == jp.alvotra.ichiba.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // pass runs sets fresh bits and triggers another pass instead of being lost. Bits above
        // 0x10 are never stored in mDirtyFlags. They are set only on the local copy to record
        // which way each condition branched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.channel.repository.SortType> viewModelSortType = null;
        jp.alvotra.ichiba.presentation.channel.repository.SortType viewModelSortTypeGetValue = null;
        java.lang.String viewModelSortTypeSortText = null;
        java.lang.String viewModelSortTypeSubTitle = null;
        java.lang.String viewModelSortTypeMainTitle = null;
        java.lang.String sortOrderText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean isEmpty = false;
        boolean notEmpty = false;
        androidx.lifecycle.LiveData<jp.alvotra.ichiba.presentation.channel.repository.FilterType> viewModelFilterType = null;
        jp.alvotra.ichiba.presentation.channel.repository.FilterType viewModelFilterTypeGetValue = null;
        boolean viewModelFilterTypeAll = false;
        boolean viewModelFilterTypeFollowing = false;
        java.lang.String filterOwnerText = null;
        java.lang.String btnFilterOwnerText = null;
        boolean viewModelSortTypeActiveCommunity = false;
        boolean viewModelSortTypeNotActiveCommunity = false;
        boolean viewModelSortTypeTokenPriceDeltaDesc = false;
        boolean emptyAndTokenPriceDeltaDesc = false;
        boolean viewModelSortTypeTokenPriceDeltaAsc = false;
        boolean sortOrderDisabled = false;
        boolean sortOrderEnabled = false;
        int sortOrderBackgroundColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 means a full rebind, a new view model or a sortType change. These are the
            // only inputs of the three title strings.
            if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.sortType
                        viewModelSortType = viewModel.getSortType();
                    }
                // Each pass re-registers the LiveData under id 0, replacing any previous
                // registration. A null view model registers null, so a stale LiveData stops being
                // observed.
                updateLiveDataRegistration(0, viewModelSortType);

                if (viewModelSortType != null) {
                    // read viewModel.sortType.getValue()
                    viewModelSortTypeGetValue = viewModelSortType.getValue();
                }

                if (viewModelSortTypeGetValue != null) {
                    // read viewModel.sortType.getValue().getSortText()
                    viewModelSortTypeSortText = viewModelSortTypeGetValue.getSortText();
                    // read viewModel.sortType.getValue().getSubTitle()
                    viewModelSortTypeSubTitle = viewModelSortTypeGetValue.getSubTitle();
                    // read viewModel.sortType.getValue().getMainTitle()
                    viewModelSortTypeMainTitle = viewModelSortTypeGetValue.getMainTitle();
                }

                // read (viewModel.sortType.getValue().getSortText()) + (" ▼")
                sortOrderText = (viewModelSortTypeSortText) + (" ▼");
            }

            if ((dirtyFlags & 0x1bL) != 0) {

                    if(viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                updateLiveDataRegistration(1, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                isEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                // Branch bits: 0x10000 means empty and 0x8000 means not empty. 0x400 and 0x200
                // below are the same choice seen from notEmpty. The later sections test these bits
                // to decide whether they must read sortType.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                notEmpty = !isEmpty;
                if((dirtyFlags & 0x1bL) != 0) {
                    if(notEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // Mask 0x1c covers filterType. The result is first split on whether the value is
            // FilterType.ALL, with bit 0x400000 for ALL and 0x200000 otherwise. A null value
            // counts as not ALL.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if(viewModel != null) {
                        // read viewModel.filterType
                        viewModelFilterType = viewModel.getFilterType();
                    }
                updateLiveDataRegistration(2, viewModelFilterType);

                if (viewModelFilterType != null) {
                    // read viewModel.filterType.getValue()
                    viewModelFilterTypeGetValue = viewModelFilterType.getValue();
                }

                // read viewModel.filterType.getValue() == FilterType.ALL
                viewModelFilterTypeAll = viewModelFilterTypeGetValue == jp.alvotra.ichiba.presentation.channel.repository.FilterType.ALL;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelFilterTypeAll) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }

        // The FOLLOWING check runs only when the filter is not ALL. A null value or any other
        // value falls through to the no-selection string.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read viewModel.filterType.getValue() == FilterType.FOLLOWING
                viewModelFilterTypeFollowing = viewModelFilterTypeGetValue == jp.alvotra.ichiba.presentation.channel.repository.FilterType.FOLLOWING;
            if((dirtyFlags & 0x200000L) != 0) {
                if(viewModelFilterTypeFollowing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                        if(viewModelFilterTypeFollowing) {
                            filterOwnerText = btnFilterOwner.getResources().getString(R.string.ranking_chart_filter_owner_following);
                        }
                        else {
                            filterOwnerText = btnFilterOwner.getResources().getString(R.string.ranking_chart_no_select);
                        }
        }
        // Mask 0x10200 is set only when the list is empty, through either the isEmpty bit or the
        // notEmpty bit. In that case the sortType value is compared with the active community
        // ranking, in both directions.
        if ((dirtyFlags & 0x10200L) != 0) {

                if(viewModel != null) {
                    // read viewModel.sortType
                    viewModelSortType = viewModel.getSortType();
                }
            updateLiveDataRegistration(0, viewModelSortType);

            if (viewModelSortType != null) {
                // read viewModel.sortType.getValue()
                viewModelSortTypeGetValue = viewModelSortType.getValue();
            }
            if((dirtyFlags & 0x10000L) != 0) {
                    // read viewModel.sortType.getValue() != SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC
                    viewModelSortTypeNotActiveCommunity = viewModelSortTypeGetValue != jp.alvotra.ichiba.presentation.channel.repository.SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC;
            }
            if((dirtyFlags & 0x200L) != 0) {
                    // read viewModel.sortType.getValue() == SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC
                    viewModelSortTypeActiveCommunity = viewModelSortTypeGetValue == jp.alvotra.ichiba.presentation.channel.repository.SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC;
            }
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // not empty, or the active community ranking is selected
            if(notEmpty) {
                    // Worked case: when the list is not empty, viewModelSortTypeActiveCommunity
                    // becomes true and viewModelSortTypeNotActiveCommunity becomes false, whatever
                    // the sort type. This later gives sortOrderEnabled = true and the enable
                    // background color.
                    viewModelSortTypeActiveCommunity = true;
            }
            // empty, and the active community ranking is not selected
            if(!isEmpty) {
                    viewModelSortTypeNotActiveCommunity = false;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelSortTypeActiveCommunity) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelSortTypeNotActiveCommunity) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
            // The owner chip shows the "all" string for FilterType.ALL. Otherwise it shows
            // filterOwnerText, which was set only on the not-ALL path.
            if ((dirtyFlags & 0x1cL) != 0) {

                if(viewModelFilterTypeAll) {
                    btnFilterOwnerText = btnFilterOwner.getResources().getString(R.string.ranking_chart_filter_owner_all);
                }
                else {
                    btnFilterOwnerText = filterOwnerText;
                }
            }
        // Mask 0x20100 is reached only when the list is empty and the sort is not the active
        // community ranking. Only then is the comparison with SORT_TOKEN_PRICE_DELTA_DESC actually
        // read.
        if ((dirtyFlags & 0x20100L) != 0) {

                if(viewModel != null) {
                    // read viewModel.sortType
                    viewModelSortType = viewModel.getSortType();
                }
            updateLiveDataRegistration(0, viewModelSortType);

            if (viewModelSortType != null) {
                // read viewModel.sortType.getValue()
                viewModelSortTypeGetValue = viewModelSortType.getValue();
            }
                // read viewModel.sortType.getValue() == SortType.SORT_TOKEN_PRICE_DELTA_DESC
                viewModelSortTypeTokenPriceDeltaDesc = viewModelSortTypeGetValue == jp.alvotra.ichiba.presentation.channel.repository.SortType.SORT_TOKEN_PRICE_DELTA_DESC;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Outside that empty, non-active case the DESC flag is forced to true below. This lets
            // sortOrderEnabled become true without any further sortType read.
            emptyAndTokenPriceDeltaDesc = viewModelSortTypeNotActiveCommunity ? viewModelSortTypeTokenPriceDeltaDesc : false;
            if(viewModelSortTypeActiveCommunity) {
                    viewModelSortTypeTokenPriceDeltaDesc = true;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(emptyAndTokenPriceDeltaDesc) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelSortTypeTokenPriceDeltaDesc) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x840 (DESC false, or bit 0x40) triggers the comparison with
        // SORT_TOKEN_PRICE_DELTA_ASC. When sortType is null this falls back to the value read in
        // an earlier section, which may itself be null, so the comparison gives false.
        if ((dirtyFlags & 0x840L) != 0) {

                if(viewModel != null) {
                    // read viewModel.sortType
                    viewModelSortType = viewModel.getSortType();
                }
            updateLiveDataRegistration(0, viewModelSortType);

            // read viewModel.sortType.getValue() == SortType.SORT_TOKEN_PRICE_DELTA_ASC
            viewModelSortTypeTokenPriceDeltaAsc = (viewModelSortType != null ? viewModelSortType.getValue() : viewModelSortTypeGetValue) == jp.alvotra.ichiba.presentation.channel.repository.SortType.SORT_TOKEN_PRICE_DELTA_ASC;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            if(viewModelSortTypeNotActiveCommunity) {
                    // Worked case with an empty list and SORT_TOKEN_PRICE_DELTA_ASC selected:
                    // NotActive is true, DESC is false and ASC is true. That gives
                    // sortOrderDisabled = false and sortOrderEnabled = true. With any sort other
                    // than active community, DESC or ASC, the chip is disabled.
                    sortOrderDisabled = !viewModelSortTypeTokenPriceDeltaDesc && !viewModelSortTypeTokenPriceDeltaAsc;
            }
            sortOrderEnabled = viewModelSortTypeTokenPriceDeltaDesc ? true : viewModelSortTypeTokenPriceDeltaAsc;
            if((dirtyFlags & 0x1bL) != 0) {
                if(sortOrderDisabled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // The color is chosen only from sortOrderDisabled. When the section runs with
            // NotActive false, the flag stays false and the enable color is used.
            sortOrderBackgroundColor = ((sortOrderDisabled) ? (getColorFromResource(btnSortOrder, R.color.ranking_chart_btn_disable_background)) : (getColorFromResource(btnSortOrder, R.color.ranking_chart_btn_enable_background)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Views are written only after all values are computed. Each write is guarded by the
            // same mask that computed its value, so unchanged views are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFilterOwner, btnFilterOwnerText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.btnSortOrder.setEnabled(sortOrderEnabled);
            // The single color is wrapped in a ColorStateList because the chip background takes a
            // state list.
            this.btnSortOrder.setChipBackgroundColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(sortOrderBackgroundColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The sort chip text is the sort text followed by " ▼". The titles come from the same
            // SortType value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSortOrder, sortOrderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, viewModelSortTypeMainTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelSortTypeSubTitle);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind marked
        // by bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.refreshLayout.setOnRefreshListener(mCallback55);
            this.reloadButton.setOnClickListener(mCallback56);
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Pull-to-refresh reaches here through mCallback55 and reads mViewModel once into a local.
        // With no view model set, the refresh does nothing. Otherwise it calls reload().
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reload();
        }
    }
    // callback impl #2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The reload button reaches here through mCallback56. It calls init(), not reload(), on
        // the current view model, and does nothing when none is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.init();
        }
    }
}
