/*
 * Holds direct references to the views of the supporter list layout without any bound variables.
 * bind looks up each required child by id and builds the holder, and every inflate overload
 * inflates the layout and passes the root to bind. Nothing changes after construction, and getRoot
 * returns the RelativeLayout root.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class FragmentSupporterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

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

  /**
   * Private, so every instance comes from bind and has already passed its missing-view checks.
   */
  private FragmentSupporterListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull LinearLayout noDataArea, @NonNull Button noDataButton,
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
  public static FragmentSupporterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupporterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root, then adds it
    // manually. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_supporter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast when the holder is built.
   */
  @NonNull
  public static FragmentSupporterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching. The first view that is missing breaks out of the
    // labelled block with id still holding that view's id.
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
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

      // This is reached only when all six views were found.
      return new FragmentSupporterListBinding((RelativeLayout) rootView, listView, noDataArea,
          noDataButton, noDataMessage, noDataTitle, refresh);
    }
    // Turns the failed id into its resource name, so the error message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
