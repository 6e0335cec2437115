/*
 * Binds the portfolio list layout to its view model. The swipe refresh spinner follows the view
 * model's refreshing LiveData, a pull to refresh calls reload, and the reload button calls init.
 * Changes arrive through setViewModel or the observed LiveData; both set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears the bits and updates only what they cover,
 * re-registering the LiveData under local slot 0 each time. Listeners are attached once, on the
 * pass after invalidateAll.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

public class FragmentPortfolioListBindingImpl extends FragmentPortfolioListBinding implements jp.alvotra.ichiba.generated.callback.OnRefreshListener.Listener, jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views have ids but no binding expressions, and mapBindings stores each in the given
    // slot, e.g. the portfolio list in slot 5. Slots 0, 1 and 2 (root, refresh layout, reload
    // button) are found through binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_go_chart, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.portfolio_list, 5);
    sViewsWithIds.put(R.id.no_data_container, 6);
    sViewsWithIds.put(R.id.btn_owner_search, 7);
    sViewsWithIds.put(R.id.error_container, 8);
    sViewsWithIds.put(R.id.progress_container, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback58;
  /**
   * Paired with mCallback58: the refresh listener uses source id 1 and this click listener source
   * id 2, though each reaches its own callback method.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback59;

  public FragmentPortfolioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: three tagged views (0 to 2) and seven id-only views (3 to 9).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPortfolioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single slot used to observe the refreshing LiveData.
    super(bindingComponent, root, 1
      , (com.google.android.material.chip.Chip) bindings[3]
      , (android.widget.Button) bindings[7]
      , (android.view.View) bindings[4]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.RelativeLayout) bindings[9]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      , (android.widget.Button) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags mapBindings read on the two bound views, leaving their tags free.
    this.refreshLayout.setTag(null);
    this.reloadButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback58 = new jp.alvotra.ichiba.generated.callback.OnRefreshListener(this, 1);
    mCallback59 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
    // Ensures the first pass attaches both listeners and binds the refreshing state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, yet the spinner state is still bound because executeBindings tests 0x7,
        // which includes 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Id 25 is the view model; any other id returns false so the caller knows this layout lacks
    // it.
    if (25 == variableId) {
      setViewModel((jp.alvotra.ichiba.presentation.main.chart.portfolio.PortfolioListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable jp.alvotra.ichiba.presentation.main.chart.portfolio.PortfolioListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies inside the 0x7 test, so swapping the view model re-reads refreshing and moves
      // the LiveData observation to the new one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the refreshing LiveData registered in executeBindings; returning true asks the
        // runtime to rebind.
        return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
    // fieldId 0 means the LiveData's value changed; bit 0x1 makes the next pass read the new
    // value.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
    java.lang.Boolean viewModelRefreshingGetValue = null;
    jp.alvotra.ichiba.presentation.main.chart.portfolio.PortfolioListViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = false;

    // Any of the three bits re-reads refreshing: 0x1 for a new LiveData value, 0x2 for a new view
    // model, 0x4 for full invalidation.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.refreshing
            viewModelRefreshing = viewModel.getRefreshing();
        }
        // Runs even with a null LiveData, so a missing view model clears whatever slot 0 observed
        // before.
        updateLiveDataRegistration(0, viewModelRefreshing);


        // A null LiveData or a null value stays null here, and safeUnbox then turns null into
        // false, leaving the spinner off.
        if (viewModelRefreshing != null) {
            // read viewModel.refreshing.getValue()
            viewModelRefreshingGetValue = viewModelRefreshing.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listeners never change, so they are attached only on full invalidation.
        this.refreshLayout.setOnRefreshListener(mCallback58);
        this.reloadButton.setOnClickListener(mCallback59);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing);
    }
  }
  /**
   * Pull to refresh calls reload only when a view model is set. sourceId is ignored since only one
   * refresh listener exists.
   */
  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    jp.alvotra.ichiba.presentation.main.chart.portfolio.PortfolioListViewModel viewModel = mViewModel;



    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.reload();
    }
  }
  /**
   * The reload button calls init rather than reload; without a view model the click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    jp.alvotra.ichiba.presentation.main.chart.portfolio.PortfolioListViewModel viewModel = mViewModel;



    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.init();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.refreshing
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
