/*
 * Gives the view_temp_register layout, rooted at a RelativeLayout, a typed holder for twenty-two
 * required views. These include text labels and buttons, two EditText inputs, images, Space
 * spacers, plain View separators, a ConstraintLayout container and a ConstraintLayout Group.
 * inflate creates the layout detached, attaches it if asked and passes the root to bind. bind
 * resolves each id in alphabetical order and builds the holder only when every one was found;
 * otherwise it throws, naming the first absent view.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ViewTempRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView debugButton;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView headerLogo;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references, so toggling this field affects those views together.
   */
  @NonNull
  public final Group headerLogoFollowGroup;

  @NonNull
  public final TextView helpDesc;

  /**
   * Declared as plain View, so any view class in the layout satisfies this id and no cast failure
   * can occur for it.
   */
  @NonNull
  public final View lineSeparatorEnd;

  @NonNull
  public final View lineSeparatorStart;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout logoContainer;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final TextView policyDesc;

  @NonNull
  public final EditText referral;

  @NonNull
  public final TextView referralLabel;

  @NonNull
  public final TextView serviceDesc;

  /**
   * Space views take room in the layout but draw nothing; they are held here like the others and
   * can be resized or hidden from code.
   */
  @NonNull
  public final Space spaceStarBlue;

  @NonNull
  public final Space spaceStarRed;

  @NonNull
  public final ImageView starBlue;

  @NonNull
  public final ImageView starRed;

  @NonNull
  public final TextView tempRegisterButton;

  /**
   * Takes twenty-three views, the root plus twenty-two children, in alphabetical id order; bind
   * passes them in that same order.
   */
  private ViewTempRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView debugButton, @NonNull TextView followText, @NonNull ImageView headerLogo,
      @NonNull Group headerLogoFollowGroup, @NonNull TextView helpDesc,
      @NonNull View lineSeparatorEnd, @NonNull View lineSeparatorStart,
      @NonNull TextView loginButton, @NonNull ImageView logo,
      @NonNull ConstraintLayout logoContainer, @NonNull EditText nickname,
      @NonNull TextView nicknameLabel, @NonNull TextView orLabel, @NonNull TextView policyDesc,
      @NonNull EditText referral, @NonNull TextView referralLabel, @NonNull TextView serviceDesc,
      @NonNull Space spaceStarBlue, @NonNull Space spaceStarRed, @NonNull ImageView starBlue,
      @NonNull ImageView starRed, @NonNull TextView tempRegisterButton) {
    this.rootView = rootView;
    this.debugButton = debugButton;
    this.followText = followText;
    this.headerLogo = headerLogo;
    this.headerLogoFollowGroup = headerLogoFollowGroup;
    this.helpDesc = helpDesc;
    this.lineSeparatorEnd = lineSeparatorEnd;
    this.lineSeparatorStart = lineSeparatorStart;
    this.loginButton = loginButton;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.nickname = nickname;
    this.nicknameLabel = nicknameLabel;
    this.orLabel = orLabel;
    this.policyDesc = policyDesc;
    this.referral = referral;
    this.referralLabel = referralLabel;
    this.serviceDesc = serviceDesc;
    this.spaceStarBlue = spaceStarBlue;
    this.spaceStarRed = spaceStarRed;
    this.starBlue = starBlue;
    this.starRed = starRed;
    this.tempRegisterButton = tempRegisterButton;
  }

  /**
   * Returns the root passed to bind, cast to RelativeLayout; it is the same object the inflater
   * produced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTempRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTempRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.view_temp_register, parent, false);
    // When true, parent must be non-null; root is freshly inflated and has no parent yet, so
    // addView accepts it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTempRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: each failed check breaks to the code after
    // it with id still set.
    missingId: {
      id = R.id.debug_button;
      TextView debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      // The Group is found by id like any child view even though it only references others; it
      // must still be present in the layout for bind to succeed.
      id = R.id.header_logo_follow_group;
      Group headerLogoFollowGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoFollowGroup == null) {
        break missingId;
      }

      id = R.id.help_desc;
      TextView helpDesc = ViewBindings.findChildViewById(rootView, id);
      if (helpDesc == null) {
        break missingId;
      }

      id = R.id.line_separator_end;
      View lineSeparatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorEnd == null) {
        break missingId;
      }

      id = R.id.line_separator_start;
      View lineSeparatorStart = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorStart == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_container;
      ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_label;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.or_label;
      TextView orLabel = ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.policy_desc;
      TextView policyDesc = ViewBindings.findChildViewById(rootView, id);
      if (policyDesc == null) {
        break missingId;
      }

      id = R.id.referral;
      EditText referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.referral_label;
      TextView referralLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralLabel == null) {
        break missingId;
      }

      id = R.id.service_desc;
      TextView serviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc == null) {
        break missingId;
      }

      // Example: a layout without space_star_blue but with every view before it passes the first
      // seventeen checks and stops here, so the error message names space_star_blue.
      id = R.id.space_star_blue;
      Space spaceStarBlue = ViewBindings.findChildViewById(rootView, id);
      if (spaceStarBlue == null) {
        break missingId;
      }

      id = R.id.space_star_red;
      Space spaceStarRed = ViewBindings.findChildViewById(rootView, id);
      if (spaceStarRed == null) {
        break missingId;
      }

      id = R.id.star_blue;
      ImageView starBlue = ViewBindings.findChildViewById(rootView, id);
      if (starBlue == null) {
        break missingId;
      }

      id = R.id.star_red;
      ImageView starRed = ViewBindings.findChildViewById(rootView, id);
      if (starRed == null) {
        break missingId;
      }

      id = R.id.temp_register_button;
      TextView tempRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (tempRegisterButton == null) {
        break missingId;
      }

      // Only reached after all twenty-two lookups succeed; the RelativeLayout cast on the root is
      // the last thing that can fail.
      return new ViewTempRegisterBinding((RelativeLayout) rootView, debugButton, followText,
          headerLogo, headerLogoFollowGroup, helpDesc, lineSeparatorEnd, lineSeparatorStart,
          loginButton, logo, logoContainer, nickname, nicknameLabel, orLabel, policyDesc, referral,
          referralLabel, serviceDesc, spaceStarBlue, spaceStarRed, starBlue, starRed,
          tempRegisterButton);
    }
    // Turns the stored id into its resource name, e.g. package:id/temp_register_button when the
    // last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
