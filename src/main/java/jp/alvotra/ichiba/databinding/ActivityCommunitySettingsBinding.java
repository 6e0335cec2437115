/*
 * Base type for the community settings screen's data binding: it holds the main frame and toolbar,
 * and its static inflate and bind methods create a binding for the activity_community_settings
 * layout. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding. The concrete subclass supplies the rebind
 * logic.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

public abstract class ActivityCommunitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count tells the base class how many observable fields to track; the settings
   * implementation passes 0.
   */
  protected ActivityCommunitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding cast to this type.
    return ViewDataBinding.<ActivityCommunitySettingsBinding>inflateInternal(inflater, R.layout.activity_community_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunitySettingsBinding>inflateInternal(inflater, R.layout.activity_community_settings, null, false, component);
  }

  @NonNull
  public static ActivityCommunitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes the view was inflated from
    // activity_community_settings.
    return (ActivityCommunitySettingsBinding)bind(component, view, R.layout.activity_community_settings);
  }
}
