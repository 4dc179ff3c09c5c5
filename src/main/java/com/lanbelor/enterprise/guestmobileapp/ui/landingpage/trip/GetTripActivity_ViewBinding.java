/*
 * Binds GetTripActivity's toolbar, form and progress views from a root view after the base class
 * has bound its own, wires the sign-in text view's clicks to addTrip, and on unbind nulls every
 * field, detaches that click listener and then lets the base class unbind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class GetTripActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GetTripActivity target;

  private View signInView;

  public GetTripActivity_ViewBinding(GetTripActivity target) {
    // Uses the window's decor view as the root, so the whole window's hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GetTripActivity_ViewBinding(GetTripActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
    View view;
    // The view is found once and then both cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_signin, "field 'signInTextView' and method 'addTrip'");
    target.signInTextView = Utils.castView(view, R.id.tv_signin, "field 'signInTextView'", TextView.class);
    // Kept so unbind can remove the listener after the target is cleared.
    signInView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so addTrip
    // does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTrip();
      }
    });
    target.backButtonIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'backButtonIcon'", ImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'lastName'", EditText.class);
    target.confirmationCode = Utils.findRequiredViewAsType(source, R.id.et_confirmation_code, "field 'confirmationCode'", EditText.class);
    target.continueBooking = Utils.findRequiredViewAsType(source, R.id.btn_continue_booking, "field 'continueBooking'", Button.class);
    target.mParentShowProgress = Utils.findRequiredViewAsType(source, R.id.linear_show_progressbar, "field 'mParentShowProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetTripActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.signInTextView = null;
    target.backButtonIcon = null;
    target.firstName = null;
    target.lastName = null;
    target.confirmationCode = null;
    target.continueBooking = null;
    target.mParentShowProgress = null;

    signInView.setOnClickListener(null);
    signInView = null;

    super.unbind();
  }
}
