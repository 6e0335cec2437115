/*
 * Holds the navigation header's root ConstraintLayout and eleven child views as a plain view
 * binding, with no bindable variables or rebind pass. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and then calls bind. bind looks up each required
 * child by id in a fixed order. It then builds the holder or throws, naming the first id it could
 * not find.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.LoopedViewPager;

public final class NavHeaderBaseWithHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopedViewPager banner;

  @NonNull
  public final ConstraintLayout bannerArea;

  @NonNull
  public final ListView communityInfoList;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final LinearLayout ownerList;

  @NonNull
  public final FrameLayout ownerNameContainer;

  @NonNull
  public final LinearLayout pagesContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView userName;

  private NavHeaderBaseWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopedViewPager banner, @NonNull ConstraintLayout bannerArea,
      @NonNull ListView communityInfoList, @NonNull View lineSeparator,
      @NonNull RelativeLayout loading, @NonNull LinearLayout mainArea,
      @NonNull LinearLayout ownerList, @NonNull FrameLayout ownerNameContainer,
      @NonNull LinearLayout pagesContainer, @NonNull ScrollView scrollView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerArea = bannerArea;
    this.communityInfoList = communityInfoList;
    this.lineSeparator = lineSeparator;
    this.loading = loading;
    this.mainArea = mainArea;
    this.ownerList = ownerList;
    this.ownerNameContainer = ownerNameContainer;
    this.pagesContainer = pagesContainer;
    this.scrollView = scrollView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBaseWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBaseWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters; a caller passing
    // attachToParent true must also pass a parent, because addView is called on it.
    View root = inflater.inflate(R.layout.nav_header_base_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static NavHeaderBaseWithHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null when no view with the id is present, and that null sends
      // control to the throw below.
      LoopedViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_area;
      ConstraintLayout bannerArea = ViewBindings.findChildViewById(rootView, id);
      if (bannerArea == null) {
        break missingId;
      }

      id = R.id.community_info_list;
      ListView communityInfoList = ViewBindings.findChildViewById(rootView, id);
      if (communityInfoList == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_area;
      LinearLayout mainArea = ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.owner_list;
      LinearLayout ownerList = ViewBindings.findChildViewById(rootView, id);
      if (ownerList == null) {
        break missingId;
      }

      id = R.id.owner_name_container;
      FrameLayout ownerNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameContainer == null) {
        break missingId;
      }

      id = R.id.pages_container;
      LinearLayout pagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagesContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument here is non-null.
      return new NavHeaderBaseWithHeaderBinding((ConstraintLayout) rootView, banner, bannerArea,
          communityInfoList, lineSeparator, loading, mainArea, ownerList, ownerNameContainer,
          pagesContainer, scrollView, userName);
    }
    // Lookups run in a fixed order, so only the first missing id is named: if banner and user_name
    // are both absent, the message names banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails right away with the full resource name, rather than leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
