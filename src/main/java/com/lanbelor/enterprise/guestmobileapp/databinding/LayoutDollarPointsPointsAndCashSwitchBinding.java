/*
 * Gives typed access to the three radio buttons btnDollarsGrid, btnPointsDollarGrid and
 * btnPointsGrid of the layout_dollar_points_points_and_cash_switch layout, whose root is a
 * RadioGroup. Unlike the other bindings here, the root type is RadioGroup, so getRoot returns a
 * RadioGroup and bind casts to it. bind finds the three buttons in order, throws naming the first
 * missing one, and exposes the root a second time as switchDollarAndPoint.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutDollarPointsPointsAndCashSwitchBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton btnDollarsGrid;

  @NonNull
  public final RadioButton btnPointsDollarGrid;

  @NonNull
  public final RadioButton btnPointsGrid;

  /**
   * Same object as rootView and getRoot(), exposed publicly under its own name.
   */
  @NonNull
  public final RadioGroup switchDollarAndPoint;

  private LayoutDollarPointsPointsAndCashSwitchBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton btnDollarsGrid, @NonNull RadioButton btnPointsDollarGrid,
      @NonNull RadioButton btnPointsGrid, @NonNull RadioGroup switchDollarAndPoint) {
    this.rootView = rootView;
    this.btnDollarsGrid = btnDollarsGrid;
    this.btnPointsDollarGrid = btnPointsDollarGrid;
    this.btnPointsGrid = btnPointsGrid;
    this.switchDollarAndPoint = switchDollarAndPoint;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDollarPointsPointsAndCashSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDollarPointsPointsAndCashSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_dollar_points_points_and_cash_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDollarPointsPointsAndCashSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dollars_grid;
      RadioButton btnDollarsGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnDollarsGrid == null) {
        break missingId;
      }

      id = R.id.btn_points_dollar_grid;
      RadioButton btnPointsDollarGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnPointsDollarGrid == null) {
        break missingId;
      }

      id = R.id.btn_points_grid;
      RadioButton btnPointsGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnPointsGrid == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, because findChildViewById never returns
      // the root itself; a root that is not a RadioGroup fails here with ClassCastException.
      RadioGroup switchDollarAndPoint = (RadioGroup) rootView;

      return new LayoutDollarPointsPointsAndCashSwitchBinding((RadioGroup) rootView, btnDollarsGrid,
          btnPointsDollarGrid, btnPointsGrid, switchDollarAndPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
