/*
 * Holds the views of the token gift terms dialog layout: an agree text, three checklist texts, an
 * icon, a message and a title under a ConstraintLayout root. Instances come only from bind, which
 * callers reach directly or through the inflate overloads. bind checks the seven children in
 * declaration order and either returns an object with every field set or throws for the first
 * absent view.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class FragmentTokenGiftTermsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView checklist1;

  @NonNull
  public final TextView checklist2;

  @NonNull
  public final TextView checklist3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private; its arguments are only the non-null views that bind has just found.
   */
  private FragmentTokenGiftTermsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeButton, @NonNull TextView checklist1, @NonNull TextView checklist2,
      @NonNull TextView checklist3, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.checklist1 = checklist1;
    this.checklist2 = checklist2;
    this.checklist3 = checklist3;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenGiftTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root and must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenGiftTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView after inflation keeps root equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_token_gift_terms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenGiftTermsDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order and stop at the first null. With checklist2 absent,
    // checklist3, icon, message and title are skipped, and the error names checklist2.
    missingId: {
      id = R.id.agree_button;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.checklist1;
      TextView checklist1 = ViewBindings.findChildViewById(rootView, id);
      if (checklist1 == null) {
        break missingId;
      }

      id = R.id.checklist2;
      TextView checklist2 = ViewBindings.findChildViewById(rootView, id);
      if (checklist2 == null) {
        break missingId;
      }

      id = R.id.checklist3;
      TextView checklist3 = ViewBindings.findChildViewById(rootView, id);
      if (checklist3 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentTokenGiftTermsDialogBinding((ConstraintLayout) rootView, agreeButton,
          checklist1, checklist2, checklist3, icon, message, title);
    }
    // Reached only by a break; the resource name in the NullPointerException identifies the id
    // left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
