/*
 * Declares the typed view fields and the viewmodel variable for the user vote fragment layout. The
 * layout holds a progress bar, an empty-state area with a title, message and button, and a
 * SwipeRefreshLayout around a RecyclerView. Storing the variable is left to a subclass through
 * setViewmodel, while getViewmodel reads the shared mViewmodel field. Every inflate overload ends
 * in ViewDataBinding.inflateInternal, and both bind overloads end in the library's bind, using the
 * default component wherever none is given.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVoteViewModel;

public abstract class FragmentUserVoteBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noDataArea;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataMessage;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView voteList;

  /**
   * Written by the subclass's setViewmodel; null until a viewmodel is set.
   */
  @Bindable
  protected UserVoteViewModel mViewmodel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its per-field change tracking
   * from it.
   */
  protected FragmentUserVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, LinearLayout noDataArea, Button noDataButton, TextView noDataMessage,
      TextView noDataTitle, SwipeRefreshLayout refresh, RecyclerView voteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataMessage = noDataMessage;
    this.noDataTitle = noDataTitle;
    this.refresh = refresh;
    this.voteList = voteList;
  }

  public abstract void setViewmodel(@Nullable UserVoteViewModel viewmodel);

  @Nullable
  public UserVoteViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUserVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which stays null unless the application sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserVoteBinding>inflateInternal(inflater, R.layout.fragment_user_vote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root to its hierarchy.
    return ViewDataBinding.<FragmentUserVoteBinding>inflateInternal(inflater, R.layout.fragment_user_vote, null, false, component);
  }

  public static FragmentUserVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view using this layout id and casts the returned binding to this abstract type.
    return (FragmentUserVoteBinding)bind(component, view, R.layout.fragment_user_vote);
  }
}
