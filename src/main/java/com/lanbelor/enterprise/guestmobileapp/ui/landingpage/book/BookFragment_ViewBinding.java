/*
 * Wires a BookFragment to the views of its layout: it looks up twelve views under a given root,
 * stores them in the fragment's fields, and attaches click handlers to five of them that call
 * fragment methods. The constructor does all binding at once, and unbind reverses it by clearing
 * the fragment's view fields and detaching every listener. The five view fields are kept between
 * the two calls only so those listeners can be removed later.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.ToggleSwitch;

public class BookFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
     */
    private BookFragment target;

    /**
     * Each of these five fields keeps a view that received a click listener, so unbind can detach
     * the listener without looking the view up again.
     */
    private View view7f0a03e5;
    private View view7f0a03f0;
    private View view7f0a0831;
    private View view7f0a0107;
    private View view7f0a07b6;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here, with the quoted
     * text naming the field and method involved.
     */
    public BookFragment_ViewBinding(final BookFragment target, View source) {
        this.target = target;

        View view;
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        // The view is found once as a plain View, cast for the fragment's typed field, and the
        // uncast reference is kept for later listener removal.
        view = Utils.findRequiredView(source, R.id.layout_from, "field 'layout_from' and method 'Destination'");
        target.layout_from = Utils.castView(view, R.id.layout_from, "field 'layout_from'", LinearLayout.class);
        view7f0a03e5 = view;
        // The debouncing listener ignores a second click that follows too quickly, so a fast
        // double tap calls Destination only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Destination();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_to, "field 'layout_to' and method 'Arrival'");
        target.layout_to = Utils.castView(view, R.id.layout_to, "field 'layout_to'", LinearLayout.class);
        view7f0a03f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Arrival();
            }
        });
        target.text_input_date = Utils.findRequiredViewAsType(source, R.id.text_input_date, "field 'text_input_date'", TextInputLayout.class);
        target.tvDeptCity = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptCity'", TextView.class);
        target.tvArrvName = Utils.findRequiredViewAsType(source, R.id.tv_arrv_name, "field 'tvArrvName'", TextView.class);
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
        // An EditText gets a click handler here, so tapping the field calls passengerType.
        view = Utils.findRequiredView(source, R.id.tv_passenger_type, "field 'tv_passenger_type' and method 'passengerType'");
        target.tv_passenger_type = Utils.castView(view, R.id.tv_passenger_type, "field 'tv_passenger_type'", EditText.class);
        view7f0a0831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.passengerType();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onSearchClick'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
        view7f0a0107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.round_one_img = Utils.findRequiredViewAsType(source, R.id.round_one_img, "field 'round_one_img'", ImageView.class);
        target.toggleTrip = Utils.findRequiredViewAsType(source, R.id.toggleTrip, "field 'toggleTrip'", ToggleSwitch.class);
        // As with the passenger field, tapping tv_date calls selectDepartureArrivalDate.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'selectDepartureArrivalDate'");
        target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", EditText.class);
        view7f0a07b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDepartureArrivalDate();
            }
        });
    }

    /**
     * Unbind may be called once per binding; a second call throws.
     */
    @Override
    public void unbind() {
        BookFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before any other step makes any later call hit the check above.
        this.target = null;

        // Clearing the fragment's fields means it no longer holds the views after the layout is
        // gone.
        target.tvFrom = null;
        target.layout_from = null;
        target.layout_to = null;
        target.text_input_date = null;
        target.tvDeptCity = null;
        target.tvArrvName = null;
        target.tvTo = null;
        target.tv_passenger_type = null;
        target.btn_search = null;
        target.round_one_img = null;
        target.toggleTrip = null;
        target.tv_date = null;

        // Removing the listeners matters because each anonymous listener holds the fragment and
        // would keep it reachable from the view.
        view7f0a03e5.setOnClickListener(null);
        view7f0a03e5 = null;
        view7f0a03f0.setOnClickListener(null);
        view7f0a03f0 = null;
        view7f0a0831.setOnClickListener(null);
        view7f0a0831 = null;
        view7f0a0107.setOnClickListener(null);
        view7f0a0107 = null;
        view7f0a07b6.setOnClickListener(null);
        view7f0a07b6 = null;
    }
}
