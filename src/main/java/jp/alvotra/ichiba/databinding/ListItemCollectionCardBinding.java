/*
 * Holds the nine id-bearing views of list_item_collection_card and two bound variables, a CardItem
 * in mCard and a CollectionCardViewModel in mViewmodel. The static inflate overloads create the
 * row from that layout resource, and bind wraps a view already inflated from it. In both cases the
 * implementing subclass passes the views to the constructor. Each variable has a getter here that
 * returns the field, while its setter is abstract and left to the subclass.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.collectioncard.CardItem;
import jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardViewModel;

/**
 * Data-binding holder for list_item_collection_card: one CardItem row of the collection card list.
 */
public abstract class ListItemCollectionCardBinding extends ViewDataBinding {
  /**
   * Each view field is final, non-null by annotation and assigned once in the constructor.
   */
  @NonNull
  public final ImageView audio;

  @NonNull
  public final TextView cardName;

  /**
   * Typed only as View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View emptyViewBottom;

  @NonNull
  public final View emptyViewMiddle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView multiCardView;

  @NonNull
  public final ImageView singleCardAudio;

  @NonNull
  public final ImageView singleCardImage;

  @NonNull
  public final TextView singleCardName;

  /**
   * Bindable gives the card variable a property id; it stays null until a card is set.
   */
  @Bindable
  protected CardItem mCard;

  @Bindable
  protected CollectionCardViewModel mViewmodel;

  /**
   * The views must be passed in this parameter order; the subclass supplies them, each already
   * cast to its declared type.
   */
  protected ListItemCollectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audio, TextView cardName, View emptyViewBottom, View emptyViewMiddle, ImageView image, CardView multiCardView, ImageView singleCardAudio, ImageView singleCardImage, TextView singleCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.cardName = cardName;
    this.emptyViewBottom = emptyViewBottom;
    this.emptyViewMiddle = emptyViewMiddle;
    this.image = image;
    this.multiCardView = multiCardView;
    this.singleCardAudio = singleCardAudio;
    this.singleCardImage = singleCardImage;
    this.singleCardName = singleCardName;
  }

  /**
   * There is no body here; getCard below only returns the stored field.
   */
  public abstract void setCard(@Nullable CardItem card);

  @Nullable
  public CardItem getCard() {
    return mCard;
  }

  /**
   * Also abstract; getViewmodel only returns mViewmodel, so this setter is the only place this
   * class offers for changing it.
   */
  public abstract void setViewmodel(@Nullable CollectionCardViewModel viewmodel);

  @Nullable
  public CollectionCardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ListItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ListItemCollectionCardBinding>inflateInternal(inflater, R.layout.list_item_collection_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no container layout parameters.
    return ViewDataBinding.<ListItemCollectionCardBinding>inflateInternal(inflater, R.layout.list_item_collection_card, null, false, component);
  }

  public static ListItemCollectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCollectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view to this class; the view must come from
    // list_item_collection_card.
    return (ListItemCollectionCardBinding)bind(component, view, R.layout.list_item_collection_card);
  }
}
