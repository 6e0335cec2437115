/*
 * Abstract data-binding base for a list item that shows one TextView, candoDetail, and carries a
 * bindable description string that subclasses push into it through setDescription. Every static
 * inflate overload ends in inflateInternal with R.layout.fragment_nft_cando_list_item, and bind
 * wraps a view that has already been inflated. The overloads without a component argument supply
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

public abstract class FragmentNftCandoListItemBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setDescription; getDescription returns it as is, including null.
   */
  @Bindable
  protected String mDescription;

  public final TextView candoDetail;

  protected FragmentNftCandoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView candoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candoDetail = candoDetail;
  }

  /**
   * Implementations store the value and schedule the view update, not apply it at once.
   */
  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static FragmentNftCandoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNftCandoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The component is forwarded unchanged; a null component is allowed by the annotation.
    return ViewDataBinding.<FragmentNftCandoListItemBinding>inflateInternal(inflater, R.layout.fragment_nft_cando_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNftCandoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNftCandoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attach false, so the returned root belongs to no parent and the
    // caller must add it.
    return ViewDataBinding.<FragmentNftCandoListItemBinding>inflateInternal(inflater, R.layout.fragment_nft_cando_list_item, null, false, bindingComponent);
  }

  public static FragmentNftCandoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNftCandoListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentNftCandoListItemBinding)bind(bindingComponent, view, R.layout.fragment_nft_cando_list_item);
  }
}
