/*
 * Connects the popup dialog layout to its announcement and view model. Setters record which
 * variable changed as a bit in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits to decide which views to update. The announcement's title and contents fill
 * two text views, while close and toDetail get click listeners on the first pass. Clicks come back
 * through _internalCallbackOnClick with a numeric source id, which forwards the current
 * announcement to the view model. mDirtyFlags is read and written only inside synchronized(this)
 * blocks.
 */
package jp.alvotra.ichiba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPopupNotificationDialogBindingImpl extends FragmentPopupNotificationDialogBinding implements jp.alvotra.ichiba.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so mapBindings finds all five views through their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback72;
  /**
   * Paired with mCallback72: close clicks carry source id 1 and toDetail clicks source id 2, which
   * _internalCallbackOnClick switches on.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback73;

  public FragmentPopupNotificationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array: slot 0 is the root LinearLayout, slots 1 and 2 the
    // title and contents text views, slot 3 close and slot 4 toDetail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentPopupNotificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the binding tags that mapBindings read, so these views' tags are free again.
    this.close.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.toDetail.setTag(null);
    // Stores this binding on the root so a later lookup of the binding from that view can return
    // it.
    setRootTag(root);
    // listeners
    mCallback72 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 1);
    mCallback73 = new jp.alvotra.ichiba.generated.callback.OnClickListener(this, 2);
    // Ensures the first binding pass both attaches listeners and fills the text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing, so only 0x4 is set. The text views still refresh because
        // executeBindings tests 0x5, which includes 0x4.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 11 selects the announcement and 26 the view model. Any other id returns false, telling
    // the caller this layout has no such variable.
    if (11 == variableId) {
      setNotification((jp.alvotra.ichiba.presentation.notification.list.NotificationData.Announcement) variable);
    }
    else if (26 == variableId) {
      setViewmodel((jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNotification(@Nullable jp.alvotra.ichiba.presentation.notification.list.NotificationData.Announcement Notification) {
    this.mNotification = Notification;
    synchronized(this) {
      // Bit 0x1 marks the announcement. notifyPropertyChanged informs observers of the binding,
      // and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // No view reads the view model, so bit 0x2 falls outside both tests in executeBindings and a
      // view-model change alone updates nothing. Clicks read mViewmodel afresh instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable value is ever registered and there is nothing
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the same lock. A setter running during this pass
      // therefore sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String notificationTitle = null;
    jp.alvotra.ichiba.presentation.notification.list.NotificationData.Announcement notification = mNotification;
    jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationViewModel viewmodel = mViewmodel;
    java.lang.String notificationContents = null;

    // 0x5 is the announcement bit plus the full-invalidation bit. For example, after
    // setNotification (0x1) or invalidateAll (0x4) the title and contents are re-read; a null
    // announcement leaves both null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (notification != null) {
            // read notification.title
            notificationTitle = notification.getTitle();
            // read notification.contents
            notificationContents = notification.getContents();
        }
    }
    // The listeners never change, so they are set only on full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

        this.close.setOnClickListener(mCallback72);
        this.toDetail.setOnClickListener(mCallback73);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // A null announcement yields null text here, so the views are cleared instead of keeping
        // earlier text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationContents);
    }
  }
  /**
   * Runs when close or toDetail is clicked. Both fields are read once into locals, so a setter on
   * another thread cannot change them between the null check and the call.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // notification
    jp.alvotra.ichiba.presentation.notification.list.NotificationData.Announcement notification = mNotification;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel
    jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationViewModel viewmodel = mViewmodel;



    // Source id 1 is close and goes to dismissDialog, and 2 is toDetail and goes to toDetail. The
    // announcement is passed even when null, and nothing happens while no view model is set.
    switch(sourceId) {
      case 1: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.dismissDialog(notification);
        }
        break;
      }
      case 2: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.toDetail(notification);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): notification
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
    flag mapping end*/
}
