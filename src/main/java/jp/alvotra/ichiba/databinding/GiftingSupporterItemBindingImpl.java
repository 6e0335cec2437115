/*
 * A concrete binding for one supporter comment card that maps eight views. On each rebind it fills
 * the name, icon, date, amount and body from a GiftingSupporterToken. It also picks the inner
 * layout's background color by whether the comment is the user's own, and shows the body and
 * option button only when the body is not empty. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings consumes the bits and applies every derived value in
 * one step.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

public class GiftingSupporterItemBindingImpl extends GiftingSupporterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public GiftingSupporterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the CardView root, 1 the inner ConstraintLayout, 2 userIcon,
        // 3 userName, 4 amount, 5 createdAt, 6 btnOption and 7 body. The super call reorders them
        // to match its parameter list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GiftingSupporterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.amount.setTag(null);
        this.body.setTag(null);
        this.btnOption.setTag(null);
        this.cardView.setTag(null);
        this.createdAt.setTag(null);
        // The inner layout has no public field, so it is kept here to receive the background
        // color.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.userIcon.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; with the item bit 0x1 it forms the mask 0x3, so
                // either bit reapplies all views.
                mDirtyFlags = 0x2L;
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
        // Only variable id 9 is accepted, and its value must be a GiftingSupporterToken or the
        // cast throws.
        if (9 == variableId) {
            setItem((jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterToken) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterToken Item) {
        // Sets bit 0x1, notifies observers of property 9 and schedules executeBindings to read the
        // new token.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set by a setter during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterToken Item = mItem;
        boolean ItemBodyJavaLangStringJavaLangStringEmptyString = false;
        boolean ItemIsFiltered = false;
        java.lang.String ItemBody = null;
        java.lang.String ItemUserName = null;
        java.lang.String ItemCreatedAt = null;
        java.lang.String ItemUserImageUserIconFullPath = null;
        boolean ItemOwn = false;
        boolean ItemIsOwn = false;
        int CardsecondaryContainer = 0;
        java.lang.String ItemAmount = null;
        java.lang.String ItemAmountJavaLangStringGift = null;
        boolean ItemUserIsFiltered = false;
        int ItemOwnJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: the strings are null and the
                // flags false, so the comment counts as not the user's own.
                if (Item != null) {
                    // read Item.isFiltered
                    ItemIsFiltered = Item.isFiltered();
                    // read Item.body
                    ItemBody = Item.getBody();
                    // read Item.userName
                    ItemUserName = Item.getUserName();
                    // read Item.createdAt
                    ItemCreatedAt = Item.getCreatedAt();
                    // read Item.userImageUserIconFullPath
                    ItemUserImageUserIconFullPath = Item.getUserImageUserIconFullPath();
                    // read Item.isFilteredUser
                    ItemUserIsFiltered = Item.isFilteredUser();
                    // read Item.amount
                    ItemAmount = Item.getAmount();
                    // read Item.isOwn
                    ItemIsOwn = Item.isOwn();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemIsOwn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !("".equals(Item.body))
                ItemBodyJavaLangStringJavaLangStringEmptyString = !"".equals(ItemBody);


                // read (Item.amount) + (" ギフト")
                ItemAmountJavaLangStringGift = (ItemAmount) + (" ギフト");


                // read Item.isOwn ? @color/gifting_my_comment_background : @color/common_select_background
                ItemOwn = ItemIsOwn;
                // Despite its name, this variable holds a color resource id, not a visibility. Own
                // comments get gifting_my_comment_background and all others get
                // common_select_background.
                if (ItemOwn) {
                    ItemOwnJavaLangObjectNullViewVISIBLEViewINVISIBLE = R.color.gifting_my_comment_background;
                }
                else {
                    ItemOwnJavaLangObjectNullViewVISIBLEViewINVISIBLE = R.color.common_select_background;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemBodyJavaLangStringJavaLangStringEmptyString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Item.isOwn ? @color/gifting_my_comment_background : @color/common_select_background
                CardsecondaryContainer = getColorFromResource(mboundView1, ItemOwnJavaLangObjectNullViewVISIBLEViewINVISIBLE);
        }
        int bodyVISIBLEBodyINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read !("".equals(Item.body)) ? View.VISIBLE : View.INVISIBLE
                bodyVISIBLEBodyINVISIBLE = ((ItemBodyJavaLangStringJavaLangStringEmptyString) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, ItemAmountJavaLangStringGift);
            this.body.setVisibility(bodyVISIBLEBodyINVISIBLE);
            // The body text is set through setBodyOnFilterState, which receives the item and user
            // filter flags, instead of through a plain setText.
            jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentBindingAdapterKt.setBodyOnFilterState(this.body, ItemBody, ItemIsFiltered, ItemUserIsFiltered);
            // The option button shares the body's visibility, so it is hidden whenever the body is
            // empty.
            this.btnOption.setVisibility(bodyVISIBLEBodyINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, ItemCreatedAt);
            // The background goes on the inner ConstraintLayout, not on the CardView root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(CardsecondaryContainer));
            jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsBindingAdapterKt.loadOwnerItemImage(this.userIcon, ItemUserImageUserIconFullPath, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, ItemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
