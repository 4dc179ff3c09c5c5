/*
 * Connects the four toolbar views of DepartureArrivalDateCalendarActivity to its fields by
 * resource ID and clears them again on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one takes any root view.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class DepartureArrivalDateCalendarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DepartureArrivalDateCalendarActivity target;

  @UiThread
  public DepartureArrivalDateCalendarActivity_ViewBinding(
      DepartureArrivalDateCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartureArrivalDateCalendarActivity_ViewBinding(
      DepartureArrivalDateCalendarActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is missing or the
    // view has another type, so the layout must contain all four IDs.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
    target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.tv_action_toolbar, "field 'toolbarAction'", TextView.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'toolbarLeftText'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'toolbarBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepartureArrivalDateCalendarActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarAction = null;
    target.toolbarLeftText = null;
    target.toolbarBack = null;

    // The superclass bindings are released after this class's own fields.
    super.unbind();
  }
}
