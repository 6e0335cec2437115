/*
 * Declares the typed binding for the popup notification dialog layout: two clickable text views
 * plus two bindable variables, a view model and an announcement, which a subclass turns into text
 * and click handling. The static inflate and bind methods all delegate to the data binding runtime
 * with this layout's resource id. The overloads without a component argument pass the default
 * component. Getters read the protected fields that the subclass's setters write.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.notification.list.NotificationData;
import jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationViewModel;

public abstract class FragmentPopupNotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView toDetail;

  /**
   * Read at click time by the implementation; while null, clicks on close and toDetail do nothing.
   */
  @Bindable
  protected PopupNotificationViewModel mViewmodel;

  /**
   * Supplies the title and contents text and is the value handed to the view model when either
   * view is clicked; may be null.
   */
  @Bindable
  protected NotificationData.Announcement mNotification;

  /**
   * Receives the two clickable views already located by the subclass; _localFieldCount is the
   * number of observable values the subclass tracks.
   */
  protected FragmentPopupNotificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, TextView toDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.toDetail = toDetail;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so views update on
   * the next binding pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable PopupNotificationViewModel viewmodel);

  @Nullable
  public PopupNotificationViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setNotification(@Nullable NotificationData.Announcement notification);

  @Nullable
  public NotificationData.Announcement getNotification() {
    return mNotification;
  }

  @NonNull
  public static FragmentPopupNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout, attaching to parent only when attachToParent is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentPopupNotificationDialogBinding>inflateInternal(inflater, R.layout.fragment_popup_notification_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPopupNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent-derived layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentPopupNotificationDialogBinding>inflateInternal(inflater, R.layout.fragment_popup_notification_dialog, null, false, component);
  }

  public static FragmentPopupNotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupNotificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's bind returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding class.
    return (FragmentPopupNotificationDialogBinding)bind(component, view, R.layout.fragment_popup_notification_dialog);
  }
}
