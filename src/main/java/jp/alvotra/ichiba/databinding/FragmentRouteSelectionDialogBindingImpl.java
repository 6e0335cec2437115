/*
 * Binds a route selection view model to a dialog layout made of a root LinearLayout, an ImageView,
 * a title TextView and seven clickable TextViews. Setters and invalidateAll record pending work as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * reads the title, action type and button visibility from the view model, and writes them into the
 * views. Bit 0x1 means the view model was replaced, and bit 0x2 means a full refresh, which also
 * attaches the click listeners. Each click goes through a numbered OnClickListener into
 * _internalCallbackOnClick, which switches on that number and calls the matching view model
 * method.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.alvotra.ichiba.generated.callback.OnClickListener;

public class FragmentRouteSelectionDialogBindingImpl extends FragmentRouteSelectionDialogBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings in the public constructor fills the binding
     * array only from the views themselves, with no included layouts and no extra id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the icon and mboundView2 the title. mboundView3 to mboundView8 each pair a
     * visibility flag with a click handler, and mboundView9 only gets the close click.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each listener carries a number from 1 to 7, set in the constructor. That number, not the
     * field's name, selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows the value to 0x2. Bit 0x1 is set by setViewmodel. executeBindings
     * treats either bit of 0x3 as a reason to reread the view model, and 0x2 alone as a reason to
     * attach listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRouteSelectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 10 as the number of binding slots; the private constructor reads indices 0 to 9
        // from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRouteSelectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find each view during mapping is cleared once the view is held in a
        // field, and setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        // Once executeBindings attaches them, the numbers map to views as follows: 1 mboundView3,
        // 2 mboundView4, 3 mboundView5, 4 mboundView6, 5 mboundView7, 6 mboundView8, 7
        // mboundView9.
        mCallback94 = new OnClickListener(this, 6);
        mCallback92 = new OnClickListener(this, 4);
        mCallback90 = new OnClickListener(this, 2);
        mCallback95 = new OnClickListener(this, 7);
        mCallback93 = new OnClickListener(this, 5);
        mCallback91 = new OnClickListener(this, 3);
        // Schedules the first full pass, so the views get their listeners and default values even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 also passes the 0x3 test in executeBindings and so rereads the view
                // model too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id is
        // left alone and reported back as false, so the caller can tell the variable does not
        // belong to this layout.
        if (26 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 26.
            setViewmodel((jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel Viewmodel) {
        // The field lives in the superclass, and it is set before bit 0x1 is raised so the next
        // executeBindings sees the new object. A null view model is accepted and hides every
        // option button on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (see the 0 passed to the superclass), so this callback never
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setViewmodel that runs while this pass
        // is writing views therefore sets fresh bits for a later pass instead of having them
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A missing view model or a missing buttonVisible
        // object therefore falls through to a null action type, a null title and every option
        // hidden.
        java.lang.String viewmodelTitleMessage = null;
        jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel viewmodel = mViewmodel;
        jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionActionType viewmodelActionType = null;
        jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionButtonVisible viewmodelButtonVisible = null;
        boolean viewmodelButtonVisibleCheckFeed = false;
        boolean viewmodelButtonVisibleBuyToken = false;
        boolean viewmodelButtonVisibleCheckTalk = false;
        boolean viewmodelButtonVisibleCheckAvailableGifting = false;
        boolean viewmodelButtonVisibleCheckEvent = false;
        boolean viewmodelButtonVisibleCheckVote = false;
        int viewmodelButtonVisibleCheckFeedViewVISIBLEViewGONE = 0;
        int viewmodelButtonVisibleBuyTokenViewVISIBLEViewGONE = 0;
        int viewmodelButtonVisibleCheckTalkViewVISIBLEViewGONE = 0;
        int viewmodelButtonVisibleCheckAvailableGiftingViewVISIBLEViewGONE = 0;
        int viewmodelButtonVisibleCheckEventViewVISIBLEViewGONE = 0;
        int viewmodelButtonVisibleCheckVoteViewVISIBLEViewGONE = 0;

        // Either 0x1 (new view model) or 0x2 (full refresh) requires rereading the view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.titleMessage
                    viewmodelTitleMessage = viewmodel.getTitleMessage();
                    // read viewmodel.actionType
                    viewmodelActionType = viewmodel.getActionType();
                    // read viewmodel.buttonVisible
                    viewmodelButtonVisible = viewmodel.getButtonVisible();
                }


                // buttonVisible may be null even when a view model is present; in that case all
                // six flags stay false.
                if (viewmodelButtonVisible != null) {
                    // read viewmodel.buttonVisible.checkFeed
                    viewmodelButtonVisibleCheckFeed = viewmodelButtonVisible.getCheckFeed();
                    // read viewmodel.buttonVisible.buyToken
                    viewmodelButtonVisibleBuyToken = viewmodelButtonVisible.getBuyToken();
                    // read viewmodel.buttonVisible.checkTalk
                    viewmodelButtonVisibleCheckTalk = viewmodelButtonVisible.getCheckTalk();
                    // read viewmodel.buttonVisible.checkAvailableGifting
                    viewmodelButtonVisibleCheckAvailableGifting = viewmodelButtonVisible.getCheckAvailableGifting();
                    // read viewmodel.buttonVisible.checkEvent
                    viewmodelButtonVisibleCheckEvent = viewmodelButtonVisible.getCheckEvent();
                    // read viewmodel.buttonVisible.checkVote
                    viewmodelButtonVisibleCheckVote = viewmodelButtonVisible.getCheckVote();
                }

                    // Each flag marks its true or false branch in the local copy of the dirty
                    // bits; the writes below depend only on the 0x3 and 0x2 bits.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewmodelButtonVisibleCheckFeed) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewmodelButtonVisibleBuyToken) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewmodelButtonVisibleCheckTalk) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewmodelButtonVisibleCheckAvailableGifting) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewmodelButtonVisibleCheckEvent) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewmodelButtonVisibleCheckVote) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                        // read viewmodel.buttonVisible.checkFeed ? View.VISIBLE : View.GONE
                        viewmodelButtonVisibleCheckFeedViewVISIBLEViewGONE = ((viewmodelButtonVisibleCheckFeed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewmodel.buttonVisible.buyToken ? View.VISIBLE : View.GONE
                        viewmodelButtonVisibleBuyTokenViewVISIBLEViewGONE = ((viewmodelButtonVisibleBuyToken) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewmodel.buttonVisible.checkTalk ? View.VISIBLE : View.GONE
                        viewmodelButtonVisibleCheckTalkViewVISIBLEViewGONE = ((viewmodelButtonVisibleCheckTalk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewmodel.buttonVisible.checkAvailableGifting ? View.VISIBLE : View.GONE
                        viewmodelButtonVisibleCheckAvailableGiftingViewVISIBLEViewGONE = ((viewmodelButtonVisibleCheckAvailableGifting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewmodel.buttonVisible.checkEvent ? View.VISIBLE : View.GONE
                        viewmodelButtonVisibleCheckEventViewVISIBLEViewGONE = ((viewmodelButtonVisibleCheckEvent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewmodel.buttonVisible.checkVote ? View.VISIBLE : View.GONE
                        viewmodelButtonVisibleCheckVoteViewVISIBLEViewGONE = ((viewmodelButtonVisibleCheckVote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This is the same test as above, so the values computed there are written in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // When no view model is set, a null action type is passed through unchanged together
            // with mboundView1.
            jp.alvotra.ichiba.common.bindingadapter.ImageBindingAdapterKt.routeSelectionTitleIcon(this.mboundView1, viewmodelActionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTitleMessage);
            // Example: with checkFeed true and every other flag false, mboundView4 becomes VISIBLE
            // while mboundView3, 5, 6, 7 and 8 become GONE. GONE also removes a view from layout,
            // not just from sight.
            this.mboundView3.setVisibility(viewmodelButtonVisibleBuyTokenViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewmodelButtonVisibleCheckFeedViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewmodelButtonVisibleCheckTalkViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewmodelButtonVisibleCheckEventViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewmodelButtonVisibleCheckVoteViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewmodelButtonVisibleCheckAvailableGiftingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh (bit 0x2) because they never change: each
        // one forwards to whatever view model is current at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback89);
            this.mboundView4.setOnClickListener(mCallback90);
            this.mboundView5.setOnClickListener(mCallback91);
            this.mboundView6.setOnClickListener(mCallback92);
            this.mboundView7.setOnClickListener(mCallback93);
            this.mboundView8.setOnClickListener(mCallback94);
            // mboundView9 gets a listener but no visibility binding, so it stays visible and
            // clickable however buttonVisible is set.
            this.mboundView9.setOnClickListener(mCallback95);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an unknown
        // number matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel viewmodel = mViewmodel;



                // mViewmodel is read at click time, so a click before setViewmodel, or after it
                // was set to null, is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Sent by mboundView3, which is shown only while buttonVisible.buyToken is
                    // true.
                    viewmodel.onBuyTokenClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Sent by mboundView4, whose visibility follows checkFeed.
                    viewmodel.onCheckFeedClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Sent by mboundView5, whose visibility follows checkTalk.
                    viewmodel.onCheckTalkClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Sent by mboundView6, whose visibility follows checkEvent.
                    viewmodel.onCheckEventClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Sent by mboundView7, whose visibility follows checkVote.
                    viewmodel.onCheckVoteClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Sent by mboundView8, whose visibility follows checkAvailableGifting.
                    viewmodel.onCheckAvailableGiftingClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Sent by mboundView9, the only clickable view here that is never hidden.
                    viewmodel.closeButtonClicked();
                }
                break;
            }
        }
    }
}
