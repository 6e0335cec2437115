/*
 * Typed view handle for the supporter community item layout: fifteen non-null view references,
 * among them profile, role, rank and score views, set once by the constructor, plus static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in inflateInternal with R.layout.item_supporter_community, and every bind
 * overload ends in ViewDataBinding.bind with the same id. No bindable variables are declared, so
 * callers work with the views directly.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caverock.androidsvg.SVGImageView;

import jp.alvotra.ichiba.R;

public abstract class ItemSupporterCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initialSupporter;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout profileArea;

  @NonNull
  public final RelativeLayout roleArea;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final ConstraintLayout roleView;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final ConstraintLayout statusArea;

  @NonNull
  public final SVGImageView supporterRankIcon;

  @NonNull
  public final TextView supporterRankName;

  @NonNull
  public final ConstraintLayout supporterRankView;

  /**
   * Each view arrives already resolved and cast by the subclass. Keep the parameter order in step
   * with the subclass's super call, since several parameters share a type and a swap would still
   * compile.
   */
  protected ItemSupporterCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView initialSupporter, TextView job, TextView name,
      ConstraintLayout profileArea, RelativeLayout roleArea, ImageView roleIcon, TextView roleName,
      ConstraintLayout roleView, TextView score, TextView scoreLabel, ConstraintLayout statusArea,
      SVGImageView supporterRankIcon, TextView supporterRankName,
      ConstraintLayout supporterRankView) {
    // _localFieldCount is passed on to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.initialSupporter = initialSupporter;
    this.job = job;
    this.name = name;
    this.profileArea = profileArea;
    this.roleArea = roleArea;
    this.roleIcon = roleIcon;
    this.roleName = roleName;
    this.roleView = roleView;
    this.score = score;
    this.scoreLabel = scoreLabel;
    this.statusArea = statusArea;
    this.supporterRankIcon = supporterRankIcon;
    this.supporterRankName = supporterRankName;
    this.supporterRankView = supporterRankView;
  }

  @NonNull
  public static ItemSupporterCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemSupporterCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<ItemSupporterCommunityBinding>inflateInternal(inflater, R.layout.item_supporter_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupporterCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent; it goes through the same default component as the three-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemSupporterCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemSupporterCommunityBinding>inflateInternal(inflater, R.layout.item_supporter_community, null, false, component);
  }

  @NonNull
  public static ItemSupporterCommunityBinding bind(@NonNull View view) {
    // Wraps a view inflated from item_supporter_community by other means, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ItemSupporterCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from item_supporter_community, since the binding is
    // created from that layout id.
    return (ItemSupporterCommunityBinding)bind(component, view, R.layout.item_supporter_community);
  }
}
