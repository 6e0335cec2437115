/*
 * Declares the typed view fields and two bindable variables, an item and a click listener, for one
 * row of the event details list, and leaves their setters abstract so a subclass decides how a
 * change reaches the views. Every inflate and bind overload ends in the data-binding library with
 * the event_details_list_item layout id. The overloads without a component argument pass the
 * library's default component, and the deprecated ones let a caller supply its own.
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
import jp.alvotra.ichiba.common.view.RoundedImageView;
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsItemData;
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsListener;

public abstract class EventDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView eventItemIcon;

  @NonNull
  public final TextView eventItemJob;

  @NonNull
  public final TextView eventItemName;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final TextView postAction;

  @NonNull
  public final TextView readMoreDetails;

  @NonNull
  public final TextView reportBody;

  @NonNull
  public final RoundedImageView reportImage;

  /**
   * Read by getItem and by the subclass during a rebind; the subclass writes it in setItem, so
   * assigning it directly skips the rebind request and the views keep their old values.
   */
  @Bindable
  protected SupportEventDetailsItemData mItem;

  /**
   * The subclass reads this at the moment of a click rather than at bind time, and a null value
   * makes clicks do nothing.
   */
  @Bindable
  protected SupportEventDetailsListener mClickListener;

  /**
   * The subclass passes 0 for _localFieldCount, and the view arguments arrive already resolved
   * from the inflated layout and are stored unchanged.
   */
  protected EventDetailsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, ImageView commentImage, TextView createdAt, ImageView eventItemIcon,
      TextView eventItemJob, TextView eventItemName, TextView favoriteCount, ImageView favoriteImage,
      TextView postAction, TextView readMoreDetails, TextView reportBody,
      RoundedImageView reportImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentImage = commentImage;
    this.createdAt = createdAt;
    this.eventItemIcon = eventItemIcon;
    this.eventItemJob = eventItemJob;
    this.eventItemName = eventItemName;
    this.favoriteCount = favoriteCount;
    this.favoriteImage = favoriteImage;
    this.postAction = postAction;
    this.readMoreDetails = readMoreDetails;
    this.reportBody = reportBody;
    this.reportImage = reportImage;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views are
   * updated by a later rebind pass rather than inside this call.
   */
  public abstract void setItem(@Nullable SupportEventDetailsItemData item);

  @Nullable
  public SupportEventDetailsItemData getItem() {
    return mItem;
  }

  /**
   * Unlike setItem, a new listener changes no view property; it takes effect on the next click
   * because the click handlers read it then.
   */
  public abstract void setClickListener(@Nullable SupportEventDetailsListener clickListener);

  @Nullable
  public SupportEventDetailsListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static EventDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventDetailsListItemBinding>inflateInternal(inflater, R.layout.event_details_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventDetailsListItemBinding>inflateInternal(inflater, R.layout.event_details_list_item, null, false, component);
  }

  @NonNull
  public static EventDetailsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // that binding is of this type.
    return (EventDetailsListItemBinding)bind(component, view, R.layout.event_details_list_item);
  }
}
