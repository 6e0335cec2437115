/*
 * Gives typed access to the fragment_search_owner_list layout: a RelativeLayout root and, beneath
 * it, a ListView, a SwipeRefreshLayout, a loading ProgressBar, a no-data area with a title, a
 * message and a button, and a View with id top_margin_view. The static inflate methods create that
 * tree and pass it to bind. bind finds all eight children by id and either returns a binding
 * holding them or throws for the first one it cannot find.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class FragmentSearchOwnerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar loading;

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

  @NonNull
  public final View topMarginView;

  private FragmentSearchOwnerListBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull ProgressBar loading, @NonNull LinearLayout noDataArea, @NonNull Button noDataButton,
      @NonNull TextView noDataMessage, @NonNull TextView noDataTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull View topMarginView) {
    this.rootView = rootView;
    this.list = list;
    this.loading = loading;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataMessage = noDataMessage;
    this.noDataTitle = noDataTitle;
    this.refresh = refresh;
    this.topMarginView = topMarginView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOwnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOwnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own top view. When
    // attachToParent is true, addView attaches it, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_owner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOwnerListBinding bind(@NonNull View rootView) {
    int id;
    // Each required view is looked up in turn, and id is updated before every lookup. For example,
    // a layout lacking both refresh and top_margin_view reports refresh, because it is checked
    // first.
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.top_margin_view;
      View topMarginView = ViewBindings.findChildViewById(rootView, id);
      if (topMarginView == null) {
        break missingId;
      }

      // All eight children were found at this point; only the root cast can still fail, with
      // ClassCastException, if the top view is not a RelativeLayout.
      return new FragmentSearchOwnerListBinding((RelativeLayout) rootView, list, loading,
          noDataArea, noDataButton, noDataMessage, noDataTitle, refresh, topMarginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name of its id,
    // not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
