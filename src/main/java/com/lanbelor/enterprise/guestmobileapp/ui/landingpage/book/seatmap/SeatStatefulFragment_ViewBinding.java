/*
 * Wires three views of a SeatStatefulFragment (the map container, the aircraft type label and the
 * aircraft parent layout) into its fields when constructed with the fragment's root view, and
 * nulls those fields again on unbind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class SeatStatefulFragment_ViewBinding implements Unbinder {
  private SeatStatefulFragment target;

  public SeatStatefulFragment_ViewBinding(SeatStatefulFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the source view or the view is
    // not of the requested class.
    target.mapContainerLayout = Utils.findRequiredViewAsType(source, R.id.mapContainerLayout, "field 'mapContainerLayout'", LinearLayout.class);
    target.tvAircraftType = Utils.findRequiredViewAsType(source, R.id.tvAircraftType, "field 'tvAircraftType'", TextView.class);
    target.layoutAircraftParent = Utils.findRequiredViewAsType(source, R.id.layoutAircraftParent, "field 'layoutAircraftParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeatStatefulFragment target = this.target;
    // Unbinding is allowed only once: a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapContainerLayout = null;
    target.tvAircraftType = null;
    target.layoutAircraftParent = null;
  }
}
