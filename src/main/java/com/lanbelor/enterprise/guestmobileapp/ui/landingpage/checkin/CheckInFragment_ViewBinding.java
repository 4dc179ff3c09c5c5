/*
 * Wires CheckInFragment's views and its check-in click handler by id. The constructor looks up
 * each required view, throwing if one is missing or of the wrong type, and attaches a debouncing
 * listener to the button that calls onClickBtnCheckIn. unbind clears the fragment's view fields
 * and detaches that listener, and a second unbind throws IllegalStateException.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class CheckInFragment_ViewBinding implements Unbinder {
    private CheckInFragment target;

    /**
     * Keeps the button so unbind can remove its listener after the fragment's fields are nulled.
     */
    private View view7f0a0102;

    public CheckInFragment_ViewBinding(final CheckInFragment target, View source) {
        this.target = target;

        target.et_firstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_firstName'", EditText.class);
        target.et_lastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_lastName'", EditText.class);
        target.et_confirmationCode = Utils.findRequiredViewAsType(source, R.id.et_confirmation_code, "field 'et_confirmationCode'", EditText.class);
        View view;
        // Fetched as a plain View first because the same object is both cast into btnCheckIn and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.btn_check_in, "field 'btnCheckIn' and method 'onClickBtnCheckIn'");
        target.btnCheckIn = Utils.castView(view, R.id.btn_check_in, "field 'btnCheckIn'", Button.class);
        view7f0a0102 = view;
        // DebouncingOnClickListener ignores clicks arriving before the next main-thread frame, so
        // a quick double tap triggers one check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBtnCheckIn();
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout_check_in, "field 'layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CheckInFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_firstName = null;
        target.et_lastName = null;
        target.et_confirmationCode = null;
        target.btnCheckIn = null;
        target.layout = null;

        view7f0a0102.setOnClickListener(null);
        view7f0a0102 = null;
    }
}
