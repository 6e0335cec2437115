/*
 * Abstract binding for the report_details_item layout. It holds seven child views as final fields
 * and two bindable variables, a comment item and a click listener, whose setters a subclass
 * implements. Callers get an instance either from an inflate overload, which builds the view tree
 * from the layout, or from bind, which attaches to a view already inflated from it. Every overload
 * without a component argument passes DataBindingUtil's default component on. The getters return
 * what the last setter stored, or null before any set.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsCommentData;
import jp.alvotra.ichiba.presentation.gifting.reportDetails.ReportDetailsListener;

public abstract class ReportDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView eventItemIcon;

  @NonNull
  public final TextView eventItemName;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final TextView postAction;

  @NonNull
  public final TextView reportBody;

  /**
   * Comment currently shown by the row; in the shown code only setItem writes it, and the subclass
   * reads it both when rebinding and when a click arrives.
   */
  @Bindable
  protected ReportDetailsCommentData mItem;

  /**
   * Receiver of the row's clicks; it may stay null, in which case the subclass drops each click.
   */
  @Bindable
  protected ReportDetailsListener mClickListener;

  /**
   * Takes views already located in the inflated layout, so each final field is assigned once here
   * and never again; _localFieldCount goes straight to the base class.
   */
  protected ReportDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createdAt, ImageView eventItemIcon, TextView eventItemName, TextView favoriteCount,
      ImageView favoriteImage, TextView postAction, TextView reportBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdAt = createdAt;
    this.eventItemIcon = eventItemIcon;
    this.eventItemName = eventItemName;
    this.favoriteCount = favoriteCount;
    this.favoriteImage = favoriteImage;
    this.postAction = postAction;
    this.reportBody = reportBody;
  }

  public abstract void setItem(@Nullable ReportDetailsCommentData item);

  @Nullable
  public ReportDetailsCommentData getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable ReportDetailsListener clickListener);

  @Nullable
  public ReportDetailsListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ReportDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to report_details_item, so every inflate path returns a binding for that
    // row layout.
    return ViewDataBinding.<ReportDetailsItemBinding>inflateInternal(inflater, R.layout.report_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the new root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ReportDetailsItemBinding>inflateInternal(inflater, R.layout.report_details_item, null, false, component);
  }

  public static ReportDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from report_details_item, since the base
    // bind resolves the binding by that layout id.
    return (ReportDetailsItemBinding)bind(component, view, R.layout.report_details_item);
  }
}
