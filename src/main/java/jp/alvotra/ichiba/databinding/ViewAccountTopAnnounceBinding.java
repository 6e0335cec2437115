/*
 * Holds the two text views of an announcement row and the title and description values to show in
 * them. The setters are left to the implementation, which also pushes the values into the views.
 * The static inflate overloads build the layout and return its binding, while the bind overloads
 * attach a binding to a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.alvotra.ichiba.R;

/**
 * Data-binding holder for view_account_top_announce: an announcement row with a title and a description.
 */
public abstract class ViewAccountTopAnnounceBinding extends ViewDataBinding {
  @NonNull
  public final TextView announceDescription;

  @NonNull
  public final TextView announceTitle;

  /**
   * Read through getTitle; only the implementation's setTitle writes it, and it may be null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Read through getDescription and written only by the implementation's setDescription.
   */
  @Bindable
  protected String mDescription;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected ViewAccountTopAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView announceDescription, TextView announceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announceDescription = announceDescription;
    this.announceTitle = announceTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ViewAccountTopAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot has the usual inflater meaning for the
    // given root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountTopAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAccountTopAnnounceBinding>inflateInternal(inflater, R.layout.view_account_top_announce, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountTopAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountTopAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccountTopAnnounceBinding>inflateInternal(inflater, R.layout.view_account_top_announce, null, false, component);
  }

  public static ViewAccountTopAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountTopAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the layout id view_account_top_announce and casts it to this type.
    return (ViewAccountTopAnnounceBinding)bind(component, view, R.layout.view_account_top_announce);
  }
}
