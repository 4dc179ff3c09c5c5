/*
 * Binds SeatMapStatefulActivity's fifteen view fields under a root view and attaches three click
 * handlers. The one-argument constructor roots the search at the window's decor view. Each lookup
 * is required and type-checked, so a missing id or a wrong view class fails at binding time.
 * unbind nulls all fields, removes the three listeners and then clears the base bindings, and it
 * throws if called twice.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class SeatMapStatefulActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private SeatMapStatefulActivity target;

  private View tvDoneView;

  /**
   * Kept so that unbind can remove the listener set on the btnNext view.
   */
  private View btnNextView;

  private View ivBackToolbarView;

  public SeatMapStatefulActivity_ViewBinding(SeatMapStatefulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeatMapStatefulActivity_ViewBinding(final SeatMapStatefulActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    // Here the Done view opens the seat key dialog instead of finishing the activity.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'openSeatKeyDialog'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSeatKeyDialog();
      }
    });
    target.passengerSpinner = Utils.findRequiredViewAsType(source, R.id.passengerSpinner, "field 'passengerSpinner'", Spinner.class);
    target.tvSeatSelectedPrice = Utils.findRequiredViewAsType(source, R.id.tvSeatSelectedPrice, "field 'tvSeatSelectedPrice'", TextView.class);
    target.tvSeatSelected = Utils.findRequiredViewAsType(source, R.id.tvSeatSelected, "field 'tvSeatSelected'", TextView.class);
    target.relativeAnimateLayout = Utils.findRequiredViewAsType(source, R.id.relativeAnimateLayout, "field 'relativeAnimateLayout'", RelativeLayout.class);
    // The btnNext id is bound to the btnSkip field, and a tap calls skipSeatSelection.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnSkip' and method 'skipSeatSelection'");
    target.btnSkip = Utils.castView(view, R.id.btnNext, "field 'btnSkip'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipSeatSelection();
      }
    });
    target.tvSeatMapNotAvailable = Utils.findRequiredViewAsType(source, R.id.tvSeatMapNotAvailable, "field 'tvSeatMapNotAvailable'", TextView.class);
    // The back arrow is bound both as a field and as the click source for onBackArrow.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onBackArrow'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrow();
      }
    });
    target.llFlightSourceDest = Utils.findRequiredViewAsType(source, R.id.llFlightSourceDest, "field 'llFlightSourceDest'", LinearLayout.class);
    target.tvFlightSource = Utils.findRequiredViewAsType(source, R.id.tvFlightSource, "field 'tvFlightSource'", TextView.class);
    target.tvFlightDestination = Utils.findRequiredViewAsType(source, R.id.tvFlightDestination, "field 'tvFlightDestination'", TextView.class);
    target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // The FrameLayout receives only a field binding; no listener is set on it.
    target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SeatMapStatefulActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_toolbar = null;
    target.tv_done = null;
    target.passengerSpinner = null;
    target.tvSeatSelectedPrice = null;
    target.tvSeatSelected = null;
    target.relativeAnimateLayout = null;
    target.btnSkip = null;
    target.tvSeatMapNotAvailable = null;
    target.ivBackToolbar = null;
    target.llFlightSourceDest = null;
    target.tvFlightSource = null;
    target.tvFlightDestination = null;
    target.tvNoItems = null;
    target.tvAmount = null;
    target.fragment_container = null;

    // Each stored click view has its listener removed before the reference is dropped, so the
    // views stop referring to the activity.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;

    super.unbind();
  }
}
