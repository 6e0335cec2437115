/*
 * Declares the data-binding type for the delete-account layout. Fields expose the cancel and
 * delete texts, the checkbox, the icon and the sub-description, and one bindable variable holds a
 * DeleteAccountViewModel. The inflate and bind overloads pass the layout id and a binding
 * component to ViewDataBinding, which returns the concrete subclass that implements setViewmodel.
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
import jp.alvotra.ichiba.presentation.main.account.deleteaccount.DeleteAccountViewModel;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subDescText;

  /**
   * Read through getViewmodel and written by the subclass's setViewmodel, which also marks the
   * binding dirty; it may be null until a view model is set.
   */
  @Bindable
  protected DeleteAccountViewModel mViewmodel;

  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, CheckBox checkbox, TextView deleteText, ImageView icon,
      TextView subDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.checkbox = checkbox;
    this.deleteText = deleteText;
    this.icon = icon;
    this.subDescText = subDescText;
  }

  /**
   * The concrete binding stores the value in mViewmodel, sets its dirty flag, notifies the
   * property change and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable DeleteAccountViewModel viewmodel);

  @Nullable
  public DeleteAccountViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; root may be null when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_delete_account, since the library
    // picks the binding class by that layout id.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
