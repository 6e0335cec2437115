/*
 * Holds the four views that show one CardItem in a trade panel (card image, card name, owner name
 * and version) plus the item to show, with setItem left to the implementation. The inflate
 * overloads create view_collection_card_trade_info and return its binding, and the bind overloads
 * attach to a view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data-binding holder for view_collection_card_trade_info: the card being sold or bought.
 */
public abstract class ViewCollectionCardTradeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tradeCardImage;

  @NonNull
  public final TextView tradeCardName;

  @NonNull
  public final TextView tradeOwnerName;

  @NonNull
  public final TextView tradeVersion;

  /**
   * Kept here so that getItem returns whatever the last setItem call stored, null included.
   */
  @Bindable
  protected CardItem mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementations
   * pass 0.
   */
  protected ViewCollectionCardTradeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tradeCardImage, TextView tradeCardName, TextView tradeOwnerName, TextView tradeVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradeCardImage = tradeCardImage;
    this.tradeCardName = tradeCardName;
    this.tradeOwnerName = tradeOwnerName;
    this.tradeVersion = tradeVersion;
  }

  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewCollectionCardTradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot keeps the usual inflater meaning for the
    // given root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollectionCardTradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCollectionCardTradeInfoBinding>inflateInternal(inflater, R.layout.view_collection_card_trade_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCollectionCardTradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollectionCardTradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCollectionCardTradeInfoBinding>inflateInternal(inflater, R.layout.view_collection_card_trade_info, null, false, component);
  }

  public static ViewCollectionCardTradeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCollectionCardTradeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the layout id view_collection_card_trade_info to this type.
    return (ViewCollectionCardTradeInfoBinding)bind(component, view, R.layout.view_collection_card_trade_info);
  }
}
