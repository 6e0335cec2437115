/*
 * Gives typed access to the toolbar, the header logo, the header name container with its main and
 * sub texts, and the main frame of activity_portfolio_list. inflate creates the view tree and
 * hands it to bind. bind looks up each of the six views by id beneath the root and builds the
 * binding only when all six are found.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

/**
 * The fields are final and set once by the private constructor, so a binding always refers to the
 * view tree it was bound to.
 */
public final class ActivityPortfolioListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headerLogo;

    @NonNull
    public final ConstraintLayout headerNameContainer;

    @NonNull
    public final TextView headerNameMain;

    @NonNull
    public final TextView headerNameSub;

    @NonNull
    public final FrameLayout mainFrame;

    @NonNull
    public final Toolbar toolbar;

    private ActivityPortfolioListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerLogo, @NonNull ConstraintLayout headerNameContainer, @NonNull TextView headerNameMain, @NonNull TextView headerNameSub, @NonNull FrameLayout mainFrame, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.headerLogo = headerLogo;
        this.headerNameContainer = headerNameContainer;
        this.headerNameMain = headerNameMain;
        this.headerNameSub = headerNameSub;
        this.mainFrame = mainFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPortfolioListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPortfolioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only to supply layout parameters; attachment happens below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_portfolio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPortfolioListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first missing view. id is left holding that
        // view's id, so only the first absent view is reported, even if several are missing.
        missingId: {
            id = R.id.header_logo;
            ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
            if (headerLogo == null) {
                break missingId;
            }

            id = R.id.header_name_container;
            ConstraintLayout headerNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerNameContainer == null) {
                break missingId;
            }

            id = R.id.header_name_main;
            TextView headerNameMain = ViewBindings.findChildViewById(rootView, id);
            if (headerNameMain == null) {
                break missingId;
            }

            id = R.id.header_name_sub;
            TextView headerNameSub = ViewBindings.findChildViewById(rootView, id);
            if (headerNameSub == null) {
                break missingId;
            }

            id = R.id.main_frame;
            FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainFrame == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; rootView must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new ActivityPortfolioListBinding((ConstraintLayout) rootView, headerLogo,
                    headerNameContainer, headerNameMain, headerNameSub, mainFrame, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that carries the resource name,
        // never as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
