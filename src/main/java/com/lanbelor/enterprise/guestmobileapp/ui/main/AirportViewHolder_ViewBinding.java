/*
 * Fills and clears the airport row's three text fields, looking each one up by id inside the row
 * view; the holder's ButterKnife.bind call creates it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class AirportViewHolder_ViewBinding implements Unbinder {
  private AirportViewHolder target;

  @UiThread
  public AirportViewHolder_ViewBinding(AirportViewHolder target, View source) {
    this.target = target;

    // If any id is missing from the row layout, an exception naming the field is thrown, so every
    // row layout must contain all three ids.
    target.airportName = Utils.findRequiredViewAsType(source, R.id.name, "field 'airportName'", TextView.class);
    target.subArea = Utils.findRequiredViewAsType(source, R.id.subArea, "field 'subArea'", TextView.class);
    target.tvCodeAirport = Utils.findRequiredViewAsType(source, R.id.tvCodeAirport, "field 'tvCodeAirport'", TextView.class);
  }

  @Override
  public void unbind() {
    AirportViewHolder target = this.target;
    // After one unbind, any further call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airportName = null;
    target.subArea = null;
    target.tvCodeAirport = null;
  }
}
