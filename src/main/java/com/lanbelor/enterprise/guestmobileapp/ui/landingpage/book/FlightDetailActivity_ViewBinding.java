/*
 * Assigns nine views of FlightDetailActivity to its fields by resource ID and nulls them on
 * unbind: the toolbar title, action and back icon, the ViewPager with its TabLayout dots, and the
 * offline error views with the last-update text. The one-argument constructor searches the
 * window's decor view.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class FlightDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlightDetailActivity target;

  @UiThread
  public FlightDetailActivity_ViewBinding(FlightDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightDetailActivity_ViewBinding(FlightDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its ID is absent, so the activity's layout must contain all nine IDs.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
    target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.tv_action_toolbar, "field 'toolbarAction'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'toolbarBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container_child, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabLayout'", TabLayout.class);
    // errorOffline and offlineErrorView are plain Views with no type check, while the other seven
    // must match their declared types.
    target.errorOffline = Utils.findRequiredView(source, R.id.errorOffline, "field 'errorOffline'");
    target.offlineError = Utils.findRequiredViewAsType(source, R.id.offlineError, "field 'offlineError'", TextView.class);
    target.offlineErrorView = Utils.findRequiredView(source, R.id.offlineErrorView, "field 'offlineErrorView'");
    target.lastUpdateText = Utils.findRequiredViewAsType(source, R.id.lastUpdateText, "field 'lastUpdateText'", TextView.class);
  }

  @Override
  public void unbind() {
    FlightDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarAction = null;
    target.toolbarBack = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.errorOffline = null;
    target.offlineError = null;
    target.offlineErrorView = null;
    target.lastUpdateText = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
