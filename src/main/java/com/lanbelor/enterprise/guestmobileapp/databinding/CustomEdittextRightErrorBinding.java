/*
 * Wraps a ConstraintLayout-rooted layout made of an error text, an image and an editable field,
 * exposing each as a final typed field. inflate builds the tree and always hands it to bind. bind
 * resolves the children in the order et_error_message, et_right_image, et_value, and throws at the
 * first one that is absent. It returns an instance only when all three exist.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class CustomEdittextRightErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etErrorMessage;

  @NonNull
  public final ImageView etRightImage;

  @NonNull
  public final EditText etValue;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private CustomEdittextRightErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etErrorMessage, @NonNull ImageView etRightImage,
      @NonNull EditText etValue) {
    this.rootView = rootView;
    this.etErrorMessage = etErrorMessage;
    this.etRightImage = etRightImage;
    this.etValue = etValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextRightErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is returned detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextRightErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the new root instead
    // of the parent. A non-null parent is required when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.custom_edittext_right_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextRightErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_error_message;
      // The lookup order fixes which ID is reported when more than one view is absent; here
      // et_error_message is checked first.
      TextView etErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (etErrorMessage == null) {
        break missingId;
      }

      id = R.id.et_right_image;
      ImageView etRightImage = ViewBindings.findChildViewById(rootView, id);
      if (etRightImage == null) {
        break missingId;
      }

      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // all three children exist.
      return new CustomEdittextRightErrorBinding((ConstraintLayout) rootView, etErrorMessage,
          etRightImage, etValue);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
