/*
 * Pushes a PostDraftViewModel's state into the item's checkbox, description, image and root
 * ConstraintLayout. setDraftData and invalidateAll set low bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads the
 * model once, and applies the checked state, text, visibilities and image width percent. Bits 0x1
 * (model replaced) and 0x2 (full invalidate) gate all work. The higher bits are only set on a
 * local copy during a pass to record which side each condition took.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPostDraftListItemBindingImpl extends FragmentPostDraftListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPostDraftListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from root, which the private constructor reads as index 0
        // the ConstraintLayout, then the checkbox, description and image; both lookup tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPostDraftListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.checkbox.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on each mapped view, then hands the root to setRootTag.
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass fills every view even with no model: then
        // the checkbox is unchecked and GONE, the text is null, the image is GONE and the width
        // percent is 0.2f.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x2 alone still passes the 0x3
                // mask in executeBindings, so a full pass still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the same id setDraftData passes to notifyPropertyChanged, is taken; any other
        // id returns false. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (6 == variableId) {
            setDraftData((jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDraftData(@Nullable jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftViewModel DraftData) {
        // The field is written before the flag so the next pass reads the new model; setting the
        // same model again still marks 0x1 and rebinds.
        this.mDraftData = DraftData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setDraftData during the pass
        // sets fresh bits and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean draftDataVisible = false;
        int draftDataVisibleVfalse8 = 0;
        float draftDataImageLayoutConstraintWidthPercent20Float = 0f;
        boolean draftDataDeleteFlag = false;
        java.lang.String draftDataImageAbsolutePath = null;
        // A local copy gives one model for every read in this pass; with a null model each derived
        // value keeps its default.
        jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftViewModel draftData = mDraftData;
        boolean draftDataIsImageFileExist = false;
        java.lang.String draftDataDescription = null;
        int draftDataImageVisibleVfalse8 = 0;
        boolean draftDataImageAbsolutePathIsEmpty = false;

        // Without bit 0x1 or 0x2 nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (draftData != null) {
                    // read draftData.visible
                    draftDataVisible = draftData.getVisible();
                    // read draftData.deleteFlag
                    draftDataDeleteFlag = draftData.getDeleteFlag();
                    // read draftData.isImageFileExist()
                    draftDataIsImageFileExist = draftData.isImageFileExist();
                    // read draftData.imageAbsolutePath
                    draftDataImageAbsolutePath = draftData.getImageAbsolutePath();
                    // read draftData.description
                    draftDataDescription = draftData.getDescription();
                }
            // These branch bits live only in the local copy; the view updates below use the
            // computed values, not these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(draftDataVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read draftData.visible ? View.VISIBLE : View.GONE
                draftDataVisibleVfalse8 = ((draftDataVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(draftDataDeleteFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(draftDataIsImageFileExist) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read draftData.isImageFileExist() ? View.VISIBLE : View.GONE
                draftDataImageVisibleVfalse8 = ((draftDataIsImageFileExist) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read draftData.imageAbsolutePath.isEmpty()
                draftDataImageAbsolutePathIsEmpty = draftDataImageAbsolutePath != null && draftDataImageAbsolutePath.isEmpty();
            // A null path counts as not empty and yields 0.2f, as does any path with characters;
            // only a zero-length path yields 0.0f.
            if((dirtyFlags & 0x3L) != 0) {
                if(draftDataImageAbsolutePathIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read draftData.imageAbsolutePath.isEmpty() ? 0.0f : 0.2f
                draftDataImageLayoutConstraintWidthPercent20Float = ((draftDataImageAbsolutePathIsEmpty) ? (0.0f) : (0.2f));
        }
        // Same mask as the read block, so views change exactly when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, draftDataDeleteFlag);
            // visible true gives VISIBLE and false gives GONE, so a hidden checkbox takes no space
            // in the layout.
            this.checkbox.setVisibility(draftDataVisibleVfalse8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, draftDataDescription);
            // Width and visibility come from different checks: a non-empty path whose file does
            // not exist gives 0.2f while the image is GONE.
            jp.alvotra.ichiba.presentation.channel.post.PostBindingAdapterKt.setLayoutConstraintWidthPercent(this.image, draftDataImageLayoutConstraintWidthPercent20Float);
            this.image.setVisibility(draftDataImageVisibleVfalse8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): draftData
        flag 1 (0x2L): null
        flag 2 (0x4L): draftData.imageAbsolutePath.isEmpty() ? 0.0f : 0.2f
        flag 3 (0x8L): draftData.imageAbsolutePath.isEmpty() ? 0.0f : 0.2f
        flag 4 (0x10L): draftData.visible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): draftData.visible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): draftData.deleteFlag
        flag 7 (0x80L): draftData.deleteFlag
        flag 8 (0x100L): draftData.isImageFileExist() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): draftData.isImageFileExist() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
