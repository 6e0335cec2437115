/*
 * Wraps the user-vote list item layout in a typed holder of twelve views, kept as final fields. It
 * adds two bindable values: the vote being shown and the listener told about clicks. Each subclass
 * implements both setters, and the getters return the stored values unchanged. Static helpers
 * inflate list_item_user_vote or bind an existing view through the data binding library, using the
 * default component when none is given.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVote;
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVoteListener;

public abstract class ListItemUserVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout endArea;

  @NonNull
  public final ImageView icName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageArea;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout labelArea;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView participant;

  @NonNull
  public final ImageView participantImage;

  @NonNull
  public final TextView remaingTime;

  /**
   * Set only through setUserVote and null until then; the implementation reads it both when
   * rebinding and when a click arrives.
   */
  @Bindable
  protected UserVote mUserVote;

  /**
   * In the implementation a null listener makes row clicks do nothing, because the click path
   * checks it before calling.
   */
  @Bindable
  protected UserVoteListener mClickListener;

  /**
   * The parameters follow alphabetical field order, and the subclass must pass its mapped views in
   * exactly this sequence.
   */
  protected ListItemUserVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, RelativeLayout endArea, ImageView icName, ImageView image,
      RelativeLayout imageArea, TextView label, RelativeLayout labelArea, ImageView labelImage,
      TextView name, TextView participant, ImageView participantImage, TextView remaingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.endArea = endArea;
    this.icName = icName;
    this.image = image;
    this.imageArea = imageArea;
    this.label = label;
    this.labelArea = labelArea;
    this.labelImage = labelImage;
    this.name = name;
    this.participant = participant;
    this.participantImage = participantImage;
    this.remaingTime = remaingTime;
  }

  /**
   * Abstract so the implementation can flag its vote bit and schedule a rebind.
   */
  public abstract void setUserVote(@Nullable UserVote userVote);

  @Nullable
  public UserVote getUserVote() {
    return mUserVote;
  }

  /**
   * Abstract so the implementation can record the listener; the implementation reads it at click
   * time, not during rebinding.
   */
  public abstract void setClickListener(@Nullable UserVoteListener clickListener);

  @Nullable
  public UserVoteListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemUserVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the component-taking overload with the library default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller is
    // responsible for adding the root.
    return ViewDataBinding.<ListItemUserVoteBinding>inflateInternal(inflater, R.layout.list_item_user_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUserVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached without parent layout parameters.
    return ViewDataBinding.<ListItemUserVoteBinding>inflateInternal(inflater, R.layout.list_item_user_vote, null, false, component);
  }

  public static ListItemUserVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUserVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from this layout; the cast relies on the library returning this
    // binding type for that layout id.
    return (ListItemUserVoteBinding)bind(component, view, R.layout.list_item_user_vote);
  }
}
