/*
 * Holds the views of the user report menu dialog layout: a LinearLayout root, a ConstraintLayout
 * named menu, four text views and two separator views. The inflate overloads inflate the layout
 * detached and pass its root to bind, the single place that resolves children and builds an
 * instance. bind checks the seven children in a fixed order. It either returns an object whose
 * @NonNull fields are all set or throws for the first view it cannot find.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class FragmentUserReportMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final View lineSeparator2;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final TextView reportUser;

  @NonNull
  public final TextView shareUser;

  @NonNull
  public final TextView showOrHideUser;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private FragmentUserReportMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull View lineSeparator, @NonNull View lineSeparator2,
      @NonNull ConstraintLayout menu, @NonNull TextView reportUser, @NonNull TextView shareUser,
      @NonNull TextView showOrHideUser) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lineSeparator = lineSeparator;
    this.lineSeparator2 = lineSeparator2;
    this.menu = menu;
    this.reportUser = reportUser;
    this.shareUser = shareUser;
    this.showOrHideUser = showOrHideUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserReportMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and its XML layout parameters
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserReportMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind is given the layout root itself. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_user_report_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserReportMenuDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the current lookup. If share_user is missing, the checks end
    // there, show_or_hide_user is never examined, and the message names share_user.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.line_separator2;
      View lineSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator2 == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.report_user;
      TextView reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.share_user;
      TextView shareUser = ViewBindings.findChildViewById(rootView, id);
      if (shareUser == null) {
        break missingId;
      }

      id = R.id.show_or_hide_user;
      TextView showOrHideUser = ViewBindings.findChildViewById(rootView, id);
      if (showOrHideUser == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; another root type throws ClassCastException
      // even with all children present.
      return new FragmentUserReportMenuDialogBinding((LinearLayout) rootView, cancel, lineSeparator,
          lineSeparator2, menu, reportUser, shareUser, showOrHideUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
