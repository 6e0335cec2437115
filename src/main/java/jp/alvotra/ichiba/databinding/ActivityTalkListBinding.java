/*
 * Turns the talk-list screen layout into one holder of typed view references. inflate inflates the
 * layout without attaching it, adds it to the parent only when asked, and hands the root to bind.
 * bind looks up each required child by id in a fixed order inside a labelled block, so the first
 * lookup that returns null leaves the block with id still holding that view's id. That id is
 * turned into a resource name for the exception message. The two included layouts, notLogin and
 * toolbar, are wrapped in their own binding objects, so their children are reached through those
 * nested bindings.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import jp.alvotra.ichiba.R;

public final class ActivityTalkListBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageArea;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final TextView limitedByScopeButton;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final LinearLayout noDataArea;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final LinearLayout noMessage;

  /**
   * Holds the nested binding, not the bare view, so the login button inside it is reached as
   * notLogin.loginButton.
   */
  @NonNull
  public final ContentNotLoginBinding notLogin;

  @NonNull
  public final ImageView post;

  @NonNull
  public final ConstraintLayout postContainer;

  @NonNull
  public final ImageView postImageButtonView;

  @NonNull
  public final ConstraintLayout postItemsContainer;

  @NonNull
  public final SwipyRefreshLayout refresh;

  @NonNull
  public final ListView talkListView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityTalkListBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView image,
      @NonNull RelativeLayout imageArea, @NonNull ImageView imageClose,
      @NonNull EditText inputMessage, @NonNull TextView limitedByScopeButton, @NonNull View line,
      @NonNull FrameLayout mainFrame, @NonNull LinearLayout noDataArea,
      @NonNull Button noDataButton, @NonNull TextView noDataTitle,
      @NonNull LinearLayout noMessage, @NonNull ContentNotLoginBinding notLogin,
      @NonNull ImageView post, @NonNull ConstraintLayout postContainer,
      @NonNull ImageView postImageButtonView, @NonNull ConstraintLayout postItemsContainer,
      @NonNull SwipyRefreshLayout refresh, @NonNull ListView talkListView,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.image = image;
    this.imageArea = imageArea;
    this.imageClose = imageClose;
    this.inputMessage = inputMessage;
    this.limitedByScopeButton = limitedByScopeButton;
    this.line = line;
    this.mainFrame = mainFrame;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataTitle = noDataTitle;
    this.noMessage = noMessage;
    this.notLogin = notLogin;
    this.post = post;
    this.postContainer = postContainer;
    this.postImageButtonView = postImageButtonView;
    this.postItemsContainer = postItemsContainer;
    this.refresh = refresh;
    this.talkListView = talkListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; the parent is still passed so the root can get layout params from it.
    View root = inflater.inflate(R.layout.activity_talk_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id naming the view that
    // failed; the return at the end of the block is reached only when all lookups succeed.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // This id is taken from the com.facebook.login.R class rather than the app's own R, so the
      // image child must carry the id that class defines.
      id = com.facebook.login.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_area;
      RelativeLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.limited_by_scope_button;
      TextView limitedByScopeButton = ViewBindings.findChildViewById(rootView, id);
      if (limitedByScopeButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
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

      id = R.id.no_message;
      LinearLayout noMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMessage == null) {
        break missingId;
      }

      id = R.id.not_login;
      View notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
        break missingId;
      }
      // Nested bind runs at once and throws its own exception, naming login_button rather than
      // not_login, if the included layout lacks that button.
      ContentNotLoginBinding binding_notLogin = ContentNotLoginBinding.bind(notLogin);

      id = R.id.post;
      ImageView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.post_container;
      ConstraintLayout postContainer = ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }

      id = R.id.post_image_button_view;
      ImageView postImageButtonView = ViewBindings.findChildViewById(rootView, id);
      if (postImageButtonView == null) {
        break missingId;
      }

      id = R.id.post_items_container;
      ConstraintLayout postItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (postItemsContainer == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipyRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.talk_list_view;
      ListView talkListView = ViewBindings.findChildViewById(rootView, id);
      if (talkListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same nesting as notLogin: a toolbar view missing its inner views fails inside
      // ViewToolbarBinding.bind.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityTalkListBinding((RelativeLayout) rootView, drawerLayout, image, imageArea,
          imageClose, inputMessage, limitedByScopeButton, line, mainFrame, noDataArea, noDataButton,
          noDataTitle, noMessage, binding_notLogin, post, postContainer, postImageButtonView,
          postItemsContainer, refresh, talkListView, binding_toolbar);
    }
    // Reached only through a break; for example, if image_close is missing, id equals
    // R.id.image_close and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
