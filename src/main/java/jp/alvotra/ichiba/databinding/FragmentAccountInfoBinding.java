/*
 * Gives typed access to the views of the account info screen and to the AccountInfoViewModel bound
 * to them. The static factories inflate R.layout.fragment_account_info or bind an existing view,
 * and FragmentAccountInfoBindingImpl fills the fields and reacts to the model. Callers create the
 * binding first, then call setViewmodel so the subclass can start observing the model's data.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.accountinfo.AccountInfoViewModel;

/**
 * The subclass FragmentAccountInfoBindingImpl supplies setViewmodel and the code that writes model
 * values into these views.
 */
public abstract class FragmentAccountInfoBinding extends ViewDataBinding {
  /**
   * The subclass sets containerGuest and containerRegistered from the same boolean of the model,
   * one VISIBLE and the other GONE, so exactly one of them shows after each bind.
   */
  @NonNull
  public final LinearLayout containerGuest;

  @NonNull
  public final RelativeLayout containerRegistered;

  @NonNull
  public final ImageView guestImage;

  @NonNull
  public final TextView guestSubLabel;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView loginMethodImage;

  @NonNull
  public final TextView loginMethodSubLabel;

  @NonNull
  public final ImageView mailArrow;

  @NonNull
  public final TextView mailLabel;

  @NonNull
  public final TextView mailSectionLabel;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * This is the binding of an included layout. The implementation builds it from the view stored
   * under R.id.no_data_area and passes null when that view is absent.
   */
  @NonNull
  public final ContentNoDataAreaBinding noDataArea;

  @Bindable
  protected AccountInfoViewModel mViewmodel;

  /**
   * The order of the view parameters must match the subclass's super call, which passes each
   * element of its mapped view array with a cast to the matching type.
   */
  protected FragmentAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerGuest, RelativeLayout containerRegistered, ImageView guestImage,
      TextView guestSubLabel, ProgressBar loading, ImageView loginMethodImage,
      TextView loginMethodSubLabel, ImageView mailArrow, TextView mailLabel,
      TextView mailSectionLabel, LinearLayout mainContainer, ContentNoDataAreaBinding noDataArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGuest = containerGuest;
    this.containerRegistered = containerRegistered;
    this.guestImage = guestImage;
    this.guestSubLabel = guestSubLabel;
    this.loading = loading;
    this.loginMethodImage = loginMethodImage;
    this.loginMethodSubLabel = loginMethodSubLabel;
    this.mailArrow = mailArrow;
    this.mailLabel = mailLabel;
    this.mailSectionLabel = mailSectionLabel;
    this.mainContainer = mainContainer;
    this.noDataArea = noDataArea;
  }

  /**
   * The implementation stores the model, sets a dirty bit, notifies listeners of the property and
   * requests a rebind.
   */
  public abstract void setViewmodel(@Nullable AccountInfoViewModel viewmodel);

  @Nullable
  public AccountInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component, and every inflate form ends in inflateInternal with
   * R.layout.fragment_account_info.
   */
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, null, false, component);
  }

  public static FragmentAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_account_info; the base method returns
    // ViewDataBinding, hence the cast.
    return (FragmentAccountInfoBinding)bind(component, view, R.layout.fragment_account_info);
  }
}
