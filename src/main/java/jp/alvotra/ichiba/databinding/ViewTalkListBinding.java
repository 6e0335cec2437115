/*
 * Binds the view_talk_list layout, rooted at a RelativeLayout, to an object holding twenty-one
 * required child views. These include text counts, images, nested LinearLayout areas, an
 * SVGImageView and a LinkHandledTextView. The inflate overloads create the layout and defer to
 * bind, which looks each view up by id, checks it for null and only then calls the private
 * constructor. One object therefore matches one inflated view tree and keeps its references for as
 * long as the caller holds it.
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

public final class ViewTalkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentImage;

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
   * Typed as the app's own LinkHandledTextView, so the layout must declare that class for this id
   * or the lookup in bind fails its cast.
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
  public final ImageView role;

  @NonNull
  public final RelativeLayout roleArea;

  /**
   * Here share_button is an ImageView while the share alert binding reads the same id as a
   * ConstraintLayout; each lookup searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final ImageView shareButton;

  /**
   * Comes from the AndroidSVG library; the layout's view for this id has to be an SVGImageView,
   * not a plain ImageView.
   */
  @NonNull
  public final SVGImageView supporterRankIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tokenGiftCount;

  @NonNull
  public final ImageView tokenGiftIcon;

  private ViewTalkListBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentCount,
      @NonNull ImageView commentImage, @NonNull TextView favoriteCount,
      @NonNull ImageView favoriteImage, @NonNull ImageView icon, @NonNull ImageView iconFrame,
      @NonNull LinearLayout linkPreview, @NonNull LinearLayout main,
      @NonNull LinearLayout mainArea, @NonNull LinearLayout menuArea,
      @NonNull LinkHandledTextView message, @NonNull TextView name, @NonNull TextView option,
      @NonNull ImageView postImage, @NonNull ImageView role, @NonNull RelativeLayout roleArea,
      @NonNull ImageView shareButton, @NonNull SVGImageView supporterRankIcon,
      @NonNull TextView time, @NonNull TextView tokenGiftCount, @NonNull ImageView tokenGiftIcon) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentImage = commentImage;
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
  public static ViewTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RelativeLayout root itself, which bind needs; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.view_talk_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView, so callers
    // must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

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

      // Example of the stop rule: if main is missing but later views such as message exist, the
      // search ends here and message is never looked up.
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

      id = R.id.message;
      // The local's declared type decides the class check: findChildViewById returns whatever type
      // the assignment expects, so a mismatch shows as ClassCastException, not as the missing-view
      // error below.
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

      // Reached only after all twenty-one lookups returned non-null; the root cast is the one
      // remaining check.
      return new ViewTalkListBinding((RelativeLayout) rootView, commentCount, commentImage,
          favoriteCount, favoriteImage, icon, iconFrame, linkPreview, main, mainArea, menuArea,
          message, name, option, postImage, role, roleArea, shareButton, supporterRankIcon, time,
          tokenGiftCount, tokenGiftIcon);
    }
    // Runs only after a break; id then names the failed lookup, e.g. R.id.time gives a message
    // ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
