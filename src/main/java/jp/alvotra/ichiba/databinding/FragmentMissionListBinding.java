/*
 * Binds the mission list layout. It looks up the ListView, the no-data area with its button,
 * message and title, and the SwipeRefreshLayout once, and exposes them as final fields beside the
 * root RelativeLayout. inflate creates the tree and passes it to bind; bind either returns a
 * binding in which every field is set or throws with the name of the first view it could not find.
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

public final class FragmentMissionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Unlike the info list binding, this no-data group has a message text as well as a title and a
   * button.
   */
  @NonNull
  public final LinearLayout noDataArea;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataMessage;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentMissionListBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout noDataArea, @NonNull Button noDataButton,
      @NonNull TextView noDataMessage, @NonNull TextView noDataTitle,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.listView = listView;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataMessage = noDataMessage;
    this.noDataTitle = noDataTitle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets the layout root rather than the
    // parent. The parent is then joined by hand, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_mission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The six lookups run in field order and stop at the first missing view. For example, with
    // no_data_message absent, no_data_title and refresh are not searched.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_data_area;
      LinearLayout noDataArea = ViewBindings.findChildViewById(rootView, id);
      if (noDataArea == null) {
        break missingId;
      }

      id = R.id.no_data_button;
      Button noDataButton = ViewBindings.findChildViewById(rootView, id);
      if (noDataButton == null) {
        break missingId;
      }

      id = R.id.no_data_message;
      TextView noDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (noDataMessage == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type fails here with
      // ClassCastException.
      return new FragmentMissionListBinding((RelativeLayout) rootView, listView, noDataArea,
          noDataButton, noDataMessage, noDataTitle, refresh);
    }
    // The message uses the resource name of the first missing view, so the failing id is readable
    // without looking it up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
