/*
 * Typed view holder for the transaction-complete layout, exposing its title, description and two
 * button texts. Both inflate overloads create the layout and hand its root to bind. bind finds the
 * four children by ID in a fixed order and builds the holder only if all of them exist; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class FragmentCollectionCardTransactionCompleteBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView title;

  private FragmentCollectionCardTransactionCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView description, @NonNull TextView nextButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.nextButton = nextButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static FragmentCollectionCardTransactionCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionCardTransactionCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout root
    // rather than the parent. The parent still supplies layout params, and the root is added
    // manually below when requested.
    View root = inflater.inflate(R.layout.fragment_collection_card_transaction_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionCardTransactionCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups have found a view.
      return new FragmentCollectionCardTransactionCompleteBinding((LinearLayout) rootView,
          closeButton, description, nextButton, title);
    }
    // Example: if only next_button were absent, the first two lookups succeed, the break leaves id
    // as R.id.next_button, and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
