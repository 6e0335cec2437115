/*
 * Gives callers typed access to the children of one like-list row. Inflation and binding are
 * split: inflate creates the tree, then bind searches it by ID for each required child in
 * declaration order. The first absent child stops the search, and the resource name of its ID goes
 * into a NullPointerException, so a returned binding never holds a null field.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * View binding for view_like_list: one row of the like list.
 */
public final class ViewLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView scopeIcon;

  private ViewLikeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull FrameLayout iconFrame, @NonNull TextView job, @NonNull TextView name, @NonNull ImageView scopeIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.job = job;
    this.name = name;
    this.scopeIcon = scopeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so bind always receives the row's own
    // root and never the parent it was added to.
    View root = inflater.inflate(R.layout.view_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeListBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labelled block knows which ID failed.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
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

      id = R.id.scope_icon;
      ImageView scopeIcon = ViewBindings.findChildViewById(rootView, id);
      if (scopeIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout's top element is a
      // LinearLayout.
      return new ViewLikeListBinding((LinearLayout) rootView, icon, iconFrame, job, name, scopeIcon);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so the error
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
