/*
 * Binds a CardItem and a CommunityCollectionCardViewModel onto a community collection card row.
 * The setters set dirty bits and schedule a rebind. executeBindings then sets the name, thumbnail
 * and audio and video badges, and it dims the card and makes it unclickable when the card's
 * variable list is empty. A single click listener on the root card calls the view model's
 * onClickCard with the item current at click time. Dirty bit 0x1 means item, 0x2 means view model
 * and 0x4 means a full rebind.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

/**
 * Only one listener feeds _internalCallbackOnClick, so unlike the collection card binding it does
 * not filter on the source id.
 */
public class ListItemCommunityCollectionCardBindingImpl extends ListItemCommunityCollectionCardBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left null because each of the five views carries a binding expression and is found by
        // its binding tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback39;

    public ListItemCommunityCollectionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCommunityCollectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.audio.setTag(null);
        this.cardName.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The listener is attached inside the 0x5 block here, so 0x4 alone is enough to
                // refresh both the values and the click state.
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
        // The ids 9 and 26 are the generated variable ids for item and viewmodel, and any other id
        // returns false.
        boolean variableSet = true;
        // 9: item
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.collectioncard.CardItem) variable);
        }
        // 26: viewmodel
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel) variable);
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
    /**
     * Bit 0x2 is not tested in executeBindings, so a new view model takes effect only when the
     * next click reads mViewmodel.
     */
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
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
        // The flags are copied and cleared inside the lock, so bits set by a setter during this
        // pass carry over to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.collectioncard.CardItem item = mItem;
        boolean itemWithVideos = false;
        boolean itemWithAudios = false;
        java.lang.String itemThumbnailImage = null;
        java.lang.String itemCardName = null;
        boolean itemCardVariablesIsEmpty = false;
        boolean itemCardVariablesNotEmpty = false;
        jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel viewmodel = mViewmodel;
        int itemCardVariablesNotEmptyForegroundColor = 0;
        int itemWithAudiosViewVISIBLEViewGONE = 0;
        int itemWithVideosViewVISIBLEViewGONE = 0;
        java.util.List<jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable> itemCardVariables = null;

        // The mask 0x5 covers a changed item or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item, the name and thumbnail stay null, both badges end GONE, and the
            // card counts as clickable.
            if (item != null) {
                // read item.withVideos
                itemWithVideos = item.getWithVideos();
                // read item.withAudios
                itemWithAudios = item.getWithAudios();
                // read item.thumbnailImage
                itemThumbnailImage = item.getThumbnailImage();
                // read item.cardName
                itemCardName = item.getCardName();
                // read item.cardVariables
                itemCardVariables = item.getCardVariables();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemWithVideos) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemWithAudios) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.view.View.VISIBLE : android.view.View.GONE
                itemWithVideosViewVISIBLEViewGONE = ((itemWithVideos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                itemWithAudiosViewVISIBLEViewGONE = ((itemWithAudios) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A null list leaves isEmpty false, so only a non-null empty list disables the card.
            if (itemCardVariables != null) {
                // read item.cardVariables.isEmpty()
                itemCardVariablesIsEmpty = itemCardVariables.isEmpty();
            }
            // a missing card list still counts as clickable
            itemCardVariablesNotEmpty = !itemCardVariablesIsEmpty;
            // For example, an item with no variables gives notEmpty false, which picks
            // card_not_clickable and disables clicks, while two variables pick transparent and
            // keep the card clickable.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCardVariablesNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !item.cardVariables.isEmpty() ? transparent : card_not_clickable
                itemCardVariablesNotEmptyForegroundColor = getColorFromResource(this.mboundView0, ((itemCardVariablesNotEmpty) ? (R.color.transparent) : (R.color.card_not_clickable)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.audio.setVisibility(itemWithAudiosViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, itemCardName);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.loadCardWithGlide(this.image, itemThumbnailImage);
            // A transparent foreground leaves the card looking unchanged, while card_not_clickable
            // draws its color over the card's content.
            this.mboundView0.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(itemCardVariablesNotEmptyForegroundColor));
            // ViewBindingAdapter.setOnClick sets the listener and then calls setClickable with the
            // flag, so an empty card keeps its listener but does not respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback39, itemCardVariablesNotEmpty);
            this.mboundView3.setVisibility(itemWithVideosViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        jp.alvotra.ichiba.presentation.collectioncard.CardItem item = mItem;
        // viewmodel
        jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A missing view model makes the click a no-op, and a null item is still passed to
        // onClickCard.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickCard(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
