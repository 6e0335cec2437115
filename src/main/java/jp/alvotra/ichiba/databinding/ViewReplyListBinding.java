/*
 * Wraps the view_reply_list layout, exposing twenty child views of a reply row, among them an icon
 * and name, a LinkHandledTextView message, a post image, favorite and token gift counts, a role
 * image and an SVGImageView rank icon. inflate builds the RelativeLayout-rooted view, and bind
 * then looks up each child by ID in a fixed order, constructing the binding only if every one is
 * found. The view types are mixed, so each lookup's declared type must match the view the layout
 * puts under that ID.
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

import com.caverock.androidsvg.SVGImageView;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.LinkHandledTextView;

public final class ViewReplyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconFrame;

  @NonNull
  public final LinearLayout linkPreview;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final LinearLayout menuArea;

  /**
   * The only field of the project's own view class; bind reads R.id.message as a
   * LinkHandledTextView, so the layout must declare that class there.
   */
  @NonNull
  public final LinkHandledTextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView option;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView replyLabel;

  @NonNull
  public final ImageView role;

  /**
   * A RelativeLayout container, unlike the LinearLayout areas main, mainArea and menuArea; role is
   * bound as a separate field.
   */
  @NonNull
  public final RelativeLayout roleArea;

  @NonNull
  public final ImageView shareButton;

  /**
   * Typed as the androidsvg library's SVGImageView, so the layout must place that class, not a
   * plain ImageView, under supporter_rank_icon.
   */
  @NonNull
  public final SVGImageView supporterRankIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tokenGiftCount;

  @NonNull
  public final ImageView tokenGiftIcon;

  /**
   * Twenty-one parameters, many sharing a type; bind passes them in field order, and swapping two
   * of one type would compile but attach views to the wrong fields.
   */
  private ViewReplyListBinding(@NonNull RelativeLayout rootView, @NonNull TextView favoriteCount,
      @NonNull ImageView favoriteImage, @NonNull ImageView icon, @NonNull ImageView iconFrame,
      @NonNull LinearLayout linkPreview, @NonNull LinearLayout main, @NonNull LinearLayout mainArea,
      @NonNull LinearLayout menuArea, @NonNull LinkHandledTextView message, @NonNull TextView name,
      @NonNull TextView option, @NonNull ImageView postImage, @NonNull TextView replyLabel,
      @NonNull ImageView role, @NonNull RelativeLayout roleArea, @NonNull ImageView shareButton,
      @NonNull SVGImageView supporterRankIcon, @NonNull TextView time,
      @NonNull TextView tokenGiftCount, @NonNull ImageView tokenGiftIcon) {
    this.rootView = rootView;
    this.favoriteCount = favoriteCount;
    this.favoriteImage = favoriteImage;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.linkPreview = linkPreview;
    this.main = main;
    this.mainArea = mainArea;
    this.menuArea = menuArea;
    this.message = message;
    this.name = name;
    this.option = option;
    this.postImage = postImage;
    this.replyLabel = replyLabel;
    this.role = role;
    this.roleArea = roleArea;
    this.shareButton = shareButton;
    this.supporterRankIcon = supporterRankIcon;
    this.time = time;
    this.tokenGiftCount = tokenGiftCount;
    this.tokenGiftIcon = tokenGiftIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation without a parent, so no parent layout params reach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false and attaching happens in
    // addView, which throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Twenty lookups run in field order and stop at the first absent view, with id keeping its ID;
    // e.g. a layout lacking share_button passes fifteen lookups and leaves id at
    // R.id.share_button, so later IDs are never checked.
    missingId: {
      id = R.id.favorite_count;
      TextView favoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCount == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      ImageView iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.link_preview;
      LinearLayout linkPreview = ViewBindings.findChildViewById(rootView, id);
      if (linkPreview == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_area;
      LinearLayout mainArea = ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.menu_area;
      LinearLayout menuArea = ViewBindings.findChildViewById(rootView, id);
      if (menuArea == null) {
        break missingId;
      }

      // A view under this ID that is not a LinkHandledTextView makes this assignment throw
      // ClassCastException rather than reach the null check.
      id = R.id.message;
      LinkHandledTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.reply_label;
      TextView replyLabel = ViewBindings.findChildViewById(rootView, id);
      if (replyLabel == null) {
        break missingId;
      }

      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.role_area;
      RelativeLayout roleArea = ViewBindings.findChildViewById(rootView, id);
      if (roleArea == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.supporter_rank_icon;
      SVGImageView supporterRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (supporterRankIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.token_gift_count;
      TextView tokenGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tokenGiftCount == null) {
        break missingId;
      }

      id = R.id.token_gift_icon;
      ImageView tokenGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tokenGiftIcon == null) {
        break missingId;
      }

      // Reached only with all twenty views in hand; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ViewReplyListBinding((RelativeLayout) rootView, favoriteCount, favoriteImage, icon,
          iconFrame, linkPreview, main, mainArea, menuArea, message, name, option, postImage,
          replyLabel, role, roleArea, shareButton, supporterRankIcon, time, tokenGiftCount,
          tokenGiftIcon);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
