/*
 * Binds the main content layout: a bottom navigation area, a main frame, a search-category toolbar
 * inside an app bar, and an included toolbar. inflate inflates without attaching, adds the root to
 * the parent only on request, and passes it to bind. bind resolves each child by id in order,
 * leaves a labelled block on the first miss, and reports that id's resource name in a
 * NullPointerException. The included toolbar is exposed as a nested ViewToolbarBinding, not as a
 * bare view.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.alvotra.ichiba.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind requires the passed root to be a CoordinatorLayout or the cast
   * fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomNavLine;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final Toolbar searchCategoryToolbar;

  @NonNull
  public final AppBarLayout searchCategoryToolbarLayout;

  /**
   * Nested binding; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ContentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull View bottomNavLine,
      @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout bottomView,
      @NonNull FrameLayout mainFrame, @NonNull Toolbar searchCategoryToolbar,
      @NonNull AppBarLayout searchCategoryToolbarLayout, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavLine = bottomNavLine;
    this.bottomNavView = bottomNavView;
    this.bottomView = bottomView;
    this.mainFrame = mainFrame;
    this.searchCategoryToolbar = searchCategoryToolbar;
    this.searchCategoryToolbarLayout = searchCategoryToolbarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; addView below attaches it when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing view; for
    // example, a missing main_frame yields R.id.main_frame.
    missingId: {
      id = R.id.bottom_nav_line;
      View bottomNavLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavLine == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.search_category_toolbar;
      Toolbar searchCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchCategoryToolbar == null) {
        break missingId;
      }

      id = R.id.search_category_toolbar_layout;
      AppBarLayout searchCategoryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCategoryToolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar layout makes this nested call throw with that inner
      // view's id.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Built only after all seven lookups succeed, so no field is null.
      return new ContentMainBinding((CoordinatorLayout) rootView, bottomNavLine, bottomNavView,
          bottomView, mainFrame, searchCategoryToolbar, searchCategoryToolbarLayout,
          binding_toolbar);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
