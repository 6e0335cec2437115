/*
 * Abstract data-binding base for a notification detail layout that exposes its parts as final
 * public fields and declares no bindable variables. Ten of the fields are views; noDataArea is a
 * nested ContentNoDataAreaBinding for an included layout. The static inflate overloads pass
 * R.layout.fragment_notification_detail to inflateInternal, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from that layout.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.LinkHandledTextView;

public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
  /**
   * body and contactUsLink are LinkHandledTextView rather than plain TextView, so code reaching
   * them gets that subclass.
   */
  public final LinkHandledTextView body;

  public final LinearLayout contactContainer;

  public final TextView contactNumberText;

  public final TextView contactUsDescription;

  public final LinkHandledTextView contactUsLink;

  public final ScrollView contents;

  public final ProgressBar loading;

  /**
   * A binding object, not a view: the included layout's own views are reached through it.
   */
  public final ContentNoDataAreaBinding noDataArea;

  public final TextView title;

  public final TextView updatedAt;

  public final TextView userName;

  /**
   * Stores each view exactly as passed; the subclass decides which bindings slot feeds each
   * parameter.
   */
  protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinkHandledTextView body, LinearLayout contactContainer,
      TextView contactNumberText, TextView contactUsDescription, LinkHandledTextView contactUsLink,
      ScrollView contents, ProgressBar loading, ContentNoDataAreaBinding noDataArea, TextView title,
      TextView updatedAt, TextView userName) {
    // _localFieldCount is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.contactContainer = contactContainer;
    this.contactNumberText = contactNumberText;
    this.contactUsDescription = contactUsDescription;
    this.contactUsLink = contactUsLink;
    this.contents = contents;
    this.loading = loading;
    this.noDataArea = noDataArea;
    this.title = title;
    this.updatedAt = updatedAt;
    this.userName = userName;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that every path goes through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attach false leave the root unattached for the caller to place.
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, null, false, bindingComponent);
  }

  public static FragmentNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from this layout.
    return (FragmentNotificationDetailBinding)bind(bindingComponent, view, R.layout.fragment_notification_detail);
  }
}
