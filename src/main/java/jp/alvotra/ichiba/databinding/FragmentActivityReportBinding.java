/*
 * Gives typed access to the views of the activity report screen and holds the
 * ActivityReportViewModel bound to them. The static factories inflate
 * R.layout.fragment_activity_report or bind an existing view. The model is set afterwards through
 * setViewmodel, which a subclass implements.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel;

/**
 * The class is abstract so a subclass supplies setViewmodel and the binding logic, and the
 * constructor is protected, so instances come from inflate or bind.
 */
public abstract class FragmentActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button reloadButton;

  /**
   * Exposed as its AndroidX type, so the owner can set an adapter and a layout manager on it
   * directly, since nothing in this class sets them.
   */
  @NonNull
  public final RecyclerView reportRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected ActivityReportViewModel mViewmodel;

  /**
   * The view parameters follow the field order, and the base class receives the component, the
   * root and the count of observed local fields.
   */
  protected FragmentActivityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView empty, LinearLayout errorContainer, ProgressBar loading,
      Button reloadButton, RecyclerView reportRecycler, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.errorContainer = errorContainer;
    this.loading = loading;
    this.reloadButton = reloadButton;
    this.reportRecycler = reportRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewmodel(@Nullable ActivityReportViewModel viewmodel);

  @Nullable
  public ActivityReportViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and when attachToRoot is true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityReportBinding>inflateInternal(inflater, R.layout.fragment_activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentActivityReportBinding>inflateInternal(inflater, R.layout.fragment_activity_report, null, false, component);
  }

  public static FragmentActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_activity_report; the base method returns
    // ViewDataBinding, hence the cast.
    return (FragmentActivityReportBinding)bind(component, view, R.layout.fragment_activity_report);
  }
}
