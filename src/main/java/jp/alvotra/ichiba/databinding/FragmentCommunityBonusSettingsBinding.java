/*
 * Abstract data-binding holder for the community bonus settings layout. It exposes the budget
 * input, the distributed count, the start and end date texts and the waveDash text. It declares no
 * bindable variables and only keeps the view references passed in by a concrete subclass. The
 * static inflate and bind overloads delegate to ViewDataBinding with this layout's ID, using
 * DataBindingUtil's default component when none is given.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;

public abstract class FragmentCommunityBonusSettingsBinding extends ViewDataBinding {
  @NonNull
  public final EditText bonusBudgetLimit;

  @NonNull
  public final TextView bonusDistributedCount;

  @NonNull
  public final TextView bonusEndDate;

  @NonNull
  public final TextView bonusStartDate;

  @NonNull
  public final TextView waveDash;

  /**
   * The subclass passes the views already resolved, in this parameter order, together with how
   * many observable fields it tracks.
   */
  protected FragmentCommunityBonusSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText bonusBudgetLimit, TextView bonusDistributedCount,
      TextView bonusEndDate, TextView bonusStartDate, TextView waveDash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusBudgetLimit = bonusBudgetLimit;
    this.bonusDistributedCount = bonusDistributedCount;
    this.bonusEndDate = bonusEndDate;
    this.bonusStartDate = bonusStartDate;
    this.waveDash = waveDash;
  }

  /**
   * When attachToRoot is true, root must be a non-null ViewGroup to attach to.
   */
  @NonNull
  public static FragmentCommunityBonusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBonusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBonusSettingsBinding>inflateInternal(inflater, R.layout.fragment_community_bonus_settings, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and without a parent.
   */
  @NonNull
  public static FragmentCommunityBonusSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBonusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBonusSettingsBinding>inflateInternal(inflater, R.layout.fragment_community_bonus_settings, null, false, component);
  }

  /**
   * The base bind, given this layout's ID, produces the binding, which is then cast to this type.
   */
  public static FragmentCommunityBonusSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBonusSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommunityBonusSettingsBinding)bind(component, view, R.layout.fragment_community_bonus_settings);
  }
}
