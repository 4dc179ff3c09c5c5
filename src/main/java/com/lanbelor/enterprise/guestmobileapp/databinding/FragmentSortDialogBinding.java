/*
 * Holds typed references to the views of the sort dialog layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout unattached, add it to the parent only when asked, and
 * hand the root to bind. bind looks up six child views by id and builds an instance only when
 * every one is present. A missing view ends binding with a NullPointerException naming its
 * resource id, so callers get either a fully populated binding or none.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

public final class FragmentSortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fragmentSortDialogToolbar;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final CustomTextview tvArrv;

  @NonNull
  public final CustomTextview tvDept;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final CustomTextview tvStops;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private FragmentSortDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar fragmentSortDialogToolbar, @NonNull ImageView ivBackToolbar,
      @NonNull CustomTextview tvArrv, @NonNull CustomTextview tvDept, @NonNull TextView tvDuration,
      @NonNull CustomTextview tvStops) {
    this.rootView = rootView;
    this.fragmentSortDialogToolbar = fragmentSortDialogToolbar;
    this.ivBackToolbar = ivBackToolbar;
    this.tvArrv = tvArrv;
    this.tvDept = tvDept;
    this.tvDuration = tvDuration;
    this.tvStops = tvStops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params generated from a parent and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the call returns the
    // layout's own root rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sort_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches this call on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both tv_dept and tv_stops are
      // absent the exception names only tv_dept.
      id = R.id.fragmentSortDialogToolbar;
      Toolbar fragmentSortDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSortDialogToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back_toolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.tv_arrv;
      CustomTextview tvArrv = ViewBindings.findChildViewById(rootView, id);
      if (tvArrv == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      CustomTextview tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_stops;
      CustomTextview tvStops = ViewBindings.findChildViewById(rootView, id);
      if (tvStops == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSortDialogBinding((LinearLayout) rootView, fragmentSortDialogToolbar,
          ivBackToolbar, tvArrv, tvDept, tvDuration, tvStops);
    }
    // Reached only through a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
