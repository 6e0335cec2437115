/*
 * Holds typed references to the views of the list_item_report layout and the three bindable values
 * a report row uses: a view model, a report item and a list of previews. A concrete subclass
 * supplies the setters, and the getters here return whatever was last stored in the protected
 * fields. Callers get an instance either by inflating the layout through an inflate overload or by
 * wrapping an already inflated view with bind. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.alvotra.ichiba.R;
import jp.alvotra.ichiba.common.entity.PreviewData;
import jp.alvotra.ichiba.common.view.LinkHandledTextView;
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel;
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.ReportData;

public abstract class ListItemReportBinding extends ViewDataBinding {

    public final LinkHandledTextView body;
    public final ImageView commentImage;
    public final TextView commentText;
    public final ImageView icon;
    public final FrameLayout iconFrame;
    public final TextView likeCount;
    public final ImageView likeImage;
    public final LinearLayout links;
    public final ImageView managerMark;
    public final TextView name;
    public final ImageView photo;
    public final TextView postEditDeleteArrow;
    public final ImageView share;
    public final TextView tokenGiftCount;
    public final ImageView tokenGiftIcon;

    /**
     * These fields are written by the subclass setters and stay null until a setter is called.
     */
    @Bindable
    protected ActivityReportViewModel mViewmodel;
    @Bindable
    protected ReportData mReportItem;
    @Bindable
    protected List<PreviewData> mPreviewList;
    /**
     * Each view argument is stored once in a final field, so a binding never points at other views
     * after construction.
     */
    protected ListItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinkHandledTextView body, ImageView commentImage, TextView commentText, ImageView icon,
            FrameLayout iconFrame, TextView likeCount, ImageView likeImage, LinearLayout links,
            ImageView managerMark, TextView name, ImageView photo, TextView postEditDeleteArrow,
            ImageView share, TextView tokenGiftCount, ImageView tokenGiftIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.commentImage = commentImage;
        this.commentText = commentText;
        this.icon = icon;
        this.iconFrame = iconFrame;
        this.likeCount = likeCount;
        this.likeImage = likeImage;
        this.links = links;
        this.managerMark = managerMark;
        this.name = name;
        this.photo = photo;
        this.postEditDeleteArrow = postEditDeleteArrow;
        this.share = share;
        this.tokenGiftCount = tokenGiftCount;
        this.tokenGiftIcon = tokenGiftIcon;
    }
    /**
     * Implemented by the concrete binding; getViewmodel returns the field it stores.
     */
    public abstract void setViewmodel(@Nullable ActivityReportViewModel viewmodel);
    public ActivityReportViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setReportItem(@Nullable ReportData reportItem);
    public ReportData getReportItem() {
        return mReportItem;
    }
    public abstract void setPreviewList(@Nullable List<PreviewData> previewList);
    public List<PreviewData> getPreviewList() {
        return mPreviewList;
    }

    @NonNull
    public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemReportBinding>inflateInternal(inflater, R.layout.list_item_report, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemReportBinding>inflateInternal(inflater, R.layout.list_item_report, null, false, component);
    }
    /**
     * Wraps a view already inflated from list_item_report.
     */
    public static ListItemReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from R.layout.list_item_report.
        return (ListItemReportBinding)bind(component, view, R.layout.list_item_report);
    }
}
