/*
 * Holds typed references to the fourteen child views of the sort-and-filter dialog layout, plus
 * its root, so callers reach them without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * view straight to bind. bind looks up each child by ID in a fixed order and builds the holder
 * only when every lookup succeeds. The first missing view stops the search and is reported by
 * resource name in a NullPointerException. getRoot returns the root that bind was given.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class FragmentCollectionCardSortFilterDialogBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final RadioButton highestPrice;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RadioButton lowestPrice;

  @NonNull
  public final RadioButton newestSelling;

  @NonNull
  public final TextView ok;

  /**
   * The group and the three price/newest buttons are each looked up separately from the same root,
   * so both the group and the individual buttons are directly reachable.
   */
  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final TextView sortHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final View whiteBackground;

  @NonNull
  public final SwitchCompat withAudios;

  @NonNull
  public final SwitchCompat withVideos;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCollectionCardSortFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView filterHeader, @NonNull View headerBackground,
      @NonNull RadioButton highestPrice, @NonNull View lineSeparator,
      @NonNull RadioButton lowestPrice, @NonNull RadioButton newestSelling, @NonNull TextView ok,
      @NonNull RadioGroup sortGroup, @NonNull TextView sortHeader, @NonNull TextView title,
      @NonNull View whiteBackground, @NonNull SwitchCompat withAudios,
      @NonNull SwitchCompat withVideos) {
    this.rootView = rootView;
    this.close = close;
    this.filterHeader = filterHeader;
    this.headerBackground = headerBackground;
    this.highestPrice = highestPrice;
    this.lineSeparator = lineSeparator;
    this.lowestPrice = lowestPrice;
    this.newestSelling = newestSelling;
    this.ok = ok;
    this.sortGroup = sortGroup;
    this.sortHeader = sortHeader;
    this.title = title;
    this.whiteBackground = whiteBackground;
    this.withAudios = withAudios;
    this.withVideos = withVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCollectionCardSortFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionCardSortFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout root
    // rather than the parent. The parent still supplies layout params, and the root is added by
    // hand below when requested.
    View root = inflater.inflate(R.layout.fragment_collection_card_sort_filter_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionCardSortFilterDialogBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being searched for, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it and skips
    // construction.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the root's descendants; null means no view with this ID exists
      // there.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filter_header;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.highest_price;
      RadioButton highestPrice = ViewBindings.findChildViewById(rootView, id);
      if (highestPrice == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.lowest_price;
      RadioButton lowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowestPrice == null) {
        break missingId;
      }

      id = R.id.newest_selling;
      RadioButton newestSelling = ViewBindings.findChildViewById(rootView, id);
      if (newestSelling == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.sort_group;
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.sort_header;
      TextView sortHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.white_background;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      id = R.id.with_audios;
      SwitchCompat withAudios = ViewBindings.findChildViewById(rootView, id);
      if (withAudios == null) {
        break missingId;
      }

      id = R.id.with_videos;
      SwitchCompat withVideos = ViewBindings.findChildViewById(rootView, id);
      if (withVideos == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned a view.
      return new FragmentCollectionCardSortFilterDialogBinding((ConstraintLayout) rootView, close,
          filterHeader, headerBackground, highestPrice, lineSeparator, lowestPrice, newestSelling,
          ok, sortGroup, sortHeader, title, whiteBackground, withAudios, withVideos);
    }
    // Example: if only with_videos were absent, the thirteen earlier lookups succeed, id is left
    // as R.id.with_videos, and the message ends with its full resource name in the form
    // package:id/with_videos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
