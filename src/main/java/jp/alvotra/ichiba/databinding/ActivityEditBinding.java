/*
 * Holds typed references to the close icon, description field, progress bar, save button and
 * toolbar of activity_edit. It also keeps one bindable EditViewModel, whose setter a subclass
 * supplies. The static inflate and bind overloads resolve to R.layout.activity_edit, using the
 * default binding component when none is passed.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.EditViewModel;

/**
 * Data-binding holder for activity_edit, bound to an EditViewModel.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText description;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewmodel and assigned through the subclass's setViewmodel.
   */
  @Bindable
  protected EditViewModel mViewmodel;

  /**
   * The subclass passes the views it mapped from the layout and the number of observable fields it
   * watches.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, EditText description, ProgressBar progress, TextView saveButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.description = description;
    this.progress = progress;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable EditViewModel viewmodel);

  @Nullable
  public EditViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal together with the activity_edit layout id.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_edit; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated form takes an explicit binding component.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
