/*
 * Declares the views of one card page and three bindable inputs: the card, its view model and the
 * position of one copy within the card's variables. The setters are abstract so the implementing
 * class can mark dirty bits and schedule a rebind, while the getters just return the stored
 * fields. The inflate and bind overloads delegate to inflateInternal or bind with the
 * fragment_card_content layout. They use either the default component or one that is passed in.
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
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.collectioncard.CardItem;
import jp.alvotra.ichiba.presentation.collectioncard.detail.CardContentViewModel;

/**
 * Data-binding holder for fragment_card_content: one CardItem shown with its CardContentViewModel.
 */
public abstract class FragmentCardContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView version;

  /**
   * Read at bind time and again inside the click handlers, so replacing it affects the next click
   * even before a rebind has run.
   */
  @Bindable
  protected CardItem mCard;

  @Bindable
  protected CardContentViewModel mViewmodel;

  /**
   * Boxed so it can be null; the implementation unboxes null to 0 for the text, which picks the
   * first variable.
   */
  @Bindable
  protected Integer mPosition;

  protected FragmentCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardName, ImageView image, TextView ownerName, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.image = image;
    this.ownerName = ownerName;
    this.version = version;
  }

  /**
   * Setting the card alone does not show a serial number; the position must also point at an
   * existing entry of its variable list.
   */
  public abstract void setCard(@Nullable CardItem card);

  @Nullable
  public CardItem getCard() {
    return mCard;
  }

  public abstract void setViewmodel(@Nullable CardContentViewModel viewmodel);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public CardContentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardContentBinding>inflateInternal(inflater, R.layout.fragment_card_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardContentBinding>inflateInternal(inflater, R.layout.fragment_card_content, null, false, component);
  }

  /**
   * Uses the default component, like the short inflate overloads.
   */
  public static FragmentCardContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardContentBinding)bind(component, view, R.layout.fragment_card_content);
  }
}
