/*
 * Declares the shape of the email settings binding: public final fields for each view in the
 * layout and for the included toolbar binding, a bindable EmailSendViewModel field, and static
 * inflate and bind factories that all go through R.layout.activity_email_settings. Subclasses
 * implement setViewmodel and fill the fields through the protected constructor.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.mailaddress.EmailSendViewModel;

public abstract class ActivityEmailSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertTitle;

  @NonNull
  public final EditText confirmEmail;

  @NonNull
  public final TextView desc;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final EditText newEmail;

  @NonNull
  public final Button saveButton;

  /**
   * Holds the included toolbar's own binding rather than a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView validateText;

  /**
   * Assigned only by setViewmodel in a subclass; getViewmodel returns it as it stands, possibly
   * null.
   */
  @Bindable
  protected EmailSendViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; each view
   * argument is stored as given, with no checks.
   */
  protected ActivityEmailSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertTitle, EditText confirmEmail, TextView desc, DrawerLayout drawerLayout,
      FrameLayout mainFrame, EditText newEmail, Button saveButton, ViewToolbarBinding toolbar,
      TextView validateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.confirmEmail = confirmEmail;
    this.desc = desc;
    this.drawerLayout = drawerLayout;
    this.mainFrame = mainFrame;
    this.newEmail = newEmail;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.validateText = validateText;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable EmailSendViewModel viewmodel);

  public EmailSendViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityEmailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailSettingsBinding>inflateInternal(inflater, R.layout.activity_email_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityEmailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailSettingsBinding>inflateInternal(inflater, R.layout.activity_email_settings, null, false, component);
  }

  /**
   * The result is cast to this type, so view is expected to be the root of
   * activity_email_settings.
   */
  public static ActivityEmailSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailSettingsBinding)bind(component, view, R.layout.activity_email_settings);
  }
}
