/*
 * Holds typed references to the views of the activity_email_send layout and the EmailSendViewModel
 * that the layout is bound to. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_email_send. The concrete binding returned is whichever one the data-binding
 * setup maps to that layout id. The inflate forms differ only in whether the new view tree gets a
 * parent and which binding component they pass. The view model is stored in mViewmodel by the
 * subclass that implements setViewmodel, and getViewmodel reads it back.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.mailaddress.EmailSendViewModel;

/**
 * Data-binding holder for activity_email_send, bound to an EmailSendViewModel.
 */
public abstract class ActivityEmailSendBinding extends ViewDataBinding {
  @NonNull
  public final TextView beforeEmail;

  @NonNull
  public final TextView beforeEmailTitle;

  @NonNull
  public final EditText confirmEmail;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final EditText newEmail;

  @NonNull
  public final Button saveButton;

  /**
   * Holds the binding of the included toolbar layout, not a plain view, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView validateText;

  /**
   * Stays null until a view model is set through setViewmodel, so getViewmodel can return null.
   */
  @Bindable
  protected EmailSendViewModel mViewmodel;

  protected ActivityEmailSendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView beforeEmail, TextView beforeEmailTitle, EditText confirmEmail, DrawerLayout drawerLayout, FrameLayout mainFrame, EditText newEmail, Button saveButton, ViewToolbarBinding toolbar, TextView validateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeEmail = beforeEmail;
    this.beforeEmailTitle = beforeEmailTitle;
    this.confirmEmail = confirmEmail;
    this.drawerLayout = drawerLayout;
    this.mainFrame = mainFrame;
    this.newEmail = newEmail;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.validateText = validateText;
  }

  /**
   * The concrete binding for this layout implements this method, and getViewmodel returns whatever
   * it stored in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable EmailSendViewModel viewmodel);

  @Nullable
  public EmailSendViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityEmailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. root supplies layout parameters, and when attachToRoot
    // is true the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailSendBinding>inflateInternal(inflater, R.layout.activity_email_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the result is detached and the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityEmailSendBinding>inflateInternal(inflater, R.layout.activity_email_send, null, false, component);
  }

  public static ActivityEmailSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_email_send layout, because the
    // result is cast to this type.
    return (ActivityEmailSendBinding)bind(component, view, R.layout.activity_email_send);
  }
}
