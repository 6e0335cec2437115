/*
 * Abstract data-binding class for the activity_support_gifting layout, exposing its one
 * FrameLayout. Every static inflate and bind overload routes to ViewDataBinding with that layout
 * ID, and the library creates the concrete subclass. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

public abstract class ActivitySupportGiftingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrame;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivitySupportGiftingBindingImpl passes 0.
   */
  protected ActivitySupportGiftingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
  }

  @NonNull
  public static ActivitySupportGiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportGiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportGiftingBinding>inflateInternal(inflater, R.layout.activity_support_gifting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportGiftingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportGiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySupportGiftingBinding>inflateInternal(inflater, R.layout.activity_support_gifting, null, false, component);
  }

  @NonNull
  public static ActivitySupportGiftingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportGiftingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding class for the given view.
    return (ActivitySupportGiftingBinding)bind(component, view, R.layout.activity_support_gifting);
  }
}
