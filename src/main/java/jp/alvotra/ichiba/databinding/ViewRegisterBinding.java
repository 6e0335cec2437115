/*
 * Wraps the view_register layout, holding its close icon, title, description and four register
 * rows, each row a LinearLayout paired with its own label TextView. inflate builds the view and
 * defers to bind, which must find all eleven children by ID under a RelativeLayout root before the
 * private constructor stores them. Callers then read the final fields; the binding keeps no
 * further state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ViewRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  /**
   * Row container for the Facebook option; its text lives separately in facebookRegisterLabel, and
   * the alvotra, line and twitter rows follow the same container-plus-label pairing.
   */
  @NonNull
  public final LinearLayout facebookRegister;

  @NonNull
  public final TextView facebookRegisterLabel;

  @NonNull
  public final LinearLayout alvotraRegister;

  @NonNull
  public final TextView alvotraRegisterLabel;

  @NonNull
  public final LinearLayout lineRegister;

  @NonNull
  public final TextView lineRegisterLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout twitterRegister;

  @NonNull
  public final TextView twitterRegisterLabel;

  /**
   * Argument order matters: several parameters share a type, so swapping two LinearLayout or
   * TextView arguments would still compile and bind the wrong views; bind passes them in
   * declaration order.
   */
  private ViewRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView desc, @NonNull LinearLayout facebookRegister,
      @NonNull TextView facebookRegisterLabel, @NonNull LinearLayout alvotraRegister,
      @NonNull TextView alvotraRegisterLabel, @NonNull LinearLayout lineRegister,
      @NonNull TextView lineRegisterLabel, @NonNull TextView title,
      @NonNull LinearLayout twitterRegister, @NonNull TextView twitterRegisterLabel) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.facebookRegister = facebookRegister;
    this.facebookRegisterLabel = facebookRegisterLabel;
    this.alvotraRegister = alvotraRegister;
    this.alvotraRegisterLabel = alvotraRegisterLabel;
    this.lineRegister = lineRegister;
    this.lineRegisterLabel = lineRegisterLabel;
    this.title = title;
    this.twitterRegister = twitterRegister;
    this.twitterRegisterLabel = twitterRegisterLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach, leaving the root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and addView below does
    // the attaching, which fails with a NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.view_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed; e.g. a
    // layout with close, desc and facebook_register but no facebook_register_label reports
    // R.id.facebook_register_label.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.facebook_register;
      LinearLayout facebookRegister = ViewBindings.findChildViewById(rootView, id);
      if (facebookRegister == null) {
        break missingId;
      }

      id = R.id.facebook_register_label;
      TextView facebookRegisterLabel = ViewBindings.findChildViewById(rootView, id);
      if (facebookRegisterLabel == null) {
        break missingId;
      }

      id = R.id.alvotra_register;
      LinearLayout alvotraRegister = ViewBindings.findChildViewById(rootView, id);
      if (alvotraRegister == null) {
        break missingId;
      }

      id = R.id.alvotra_register_label;
      TextView alvotraRegisterLabel = ViewBindings.findChildViewById(rootView, id);
      if (alvotraRegisterLabel == null) {
        break missingId;
      }

      id = R.id.line_register;
      LinearLayout lineRegister = ViewBindings.findChildViewById(rootView, id);
      if (lineRegister == null) {
        break missingId;
      }

      id = R.id.line_register_label;
      TextView lineRegisterLabel = ViewBindings.findChildViewById(rootView, id);
      if (lineRegisterLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twitter_register;
      LinearLayout twitterRegister = ViewBindings.findChildViewById(rootView, id);
      if (twitterRegister == null) {
        break missingId;
      }

      id = R.id.twitter_register_label;
      TextView twitterRegisterLabel = ViewBindings.findChildViewById(rootView, id);
      if (twitterRegisterLabel == null) {
        break missingId;
      }

      // All eleven views exist at this point; the RelativeLayout cast throws ClassCastException
      // for any other root type.
      return new ViewRegisterBinding((RelativeLayout) rootView, close, desc, facebookRegister,
          facebookRegisterLabel, alvotraRegister, alvotraRegisterLabel, lineRegister,
          lineRegisterLabel, title, twitterRegister, twitterRegisterLabel);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
