/*
 * Binds the passport fragment's four toolbar views by id at construction and clears them on
 * unbind. Each lookup throws if its id is missing from the source view or the view has another
 * type, so a layout change surfaces at bind time. unbind may run only once: a second call finds
 * target null and throws IllegalStateException.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class CheckInAddPassportInfoFragment_ViewBinding implements Unbinder {
    private CheckInAddPassportInfoFragment target;

    public CheckInAddPassportInfoFragment_ViewBinding(CheckInAddPassportInfoFragment target,
                                                      View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
        target.signInTextView = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'signInTextView'", TextView.class);
        target.doneTextView = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'doneTextView'", TextView.class);
        target.backButtonIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'backButtonIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        CheckInAddPassportInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail fast instead of nulling
        // fields again.
        this.target = null;

        target.toolbarTitle =  null;
        target.signInTextView = null;
        target.doneTextView = null;
        target.backButtonIcon = null;
    }
}
