/*
 * An abstract data binding for the gifting supporter item layout, exposing its card, user icon,
 * user name, amount, created-at, body and option views plus a bindable GiftingSupporterToken item.
 * Static inflate and bind methods create instances for layout gifting_supporter_item. The subclass
 * implements setItem and maps the token onto the views.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterToken;

public abstract class GiftingSupporterItemBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and is final.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView btnOption;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @Bindable
  protected GiftingSupporterToken mItem;

  /**
   * The views arrive in the order amount, body, btnOption, cardView, createdAt, userIcon,
   * userName. A subclass passing its mapped views must keep to this order.
   */
  protected GiftingSupporterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView amount, @NonNull TextView body,
      @NonNull TextView btnOption, @NonNull CardView cardView, @NonNull TextView createdAt,
      @NonNull ImageView userIcon, @NonNull TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.body = body;
    this.btnOption = btnOption;
    this.cardView = cardView;
    this.createdAt = createdAt;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  public abstract void setItem(@Nullable GiftingSupporterToken item);

  @Nullable
  public GiftingSupporterToken getItem() {
    return mItem;
  }

  @NonNull
  public static GiftingSupporterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftingSupporterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftingSupporterItemBinding>inflateInternal(inflater, R.layout.gifting_supporter_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftingSupporterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftingSupporterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller has to place the root itself.
    return ViewDataBinding.<GiftingSupporterItemBinding>inflateInternal(inflater, R.layout.gifting_supporter_item, null, false, component);
  }

  public static GiftingSupporterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftingSupporterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a gifting_supporter_item layout; the cast fails if the binding
    // found is of another type.
    return (GiftingSupporterItemBinding)bind(component, view, R.layout.gifting_supporter_item);
  }
}
