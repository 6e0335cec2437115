/*
 * Declares the data-binding type for the edit-profile layout. Public fields expose the icon, the
 * save button, the button area, and an input with its message view for each of name, id, job, bio,
 * url, facebook, instagram and twitter. One bindable variable holds an EditProfileViewModel. The
 * static inflate and bind overloads give ViewDataBinding the layout id and a component, and it
 * returns the concrete subclass that fills these fields and implements setViewModel.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.EditProfileViewModel;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText bio;

  @NonNull
  public final TextView bioErrorMessage;

  @NonNull
  public final LinearLayout btnArea;

  @NonNull
  public final EditText facebook;

  @NonNull
  public final TextView facebookFormatError;

  @NonNull
  public final ImageView icon;

  /**
   * An EditText field named id and paired with idErrorMessage; it is a view, not a numeric id.
   */
  @NonNull
  public final EditText id;

  @NonNull
  public final TextView idErrorMessage;

  @NonNull
  public final EditText instagram;

  @NonNull
  public final TextView instagramFormatError;

  @NonNull
  public final EditText job;

  @NonNull
  public final TextView jobErrorMessage;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameErrorMessage;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText twitter;

  @NonNull
  public final TextView twitterFormatError;

  @NonNull
  public final EditText url;

  @NonNull
  public final TextView websiteFormatError;

  /**
   * Null until setViewModel is called; getViewModel returns whatever value was last stored here.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Nineteen views are stored in parameter order, with each input EditText followed by its message
   * TextView, so a subclass passing arguments out of order would wire the wrong views.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bio, TextView bioErrorMessage, LinearLayout btnArea, EditText facebook,
      TextView facebookFormatError, ImageView icon, EditText id, TextView idErrorMessage,
      EditText instagram, TextView instagramFormatError, EditText job, TextView jobErrorMessage,
      EditText name, TextView nameErrorMessage, TextView saveButton, EditText twitter,
      TextView twitterFormatError, EditText url, TextView websiteFormatError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bio = bio;
    this.bioErrorMessage = bioErrorMessage;
    this.btnArea = btnArea;
    this.facebook = facebook;
    this.facebookFormatError = facebookFormatError;
    this.icon = icon;
    this.id = id;
    this.idErrorMessage = idErrorMessage;
    this.instagram = instagram;
    this.instagramFormatError = instagramFormatError;
    this.job = job;
    this.jobErrorMessage = jobErrorMessage;
    this.name = name;
    this.nameErrorMessage = nameErrorMessage;
    this.saveButton = saveButton;
    this.twitter = twitter;
    this.twitterFormatError = twitterFormatError;
    this.url = url;
    this.websiteFormatError = websiteFormatError;
  }

  /**
   * Declared here and implemented by the concrete binding returned from inflate and bind.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false; the default component is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_profile and returns its binding, typed by the type
    // argument.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, leaving placement of the root to the caller.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // For a view that is already inflated, so no new layout is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view was inflated from fragment_edit_profile, since the binding class
    // is picked by that layout id.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
