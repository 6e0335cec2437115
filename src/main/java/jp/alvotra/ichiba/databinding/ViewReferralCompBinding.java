/*
 * Wraps the view_referral_comp layout, whose root is a ConstraintLayout, and exposes its six named
 * child views as typed final fields. Inflation runs through bind, which finds each child by ID
 * before the private constructor stores them, so any returned binding has every field filled.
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

public final class ViewReferralCompBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView giftboxButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tempRegisterButtonText;

  private ViewReferralCompBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView desc, @NonNull ImageView giftboxButton,
      @NonNull ImageView imageView, @NonNull ImageView logo,
      @NonNull TextView tempRegisterButtonText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.desc = desc;
    this.giftboxButton = giftboxButton;
    this.imageView = imageView;
    this.logo = logo;
    this.tempRegisterButtonText = tempRegisterButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached and without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReferralCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params;
    // attaching happens in the addView step, which throws a NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.view_referral_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReferralCompBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // On a break id still holds the ID just tried; e.g. a layout lacking giftbox_button leaves id
    // at R.id.giftbox_button, after close_button and desc were found.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.giftbox_button;
      ImageView giftboxButton = ViewBindings.findChildViewById(rootView, id);
      if (giftboxButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.temp_register_button_text;
      TextView tempRegisterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tempRegisterButtonText == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new ViewReferralCompBinding((ConstraintLayout) rootView, closeButton, desc,
          giftboxButton, imageView, logo, tempRegisterButtonText);
    }
    // getResourceName gives the readable ID name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
