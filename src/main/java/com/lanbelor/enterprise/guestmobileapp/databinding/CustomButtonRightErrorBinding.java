/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding an image, a button and
 * an error text. Both inflate overloads build the view tree and then pass it to bind. bind looks
 * up the three children by ID and stops with a NullPointerException naming the first one it cannot
 * find. The resulting object holds final references to the root and the children.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class CustomButtonRightErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView etRightImage;

  @NonNull
  public final Button idButton;

  @NonNull
  public final TextView idErrorMessage;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all three
   * lookups succeed.
   */
  private CustomButtonRightErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView etRightImage, @NonNull Button idButton,
      @NonNull TextView idErrorMessage) {
    this.rootView = rootView;
    this.etRightImage = etRightImage;
    this.idButton = idButton;
    this.idErrorMessage = idErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonRightErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params from a container, and
    // the caller must add the root to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonRightErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // by hand so that root stays the inflated view. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.custom_button_right_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonRightErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_right_image;
      ImageView etRightImage = ViewBindings.findChildViewById(rootView, id);
      if (etRightImage == null) {
        break missingId;
      }

      id = R.id.idButton;
      Button idButton = ViewBindings.findChildViewById(rootView, id);
      if (idButton == null) {
        break missingId;
      }

      id = R.id.idErrorMessage;
      TextView idErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (idErrorMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CustomButtonRightErrorBinding((ConstraintLayout) rootView, etRightImage, idButton,
          idErrorMessage);
    }
    // id still holds the ID of the lookup that returned null. For example, if et_right_image is
    // found but idButton is not, the message names idButton and idErrorMessage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
