/*
 * Holds typed references to the root LinearLayout of the fragment_search layout, its
 * SearchTabLayout and its CustomViewPager, all found by id. The inflate methods build the view
 * tree and hand it to bind, which checks each required child and fails with the missing view's
 * resource name.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.SearchTabLayout;
import jp.alvotra.ichiba.presentation.main.search.CustomViewPager;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchTabLayout searchTabLayout;

  @NonNull
  public final CustomViewPager viewpager;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchTabLayout searchTabLayout, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.searchTabLayout = searchTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind receives the inflated
    // root rather than the parent. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of the labeled block leaves the missing
    // view's id for the error message.
    missingId: {
      id = R.id.search_tab_layout;
      SearchTabLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, searchTabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
