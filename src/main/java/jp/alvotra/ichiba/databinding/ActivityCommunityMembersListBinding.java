/*
 * Holds typed references to the views of the community members list layout, so callers need no
 * findViewById. bind looks up each required view under the given root in a fixed order and throws
 * on the first one that is absent. The toolbar is an included layout, so it is wrapped in its own
 * ViewToolbarBinding. inflate creates the layout and passes its root to bind.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ActivityCommunityMembersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView communityMembersListView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final LinearLayout noMemberContainer;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCommunityMembersListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView communityMembersListView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout errorContainer, @NonNull FrameLayout mainFrame,
      @NonNull Button noDataButton, @NonNull TextView noDataTitle,
      @NonNull LinearLayout noMemberContainer, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView scoreLabel, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.communityMembersListView = communityMembersListView;
    this.drawerLayout = drawerLayout;
    this.errorContainer = errorContainer;
    this.mainFrame = mainFrame;
    this.noDataButton = noDataButton;
    this.noDataTitle = noDataTitle;
    this.noMemberContainer = noMemberContainer;
    this.refresh = refresh;
    this.scoreLabel = scoreLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so bind always gets the
    // layout's own root rather than the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_community_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityMembersListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // which the code after the block turns into a resource name. Lookups run in the order shown,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.community_members_list_view;
      RecyclerView communityMembersListView = ViewBindings.findChildViewById(rootView, id);
      if (communityMembersListView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.no_data_button;
      Button noDataButton = ViewBindings.findChildViewById(rootView, id);
      if (noDataButton == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.no_member_container;
      LinearLayout noMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (noMemberContainer == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.score_label;
      TextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is bound again to reach its own
      // children.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityCommunityMembersListBinding((RelativeLayout) rootView,
          communityMembersListView, drawerLayout, errorContainer, mainFrame, noDataButton,
          noDataTitle, noMemberContainer, refresh, scoreLabel, binding_toolbar);
    }
    // Reached only through break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
