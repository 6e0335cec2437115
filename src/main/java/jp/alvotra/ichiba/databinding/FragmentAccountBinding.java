/*
 * Holds typed references to the views of the account screen layout and to the AccountInfo-free
 * AccountViewModel bound to them, and offers static factories that build the concrete binding. A
 * factory either inflates R.layout.fragment_account or attaches to a view already inflated from
 * it, and every path ends in a ViewDataBinding helper keyed by that layout id. The view fields are
 * final and set once by the constructor. Only the view model changes after creation, through the
 * abstract setViewmodel, so callers inflate or bind first and then set the model.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.main.account.AccountViewModel;
import jp.alvotra.ichiba.presentation.menu.ui.CommunityExpandableListView;

/**
 * The class is abstract so a subclass supplies setViewmodel and the binding logic, and the
 * constructor is protected, so instances come from the static inflate and bind methods.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Each public view field refers to a view in the layout and is assigned once in the constructor,
   * so code can use it directly after inflate or bind without a findViewById lookup.
   */
  @NonNull
  public final LinearLayout aboutGroup;

  /**
   * Unlike the plain view fields, this holds the binding object of a layout included in the
   * account screen, so that layout's views are reached through this object's own fields.
   */
  @NonNull
  public final ViewAccountTopAnnounceBinding announceMailSettingsArea;

  @NonNull
  public final RelativeLayout collectionCardArea;

  @NonNull
  public final ImageView collectionCardArrow;

  @NonNull
  public final LinearLayout collectionCardGroup;

  @NonNull
  public final RelativeLayout collectionCardHistoryArea;

  @NonNull
  public final ImageView collectionCardHistoryArrow;

  @NonNull
  public final ImageView collectionCardHistoryIcon;

  @NonNull
  public final ImageView collectionCardListIcon;

  /**
   * Typed as CommunityExpandableListView from the menu UI package rather than as a platform
   * widget, so callers can use it as that type without a cast.
   */
  @NonNull
  public final CommunityExpandableListView communityActivityExpandable;

  @NonNull
  public final LinearLayout communityGroup;

  @NonNull
  public final LinearLayout debugGroup;

  @NonNull
  public final RelativeLayout editProfileArea;

  @NonNull
  public final ImageView editProfileArrow;

  @NonNull
  public final ImageView editProfileIcon;

  @NonNull
  public final TextView firebaseInstallationId;

  @NonNull
  public final RelativeLayout historyArea;

  @NonNull
  public final ImageView historyArrow;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout mailSettingsArea;

  @NonNull
  public final ImageView mailSettingsArrow;

  @NonNull
  public final ImageView mailSettingsIcon;

  @NonNull
  public final RelativeLayout pushSettingsArea;

  @NonNull
  public final ImageView pushSettingsArrow;

  @NonNull
  public final ImageView pushSettingsIcon;

  @NonNull
  public final RelativeLayout reloginArea;

  @NonNull
  public final ImageView reloginArrow;

  @NonNull
  public final LinearLayout reloginGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout settingsGroup;

  @NonNull
  public final LinearLayout supportGroup;

  @NonNull
  public final RelativeLayout tradeReportArea;

  @NonNull
  public final ImageView tradeReportArrow;

  @NonNull
  public final ImageView tradeReportIcon;

  @NonNull
  public final TextView useerNickname;

  @NonNull
  public final ImageView userArrow;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView version;

  @NonNull
  public final RelativeLayout walletArea;

  @NonNull
  public final ImageView walletArrow;

  @NonNull
  public final ImageView walletIcon;

  @Bindable
  protected AccountViewModel mViewmodel;

  /**
   * Takes the binding component, the root view and the number of observed local fields for the
   * base class, followed by one view per field in field order; a subclass passes the views it
   * found in the inflated tree.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutGroup, ViewAccountTopAnnounceBinding announceMailSettingsArea,
      RelativeLayout collectionCardArea, ImageView collectionCardArrow,
      LinearLayout collectionCardGroup, RelativeLayout collectionCardHistoryArea,
      ImageView collectionCardHistoryArrow, ImageView collectionCardHistoryIcon,
      ImageView collectionCardListIcon, CommunityExpandableListView communityActivityExpandable,
      LinearLayout communityGroup, LinearLayout debugGroup, RelativeLayout editProfileArea,
      ImageView editProfileArrow, ImageView editProfileIcon, TextView firebaseInstallationId,
      RelativeLayout historyArea, ImageView historyArrow, ImageView historyIcon,
      ProgressBar loading, RelativeLayout mailSettingsArea, ImageView mailSettingsArrow,
      ImageView mailSettingsIcon, RelativeLayout pushSettingsArea, ImageView pushSettingsArrow,
      ImageView pushSettingsIcon, RelativeLayout reloginArea, ImageView reloginArrow,
      LinearLayout reloginGroup, ScrollView scrollView, LinearLayout settingsGroup,
      LinearLayout supportGroup, RelativeLayout tradeReportArea, ImageView tradeReportArrow,
      ImageView tradeReportIcon, TextView useerNickname, ImageView userArrow, ImageView userIcon,
      TextView version, RelativeLayout walletArea, ImageView walletArrow, ImageView walletIcon) {
    // The base constructor stores the component, the root and the local field count that change
    // tracking relies on, and Java requires it to run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutGroup = aboutGroup;
    this.announceMailSettingsArea = announceMailSettingsArea;
    this.collectionCardArea = collectionCardArea;
    this.collectionCardArrow = collectionCardArrow;
    this.collectionCardGroup = collectionCardGroup;
    this.collectionCardHistoryArea = collectionCardHistoryArea;
    this.collectionCardHistoryArrow = collectionCardHistoryArrow;
    this.collectionCardHistoryIcon = collectionCardHistoryIcon;
    this.collectionCardListIcon = collectionCardListIcon;
    this.communityActivityExpandable = communityActivityExpandable;
    this.communityGroup = communityGroup;
    this.debugGroup = debugGroup;
    this.editProfileArea = editProfileArea;
    this.editProfileArrow = editProfileArrow;
    this.editProfileIcon = editProfileIcon;
    this.firebaseInstallationId = firebaseInstallationId;
    this.historyArea = historyArea;
    this.historyArrow = historyArrow;
    this.historyIcon = historyIcon;
    this.loading = loading;
    this.mailSettingsArea = mailSettingsArea;
    this.mailSettingsArrow = mailSettingsArrow;
    this.mailSettingsIcon = mailSettingsIcon;
    this.pushSettingsArea = pushSettingsArea;
    this.pushSettingsArrow = pushSettingsArrow;
    this.pushSettingsIcon = pushSettingsIcon;
    this.reloginArea = reloginArea;
    this.reloginArrow = reloginArrow;
    this.reloginGroup = reloginGroup;
    this.scrollView = scrollView;
    this.settingsGroup = settingsGroup;
    this.supportGroup = supportGroup;
    this.tradeReportArea = tradeReportArea;
    this.tradeReportArrow = tradeReportArrow;
    this.tradeReportIcon = tradeReportIcon;
    this.useerNickname = useerNickname;
    this.userArrow = userArrow;
    this.userIcon = userIcon;
    this.version = version;
    this.walletArea = walletArea;
    this.walletArrow = walletArrow;
    this.walletIcon = walletIcon;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind, and the annotation
   * allows null to clear the model.
   */
  public abstract void setViewmodel(@Nullable AccountViewModel viewmodel);

  /**
   * Returns the last model passed to setViewmodel, or null if none has been set yet.
   */
  @Nullable
  public AccountViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component, and when attachToRoot is true the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form performs the inflation of R.layout.fragment_account, and root, when given, supplies
   * layout parameters even if attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached until the caller adds its root view
   * somewhere.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_account instead of inflating a new tree,
   * again using the default component.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type for the given layout id, so the result
    // is cast to this class.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
