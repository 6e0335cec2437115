/*
 * Holds the views of the fragment_gift_acceptable_list layout, one final field per required child,
 * with the not-logged-in block wrapped in its own ContentNotLoginBinding. Both inflate overloads
 * end in bind. bind finds every child by id in a fixed order and builds the holder only when all
 * of them exist; otherwise it throws a NullPointerException naming the first missing id. The root
 * itself must be a RelativeLayout.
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

public final class FragmentGiftAcceptableListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView networkErrorTitle;

  @NonNull
  public final LinearLayout noDataArea;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataTitle;

  /**
   * A child binding rather than a bare view, so the inner views of the included layout are reached
   * through it.
   */
  @NonNull
  public final ContentNotLoginBinding notLogin;

  /**
   * receiveButton is a RelativeLayout acting as the button, not a Button widget.
   */
  @NonNull
  public final RelativeLayout receiveButton;

  @NonNull
  public final TextView receiveLabel;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Button reloadButton;

  private FragmentGiftAcceptableListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorContainer, @NonNull RecyclerView listView,
      @NonNull TextView networkErrorTitle, @NonNull LinearLayout noDataArea,
      @NonNull Button noDataButton, @NonNull TextView noDataTitle,
      @NonNull ContentNotLoginBinding notLogin, @NonNull RelativeLayout receiveButton,
      @NonNull TextView receiveLabel, @NonNull SwipeRefreshLayout refresh,
      @NonNull Button reloadButton) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.listView = listView;
    this.networkErrorTitle = networkErrorTitle;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataTitle = noDataTitle;
    this.notLogin = notLogin;
    this.receiveButton = receiveButton;
    this.receiveLabel = receiveLabel;
    this.refresh = refresh;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftAcceptableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftAcceptableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. The parent only supplies layout params, and attaching is done
    // by hand below, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_gift_acceptable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftAcceptableListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and id is set before each one. For example, if list_view is
    // absent, error_container is found, id becomes R.id.list_view, the null check breaks out, and
    // the message names list_view.
    missingId: {
      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.network_error_title;
      TextView networkErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorTitle == null) {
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
      // The included layout is bound as soon as its root is found, before the remaining ids are
      // looked up.
      ContentNotLoginBinding binding_notLogin = ContentNotLoginBinding.bind(notLogin);

      id = R.id.receive_button;
      RelativeLayout receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.receive_label;
      TextView receiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiveLabel == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout; getRoot later returns this same
      // view.
      return new FragmentGiftAcceptableListBinding((RelativeLayout) rootView, errorContainer,
          listView, networkErrorTitle, noDataArea, noDataButton, noDataTitle, binding_notLogin,
          receiveButton, receiveLabel, refresh, reloadButton);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
