/*
 * Binds a HeaderViewData to a portfolio list header: a yen-prefixed balance in eval, a formatted
 * price, a percent priceDelta, and two unnamed text views showing the change maker string, one of
 * them with a yen sign after it. setViewData stores the data, sets a dirty bit and requests a
 * rebind. executeBindings then snapshots those bits under a lock and reads four values from the
 * data. It compares the maker string with the up and down maker resources and from those results
 * picks each view's text colour and visibility. mDirtyFlags is read and written only while
 * synchronized on the binding itself.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.R;

public class FragmentPortfolioListHeaderBindingImpl extends FragmentPortfolioListHeaderBinding {

    /**
     * No included layouts, so mapBindings only has plain views to place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: token_balance_label, eval_area and eval_change
     * land in slots 6 to 8, and slots 0 to 5 are filled from the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.token_balance_label, 6);
        sViewsWithIds.put(R.id.eval_area, 7);
        sViewsWithIds.put(R.id.eval_change, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed view in slot 2 whose text is the maker followed by a yen sign; it is set to GONE
     * when the maker matches neither the up nor the down string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Unnamed view in slot 4 that shows the maker string itself, with the same colour and GONE
     * rule as mboundView2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPortfolioListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the highest index used, 8; the array goes to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPortfolioListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing here is observed, so only the setters and
        // invalidateAll mark the binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker the layout used to locate it, leaving
        // the root to carry the binding tag set below.
        this.eval.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price.setTag(null);
        this.priceDelta.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full binding pass; until it runs the views keep whatever the layout
        // inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the invalidate-all bit; assigning instead of OR-ing also drops the initial
        // all-ones value. Both 0x4 and the view-data bit 0x2 fall under the 0x6 mask that gates
        // every computation in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is queued but executeBindings has not yet taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare leaves the binding unchanged and returns false, so
        // the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setViewData((jp.alvotra.ichiba.presentation.main.chart.portfolio.HeaderViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setViewData(@Nullable jp.alvotra.ichiba.presentation.main.chart.portfolio.HeaderViewData ViewData) {
        // The field is written before the dirty bit, so the next pass, which reads mViewData after
        // clearing the flags, sees the new data.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 24 is the same id setVariable routes to this setter, so property-change listeners on
        // this binding are told about the new data.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running during this pass sets fresh bits and
        // requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.alvotra.ichiba.presentation.main.chart.portfolio.HeaderViewData viewData = mViewData;
        java.lang.String viewDataAllEvalChangePriceDeltaMaker = null;
        java.math.BigDecimal viewDataAllEvalChangePriceDelta = null;
        java.math.BigDecimal viewDataAllEvalChangePrice = null;
        java.math.BigDecimal viewDataBalanceAllEval = null;
        boolean priceDeltaMakerUp = false;
        boolean priceMakerUp = false;
        boolean mboundView2MakerUp = false;
        boolean mboundView4MakerUp = false;
        boolean priceDeltaMakerDown = false;
        boolean priceMakerDown = false;
        boolean mboundView2MakerDown = false;
        boolean mboundView4MakerDown = false;
        java.lang.String evalText = null;
        java.lang.String mboundView2Text = null;
        java.lang.String priceText = null;
        java.lang.String priceDeltaText = null;
        int mboundView2TextColor = 0;
        int mboundView4TextColor = 0;
        int priceMakerDownTextColor = 0;
        int priceDeltaMakerDownTextColor = 0;
        int priceTextColor = 0;
        int priceDeltaTextColor = 0;
        int mboundView2Visibility = 0;
        int mboundView4Visibility = 0;
        int priceVisibility = 0;
        int priceDeltaVisibility = 0;

        // Every header value depends on the view data, so one test on 0x6 (view data set or full
        // invalidate) covers them all. When viewData is null the four values stay null and every
        // maker comparison below is false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewData != null) {
                // read viewData.allEvalChangePriceDeltaMaker
                viewDataAllEvalChangePriceDeltaMaker = viewData.getAllEvalChangePriceDeltaMaker();
                // read viewData.allEvalChangePriceDelta
                viewDataAllEvalChangePriceDelta = viewData.getAllEvalChangePriceDelta();
                // read viewData.allEvalChangePrice
                viewDataAllEvalChangePrice = viewData.getAllEvalChangePrice();
                // read viewData.balanceAllEval
                viewDataBalanceAllEval = viewData.getBalanceAllEval();
            }

            // read viewData.allEvalChangePriceDeltaMaker == @string/portfolio_change_icon_up_maker
            priceDeltaMakerUp = (priceDelta.getResources().getString(R.string.portfolio_change_icon_up_maker)).equals(viewDataAllEvalChangePriceDeltaMaker);
            // Each view compares against the up resource through its own Resources, giving one up
            // flag per view that drives that view's colour and visibility.
            priceMakerUp = (price.getResources().getString(R.string.portfolio_change_icon_up_maker)).equals(viewDataAllEvalChangePriceDeltaMaker);
            mboundView2MakerUp = (mboundView2.getResources().getString(R.string.portfolio_change_icon_up_maker)).equals(viewDataAllEvalChangePriceDeltaMaker);
            mboundView4MakerUp = (mboundView4.getResources().getString(R.string.portfolio_change_icon_up_maker)).equals(viewDataAllEvalChangePriceDeltaMaker);
            // read viewData.allEvalChangePriceDeltaMaker + "\u00a5"
            mboundView2Text = (viewDataAllEvalChangePriceDeltaMaker) + ("\u00a5");
            // The delta is formatted with arguments 2 and true, price and balance with 1 and
            // false; the percent sign and yen sign are added after these calls.
            java.lang.String formattedAllEvalChangePriceDelta = jp.alvotra.ichiba.common.helper.CommonHelper.formatNumber(viewDataAllEvalChangePriceDelta, 2, true);
            priceText = jp.alvotra.ichiba.common.helper.CommonHelper.formatNumber(viewDataAllEvalChangePrice, 1, false);
            java.lang.String formattedBalanceAllEval = jp.alvotra.ichiba.common.helper.CommonHelper.formatNumber(viewDataBalanceAllEval, 1, false);
            // the flags below select which dependent expressions are evaluated next
            if ((dirtyFlags & 0x6L) != 0) {
                // An up match sets bits no later step tests; a miss sets 0x20 and 0x200000, which
                // let the priceDelta down comparison and its down colour run further on.
                if (priceDeltaMakerUp) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A miss sets 0x2000000 and 0x20000000, which enable the price down comparison;
                // 0x20000000 also enables picking its down colour.
                if (priceMakerUp) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A miss sets 0x8, the bit that enables the mboundView2 down comparison.
                if (mboundView2MakerUp) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A miss sets 0x8000000, the bit that enables the mboundView4 down comparison.
                if (mboundView4MakerUp) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000L;
                }
            }

            // These two views get the down colour whenever the maker is not up, including when it
            // matches neither string, in which case they are GONE.
            mboundView2TextColor = ((mboundView2MakerUp) ? (getColorFromResource(mboundView2, R.color.portfolio_change_maker_up_color)) : (getColorFromResource(mboundView2, R.color.portfolio_change_maker_down_color)));
            mboundView4TextColor = ((mboundView4MakerUp) ? (getColorFromResource(mboundView4, R.color.portfolio_change_maker_up_color)) : (getColorFromResource(mboundView4, R.color.portfolio_change_maker_down_color)));
            // For example, if formatNumber returns 1.25 for the delta the text is 1.25%, and a
            // returned balance of 10,000 becomes ¥10,000.
            priceDeltaText = (formattedAllEvalChangePriceDelta) + ("%");
            evalText = ("\u00a5") + (formattedBalanceAllEval);
        }

        // Runs only when mboundView4 did not match up; on an up match its down flag stays false,
        // which does not matter because the up flag already makes it visible.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read viewData.allEvalChangePriceDeltaMaker == @string/portfolio_change_icon_down_maker
                mboundView4MakerDown = (mboundView4.getResources().getString(R.string.portfolio_change_icon_down_maker)).equals(viewDataAllEvalChangePriceDeltaMaker);
        }
        if ((dirtyFlags & 0x22000000L) != 0) {
                // For price, a non-up maker gets the down colour only on a real down match; any
                // other string falls back to common_sub_text_color.
                priceMakerDown = (price.getResources().getString(R.string.portfolio_change_icon_down_maker)).equals(viewDataAllEvalChangePriceDeltaMaker);
                if ((dirtyFlags & 0x20000000L) != 0) {
                        dirtyFlags |= priceMakerDown ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                        priceMakerDownTextColor = ((priceMakerDown) ? (getColorFromResource(price, R.color.portfolio_change_maker_down_color)) : (getColorFromResource(price, R.color.common_sub_text_color)));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                mboundView2MakerDown = (mboundView2.getResources().getString(R.string.portfolio_change_icon_down_maker)).equals(viewDataAllEvalChangePriceDeltaMaker);
        }
        if ((dirtyFlags & 0x200020L) != 0) {
                // Same rule as price: a down match gives the down colour, any other non-up string
                // gives common_sub_text_color, and an up match never reaches this step.
                priceDeltaMakerDown = (priceDelta.getResources().getString(R.string.portfolio_change_icon_down_maker)).equals(viewDataAllEvalChangePriceDeltaMaker);
                if ((dirtyFlags & 0x200000L) != 0) {
                        dirtyFlags |= priceDeltaMakerDown ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                        priceDeltaMakerDownTextColor = ((priceDeltaMakerDown) ? (getColorFromResource(priceDelta, R.color.portfolio_change_maker_down_color)) : (getColorFromResource(priceDelta, R.color.common_sub_text_color)));
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A view is shown only when the maker matches up or down. Example: the maker equals
            // the down string, so every up flag is false, every down flag is true, and all four
            // views become visible in the down colour.
            boolean mboundView2Visible = mboundView2MakerUp || mboundView2MakerDown;
            boolean priceDeltaVisible = priceDeltaMakerUp || priceDeltaMakerDown;
            boolean priceVisible = priceMakerUp || priceMakerDown;
            boolean mboundView4Visible = mboundView4MakerUp || mboundView4MakerDown;
            // The up colour wins; otherwise the colour from the down step is used, which is always
            // computed when the up flag is false.
            priceDeltaTextColor = ((priceDeltaMakerUp) ? (getColorFromResource(priceDelta, R.color.portfolio_change_maker_up_color)) : (priceDeltaMakerDownTextColor));
            priceTextColor = ((priceMakerUp) ? (getColorFromResource(price, R.color.portfolio_change_maker_up_color)) : (priceMakerDownTextColor));
            if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= mboundView2Visible ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= priceDeltaVisible ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= priceVisible ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= mboundView4Visible ? 0x100L : 0x80L;
            }
            // GONE takes the two maker views out of the layout, while price and priceDelta use
            // INVISIBLE so they keep their space when the maker matches nothing.
            mboundView2Visibility = ((mboundView2Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            priceVisibility = ((priceVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            priceDeltaVisibility = ((priceDeltaVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            mboundView4Visibility = ((mboundView4Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All view writes happen here, after every value is computed, and only when 0x6 was dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eval, evalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewDataAllEvalChangePriceDeltaMaker);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView4.setVisibility(mboundView4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            this.price.setTextColor(priceTextColor);
            this.price.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDelta, priceDeltaText);
            this.priceDelta.setTextColor(priceDeltaTextColor);
            this.priceDelta.setVisibility(priceDeltaVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
