/*
 * Butter Knife binding that fills the view fields of FlightSearchResultListAdapter.MyViewHolder
 * from one inflated row and later clears them. The constructor looks up each id under source and
 * casts it to the field's type, throwing if a view is missing or has the wrong type; the quoted
 * string names the field in that error. unbind drops the stored target and sets every bound field
 * to null, so the holder stops referencing the row's views. It must follow construction and may
 * run only once, because a second call finds the target already cleared.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class FlightSearchResultListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private FlightSearchResultListAdapter.MyViewHolder target;

  public FlightSearchResultListAdapter$MyViewHolder_ViewBinding(FlightSearchResultListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source's view tree, so every id below must exist in the row layout, or
    // binding fails here rather than later at use.
    target.tvFromTo = Utils.findRequiredViewAsType(source, R.id.tv_from_to, "field 'tvFromTo'", TextView.class);
    target.tv_time_dept = Utils.findRequiredViewAsType(source, R.id.tv_time_dept, "field 'tv_time_dept'", TextView.class);
    target.tv_time_arrival = Utils.findRequiredViewAsType(source, R.id.tv_time_arrival, "field 'tv_time_arrival'", TextView.class);
    target.tvFlightStop = Utils.findRequiredViewAsType(source, R.id.tv_flight_stop, "field 'tvFlightStop'", TextView.class);
    target.tvFlightStopTime = Utils.findRequiredViewAsType(source, R.id.tv_flight_stop_time, "field 'tvFlightStopTime'", TextView.class);
    target.tvSeatLeftTop = Utils.findRequiredViewAsType(source, R.id.tv_seat_left_top, "field 'tvSeatLeftTop'", TextView.class);
    target.tvFlightOperatedBy = Utils.findRequiredViewAsType(source, R.id.tv_flight_operated_by, "field 'tvFlightOperatedBy'", TextView.class);
    // Field names and ids do not always match (tvPendingNow is tv_pending_gov, tvDollarStandard is
    // tv_dollor_standard, imgChevron is img_chevron_gray), so renaming an id in the layout means
    // editing the matching line here.
    target.tvPendingNow = Utils.findRequiredViewAsType(source, R.id.tv_pending_gov, "field 'tvPendingNow'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvPtsRight = Utils.findRequiredViewAsType(source, R.id.tv_pts_right, "field 'tvPtsRight'", TextView.class);
    target.tvDollarRight = Utils.findRequiredViewAsType(source, R.id.tv_dollar_right, "field 'tvDollarRight'", TextView.class);
    target.tvDollarBottom = Utils.findRequiredViewAsType(source, R.id.tv_dollar_bottom, "field 'tvDollarBottom'", TextView.class);
    target.tvSeatLeftFareClub = Utils.findRequiredViewAsType(source, R.id.tv_seat_left_fare_club, "field 'tvSeatLeftFareClub'", TextView.class);
    target.tv_seat_left_standard = Utils.findRequiredViewAsType(source, R.id.tv_seat_left_standard, "field 'tv_seat_left_standard'", TextView.class);
    target.tvDollarStandard = Utils.findRequiredViewAsType(source, R.id.tv_dollor_standard, "field 'tvDollarStandard'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.imgChevron = Utils.findRequiredViewAsType(source, R.id.img_chevron_gray, "field 'imgChevron'", ImageView.class);
    target.tvFlightDetailBtn = Utils.findRequiredViewAsType(source, R.id.tv_flight_detail_btn, "field 'tvFlightDetailBtn'", TextView.class);
    target.layoutStandard = Utils.findRequiredViewAsType(source, R.id.layoutStandard, "field 'layoutStandard'", LinearLayout.class);
    target.layoutOther = Utils.findRequiredViewAsType(source, R.id.layoutOther, "field 'layoutOther'", LinearLayout.class);
    // The holder's itemView field is the LinearLayout with id itemView found in source's tree,
    // which is source itself only if source carries that id.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'itemView'", LinearLayout.class);
    target.tv_seat_available_btn = Utils.findRequiredViewAsType(source, R.id.tv_seat_available_btn, "field 'tv_seat_available_btn'", TextView.class);
    target.tvFlightArrTimeRed = Utils.findRequiredViewAsType(source, R.id.tv_flight_arr_time_red, "field 'tvFlightArrTimeRed'", TextView.class);
  }

  @Override
  public void unbind() {
    FlightSearchResultListAdapter.MyViewHolder target = this.target;
    // A repeat unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Each field bound in the constructor is reset here, so a field added to the constructor needs
    // a matching null assignment to keep the holder from retaining its view.
    target.tvFromTo = null;
    target.tv_time_dept = null;
    target.tv_time_arrival = null;
    target.tvFlightStop = null;
    target.tvFlightStopTime = null;
    target.tvSeatLeftTop = null;
    target.tvFlightOperatedBy = null;
    target.tvPendingNow = null;
    target.tvFrom = null;
    target.tvPtsRight = null;
    target.tvDollarRight = null;
    target.tvDollarBottom = null;
    target.tvSeatLeftFareClub = null;
    target.tv_seat_left_standard = null;
    target.tvDollarStandard = null;
    target.llRight = null;
    target.llBottom = null;
    target.imgChevron = null;
    target.tvFlightDetailBtn = null;
    target.layoutStandard = null;
    target.layoutOther = null;
    target.itemView = null;
    target.tv_seat_available_btn = null;
    target.tvFlightArrTimeRed = null;
  }
}
