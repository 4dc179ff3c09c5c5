/*
 * Binds SeatFragment's three annotated view fields for Butter Knife. The constructor looks up each
 * id in the source view and assigns it to the fragment, failing when a view is missing or has
 * another type. unbind nulls those fields and drops the fragment reference, so a second call
 * throws.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class SeatFragment_ViewBinding implements Unbinder {
  private SeatFragment target;

  public SeatFragment_ViewBinding(SeatFragment target, View source) {
    this.target = target;

    target.mapContainerLayout = Utils.findRequiredViewAsType(source, R.id.mapContainerLayout, "field 'mapContainerLayout'", LinearLayout.class);
    target.tvAircraftType = Utils.findRequiredViewAsType(source, R.id.tvAircraftType, "field 'tvAircraftType'", TextView.class);
    target.layoutAircraftParent = Utils.findRequiredViewAsType(source, R.id.layoutAircraftParent, "field 'layoutAircraftParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapContainerLayout = null;
    target.tvAircraftType = null;
    target.layoutAircraftParent = null;
  }
}
