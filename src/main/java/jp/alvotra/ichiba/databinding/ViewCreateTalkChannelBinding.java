/*
 * Wraps a RelativeLayout-rooted layout and exposes nine typed child views: an EditText, three
 * Spinners, an ImageView, three TextViews and a RelativeLayout. Callers get an instance from
 * inflate or bind and then read the public final fields. bind resolves the ids in a fixed order
 * and either returns an object with every field filled or throws; it never returns a partial one.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ViewCreateTalkChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText channelName;

  @NonNull
  public final TextView channelNameValidationError;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView createButton;

  /**
   * This class sets no adapter or selection on the three Spinner fields; they hold whatever state
   * the inflated layout gives them.
   */
  @NonNull
  public final Spinner permissionScope;

  @NonNull
  public final Spinner postPermissionScope;

  @NonNull
  public final Spinner replyPermissionScope;

  /**
   * Typed as RelativeLayout, not TextView. Any text shown in it has to be set through its own
   * child views.
   */
  @NonNull
  public final RelativeLayout title;

  private ViewCreateTalkChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText channelName,
      @NonNull TextView channelNameValidationError, @NonNull ImageView close,
      @NonNull TextView createButton, @NonNull Spinner permissionScope,
      @NonNull Spinner postPermissionScope, @NonNull Spinner replyPermissionScope,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.channelName = channelName;
    this.channelNameValidationError = channelNameValidationError;
    this.close = close;
    this.createButton = createButton;
    this.permissionScope = permissionScope;
    this.postPermissionScope = postPermissionScope;
    this.replyPermissionScope = replyPermissionScope;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateTalkChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent LayoutParams, so the caller must add getRoot() to a
    // container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateTalkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that inflate returns the layout root. Attaching through the
    // inflater would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.view_create_talk_channel, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateTalkChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path and skip the
    // constructor. id always holds the last id tried.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.channel_name;
      EditText channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channel_name_validation_error;
      TextView channelNameValidationError = ViewBindings.findChildViewById(rootView, id);
      if (channelNameValidationError == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.create_button;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.permission_scope;
      Spinner permissionScope = ViewBindings.findChildViewById(rootView, id);
      if (permissionScope == null) {
        break missingId;
      }

      id = R.id.post_permission_scope;
      Spinner postPermissionScope = ViewBindings.findChildViewById(rootView, id);
      if (postPermissionScope == null) {
        break missingId;
      }

      id = R.id.reply_permission_scope;
      Spinner replyPermissionScope = ViewBindings.findChildViewById(rootView, id);
      if (replyPermissionScope == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The RelativeLayout cast is the last check and
      // throws ClassCastException if the layout root is another class.
      return new ViewCreateTalkChannelBinding((RelativeLayout) rootView, cancelButton, channelName,
          channelNameValidationError, close, createButton, permissionScope, postPermissionScope,
          replyPermissionScope, title);
    }
    // Example: if every view through create_button exists but permission_scope does not, id is
    // R.id.permission_scope here and the exception names that entry. Later ids such as title are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
