/*
 * Abstract data-binding holder for the token list layout: it exposes five views and a bindable
 * view model, and a subclass does the actual binding work. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with the activity_token_list layout id. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListViewModel;

public abstract class ActivityTokenListBinding extends ViewDataBinding {
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView member;

  @NonNull
  public final TextView token;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setViewmodel; getViewmodel returns null until a model has been
   * set.
   */
  @Bindable
  protected TokenListViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityTokenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineSeparator, RecyclerView list, TextView member, TextView token, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineSeparator = lineSeparator;
    this.list = list;
    this.member = member;
    this.token = token;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable TokenListViewModel viewmodel);

  @Nullable
  public TokenListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for that
    // layout, so the result is the concrete subclass.
    return ViewDataBinding.<ActivityTokenListBinding>inflateInternal(inflater, R.layout.activity_token_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root.
    return ViewDataBinding.<ActivityTokenListBinding>inflateInternal(inflater, R.layout.activity_token_list, null, false, component);
  }

  @NonNull
  public static ActivityTokenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTokenListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks up the binding class registered for activity_token_list,
    // which is a subclass of this one.
    return (ActivityTokenListBinding)bind(component, view, R.layout.activity_token_list);
  }
}
