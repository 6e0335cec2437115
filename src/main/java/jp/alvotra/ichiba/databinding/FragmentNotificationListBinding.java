/*
 * View binding for the notification list layout. inflate inflates without attaching, optionally
 * adds the root to the parent, then calls bind. bind looks up eight required children by id, wraps
 * the not_login view as a ContentNotLoginBinding and builds the instance. If any lookup returns
 * null, bind leaves the labelled block and throws a NullPointerException that names the resource.
 * The fields are final and are set once in the private constructor.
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

public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noDataArea;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final ContentNotLoginBinding notLogin;

  @NonNull
  public final ListView notificationListView;

  @NonNull
  public final TextView readAllButton;

  @NonNull
  public final RelativeLayout readAllButtonArea;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private FragmentNotificationListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataArea, @NonNull Button noDataButton, @NonNull TextView noDataTitle,
      @NonNull ContentNotLoginBinding notLogin, @NonNull ListView notificationListView,
      @NonNull TextView readAllButton, @NonNull RelativeLayout readAllButtonArea,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataTitle = noDataTitle;
    this.notLogin = notLogin;
    this.notificationListView = notificationListView;
    this.readAllButton = readAllButton;
    this.readAllButtonArea = readAllButtonArea;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, so when several views are missing, only the first one in
    // this order is reported.
    missingId: {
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

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.not_login;
      View notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
        break missingId;
      }
      // Wraps the included layout only after its root is confirmed present; its children are then
      // reached through notLogin.
      ContentNotLoginBinding binding_notLogin = ContentNotLoginBinding.bind(notLogin);

      id = R.id.notification_list_view;
      ListView notificationListView = ViewBindings.findChildViewById(rootView, id);
      if (notificationListView == null) {
        break missingId;
      }

      id = R.id.read_all_button;
      TextView readAllButton = ViewBindings.findChildViewById(rootView, id);
      if (readAllButton == null) {
        break missingId;
      }

      id = R.id.read_all_button_area;
      RelativeLayout readAllButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (readAllButtonArea == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentNotificationListBinding((RelativeLayout) rootView, noDataArea, noDataButton,
          noDataTitle, binding_notLogin, notificationListView, readAllButton, readAllButtonArea,
          refresh);
    }
    // The resource name comes as package:type/entry, for example jp.alvotra.ichiba:id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
