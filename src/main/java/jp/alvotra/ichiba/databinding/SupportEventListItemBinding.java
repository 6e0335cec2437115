/*
 * Abstract binding for the support_event_list_item layout. It holds seven views as final fields
 * and two bindable variables, an event entry and a click listener, whose setters a subclass
 * supplies. The inflate overloads create the views from that layout, with or without a parent, and
 * bind wraps a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default one. Each getter returns the value last stored by its setter, or null if none was set.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListData;
import jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListListener;

public abstract class SupportEventListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LinearLayout giftableLayout;

  @NonNull
  public final TextView giftingText;

  @NonNull
  public final TextView job;

  @NonNull
  public final ImageView ownerImage;

  @NonNull
  public final TextView ownerName;

  /**
   * Entry shown by this row; the getter returns whatever the subclass's setItem last stored.
   */
  @Bindable
  protected SupportEventListData mItem;

  /**
   * Receiver for the row's clicks; it may be null until setClickListener is called.
   */
  @Bindable
  protected SupportEventListListener mClickListener;

  /**
   * Receives views already located in the inflated layout; each final field is assigned once here
   * and never reassigned.
   */
  protected SupportEventListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calendarImage, TextView dueDate, LinearLayout giftableLayout,
      TextView giftingText, TextView job, ImageView ownerImage, TextView ownerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarImage = calendarImage;
    this.dueDate = dueDate;
    this.giftableLayout = giftableLayout;
    this.giftingText = giftingText;
    this.job = job;
    this.ownerImage = ownerImage;
    this.ownerName = ownerName;
  }

  public abstract void setItem(@Nullable SupportEventListData item);

  @Nullable
  public SupportEventListData getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable SupportEventListListener clickListener);

  @Nullable
  public SupportEventListListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static SupportEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path fixes the layout to support_event_list_item, so the result is always a
    // binding of that layout.
    return ViewDataBinding.<SupportEventListItemBinding>inflateInternal(inflater, R.layout.support_event_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportEventListItemBinding>inflateInternal(inflater, R.layout.support_event_list_item, null, false, component);
  }

  public static SupportEventListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportEventListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from support_event_list_item, since the base bind
    // resolves the binding by that layout id.
    return (SupportEventListItemBinding)bind(component, view, R.layout.support_event_list_item);
  }
}
