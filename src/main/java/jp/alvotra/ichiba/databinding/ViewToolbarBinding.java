/*
 * Wraps the toolbar layout, whose root is an androidx Toolbar, and exposes its close, search, logo
 * and icon images, the header name and sub-name texts, and the containers around them. Both
 * inflate overloads pass the inflated root to bind. bind resolves all eight children before
 * building the object, so a returned instance never holds a null field.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final RelativeLayout headerNameArea;

  @NonNull
  public final TextView headerSubName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout labelArea;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView search;

  /**
   * Called only from bind, once every child has been found.
   */
  private ViewToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView close,
      @NonNull TextView headerName, @NonNull RelativeLayout headerNameArea,
      @NonNull TextView headerSubName, @NonNull ImageView icon, @NonNull LinearLayout labelArea,
      @NonNull ImageView logo, @NonNull ImageView search) {
    this.rootView = rootView;
    this.close = close;
    this.headerName = headerName;
    this.headerNameArea = headerNameArea;
    this.headerSubName = headerSubName;
    this.icon = icon;
    this.labelArea = labelArea;
    this.logo = logo;
    this.search = search;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the toolbar gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attaching happens in the addView below.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and the first failure breaks out with id set to that lookup.
    // If both header_name and logo are missing, only header_name is reported, because it is
    // checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_name_area;
      RelativeLayout headerNameArea = ViewBindings.findChildViewById(rootView, id);
      if (headerNameArea == null) {
        break missingId;
      }

      id = R.id.header_sub_name;
      TextView headerSubName = ViewBindings.findChildViewById(rootView, id);
      if (headerSubName == null) {
        break missingId;
      }

      // This id comes from the androidx.media R class instead of the app's own R, but it is looked
      // up under the same root as the others.
      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_area;
      LinearLayout labelArea = ViewBindings.findChildViewById(rootView, id);
      if (labelArea == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast requires the root view to be a Toolbar; any other root type fails here with
      // ClassCastException.
      return new ViewToolbarBinding((Toolbar) rootView, close, headerName, headerNameArea,
          headerSubName, icon, labelArea, logo, search);
    }
    // The numeric id is turned into its resource name, so the exception shows which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
