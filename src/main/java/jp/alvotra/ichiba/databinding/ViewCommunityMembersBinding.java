/*
 * Finds the five child views of a community member row and keeps direct references to them
 * alongside the LinearLayout root. inflate creates the layout and hands it to bind. bind looks up
 * each child by id, stops at the first one missing and throws with that id's resource name.
 * getRoot returns the root for the caller to place.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import jp.alvotra.ichiba.R;

/**
 * View binding for view_community_members: one member row.
 */
public final class ViewCommunityMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  private ViewCommunityMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull ImageView image, @NonNull TextView job, @NonNull TextView name, @NonNull TextView score) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.job = job;
    this.name = name;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, and a parent given
    // here still supplies layout parameters. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_community_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityMembersBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // All five children were found; the root must be a LinearLayout, or this cast fails.
      return new ViewCommunityMembersBinding((LinearLayout) rootView, icon, image, job, name, score);
    }
    // Example: if job is absent, the block breaks with id set to R.id.job, and the exception
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
