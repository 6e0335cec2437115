/*
 * Declares the binding for the gifting details layout, whose only exposed view is mainFrame and
 * which has no bound variables. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to their component-taking forms. Those forms delegate to
 * ViewDataBinding with R.layout.activity_gifting_details. A concrete subclass supplies the binding
 * behavior.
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

public abstract class ActivityGiftingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrame;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its observed-field slots
   * from it.
   */
  protected ActivityGiftingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
  }

  @NonNull
  public static ActivityGiftingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftingDetailsBinding>inflateInternal(inflater, R.layout.activity_gifting_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the root, and it receives no parent layout
    // params.
    return ViewDataBinding.<ActivityGiftingDetailsBinding>inflateInternal(inflater, R.layout.activity_gifting_details, null, false, component);
  }

  @NonNull
  public static ActivityGiftingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast.
    return (ActivityGiftingDetailsBinding)bind(component, view, R.layout.activity_gifting_details);
  }
}
