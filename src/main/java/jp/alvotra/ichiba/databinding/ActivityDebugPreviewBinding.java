/*
 * Base type for the debug preview screen's data binding: it holds the container and toolbar views
 * and a DebugPreviewViewModel variable. The static inflate and bind methods create a binding for
 * the activity_debug_preview layout, and the overloads without a component pass DataBindingUtil's
 * default one. Subclasses implement setViewmodel, while getViewmodel returns the stored field.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.collectioncard.preview.DebugPreviewViewModel;

public abstract class ActivityDebugPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DebugPreviewViewModel mViewmodel;

  protected ActivityDebugPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable DebugPreviewViewModel viewmodel);

  @Nullable
  public DebugPreviewViewModel getViewmodel() {
    // Returns null until a viewmodel has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityDebugPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugPreviewBinding>inflateInternal(inflater, R.layout.activity_debug_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityDebugPreviewBinding>inflateInternal(inflater, R.layout.activity_debug_preview, null, false, component);
  }

  @NonNull
  public static ActivityDebugPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_debug_preview.
    return (ActivityDebugPreviewBinding)bind(component, view, R.layout.activity_debug_preview);
  }
}
