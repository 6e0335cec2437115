/*
 * Holds typed references to the views of the owner profile layout so callers can reach them
 * without repeated lookups. A caller inflates the layout through either inflate overload, or
 * passes an already inflated root to bind. Both paths end in bind, which looks up six child views
 * by resource id and hands them to the private constructor. If any of the six is absent, bind
 * throws instead of returning a partly filled object, so every public field is non-null once an
 * instance exists.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import jp.alvotra.ichiba.R;

public final class FragmentOwnerProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filteredUser;

  @NonNull
  public final ConstraintLayout filteredView;

  @NonNull
  public final FrameLayout loadingArea;

  @NonNull
  public final Button reshowButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewpager;

  private FragmentOwnerProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filteredUser, @NonNull ConstraintLayout filteredView,
      @NonNull FrameLayout loadingArea, @NonNull Button reshowButton, @NonNull TextView textView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.filteredUser = filteredUser;
    this.filteredView = filteredView;
    this.loadingArea = loadingArea;
    this.reshowButton = reshowButton;
    this.textView = textView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachment is requested. A non-null parent
    // still supplies layout params, and the view is then added explicitly below; attaching here as
    // well would add it a second time.
    View root = inflater.inflate(R.layout.fragment_owner_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.filtered_user;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches, which drives the break below.
      TextView filteredUser = ViewBindings.findChildViewById(rootView, id);
      if (filteredUser == null) {
        break missingId;
      }

      id = R.id.filtered_view;
      ConstraintLayout filteredView = ViewBindings.findChildViewById(rootView, id);
      if (filteredView == null) {
        break missingId;
      }

      id = R.id.loadingArea;
      FrameLayout loadingArea = ViewBindings.findChildViewById(rootView, id);
      if (loadingArea == null) {
        break missingId;
      }

      id = R.id.reshow_button;
      Button reshowButton = ViewBindings.findChildViewById(rootView, id);
      if (reshowButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentOwnerProfileBinding((RelativeLayout) rootView, filteredUser, filteredView,
          loadingArea, reshowButton, textView, viewpager);
    }
    // getResourceName turns the id saved at the failed lookup into its full resource name. For
    // example, a missing reshow button is reported under the name of R.id.reshow_button rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
