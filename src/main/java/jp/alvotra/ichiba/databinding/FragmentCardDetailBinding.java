/*
 * Declares the views of the card detail page and one bindable CardDetailViewModel; the views are a
 * pager with its tab indicator plus audio and video icons. setViewmodel is left abstract for the
 * implementing class to mark a dirty bit and rebind. The static inflate and bind overloads resolve
 * to fragment_card_detail with either the default component or a given one.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.collectioncard.detail.CardDetailViewModel;

/**
 * Data-binding holder for fragment_card_detail, bound to a CardDetailViewModel.
 */
public abstract class FragmentCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioPlayer;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView videoIcon;

  /**
   * The implementation sets nothing on this pager or on indicator.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CardDetailViewModel mViewmodel;

  /**
   * The local field count sizes the parent's table of observed objects; the implementation passes
   * 2, one slot for each visibility LiveData.
   */
  protected FragmentCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioPlayer, TabLayout indicator, ImageView videoIcon, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.indicator = indicator;
    this.videoIcon = videoIcon;
    this.viewPager = viewPager;
  }

  /**
   * Passing null hides both icons on the next rebind, because the visibility values then unbox to
   * false.
   */
  public abstract void setViewmodel(@Nullable CardDetailViewModel viewmodel);

  @Nullable
  public CardDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; either way the returned binding holds the
    // inflated layout.
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, null, false, component);
  }

  public static FragmentCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form casts whatever binding the framework builds for that layout id.
   */
  @Deprecated
  public static FragmentCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardDetailBinding)bind(component, view, R.layout.fragment_card_detail);
  }
}
