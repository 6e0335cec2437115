/*
 * Binds one Portfolio item to a list-row layout. The constructor captures the row's views and
 * calls invalidateAll. setPortfolio stores the item and sets dirty bit 0x1; either step requests a
 * rebind. executeBindings then copies and clears the dirty word under the instance lock and reads
 * the item's fields. It formats the numbers with CommonHelper and picks colors and visibilities by
 * comparing the change marker with the up and down marker strings, then writes every text, color,
 * visibility and the circle icon in one pass. Each method that touches the dirty word does so
 * inside synchronized(this), because setters and the binding pass may run on different threads.
 */
package jp.alvotra.ichiba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.bindingadapter.IconBindingAdapterKt;
import jp.alvotra.ichiba.common.helper.CommonHelper;
import jp.alvotra.ichiba.presentation.main.chart.portfolio.Portfolio;

/**
 * Concrete row binding: the superclass holds the named views, and this class keeps the four text
 * views that have no id-based name plus the dirty bits.
 */
public class ListItemPortfolioBindingImpl extends ListItemPortfolioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11, 12 and 13 in the
        // 14-slot array filled by mapBindings, so the constructor can pick them out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_name_area, 11);
        sViewsWithIds.put(R.id.community_title, 12);
        sViewsWithIds.put(R.id.layout_balance, 13);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ListItemPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 14 views by slot: slots 0 to 10
        // come from views carrying binding tags, and 11 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to react to; the casts must follow the superclass constructor's parameter order
        // exactly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view's binding tag is cleared so the tag slot is free again; setRootTag
        // then ties this binding to the root so a later bind on the same view finds it.
        this.layout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.price.setTag(null);
        this.priceDelta.setTag(null);
        this.status.setTag(null);
        this.tokenBalance.setTag(null);
        this.userIcon.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass fill every view even before a portfolio is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh everything" and bit 0x1 means "portfolio changed";
                // executeBindings tests the mask 0x3, so either bit triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock gives a consistent view of bits that setPortfolio may be setting
        // on another thread.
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
        // 13 is the id of the portfolio variable
        if (13 == variableId) {
            // Any object passed with id 13 is cast to Portfolio, so a value of another type throws
            // ClassCastException.
            setPortfolio((jp.alvotra.ichiba.presentation.main.chart.portfolio.Portfolio) variable);
        }
        else {
            // Unknown ids report false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortfolio(@Nullable jp.alvotra.ichiba.presentation.main.chart.portfolio.Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            // OR-ing keeps any other pending bits, such as a pending refresh-all, instead of
            // overwriting them.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that property 13 changed, and requestRebind schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter that runs during this pass sets
        // a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so the whole pass works on the same object even if setPortfolio
        // runs meanwhile.
        Portfolio portfolio = mPortfolio;
        java.lang.String portfolioName = null;
        java.lang.String imageUrl = null;
        java.lang.String changeMaker = null;
        java.lang.String changeMakerYen = null;
        java.lang.String tokenCountText = null;
        java.lang.String evalYenText = null;
        java.lang.String priceText = null;
        java.lang.String priceDeltaText = null;
        java.lang.String inAggregatingText = null;
        java.lang.String statusText = null;
        int mboundView4Visibility = 0;
        int mboundView7Color = 0;
        int mboundView7Visibility = 0;
        int mboundView9Color = 0;
        int mboundView9Visibility = 0;
        int priceColor = 0;
        int priceDeltaColor = 0;
        int statusVisibility = 0;
        int tokenBalanceVisibility = 0;
        boolean onSale = false;
        boolean notInTradable = false;
        boolean priceUp = false;
        boolean priceDeltaUp = false;
        boolean mboundView9Up = false;
        boolean mboundView7Up = false;
        boolean recruiting = false;

        // Everything that depends directly on the item is computed here whenever bit 0x1 or 0x2 is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            BigDecimal evalChangePriceDelta = null;
            BigDecimal tokenCount = null;
            BigDecimal evalChangePrice = null;
            BigDecimal evalYen = null;
            boolean inTradable = false;

                // With a null portfolio every read is skipped, so the strings and numbers stay
                // null and the flags stay false. inTradable is then false, which hides mboundView4
                // and shows the status view.
                if (portfolio != null) {
                    // read portfolio.imageUrl
                    imageUrl = portfolio.getImageUrl();
                    // read portfolio.onSale
                    onSale = portfolio.isOnSale();
                    // read portfolio.evalChangePriceDeltaMaker
                    changeMaker = portfolio.getEvalChangePriceDeltaMaker();
                    // read portfolio.evalChangePriceDelta
                    evalChangePriceDelta = portfolio.getEvalChangePriceDelta();
                    // read portfolio.inTradable
                    inTradable = portfolio.getInTradable();
                    // read portfolio.tokenCount
                    tokenCount = portfolio.getTokenCount();
                    // read portfolio.name
                    portfolioName = portfolio.getName();
                    // read portfolio.evalChangePrice
                    evalChangePrice = portfolio.getEvalChangePrice();
                    // read portfolio.evalYen
                    evalYen = portfolio.getEvalYen();
                }

                // The higher dirty bits record which branch of each condition was taken, and later
                // blocks test them. Here inTradable true sets 0x200000 and false sets 0x100000.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (inTradable) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

            // read portfolio.evalChangePriceDeltaMaker == price.getResources().getString(R.string.portfolio_change_icon_up_maker)
            priceUp = this.price.getResources().getString(R.string.portfolio_change_icon_up_maker).equals(changeMaker);
            // read portfolio.evalChangePriceDeltaMaker + (\u00a5)
            changeMakerYen = changeMaker + ("\u00a5");
            // read portfolio.evalChangePriceDeltaMaker == priceDelta.getResources().getString(R.string.portfolio_change_icon_up_maker)
            priceDeltaUp = this.priceDelta.getResources().getString(R.string.portfolio_change_icon_up_maker).equals(changeMaker);
            // read portfolio.evalChangePriceDeltaMaker == mboundView9.getResources().getString(R.string.portfolio_change_icon_up_maker)
            mboundView9Up = this.mboundView9.getResources().getString(R.string.portfolio_change_icon_up_maker).equals(changeMaker);
            // read portfolio.evalChangePriceDeltaMaker != ""
            boolean changeMakerNotEmpty = !"".equals(changeMaker);
            // read portfolio.evalChangePriceDeltaMaker == mboundView7.getResources().getString(R.string.portfolio_change_icon_up_maker)
            mboundView7Up = this.mboundView7.getResources().getString(R.string.portfolio_change_icon_up_maker).equals(changeMaker);
            // read CommonHelper.formatNumber(portfolio.evalChangePriceDelta, 2, true)
            java.lang.String evalChangePriceDeltaText = CommonHelper.formatNumber(evalChangePriceDelta, 2, true);
            // read !portfolio.inTradable
            notInTradable = !inTradable;
            // read portfolio.inTradable ? View.VISIBLE : View.GONE
            mboundView4Visibility = inTradable ? android.view.View.VISIBLE : android.view.View.GONE;
            // read CommonHelper.formatNumber(portfolio.tokenCount, 0, false)
            tokenCountText = CommonHelper.formatNumber(tokenCount, 0, false);
            // read CommonHelper.formatNumber(portfolio.evalChangePrice, 1, false)
            priceText = CommonHelper.formatNumber(evalChangePrice, 1, false);
            // read CommonHelper.formatNumber(portfolio.evalYen, 1, false)
            java.lang.String evalYenDigits = CommonHelper.formatNumber(evalYen, 1, false);
            // onSale records its branch as 0x2000 when true and 0x1000 when false.
            if((dirtyFlags & 0x3L) != 0) {
                if(onSale) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // When the price marker is not "up", bit 0x40000 is set, and that bit is what enables
            // the down-marker check and its color further below.
            if((dirtyFlags & 0x3L) != 0) {
                if(priceUp) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // When the priceDelta marker is not "up", bit 0x40000000 is set, which lets the
            // priceDelta down-color block run.
            if((dirtyFlags & 0x3L) != 0) {
                if(priceDeltaUp) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // When mboundView9's marker is not "up", bit 0x100 is set, which is the only way
            // mboundView9Down can become true below.
            if((dirtyFlags & 0x3L) != 0) {
                if(mboundView9Up) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // An empty marker picks 0x10; anything else picks 0x20. The same test decides whether
            // tokenBalance is shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(changeMakerNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // When mboundView7's marker is not "up", bit 0x1000000 is set, which gates the
            // mboundView7Down comparison below.
            if((dirtyFlags & 0x3L) != 0) {
                if(mboundView7Up) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x100000000L) != 0) {
                if(notInTradable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // notInTradable records its branch as 0x20000000 when true and 0x10000000 when false.
            if((dirtyFlags & 0x3L) != 0) {
                if(notInTradable) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

            // read portfolio.evalChangePriceDeltaMaker == up maker ? up color : down color
            mboundView9Color = mboundView9Up ? getColorFromResource(this.mboundView9, R.color.portfolio_change_maker_up_color) : getColorFromResource(this.mboundView9, R.color.portfolio_change_maker_down_color);
            // read portfolio.evalChangePriceDeltaMaker != "" ? View.VISIBLE : View.GONE
            tokenBalanceVisibility = changeMakerNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            // read portfolio.evalChangePriceDeltaMaker == up maker ? up color : down color
            mboundView7Color = mboundView7Up ? getColorFromResource(this.mboundView7, R.color.portfolio_change_maker_up_color) : getColorFromResource(this.mboundView7, R.color.portfolio_change_maker_down_color);
            // read CommonHelper.formatNumber(portfolio.evalChangePriceDelta, 2, true) + (%)
            priceDeltaText = evalChangePriceDeltaText + ("%");
            // read !portfolio.inTradable ? View.VISIBLE : View.GONE
            statusVisibility = notInTradable ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (\u00a5) + CommonHelper.formatNumber(portfolio.evalYen, 1, false)
            evalYenText = ("\u00a5") + evalYenDigits;
        }

        // This runs only when the price marker was not "up". A marker equal to the down string
        // gives the down color; any other value, including empty, gives common_sub_text_color. The
        // up case gets its color in the block at 357.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read portfolio.evalChangePriceDeltaMaker == price.getResources().getString(R.string.portfolio_change_icon_down_maker)
            boolean priceDown = this.price.getResources().getString(R.string.portfolio_change_icon_down_maker).equals(changeMaker);
            if((dirtyFlags & 0x40000L) != 0) {
                if(priceDown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if(priceDown) {
                priceColor = getColorFromResource(this.price, R.color.portfolio_change_maker_down_color);
            }
            else {
                priceColor = getColorFromResource(this.price, R.color.common_sub_text_color);
            }
        }

        // An item counts as recruiting only when it is on sale and not tradable; for example,
        // onSale true with inTradable false gives true, and onSale false always gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read portfolio.onSale ? !portfolio.inTradable : false
            recruiting = onSale ? notInTradable : false;
            // A non-recruiting result sets bit 0x100000000, which is what lets the aggregating
            // text be computed at 386.
            if((dirtyFlags & 0x3L) != 0) {
                if(recruiting) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }

        // read portfolio.evalChangePriceDeltaMaker == mboundView9.getResources().getString(R.string.portfolio_change_icon_down_maker)
        boolean mboundView9Down = (dirtyFlags & 0x100L) != 0 && this.mboundView9.getResources().getString(R.string.portfolio_change_icon_down_maker).equals(changeMaker);
        // read portfolio.evalChangePriceDeltaMaker == mboundView7.getResources().getString(R.string.portfolio_change_icon_down_maker)
        boolean mboundView7Down = (dirtyFlags & 0x1000000L) != 0 && this.mboundView7.getResources().getString(R.string.portfolio_change_icon_down_maker).equals(changeMaker);

        // This mirrors the price logic for priceDelta. A down marker gives the down color; any
        // other non-up marker gives the sub-text color.
        if ((dirtyFlags & 0x40000000L) != 0) {
            // read portfolio.evalChangePriceDeltaMaker == priceDelta.getResources().getString(R.string.portfolio_change_icon_down_maker)
            boolean priceDeltaDown = this.priceDelta.getResources().getString(R.string.portfolio_change_icon_down_maker).equals(changeMaker);
            if((dirtyFlags & 0x40000000L) != 0) {
                if(priceDeltaDown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if(priceDeltaDown) {
                priceDeltaColor = getColorFromResource(this.priceDelta, R.color.portfolio_change_maker_down_color);
            }
            else {
                priceDeltaColor = getColorFromResource(this.priceDelta, R.color.common_sub_text_color);
            }
        }

        // The up color is applied here. Together with the not-up blocks above, each of price and
        // priceDelta ends with exactly one color: up color for "up", down color for "down", and
        // sub-text color otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView9 is shown only when its marker matches the up or the down string.
            // mboundView9Down cannot be true alongside Up, because its gate bit 0x100 is set only
            // in the not-up branch.
            boolean mboundView9Shown = mboundView9Up || mboundView9Down;
            if(priceUp) {
                priceColor = getColorFromResource(this.price, R.color.portfolio_change_maker_up_color);
            }
            boolean mboundView7Shown = mboundView7Up || mboundView7Down;
            if(priceDeltaUp) {
                priceDeltaColor = getColorFromResource(this.priceDelta, R.color.portfolio_change_maker_up_color);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mboundView9Shown) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mboundView7Shown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // For example, a marker matching neither string hides both mboundView9 and mboundView7
            // with GONE.
            mboundView9Visibility = mboundView9Shown ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView7Visibility = mboundView7Shown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // For a non-recruiting item, a non-tradable one gets the aggregating text and a tradable
        // one gets "". The status view is hidden in the tradable case anyway.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // read !portfolio.inTradable ? status.getResources().getString(R.string.ranking_chart_in_aggregating) : ""
            inAggregatingText = notInTradable ? this.status.getResources().getString(R.string.ranking_chart_in_aggregating) : "";
        }
        // Example: onSale true and inTradable false give the recruiting text. onSale false and
        // inTradable false give the aggregating text. In both cases the status view stays visible
        // because notInTradable is true.
        if ((dirtyFlags & 0x3L) != 0) {
            // read recruiting ? status.getResources().getString(R.string.ranking_chart_in_recruiting) : aggregating text
            statusText = recruiting ? this.status.getResources().getString(R.string.ranking_chart_in_recruiting) : inAggregatingText;
        }

        // The views are written only on a full pass, after every value above has been settled. The
        // image url is passed to loadCircleImage as read, so it may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, tokenCountText);
            TextViewBindingAdapter.setText(this.mboundView4, evalYenText);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, changeMakerYen);
            this.mboundView7.setTextColor(mboundView7Color);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.mboundView9, changeMaker);
            this.mboundView9.setTextColor(mboundView9Color);
            this.mboundView9.setVisibility(mboundView9Visibility);
            TextViewBindingAdapter.setText(this.price, priceText);
            this.price.setTextColor(priceColor);
            TextViewBindingAdapter.setText(this.priceDelta, priceDeltaText);
            this.priceDelta.setTextColor(priceDeltaColor);
            TextViewBindingAdapter.setText(this.status, statusText);
            this.status.setVisibility(statusVisibility);
            this.tokenBalance.setVisibility(tokenBalanceVisibility);
            IconBindingAdapterKt.loadCircleImage(this.userIcon, imageUrl);
            TextViewBindingAdapter.setText(this.userName, portfolioName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
