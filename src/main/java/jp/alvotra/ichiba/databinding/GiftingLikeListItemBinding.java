/*
 * Declares typed fields for the icon and name views of a gifting likes list item layout, plus two
 * binding variables: a click listener and the item data. Getters read the protected fields, while
 * storing them is left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and bind casts the library's result to this
 * type. The default component is used whenever none is given.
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
import jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesData;
import jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesListener;

public abstract class GiftingLikeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eventItemIcon;

  @NonNull
  public final TextView eventItemName;

  /**
   * Set only through the subclass's setClickListener; null until then.
   */
  @Bindable
  protected GiftingLikesListener mClickListener;

  @Bindable
  protected GiftingLikesData mItem;

  protected GiftingLikeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eventItemIcon, TextView eventItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventItemIcon = eventItemIcon;
    this.eventItemName = eventItemName;
  }

  @Nullable
  public GiftingLikesData getItem() {
    return mItem;
  }

  /**
   * Abstract, so how storing the item affects the views is up to the subclass.
   */
  public abstract void setItem(@Nullable GiftingLikesData item);

  @Nullable
  public GiftingLikesListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable GiftingLikesListener clickListener);

  @NonNull
  public static GiftingLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftingLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftingLikeListItemBinding>inflateInternal(inflater, R.layout.gifting_like_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftingLikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftingLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root is detached and its XML layout
    // parameters are not resolved.
    return ViewDataBinding.<GiftingLikeListItemBinding>inflateInternal(inflater, R.layout.gifting_like_list_item, null, false, component);
  }

  public static GiftingLikeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftingLikeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library creates for this layout id to this abstract type.
    return (GiftingLikeListItemBinding)bind(component, view, R.layout.gifting_like_list_item);
  }
}
