/*
 * Binds the dialog_comment_action_menu layout to typed fields for a menu of edit, filter, report,
 * delete and cancel text views and three separator views. inflate builds the view tree and hands
 * its root to bind, or callers call bind directly on an existing tree. bind looks up all eight
 * children by id in a fixed order. Only when every one is found does it pass them, with the
 * LinearLayout root, to the private constructor, so each binding stays tied to one view tree.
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

public final class DialogCommentActionMenuBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final TextView reportButton;

  /**
   * The three separators are held as plain View, so bind accepts any view type under their ids.
   */
  @NonNull
  public final View separatorBelowEdit;

  @NonNull
  public final View separatorBelowFilter;

  @NonNull
  public final View separatorBelowReport;

  /**
   * Private, so every instance comes from bind after all eight children were found non-null.
   */
  private DialogCommentActionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView deleteButton, @NonNull TextView editButton,
      @NonNull TextView filterButton, @NonNull TextView reportButton,
      @NonNull View separatorBelowEdit, @NonNull View separatorBelowFilter,
      @NonNull View separatorBelowReport) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.filterButton = filterButton;
    this.reportButton = reportButton;
    this.separatorBelowEdit = separatorBelowEdit;
    this.separatorBelowFilter = separatorBelowFilter;
    this.separatorBelowReport = separatorBelowReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's parent-dependent layout attributes, and
    // the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout root itself rather than
    // parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_comment_action_menu, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentActionMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // id is set before each lookup. For example, if cancel_button is found but delete_button is
    // not, id still holds R.id.delete_button when the block is left.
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

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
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

      id = R.id.separator_below_edit;
      View separatorBelowEdit = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowEdit == null) {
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

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new DialogCommentActionMenuBinding((LinearLayout) rootView, cancelButton, deleteButton,
          editButton, filterButton, reportButton, separatorBelowEdit, separatorBelowFilter,
          separatorBelowReport);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
