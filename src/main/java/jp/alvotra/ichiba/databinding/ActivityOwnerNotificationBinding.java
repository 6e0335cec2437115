/*
 * Holds typed references to the views of activity_owner_notification and the
 * ActivityReportViewModel bound to them. These views are the list with pull-to-refresh, the empty
 * text, the error area, the progress bar and the toolbar. All inflate and bind overloads end in
 * ViewDataBinding with R.layout.activity_owner_notification and differ only in parent handling and
 * binding component. ActivityOwnerNotificationBindingImpl implements setViewmodel by storing
 * mViewmodel and marking its view-model dirty bit.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel;

/**
 * Data-binding holder for activity_owner_notification, bound to an ActivityReportViewModel.
 */
public abstract class ActivityOwnerNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView reportRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is a plain Toolbar view, not the binding of an included layout.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewmodel is called. The concrete binding also reads it when the floating
   * button is clicked.
   */
  @Bindable
  protected ActivityReportViewModel mViewmodel;

  protected ActivityOwnerNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView empty, LinearLayout errorContainer, ProgressBar loading, RecyclerView reportRecycler, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.errorContainer = errorContainer;
    this.loading = loading;
    this.reportRecycler = reportRecycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x4 and requests a rebind. A null value
   * makes both observed visibilities fall back to GONE.
   */
  public abstract void setViewmodel(@Nullable ActivityReportViewModel viewmodel);

  @Nullable
  public ActivityReportViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOwnerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. When attachToRoot is true the inflated root is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOwnerNotificationBinding>inflateInternal(inflater, R.layout.activity_owner_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOwnerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityOwnerNotificationBinding>inflateInternal(inflater, R.layout.activity_owner_notification, null, false, component);
  }

  public static ActivityOwnerNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOwnerNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_owner_notification layout, because the result is
    // cast to this type.
    return (ActivityOwnerNotificationBinding)bind(component, view, R.layout.activity_owner_notification);
  }
}
