/*
 * Holds typed references to the views of the activity_sub layout, found once by ID when the layout
 * is bound. inflate builds the view tree and hands it to bind. bind looks up each required view in
 * turn, wraps the included layouts in their own binding classes, and throws if any view is absent,
 * so every field is non-null once an instance exists.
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

public final class ActivitySubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final NavigationView navView;

  /**
   * Included layouts are held as their own binding objects rather than as views; their children
   * are reached through these objects.
   */
  @NonNull
  public final ContentNoDataAreaBinding noDataArea;

  @NonNull
  public final ContentNotLoginBinding notLogin;

  @NonNull
  public final ContentRegisterBinding register;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivitySubBinding(@NonNull RelativeLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout mainFrame, @NonNull NavigationView navView,
      @NonNull ContentNoDataAreaBinding noDataArea, @NonNull ContentNotLoginBinding notLogin,
      @NonNull ContentRegisterBinding register, @NonNull ViewToolbarBinding toolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainFrame = mainFrame;
    this.navView = navView;
    this.noDataArea = noDataArea;
    this.notLogin = notLogin;
    this.register = register;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the root being attached to it; attaching is
    // done separately just below, before bind runs.
    View root = inflater.inflate(R.layout.activity_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Each step stores its ID in id before the
    // lookup, so a break leaves id naming the first view that was not found.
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

      id = R.id.no_data_area;
      View noDataArea = ViewBindings.findChildViewById(rootView, R.id.no_data_area);
      if (noDataArea == null) {
        break missingId;
      }
      // The included layout is found as a plain View, then passed to its own binding class, which
      // resolves the views inside it.
      ContentNoDataAreaBinding binding_noDataArea = ContentNoDataAreaBinding.bind(noDataArea);

      id = R.id.notLogin;
      View notLogin = ViewBindings.findChildViewById(rootView, R.id.notLogin);
      if (notLogin == null) {
        break missingId;
      }
      ContentNotLoginBinding binding_notLogin = ContentNotLoginBinding.bind(notLogin);

      id = R.id.register;
      View register = ViewBindings.findChildViewById(rootView, R.id.register);
      if (register == null) {
        break missingId;
      }
      ContentRegisterBinding binding_register = ContentRegisterBinding.bind(register);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivitySubBinding((RelativeLayout) rootView, drawerLayout, mainFrame, navView,
          binding_noDataArea, binding_notLogin, binding_register, binding_toolbar, webview);
    }
    // Turns the recorded numeric ID into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
