/*
 * Exposes a ConstraintLayout-rooted layout with an error text, an image and a read-only value text
 * as typed final fields. inflate creates the view tree and passes it to bind. bind checks
 * et_error_message, et_right_image and tv_value in that order, and throws a NullPointerException
 * for the first one absent. Callers use getRoot for the container and the public fields for the
 * children.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class CustomTextviewRightErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etErrorMessage;

  @NonNull
  public final ImageView etRightImage;

  @NonNull
  public final TextView tvValue;

  /**
   * Called only from bind once all three children are found, so no field is ever null.
   */
  private CustomTextviewRightErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etErrorMessage, @NonNull ImageView etRightImage,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.etErrorMessage = etErrorMessage;
    this.etRightImage = etRightImage;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextviewRightErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the result is a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextviewRightErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params while false keeps root as the inflated view. Adding it
    // by hand afterwards means a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_textview_right_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextviewRightErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_error_message;
      // et_error_message is searched first, so it is the ID named when several children are
      // absent.
      TextView etErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (etErrorMessage == null) {
        break missingId;
      }

      id = R.id.et_right_image;
      ImageView etRightImage = ViewBindings.findChildViewById(rootView, id);
      if (etRightImage == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout, otherwise a ClassCastException is thrown
      // after all lookups pass.
      return new CustomTextviewRightErrorBinding((ConstraintLayout) rootView, etErrorMessage,
          etRightImage, tvValue);
    }
    // The message carries the resource name for id, e.g. naming tv_value when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
