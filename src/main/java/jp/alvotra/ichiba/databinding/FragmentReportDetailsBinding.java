/*
 * Declares the typed binding for the fragment_report_details layout. It holds final references to
 * the report screen's views, including a nested no-data binding, plus a bindable
 * ReportDetailsViewModel exposed through getViewmodel. The static inflate and bind overloads both
 * go through ViewDataBinding for that layout. The variants without a component argument pass
 * DataBindingUtil's default component. Subclasses supply setViewmodel.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.RoundedImageView;
import jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsViewModel;

public abstract class FragmentReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView eventItemIcon;

  @NonNull
  public final TextView eventItemJob;

  @NonNull
  public final TextView eventItemName;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final LinearLayout inputMessageArea;

  @NonNull
  public final View inputMessageLineSeparator;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout mainArea;

  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * This is a binding of its own for the no-data area, not a plain view, so its views are reached
   * through it.
   */
  @NonNull
  public final ContentNoDataAreaBinding noDataArea;

  @NonNull
  public final ImageView post;

  @NonNull
  public final TextView postAction;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipyRefreshLayout refresh;

  @NonNull
  public final TextView reportBody;

  @NonNull
  public final RoundedImageView reportImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewmodel. It stays null until a subclass's setViewmodel assigns it.
   */
  @Bindable
  protected ReportDetailsViewModel mViewmodel;

  protected FragmentReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, ImageView commentImage, TextView createdAt, ImageView eventItemIcon,
      TextView eventItemJob, TextView eventItemName, TextView favoriteCount,
      ImageView favoriteImage, EditText inputMessage, LinearLayout inputMessageArea,
      View inputMessageLineSeparator, ProgressBar loading, ConstraintLayout mainArea,
      NestedScrollView mainScroll, ContentNoDataAreaBinding noDataArea, ImageView post,
      TextView postAction, RecyclerView recycler, SwipyRefreshLayout refresh, TextView reportBody,
      RoundedImageView reportImage, Toolbar toolbar) {
    // _localFieldCount is passed straight to ViewDataBinding and sizes the observable fields a
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentImage = commentImage;
    this.createdAt = createdAt;
    this.eventItemIcon = eventItemIcon;
    this.eventItemJob = eventItemJob;
    this.eventItemName = eventItemName;
    this.favoriteCount = favoriteCount;
    this.favoriteImage = favoriteImage;
    this.inputMessage = inputMessage;
    this.inputMessageArea = inputMessageArea;
    this.inputMessageLineSeparator = inputMessageLineSeparator;
    this.loading = loading;
    this.mainArea = mainArea;
    this.mainScroll = mainScroll;
    this.noDataArea = noDataArea;
    this.post = post;
    this.postAction = postAction;
    this.recycler = recycler;
    this.refresh = refresh;
    this.reportBody = reportBody;
    this.reportImage = reportImage;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding can store the view model and schedule its own rebind.
   */
  public abstract void setViewmodel(ReportDetailsViewModel viewmodel);

  public ReportDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_report_details and returns the binding of the
    // matching type.
    return ViewDataBinding.<FragmentReportDetailsBinding>inflateInternal(inflater, R.layout.fragment_report_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentReportDetailsBinding>inflateInternal(inflater, R.layout.fragment_report_details, null, false, component);
  }

  public static FragmentReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportDetailsBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from fragment_report_details, which is the
    // layout id passed to ViewDataBinding.bind.
    return (FragmentReportDetailsBinding)bind(component, view, R.layout.fragment_report_details);
  }
}
