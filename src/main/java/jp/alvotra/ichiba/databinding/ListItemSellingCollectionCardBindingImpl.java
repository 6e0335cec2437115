/*
 * Binds a selling collection card row. setItem and setViewmodel store their value, set a dirty bit
 * and request a rebind, and executeBindings then refreshes the views from the CardItem: thumbnail,
 * name, price point, serial number and the audio and video indicators. The view model feeds no
 * view and is read only when the row is tapped. A single click listener on the root layout,
 * attached on a full rebind, forwards taps to the view model's onClickCard with the current item.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Serves as the listener for its one generated click callback, source id 1.
 */
public class ListItemSellingCollectionCardBindingImpl extends ListItemSellingCollectionCardBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The card in slot 7 is found by id rather than by a layout tag, and so has no tag cleared in
    // the constructor.
    sViewsWithIds.put(jp.alvotra.ichiba.R.id.card, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.ImageView videoIcon;
  @NonNull
  private final android.widget.TextView pricePoint;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener cardClickListener;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemSellingCollectionCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 8 slots, indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListItemSellingCollectionCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed: nothing observable is watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.audio.setTag(null);
    this.cardName.setTag(null);
    this.image.setTag(null);
    // Root layout, video icon and price text are bound here but not exposed by the superclass.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.videoIcon = (android.widget.ImageView) bindings[3];
    this.videoIcon.setTag(null);
    this.pricePoint = (android.widget.TextView) bindings[6];
    this.pricePoint.setTag(null);
    this.serialNumber.setTag(null);
    setRootTag(root);
    // listeners
    cardClickListener = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
    // Leaves only the full-rebind bit set, so the first pass binds every view and attaches the
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 item, 0x2 view model, 0x4 full rebind; both masks tested in executeBindings
        // (0x5 and 0x4) contain 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 goes to setItem and 26 to setViewmodel; any other id returns false, and a wrong type fails
    // at the cast.
    if (9 == variableId) {
      setItem((jp.alvotra.ichiba.presentation.collectioncard.CardItem) variable);
    }
    else if (26 == variableId) {
      setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable jp.alvotra.ichiba.presentation.collectioncard.CardItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x2 is in no mask tested by executeBindings, so a new view model changes no view and
      // is only read on a tap.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.alvotra.ichiba.presentation.collectioncard.CardItem item = mItem;
    jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel viewmodel = mViewmodel;

    int itemWithVideosViewVISIBLEViewGON = 0;
    boolean itemWithVideos = false;
    java.lang.String itemThumbnailImage = null;
    int itemWithAudiosViewVISIBLEViewGON = 0;
    java.lang.String itemCardName = null;
    boolean itemWithAudios = false;

    // Mask 0x5 means an item change or a full rebind; a null item leaves name and thumbnail null
    // and both indicators false, so the audio and video icons become GONE.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        // read item.thumbnailImage
        itemThumbnailImage = item.getThumbnailImage();
        // read item.withAudios
        itemWithAudios = item.getWithAudios();
        // read item.cardName
        itemCardName = item.getCardName();
        // read item.withVideos
        itemWithVideos = item.getWithVideos();
      }
      // Bits 0x8 to 0x40 exist only on the local copy, recording which visibility branch was
      // taken.
      if((dirtyFlags & 0x5L) != 0) {
        if(itemWithAudios) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(itemWithVideos) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      // read item.withAudios ? View.VISIBLE : View.GONE
      itemWithAudiosViewVISIBLEViewGON = ((itemWithAudios) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read item.withVideos ? View.VISIBLE : View.GONE
      itemWithVideosViewVISIBLEViewGON = ((itemWithVideos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Attached once per full rebind; the listener reads mItem at click time, so swapping items
    // needs no reattach.
    if ((dirtyFlags & 0x4L) != 0) {

      this.rootLayout.setOnClickListener(cardClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.audio.setVisibility(itemWithAudiosViewVISIBLEViewGON);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, itemCardName);
      jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.loadCardWithGlide(this.image, itemThumbnailImage);
      this.videoIcon.setVisibility(itemWithVideosViewVISIBLEViewGON);
      // Price point and serial number adapters receive the whole item, which can be null.
      jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.formatPricePoint(this.pricePoint, item);
      jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.setSerialNumber(this.serialNumber, item);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    jp.alvotra.ichiba.presentation.collectioncard.CardItem item = mItem;
    // viewmodel
    jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // A tap with no view model set does nothing; otherwise onClickCard gets the current item,
    // which can be null.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {


      viewmodel.onClickCard(item);
    }
  }
}
