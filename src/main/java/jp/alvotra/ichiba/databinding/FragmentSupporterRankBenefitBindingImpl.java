/*
 * Shows a SupporterRankBenefit in the benefit fragment: its description goes into a TextView, and
 * the image and text are each shown only when imageUrl or description is non-null. The constructor
 * collects the layout's views into a six-slot array with mapBindings, passes the typed views to
 * the superclass and calls invalidateAll so the first pass always runs. setBenefit sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates the views when bit 0x1 or 0x4 is set. The viewmodel is only stored: it sets no dirty bit
 * and executeBindings never reads it.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

public class FragmentSupporterRankBenefitBindingImpl extends FragmentSupporterRankBenefitBinding {

    /**
     * Null because this layout records no included layouts; noDataArea is still wrapped in
     * ContentNoDataAreaBinding by the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: noDataArea goes to 3, refresh to 4 and
        // loading to 5. Slots 0 to 2 are not listed here; they are the root, the text view and the
        // image, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noDataArea, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSupporterRankBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering indices 0 to 5 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSupporterRankBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are watched, which matches onFieldChange always
        // returning false. noDataArea is bound only when slot 3 holds a view; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (bindings[3] != null) ? (jp.alvotra.ichiba.databinding.ContentNoDataAreaBinding.bind((View) bindings[3])) : (null)
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the tags on the bound views once they are mapped, so the tags are not left on the
        // live views.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces an initial pass. If no benefit has been set, both values stay null, so the text
        // is cleared and both views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 acts as the invalidate-all bit, and executeBindings
                // tests mask 0x5, so this alone triggers a full update.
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

    /**
     * Id 1 routes to setBenefit and 26 to setViewmodel. Any other id returns false, telling the
     * caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBenefit((jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit.SupporterRankBenefit) variable);
        }
        else if (26 == variableId) {
            setViewmodel((jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit.SupporterRankBenefitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefit(@Nullable jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit.SupporterRankBenefit Benefit) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mBenefit = Benefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit.SupporterRankBenefitViewModel Viewmodel) {
        // Sets no dirty flag and requests no rebind, so changing the viewmodel alone does not
        // refresh the views.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a setter running at the same
        // moment lands its bit in the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // benefit
        jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit.SupporterRankBenefit benefit = mBenefit;
        // benefit.description
        java.lang.String benefitDescription = null;
        // benefit.imageUrl
        java.lang.String benefitImageUrl = null;
        // benefit.description != null
        boolean benefitDescriptionJavaLangObjectNull = false;
        // benefit.imageUrl != null
        boolean benefitImageUrlJavaLangObjectNull = false;
        // benefit.description != null ? View.VISIBLE : View.GONE
        int benefitDescriptionViewVISIBLEViewGONE = 0;
        // benefit.imageUrl != null ? View.VISIBLE : View.GONE
        int benefitImageUrlViewVISIBLEViewGONE = 0;

        // 0x5 is benefit (0x1) | invalidate (0x4). For example, after setBenefit alone the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null benefit leaves both strings null, which hides both views below.
                if (benefit != null) {
                    // read benefit.description
                    benefitDescription = benefit.getDescription();
                    // read benefit.imageUrl
                    benefitImageUrl = benefit.getImageUrl();
                }

                // read benefit.description != null
                benefitDescriptionJavaLangObjectNull = (benefitDescription) != (null);
                // read benefit.imageUrl != null
                benefitImageUrlJavaLangObjectNull = (benefitImageUrl) != (null);
            // Records the chosen branch in the local copy only: 0x10 for a non-null description
            // and 0x8 for a null one.
            if((dirtyFlags & 0x5L) != 0) {
                if(benefitDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Does the same for imageUrl: 0x40 when it is non-null and 0x20 when it is null.
            if((dirtyFlags & 0x5L) != 0) {
                if(benefitImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read benefit.description != null ? View.VISIBLE : View.GONE
                benefitDescriptionViewVISIBLEViewGONE = ((benefitDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read benefit.imageUrl != null ? View.VISIBLE : View.GONE
                benefitImageUrlViewVISIBLEViewGONE = ((benefitImageUrlJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are touched only after every value is computed. For example, description "A"
        // with a null imageUrl shows "A" and sets the image to GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.image.setVisibility(benefitImageUrlViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, benefitDescription);
            this.mboundView1.setVisibility(benefitDescriptionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefit
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): benefit.description != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): benefit.description != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): benefit.imageUrl != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): benefit.imageUrl != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
