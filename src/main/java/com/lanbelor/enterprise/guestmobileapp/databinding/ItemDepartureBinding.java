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

/**
 * A view binding class for the layout item_departure.xml.
 *
 * This class gives references to the contents of the layout.
 */
public final class ItemDepartureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers add the whole row, not a child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once built, since bind constructs the binding only after every
   * lookup succeeds.
   */
  @NonNull
  public final ImageView imgChevronGray;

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
  public final TextView tvPtsBottom;

  @NonNull
  public final TextView tvPtsRight;

  @NonNull
  public final TextView tvPtsStandard;

  @NonNull
  public final TextView tvSeatAvailableBtn;

  @NonNull
  public final TextView tvSeatLeftFareClub;

  @NonNull
  public final TextView tvSeatLeftStandard;

  @NonNull
  public final TextView tvSeatLeftTop;

  @NonNull
  public final TextView tvTime;

  private ItemDepartureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChevronGray, @NonNull LinearLayout layoutOther,
      @NonNull LinearLayout layoutStandard, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull TextView tvDollarBottom, @NonNull TextView tvDollarRight,
      @NonNull TextView tvDollorStandard, @NonNull TextView tvFlightDetailBtn,
      @NonNull TextView tvFlightOperatedBy, @NonNull TextView tvFlightStop,
      @NonNull TextView tvFlightStopTime, @NonNull TextView tvFrom, @NonNull TextView tvFromTo,
      @NonNull TextView tvPendingGov, @NonNull TextView tvPtsBottom, @NonNull TextView tvPtsRight,
      @NonNull TextView tvPtsStandard, @NonNull TextView tvSeatAvailableBtn,
      @NonNull TextView tvSeatLeftFareClub, @NonNull TextView tvSeatLeftStandard,
      @NonNull TextView tvSeatLeftTop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgChevronGray = imgChevronGray;
    this.layoutOther = layoutOther;
    this.layoutStandard = layoutStandard;
    this.llBottom = llBottom;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvDollarBottom = tvDollarBottom;
    this.tvDollarRight = tvDollarRight;
    this.tvDollorStandard = tvDollorStandard;
    this.tvFlightDetailBtn = tvFlightDetailBtn;
    this.tvFlightOperatedBy = tvFlightOperatedBy;
    this.tvFlightStop = tvFlightStop;
    this.tvFlightStopTime = tvFlightStopTime;
    this.tvFrom = tvFrom;
    this.tvFromTo = tvFromTo;
    this.tvPendingGov = tvPendingGov;
    this.tvPtsBottom = tvPtsBottom;
    this.tvPtsRight = tvPtsRight;
    this.tvPtsStandard = tvPtsStandard;
    this.tvSeatAvailableBtn = tvSeatAvailableBtn;
    this.tvSeatLeftFareClub = tvSeatLeftFareClub;
    this.tvSeatLeftStandard = tvSeatLeftStandard;
    this.tvSeatLeftTop = tvSeatLeftTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates ItemDepartureBinding.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The inflated binding.
   */
  @NonNull
  public static ItemDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_width, layout_height and other layout_* attributes on the
    // XML root are not applied until the row is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ItemDepartureBinding.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent The parent view that the binding layout will be attached to. This needs to be
   * specified unless {@code false} is passed to {@code attachToParent}.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view. If
   * {@code false}, {@code parent} is only used to create the correct subclass of LayoutParams for
   * the root view in the XML.
   * @return The inflated binding.
   */
  @NonNull
  public static ItemDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached: with attach set to true LayoutInflater would return parent, and
    // bind would then search the parent instead of this row.
    View root = inflater.inflate(R.layout.item_departure, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a new {@link ItemDepartureBinding} instance.
   *
   * <p>This method will perform a lookup on the provided {@link View}'s ID resources and
   * will attempt to instantiate and return a new binding. If any resources are not found a
   * {@link NullPointerException} will be thrown.
   *
   * @param rootView The view to bind.
   * @return A binding corresponding to the view provided.
   */
  @NonNull
  public static ItemDepartureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; on a break it names the view that was not found.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root, and the root itself also matches its own id.
      id = R.id.img_chevron_gray;
      // A view with this id but of another type throws ClassCastException at this assignment
      // rather than breaking out.
      ImageView imgChevronGray = rootView.findViewById(id);
      if (imgChevronGray == null) {
        break missingId;
      }

      // Lookups stop at the first missing view; any later missing views go unreported until this
      // one is present.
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

      // The id is spelled tv_dollor_standard and must match the layout exactly.
      id = R.id.tv_dollor_standard;
      TextView tvDollorStandard = rootView.findViewById(id);
      if (tvDollorStandard == null) {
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

      id = R.id.tv_pts_bottom;
      TextView tvPtsBottom = rootView.findViewById(id);
      if (tvPtsBottom == null) {
        break missingId;
      }

      id = R.id.tv_pts_right;
      TextView tvPtsRight = rootView.findViewById(id);
      if (tvPtsRight == null) {
        break missingId;
      }

      id = R.id.tv_pts_standard;
      TextView tvPtsStandard = rootView.findViewById(id);
      if (tvPtsStandard == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a layout that misses a view and also has a
      // non-LinearLayout root reports the missing id first.
      return new ItemDepartureBinding((LinearLayout) rootView, imgChevronGray, layoutOther,
          layoutStandard, llBottom, llLeft, llRight, tvDollarBottom, tvDollarRight,
          tvDollorStandard, tvFlightDetailBtn, tvFlightOperatedBy, tvFlightStop, tvFlightStopTime,
          tvFrom, tvFromTo, tvPendingGov, tvPtsBottom, tvPtsRight, tvPtsStandard,
          tvSeatAvailableBtn, tvSeatLeftFareClub, tvSeatLeftStandard, tvSeatLeftTop, tvTime);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.lanbelor.enterprise.guestmobileapp:id/tv_time; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here means a required view is absent from the layout, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
