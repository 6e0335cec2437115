/*
 * Holds the views of the fragment_gift_recieved_list layout: error area, list, empty-state views,
 * the not-logged-in block as a ContentNotLoginBinding, refresh layout and reload button. Unlike
 * the acceptable-list holder it has no receive controls. inflate delegates to bind, which resolves
 * every child by id and either returns a fully populated holder or throws a NullPointerException
 * naming the first id it could not find.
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

public final class FragmentGiftRecievedListBinding implements ViewBinding {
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
   * Wrapped as a binding so the included layout's own views are reachable through this field.
   */
  @NonNull
  public final ContentNotLoginBinding notLogin;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Button reloadButton;

  private FragmentGiftRecievedListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorContainer, @NonNull RecyclerView listView,
      @NonNull TextView networkErrorTitle, @NonNull LinearLayout noDataArea,
      @NonNull Button noDataButton, @NonNull TextView noDataTitle,
      @NonNull ContentNotLoginBinding notLogin, @NonNull SwipeRefreshLayout refresh,
      @NonNull Button reloadButton) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.listView = listView;
    this.networkErrorTitle = networkErrorTitle;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataTitle = noDataTitle;
    this.notLogin = notLogin;
    this.refresh = refresh;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftRecievedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRecievedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // to the parent explicitly before binding.
    View root = inflater.inflate(R.layout.fragment_gift_recieved_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRecievedListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the error: only the first absent id is reported. If refresh and
    // reload_button are both missing, every earlier lookup succeeds, id becomes R.id.refresh, and
    // the message names refresh alone.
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
      // The nested layout is bound right after its root view is found, before refresh and
      // reload_button are checked.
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

      // Every lookup has succeeded at this point, so each field the constructor receives is
      // non-null.
      return new FragmentGiftRecievedListBinding((RelativeLayout) rootView, errorContainer, listView,
          networkErrorTitle, noDataArea, noDataButton, noDataTitle, binding_notLogin, refresh,
          reloadButton);
    }
    // Reached only through a break, with id holding the failed lookup; its resource name is put
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
