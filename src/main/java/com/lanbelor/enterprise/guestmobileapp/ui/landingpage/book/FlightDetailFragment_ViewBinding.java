/*
 * Wires a fragment's flight-detail text views into its fields, in the usual ButterKnife binding
 * shape. The constructor finds fifteen TextViews by id under the given root view and assigns each
 * to the matching field on the target. unbind later sets every one of those fields back to null
 * and drops the target reference. It must run once, after the constructor; a second call throws.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class FlightDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment is held only so unbind can clear its fields, and a null value here is what
   * marks the binding as already cleared.
   */
  private FlightDetailFragment target;

  public FlightDetailFragment_ViewBinding(FlightDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view is not a
    // TextView, and the quoted text names the field in that error message.
    target.tv_flight_no = Utils.findRequiredViewAsType(source, R.id.tv_flight_no, "field 'tv_flight_no'", TextView.class);
    target.tv_fligh_type = Utils.findRequiredViewAsType(source, R.id.tv_fligh_type, "field 'tv_fligh_type'", TextView.class);
    target.tv_flight_from = Utils.findRequiredViewAsType(source, R.id.tv_flight_from, "field 'tv_flight_from'", TextView.class);
    target.tv_flight_to = Utils.findRequiredViewAsType(source, R.id.tv_flight_to, "field 'tv_flight_to'", TextView.class);
    target.tv_flight_from_code = Utils.findRequiredViewAsType(source, R.id.tv_flight_from_code, "field 'tv_flight_from_code'", TextView.class);
    target.tv_flight_travel_time = Utils.findRequiredViewAsType(source, R.id.tv_flight_travel_time, "field 'tv_flight_travel_time'", TextView.class);
    target.tv_flight_to_code = Utils.findRequiredViewAsType(source, R.id.tv_flight_to_code, "field 'tv_flight_to_code'", TextView.class);
    target.tv_flight_dep_date = Utils.findRequiredViewAsType(source, R.id.tv_flight_dep_date, "field 'tv_flight_dep_date'", TextView.class);
    target.tv_flight_arr_date = Utils.findRequiredViewAsType(source, R.id.tv_flight_arr_date, "field 'tv_flight_arr_date'", TextView.class);
    target.tv_flight_dep_time = Utils.findRequiredViewAsType(source, R.id.tv_flight_dep_time, "field 'tv_flight_dep_time'", TextView.class);
    target.tv_flight_arr_time = Utils.findRequiredViewAsType(source, R.id.tv_flight_arr_time, "field 'tv_flight_arr_time'", TextView.class);
    target.tv_flight_arr_time_red = Utils.findRequiredViewAsType(source, R.id.tv_flight_arr_time_red, "field 'tv_flight_arr_time_red'", TextView.class);
    target.tv_flight_ontime = Utils.findRequiredViewAsType(source, R.id.tv_flight_ontime, "field 'tv_flight_ontime'", TextView.class);
    target.tv_flight_late = Utils.findRequiredViewAsType(source, R.id.tv_flight_late, "field 'tv_flight_late'", TextView.class);
    target.tv_flight_overLay_time = Utils.findRequiredViewAsType(source, R.id.tv_flight_overLay_time, "field 'tv_flight_overLay_time'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a repeated call
    // reaches the null check and throws instead of clearing twice.
    FlightDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment keeps no references to these views once the binding is
    // released.
    target.tv_flight_no = null;
    target.tv_fligh_type = null;
    target.tv_flight_from = null;
    target.tv_flight_to = null;
    target.tv_flight_from_code = null;
    target.tv_flight_travel_time = null;
    target.tv_flight_to_code = null;
    target.tv_flight_dep_date = null;
    target.tv_flight_arr_date = null;
    target.tv_flight_dep_time = null;
    target.tv_flight_arr_time = null;
    target.tv_flight_arr_time_red = null;
    target.tv_flight_ontime = null;
    target.tv_flight_late = null;
    target.tv_flight_overLay_time = null;
  }
}
