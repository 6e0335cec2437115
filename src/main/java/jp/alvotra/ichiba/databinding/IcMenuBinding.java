/*
 * A view binding for layout ic_menu: a RelativeLayout root with a count TextView and a logo
 * ImageView. inflate inflates the layout detached, attaches it on request and hands the result to
 * bind. bind finds both children or throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class IcMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView logo;

  /**
   * Private, so instances are made only by bind once both child views are found.
   */
  private IcMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.count = count;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so that the inflated view, not the parent, is returned and passed to
    // bind; the optional attach happens next.
    View root = inflater.inflate(R.layout.ic_menu, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view for the error message.
    int id;
    // id is updated before each lookup, so the exception names whichever view failed first, count
    // or logo.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout.
      return new IcMenuBinding((RelativeLayout) rootView, count, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
