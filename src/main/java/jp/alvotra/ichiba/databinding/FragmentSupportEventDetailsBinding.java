/*
 * Holds typed references to the views of the support event details fragment layout, plus the view
 * model bound into it. Callers get an instance from one of the inflate overloads, which build a
 * new view tree, or from bind, which wraps a view already inflated from the same layout. The view
 * fields are set once in the constructor and never change. The view model is the only mutable
 * state: a concrete subclass stores it through the abstract setter, and the getter reads it back.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.blogc.android.views.ExpandableTextView;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.view.LoopedInfiniteViewPager;
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsViewModel;

/**
 * Abstract, so the object returned by inflate or bind is a subclass instance that implements
 * setViewmodel.
 */
public abstract class FragmentSupportEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final ExpandableTextView descriptionOpen;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LoopedInfiniteViewPager eventDetailsBanner;

  @NonNull
  public final ImageView fireImage;

  @NonNull
  public final TextView giftingTokensSum;

  @NonNull
  public final LinearLayout giftingTokensSumContainer;

  @NonNull
  public final View imageShadow;

  @NonNull
  public final TextView job;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout mainArea;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final TextView name;

  /**
   * A nested binding for an included layout rather than a plain view; the views inside that layout
   * are reached through this object.
   */
  @NonNull
  public final ContentNoDataAreaBinding noDataArea;

  @NonNull
  public final TextView noReportsMessage;

  @NonNull
  public final ImageView ownerImage;

  @NonNull
  public final ImageView ownerImgTokens;

  @NonNull
  public final ConstraintLayout ownerInfoContainer;

  @NonNull
  public final TextView peopleLabel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView seeLess;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView supporterSum;

  @NonNull
  public final LinearLayout supporterSumContainer;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tokenCommentContainer;

  @NonNull
  public final LinearLayout tokensInfoContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userIc;

  /**
   * Bindable lets the data binding framework notify observers when this property changes. The
   * constructor never assigns it, so it stays null until a view model is set, and getViewmodel
   * reads it back.
   */
  @Bindable
  protected SupportEventDetailsViewModel mViewmodel;

  protected FragmentSupportEventDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calendarImage, TextView commentBody, LinearLayout container,
      ExpandableTextView description, ExpandableTextView descriptionOpen, LinearLayout dots,
      TextView dueDate, LoopedInfiniteViewPager eventDetailsBanner, ImageView fireImage,
      TextView giftingTokensSum, LinearLayout giftingTokensSumContainer, View imageShadow,
      TextView job, ProgressBar loading, ConstraintLayout mainArea, NestedScrollView mainScroll,
      TextView name, ContentNoDataAreaBinding noDataArea, TextView noReportsMessage,
      ImageView ownerImage, ImageView ownerImgTokens, ConstraintLayout ownerInfoContainer,
      TextView peopleLabel, RecyclerView recycler, SwipeRefreshLayout refresh, TextView seeLess,
      TextView seeMore, TextView supporterSum, LinearLayout supporterSumContainer,
      LinearLayout textLayout, TextView title, LinearLayout tokenCommentContainer,
      LinearLayout tokensInfoContainer, Toolbar toolbar, ImageView userIc) {
    // The superclass receives the binding component, root view and local field count before any
    // view reference is stored. The fields below are final, so each one must be assigned exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarImage = calendarImage;
    this.commentBody = commentBody;
    this.container = container;
    this.description = description;
    this.descriptionOpen = descriptionOpen;
    this.dots = dots;
    this.dueDate = dueDate;
    this.eventDetailsBanner = eventDetailsBanner;
    this.fireImage = fireImage;
    this.giftingTokensSum = giftingTokensSum;
    this.giftingTokensSumContainer = giftingTokensSumContainer;
    this.imageShadow = imageShadow;
    this.job = job;
    this.loading = loading;
    this.mainArea = mainArea;
    this.mainScroll = mainScroll;
    this.name = name;
    this.noDataArea = noDataArea;
    this.noReportsMessage = noReportsMessage;
    this.ownerImage = ownerImage;
    this.ownerImgTokens = ownerImgTokens;
    this.ownerInfoContainer = ownerInfoContainer;
    this.peopleLabel = peopleLabel;
    this.recycler = recycler;
    this.refresh = refresh;
    this.seeLess = seeLess;
    this.seeMore = seeMore;
    this.supporterSum = supporterSum;
    this.supporterSumContainer = supporterSumContainer;
    this.textLayout = textLayout;
    this.title = title;
    this.tokenCommentContainer = tokenCommentContainer;
    this.tokensInfoContainer = tokensInfoContainer;
    this.toolbar = toolbar;
    this.userIc = userIc;
  }

  /**
   * Accepts null, as the annotation allows, so callers can clear the view model as well as replace
   * it.
   */
  public abstract void setViewmodel(
      @Nullable SupportEventDetailsViewModel viewmodel);

  @Nullable
  public SupportEventDetailsViewModel getViewmodel() {
    // Returns whatever was last stored in mViewmodel, or null if nothing has been set yet.
    return mViewmodel;
  }

  @NonNull
  public static FragmentSupportEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers use this overload rather than the
    // deprecated four-argument form. When attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource fragment_support_event_details and wraps the resulting
    // views in this binding type.
    return ViewDataBinding.<FragmentSupportEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_support_event_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attachment, again using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned tree is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentSupportEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_support_event_details, null, false, component);
  }

  @NonNull
  public static FragmentSupportEventDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportEventDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_support_event_details, because the
    // layout id passed here decides which binding is created.
    return (FragmentSupportEventDetailsBinding)bind(component, view, R.layout.fragment_support_event_details);
  }
}
