/*
 * Wraps the debug-menu layout, whose root is a ConstraintLayout, and gives typed references to its
 * close label, two EditText inputs and four action TextViews. Callers either use an inflate
 * overload, which always ends in bind, or pass an already inflated root to bind directly. bind
 * resolves every child before it builds the object, so a returned instance holds all eight views
 * and the private constructor only stores them.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ViewTempRegisterDebugMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView firebaseInstallationId;

  @NonNull
  public final EditText inputDeviceId;

  @NonNull
  public final EditText inputDeviceUuid;

  @NonNull
  public final TextView inputDeviceUuidButton;

  @NonNull
  public final TextView inputGuestIdButton;

  @NonNull
  public final TextView resetDeviceUuidButton;

  @NonNull
  public final TextView resetGuestIdButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private ViewTempRegisterDebugMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close, @NonNull TextView firebaseInstallationId,
      @NonNull EditText inputDeviceId, @NonNull EditText inputDeviceUuid,
      @NonNull TextView inputDeviceUuidButton, @NonNull TextView inputGuestIdButton,
      @NonNull TextView resetDeviceUuidButton, @NonNull TextView resetGuestIdButton) {
    this.rootView = rootView;
    this.close = close;
    this.firebaseInstallationId = firebaseInstallationId;
    this.inputDeviceId = inputDeviceId;
    this.inputDeviceUuid = inputDeviceUuid;
    this.inputDeviceUuidButton = inputDeviceUuidButton;
    this.inputGuestIdButton = inputGuestIdButton;
    this.resetDeviceUuidButton = resetDeviceUuidButton;
    this.resetGuestIdButton = resetGuestIdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTempRegisterDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTempRegisterDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_temp_register_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ViewTempRegisterDebugMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed. For example, if close is found but
    // firebase_installation_id is not, the message names firebase_installation_id.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.firebase_installation_id;
      TextView firebaseInstallationId = ViewBindings.findChildViewById(rootView, id);
      if (firebaseInstallationId == null) {
        break missingId;
      }

      id = R.id.input_device_id;
      EditText inputDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (inputDeviceId == null) {
        break missingId;
      }

      id = R.id.input_device_uuid;
      EditText inputDeviceUuid = ViewBindings.findChildViewById(rootView, id);
      if (inputDeviceUuid == null) {
        break missingId;
      }

      id = R.id.input_device_uuid_button;
      TextView inputDeviceUuidButton = ViewBindings.findChildViewById(rootView, id);
      if (inputDeviceUuidButton == null) {
        break missingId;
      }

      id = R.id.input_guest_id_button;
      TextView inputGuestIdButton = ViewBindings.findChildViewById(rootView, id);
      if (inputGuestIdButton == null) {
        break missingId;
      }

      id = R.id.reset_device_uuid_button;
      TextView resetDeviceUuidButton = ViewBindings.findChildViewById(rootView, id);
      if (resetDeviceUuidButton == null) {
        break missingId;
      }

      id = R.id.reset_guest_id_button;
      TextView resetGuestIdButton = ViewBindings.findChildViewById(rootView, id);
      if (resetGuestIdButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ViewTempRegisterDebugMenuBinding((ConstraintLayout) rootView, close,
          firebaseInstallationId, inputDeviceId, inputDeviceUuid, inputDeviceUuidButton,
          inputGuestIdButton, resetDeviceUuidButton, resetGuestIdButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
