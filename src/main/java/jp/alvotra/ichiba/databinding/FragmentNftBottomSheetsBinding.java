/*
 * Base binding for the NFT bottom sheet layout. It holds ten views found in the layout (allow
 * button, detail list, content, header logo, item list, header frame, logo, connection title,
 * progress bar and title) and an NftListViewModel slot. A subclass supplies setViewModel and the
 * binding logic. The static inflate and bind methods route to ViewDataBinding helpers using the
 * fragment_nft_bottom_sheets layout, either with the default binding component or with one given
 * by the caller.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.presentation.nft.NftListViewModel;

public abstract class FragmentNftBottomSheetsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllow;

  @NonNull
  public final ConstraintLayout candoDetailList;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final ListView itemList;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView netConnectTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @Bindable
  protected NftListViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass can register.
   */
  protected FragmentNftBottomSheetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllow, ConstraintLayout candoDetailList, ConstraintLayout content,
      ImageView headerLogo, ListView itemList, FrameLayout layoutHeader, ImageView logo,
      TextView netConnectTitle, ProgressBar progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.candoDetailList = candoDetailList;
    this.content = content;
    this.headerLogo = headerLogo;
    this.itemList = itemList;
    this.layoutHeader = layoutHeader;
    this.logo = logo;
    this.netConnectTitle = netConnectTitle;
    this.progress = progress;
    this.title = title;
  }

  /**
   * Left abstract so that the subclass can store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NftListViewModel viewModel);

  @Nullable
  public NftListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNftBottomSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers that never set one get the same result as the
    // component-taking overload called with that default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNftBottomSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal both inflates this layout and creates the matching binding, so the returned
    // object is already tied to the new view tree.
    return ViewDataBinding.<FragmentNftBottomSheetsBinding>inflateInternal(inflater, R.layout.fragment_nft_bottom_sheets, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNftBottomSheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNftBottomSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching; the caller must add the root view
    // wherever it belongs.
    return ViewDataBinding.<FragmentNftBottomSheetsBinding>inflateInternal(inflater, R.layout.fragment_nft_bottom_sheets, null, false, component);
  }

  @NonNull
  public static FragmentNftBottomSheetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNftBottomSheetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_nft_bottom_sheets; the layout id
    // is passed so that the right binding type is built for it.
    return (FragmentNftBottomSheetsBinding)bind(component, view, R.layout.fragment_nft_bottom_sheets);
  }
}
