/*
 * Holds typed references to the views of the community list layout so callers can use them without
 * repeated lookups. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by id, wraps the included not-logged-in section in its own binding,
 * and builds the instance. If any child is absent, bind throws instead of returning a partial
 * binding. All references are final and set once in the private constructor, so an instance only
 * comes from bind.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class FragmentCommunityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ListView followListView;

  @NonNull
  public final TextView noDataMessage;

  @NonNull
  public final LinearLayout noFollow;

  /**
   * Binding for the included not-logged-in section, built by ContentNotLoginBinding.bind from the
   * view found under the notLogin id rather than kept as a plain view reference.
   */
  @NonNull
  public final ContentNotLoginBinding notLogin;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final Button searchOwnerButton;

  private FragmentCommunityListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ListView followListView,
      @NonNull TextView noDataMessage, @NonNull LinearLayout noFollow,
      @NonNull ContentNotLoginBinding notLogin, @NonNull SwipeRefreshLayout refresh,
      @NonNull Button reloadButton, @NonNull Button searchOwnerButton) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.followListView = followListView;
    this.noDataMessage = noDataMessage;
    this.noFollow = noFollow;
    this.notLogin = notLogin;
    this.refresh = refresh;
    this.reloadButton = reloadButton;
    this.searchOwnerButton = searchOwnerButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the returned root is added nowhere, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned View is the layout root itself, which bind
    // needs; attaching is done by hand below. If attachToParent is true, parent must be non-null
    // or addView cannot be called.
    View root = inflater.inflate(R.layout.fragment_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before checking the result, so breaking out of this
    // labeled block leaves id naming the first view that was not found.
    missingId: {
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.follow_list_view;
      ListView followListView = ViewBindings.findChildViewById(rootView, id);
      if (followListView == null) {
        break missingId;
      }

      id = R.id.no_data_message;
      TextView noDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (noDataMessage == null) {
        break missingId;
      }

      id = R.id.no_follow;
      LinearLayout noFollow = ViewBindings.findChildViewById(rootView, id);
      if (noFollow == null) {
        break missingId;
      }

      id = R.id.notLogin;
      View notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
        break missingId;
      }
      // The nested binding is created from the found view before the remaining lookups continue.
      ContentNotLoginBinding binding_notLogin = ContentNotLoginBinding.bind(notLogin);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reload_button;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.search_owner_button;
      Button searchOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (searchOwnerButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the return type of getRoot.
      return new FragmentCommunityListBinding((RelativeLayout) rootView, errorLayout, followListView,
          noDataMessage, noFollow, binding_notLogin, refresh, reloadButton, searchOwnerButton);
    }
    // Example: if refresh is absent, id holds R.id.refresh here and the exception message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
