/*
 * Binds the seat upsell carousel layout, a ConstraintLayout root holding one ComposeView. Both
 * inflate methods end in bind, which finds that ComposeView by ID and throws NullPointerException
 * naming the ID if it is absent. The ComposeView is exposed so that callers can set its Compose
 * content.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutSeatUpsellCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView peSeatUpsellComposeView;

  private LayoutSeatUpsellCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView peSeatUpsellComposeView) {
    this.rootView = rootView;
    this.peSeatUpsellComposeView = peSeatUpsellComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatUpsellCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatUpsellCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_seat_upsell_carousel, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatUpsellCarouselBinding bind(@NonNull View rootView) {
    // With one lookup, id can only name peSeatUpsellComposeView when the block is left by break.
    int id;
    missingId: {
      id = R.id.peSeatUpsellComposeView;
      ComposeView peSeatUpsellComposeView = ViewBindings.findChildViewById(rootView, id);
      if (peSeatUpsellComposeView == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutSeatUpsellCarouselBinding((ConstraintLayout) rootView,
          peSeatUpsellComposeView);
    }
    // The numeric ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
