/*
 * Typed view holder for the community collection card menu dialog. It exposes the cancel text, the
 * two show-cards texts, a separator view and the menu container. inflate creates the layout and
 * forwards its root to bind. bind resolves the five children by ID in a fixed order and builds the
 * holder only when every lookup succeeds; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing ID.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class FragmentCommunityCollectionCardMenuDialogBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View lineSeparator;

  /**
   * Found by a search below the root, so this ConstraintLayout is a descendant and is distinct
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final TextView showOwnerCards;

  @NonNull
  public final TextView showUserCards;

  /**
   * Private: only bind creates instances, after checking that every view was found.
   */
  private FragmentCommunityCollectionCardMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull View lineSeparator, @NonNull ConstraintLayout menu,
      @NonNull TextView showOwnerCards, @NonNull TextView showUserCards) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lineSeparator = lineSeparator;
    this.menu = menu;
    this.showOwnerCards = showOwnerCards;
    this.showUserCards = showUserCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCommunityCollectionCardMenuDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCollectionCardMenuDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent; the root is
    // attached below only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_collection_card_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCollectionCardMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the ID that failed.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.show_owner_cards;
      TextView showOwnerCards = ViewBindings.findChildViewById(rootView, id);
      if (showOwnerCards == null) {
        break missingId;
      }

      id = R.id.show_user_cards;
      TextView showUserCards = ViewBindings.findChildViewById(rootView, id);
      if (showUserCards == null) {
        break missingId;
      }

      // Reached only when all five lookups have found a view.
      return new FragmentCommunityCollectionCardMenuDialogBinding((LinearLayout) rootView, cancel,
          lineSeparator, menu, showOwnerCards, showUserCards);
    }
    // Example: if show_owner_cards were missing, cancel, line_separator and menu are found, the
    // break leaves id as R.id.show_owner_cards, and show_user_cards is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
