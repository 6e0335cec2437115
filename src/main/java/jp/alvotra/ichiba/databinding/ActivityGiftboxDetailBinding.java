/*
 * Binds the gift box detail layout: thirteen views found by id under a RelativeLayout root. They
 * include text views, images, a receive button group, a LinkHandledTextView message and an
 * included toolbar wrapped in ViewToolbarBinding. inflate inflates without attaching, adds the
 * root to the parent when asked, and then calls bind. bind is the only path that builds an
 * instance. It checks ids in a fixed order and throws on the first missing one, so a caller gets
 * either every field non-null or no binding at all.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.LinkHandledTextView;

public final class ActivityGiftboxDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView available;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView link;

  @NonNull
  public final FrameLayout mainFrame;

  /**
   * The view under the message id must be a LinkHandledTextView. findChildViewById is generic, so
   * a view of another type fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinkHandledTextView message;

  @NonNull
  public final NavigationView navView;

  /**
   * A RelativeLayout, not a Button, serves as the receive control. Its icon and label are exposed
   * as separate fields.
   */
  @NonNull
  public final RelativeLayout receiveButton;

  @NonNull
  public final ImageView receiveIcon;

  @NonNull
  public final TextView receiveLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds a ViewToolbarBinding built from the included toolbar view rather than the view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityGiftboxDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView available, @NonNull DrawerLayout drawerLayout, @NonNull ImageView image,
      @NonNull TextView link, @NonNull FrameLayout mainFrame,
      @NonNull LinkHandledTextView message, @NonNull NavigationView navView,
      @NonNull RelativeLayout receiveButton, @NonNull ImageView receiveIcon,
      @NonNull TextView receiveLabel, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.available = available;
    this.drawerLayout = drawerLayout;
    this.image = image;
    this.link = link;
    this.mainFrame = mainFrame;
    this.message = message;
    this.navView = navView;
    this.receiveButton = receiveButton;
    this.receiveIcon = receiveIcon;
    this.receiveLabel = receiveLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned root is this layout's own root, then attaches it
    // by hand. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_giftbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftboxDetailBinding bind(@NonNull View rootView) {
    // id tracks the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in a fixed, alphabetical order by id name. If several views are missing, only
      // the first in this order is reported.
      id = R.id.available;
      TextView available = ViewBindings.findChildViewById(rootView, R.id.available);
      if (available == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, R.id.link);
      if (link == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, R.id.main_frame);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.message;
      LinkHandledTextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      id = R.id.receive_button;
      RelativeLayout receiveButton = ViewBindings.findChildViewById(rootView, R.id.receive_button);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.receive_icon;
      ImageView receiveIcon = ViewBindings.findChildViewById(rootView, R.id.receive_icon);
      if (receiveIcon == null) {
        break missingId;
      }

      id = R.id.receive_label;
      TextView receiveLabel = ViewBindings.findChildViewById(rootView, R.id.receive_label);
      if (receiveLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so its ViewToolbarBinding is built only after every other
      // view was found.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Casting rootView to RelativeLayout assumes the layout's root type, and any other root
      // throws ClassCastException.
      return new ActivityGiftboxDetailBinding((RelativeLayout) rootView, available, drawerLayout,
          image, link, mainFrame, message, navView, receiveButton, receiveIcon, receiveLabel,
          subtitle, title, binding_toolbar);
    }
    // Converts the numeric id to its resource name for a readable message. A missing view surfaces
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
