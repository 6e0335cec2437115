/*
 * Wraps the view_supporter_activity_list layout, whose root must be a LinearLayout, in an object
 * with one final field per required child view. Either inflate overload builds the layout and
 * passes its root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * fetches fifteen views in alphabetical id order. It either returns a fully filled object or
 * throws, so callers never receive a partly bound one.
 */
package jp.alvotra.ichiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.alvotra.ichiba.R;

public final class ViewSupporterActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout endArea;

  @NonNull
  public final ImageView icName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageArea;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout labelArea;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView participant;

  @NonNull
  public final ImageView participantImage;

  @NonNull
  public final TextView participantLabel;

  @NonNull
  public final RelativeLayout premiumLabelArea;

  @NonNull
  public final ImageView premiumLabelImage;

  @NonNull
  public final TextView remaingTime;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ViewSupporterActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull RelativeLayout endArea, @NonNull ImageView icName,
      @NonNull ImageView image, @NonNull RelativeLayout imageArea, @NonNull TextView label,
      @NonNull RelativeLayout labelArea, @NonNull ImageView labelImage, @NonNull TextView name,
      @NonNull TextView participant, @NonNull ImageView participantImage,
      @NonNull TextView participantLabel, @NonNull RelativeLayout premiumLabelArea,
      @NonNull ImageView premiumLabelImage, @NonNull TextView remaingTime) {
    this.rootView = rootView;
    this.description = description;
    this.endArea = endArea;
    this.icName = icName;
    this.image = image;
    this.imageArea = imageArea;
    this.label = label;
    this.labelArea = labelArea;
    this.labelImage = labelImage;
    this.name = name;
    this.participant = participant;
    this.participantImage = participantImage;
    this.participantLabel = participantLabel;
    this.premiumLabelArea = premiumLabelArea;
    this.premiumLabelImage = premiumLabelImage;
    this.remaingTime = remaingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupporterActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no layout params from a parent and is left
    // detached, for the caller to add where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupporterActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is this layout's root rather than parent; attaching,
    // when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.view_supporter_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSupporterActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      // The lookup is generic, so a view found under this id but of a class other than TextView
      // fails with ClassCastException here rather than yielding null.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end_area;
      RelativeLayout endArea = ViewBindings.findChildViewById(rootView, id);
      if (endArea == null) {
        break missingId;
      }

      id = R.id.ic_name;
      ImageView icName = ViewBindings.findChildViewById(rootView, id);
      if (icName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_area;
      RelativeLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_area;
      RelativeLayout labelArea = ViewBindings.findChildViewById(rootView, id);
      if (labelArea == null) {
        break missingId;
      }

      id = R.id.label_image;
      ImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.participant;
      TextView participant = ViewBindings.findChildViewById(rootView, id);
      if (participant == null) {
        break missingId;
      }

      id = R.id.participant_image;
      ImageView participantImage = ViewBindings.findChildViewById(rootView, id);
      if (participantImage == null) {
        break missingId;
      }

      id = R.id.participant_label;
      TextView participantLabel = ViewBindings.findChildViewById(rootView, id);
      if (participantLabel == null) {
        break missingId;
      }

      id = R.id.premium_label_area;
      RelativeLayout premiumLabelArea = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabelArea == null) {
        break missingId;
      }

      id = R.id.premium_label_image;
      ImageView premiumLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabelImage == null) {
        break missingId;
      }

      id = R.id.remaing_time;
      TextView remaingTime = ViewBindings.findChildViewById(rootView, id);
      if (remaingTime == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding any other root type throws
      // ClassCastException here even after all children are found.
      return new ViewSupporterActivityListBinding((LinearLayout) rootView, description, endArea,
          icName, image, imageArea, label, labelArea, labelImage, name, participant,
          participantImage, participantLabel, premiumLabelArea, premiumLabelImage, remaingTime);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/remaing_time
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException for a missing view, not a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
