/*
 * Binds the cart_header layout, whose root LinearLayout is also exposed as cartHeaderLayout, and
 * wraps the nested cart_total view in its own MiniCartTotalBinding. bind first resolves the
 * cart_total view and hands it to MiniCartTotalBinding.bind. It then resolves the FlexboxLayout
 * for origin and destination before building this holder.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class CartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout cartHeaderLayout;

  /**
   * Nested binding for the cart_total view; its views are reached through this object's fields.
   */
  @NonNull
  public final MiniCartTotalBinding cartTotal;

  @NonNull
  public final FlexboxLayout headerContainerOriginDestination;

  private CartHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cartHeaderLayout,
      @NonNull MiniCartTotalBinding cartTotal,
      @NonNull FlexboxLayout headerContainerOriginDestination) {
    this.rootView = rootView;
    this.cartHeaderLayout = cartHeaderLayout;
    this.cartTotal = cartTotal;
    this.headerContainerOriginDestination = headerContainerOriginDestination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as it is rather than looked up; a ClassCastException here means the
      // layout's top view is not a LinearLayout.
      LinearLayout cartHeaderLayout = (LinearLayout) rootView;

      id = R.id.cart_total;
      // Found as a plain View and only then bound; a miss breaks out with id set to cart_total
      // before MiniCartTotalBinding.bind runs.
      View cartTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartTotal == null) {
        break missingId;
      }
      MiniCartTotalBinding binding_cartTotal = MiniCartTotalBinding.bind(cartTotal);

      // The flexbox lookup comes second, so it is reported only when cart_total was found and
      // bound.
      id = R.id.header_container_origin_destination;
      FlexboxLayout headerContainerOriginDestination = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerOriginDestination == null) {
        break missingId;
      }

      return new CartHeaderBinding((LinearLayout) rootView, cartHeaderLayout, binding_cartTotal,
          headerContainerOriginDestination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
