/*
 * Declares the typed binding for one draft list item: it exposes the checkbox, description text
 * and image views of the fragment_post_draft_list_item layout, plus a bindable PostDraftViewModel
 * whose setter is left to a subclass. The static inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads. Those hand the layout id
 * to ViewDataBinding's inflateInternal or bind.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftViewModel;

public abstract class FragmentPostDraftListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Holds the item's view model, or null; the subclass's setDraftData writes it and getDraftData
   * reads it back.
   */
  @Bindable
  protected PostDraftViewModel mDraftData;

  /**
   * Receives the views already found in the inflated layout so each final field is set exactly
   * once; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentPostDraftListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView description, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.description = description;
    this.image = image;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setDraftData(@Nullable PostDraftViewModel draftData);

  @Nullable
  public PostDraftViewModel getDraftData() {
    return mDraftData;
  }

  @NonNull
  public static FragmentPostDraftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_post_draft_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostDraftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_post_draft_list_item into root, attaching it only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentPostDraftListItemBinding>inflateInternal(inflater, R.layout.fragment_post_draft_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDraftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_post_draft_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostDraftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPostDraftListItemBinding>inflateInternal(inflater, R.layout.fragment_post_draft_list_item, null, false, component);
  }

  public static FragmentPostDraftListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPostDraftListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_post_draft_list_item, the id passed
    // to bind.
    return (FragmentPostDraftListItemBinding)bind(component, view, R.layout.fragment_post_draft_list_item);
  }
}
