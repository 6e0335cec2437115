/*
 * Binds a RelativeLayout-rooted layout with sixteen typed child views: two EditTexts, each with
 * title and error TextViews, a SwitchCompat with its title and description, a ConstraintLayout, a
 * separator View, an ImageView and several TextViews. Control runs from inflate to bind to the
 * private constructor. bind checks the sixteen ids one by one and stops at the first one that is
 * absent, so a returned object has every field non-null. Compared with
 * ViewCreateFeedChannelBinding, this class also requires delete_button, token_limit_area and
 * update_button, and does not look up create_button.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ViewEditFeedChannelBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the same view bind received, cast to
   * RelativeLayout.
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
  public final TextView deleteButton;

  @NonNull
  public final TextView errorRequiredToken;

  @NonNull
  public final SwitchCompat limitedByToken;

  @NonNull
  public final TextView limitedByTokenDescription;

  @NonNull
  public final TextView limitedByTokenTitle;

  /**
   * Declared as a plain View, so the checked cast on its lookup accepts any view type with this
   * id.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final EditText requiredToken;

  @NonNull
  public final TextView requiredTokenTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as ConstraintLayout. A layout change that gives token_limit_area another class makes
   * bind throw ClassCastException instead of the missing-id NullPointerException.
   */
  @NonNull
  public final ConstraintLayout tokenLimitArea;

  @NonNull
  public final TextView updateButton;

  /**
   * Private, so bind is the only way to build an instance. The constructor stores the references
   * without checking them and relies on bind having already rejected nulls.
   */
  private ViewEditFeedChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText channelName,
      @NonNull TextView channelNameTitle, @NonNull TextView channelNameValidationError,
      @NonNull ImageView close, @NonNull TextView deleteButton,
      @NonNull TextView errorRequiredToken, @NonNull SwitchCompat limitedByToken,
      @NonNull TextView limitedByTokenDescription, @NonNull TextView limitedByTokenTitle,
      @NonNull View lineSeparator, @NonNull EditText requiredToken,
      @NonNull TextView requiredTokenTitle, @NonNull TextView title,
      @NonNull ConstraintLayout tokenLimitArea, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.channelName = channelName;
    this.channelNameTitle = channelNameTitle;
    this.channelNameValidationError = channelNameValidationError;
    this.close = close;
    this.deleteButton = deleteButton;
    this.errorRequiredToken = errorRequiredToken;
    this.limitedByToken = limitedByToken;
    this.limitedByTokenDescription = limitedByTokenDescription;
    this.limitedByTokenTitle = limitedByTokenTitle;
    this.lineSeparator = lineSeparator;
    this.requiredToken = requiredToken;
    this.requiredTokenTitle = requiredTokenTitle;
    this.title = title;
    this.tokenLimitArea = tokenLimitArea;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditFeedChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form leaves the tree detached and without parent LayoutParams. Callers must
    // attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditFeedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root. bind must start from that
    // root, not from the parent.
    View root = inflater.inflate(R.layout.view_edit_feed_channel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the freshly inflated tree itself, so the same id checks apply whether the
    // caller inflated the views here or passes an existing view to bind.
    return bind(root);
  }

  @NonNull
  public static ViewEditFeedChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it holds the one id that failed. The
    // ids are tried alphabetically, from cancel_button to update_button.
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

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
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

      // Example: if every lookup through title succeeds but token_limit_area is missing, the break
      // here leaves id as R.id.token_limit_area, and update_button is never searched.
      id = R.id.token_limit_area;
      ConstraintLayout tokenLimitArea = ViewBindings.findChildViewById(rootView, id);
      if (tokenLimitArea == null) {
        break missingId;
      }

      id = R.id.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // All sixteen references are non-null at this point. The RelativeLayout cast of rootView is
      // the final check before the instance exists.
      return new ViewEditFeedChannelBinding((RelativeLayout) rootView, cancelButton, channelName,
          channelNameTitle, channelNameValidationError, close, deleteButton, errorRequiredToken,
          limitedByToken, limitedByTokenDescription, limitedByTokenTitle, lineSeparator,
          requiredToken, requiredTokenTitle, title, tokenLimitArea, updateButton);
    }
    // The message comes from the id's resource name, so it names the layout entry that was missing
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
