/*
 * An abstract data binding for the gifting planning detail item layout, holding the header
 * ImageView, the title TextView and a bindable GiftEventDetailQuery.Detail item. Static inflate
 * and bind methods create or attach an instance for layout gifting_planning_detail_item. The
 * concrete subclass implements setItem and decides how the item fills the views.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.api.GiftEventDetailQuery;

public abstract class GiftingPlanningDetailItemBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor and are final.
   */
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView title;

  @Bindable
  protected GiftEventDetailQuery.Detail mItem;

  protected GiftingPlanningDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView headerImage, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.title = title;
  }

  public abstract void setItem(@Nullable GiftEventDetailQuery.Detail item);

  @Nullable
  public GiftEventDetailQuery.Detail getItem() {
    return mItem;
  }

  @NonNull
  public static GiftingPlanningDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The overloads differ only in whether a parent is
    // given and whether the root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftingPlanningDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftingPlanningDetailItemBinding>inflateInternal(inflater, jp.alvotra.ichiba.R.layout.gifting_planning_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftingPlanningDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftingPlanningDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<GiftingPlanningDetailItemBinding>inflateInternal(inflater, jp.alvotra.ichiba.R.layout.gifting_planning_detail_item, null, false, component);
  }

  public static GiftingPlanningDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftingPlanningDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a gifting_planning_detail_item layout, and the result is cast
    // to this type.
    return (GiftingPlanningDetailItemBinding)bind(component, view, jp.alvotra.ichiba.R.layout.gifting_planning_detail_item);
  }
}
