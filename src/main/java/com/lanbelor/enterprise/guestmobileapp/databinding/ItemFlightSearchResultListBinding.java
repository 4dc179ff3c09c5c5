/*
 * Gives typed access to every child view of the item_flight_search_result_list row so callers can
 * fill it without repeated lookups. Both inflate overloads end in bind, which looks each required
 * view up once, in a fixed order, and stores it in a public final field. If any lookup fails, bind
 * throws and no instance is created. The root must be a LinearLayout; bind stores that one object
 * twice, as rootView (returned by getRoot) and as itemView. Nothing changes after construction, so
 * one instance can be held for the life of its view tree.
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
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemFlightSearchResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChevronGray;

  /**
   * Same object as rootView, because bind casts the root for both; unlike the other fields it is
   * not found by id.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutStandard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvDollarBottom;

  @NonNull
  public final TextView tvDollarRight;

  @NonNull
  public final TextView tvDollorStandard;

  @NonNull
  public final TextView tvFlightArrTimeRed;

  @NonNull
  public final TextView tvFlightDetailBtn;

  @NonNull
  public final TextView tvFlightOperatedBy;

  @NonNull
  public final TextView tvFlightStop;

  @NonNull
  public final TextView tvFlightStopTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTo;

  @NonNull
  public final TextView tvPendingGov;

  @NonNull
  public final TextView tvPtsRight;

  @NonNull
  public final TextView tvSeatAvailableBtn;

  @NonNull
  public final TextView tvSeatLeftFareClub;

  @NonNull
  public final TextView tvSeatLeftStandard;

  @NonNull
  public final TextView tvSeatLeftTop;

  @NonNull
  public final TextView tvTimeArrival;

  @NonNull
  public final TextView tvTimeDept;

  private ItemFlightSearchResultListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChevronGray, @NonNull LinearLayout itemView,
      @NonNull LinearLayout layoutOther, @NonNull LinearLayout layoutStandard,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull TextView tvDollarBottom, @NonNull TextView tvDollarRight,
      @NonNull TextView tvDollorStandard, @NonNull TextView tvFlightArrTimeRed,
      @NonNull TextView tvFlightDetailBtn, @NonNull TextView tvFlightOperatedBy,
      @NonNull TextView tvFlightStop, @NonNull TextView tvFlightStopTime, @NonNull TextView tvFrom,
      @NonNull TextView tvFromTo, @NonNull TextView tvPendingGov, @NonNull TextView tvPtsRight,
      @NonNull TextView tvSeatAvailableBtn, @NonNull TextView tvSeatLeftFareClub,
      @NonNull TextView tvSeatLeftStandard, @NonNull TextView tvSeatLeftTop,
      @NonNull TextView tvTimeArrival, @NonNull TextView tvTimeDept) {
    this.rootView = rootView;
    this.imgChevronGray = imgChevronGray;
    this.itemView = itemView;
    this.layoutOther = layoutOther;
    this.layoutStandard = layoutStandard;
    this.llBottom = llBottom;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvDollarBottom = tvDollarBottom;
    this.tvDollarRight = tvDollarRight;
    this.tvDollorStandard = tvDollorStandard;
    this.tvFlightArrTimeRed = tvFlightArrTimeRed;
    this.tvFlightDetailBtn = tvFlightDetailBtn;
    this.tvFlightOperatedBy = tvFlightOperatedBy;
    this.tvFlightStop = tvFlightStop;
    this.tvFlightStopTime = tvFlightStopTime;
    this.tvFrom = tvFrom;
    this.tvFromTo = tvFromTo;
    this.tvPendingGov = tvPendingGov;
    this.tvPtsRight = tvPtsRight;
    this.tvSeatAvailableBtn = tvSeatAvailableBtn;
    this.tvSeatLeftFareClub = tvSeatLeftFareClub;
    this.tvSeatLeftStandard = tvSeatLeftStandard;
    this.tvSeatLeftTop = tvSeatLeftTop;
    this.tvTimeArrival = tvTimeArrival;
    this.tvTimeDept = tvTimeDept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is left
   * detached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemFlightSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent; attaching is done below instead.
    View root = inflater.inflate(R.layout.item_flight_search_result_list, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before calling findViewById, so when a lookup returns null the break
   * skips the return and id still names that lookup. findViewById searches the root itself and all
   * its descendants.
   */
  @NonNull
  public static ItemFlightSearchResultListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both img_chevron_gray and tv_from are
      // absent, only img_chevron_gray appears in the message.
      id = R.id.img_chevron_gray;
      ImageView imgChevronGray = rootView.findViewById(id);
      if (imgChevronGray == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view error, after the img_chevron_gray check has already passed.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.layoutOther;
      LinearLayout layoutOther = rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layoutStandard;
      LinearLayout layoutStandard = rootView.findViewById(id);
      if (layoutStandard == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_dollar_bottom;
      TextView tvDollarBottom = rootView.findViewById(id);
      if (tvDollarBottom == null) {
        break missingId;
      }

      id = R.id.tv_dollar_right;
      TextView tvDollarRight = rootView.findViewById(id);
      if (tvDollarRight == null) {
        break missingId;
      }

      id = R.id.tv_dollor_standard;
      TextView tvDollorStandard = rootView.findViewById(id);
      if (tvDollorStandard == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_time_red;
      TextView tvFlightArrTimeRed = rootView.findViewById(id);
      if (tvFlightArrTimeRed == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail_btn;
      TextView tvFlightDetailBtn = rootView.findViewById(id);
      if (tvFlightDetailBtn == null) {
        break missingId;
      }

      id = R.id.tv_flight_operated_by;
      TextView tvFlightOperatedBy = rootView.findViewById(id);
      if (tvFlightOperatedBy == null) {
        break missingId;
      }

      id = R.id.tv_flight_stop;
      TextView tvFlightStop = rootView.findViewById(id);
      if (tvFlightStop == null) {
        break missingId;
      }

      id = R.id.tv_flight_stop_time;
      TextView tvFlightStopTime = rootView.findViewById(id);
      if (tvFlightStopTime == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_to;
      TextView tvFromTo = rootView.findViewById(id);
      if (tvFromTo == null) {
        break missingId;
      }

      id = R.id.tv_pending_gov;
      TextView tvPendingGov = rootView.findViewById(id);
      if (tvPendingGov == null) {
        break missingId;
      }

      id = R.id.tv_pts_right;
      TextView tvPtsRight = rootView.findViewById(id);
      if (tvPtsRight == null) {
        break missingId;
      }

      id = R.id.tv_seat_available_btn;
      TextView tvSeatAvailableBtn = rootView.findViewById(id);
      if (tvSeatAvailableBtn == null) {
        break missingId;
      }

      id = R.id.tv_seat_left_fare_club;
      TextView tvSeatLeftFareClub = rootView.findViewById(id);
      if (tvSeatLeftFareClub == null) {
        break missingId;
      }

      id = R.id.tv_seat_left_standard;
      TextView tvSeatLeftStandard = rootView.findViewById(id);
      if (tvSeatLeftStandard == null) {
        break missingId;
      }

      id = R.id.tv_seat_left_top;
      TextView tvSeatLeftTop = rootView.findViewById(id);
      if (tvSeatLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_time_arrival;
      TextView tvTimeArrival = rootView.findViewById(id);
      if (tvTimeArrival == null) {
        break missingId;
      }

      id = R.id.tv_time_dept;
      TextView tvTimeDept = rootView.findViewById(id);
      if (tvTimeDept == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root cast here repeats the one
      // made for itemView.
      return new ItemFlightSearchResultListBinding((LinearLayout) rootView, imgChevronGray,
          itemView, layoutOther, layoutStandard, llBottom, llLeft, llRight, tvDollarBottom,
          tvDollarRight, tvDollorStandard, tvFlightArrTimeRed, tvFlightDetailBtn,
          tvFlightOperatedBy, tvFlightStop, tvFlightStopTime, tvFrom, tvFromTo, tvPendingGov,
          tvPtsRight, tvSeatAvailableBtn, tvSeatLeftFareClub, tvSeatLeftStandard, tvSeatLeftTop,
          tvTimeArrival, tvTimeDept);
    }
    // Turns the integer id left by the failed step into its readable resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
