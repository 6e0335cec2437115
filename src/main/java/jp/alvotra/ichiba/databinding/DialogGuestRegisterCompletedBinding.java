/*
 * Binds the dialog_guest_register_completed layout: a ConstraintLayout root whose close control is
 * a RelativeLayout, plus description, subtitle and register-button texts and two image views.
 * inflate builds the tree and hands the root to bind. bind finds the six children by id and passes
 * them to the private constructor, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class DialogGuestRegisterCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout, so a view of another type under close_button makes the lookup
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tempRegisterButtonText;

  /**
   * Private, so instances come only from bind with all children present.
   */
  private DialogGuestRegisterCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout closeButton, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull ImageView logo, @NonNull TextView subtitle,
      @NonNull TextView tempRegisterButtonText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.desc = desc;
    this.icon = icon;
    this.logo = logo;
    this.subtitle = subtitle;
    this.tempRegisterButtonText = tempRegisterButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestRegisterCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is detached, and parent-dependent layout attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestRegisterCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the view returned is this layout's root, not parent.
    View root = inflater.inflate(R.layout.dialog_guest_register_completed, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestRegisterCompletedBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // If logo is missing after close_button, desc and icon were found, id is R.id.logo when the
    // block is left.
    missingId: {
      id = R.id.close_button;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.temp_register_button_text;
      TextView tempRegisterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tempRegisterButtonText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogGuestRegisterCompletedBinding((ConstraintLayout) rootView, closeButton, desc,
          icon, logo, subtitle, tempRegisterButtonText);
    }
    // Resource name of the failing id, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
