/*
 * Binds the item_flight_status_search_result layout, whose root is a RelativeLayout, to typed
 * fields: a card, two LinearLayouts and ten views typed as the custom classes from utils. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up each child by id
 * in declared order and throws on the first one that is absent, so every instance holds only
 * non-null final fields.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPBoldItalic;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPProLight;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPSemibold;

public final class ItemFlightStatusSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView flightStatusCard;

  @NonNull
  public final LinearLayout llFlightStatus;

  @NonNull
  public final LinearLayout llarrivaltime;

  /**
   * Fields are typed as the custom classes so callers reach their members directly; the lookup
   * fails with ClassCastException if the layout declares a different class under the same id.
   */
  @NonNull
  public final CustomTextview tvArrivalTitle;

  @NonNull
  public final CustomTextview tvDepartureTitle;

  @NonNull
  public final CustomTextviewSPBoldItalic tvDuration;

  @NonNull
  public final CustomTextviewSPProLight tvFlightArrTime;

  @NonNull
  public final CustomTextviewSPProLight tvFlightArrTimeAmPm;

  @NonNull
  public final CustomTextviewSPProLight tvFlightArrTimeRed;

  @NonNull
  public final CustomTextviewSPProLight tvFlightDepTime;

  @NonNull
  public final CustomTextviewSPProLight tvFlightDepTimeAmPm;

  @NonNull
  public final CustomTextviewSPSemibold tvFlightScheduleArrTime;

  @NonNull
  public final CustomTextviewSPSemibold tvFlightScheduleDepTime;

  /**
   * Private and reached only from bind after every lookup succeeded. Several parameters share a
   * type, so their positional order must match the field list exactly.
   */
  private ItemFlightStatusSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView flightStatusCard, @NonNull LinearLayout llFlightStatus,
      @NonNull LinearLayout llarrivaltime, @NonNull CustomTextview tvArrivalTitle,
      @NonNull CustomTextview tvDepartureTitle, @NonNull CustomTextviewSPBoldItalic tvDuration,
      @NonNull CustomTextviewSPProLight tvFlightArrTime,
      @NonNull CustomTextviewSPProLight tvFlightArrTimeAmPm,
      @NonNull CustomTextviewSPProLight tvFlightArrTimeRed,
      @NonNull CustomTextviewSPProLight tvFlightDepTime,
      @NonNull CustomTextviewSPProLight tvFlightDepTimeAmPm,
      @NonNull CustomTextviewSPSemibold tvFlightScheduleArrTime,
      @NonNull CustomTextviewSPSemibold tvFlightScheduleDepTime) {
    this.rootView = rootView;
    this.flightStatusCard = flightStatusCard;
    this.llFlightStatus = llFlightStatus;
    this.llarrivaltime = llarrivaltime;
    this.tvArrivalTitle = tvArrivalTitle;
    this.tvDepartureTitle = tvDepartureTitle;
    this.tvDuration = tvDuration;
    this.tvFlightArrTime = tvFlightArrTime;
    this.tvFlightArrTimeAmPm = tvFlightArrTimeAmPm;
    this.tvFlightArrTimeRed = tvFlightArrTimeRed;
    this.tvFlightDepTime = tvFlightDepTime;
    this.tvFlightDepTimeAmPm = tvFlightDepTimeAmPm;
    this.tvFlightScheduleArrTime = tvFlightScheduleArrTime;
    this.tvFlightScheduleDepTime = tvFlightScheduleDepTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightStatusSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. A true attachToParent with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemFlightStatusSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind casts to
    // RelativeLayout; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_flight_status_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightStatusSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to the view being sought, so the exception names
    // the first missing id in this order. For example, if tvArrivalTitle is absent,
    // tvDepartureTitle and every later view are never looked up.
    missingId: {
      id = R.id.flightStatusCard;
      CardView flightStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusCard == null) {
        break missingId;
      }

      id = R.id.ll_flight_status;
      LinearLayout llFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFlightStatus == null) {
        break missingId;
      }

      id = R.id.llarrivaltime;
      LinearLayout llarrivaltime = ViewBindings.findChildViewById(rootView, id);
      if (llarrivaltime == null) {
        break missingId;
      }

      id = R.id.tvArrivalTitle;
      CustomTextview tvArrivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTitle == null) {
        break missingId;
      }

      id = R.id.tvDepartureTitle;
      CustomTextview tvDepartureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      CustomTextviewSPBoldItalic tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_time;
      CustomTextviewSPProLight tvFlightArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightArrTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_time_am_pm;
      CustomTextviewSPProLight tvFlightArrTimeAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightArrTimeAmPm == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_time_red;
      CustomTextviewSPProLight tvFlightArrTimeRed = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightArrTimeRed == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_time;
      CustomTextviewSPProLight tvFlightDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDepTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_time_am_pm;
      CustomTextviewSPProLight tvFlightDepTimeAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDepTimeAmPm == null) {
        break missingId;
      }

      id = R.id.tv_flight_schedule_arr_time;
      CustomTextviewSPSemibold tvFlightScheduleArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightScheduleArrTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_schedule_dep_time;
      CustomTextviewSPSemibold tvFlightScheduleDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightScheduleDepTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ItemFlightStatusSearchResultBinding((RelativeLayout) rootView, flightStatusCard,
          llFlightStatus, llarrivaltime, tvArrivalTitle, tvDepartureTitle, tvDuration,
          tvFlightArrTime, tvFlightArrTimeAmPm, tvFlightArrTimeRed, tvFlightDepTime,
          tvFlightDepTimeAmPm, tvFlightScheduleArrTime, tvFlightScheduleDepTime);
    }
    // getResourceName turns the numeric id into package:id/name text for the message; bind throws
    // instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
