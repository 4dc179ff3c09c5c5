/*
 * Binds SeatMapPagerActivity's annotated fields to views found under a root view and attaches its
 * two click handlers. The one-argument constructor uses the window's decor view as that root.
 * Every lookup is required, so a missing or wrongly typed id fails at binding time instead of
 * leaving a null field. unbind clears every field and listener, and it may run only once.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class SeatMapPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses it to detect a second call.
   */
  private SeatMapPagerActivity target;

  /**
   * Kept so that unbind can detach the listener from this view.
   */
  private View tvDoneView;

  private View tvSeatKeyView;

  public SeatMapPagerActivity_ViewBinding(SeatMapPagerActivity target) {
    // The decor view is the window's root, so all layout ids are searched under it.
    this(target, target.getWindow().getDecorView());
  }

  public SeatMapPagerActivity_ViewBinding(final SeatMapPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mToolbarTitle'", TextView.class);
    target.errorOffline = Utils.findRequiredView(source, R.id.errorOffline, "field 'errorOffline'");
    target.offlineError = Utils.findRequiredViewAsType(source, R.id.offlineError, "field 'offlineError'", TextView.class);
    target.offlineErrorView = Utils.findRequiredView(source, R.id.offlineErrorView, "field 'offlineErrorView'");
    target.lastUpdateText = Utils.findRequiredViewAsType(source, R.id.lastUpdateText, "field 'lastUpdateText'", TextView.class);
    target.tvSeatMapNotAvailable = Utils.findRequiredViewAsType(source, R.id.tvSeatMapNotAvailable, "field 'tvSeatMapNotAvailable'", TextView.class);
    target.tvFlight = Utils.findRequiredViewAsType(source, R.id.tvFlight, "field 'tvFlight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'finishActivity'");
    // The same view serves as both the tv_done field and the click source for finishActivity.
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    tvDoneView = view;
    // The debouncing listener ignores rapid repeat taps, so Done finishes the activity once per
    // tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    target.ivBackToolbar = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'mTabLayout'", TabLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // tvSeatKey has no field; it only receives the click listener that opens the seat key dialog.
    view = Utils.findRequiredView(source, R.id.tvSeatKey, "method 'openSeatKeyDialog'");
    tvSeatKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSeatKeyDialog();
      }
    });
  }

  @Override
  public void unbind() {
    SeatMapPagerActivity target = this.target;
    // A second unbind throws instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.errorOffline = null;
    target.offlineError = null;
    target.offlineErrorView = null;
    target.lastUpdateText = null;
    target.tvSeatMapNotAvailable = null;
    target.tvFlight = null;
    target.tv_done = null;
    target.ivBackToolbar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.progressBar = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvSeatKeyView.setOnClickListener(null);
    tvSeatKeyView = null;

    // The base binding clears its own fields last, after this class's fields.
    super.unbind();
  }
}
