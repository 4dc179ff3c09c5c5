/*
 * Binds the flight status detail screen's toolbar titles, icons, result list, no-data view and
 * offline views to fields of FlightStatusResultDetailActivity, and sends taps on the toolbar back
 * icon to onBack. In the constructor the base binding runs first, so the base class's views are
 * bound before these. unbind clears this class's fields and listener, then calls the base unbind
 * last. The single-argument constructor binds against the activity window's decor view.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class FlightStatusResultDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlightStatusResultDetailActivity target;

  /**
   * The back icon has no field on the activity, so this is the only reference kept to it; unbind
   * needs it to remove the listener.
   */
  private View view7f0a0418;

  /**
   * The activity's content must already be in its window when this runs, or the first required
   * lookup throws IllegalStateException.
   */
  public FlightStatusResultDetailActivity_ViewBinding(FlightStatusResultDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlightStatusResultDetailActivity_ViewBinding(final FlightStatusResultDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.llToFromTitle = Utils.findRequiredViewAsType(source, R.id.ll_to_from_title, "field 'llToFromTitle'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
    target.toolbarTitleFrom = Utils.findRequiredViewAsType(source, R.id.tv_title_from, "field 'toolbarTitleFrom'", TextView.class);
    target.toolbarTitleTo = Utils.findRequiredViewAsType(source, R.id.tv_title_to, "field 'toolbarTitleTo'", TextView.class);
    target.imgShort = Utils.findRequiredViewAsType(source, R.id.iv_shot, "field 'imgShort'", ImageView.class);
    target.imgJourneyType = Utils.findRequiredViewAsType(source, R.id.iv_journey, "field 'imgJourneyType'", ImageView.class);
    target.toolbarSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_toolbar, "field 'toolbarSubTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_view, "field 'recyclerView'", RecyclerView.class);
    target.errorOffline = Utils.findRequiredView(source, R.id.errorOffline, "field 'errorOffline'");
    target.offlineErrorView = Utils.findRequiredView(source, R.id.offlineErrorView, "field 'offlineErrorView'");
    target.offlineError = Utils.findRequiredViewAsType(source, R.id.offlineError, "field 'offlineError'", TextView.class);
    target.lastUpdateText = Utils.findRequiredViewAsType(source, R.id.lastUpdateText, "field 'lastUpdateText'", TextView.class);
    // Looked up only for its click, so the description names just the method for the error message
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'onBack'");
    view7f0a0418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    FlightStatusResultDetailActivity target = this.target;
    // A second unbind throws here because the first one nulled target, so the base unbind is not
    // reached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToFromTitle = null;
    target.toolbarTitle = null;
    target.toolbarTitleFrom = null;
    target.toolbarTitleTo = null;
    target.imgShort = null;
    target.imgJourneyType = null;
    target.toolbarSubTitle = null;
    target.tvNoData = null;
    target.recyclerView = null;
    target.errorOffline = null;
    target.offlineErrorView = null;
    target.offlineError = null;
    target.lastUpdateText = null;

    // Removing the listener drops the captured activity reference that the back icon's listener
    // holds.
    view7f0a0418.setOnClickListener(null);
    view7f0a0418 = null;

    // Runs after this class's cleanup, the reverse of the constructor, where the base binds first.
    super.unbind();
  }
}
