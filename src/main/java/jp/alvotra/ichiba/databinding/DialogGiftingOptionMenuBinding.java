/*
 * Binds the dialog_gifting_option_menu layout: a LinearLayout root with cancel, delete, filter and
 * report text views and two separators. inflate creates the views and passes the root to bind.
 * bind resolves the six children by id and builds the binding only if all are present; otherwise
 * it throws a NullPointerException naming the first one missing.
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

import jp.alvotra.ichiba.R;

public final class DialogGiftingOptionMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is the only way to reach the root from outside.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final TextView reportButton;

  /**
   * Separators are typed as View, so any view with these ids satisfies bind.
   */
  @NonNull
  public final View separatorBelowFilter;

  @NonNull
  public final View separatorBelowReport;

  /**
   * Called only from bind, with six non-null children.
   */
  private DialogGiftingOptionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView deleteButton,
      @NonNull TextView filterButton, @NonNull TextView reportButton,
      @NonNull View separatorBelowFilter, @NonNull View separatorBelowReport) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.filterButton = filterButton;
    this.reportButton = reportButton;
    this.separatorBelowFilter = separatorBelowFilter;
    this.separatorBelowReport = separatorBelowReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftingOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftingOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_gifting_option_menu, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftingOptionMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // Six lookups run in field order. For example, if filter_button is absent, the report and
    // separator lookups never run.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.filter_button;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.report_button;
      TextView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.separator_below_filter;
      View separatorBelowFilter = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowFilter == null) {
        break missingId;
      }

      id = R.id.separator_below_report;
      View separatorBelowReport = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowReport == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new DialogGiftingOptionMenuBinding((LinearLayout) rootView, cancelButton, deleteButton,
          filterButton, reportButton, separatorBelowFilter, separatorBelowReport);
    }
    // Builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
