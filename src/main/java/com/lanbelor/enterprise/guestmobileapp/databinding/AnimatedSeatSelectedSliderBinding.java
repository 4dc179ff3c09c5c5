/*
 * Binds the seat-selected slider layout: `inflate` builds it from animated_seat_selected_slider,
 * and `bind` checks for the two text views that show the selected seat and its price.
 * `relativeAnimateLayout` is the root view itself, so it and `getRoot` return the same
 * RelativeLayout. The one-argument `inflate` delegates to the three-argument form, which always
 * ends in `bind`.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * The Class AnimatedSeatSelectedSliderBinding.
 */
public final class AnimatedSeatSelectedSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeAnimateLayout;

  @NonNull
  public final TextView tvSeatSelected;

  @NonNull
  public final TextView tvSeatSelectedPrice;

  private AnimatedSeatSelectedSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeAnimateLayout, @NonNull TextView tvSeatSelected,
      @NonNull TextView tvSeatSelectedPrice) {
    this.rootView = rootView;
    this.relativeAnimateLayout = relativeAnimateLayout;
    this.tvSeatSelected = tvSeatSelected;
    this.tvSeatSelectedPrice = tvSeatSelectedPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedSeatSelectedSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedSeatSelectedSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added afterwards when
    // `attachToParent` is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.animated_seat_selected_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedSeatSelectedSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done because the root is this view. A non-RelativeLayout root throws
      // ClassCastException before any id check.
      RelativeLayout relativeAnimateLayout = (RelativeLayout) rootView;

      id = R.id.tvSeatSelected;
      TextView tvSeatSelected = rootView.findViewById(id);
      if (tvSeatSelected == null) {
        break missingId;
      }

      id = R.id.tvSeatSelectedPrice;
      TextView tvSeatSelectedPrice = rootView.findViewById(id);
      if (tvSeatSelectedPrice == null) {
        break missingId;
      }

      return new AnimatedSeatSelectedSliderBinding((RelativeLayout) rootView,
          relativeAnimateLayout, tvSeatSelected, tvSeatSelectedPrice);
    }
    // Only a break reaches here. `id` still holds whichever of the two ids was searched last, so a
    // missing `tvSeatSelected` is reported even if `tvSeatSelectedPrice` is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
