/*
 * Keeps the promotion row's views in step with a SupporterRankPromotion through a bit mask of
 * pending changes and a deferred rebind pass. setPromotion ORs bit 0x1 into the mask and
 * invalidateAll sets it to 0x2; either one requests a rebind. executeBindings takes and clears the
 * mask under the instance lock. It then reads mPromotion and writes the rank name, amount text and
 * continuity period into the views. A null promotion clears all the texts and hides the continuity
 * period pair.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

public class ListItemSupporterRankPromotionBindingImpl extends ListItemSupporterRankPromotionBinding {

  /**
   * No included layouts are used, so the mapping step receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists views that have an id but no binding expression; the label is placed in slot 5 of the
    // mapped array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.token_holdings_number_label, 5);
  }

  // views
  @NonNull
  private final TextView mboundView1;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ListItemSupporterRankPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: indexes 0 to 4 are views the layout marks for binding, and slot 5 is the label
    // found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemSupporterRankPromotionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Array indexes do not follow field order: the continuity period is at 4, its label at 3 and
    // the token count at 2. They must match the indexes mapBindings fills.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the binding markers from mapped views; the label in slot 5 is looked up by id, so it
    // has no marker to clear.
    this.cardview.setTag(null);
    this.continuityPeriod.setTag(null);
    this.continuityPeriodLabel.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tokenHoldingsNumber.setTag(null);
    setRootTag(root);
    // Runs last so the first scheduled pass sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment can drop a pending 0x1, but nothing is lost because executeBindings
        // tests 0x3, which covers both bits.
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
    // Only variable id 16 is accepted; any other id returns false so the caller knows the value
    // was not taken.
    if (16 == variableId) {
      setPromotion((jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion.SupporterRankPromotion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPromotion(@Nullable jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion.SupporterRankPromotion Promotion) {
    this.mPromotion = Promotion;
    synchronized(this) {
      // Bits are ORed, so several setter calls before a pass merge into one rebind.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 16 before scheduling the rebind that will refresh the views.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock means a setter running during this pass sets
    // fresh bits and triggers another pass, so its change is kept.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion.SupporterRankPromotion promotion = mPromotion;
    java.lang.String supporterRankName = null;
    java.lang.String continuityPeriodText = null;
    int continuityPeriodLabelAndroidVisibilityPromotionPassedDaysInt0Viewandroid0View8 = 0;
    java.lang.Integer promotionPassedDays = null;
    java.lang.String promotionAmountText = null;

    // 0x3 is the setter bit 0x1 combined with the invalidate bit 0x2, so either one refreshes
    // every view.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null promotion all four locals stay null, so the texts are cleared below.
        if (promotion != null) {
          // read promotion.amountText
          promotionAmountText = promotion.getAmountText();
          // read promotion.passedDays
          promotionPassedDays = promotion.getPassedDays();
          // read promotion.supporterRankName
          supporterRankName = promotion.getSupporterRankName();
          // read promotion.continuityPeriodText
          continuityPeriodText = promotion.getContinuityPeriodText();
        }


        // read promotion.passedDays != null
        boolean promotionPassedDaysInt0Boolean = promotionPassedDays != null;
        // read promotion.passedDays != null ? View.VISIBLE : View.GONE
        continuityPeriodLabelAndroidVisibilityPromotionPassedDaysInt0Viewandroid0View8 = (promotionPassedDaysInt0Boolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        // The non-null test counts zero days as present: passedDays 0 gives VISIBLE, and only a
        // null value, including one from a null promotion, gives GONE.
        if((dirtyFlags & 0x3L) != 0) {
          if(promotionPassedDaysInt0Boolean) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The period text and its label share one visibility value, so they show and hide together.
      this.continuityPeriod.setVisibility(continuityPeriodLabelAndroidVisibilityPromotionPassedDaysInt0Viewandroid0View8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continuityPeriod, continuityPeriodText);
      this.continuityPeriodLabel.setVisibility(continuityPeriodLabelAndroidVisibilityPromotionPassedDaysInt0Viewandroid0View8);
      // mboundView1 shows the supporter rank name and has no public field, so callers can reach it
      // only through the root view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, supporterRankName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tokenHoldingsNumber, promotionAmountText);
    }
  }
}
