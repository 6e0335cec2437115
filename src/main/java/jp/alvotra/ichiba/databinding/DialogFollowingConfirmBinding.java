/*
 * Binds the dialog_following_confirm layout: a ConstraintLayout root with a follow button, a
 * not-follow text, a title, a description, an owner name, an icon and two nested containers.
 * inflate creates the tree from the layout and forwards its root to bind. bind finds the eight
 * children by id in a fixed order and passes them to the private constructor. If any child is
 * absent, no binding is made, and a NullPointerException names the first id not found. Fields are
 * final and point into the tree built or passed in.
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

public final class DialogFollowingConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView notFollow;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Private, and reached only from bind once all eight lookups have succeeded.
   */
  private DialogFollowingConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull TextView followButton, @NonNull ImageView icon,
      @NonNull TextView notFollow, @NonNull TextView ownerName,
      @NonNull ConstraintLayout profileContainer, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.desc = desc;
    this.followButton = followButton;
    this.icon = icon;
    this.notFollow = notFollow;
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
  public static DialogFollowingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate always returns the layout root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.dialog_following_confirm, parent, false);
    // When the flag is true, parent must be non-null; otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowingConfirmBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // Lookups run in field order. For example, with icon missing, id is R.id.icon when the block
    // is left, and later lookups are skipped.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.follow_button;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.not_follow;
      TextView notFollow = ViewBindings.findChildViewById(rootView, id);
      if (notFollow == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogFollowingConfirmBinding((ConstraintLayout) rootView, desc, followButton,
          icon, notFollow, ownerName, profileContainer, title, titleContainer);
    }
    // Converts the stored id to its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
