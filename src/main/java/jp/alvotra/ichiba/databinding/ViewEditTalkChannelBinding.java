/*
 * Holds typed references to ten views inside a RelativeLayout-rooted layout: an EditText, a
 * TextView under it, three Spinners, an ImageView, a RelativeLayout and three more TextViews.
 * inflate builds the view tree and passes its root to bind. bind resolves each id in a fixed order
 * and either calls the private constructor with all ten views or throws, naming the first id it
 * could not find.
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

public final class ViewEditTalkChannelBinding implements ViewBinding {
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

  /**
   * deleteButton and updateButton are plain TextViews, so this class sets no click handling on
   * them; callers must add listeners themselves.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final Spinner permissionScope;

  @NonNull
  public final Spinner postPermissionScope;

  @NonNull
  public final Spinner replyPermissionScope;

  /**
   * Typed as RelativeLayout, not TextView, so it is a container. Setting header text has to go
   * through its children.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView updateButton;

  /**
   * Stores references exactly as bind passes them. Because it is private, every instance has
   * passed bind's null checks.
   */
  private ViewEditTalkChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText channelName,
      @NonNull TextView channelNameValidationError, @NonNull ImageView close,
      @NonNull TextView deleteButton, @NonNull Spinner permissionScope,
      @NonNull Spinner postPermissionScope, @NonNull Spinner replyPermissionScope,
      @NonNull RelativeLayout title, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.channelName = channelName;
    this.channelNameValidationError = channelNameValidationError;
    this.close = close;
    this.deleteButton = deleteButton;
    this.permissionScope = permissionScope;
    this.postPermissionScope = postPermissionScope;
    this.replyPermissionScope = replyPermissionScope;
    this.title = title;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTalkChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is neither attached nor given parent LayoutParams. The caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTalkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind needs. Attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.view_edit_talk_channel, parent, false);
    // A true flag with a null parent throws NullPointerException here, so callers passing true
    // must give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTalkChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. Breaking skips the constructor, so no
    // half-filled binding can be returned.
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

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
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

      // update_button is tried last, so it is reported only when all nine earlier views were
      // found.
      id = R.id.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all ten lookups pass. A root of another class
      // throws ClassCastException here.
      return new ViewEditTalkChannelBinding((RelativeLayout) rootView, cancelButton, channelName,
          channelNameValidationError, close, deleteButton, permissionScope, postPermissionScope,
          replyPermissionScope, title, updateButton);
    }
    // Example: with channel_name_validation_error missing, id holds
    // R.id.channel_name_validation_error when the break lands here, and the message ends with that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
