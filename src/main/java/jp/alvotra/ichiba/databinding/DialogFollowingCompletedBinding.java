/*
 * Binds the dialog_following_completed layout: a ConstraintLayout root holding a title, a
 * description, button text, an owner name, an icon and two nested ConstraintLayout containers.
 * inflate builds the tree and passes its root to bind. bind finds the seven children by id in
 * field order and builds the binding only when none is missing. A missing child ends the lookup
 * with a NullPointerException naming that id, so callers never receive a binding with null fields.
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

public final class DialogFollowingCompletedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView ownerName;

  /**
   * Both containers are ConstraintLayouts found by id below the root, in the same way as the leaf
   * views.
   */
  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  private DialogFollowingCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull TextView ownerName, @NonNull ConstraintLayout profileContainer,
      @NonNull TextView title, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.button = button;
    this.desc = desc;
    this.icon = icon;
    this.ownerName = ownerName;
    this.profileContainer = profileContainer;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowingCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowingCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attaching happens in the next step, so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.dialog_following_completed, parent, false);
    // With attachToParent true and a null parent, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowingCompletedBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      // Lookup stops at the first miss. If both profile_container and title are absent, only
      // profile_container is reported.
      id = R.id.profile_container;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogFollowingCompletedBinding((ConstraintLayout) rootView, button, desc, icon,
          ownerName, profileContainer, title, titleContainer);
    }
    // The message carries the full resource name of the id stored at the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
