/*
 * Binds a CardItem and a CollectionCardViewModel onto a collection card row that holds both a
 * single-card layout and a multi-card layout. Each setter stores its variable, sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * card once, and pushes the name, thumbnail, audio and video badge visibility and the variable
 * count into the views and the Kotlin binding adapters. Dirty bit 0x1 means card, 0x2 means view
 * model and 0x4 means a full rebind. Two click listeners are attached only on a full rebind, and
 * both route through _internalCallbackOnClick to the view model with whichever card is current at
 * click time.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

/**
 * Implements the generated OnClickListener.Listener so that both click listeners funnel into one
 * method and are told apart by the source id given at construction.
 */
public class ListItemCollectionCardBindingImpl extends ListItemCollectionCardBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the views that carry no binding expression, with their slots in the bindings
        // array, so mapBindings finds slots 13 to 15 by view id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view_bottom, 13);
        sViewsWithIds.put(R.id.empty_view_middle, 14);
        sViewsWithIds.put(R.id.multi_card_view, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;

    public ListItemCollectionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 16 slots, and that count has to
        // cover the highest index, 15, used here and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemCollectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public views are passed to the base class by slot index, and the 0 is the number of
        // observable local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to locate the bound views leaves each view's tag
        // free again once it has been found.
        this.audio.setTag(null);
        this.cardName.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.singleCardAudio.setTag(null);
        this.singleCardImage.setTag(null);
        this.singleCardName.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback60 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback61 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        // This call comes after the listeners are created so that the first executeBindings has
        // non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already satisfies both the (flags &
                // 0x5) value test and the (flags & 0x4) listener test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until the next executeBindings clears every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 2 and 26 are the generated variable ids for card and viewmodel, and any other id
        // returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 2: card
        if (2 == variableId) {
            // The cast throws ClassCastException for an object of the wrong type, while null
            // passes through and clears the card.
            setCard((jp.alvotra.ichiba.presentation.collectioncard.CardItem) variable);
        }
        // 26: viewmodel
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is bound synchronously: the new card is stored, bit 0x1 is set, observers of
     * property 2 are told, and the views update on the next executeBindings.
     */
    public void setCard(@Nullable jp.alvotra.ichiba.presentation.collectioncard.CardItem Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings, so a new view model changes no view; it takes
     * effect only through mViewmodel, which the click handler reads at click time.
     */
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, as the 0 local field count
        // passed to the base class shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.collectioncard.CardItem card = mCard;
        java.lang.String cardCardNameText = null;
        int cardVariablesCount = 0;
        boolean cardWithAudios = false;
        java.lang.String cardThumbnailImage = null;
        int cardWithVideosViewVISIBLEViewGONE = 0;
        java.util.List<jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable> cardCardVariables = null;
        boolean cardWithVideos = false;
        int cardWithAudiosViewVISIBLEViewGONE = 0;
        jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardViewModel viewmodel = mViewmodel;

        // The mask 0x5 picks a changed card (0x1) or a full rebind (0x4); a view-model-only change
        // skips all value work.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null card the defaults stand: null name and thumbnail, count 0, and both
            // badges GONE.
            if (card != null) {
                // read card.cardName
                cardCardNameText = card.getCardName();
                // read card.withAudios
                cardWithAudios = card.getWithAudios();
                // read card.thumbnailImage
                cardThumbnailImage = card.getThumbnailImage();
                // read card.cardVariables
                cardCardVariables = card.getCardVariables();
                // read card.withVideos
                cardWithVideos = card.getWithVideos();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(cardWithAudios) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(cardWithVideos) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.view.View.VISIBLE : android.view.View.GONE
                cardWithAudiosViewVISIBLEViewGONE = ((cardWithAudios) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                cardWithVideosViewVISIBLEViewGONE = ((cardWithVideos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null variable list gives a count of 0, the same as an empty list.
            if (cardCardVariables != null) {
                // read card.cardVariables.size()
                cardVariablesCount = cardCardVariables.size();
            }
        }
        // For example, a card with withAudios true, withVideos false and three variables sets
        // audio and singleCardAudio to VISIBLE, sets mboundView11 and mboundView5 to GONE, and
        // passes 3 to every adapter call.
        if ((dirtyFlags & 0x5L) != 0) {

            this.audio.setVisibility(cardWithAudiosViewVISIBLEViewGONE);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.loadCardName(this.cardName, cardCardNameText, cardVariablesCount);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.loadMultiCardWithGlide(this.image, cardThumbnailImage, cardVariablesCount);
            // The single-card container mboundView1 and the multi-card container mboundView7 are
            // driven by the same count, so both layouts switch from one value.
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.singleCardVisibility(this.mboundView1, cardVariablesCount);
            this.mboundView11.setVisibility(cardWithVideosViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(cardWithVideosViewVISIBLEViewGONE);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.multiCardsVisibility(this.mboundView7, cardVariablesCount);
            this.singleCardAudio.setVisibility(cardWithAudiosViewVISIBLEViewGONE);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.loadSingleCardWithGlide(this.singleCardImage, cardThumbnailImage, cardVariablesCount);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.loadSingleCardName(this.singleCardName, cardCardNameText, cardVariablesCount);
        }
        // The listeners are attached only on a full rebind, and they never need re-attaching
        // because they read mCard and mViewmodel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback60);
            this.mboundView8.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both click areas (sources 1 and 2) open the card
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // card
        jp.alvotra.ichiba.presentation.collectioncard.CardItem card = mCard;
        // viewmodel
        jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // With no view model the click does nothing, while a null card is still passed on to
        // onCardClick as it is.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onCardClick(card);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
