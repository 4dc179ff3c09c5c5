/*
 * Inflates or wraps the item_flight_status_search_result_detail layout and keeps direct references
 * to its RelativeLayout root and 26 descendant views, so a caller can fill one result card without
 * repeated id searches. Both inflate overloads end in bind. bind looks up every id in a fixed
 * order, then either builds the binding through the private constructor or throws, naming the
 * first id it could not find. Once built, the object holds only those final view references and
 * needs no further calls; getRoot hands back the root for placing in a parent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewBold;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPBoldItalic;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPProLight;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPSemibold;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete class;
 * instances come only from bind, since the constructor is private.
 */
public final class ItemFlightStatusSearchResultDetailBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the view it was given to RelativeLayout, so a
     * layout whose top element is another class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public view field below, this is set once in the constructor and never
     * reassigned; bind calls that constructor only after each lookup returned non-null, so no
     * field on a returned binding is null.
     */
    @NonNull
    public final CardView cardView616;

    @NonNull
    public final ImageView imgFlightStatus;

    @NonNull
    public final ImageView ivJourney;

    @NonNull
    public final LinearLayout llToFromTitle;

    @NonNull
    public final LinearLayout llarrivaltime;

    @NonNull
    public final CustomTextview tvArrivalTitle;

    @NonNull
    public final CustomTextview tvDepartureTitle;

    /**
     * Declared as a custom text view subclass, so a plain TextView carrying this id in the layout
     * would fail inside bind with ClassCastException rather than later.
     */
    @NonNull
    public final CustomTextviewSPBoldItalic tvDuration;

    @NonNull
    public final CustomTextview tvFlightArrName;

    @NonNull
    public final CustomTextviewSPProLight tvFlightArrTime;

    @NonNull
    public final CustomTextviewSPProLight tvFlightArrTimeAmPm;

    @NonNull
    public final CustomTextviewSPProLight tvFlightArrTimeRed;

    @NonNull
    public final CustomTextview tvFlightBagArr;

    @NonNull
    public final CustomTextview tvFlightBagDep;

    @NonNull
    public final CustomTextview tvFlightDepName;

    @NonNull
    public final CustomTextviewSPProLight tvFlightDepTime;

    @NonNull
    public final CustomTextviewSPProLight tvFlightDepTimeAmPm;

    @NonNull
    public final CustomTextview tvFlightFrom;

    @NonNull
    public final CustomTextview tvFlightGateArr;

    @NonNull
    public final CustomTextview tvFlightGateDep;

    @NonNull
    public final CustomTextviewBold tvFlightNumber;

    @NonNull
    public final CustomTextviewSPSemibold tvFlightScheduleArrTime;

    @NonNull
    public final CustomTextviewSPSemibold tvFlightScheduleDepTime;

    @NonNull
    public final CustomTextview tvFlightTerminalArr;

    @NonNull
    public final CustomTextview tvFlightTerminalDep;

    @NonNull
    public final CustomTextview tvFlightTo;

    /**
     * Called only from bind. The argument order in that call must match this parameter list,
     * because many neighbouring parameters share a type, such as the runs of CustomTextview and
     * CustomTextviewSPProLight; a swap would still compile but would store the wrong view in a
     * field.
     */
    private ItemFlightStatusSearchResultDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardView616, @NonNull ImageView imgFlightStatus,
            @NonNull ImageView ivJourney, @NonNull LinearLayout llToFromTitle,
            @NonNull LinearLayout llarrivaltime, @NonNull CustomTextview tvArrivalTitle,
            @NonNull CustomTextview tvDepartureTitle, @NonNull CustomTextviewSPBoldItalic tvDuration,
            @NonNull CustomTextview tvFlightArrName, @NonNull CustomTextviewSPProLight tvFlightArrTime,
            @NonNull CustomTextviewSPProLight tvFlightArrTimeAmPm,
            @NonNull CustomTextviewSPProLight tvFlightArrTimeRed,
            @NonNull CustomTextview tvFlightBagArr, @NonNull CustomTextview tvFlightBagDep,
            @NonNull CustomTextview tvFlightDepName, @NonNull CustomTextviewSPProLight tvFlightDepTime,
            @NonNull CustomTextviewSPProLight tvFlightDepTimeAmPm,
            @NonNull CustomTextview tvFlightFrom, @NonNull CustomTextview tvFlightGateArr,
            @NonNull CustomTextview tvFlightGateDep, @NonNull CustomTextviewBold tvFlightNumber,
            @NonNull CustomTextviewSPSemibold tvFlightScheduleArrTime,
            @NonNull CustomTextviewSPSemibold tvFlightScheduleDepTime,
            @NonNull CustomTextview tvFlightTerminalArr, @NonNull CustomTextview tvFlightTerminalDep,
            @NonNull CustomTextview tvFlightTo) {
        this.rootView = rootView;
        this.cardView616 = cardView616;
        this.imgFlightStatus = imgFlightStatus;
        this.ivJourney = ivJourney;
        this.llToFromTitle = llToFromTitle;
        this.llarrivaltime = llarrivaltime;
        this.tvArrivalTitle = tvArrivalTitle;
        this.tvDepartureTitle = tvDepartureTitle;
        this.tvDuration = tvDuration;
        this.tvFlightArrName = tvFlightArrName;
        this.tvFlightArrTime = tvFlightArrTime;
        this.tvFlightArrTimeAmPm = tvFlightArrTimeAmPm;
        this.tvFlightArrTimeRed = tvFlightArrTimeRed;
        this.tvFlightBagArr = tvFlightBagArr;
        this.tvFlightBagDep = tvFlightBagDep;
        this.tvFlightDepName = tvFlightDepName;
        this.tvFlightDepTime = tvFlightDepTime;
        this.tvFlightDepTimeAmPm = tvFlightDepTimeAmPm;
        this.tvFlightFrom = tvFlightFrom;
        this.tvFlightGateArr = tvFlightGateArr;
        this.tvFlightGateDep = tvFlightGateDep;
        this.tvFlightNumber = tvFlightNumber;
        this.tvFlightScheduleArrTime = tvFlightScheduleArrTime;
        this.tvFlightScheduleDepTime = tvFlightScheduleDepTime;
        this.tvFlightTerminalArr = tvFlightTerminalArr;
        this.tvFlightTerminalDep = tvFlightTerminalDep;
        this.tvFlightTo = tvFlightTo;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so the root element's
     * layout_ attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static ItemFlightStatusSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a null parent with true throws
     * NullPointerException at parent.addView.
     */
    @NonNull
    public static ItemFlightStatusSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching is requested, because with true LayoutInflater
        // returns the parent rather than the inflated view, and bind would then search and cast
        // the wrong root. Passing parent still lets the inflater create LayoutParams from the root
        // element.
        View root = inflater.inflate(R.layout.item_flight_status_search_result_detail, parent, false);
        if (attachToParent) {
            // Adds the new root as the last child of parent, keeping the LayoutParams made during
            // inflation.
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already inside parent.
        return bind(root);
    }

    /**
     * Also accepts a root that was inflated some other way; ViewBindings.findChildViewById
     * searches the views below rootView, not rootView itself.
     */
    @NonNull
    public static ItemFlightStatusSearchResultDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is declared outside the labeled block, so after a break it still holds the id of the
        // check that failed, which the code after the block turns into a name.
        missingId: {
            id = R.id.card_view_616;
            // findChildViewById is generic in its return type, so this assignment casts: a view of
            // another class under this id throws ClassCastException here, not the missing-view
            // message.
            CardView cardView616 = ViewBindings.findChildViewById(rootView, id);
            if (cardView616 == null) {
                break missingId;
            }

            id = R.id.img_flight_status;
            ImageView imgFlightStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgFlightStatus == null) {
                break missingId;
            }

            id = R.id.iv_journey;
            ImageView ivJourney = ViewBindings.findChildViewById(rootView, id);
            if (ivJourney == null) {
                break missingId;
            }

            id = R.id.ll_to_from_title;
            LinearLayout llToFromTitle = ViewBindings.findChildViewById(rootView, id);
            if (llToFromTitle == null) {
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

            id = R.id.tv_flight_arr_name;
            CustomTextview tvFlightArrName = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightArrName == null) {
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

            id = R.id.tv_flight_bag_arr;
            CustomTextview tvFlightBagArr = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightBagArr == null) {
                break missingId;
            }

            id = R.id.tv_flight_bag_dep;
            CustomTextview tvFlightBagDep = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightBagDep == null) {
                break missingId;
            }

            id = R.id.tv_flight_dep_name;
            CustomTextview tvFlightDepName = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightDepName == null) {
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

            id = R.id.tv_flight_from;
            CustomTextview tvFlightFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightFrom == null) {
                break missingId;
            }

            id = R.id.tv_flight_gate_arr;
            CustomTextview tvFlightGateArr = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightGateArr == null) {
                break missingId;
            }

            id = R.id.tv_flight_gate_dep;
            CustomTextview tvFlightGateDep = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightGateDep == null) {
                break missingId;
            }

            id = R.id.tv_flight_number;
            CustomTextviewBold tvFlightNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightNumber == null) {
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

            id = R.id.tv_flight_terminal_arr;
            CustomTextview tvFlightTerminalArr = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightTerminalArr == null) {
                break missingId;
            }

            id = R.id.tv_flight_terminal_dep;
            CustomTextview tvFlightTerminalDep = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightTerminalDep == null) {
                break missingId;
            }

            // Passing this check means all 26 lookups returned a view.
            id = R.id.tv_flight_to;
            CustomTextview tvFlightTo = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightTo == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only here, after every child was found, so a wrong root
            // type is reported only when all ids are present.
            return new ItemFlightStatusSearchResultDetailBinding((RelativeLayout) rootView, cardView616,
                    imgFlightStatus, ivJourney, llToFromTitle, llarrivaltime, tvArrivalTitle,
                    tvDepartureTitle, tvDuration, tvFlightArrName, tvFlightArrTime, tvFlightArrTimeAmPm,
                    tvFlightArrTimeRed, tvFlightBagArr, tvFlightBagDep, tvFlightDepName, tvFlightDepTime,
                    tvFlightDepTimeAmPm, tvFlightFrom, tvFlightGateArr, tvFlightGateDep,
                    tvFlightNumber, tvFlightScheduleArrTime, tvFlightScheduleDepTime,
                    tvFlightTerminalArr, tvFlightTerminalDep, tvFlightTo);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, for
        // example package:id/tv_flight_to when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first failure is reported: if both iv_journey and tv_flight_to were absent, the
        // message names only iv_journey, so fixing one id can expose the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
