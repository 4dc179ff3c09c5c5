/*
 * Connects an ItineraryActivity to the views in its layout. The constructor looks up each required
 * view by id, casts it and stores it in the activity's fields. It also gives the bags-and-fees
 * text a click handler and reads one string resource. unbind reverses this by clearing the same
 * fields and removing the click handler. The base binding binds its own fields first, in
 * super(target, source), and releases them last, in super.unbind(). A binding is meant to be
 * unbound once, and a second call fails.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class ItineraryActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound. The constructor sets it, and unbind sets it back to null, which
     * unbind then treats as its marker that bindings are already cleared.
     */
    private ItineraryActivity target;

    /**
     * Kept apart from the activity's field so that unbind can still remove the click listener
     * after the activity's references have been nulled.
     */
    private View bagsAndFeesView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window. The activity's content must therefore already be in place when this runs.
     */
    public ItineraryActivity_ViewBinding(ItineraryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws IllegalStateException naming the quoted field when the id
     * is missing. The AsType variants also throw when the view has another class. A layout change
     * that drops or retypes any of these ids therefore fails at bind time.
     */
    public ItineraryActivity_ViewBinding(ItineraryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.layoutReturn = Utils.findRequiredViewAsType(source, R.id.layoutReturn, "field 'layoutReturn'", LinearLayout.class);
        target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);

        // Looked up as a plain View first, so one object serves both as the text field and as the
        // click target. The description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_bags_and_fees, "field 'tv_bags_and_fees' and method 'openInAppBrowser'");
        target.tv_bags_and_fees = Utils.castView(view, R.id.tv_bags_and_fees, "field 'tv_bags_and_fees'", TextView.class);
        bagsAndFeesView = view;
        // DebouncingOnClickListener filters out rapid repeat taps before calling doClick, so a
        // quick double tap does not open the browser twice.
        bagsAndFeesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openInAppBrowser();
            }
        });

        target.layout_banner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layout_banner'", LinearLayout.class);
        target.tvTripType = Utils.findRequiredViewAsType(source, R.id.tvTripType, "field 'tvTripType'", TextView.class);
        target.tv_flight_from = Utils.findRequiredViewAsType(source, R.id.tv_flight_from, "field 'tv_flight_from'", TextView.class);
        target.tvPricePerPerson = Utils.findRequiredViewAsType(source, R.id.tvPricePerPerson, "field 'tvPricePerPerson'", TextView.class);
        target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
        target.tv_flight_to = Utils.findRequiredViewAsType(source, R.id.tv_flight_to, "field 'tv_flight_to'", TextView.class);
        target.tv_flight_from_code = Utils.findRequiredViewAsType(source, R.id.tv_flight_from_code, "field 'tv_flight_from_code'", TextView.class);
        target.tv_flight_to_code = Utils.findRequiredViewAsType(source, R.id.tv_flight_to_code, "field 'tv_flight_to_code'", TextView.class);
        target.tv_flight_travel_time = Utils.findRequiredViewAsType(source, R.id.tv_flight_travel_time, "field 'tv_flight_travel_time'", TextView.class);
        target.tv_flight_dep_date = Utils.findRequiredViewAsType(source, R.id.tv_flight_dep_date, "field 'tv_flight_dep_date'", TextView.class);
        target.tv_flight_arr_date = Utils.findRequiredViewAsType(source, R.id.tv_flight_arr_date, "field 'tv_flight_arr_date'", TextView.class);
        target.tv_flight_dep_time = Utils.findRequiredViewAsType(source, R.id.tv_flight_dep_time, "field 'tv_flight_dep_time'", TextView.class);
        target.tv_flight_arr_time = Utils.findRequiredViewAsType(source, R.id.tv_flight_arr_time, "field 'tv_flight_arr_time'", TextView.class);
        target.tv_flight_arr_time_red = Utils.findRequiredViewAsType(source, R.id.tv_flight_arr_time_red, "field 'tv_flight_arr_time_red'", TextView.class);
        target.tvFlightNumberReturn = Utils.findRequiredViewAsType(source, R.id.tvFlightNumberReturn, "field 'tvFlightNumberReturn'", TextView.class);
        target.tvFlightTypeReturn = Utils.findRequiredViewAsType(source, R.id.tvFlightTypeReturn, "field 'tvFlightTypeReturn'", TextView.class);
        target.tvFlightTypeDept = Utils.findRequiredViewAsType(source, R.id.tvFlightTypeDept, "field 'tvFlightTypeDept'", TextView.class);
        target.tvFlightNumberDept = Utils.findRequiredViewAsType(source, R.id.tvFlightNumberDept, "field 'tvFlightNumberDept'", TextView.class);
        // The ...Return fields from here on are bound to ids without the Return suffix
        // (tvFromCountry, tvToCountry and so on). Renaming those ids in the layout means editing
        // these lines, not the field names.
        target.tvFromCountryReturn = Utils.findRequiredViewAsType(source, R.id.tvFromCountry, "field 'tvFromCountryReturn'", TextView.class);
        target.tvToCountryReturn = Utils.findRequiredViewAsType(source, R.id.tvToCountry, "field 'tvToCountryReturn'", TextView.class);
        target.tvFromCodeReturn = Utils.findRequiredViewAsType(source, R.id.tvFromCode, "field 'tvFromCodeReturn'", TextView.class);
        target.tvTravelDurationReturn = Utils.findRequiredViewAsType(source, R.id.tvTravelDuration, "field 'tvTravelDurationReturn'", TextView.class);
        target.tvToCodeReturn = Utils.findRequiredViewAsType(source, R.id.tvToCode, "field 'tvToCodeReturn'", TextView.class);
        target.tvFromDateReturn = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDateReturn'", TextView.class);
        target.tvToDateReturn = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDateReturn'", TextView.class);
        target.tvFromTimeReturn = Utils.findRequiredViewAsType(source, R.id.tvFromTime, "field 'tvFromTimeReturn'", TextView.class);
        target.tvToTimeReturn = Utils.findRequiredViewAsType(source, R.id.tvToTime, "field 'tvToTimeReturn'", TextView.class);
        target.tvToRedEyeReturn = Utils.findRequiredViewAsType(source, R.id.tvToRedEye, "field 'tvToRedEyeReturn'", TextView.class);
        target.tv_flight_travel_stop = Utils.findRequiredViewAsType(source, R.id.tv_flight_travel_stop, "field 'tv_flight_travel_stop'", TextView.class);
        target.tv_flight_travel__dept_stop = Utils.findRequiredViewAsType(source, R.id.tv_flight_travel__dept_stop, "field 'tv_flight_travel__dept_stop'", TextView.class);
        target.tvFcType = Utils.findRequiredViewAsType(source, R.id.tvFcType, "field 'tvFcType'", TextView.class);
        // The operated-by fields also use ids that differ from their field names, for example
        // operatedByDepart is bound to tvFlightTypeOperated.
        target.operatedByDepart = Utils.findRequiredViewAsType(source, R.id.tvFlightTypeOperated, "field 'operatedByDepart'", TextView.class);
        target.operatedByReturn = Utils.findRequiredViewAsType(source, R.id.tvFlightOperatedReturn, "field 'operatedByReturn'", TextView.class);
        // errorOffline and offlineErrorView are bound as plain View with no cast, so any view
        // class in the layout satisfies them.
        target.errorOffline = Utils.findRequiredView(source, R.id.errorOffline, "field 'errorOffline'");
        target.offlineError = Utils.findRequiredViewAsType(source, R.id.offlineError, "field 'offlineError'", TextView.class);
        target.offlineErrorView = Utils.findRequiredView(source, R.id.offlineErrorView, "field 'offlineErrorView'");
        target.lastUpdateText = Utils.findRequiredViewAsType(source, R.id.lastUpdateText, "field 'lastUpdateText'", TextView.class);

        // The string is read once, at bind time, from the resources of the source view's context.
        // unbind leaves this plain String field in place.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.msg_non_refunudable_taxes_and_fee = res.getString(R.string.msg_non_refunudable_taxes_and_fee);
    }

    @Override
    public void unbind() {
        // Clearing this.target before anything else makes a second unbind hit the null check and
        // throw instead of running twice.
        ItineraryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field that the constructor set is nulled, so the activity holds no view
        // references after unbinding.
        target.layoutReturn = null;
        target.tv_title_toolbar = null;
        target.tv_bags_and_fees = null;
        target.layout_banner = null;
        target.tvTripType = null;
        target.tv_flight_from = null;
        target.tvPricePerPerson = null;
        target.tvPriceTotal = null;
        target.tv_flight_to = null;
        target.tv_flight_from_code = null;
        target.tv_flight_to_code = null;
        target.tv_flight_travel_time = null;
        target.tv_flight_dep_date = null;
        target.tv_flight_arr_date = null;
        target.tv_flight_dep_time = null;
        target.tv_flight_arr_time = null;
        target.tv_flight_arr_time_red = null;
        target.tvFlightNumberReturn = null;
        target.tvFlightTypeReturn = null;
        target.tvFlightTypeDept = null;
        target.tvFlightNumberDept = null;
        target.tvFromCountryReturn = null;
        target.tvToCountryReturn = null;
        target.tvFromCodeReturn = null;
        target.tvTravelDurationReturn = null;
        target.tvToCodeReturn = null;
        target.tvFromDateReturn = null;
        target.tvToDateReturn = null;
        target.tvFromTimeReturn = null;
        target.tvToTimeReturn = null;
        target.tvToRedEyeReturn = null;
        target.tv_flight_travel_stop = null;
        target.tv_flight_travel__dept_stop = null;
        target.tvFcType = null;
        target.operatedByDepart = null;
        target.operatedByReturn = null;
        target.errorOffline = null;
        target.offlineError = null;
        target.offlineErrorView = null;
        target.lastUpdateText = null;

        // The check above guarantees bagsAndFeesView is still non-null here. Removing the listener
        // drops the anonymous class that captured the activity.
        bagsAndFeesView.setOnClickListener(null);
        bagsAndFeesView = null;

        // The base binding is released last, mirroring the constructor, which bound it first.
        super.unbind();
    }
}
