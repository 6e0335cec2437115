/*
 * Holds direct references to the child views of the token gift menu dialog layout: four text
 * views, two separator views and a ConstraintLayout named menu, all under a LinearLayout root.
 * Every instance comes from bind. The inflate overloads inflate the layout and hand its root to
 * bind, and callers with an already inflated view call bind themselves. bind either returns an
 * instance with every field set or throws, so the @NonNull fields are never null once an object
 * exists.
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

public final class FragmentTokenGiftMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView giftToken;

  @NonNull
  public final View lineSeparator1;

  @NonNull
  public final View lineSeparator2;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final TextView showList;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private FragmentTokenGiftMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView giftToken, @NonNull View lineSeparator1,
      @NonNull View lineSeparator2, @NonNull ConstraintLayout menu, @NonNull TextView showList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.giftToken = giftToken;
    this.lineSeparator1 = lineSeparator1;
    this.lineSeparator2 = lineSeparator2;
    this.menu = menu;
    this.showList = showList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenGiftMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenGiftMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always gets the layout's
    // own root, not the parent that an attaching inflate returns. If attachToParent is true,
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_token_gift_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenGiftMenuDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view. If cancel and
    // gift_token are found but line_separator1 is not, the later views are never looked up and the
    // message names line_separator1.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gift_token;
      TextView giftToken = ViewBindings.findChildViewById(rootView, id);
      if (giftToken == null) {
        break missingId;
      }

      id = R.id.line_separator1;
      View lineSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator1 == null) {
        break missingId;
      }

      id = R.id.line_separator2;
      View lineSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator2 == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.show_list;
      TextView showList = ViewBindings.findChildViewById(rootView, id);
      if (showList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when all seven children exist.
      return new FragmentTokenGiftMenuDialogBinding((LinearLayout) rootView, cancel, giftToken,
          lineSeparator1, lineSeparator2, menu, showList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
