/*
 * View binding for the notifications layout with three required children: a LoopedViewPager
 * banner, a LinearLayout page container and a ViewPager. inflate inflates
 * R.layout.fragment_notifications without attaching, optionally adds the root to the parent, then
 * calls bind. bind looks up each child by id in turn, and on the first null it throws a
 * NullPointerException that names the missing resource.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.LoopedViewPager;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopedViewPager banner;

  @NonNull
  public final LinearLayout pagesContainer;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so a binding only exists once all three views have been found.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopedViewPager banner, @NonNull LinearLayout pagesContainer,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.pagesContainer = pagesContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the view is added manually below. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break skips construction and jumps to the error path with id still holding the failed
    // lookup's id.
    missingId: {
      id = R.id.banner;
      LoopedViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.pages_container;
      LinearLayout pagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagesContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, banner, pagesContainer,
          viewpager);
    }
    // Reported as package:type/entry, for example jp.alvotra.ichiba:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, in the order banner, pages_container, viewpager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
