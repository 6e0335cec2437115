/*
 * Keeps typed references into a ConstraintLayout-rooted layout: a ConstraintLayout with two
 * TextViews, a FrameLayout and a Toolbar. inflate turns the layout resource into views and passes
 * the root to bind. bind resolves the five ids in a fixed order and either returns a complete
 * binding or throws with the first id it could not find.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ViewEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerNameContainer;

  @NonNull
  public final TextView headerNameMain;

  @NonNull
  public final TextView headerNameSub;

  @NonNull
  public final FrameLayout mainFrame;

  /**
   * This is the AndroidX AppCompat Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private ViewEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerNameContainer, @NonNull TextView headerNameMain,
      @NonNull TextView headerNameSub, @NonNull FrameLayout mainFrame, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerNameContainer = headerNameContainer;
    this.headerNameMain = headerNameMain;
    this.headerNameSub = headerNameSub;
    this.mainFrame = mainFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only provides layout params for the root's attributes. Attaching, if
    // requested, happens on the next step, and only when parent is non-null.
    View root = inflater.inflate(R.layout.view_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order header_name_container, header_name_main, header_name_sub,
    // main_frame, toolbar. When several views are missing, only the earliest in that list is
    // reported.
    missingId: {
      id = R.id.header_name_container;
      ConstraintLayout headerNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerNameContainer == null) {
        break missingId;
      }

      id = R.id.header_name_main;
      TextView headerNameMain = ViewBindings.findChildViewById(rootView, id);
      if (headerNameMain == null) {
        break missingId;
      }

      id = R.id.header_name_sub;
      TextView headerNameSub = ViewBindings.findChildViewById(rootView, id);
      if (headerNameSub == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. If the layout's top element changes class, this cast
      // throws ClassCastException even after all five children were found.
      return new ViewEditActivityBinding((ConstraintLayout) rootView, headerNameContainer,
          headerNameMain, headerNameSub, mainFrame, toolbar);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
