/*
 * Holds typed references to every view of the activity_supporter layout that bind requires.
 * inflate creates the tree and passes it to bind, which finds each view by ID in a fixed order.
 * bind wraps the two included layouts, the no-data area and the toolbar, in their own binding
 * classes and throws on the first view it cannot find. An instance therefore exists only when all
 * twenty-one lookups succeed.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import jp.alvotra.ichiba.R;

public final class ActivitySupporterBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bio;

  @NonNull
  public final ConstraintLayout bioArea;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView filteredUser;

  @NonNull
  public final ConstraintLayout filteredView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icFacebook;

  @NonNull
  public final ImageView icInstagram;

  @NonNull
  public final ImageView icLink;

  @NonNull
  public final ImageView icTwitter;

  @NonNull
  public final TextView job;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final TextView name;

  @NonNull
  public final NavigationView navView;

  /**
   * An included layout held as its binding object; its views are reached through this object.
   */
  @NonNull
  public final ContentNoDataAreaBinding noDataArea;

  @NonNull
  public final LinearLayout snsArea;

  /**
   * Also an included layout's binding, so this toolbar field is not itself a View.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ConstraintLayout userInfoArea;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private: the only caller is bind, after all twenty-one lookups have succeeded.
   */
  private ActivitySupporterBinding(@NonNull RelativeLayout rootView, @NonNull TextView bio,
      @NonNull ConstraintLayout bioArea, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView editProfile, @NonNull TextView filteredUser,
      @NonNull ConstraintLayout filteredView, @NonNull ImageView icArrow,
      @NonNull ImageView icFacebook, @NonNull ImageView icInstagram, @NonNull ImageView icLink,
      @NonNull ImageView icTwitter, @NonNull TextView job, @NonNull FrameLayout mainFrame,
      @NonNull TextView name, @NonNull NavigationView navView,
      @NonNull ContentNoDataAreaBinding noDataArea, @NonNull LinearLayout snsArea,
      @NonNull ViewToolbarBinding toolbar, @NonNull ImageView userIcon,
      @NonNull ConstraintLayout userInfoArea, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bio = bio;
    this.bioArea = bioArea;
    this.drawerLayout = drawerLayout;
    this.editProfile = editProfile;
    this.filteredUser = filteredUser;
    this.filteredView = filteredView;
    this.icArrow = icArrow;
    this.icFacebook = icFacebook;
    this.icInstagram = icInstagram;
    this.icLink = icLink;
    this.icTwitter = icTwitter;
    this.job = job;
    this.mainFrame = mainFrame;
    this.name = name;
    this.navView = navView;
    this.noDataArea = noDataArea;
    this.snsArea = snsArea;
    this.toolbar = toolbar;
    this.userIcon = userIcon;
    this.userInfoArea = userInfoArea;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupporterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters. attachToParent is applied separately below,
    // so bind runs on the same tree either way.
    View root = inflater.inflate(R.layout.activity_supporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupporterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up before the lookup, so a break out of this
    // block leaves id naming the missing view. The lookups run in a fixed order, so when several
    // views are absent, only the first in that order is reported.
    missingId: {
      id = R.id.bio;
      // findChildViewById looks for the ID among the views under rootView; null means the inflated
      // layout has no such view.
      TextView bio = ViewBindings.findChildViewById(rootView, R.id.bio);
      if (bio == null) {
        break missingId;
      }

      id = R.id.bio_area;
      ConstraintLayout bioArea = ViewBindings.findChildViewById(rootView, R.id.bio_area);
      if (bioArea == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, R.id.edit_profile);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.filtered_user;
      TextView filteredUser = ViewBindings.findChildViewById(rootView, R.id.filtered_user);
      if (filteredUser == null) {
        break missingId;
      }

      id = R.id.filtered_view;
      ConstraintLayout filteredView = ViewBindings.findChildViewById(rootView, R.id.filtered_view);
      if (filteredView == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, R.id.ic_arrow);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_facebook;
      ImageView icFacebook = ViewBindings.findChildViewById(rootView, R.id.ic_facebook);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.ic_instagram;
      ImageView icInstagram = ViewBindings.findChildViewById(rootView, R.id.ic_instagram);
      if (icInstagram == null) {
        break missingId;
      }

      id = R.id.ic_link;
      ImageView icLink = ViewBindings.findChildViewById(rootView, R.id.ic_link);
      if (icLink == null) {
        break missingId;
      }

      id = R.id.ic_twitter;
      ImageView icTwitter = ViewBindings.findChildViewById(rootView, R.id.ic_twitter);
      if (icTwitter == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, R.id.job);
      if (job == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, R.id.main_frame);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      id = R.id.no_data_area;
      View noDataArea = ViewBindings.findChildViewById(rootView, R.id.no_data_area);
      if (noDataArea == null) {
        break missingId;
      }
      // The included no-data area is found as a plain View, then bound by ContentNoDataAreaBinding
      // to reach its own children.
      ContentNoDataAreaBinding binding_noDataArea = ContentNoDataAreaBinding.bind(noDataArea);

      id = R.id.sns_area;
      LinearLayout snsArea = ViewBindings.findChildViewById(rootView, R.id.sns_area);
      if (snsArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar follows the same pattern, bound through ViewToolbarBinding.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, R.id.user_icon);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info_area;
      ConstraintLayout userInfoArea = ViewBindings.findChildViewById(rootView, R.id.user_info_area);
      if (userInfoArea == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySupporterBinding((RelativeLayout) rootView, bio, bioArea, drawerLayout,
          editProfile, filteredUser, filteredView, icArrow, icFacebook, icInstagram, icLink,
          icTwitter, job, mainFrame, name, navView, binding_noDataArea, snsArea, binding_toolbar,
          userIcon, userInfoArea, viewpager);
    }
    // Converts the recorded ID to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
