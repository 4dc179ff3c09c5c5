/*
 * Binds RetrieveBookingActivity's views from its layout and wires three click handlers to addTrip,
 * makeACall and retrieveTrip. The constructor fills the activity's view fields and keeps each
 * clicked view so that unbind can later detach its listener. unbind may run only once: it clears
 * the activity's fields and listeners, then unbinds the base binding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class RetrieveBookingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RetrieveBookingActivity target;

  private View signInView;
  private View errorInfoView;
  private View retrieveBookingView;

  public RetrieveBookingActivity_ViewBinding(RetrieveBookingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RetrieveBookingActivity_ViewBinding(final RetrieveBookingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is not found or the view has another type; the quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_signin, "field 'signInTextView' and method 'addTrip'");
    target.signInTextView = Utils.castView(view, R.id.tv_signin, "field 'signInTextView'", TextView.class);
    signInView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap runs addTrip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTrip();
      }
    });
    target.backButtonIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'backButtonIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.error_info_text, "field 'makeCallOnIfErrorTextView' and method 'makeACall'");
    target.makeCallOnIfErrorTextView = Utils.castView(view, R.id.error_info_text, "field 'makeCallOnIfErrorTextView'", TextView.class);
    errorInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeACall();
      }
    });
    // The retrieve button gets no field on the activity; only its listener is bound, and the view
    // is kept here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.btn_retrieve_booking, "method 'retrieveTrip'");
    retrieveBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrieveTrip();
      }
    });
  }

  @Override
  public void unbind() {
    RetrieveBookingActivity target = this.target;
    // The first unbind clears target, so any later call throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.signInTextView = null;
    target.backButtonIcon = null;
    target.makeCallOnIfErrorTextView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which each
    // reference the activity.
    signInView.setOnClickListener(null);
    signInView = null;
    errorInfoView.setOnClickListener(null);
    errorInfoView = null;
    retrieveBookingView.setOnClickListener(null);
    retrieveBookingView = null;

    // The base binding is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
