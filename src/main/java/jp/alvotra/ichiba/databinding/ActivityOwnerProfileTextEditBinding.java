/*
 * Holds direct references to the EditText and the Toolbar in activity_owner_profile_text_edit.
 * Both inflate overloads end in bind, which checks that each required view exists and throws if
 * one does not.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ActivityOwnerProfileTextEditBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editOwnerProfileText;

    @NonNull
    public final Toolbar toolbar;

    private ActivityOwnerProfileTextEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editOwnerProfileText, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.editOwnerProfileText = editOwnerProfileText;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOwnerProfileTextEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOwnerProfileTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind runs on the new root. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_owner_profile_text_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOwnerProfileTextEditBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id looked up last, so after a failed lookup the break leaves it
        // naming the missing view for the message below.
        missingId: {
            id = R.id.edit_owner_profile_text;
            EditText editOwnerProfileText = ViewBindings.findChildViewById(rootView, id);
            if (editOwnerProfileText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root view itself must be a ConstraintLayout, or this cast throws.
            return new ActivityOwnerProfileTextEditBinding((ConstraintLayout) rootView, editOwnerProfileText,
                    toolbar);
        }
        // getResourceName turns the numeric id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
