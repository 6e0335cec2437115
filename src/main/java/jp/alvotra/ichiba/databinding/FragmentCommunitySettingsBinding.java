/*
 * Declares the data-binding type for the community settings layout. Public final fields expose the
 * menu row, the arrow image, the empty-state area with its button and title, three switches and a
 * state label. It declares no bindable variables. The static inflate and bind methods only choose
 * a binding component and hand the layout id to ViewDataBinding, which creates the concrete
 * subclass and fills these fields through the protected constructor.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

public abstract class FragmentCommunitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout communityBonusFollowerMenu;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final LinearLayout noDataArea;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final SwitchCompat switchCommunityBonusSupporter;

  @NonNull
  public final SwitchCompat switchReferral;

  @NonNull
  public final SwitchCompat switchTokenGift;

  @NonNull
  public final TextView textCommunityBonusFollowerState;

  /**
   * _localFieldCount is passed through to ViewDataBinding and the remaining arguments are stored
   * as given, so a subclass must pass the views in this parameter order.
   */
  protected FragmentCommunitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout communityBonusFollowerMenu, ImageView imageArrow, LinearLayout noDataArea,
      Button noDataButton, TextView noDataTitle, SwitchCompat switchCommunityBonusSupporter,
      SwitchCompat switchReferral, SwitchCompat switchTokenGift,
      TextView textCommunityBonusFollowerState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityBonusFollowerMenu = communityBonusFollowerMenu;
    this.imageArrow = imageArrow;
    this.noDataArea = noDataArea;
    this.noDataButton = noDataButton;
    this.noDataTitle = noDataTitle;
    this.switchCommunityBonusSupporter = switchCommunityBonusSupporter;
    this.switchReferral = switchReferral;
    this.switchTokenGift = switchTokenGift;
    this.textCommunityBonusFollowerState = textCommunityBonusFollowerState;
  }

  @NonNull
  public static FragmentCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads delegate with the default component from DataBindingUtil, so
    // only the deprecated overloads take a caller-chosen component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_community_settings into root and returns the binding for
    // that layout, typed by the type argument.
    return ViewDataBinding.<FragmentCommunitySettingsBinding>inflateInternal(inflater, R.layout.fragment_community_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunitySettingsBinding>inflateInternal(inflater, R.layout.fragment_community_settings, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentCommunitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id, so the view passed in must have
    // been inflated from fragment_community_settings.
    return (FragmentCommunitySettingsBinding)bind(component, view, R.layout.fragment_community_settings);
  }
}
