/*
 * Typed handle for the token list item layout. It holds six non-null views and two bindable slots,
 * a TokenListViewModel and a TokenListQuery.Node. The setters for both are abstract so the
 * subclass can mark its own dirty bits and rebind, while the getters here just return the stored
 * field. All static inflate and bind overloads resolve through R.layout.item_token_list, using the
 * default component when none is given.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.api.TokenListQuery;
import jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListViewModel;

public abstract class ItemTokenListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ownerGradation;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final TextView token;

  /**
   * Written by the subclass's setViewmodel and read again when the row is clicked.
   */
  @Bindable
  protected TokenListViewModel mViewmodel;

  /**
   * The node whose sender and amount fill the views; a null node leaves every view given null
   * values.
   */
  @Bindable
  protected TokenListQuery.Node mItem;

  /**
   * Views arrive already cast by the subclass. Keep the order in step with its super call, since
   * three ImageViews and three TextViews could be swapped without a compile error.
   */
  protected ItemTokenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView job, TextView name, ImageView ownerGradation, ImageView roleIcon,
      TextView token) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.job = job;
    this.name = name;
    this.ownerGradation = ownerGradation;
    this.roleIcon = roleIcon;
    this.token = token;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable TokenListViewModel viewmodel);

  @Nullable
  public TokenListViewModel getViewmodel() {
    // Returns the last value given to setViewmodel, or null before any call.
    return mViewmodel;
  }

  public abstract void setItem(@Nullable TokenListQuery.Node item);

  @Nullable
  public TokenListQuery.Node getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemTokenListBinding>inflateInternal(inflater, R.layout.item_token_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemTokenListBinding>inflateInternal(inflater, R.layout.item_token_list, null, false, component);
  }

  @NonNull
  public static ItemTokenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ItemTokenListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_token_list.
    return (ItemTokenListBinding)bind(component, view, R.layout.item_token_list);
  }
}
