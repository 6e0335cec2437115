/*
 * Binds the dialog_guest_register_with_gift_completed layout: a ConstraintLayout root with a close
 * text, a RelativeLayout gift box control, a name, a register-button text and two image views.
 * inflate creates the tree and passes its root to bind, which resolves the six children by id in
 * field order. Only when every lookup succeeds does bind construct the binding; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class DialogGuestRegisterWithGiftCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here close_button is a TextView, while DialogGuestRegisterCompletedBinding binds the same id
   * as a RelativeLayout, so the type is fixed per layout.
   */
  @NonNull
  public final TextView closeButton;

  /**
   * Typed as RelativeLayout, so a different view type under giftbox_button fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout giftboxButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tempRegisterButtonText;

  private DialogGuestRegisterWithGiftCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull RelativeLayout giftboxButton,
      @NonNull ImageView icon, @NonNull ImageView logo, @NonNull TextView name,
      @NonNull TextView tempRegisterButtonText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.giftboxButton = giftboxButton;
    this.icon = icon;
    this.logo = logo;
    this.name = name;
    this.tempRegisterButtonText = tempRegisterButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestRegisterWithGiftCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached, so the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestRegisterWithGiftCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_guest_register_with_gift_completed, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestRegisterWithGiftCompletedBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // For example, with name absent, the temp_register_button_text lookup is skipped and the error
    // names name.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.giftbox_button;
      RelativeLayout giftboxButton = ViewBindings.findChildViewById(rootView, id);
      if (giftboxButton == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.temp_register_button_text;
      TextView tempRegisterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tempRegisterButtonText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogGuestRegisterWithGiftCompletedBinding((ConstraintLayout) rootView, closeButton,
          giftboxButton, icon, logo, name, tempRegisterButtonText);
    }
    // Maps the id reached at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
