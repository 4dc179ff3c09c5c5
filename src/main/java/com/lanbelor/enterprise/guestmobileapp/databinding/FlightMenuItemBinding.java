/*
 * Wraps a layout whose root is itself an ImageView and exposes that one view both through getRoot
 * and as imagePdf. Both inflate overloads end in bind, which performs no child lookups.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FlightMenuItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imagePdf;

  private FlightMenuItemBinding(@NonNull ImageView rootView, @NonNull ImageView imagePdf) {
    this.rootView = rootView;
    this.imagePdf = imagePdf;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightMenuItemBinding bind(@NonNull View rootView) {
    // No lookup runs here that could fail on a null root, so the check names the parameter up
    // front instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. A root of any other class throws ClassCastException
    // here.
    ImageView imagePdf = (ImageView) rootView;

    return new FlightMenuItemBinding((ImageView) rootView, imagePdf);
  }
}
