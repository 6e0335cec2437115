/*
 * Gives typed, non-null access to every child view of the fragment_profile_main layout through
 * public final fields. Both inflate overloads inflate the layout and hand its top view to bind.
 * bind looks up each required child id in a fixed order and stops at the first one it cannot find.
 * If every lookup succeeds, bind casts the top view to ConstraintLayout and passes it, with all
 * the children, to the private constructor. Otherwise it throws a NullPointerException naming the
 * missing id. Nothing changes after construction; the fields only point into the inflated view
 * tree.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.LinkHandledTextView;

/**
 * Implements ViewBinding so code written against that interface can reach the layout's top view
 * through getRoot. Instances come only from the static inflate and bind methods, because the
 * constructor is private.
 */
public final class FragmentProfileMainBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot. It is typed as
   * ConstraintLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a lookup that bind has
   * already checked for null, so callers need no null checks. The declared type must match the
   * view class the layout uses for that id; otherwise the assignment to the typed local variable
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView aboutMeImage;

  @NonNull
  public final LinearLayout aboutMeLinearLayout;

  @NonNull
  public final LinkHandledTextView aboutMeText;

  /**
   * The about-me, dream and wish sections repeat the same five-view pattern: an image, a
   * LinearLayout, a LinkHandledTextView, a YouTubePlayerView and a RelativeLayout area around that
   * player.
   */
  @NonNull
  public final YouTubePlayerView aboutMeYoutube;

  @NonNull
  public final RelativeLayout aboutMeYoutubeArea;

  @NonNull
  public final TextView acr;

  @NonNull
  public final ImageView acrIcon;

  @NonNull
  public final TextView acrPrevious;

  @NonNull
  public final TextView catchphrase;

  @NonNull
  public final ImageView dreamImage;

  @NonNull
  public final LinearLayout dreamLinearLayout;

  @NonNull
  public final LinkHandledTextView dreamText;

  @NonNull
  public final YouTubePlayerView dreamYoutube;

  @NonNull
  public final RelativeLayout dreamYoutubeArea;

  @NonNull
  public final TextView editMenuButton;

  @NonNull
  public final TextView editProfileButton;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final LinearLayout followCountArea;

  @NonNull
  public final TextView followCountDelta;

  @NonNull
  public final ImageView icFacebook;

  @NonNull
  public final ImageView icInstagram;

  @NonNull
  public final ImageView icLink;

  @NonNull
  public final ImageView icTwitter;

  @NonNull
  public final ImageView image;

  /**
   * Declared as a plain View, so any view class may carry the image_bg id. It is the only child
   * field here without a more specific type.
   */
  @NonNull
  public final View imageBg;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView job;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView marketCapitalization;

  @NonNull
  public final TextView marketCapitalizationDelta;

  @NonNull
  public final TextView marketCapitalizationTitle;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noDataArea;

  /**
   * The other fields named as buttons are TextView or ImageView, but this one needs an
   * android.widget.Button, or a subclass of it, in the layout.
   */
  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final TextView referralButton;

  @NonNull
  public final TextView saleDescription;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView wishImage;

  @NonNull
  public final LinearLayout wishLinearLayout;

  @NonNull
  public final LinkHandledTextView wishText;

  @NonNull
  public final YouTubePlayerView wishYoutube;

  @NonNull
  public final RelativeLayout wishYoutubeArea;

  /**
   * Private, so only bind can create an instance, and every argument has therefore already been
   * found. Many parameters share a type, so the argument list in bind must stay in this exact
   * order; a swap would still compile but wire the wrong view to a field.
   */
  private FragmentProfileMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutMeImage, @NonNull LinearLayout aboutMeLinearLayout,
      @NonNull LinkHandledTextView aboutMeText, @NonNull YouTubePlayerView aboutMeYoutube,
      @NonNull RelativeLayout aboutMeYoutubeArea, @NonNull TextView acr,
      @NonNull ImageView acrIcon, @NonNull TextView acrPrevious, @NonNull TextView catchphrase,
      @NonNull ImageView dreamImage, @NonNull LinearLayout dreamLinearLayout,
      @NonNull LinkHandledTextView dreamText, @NonNull YouTubePlayerView dreamYoutube,
      @NonNull RelativeLayout dreamYoutubeArea, @NonNull TextView editMenuButton,
      @NonNull TextView editProfileButton, @NonNull TextView followButton,
      @NonNull TextView followCount, @NonNull LinearLayout followCountArea,
      @NonNull TextView followCountDelta, @NonNull ImageView icFacebook,
      @NonNull ImageView icInstagram, @NonNull ImageView icLink, @NonNull ImageView icTwitter,
      @NonNull ImageView image, @NonNull View imageBg, @NonNull RelativeLayout imageLayout,
      @NonNull TextView job, @NonNull ProgressBar loading, @NonNull TextView marketCapitalization,
      @NonNull TextView marketCapitalizationDelta, @NonNull TextView marketCapitalizationTitle,
      @NonNull LinearLayout menuLayout, @NonNull TextView name, @NonNull LinearLayout noDataArea,
      @NonNull Button noDataButton, @NonNull TextView noDataTitle,
      @NonNull TextView referralButton, @NonNull TextView saleDescription,
      @NonNull ImageView shareButton, @NonNull LinearLayout textLayout,
      @NonNull LinearLayout topLayout, @NonNull ImageView wishImage,
      @NonNull LinearLayout wishLinearLayout, @NonNull LinkHandledTextView wishText,
      @NonNull YouTubePlayerView wishYoutube, @NonNull RelativeLayout wishYoutubeArea) {
    this.rootView = rootView;
    this.aboutMeImage = aboutMeImage;
    this.aboutMeLinearLayout = aboutMeLinearLayout;
    this.aboutMeText = aboutMeText;
    this.aboutMeYoutube = aboutMeYoutube;
    this.aboutMeYoutubeArea = aboutMeYoutubeArea;
    this.acr = acr;
    this.acrIcon = acrIcon;
    this.acrPrevious = acrPrevious;
    this.catchphrase = catchphrase;
    this.dreamImage = dreamImage;
    this.dreamLinearLayout = dreamLinearLayout;
    this.dreamText = dreamText;
    this.dreamYoutube = dreamYoutube;
    this.dreamYoutubeArea = dreamYoutubeArea;
    this.editMenuButton = editMenuButton;
    this.editProfileButton = editProfileButton;
    this.followButton = followButton;
    this.followCount = followCount;
    this.followCountArea = followCountArea;
    this.followCountDelta = followCountDelta;
    this.icFacebook = icFacebook;
    this.icInstagram = icInstagram;
    this.icLink = icLink;
    this.icTwitter = icTwitter;
    this.image = image;
    this.imageBg = imageBg;
    this.imageLayout = imageLayout;
    this.job = job;
    this.loading = loading;
    this.marketCapitalization = marketCapitalization;
    this.marketCapitalizationDelta = marketCapitalizationDelta;
    this.marketCapitalizationTitle = marketCapitalizationTitle;
    this.menuLayout = menuLayout;
    this.name = name;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataTitle = noDataTitle;
    this.referralButton = referralButton;
    this.saleDescription = saleDescription;
    this.shareButton = shareButton;
    this.textLayout = textLayout;
    this.topLayout = topLayout;
    this.wishImage = wishImage;
    this.wishLinearLayout = wishLinearLayout;
    this.wishText = wishText;
    this.wishYoutube = wishYoutube;
    this.wishYoutubeArea = wishYoutubeArea;
  }

  /**
   * Returns the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from the XML have no parent to
   * resolve against and are dropped. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can generate layout
    // params for the root. Attaching happens separately below because inflate would return the
    // parent rather than the layout's own top view when attaching.
    View root = inflater.inflate(R.layout.fragment_profile_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view. rootView must be a ConstraintLayout that
   * contains a view for every required id. A missing id gives a NullPointerException, and a root
   * of another class gives a ClassCastException.
   */
  @NonNull
  public static FragmentProfileMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block works as a jump: each failed lookup breaks out of it and skips the return,
    // while id still holds the id just tried. For example, if about_me_image is found but
    // about_me_linear_layout is not, the second check breaks with id equal to
    // R.id.about_me_linear_layout, and that name ends up in the exception.
    missingId: {
      // Setting id before each lookup lets the code after the block report which view was missing.
      // Lookups follow the alphabetical field order, and that order only decides which id is
      // reported when several are absent.
      id = R.id.about_me_image;
      // The generic return type of findChildViewById is inferred from the local variable's type,
      // so the cast to ImageView happens at this assignment.
      ImageView aboutMeImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeImage == null) {
        break missingId;
      }

      id = R.id.about_me_linear_layout;
      LinearLayout aboutMeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeLinearLayout == null) {
        break missingId;
      }

      id = R.id.about_me_text;
      LinkHandledTextView aboutMeText = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeText == null) {
        break missingId;
      }

      id = R.id.about_me_youtube;
      YouTubePlayerView aboutMeYoutube = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeYoutube == null) {
        break missingId;
      }

      id = R.id.about_me_youtube_area;
      RelativeLayout aboutMeYoutubeArea = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeYoutubeArea == null) {
        break missingId;
      }

      id = R.id.acr;
      TextView acr = ViewBindings.findChildViewById(rootView, id);
      if (acr == null) {
        break missingId;
      }

      id = R.id.acr_icon;
      ImageView acrIcon = ViewBindings.findChildViewById(rootView, id);
      if (acrIcon == null) {
        break missingId;
      }

      id = R.id.acr_previous;
      TextView acrPrevious = ViewBindings.findChildViewById(rootView, id);
      if (acrPrevious == null) {
        break missingId;
      }

      id = R.id.catchphrase;
      TextView catchphrase = ViewBindings.findChildViewById(rootView, id);
      if (catchphrase == null) {
        break missingId;
      }

      id = R.id.dream_image;
      ImageView dreamImage = ViewBindings.findChildViewById(rootView, id);
      if (dreamImage == null) {
        break missingId;
      }

      id = R.id.dream_linear_layout;
      LinearLayout dreamLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamLinearLayout == null) {
        break missingId;
      }

      id = R.id.dream_text;
      LinkHandledTextView dreamText = ViewBindings.findChildViewById(rootView, id);
      if (dreamText == null) {
        break missingId;
      }

      id = R.id.dream_youtube;
      YouTubePlayerView dreamYoutube = ViewBindings.findChildViewById(rootView, id);
      if (dreamYoutube == null) {
        break missingId;
      }

      id = R.id.dream_youtube_area;
      RelativeLayout dreamYoutubeArea = ViewBindings.findChildViewById(rootView, id);
      if (dreamYoutubeArea == null) {
        break missingId;
      }

      id = R.id.edit_menu_button;
      TextView editMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (editMenuButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      TextView editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.follow_button;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.follow_count_area;
      LinearLayout followCountArea = ViewBindings.findChildViewById(rootView, id);
      if (followCountArea == null) {
        break missingId;
      }

      id = R.id.follow_count_delta;
      TextView followCountDelta = ViewBindings.findChildViewById(rootView, id);
      if (followCountDelta == null) {
        break missingId;
      }

      id = R.id.ic_facebook;
      ImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.ic_instagram;
      ImageView icInstagram = ViewBindings.findChildViewById(rootView, id);
      if (icInstagram == null) {
        break missingId;
      }

      id = R.id.ic_link;
      ImageView icLink = ViewBindings.findChildViewById(rootView, id);
      if (icLink == null) {
        break missingId;
      }

      id = R.id.ic_twitter;
      ImageView icTwitter = ViewBindings.findChildViewById(rootView, id);
      if (icTwitter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bg;
      View imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.market_capitalization;
      TextView marketCapitalization = ViewBindings.findChildViewById(rootView, id);
      if (marketCapitalization == null) {
        break missingId;
      }

      id = R.id.market_capitalization_delta;
      TextView marketCapitalizationDelta = ViewBindings.findChildViewById(rootView, id);
      if (marketCapitalizationDelta == null) {
        break missingId;
      }

      id = R.id.market_capitalization_title;
      TextView marketCapitalizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketCapitalizationTitle == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_data_area;
      LinearLayout noDataArea = ViewBindings.findChildViewById(rootView, id);
      if (noDataArea == null) {
        break missingId;
      }

      id = R.id.no_data_button;
      Button noDataButton = ViewBindings.findChildViewById(rootView, id);
      if (noDataButton == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.referral_button;
      TextView referralButton = ViewBindings.findChildViewById(rootView, id);
      if (referralButton == null) {
        break missingId;
      }

      id = R.id.sale_description;
      TextView saleDescription = ViewBindings.findChildViewById(rootView, id);
      if (saleDescription == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.wish_image;
      ImageView wishImage = ViewBindings.findChildViewById(rootView, id);
      if (wishImage == null) {
        break missingId;
      }

      id = R.id.wish_linear_layout;
      LinearLayout wishLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wishLinearLayout == null) {
        break missingId;
      }

      id = R.id.wish_text;
      LinkHandledTextView wishText = ViewBindings.findChildViewById(rootView, id);
      if (wishText == null) {
        break missingId;
      }

      id = R.id.wish_youtube;
      YouTubePlayerView wishYoutube = ViewBindings.findChildViewById(rootView, id);
      if (wishYoutube == null) {
        break missingId;
      }

      // Last required lookup: reaching the return below means every child id was found.
      id = R.id.wish_youtube_area;
      RelativeLayout wishYoutubeArea = ViewBindings.findChildViewById(rootView, id);
      if (wishYoutubeArea == null) {
        break missingId;
      }

      // The root's class is checked only here, so a root that is not a ConstraintLayout passes
      // every child lookup and then throws ClassCastException. The argument order must match the
      // constructor's parameter list.
      return new FragmentProfileMainBinding((ConstraintLayout) rootView, aboutMeImage,
          aboutMeLinearLayout, aboutMeText, aboutMeYoutube, aboutMeYoutubeArea, acr, acrIcon,
          acrPrevious, catchphrase, dreamImage, dreamLinearLayout, dreamText, dreamYoutube,
          dreamYoutubeArea, editMenuButton, editProfileButton, followButton, followCount,
          followCountArea, followCountDelta, icFacebook, icInstagram, icLink, icTwitter, image,
          imageBg, imageLayout, job, loading, marketCapitalization, marketCapitalizationDelta,
          marketCapitalizationTitle, menuLayout, name, noDataArea, noDataButton, noDataTitle,
          referralButton, saleDescription, shareButton, textLayout, topLayout, wishImage,
          wishLinearLayout, wishText, wishYoutube, wishYoutubeArea);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, one ending in id/about_me_linear_layout for instance, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource or inflation exception, when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
