/*
 * Shows or hides the audio and video icons from two LiveData values of the view model and routes
 * taps on those icons back to it. Setting a view model re-reads both LiveData objects and moves
 * the observation to them. Later value changes reach onFieldChange, which sets a bit and triggers
 * a new pass. The pager and tab indicator are located but never bound.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Binds fragment_card_detail to CardDetailViewModel: the audio and video icons follow their visibility LiveData and call the view model.
 */
public class FragmentCardDetailBindingImpl extends FragmentCardDetailBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager and indicator are found by id, while the two icons and the root are found by
        // binding tags, making five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observation slots 0 and 1, used for the music player and video icon
        // visibility LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.audioPlayer.setTag(null);
        this.videoIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        mCallback2 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit falls inside both masks in executeBindings, so the first pass fills
                // the visibility and also attaches the two click listeners.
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
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.collectioncard.detail.CardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.collectioncard.detail.CardDetailViewModel Viewmodel) {
        // Stored before the bit is set, so the pass this schedules reads the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow updateLiveDataRegistration in executeBindings: 0 is the
                // music player LiveData and 1 the video icon one.
                return onChangeViewmodelMusicPlayerVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelVideoIconVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMusicPlayerVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelMusicPlayerVisibility, int fieldId) {
        // Only a change reported with fieldId 0 marks the bit. Returning true asks the parent to
        // schedule a rebind, while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVideoIconVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelVideoIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a LiveData change arriving mid-pass sets its bit
            // afresh and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.collectioncard.detail.CardDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelMusicPlayerVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelVideoIconVisibility = null;

        // Any bit reruns both icons; for example a change to the video LiveData (0x2) also
        // re-reads the music one.
        if ((dirtyFlags & 0xfL) != 0) {
            viewmodelMusicPlayerVisibility = viewmodel != null ? viewmodel.getMusicPlayerVisibility() : null;
            // Registering replaces the observer in slot 0, so a new view model's LiveData is
            // watched and the old one is dropped; with a null view model the slot is cleared.
            // Value updates only arrive once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewmodelMusicPlayerVisibility);
            viewmodelVideoIconVisibility = viewmodel != null ? viewmodel.getVideoIconVisibility() : null;
            updateLiveDataRegistration(1, viewmodelVideoIconVisibility);
            // batch finished
            this.audioPlayer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMusicPlayerVisibility != null ? viewmodelMusicPlayerVisibility.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.videoIcon.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVideoIconVisibility != null ? viewmodelVideoIconVisibility.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached once, on the pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.audioPlayer.setOnClickListener(mCallback1);
            this.videoIcon.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The view model is read at tap time, so before setViewmodel a tap does nothing.
                if (mViewmodel != null) {
                    mViewmodel.onAudioPlayerClick();
                }
                break;
            }
            case 2: {
                if (mViewmodel != null) {
                    mViewmodel.onVideoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelMusicPlayerVisibility
        flag 1 (0x2L): viewmodelVideoIconVisibility
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
