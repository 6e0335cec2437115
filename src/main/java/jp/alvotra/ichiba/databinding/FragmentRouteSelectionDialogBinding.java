/*
 * Declares the typed base for the route selection dialog's binding: it holds the @Bindable view
 * model, exposes it through getViewmodel, and leaves setViewmodel abstract. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overloads that take one. All of them work on the fragment_route_selection_dialog layout.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

public abstract class FragmentRouteSelectionDialogBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel mViewmodel;
  protected FragmentRouteSelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount


 ) {
    // _localFieldCount goes straight to ViewDataBinding; the concrete binding supplies how many
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel Viewmodel);

  @Nullable
  public jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel getViewmodel() {
      // Returns the last view model stored, which is null until one is set.
      return mViewmodel;
  }




  @NonNull
  public static FragmentRouteSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentRouteSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentRouteSelectionDialogBinding>inflateInternal(inflater, R.layout.fragment_route_selection_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRouteSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses the same layout with no parent and no attachment, so the caller places the returned
    // root view itself.
    return ViewDataBinding.<FragmentRouteSelectionDialogBinding>inflateInternal(inflater, R.layout.fragment_route_selection_dialog, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentRouteSelectionDialogBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteSelectionDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_route_selection_dialog layout for the cast to this
    // type to hold.
    return (FragmentRouteSelectionDialogBinding)bind(bindingComponent, view, R.layout.fragment_route_selection_dialog);
  }
}
