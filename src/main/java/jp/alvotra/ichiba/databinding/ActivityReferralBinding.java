/*
 * Holds direct references to the views of the activity_referral layout: a drawer layout, a main
 * frame, a navigation view, an included toolbar and a web view, all under a RelativeLayout root.
 * The inflate overloads inflate the layout and pass the root to bind, which looks up each view by
 * id and throws as soon as one is absent.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import jp.alvotra.ichiba.R;

/**
 * A view binding class for the layout <code>activity_referral.xml</code>.
 *
 * <p>It contains references to all of the views from the root to the views that may be updated.
 */
public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  private ActivityReferralBinding(@NonNull RelativeLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout mainFrame, @NonNull NavigationView navView,
      @NonNull ViewToolbarBinding toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainFrame = mainFrame;
    this.navView = navView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards. parent must
    // therefore be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves the id of
    // the first missing view for the error message below.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, R.id.main_frame);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped in its own
      // ViewToolbarBinding rather than stored directly.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityReferralBinding((RelativeLayout) rootView, drawerLayout, mainFrame,
          navView, binding_toolbar, webview);
    }
    // Reached only when a view is absent; the resource name of that id goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
