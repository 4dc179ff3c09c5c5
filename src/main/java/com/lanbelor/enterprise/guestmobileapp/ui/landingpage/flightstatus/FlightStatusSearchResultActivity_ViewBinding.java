/*
 * Binds the flight status search result screen's toolbar titles, icons, result list, no-data view
 * and offline views to fields of FlightStatusSearchResultActivity, and wires the toolbar back icon
 * to onBack. The constructor calls the base binding before its own lookups. unbind nulls these
 * fields, detaches the back listener and only then calls the base unbind. The single-argument
 * constructor uses the window's decor view as the root for every lookup.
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

public class FlightStatusSearchResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlightStatusSearchResultActivity target;

  /**
   * Only handle to the back icon, which has no field on the activity; without it unbind could not
   * detach the listener.
   */
  private View view7f0a0418;

  /**
   * setContentView must already have run on the activity; otherwise these ids are not under the
   * decor view and the required lookups throw.
   */
  public FlightStatusSearchResultActivity_ViewBinding(FlightStatusSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlightStatusSearchResultActivity_ViewBinding(final FlightStatusSearchResultActivity target,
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
    target.offlineError = Utils.findRequiredViewAsType(source, R.id.offlineError, "field 'offlineError'", TextView.class);
    target.offlineErrorView = Utils.findRequiredView(source, R.id.offlineErrorView, "field 'offlineErrorView'");
    target.lastUpdateText = Utils.findRequiredViewAsType(source, R.id.lastUpdateText, "field 'lastUpdateText'", TextView.class);
    // Bound for its click alone, so the description names only onBack for the error raised when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'onBack'");
    view7f0a0418 = view;
    // Through the debouncing listener, repeated fast taps call onBack once until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    FlightStatusSearchResultActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so the second throws before
    // touching any field or the base.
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
    target.offlineError = null;
    target.offlineErrorView = null;
    target.lastUpdateText = null;

    // The anonymous listener captures the activity, so it is cleared so the back icon stops
    // holding a reference to it.
    view7f0a0418.setOnClickListener(null);
    view7f0a0418 = null;

    // Base cleanup comes after this class's, in the reverse of the binding order in the
    // constructor.
    super.unbind();
  }
}
