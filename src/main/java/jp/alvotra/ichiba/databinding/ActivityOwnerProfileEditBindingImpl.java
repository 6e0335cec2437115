/*
 * Binds the owner profile edit screen's views to an OwnerProfileEditViewModel. Ten LiveData values
 * from the view model fill the catchphrase, profile, message and wish texts, three link texts and
 * three images. Text typed into the catchphrase field is written back into the view model, and a
 * click on the update button calls onClickUpdateButton. All state lives in one 12-bit dirty mask,
 * mDirtyFlags: the field-change handlers, setViewmodel and invalidateAll raise bits, and
 * executeBindings takes and clears the mask, then re-reads and pushes into the views only what
 * those bits select. Bits 0 to 9 stand for the ten LiveData fields, bit 10 for the view model
 * itself and bit 11 for a full pass. The constructor ends with invalidateAll, so the first pass
 * also attaches the text watcher and the click listener.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

/**
 * Implements OnClickListener.Listener so that the single click callback created in the constructor
 * routes clicks back into _internalCallbackOnClick on this object.
 */
public class ActivityOwnerProfileEditBindingImpl extends ActivityOwnerProfileEditBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 52 of the array that mapBindings fills. Slots 0 to 11 are
        // absent from this table; they are the views whose tags the constructor clears with
        // setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.catchphrase_area, 13);
        sViewsWithIds.put(R.id.catchphrase_header, 14);
        sViewsWithIds.put(R.id.catchphrase_text_title, 15);
        sViewsWithIds.put(R.id.catchphrase_arrow, 16);
        sViewsWithIds.put(R.id.profile_area, 17);
        sViewsWithIds.put(R.id.profile_header, 18);
        sViewsWithIds.put(R.id.profile_text_title, 19);
        sViewsWithIds.put(R.id.profile_arrow, 20);
        sViewsWithIds.put(R.id.profile_image_title, 21);
        sViewsWithIds.put(R.id.profile_image_frame, 22);
        sViewsWithIds.put(R.id.profile_image_background_frame, 23);
        sViewsWithIds.put(R.id.profile_image_delete_button, 24);
        sViewsWithIds.put(R.id.select_profile_image_button, 25);
        sViewsWithIds.put(R.id.profile_youtube_title, 26);
        sViewsWithIds.put(R.id.profile_youtube_link_arrow, 27);
        sViewsWithIds.put(R.id.profile_youtube, 28);
        sViewsWithIds.put(R.id.message_area, 29);
        sViewsWithIds.put(R.id.message_header, 30);
        sViewsWithIds.put(R.id.message_text_title, 31);
        sViewsWithIds.put(R.id.message_arrow, 32);
        sViewsWithIds.put(R.id.message_image_title, 33);
        sViewsWithIds.put(R.id.message_image_frame, 34);
        sViewsWithIds.put(R.id.message_image_background_frame, 35);
        sViewsWithIds.put(R.id.message_image_delete_button, 36);
        sViewsWithIds.put(R.id.select_message_image_button, 37);
        sViewsWithIds.put(R.id.message_youtube_title, 38);
        sViewsWithIds.put(R.id.message_youtube_link_arrow, 39);
        sViewsWithIds.put(R.id.message_youtube, 40);
        sViewsWithIds.put(R.id.wish_area, 41);
        sViewsWithIds.put(R.id.wish_header, 42);
        sViewsWithIds.put(R.id.wish_text_title, 43);
        sViewsWithIds.put(R.id.wish_arrow, 44);
        sViewsWithIds.put(R.id.wish_image_title, 45);
        sViewsWithIds.put(R.id.wish_image_frame, 46);
        sViewsWithIds.put(R.id.wish_image_background_frame, 47);
        sViewsWithIds.put(R.id.wish_image_delete_button, 48);
        sViewsWithIds.put(R.id.select_wish_image_button, 49);
        sViewsWithIds.put(R.id.wish_youtube_title, 50);
        sViewsWithIds.put(R.id.wish_youtube_link_arrow, 51);
        sViewsWithIds.put(R.id.wish_youtube, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 1 and kept here instead of in the base class; its only use is to receive the
     * click listener.
     */
    @NonNull
    private final android.widget.TextView updateButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Two-way path for catchphraseText: attached as the after-change hook of a text watcher in
     * executeBindings, it copies the current text into viewmodel.catchphrase. That setValue fires
     * the catchphrase observer, which raises bit 3 and so schedules a pass that writes the value
     * back into the view.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener catchphraseTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.catchphrase.getValue()
            java.lang.String inverseCatchphraseGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(catchphraseText);
            // viewmodel
            jp.alvotra.ichiba.presentation.ownerprofile.home.edit.OwnerProfileEditViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.catchphrase
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCatchphrase = null;
            // viewmodel.catchphrase != null
            boolean viewmodelCatchphraseJavaLangObjectNull = false;

            // If either the view model or its catchphrase LiveData is null, the typed text is
            // dropped and nothing is written anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCatchphrase = viewmodel.getCatchphrase();

                viewmodelCatchphraseJavaLangObjectNull = (viewmodelCatchphrase) != (null);
                if (viewmodelCatchphraseJavaLangObjectNull) {




                    viewmodelCatchphrase.setValue(((java.lang.String) (inverseCatchphraseGetValue)));
                }
            }
        }
    };
    // value fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 53-element array, one slot for each index 0 to 52 used in
     * this class, which the private constructor then unpacks.
     */
    public ActivityOwnerProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityOwnerProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the number of observable local fields, matching the ten slots 0 to 9
        // handled in onFieldChange; the remaining arguments hand each mapped view to the base
        // class in the order it expects.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageButton) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageButton) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageButton) bindings[48]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[50]
            );
        // Clears the tag of each view in slots 0 to 11 once mapBindings has located it.
        this.catchphraseText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateButton = (android.widget.TextView) bindings[1];
        this.updateButton.setTag(null);
        this.messageImage.setTag(null);
        this.messageText.setTag(null);
        this.messageYoutubeLink.setTag(null);
        this.profileImage.setTag(null);
        this.profileText.setTag(null);
        this.profileYoutubeLink.setTag(null);
        this.wishImage.setTag(null);
        this.wishText.setTag(null);
        this.wishYoutubeLink.setTag(null);
        // Ties this binding to root so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        clickCallback = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
        // Must come after the fields above are set, since it schedules the first executeBindings,
        // which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 11 alone is enough. Every mask tested in
                // executeBindings contains 0x800, so all ten values are re-read and the watcher
                // and click listener are attached again.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including a view model change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id this class passes to notifyPropertyChanged for the view model. Any
        // other id is ignored and reported as not set by returning false.
        if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.ownerprofile.home.edit.OwnerProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.ownerprofile.home.edit.OwnerProfileEditViewModel Viewmodel) {
        // The field is written before the bit is raised, so a pass started by that bit already
        // sees the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 10 appears in every per-field mask (0xc01 through 0xe00), so a new view model
            // makes executeBindings re-read and re-register all ten LiveData fields. Bit 11 is not
            // raised here, so the listeners are not attached again.
            mDirtyFlags |= 0x400L;
        }
        // Announces the property change under id 26 before scheduling the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, 0 to
        // 9. Each cast relies on that slot having been registered with that LiveData type. Any
        // other id returns false and raises no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUploadProfileImageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeViewmodelWishText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelCatchphrase((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelProfileVideo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelUploadWishImageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 6 :
                return onChangeViewmodelProfileText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelUploadMessageImageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 8 :
                return onChangeViewmodelWishVideo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelMessageVideo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUploadProfileImageUri(androidx.lifecycle.LiveData<android.net.Uri> ViewmodelUploadProfileImageUri, int fieldId) {
        // fieldId 0 is the value-changed notice a LiveData observer delivers. Only then is bit 0
        // raised and true returned, which lets a rebind follow. The nine handlers below follow the
        // same pattern, each raising its own bit from 0x2 up to 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWishText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelWishText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCatchphrase(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCatchphrase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileVideo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelProfileVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUploadWishImageUri(androidx.lifecycle.LiveData<android.net.Uri> ViewmodelUploadWishImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelProfileText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUploadMessageImageUri(androidx.lifecycle.LiveData<android.net.Uri> ViewmodelUploadMessageImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWishVideo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelWishVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMessageVideo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMessageVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives while views are being
        // updated raises fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel
        jp.alvotra.ichiba.presentation.ownerprofile.home.edit.OwnerProfileEditViewModel viewmodel = mViewmodel;
        // viewmodel.wishText.getValue()
        java.lang.String viewmodelWishTextGetValue = null;
        // viewmodel.messageText.getValue()
        java.lang.String viewmodelMessageTextGetValue = null;
        // viewmodel.uploadWishImageUri
        androidx.lifecycle.LiveData<android.net.Uri> viewmodelUploadWishImageUri = null;
        // viewmodel.wishVideo
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWishVideo = null;
        // viewmodel.wishText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWishText = null;
        // viewmodel.messageVideo.getValue()
        java.lang.String viewmodelMessageVideoGetValue = null;
        // viewmodel.uploadProfileImageUri.getValue()
        android.net.Uri viewmodelUploadProfileImageUriGetValue = null;
        // viewmodel.wishVideo.getValue()
        java.lang.String viewmodelWishVideoGetValue = null;
        // viewmodel.catchphrase.getValue()
        java.lang.String viewmodelCatchphraseGetValue = null;
        // viewmodel.uploadMessageImageUri.getValue()
        android.net.Uri viewmodelUploadMessageImageUriUrGetValue = null;
        // viewmodel.catchphrase
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCatchphrase = null;
        // viewmodel.messageText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMessageText = null;
        // viewmodel.uploadProfileImageUri
        androidx.lifecycle.LiveData<android.net.Uri> viewmodelUploadProfileImageUri = null;
        // viewmodel.profileText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelProfileText = null;
        // viewmodel.profileText.getValue()
        java.lang.String viewmodelProfileTextGetValue = null;
        // viewmodel.profileVideo
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelProfileVideo = null;
        // viewmodel.profileVideo.getValue()
        java.lang.String viewmodelProfileVideoGetValue = null;
        // viewmodel.messageVideo
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMessageVideo = null;
        // viewmodel.uploadWishImageUri.getValue()
        android.net.Uri viewmodelUploadWishImageUriUrGetValue = null;
        // viewmodel.uploadMessageImageUri
        androidx.lifecycle.LiveData<android.net.Uri> viewmodelUploadMessageImageUri = null;

        // 0xfff covers all twelve bits. When none is set nothing is read, and every write below is
        // skipped too, because each of their masks lies within 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {



                // Each mask is the field's own bit ORed with 0xc00 (bits 10 and 11). For example,
                // a catchphrase change raises only 0x8: 0x8 & 0xc01 is 0, so this block is
                // skipped, while 0x8 & 0xc08 is nonzero, so only the catchphrase read and its
                // setText run.
                if ((dirtyFlags & 0xc01L) != 0) {
                        // With a null view model the LiveData stays null and so does its value, so
                        // the matching view is later set from null.
                        if (viewmodel != null) {
                            // read viewmodel.uploadProfileImageUri
                            viewmodelUploadProfileImageUri = viewmodel.getUploadProfileImageUri();
                        }
                        // Called even when the LiveData is null: registering null removes the
                        // observer left on slot 0 from a previous view model. A non-null LiveData
                        // is observed under slot 0 from here on.
                        updateLiveDataRegistration(0, viewmodelUploadProfileImageUri);


                        // getValue itself may return null before the LiveData is first set; that
                        // null also flows through to the view.
                        if (viewmodelUploadProfileImageUri != null) {
                            // read viewmodel.uploadProfileImageUri.getValue()
                            viewmodelUploadProfileImageUriGetValue = viewmodelUploadProfileImageUri.getValue();
                        }
                }
                // Same read, register and get sequence as above, for slot 1; slots 2 to 9 follow
                // in the same way.
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.wishText
                            viewmodelWishText = viewmodel.getWishText();
                        }
                        updateLiveDataRegistration(1, viewmodelWishText);


                        if (viewmodelWishText != null) {
                            // read viewmodel.wishText.getValue()
                            viewmodelWishTextGetValue = viewmodelWishText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.messageText
                            viewmodelMessageText = viewmodel.getMessageText();
                        }
                        updateLiveDataRegistration(2, viewmodelMessageText);


                        if (viewmodelMessageText != null) {
                            // read viewmodel.messageText.getValue()
                            viewmodelMessageTextGetValue = viewmodelMessageText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.catchphrase
                            viewmodelCatchphrase = viewmodel.getCatchphrase();
                        }
                        updateLiveDataRegistration(3, viewmodelCatchphrase);


                        if (viewmodelCatchphrase != null) {
                            // read viewmodel.catchphrase.getValue()
                            viewmodelCatchphraseGetValue = viewmodelCatchphrase.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.profileVideo
                            viewmodelProfileVideo = viewmodel.getProfileVideo();
                        }
                        updateLiveDataRegistration(4, viewmodelProfileVideo);


                        if (viewmodelProfileVideo != null) {
                            // read viewmodel.profileVideo.getValue()
                            viewmodelProfileVideoGetValue = viewmodelProfileVideo.getValue();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.uploadWishImageUri
                            viewmodelUploadWishImageUri = viewmodel.getUploadWishImageUri();
                        }
                        updateLiveDataRegistration(5, viewmodelUploadWishImageUri);


                        if (viewmodelUploadWishImageUri != null) {
                            // read viewmodel.uploadWishImageUri.getValue()
                            viewmodelUploadWishImageUriUrGetValue = viewmodelUploadWishImageUri.getValue();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.profileText
                            viewmodelProfileText = viewmodel.getProfileText();
                        }
                        updateLiveDataRegistration(6, viewmodelProfileText);


                        if (viewmodelProfileText != null) {
                            // read viewmodel.profileText.getValue()
                            viewmodelProfileTextGetValue = viewmodelProfileText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.uploadMessageImageUri
                            viewmodelUploadMessageImageUri = viewmodel.getUploadMessageImageUri();
                        }
                        updateLiveDataRegistration(7, viewmodelUploadMessageImageUri);


                        if (viewmodelUploadMessageImageUri != null) {
                            // read viewmodel.uploadMessageImageUri.getValue()
                            viewmodelUploadMessageImageUriUrGetValue = viewmodelUploadMessageImageUri.getValue();
                        }
                }
                // The mask for bit 8 is 0xd00 (0xc00 | 0x100), and the one for bit 9 below is
                // 0xe00 (0xc00 | 0x200).
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.wishVideo
                            viewmodelWishVideo = viewmodel.getWishVideo();
                        }
                        updateLiveDataRegistration(8, viewmodelWishVideo);


                        if (viewmodelWishVideo != null) {
                            // read viewmodel.wishVideo.getValue()
                            viewmodelWishVideoGetValue = viewmodelWishVideo.getValue();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.messageVideo
                            viewmodelMessageVideo = viewmodel.getMessageVideo();
                        }
                        updateLiveDataRegistration(9, viewmodelMessageVideo);


                        if (viewmodelMessageVideo != null) {
                            // read viewmodel.messageVideo.getValue()
                            viewmodelMessageVideoGetValue = viewmodelMessageVideo.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // which stops the two-way catchphrase path from repeating after its own write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catchphraseText, viewmodelCatchphraseGetValue);
        }
        // Only bit 11 attaches the watcher and the click listener. This happens on the first pass
        // and after each invalidateAll, but not when the view model is swapped.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the after-change hook is supplied, and it runs catchphraseTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.catchphraseText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, catchphraseTextAttrChanged);
            this.updateButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The three images are filled through srcOnImageUri with the Uri value, which is null
            // when the view model or the value is missing.
            jp.alvotra.ichiba.presentation.channel.post.PostBindingAdapterKt.srcOnImageUri(this.messageImage, viewmodelUploadMessageImageUriUrGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewmodelMessageTextGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The message and wish link texts use the 0xe00 and 0xd00 masks, built from bits 9 and
            // 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageYoutubeLink, viewmodelMessageVideoGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            jp.alvotra.ichiba.presentation.channel.post.PostBindingAdapterKt.srcOnImageUri(this.profileImage, viewmodelUploadProfileImageUriGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, viewmodelProfileTextGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileYoutubeLink, viewmodelProfileVideoGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            jp.alvotra.ichiba.presentation.channel.post.PostBindingAdapterKt.srcOnImageUri(this.wishImage, viewmodelUploadWishImageUriUrGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wishText, viewmodelWishTextGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wishYoutubeLink, viewmodelWishVideoGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        jp.alvotra.ichiba.presentation.ownerprofile.home.edit.OwnerProfileEditViewModel viewmodel = mViewmodel;


        // sourceId is not checked, since clickCallback is the only callback and was created with
        // id 1. A click while no view model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickUpdateButton();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.uploadProfileImageUri
        flag 1 (0x2L): viewmodel.wishText
        flag 2 (0x4L): viewmodel.messageText
        flag 3 (0x8L): viewmodel.catchphrase
        flag 4 (0x10L): viewmodel.profileVideo
        flag 5 (0x20L): viewmodel.uploadWishImageUri
        flag 6 (0x40L): viewmodel.profileText
        flag 7 (0x80L): viewmodel.uploadMessageImageUri
        flag 8 (0x100L): viewmodel.wishVideo
        flag 9 (0x200L): viewmodel.messageVideo
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
    flag mapping end*/
}
