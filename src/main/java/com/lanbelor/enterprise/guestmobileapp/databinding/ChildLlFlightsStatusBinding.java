/*
 * Binds the seven id-bearing views of the child_ll_flights_status layout, whose root is a
 * LinearLayout, to final fields. The inflate overloads funnel into bind, which looks up each view
 * by id in turn. It either returns a complete instance or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

public final class ChildLlFlightsStatusBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so callers of getRoot need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAiroplane;

  @NonNull
  public final ImageView imgArrCircle;

  @NonNull
  public final ImageView imgDepCircle;

  @NonNull
  public final View lineView;

  @NonNull
  public final CustomTextview tvArrCode;

  @NonNull
  public final CustomTextview tvDepCode;

  @NonNull
  public final CustomTextview txtFlightNumber;

  /**
   * Private; bind is its sole caller and supplies only non-null views. The three ImageView and
   * three CustomTextview parameters must stay in this order, since swapping same-typed neighbours
   * still compiles.
   */
  private ChildLlFlightsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAiroplane, @NonNull ImageView imgArrCircle,
      @NonNull ImageView imgDepCircle, @NonNull View lineView, @NonNull CustomTextview tvArrCode,
      @NonNull CustomTextview tvDepCode, @NonNull CustomTextview txtFlightNumber) {
    this.rootView = rootView;
    this.imgAiroplane = imgAiroplane;
    this.imgArrCircle = imgArrCircle;
    this.imgDepCircle = imgDepCircle;
    this.lineView = lineView;
    this.tvArrCode = tvArrCode;
    this.tvDepCode = tvDepCode;
    this.txtFlightNumber = txtFlightNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLlFlightsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLlFlightsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other view bindings, attachToRoot is false so the returned view is the layout's
    // root, not parent; attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.child_ll_flights_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildLlFlightsStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids use underscore names such as img_airoplane while the fields use camel case, except
      // lineView and txtFlightNumber, whose ids match the field names.
      id = R.id.img_airoplane;
      ImageView imgAiroplane = ViewBindings.findChildViewById(rootView, id);
      if (imgAiroplane == null) {
        break missingId;
      }

      id = R.id.img_arr_circle;
      ImageView imgArrCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgArrCircle == null) {
        break missingId;
      }

      id = R.id.img_dep_circle;
      ImageView imgDepCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgDepCircle == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_arr_code;
      CustomTextview tvArrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvArrCode == null) {
        break missingId;
      }

      id = R.id.tv_dep_code;
      CustomTextview tvDepCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDepCode == null) {
        break missingId;
      }

      id = R.id.txtFlightNumber;
      CustomTextview txtFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNumber == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException once
      // all seven lookups have passed.
      return new ChildLlFlightsStatusBinding((LinearLayout) rootView, imgAiroplane, imgArrCircle,
          imgDepCircle, lineView, tvArrCode, tvDepCode, txtFlightNumber);
    }
    // The message carries the full resource name of the id left by the last break, e.g. the name
    // for R.id.tv_dep_code when tv_arr_code was found but tv_dep_code was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
