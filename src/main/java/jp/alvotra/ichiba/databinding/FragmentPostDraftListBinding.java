/*
 * Declares the views of the post-draft list layout as final public fields and holds the
 * PostDraftListViewModel they bind to, leaving setViewModel to a concrete subclass. The static
 * inflate methods inflate fragment_post_draft_list, and the bind methods attach to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftListViewModel;

public abstract class FragmentPostDraftListBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final TextView title;

  /**
   * Bindable so property-change listeners can follow it; the subclass's setViewModel writes it.
   */
  @Bindable
  protected PostDraftListViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's mapped bindings array; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentPostDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView btnDelete, TextView btnSelect, TextView edit, RecyclerView itemList,
      FrameLayout layoutBottom, FrameLayout layoutHeader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnDelete = btnDelete;
    this.btnSelect = btnSelect;
    this.edit = edit;
    this.itemList = itemList;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PostDraftListViewModel viewModel);

  @Nullable
  public PostDraftListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentPostDraftListBinding>inflateInternal(inflater, R.layout.fragment_post_draft_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without layout parameters from a container.
    return ViewDataBinding.<FragmentPostDraftListBinding>inflateInternal(inflater, R.layout.fragment_post_draft_list, null, false, component);
  }

  public static FragmentPostDraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostDraftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view using this layout's id and casts the result to this type.
    return (FragmentPostDraftListBinding)bind(component, view, R.layout.fragment_post_draft_list);
  }
}
