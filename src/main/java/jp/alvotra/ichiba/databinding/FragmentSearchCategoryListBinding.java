/*
 * Wraps the views of the fragment_search_category_list layout: a RelativeLayout root, a plain View
 * with id line, a loading ProgressBar, a no-data area with a title and a button, a RecyclerView
 * and a SearchView. Callers either inflate the layout, which then calls bind, or call bind on a
 * view they already have. bind looks up all seven children in order and stops at the first one
 * that is absent, throwing a NullPointerException that names that id.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class FragmentSearchCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noDataArea;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final SearchView searchView;

  private FragmentSearchCategoryListBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull ProgressBar loading, @NonNull LinearLayout noDataArea, @NonNull Button noDataButton,
      @NonNull TextView noDataTitle, @NonNull RecyclerView searchList,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.line = line;
    this.loading = loading;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataTitle = noDataTitle;
    this.searchList = searchList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters from a parent are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to inflate so the root gets layout parameters from it, but attach
    // is false. addView below does the attaching, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_search_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCategoryListBinding bind(@NonNull View rootView) {
    // The lookups run in the order written. If, say, no_data_button is absent, id holds
    // R.id.no_data_button when the break leaves the block, and the message names that resource
    // even if later views are also absent.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a RelativeLayout fails here with
      // ClassCastException after every child was found.
      return new FragmentSearchCategoryListBinding((RelativeLayout) rootView, line, loading,
          noDataArea, noDataButton, noDataTitle, searchList, searchView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in the current
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
