/*
 * Holds typed references to the views of fragment_announcement_detail. These are the scroll area
 * with the title, time and link-handling contents text, a progress bar, and an included no-data
 * layout. The binding has no variable, so callers fill these views directly. The inflate and bind
 * overloads all resolve through ViewDataBinding with R.layout.fragment_announcement_detail and
 * differ only in whether a parent is given and which binding component is used.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.LinkHandledTextView;

/**
 * Data-binding holder for fragment_announcement_detail: title, time and contents of one announcement.
 */
public abstract class FragmentAnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinkHandledTextView contents;

  @NonNull
  public final ProgressBar loading;

  /**
   * Holds the binding of the included no-data layout, so its inner views are reached through this
   * object, not from this class directly.
   */
  @NonNull
  public final ContentNoDataAreaBinding noDataArea;

  /**
   * Wraps the announcement's text views so that long contents can scroll.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  protected FragmentAnnouncementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinkHandledTextView contents, ProgressBar loading, ContentNoDataAreaBinding noDataArea, NestedScrollView scrollView, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
    this.loading = loading;
    this.noDataArea = noDataArea;
    this.scrollView = scrollView;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static FragmentAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. When attachToRoot is true the inflated root is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_announcement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_announcement_detail, null, false, component);
  }

  public static FragmentAnnouncementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_announcement_detail layout, because the result is
    // cast to this type.
    return (FragmentAnnouncementDetailBinding)bind(component, view, R.layout.fragment_announcement_detail);
  }
}
