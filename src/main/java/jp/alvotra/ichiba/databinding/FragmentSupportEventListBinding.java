/*
 * Declares the typed view holder for the support event list layout. Each public final field is a
 * view from that layout, assigned once by the constructor, and mViewmodel is the single bindable
 * variable. Every static inflate and bind method resolves through ViewDataBinding with
 * R.layout.fragment_support_event_list, so the object returned is the concrete binding the data
 * binding component maps to that layout. Callers inflate or bind first and then call setViewmodel;
 * getViewmodel returns null until that happens.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListViewModel;

public abstract class FragmentSupportEventListBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * The only nullable view field. It wraps an included layout and is null when the root has no
   * view with that id, so callers must check it before use.
   */
  @Nullable
  public final ContentNoDataAreaBinding noDataArea;

  @NonNull
  public final TextView noSupportEventDataMessage;

  /**
   * The implementing binding wires clicks on orderType1, orderType2 and orderType3 to
   * onOrderTypeRadioClicked with 0, 1 and 2 respectively.
   */
  @NonNull
  public final RadioButton orderType1;

  @NonNull
  public final RadioButton orderType2;

  @NonNull
  public final RadioButton orderType3;

  @NonNull
  public final RadioGroup orderTypeRadioGroup;

  @NonNull
  public final ImageView questionMarkImage;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setViewmodel and read both by getViewmodel and by the subclass's binding and click
   * logic; it may be null.
   */
  @Bindable
  protected SupportEventListViewModel mViewmodel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the base class reserves for this binding.
   */
  protected FragmentSupportEventListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTitle, ProgressBar loading,
      NestedScrollView mainScroll, ContentNoDataAreaBinding noDataArea,
      TextView noSupportEventDataMessage, RadioButton orderType1, RadioButton orderType2,
      RadioButton orderType3, RadioGroup orderTypeRadioGroup, ImageView questionMarkImage,
      TextView readMore, RecyclerView recycler1, RecyclerView recycler2, RecyclerView recycler3,
      SwipeRefreshLayout refresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.loading = loading;
    this.mainScroll = mainScroll;
    this.noDataArea = noDataArea;
    this.noSupportEventDataMessage = noSupportEventDataMessage;
    this.orderType1 = orderType1;
    this.orderType2 = orderType2;
    this.orderType3 = orderType3;
    this.orderTypeRadioGroup = orderTypeRadioGroup;
    this.questionMarkImage = questionMarkImage;
    this.readMore = readMore;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the concrete binding can also mark its state dirty and schedule a rebind when
   * the model changes.
   */
  public abstract void setViewmodel(@Nullable SupportEventListViewModel viewmodel);

  @Nullable
  public SupportEventListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Same as the four-argument overload, but it uses the process-wide default binding component.
   */
  @NonNull
  public static FragmentSupportEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns its binding; parent and attachToParent are passed through
   * unchanged to the inflater.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportEventListBinding>inflateInternal(inflater, R.layout.fragment_support_event_list, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent and without attaching, for callers that add the root view
   * themselves.
   */
  @NonNull
  public static FragmentSupportEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToParent false, so the root is created detached.
    return ViewDataBinding.<FragmentSupportEventListBinding>inflateInternal(inflater, R.layout.fragment_support_event_list, null, false, component);
  }

  /**
   * Binds to an already inflated view tree that must come from this same layout.
   */
  public static FragmentSupportEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportEventListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because binding by this layout id yields this layout's binding type.
    return (FragmentSupportEventListBinding)bind(component, view, R.layout.fragment_support_event_list);
  }
}
