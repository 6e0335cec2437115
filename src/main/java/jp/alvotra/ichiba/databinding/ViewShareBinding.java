/*
 * Wraps the view_share layout, a RelativeLayout holding a cancel TextView and three share
 * ImageViews, as typed final fields. inflate produces the view, bind verifies the four children by
 * ID, and only then does the private constructor store them.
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

public final class ViewShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView shareFacebook;

  @NonNull
  public final ImageView shareLink;

  @NonNull
  public final ImageView shareTwitter;

  private ViewShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView shareFacebook, @NonNull ImageView shareLink,
      @NonNull ImageView shareTwitter) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shareFacebook = shareFacebook;
    this.shareLink = shareLink;
    this.shareTwitter = shareTwitter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below attaches when asked, throwing a NullPointerException
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // id tracks the lookup in progress; e.g. a layout without share_link breaks after
    // cancel_button and share_facebook are found, leaving id at R.id.share_link.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.share_facebook;
      ImageView shareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebook == null) {
        break missingId;
      }

      id = R.id.share_link;
      ImageView shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.share_twitter;
      ImageView shareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitter == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ViewShareBinding((RelativeLayout) rootView, cancelButton, shareFacebook, shareLink,
          shareTwitter);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
