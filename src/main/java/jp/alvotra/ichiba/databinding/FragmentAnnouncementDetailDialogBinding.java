/*
 * Declares the public views of the announcement detail dialog layout and the static ways to obtain
 * its binding. The inflate overloads without a component argument fill in DataBindingUtil's
 * default component. They then delegate to the deprecated overloads, which call inflateInternal
 * with the dialog layout resource. bind attaches to a view already inflated from that layout
 * instead of inflating a new one.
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

/**
 * Data-binding holder for fragment_announcement_detail_dialog: a toolbar over the detail container.
 */
public abstract class FragmentAnnouncementDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count goes straight to ViewDataBinding; container and toolbar are final and
   * set only here.
   */
  protected FragmentAnnouncementDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAnnouncementDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnouncementDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_announcement_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnouncementDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from XML are not generated, and the view is
    // returned unattached for the caller to add to a hierarchy.
    return ViewDataBinding.<FragmentAnnouncementDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_announcement_detail_dialog, null, false, component);
  }

  public static FragmentAnnouncementDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along tells the framework which binding to build, and the cast assumes
    // the view came from fragment_announcement_detail_dialog.
    return (FragmentAnnouncementDetailDialogBinding)bind(component, view, R.layout.fragment_announcement_detail_dialog);
  }
}
