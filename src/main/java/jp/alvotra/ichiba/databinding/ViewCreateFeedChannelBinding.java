/*
 * Inflates one layout resource into a RelativeLayout-rooted view tree and keeps typed references
 * to fourteen of its descendants, so callers read fields instead of repeating findViewById
 * lookups. Both inflate overloads end in bind. bind resolves every child id and is the only place
 * that calls the private constructor. The references are final and set once, so an instance stays
 * tied to the tree it was bound to, and a re-inflated layout needs a new binding.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root view
 * through getRoot.
 */
public final class ViewCreateFeedChannelBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout. bind casts the inflated root to this type when it calls
   * the constructor. If the layout's top element becomes another class, that cast throws
   * ClassCastException, and it does so only after every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText channelName;

  @NonNull
  public final TextView channelNameTitle;

  @NonNull
  public final TextView channelNameValidationError;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final TextView errorRequiredToken;

  /**
   * This is the AppCompat SwitchCompat, not the platform Switch, so code that uses this field must
   * go through that class's API.
   */
  @NonNull
  public final SwitchCompat limitedByToken;

  @NonNull
  public final TextView limitedByTokenDescription;

  @NonNull
  public final TextView limitedByTokenTitle;

  /**
   * Typed as a plain View, so any View subclass with this id passes the lookup in bind.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final EditText requiredToken;

  @NonNull
  public final TextView requiredTokenTitle;

  @NonNull
  public final TextView title;

  private ViewCreateFeedChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText channelName,
      @NonNull TextView channelNameTitle, @NonNull TextView channelNameValidationError,
      @NonNull ImageView close, @NonNull TextView createButton, @NonNull TextView errorRequiredToken,
      @NonNull SwitchCompat limitedByToken, @NonNull TextView limitedByTokenDescription,
      @NonNull TextView limitedByTokenTitle, @NonNull View lineSeparator,
      @NonNull EditText requiredToken, @NonNull TextView requiredTokenTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.channelName = channelName;
    this.channelNameTitle = channelNameTitle;
    this.channelNameValidationError = channelNameValidationError;
    this.close = close;
    this.createButton = createButton;
    this.errorRequiredToken = errorRequiredToken;
    this.limitedByToken = limitedByToken;
    this.limitedByTokenDescription = limitedByTokenDescription;
    this.limitedByTokenTitle = limitedByTokenTitle;
    this.lineSeparator = lineSeparator;
    this.requiredToken = requiredToken;
    this.requiredTokenTitle = requiredTokenTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateFeedChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent LayoutParams to resolve
    // against. The tree is also left unattached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateFeedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and inflate
    // returns the layout's own root rather than the parent. bind needs that root as its starting
    // view.
    View root = inflater.inflate(R.layout.view_create_feed_channel, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent throws
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateFeedChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. When a break leaves the block, id
    // therefore names exactly the view that was not found. The search stops at the first gap in
    // this fixed order.
    missingId: {
      id = R.id.cancel_button;
      // A view with this id but a different class fails on this assignment with
      // ClassCastException, and never reaches the missing-id path.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.channel_name;
      EditText channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channel_name_title;
      TextView channelNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTitle == null) {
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

      id = R.id.error_required_token;
      TextView errorRequiredToken = ViewBindings.findChildViewById(rootView, id);
      if (errorRequiredToken == null) {
        break missingId;
      }

      id = R.id.limited_by_token;
      SwitchCompat limitedByToken = ViewBindings.findChildViewById(rootView, id);
      if (limitedByToken == null) {
        break missingId;
      }

      id = R.id.limited_by_token_description;
      TextView limitedByTokenDescription = ViewBindings.findChildViewById(rootView, id);
      if (limitedByTokenDescription == null) {
        break missingId;
      }

      id = R.id.limited_by_token_title;
      TextView limitedByTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitedByTokenTitle == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.required_token;
      EditText requiredToken = ViewBindings.findChildViewById(rootView, id);
      if (requiredToken == null) {
        break missingId;
      }

      id = R.id.required_token_title;
      TextView requiredTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredTokenTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewCreateFeedChannelBinding((RelativeLayout) rootView, cancelButton, channelName,
          channelNameTitle, channelNameValidationError, close, createButton, errorRequiredToken,
          limitedByToken, limitedByTokenDescription, limitedByTokenTitle, lineSeparator,
          requiredToken, requiredTokenTitle, title);
    }
    // Example: if channel_name is absent, cancel_button is found first. id is then set to
    // R.id.channel_name and the break lands here, so the message ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
