/*
 * Binds a seat view holder's five fields from an item view, using optional lookups so any of them
 * may be missing from the layout and its field left null. unbind clears all five fields and may
 * run only once; a second call throws.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class SeatViewHolder_ViewBinding implements Unbinder {
  private SeatViewHolder target;

  public SeatViewHolder_ViewBinding(SeatViewHolder target, View source) {
    this.target = target;

    // An optional lookup returns null when the id is absent, but still throws if the view found
    // has another type.
    target.number = Utils.findOptionalViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.exitRow = Utils.findOptionalViewAsType(source, R.id.btnExitRow, "field 'exitRow'", Button.class);
    target.seat = Utils.findOptionalViewAsType(source, R.id.seat, "field 'seat'", Button.class);
    target.standard = Utils.findOptionalViewAsType(source, R.id.standard_seat_wrapper, "field 'standard'", LinearLayout.class);
    target.firstClassStandard = Utils.findOptionalViewAsType(source, R.id.first_class_wrapper, "field 'firstClassStandard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the holder drop its references to the item's views.
    target.number = null;
    target.exitRow = null;
    target.seat = null;
    target.standard = null;
    target.firstClassStandard = null;
  }
}
