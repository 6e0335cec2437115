/*
 * Binds the dialog_limited_by_token_alert layout: a LinearLayout root with a close text, a
 * description, a join Button and a thumbnail image. inflate builds the tree and passes the root to
 * bind, which looks up the four children by id and returns a binding only if all of them exist.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class DialogLimitedByTokenAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView description;

  /**
   * Typed as Button rather than TextView, so a view of another type under join_button makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final Button joinButton;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Private; bind is the only caller.
   */
  private DialogLimitedByTokenAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView description, @NonNull Button joinButton, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.joinButton = joinButton;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitedByTokenAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitedByTokenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the layout root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_limited_by_token_alert, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitedByTokenAlertBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // Four lookups run in order. For example, if only thumbnail is missing, the first three
    // succeed and id ends as R.id.thumbnail.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.join_button;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new DialogLimitedByTokenAlertBinding((LinearLayout) rootView, close, description,
          joinButton, thumbnail);
    }
    // The resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
