/*
 * Holds typed references to every view of the owner profile edit screen and a bindable view model
 * that feeds them. The views fall into a catchphrase section and three richer sections (message,
 * profile, wish), each with its own area, header, arrow, text and title views; the richer three
 * also carry an image frame with delete and select controls and a YouTube player with a link row.
 * Instances come only from the static inflate and bind factories, which hand the layout resource
 * to ViewDataBinding and return a concrete subclass. A caller inflates or binds first, then passes
 * a view model through setViewmodel, then reads the view fields.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.ownerprofile.home.edit.OwnerProfileEditViewModel;

/**
 * Abstract because setViewmodel has no body here, so each instance is a subclass returned by the
 * factories; the protected constructor keeps callers from building one directly.
 */
public abstract class ActivityOwnerProfileEditBinding extends ViewDataBinding {

  /**
   * Catchphrase section: a container area, an arrow, a header and a text view with its title, with
   * no image or video views unlike the other three sections.
   */
  @NonNull
  public final ConstraintLayout catchphraseArea;

  @NonNull
  public final ImageView catchphraseArrow;

  @NonNull
  public final TextView catchphraseHeader;

  @NonNull
  public final TextView catchphraseText;

  @NonNull
  public final TextView catchphraseTextTitle;

  /**
   * Message section: header and arrow, a text with title, an image inside a background frame with
   * a delete button, and an embedded YouTube player with a title, link text and arrow.
   */
  @NonNull
  public final ConstraintLayout messageArea;

  @NonNull
  public final ImageView messageArrow;

  @NonNull
  public final TextView messageHeader;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ConstraintLayout messageImageBackgroundFrame;

  @NonNull
  public final ImageButton messageImageDeleteButton;

  @NonNull
  public final View messageImageFrame;

  @NonNull
  public final TextView messageImageTitle;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTextTitle;

  @NonNull
  public final YouTubePlayerView messageYoutube;

  @NonNull
  public final TextView messageYoutubeLink;

  @NonNull
  public final ImageView messageYoutubeLinkArrow;

  @NonNull
  public final TextView messageYoutubeTitle;

  /**
   * Profile section repeats the message section's set of views one for one, so a change to one
   * section's layout usually needs the matching field here.
   */
  @NonNull
  public final ConstraintLayout profileArea;

  @NonNull
  public final ImageView profileArrow;

  @NonNull
  public final TextView profileHeader;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout profileImageBackgroundFrame;

  @NonNull
  public final ImageButton profileImageDeleteButton;

  @NonNull
  public final View profileImageFrame;

  @NonNull
  public final TextView profileImageTitle;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView profileTextTitle;

  @NonNull
  public final YouTubePlayerView profileYoutube;

  @NonNull
  public final TextView profileYoutubeLink;

  @NonNull
  public final ImageView profileYoutubeLinkArrow;

  @NonNull
  public final TextView profileYoutubeTitle;

  /**
   * Each select button is typed as a LinearLayout rather than a Button, one for each of the three
   * image sections; the catchphrase section has none.
   */
  @NonNull
  public final LinearLayout selectMessageImageButton;

  @NonNull
  public final LinearLayout selectProfileImageButton;

  @NonNull
  public final LinearLayout selectWishImageButton;

  /**
   * Toolbar at the top of the screen, taken from the same layout as the section views.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Wish section, the last of the three image and video sections, with the same views as message
   * and profile.
   */
  @NonNull
  public final ConstraintLayout wishArea;

  @NonNull
  public final ImageView wishArrow;

  @NonNull
  public final TextView wishHeader;

  @NonNull
  public final ImageView wishImage;

  @NonNull
  public final ConstraintLayout wishImageBackgroundFrame;

  @NonNull
  public final ImageButton wishImageDeleteButton;

  @NonNull
  public final View wishImageFrame;

  @NonNull
  public final TextView wishImageTitle;

  @NonNull
  public final TextView wishText;

  @NonNull
  public final TextView wishTextTitle;

  @NonNull
  public final YouTubePlayerView wishYoutube;

  @NonNull
  public final TextView wishYoutubeLink;

  @NonNull
  public final ImageView wishYoutubeLinkArrow;

  @NonNull
  public final TextView wishYoutubeTitle;

  @Bindable
  protected OwnerProfileEditViewModel mViewmodel;

  /**
   * Parameters follow the same alphabetical order as the fields, and many share a type, so two
   * same-typed arguments swapped by a caller would still compile but attach the wrong view to a
   * field; _localFieldCount is passed straight to the superclass.
   */
  protected ActivityOwnerProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout catchphraseArea, ImageView catchphraseArrow, TextView catchphraseHeader,
      TextView catchphraseText, TextView catchphraseTextTitle, ConstraintLayout messageArea,
      ImageView messageArrow, TextView messageHeader, ImageView messageImage,
      ConstraintLayout messageImageBackgroundFrame, ImageButton messageImageDeleteButton,
      View messageImageFrame, TextView messageImageTitle, TextView messageText,
      TextView messageTextTitle, YouTubePlayerView messageYoutube, TextView messageYoutubeLink,
      ImageView messageYoutubeLinkArrow, TextView messageYoutubeTitle, ConstraintLayout profileArea,
      ImageView profileArrow, TextView profileHeader, ImageView profileImage,
      ConstraintLayout profileImageBackgroundFrame, ImageButton profileImageDeleteButton,
      View profileImageFrame, TextView profileImageTitle, TextView profileText,
      TextView profileTextTitle, YouTubePlayerView profileYoutube, TextView profileYoutubeLink,
      ImageView profileYoutubeLinkArrow, TextView profileYoutubeTitle,
      LinearLayout selectMessageImageButton, LinearLayout selectProfileImageButton,
      LinearLayout selectWishImageButton, Toolbar toolbar, ConstraintLayout wishArea,
      ImageView wishArrow, TextView wishHeader, ImageView wishImage,
      ConstraintLayout wishImageBackgroundFrame, ImageButton wishImageDeleteButton,
      View wishImageFrame, TextView wishImageTitle, TextView wishText, TextView wishTextTitle,
      YouTubePlayerView wishYoutube, TextView wishYoutubeLink, ImageView wishYoutubeLinkArrow,
      TextView wishYoutubeTitle) {
    // Java requires the superclass constructor to run before any field is assigned, so the root
    // view and binding component are recorded before the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.catchphraseArea = catchphraseArea;
    this.catchphraseArrow = catchphraseArrow;
    this.catchphraseHeader = catchphraseHeader;
    this.catchphraseText = catchphraseText;
    this.catchphraseTextTitle = catchphraseTextTitle;
    this.messageArea = messageArea;
    this.messageArrow = messageArrow;
    this.messageHeader = messageHeader;
    this.messageImage = messageImage;
    this.messageImageBackgroundFrame = messageImageBackgroundFrame;
    this.messageImageDeleteButton = messageImageDeleteButton;
    this.messageImageFrame = messageImageFrame;
    this.messageImageTitle = messageImageTitle;
    this.messageText = messageText;
    this.messageTextTitle = messageTextTitle;
    this.messageYoutube = messageYoutube;
    this.messageYoutubeLink = messageYoutubeLink;
    this.messageYoutubeLinkArrow = messageYoutubeLinkArrow;
    this.messageYoutubeTitle = messageYoutubeTitle;
    this.profileArea = profileArea;
    this.profileArrow = profileArrow;
    this.profileHeader = profileHeader;
    this.profileImage = profileImage;
    this.profileImageBackgroundFrame = profileImageBackgroundFrame;
    this.profileImageDeleteButton = profileImageDeleteButton;
    this.profileImageFrame = profileImageFrame;
    this.profileImageTitle = profileImageTitle;
    this.profileText = profileText;
    this.profileTextTitle = profileTextTitle;
    this.profileYoutube = profileYoutube;
    this.profileYoutubeLink = profileYoutubeLink;
    this.profileYoutubeLinkArrow = profileYoutubeLinkArrow;
    this.profileYoutubeTitle = profileYoutubeTitle;
    this.selectMessageImageButton = selectMessageImageButton;
    this.selectProfileImageButton = selectProfileImageButton;
    this.selectWishImageButton = selectWishImageButton;
    this.toolbar = toolbar;
    this.wishArea = wishArea;
    this.wishArrow = wishArrow;
    this.wishHeader = wishHeader;
    this.wishImage = wishImage;
    this.wishImageBackgroundFrame = wishImageBackgroundFrame;
    this.wishImageDeleteButton = wishImageDeleteButton;
    this.wishImageFrame = wishImageFrame;
    this.wishImageTitle = wishImageTitle;
    this.wishText = wishText;
    this.wishTextTitle = wishTextTitle;
    this.wishYoutube = wishYoutube;
    this.wishYoutubeLink = wishYoutubeLink;
    this.wishYoutubeLinkArrow = wishYoutubeLinkArrow;
    this.wishYoutubeTitle = wishYoutubeTitle;
  }

  public abstract void setViewmodel(@Nullable OwnerProfileEditViewModel viewmodel);

  @Nullable
  public OwnerProfileEditViewModel getViewmodel() {
    // Returns the last model handed to setViewmodel, or null if none was ever set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityOwnerProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOwnerProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent: when attachToRoot is true and root is non-null
    // the new view is added to root, otherwise root only supplies layout parameters to the
    // inflated view.
    return ViewDataBinding.<ActivityOwnerProfileEditBinding>inflateInternal(inflater, R.layout.activity_owner_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOwnerProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOwnerProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated tree is left unattached, and
    // LayoutInflater ignores the root element's layout parameters in that case.
    return ViewDataBinding.<ActivityOwnerProfileEditBinding>inflateInternal(inflater, R.layout.activity_owner_profile_edit, null, false, component);
  }

  @NonNull
  public static ActivityOwnerProfileEditBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOwnerProfileEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast to this type,
    // matched by the activity_owner_profile_edit layout id passed with the view.
    return (ActivityOwnerProfileEditBinding)bind(component, view, R.layout.activity_owner_profile_edit);
  }
}
