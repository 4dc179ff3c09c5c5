/*
 * Binds ExitSeatRequirementsActivity's title field and wires its two buttons to acceptCriteria and
 * changeSeat. The button views are kept so unbind can detach their listeners.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class ExitSeatRequirementsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExitSeatRequirementsActivity target;

  private View acceptContinueView;

  private View changeSeatView;

  @UiThread
  public ExitSeatRequirementsActivity_ViewBinding(ExitSeatRequirementsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExitSeatRequirementsActivity_ViewBinding(final ExitSeatRequirementsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.activity_exit_seat_requirements = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'activity_exit_seat_requirements'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAcceptContinue, "method 'acceptCriteria'");
    acceptContinueView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it has passed on,
    // so a quick double tap calls acceptCriteria once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.acceptCriteria();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeSeat, "method 'changeSeat'");
    changeSeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeSeat();
      }
    });
  }

  @Override
  public void unbind() {
    ExitSeatRequirementsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_exit_seat_requirements = null;

    // Detaching the listeners stops the views from reaching the activity through the anonymous
    // classes.
    acceptContinueView.setOnClickListener(null);
    acceptContinueView = null;
    changeSeatView.setOnClickListener(null);
    changeSeatView = null;

    super.unbind();
  }
}
