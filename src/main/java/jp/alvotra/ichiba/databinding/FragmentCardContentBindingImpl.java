/*
 * Drives one card page from three inputs. Each setter stores its value, sets its own dirty bit,
 * notifies listeners with the same id that setVariable accepts, and schedules a rebind.
 * executeBindings then takes a snapshot of all three and rewrites every view, while the three
 * click listeners are attached only on the pass after invalidateAll. Clicks arrive through
 * _internalCallbackOnClick with a source id from 1 to 3 and read the current fields rather than
 * the snapshot, so they see values set since the last rebind.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds fragment_card_content to a CardItem: name, owner, image (its ratio fitted to the screen), version and the serial
 * number and issued date of the copy at position; the image opens the enlarged view, a tap outside closes; the sell
 * button opens the sale or its cancellation.
 */
public class FragmentCardContentBindingImpl extends FragmentCardContentBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so every view is found through binding tags, nine in all, and mapBindings
        // needs an array of 9.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each of the three listeners forwards to _internalCallbackOnClick with its own source id: 1
     * for the image, 2 for the root and 3 for the button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Views 5 to 8 are not public; the button, the image passed to setHyphenVisibility and the
     * serial and date texts are reached only through this class.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCardContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes cardName, image, ownerName and version, which sit in slots 2, 1, 3 and
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cardName.setTag(null);
        this.image.setTag(null);
        this.ownerName.setTag(null);
        this.version.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback2 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        mCallback3 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet the 0xf mask in executeBindings also covers it, so the
                // first pass fills the texts as well as attaching listeners.
                mDirtyFlags = 0x8L;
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
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, and a value of the wrong type throws at the cast.
        if (2 == variableId) {
            setCard((jp.alvotra.ichiba.presentation.collectioncard.CardItem) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.detail.CardContentViewModel) variable);
        }
        else if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable jp.alvotra.ichiba.presentation.collectioncard.CardItem Card) {
        this.mCard = Card;
        // The bit is set under the lock that executeBindings also takes, so a change made during a
        // pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.detail.CardContentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same three values.
        jp.alvotra.ichiba.presentation.collectioncard.CardItem card = mCard;
        jp.alvotra.ichiba.presentation.collectioncard.detail.CardContentViewModel viewmodel = mViewmodel;
        java.lang.Integer position = mPosition;

        // Any of the four bits rebinds all eight views; for example setPosition alone (0x4) still
        // reloads the image and resets every text.
        if ((dirtyFlags & 0xfL) != 0) {
            // batch finished
            java.lang.String cardCardName = card != null ? card.getCardName() : null;
            java.lang.String cardOwnerName = card != null ? card.getOwnerName() : null;
            java.lang.String cardImage = card != null ? card.getImage() : null;
            java.lang.String cardVersion = card != null ? card.getVersion() : null;
            java.util.List<jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable> cardCardVariables = card != null ? card.getCardVariables() : null;
            // With position null, safeUnbox gives 0. getFromList returns null for an index outside
            // the list, so position 5 on a list of 3 leaves serial and date null, the same as a
            // missing card.
            jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable cardCardVariablesPosition = cardCardVariables != null ? getFromList(cardCardVariables, androidx.databinding.ViewDataBinding.safeUnbox(position)) : null;
            java.lang.String cardCardVariablesPositionSerialNumber = cardCardVariablesPosition != null ? cardCardVariablesPosition.getSerialNumber() : null;
            java.lang.String cardCardVariablesPositionIssueDate = cardCardVariablesPosition != null ? cardCardVariablesPosition.getIssueDate() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, cardOwnerName);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.loadCardWithGlide(this.image, cardImage);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.setMaxConstrainedHeight(this.image, cardImage);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.formatVersionName(this.version, cardVersion);
            // The serial number, not the issue date, decides the visibility of this image.
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.setHyphenVisibility(this.mboundView6, cardCardVariablesPositionSerialNumber);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.formatSerialNumber(this.mboundView7, cardCardVariablesPositionSerialNumber);
            jp.alvotra.ichiba.presentation.collectioncard.CollectionCardBindingAdapterKt.formatIssuedDate(this.mboundView8, cardCardVariablesPositionIssueDate);
        }
        // Only set on the pass after invalidateAll, since the listeners never change and no setter
        // raises 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Every case does nothing while no view model is set, and the image case passes
                // null when no card is set.
                if (mViewmodel != null) {
                    mViewmodel.onImageClick(mCard != null ? mCard.getImage() : null);
                }
                break;
            }
            case 2: {
                if (mViewmodel != null) {
                    mViewmodel.onOutsideClick();
                }
                break;
            }
            case 3: {
                if (mViewmodel != null) {
                    // Passes the boxed position, so the view model may receive null where the text
                    // bindings used 0.
                    mViewmodel.onSellButtonClick(mCard, mPosition);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
