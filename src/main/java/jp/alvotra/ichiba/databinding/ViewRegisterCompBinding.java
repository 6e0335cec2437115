/*
 * Wraps the view_register_comp layout, a ConstraintLayout with a close button and two completion
 * TextViews, as typed fields. inflate produces the view and bind confirms all three children exist
 * by ID before the private constructor keeps them, so a returned binding never has an empty field.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ViewRegisterCompBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView completeRegister;

  @NonNull
  public final TextView completeRegisterMessage;

  private ViewRegisterCompBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView completeRegister,
      @NonNull TextView completeRegisterMessage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.completeRegister = completeRegister;
    this.completeRegisterMessage = completeRegisterMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the optional addView below attaches instead, and a null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.view_register_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterCompBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // After a break, id is whichever of the three IDs was tried last; e.g. missing
    // complete_register_message leaves id at R.id.complete_register_message.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.complete_register;
      TextView completeRegister = ViewBindings.findChildViewById(rootView, id);
      if (completeRegister == null) {
        break missingId;
      }

      id = R.id.complete_register_message;
      TextView completeRegisterMessage = ViewBindings.findChildViewById(rootView, id);
      if (completeRegisterMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ViewRegisterCompBinding((ConstraintLayout) rootView, closeButton, completeRegister,
          completeRegisterMessage);
    }
    // Converts the ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
