/*
 * Binds the info list layout. It looks up the no-data area with its button and title, the
 * notification ListView, the read-all button and its area, and the SwipeRefreshLayout once, and
 * exposes them as final fields beside the root RelativeLayout. inflate builds the tree and passes
 * it to bind, which either returns a binding with every field non-null or throws naming the first
 * view it could not find.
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

public final class FragmentInfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The no-data area, button and title are the views shown when the list has nothing to display.
   */
  @NonNull
  public final LinearLayout noDataArea;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final ListView notificationListView;

  @NonNull
  public final TextView readAllButton;

  /**
   * readAllButton is a TextView inside this separate container, so showing or hiding the container
   * affects the whole read-all row.
   */
  @NonNull
  public final RelativeLayout readAllButtonArea;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentInfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataArea, @NonNull Button noDataButton,
      @NonNull TextView noDataTitle, @NonNull ListView notificationListView,
      @NonNull TextView readAllButton, @NonNull RelativeLayout readAllButtonArea,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataTitle = noDataTitle;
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
  public static FragmentInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root. Attaching happens only when
    // asked, and a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The seven views are checked in field order. If both no_data_title and refresh are missing,
    // no_data_title is reported and refresh is never looked up.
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

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentInfoListBinding((RelativeLayout) rootView, noDataArea, noDataButton,
          noDataTitle, notificationListView, readAllButton, readAllButtonArea, refresh);
    }
    // The failure is a NullPointerException that carries the resource name of the first absent
    // view, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
