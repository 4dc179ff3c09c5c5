/*
 * Binds a flight search results activity on top of the shared base binding. super binds the base
 * activity's views first. The constructor then binds the toolbar, offline-error, loading and list
 * views and hooks the info icon's click to onSortClick through a debounced listener. It also
 * copies two warning strings from resources into fields. unbind reverses this: it clears the view
 * fields, detaches the click listener, then hands off to the base unbind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class FlightSearchResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlightSearchResultActivity target;

  /**
   * The raw info view is kept apart from the target's field so unbind can still remove its click
   * listener after that field has been nulled.
   */
  private View toolbarIvInfoView;

  public FlightSearchResultActivity_ViewBinding(FlightSearchResultActivity target) {
    // This constructor searches from the window's decor view, so any id in the activity's whole
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public FlightSearchResultActivity_ViewBinding(final FlightSearchResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
    target.errorOffline = Utils.findRequiredView(source, R.id.errorOffline, "field 'errorOffline'");
    target.offlineError = Utils.findRequiredViewAsType(source, R.id.offlineError, "field 'offlineError'", TextView.class);
    target.offlineErrorView = Utils.findRequiredView(source, R.id.offlineErrorView, "field 'offlineErrorView'");
    target.lastUpdateText = Utils.findRequiredViewAsType(source, R.id.lastUpdateText, "field 'lastUpdateText'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'toolbarBack'", ImageView.class);
    // The view is fetched untyped and then cast, because the raw view is also needed for the
    // listener; the message names both the field and the click method for errors.
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'toolbarIvInfo' and method 'onSortClick'");
    target.toolbarIvInfo = Utils.castView(view, R.id.iv_info, "field 'toolbarIvInfo'", ImageView.class);
    toolbarIvInfoView = view;
    // The debouncing listener drops rapid repeated taps, so quick double taps lead to a single
    // onSortClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortClick();
      }
    });
    target.recyclerViewSearchList = Utils.findRequiredViewAsType(source, R.id.recycler_view_search_list, "field 'recyclerViewSearchList'", RecyclerView.class);
    target.corousal_rv = Utils.findRequiredViewAsType(source, R.id.corousal_rv, "field 'corousal_rv'", RecyclerView.class);
    // The two strings are read once, at bind time, and unbind does not clear them.
    Resources res = source.getContext().getResources();
    target.msg_inactivity_warning = res.getString(R.string.msg_inactivity_warning);
    target.msg_continue_session_warning = res.getString(R.string.msg_continue_session_warning);
  }

  @Override
  public void unbind() {
    FlightSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.errorOffline = null;
    target.offlineError = null;
    target.offlineErrorView = null;
    target.lastUpdateText = null;
    target.layoutLoading = null;
    target.toolbarBack = null;
    target.toolbarIvInfo = null;
    target.recyclerViewSearchList = null;
    target.corousal_rv = null;

    // Removing the listener breaks the link from the view to the activity held by the anonymous
    // listener.
    toolbarIvInfoView.setOnClickListener(null);
    toolbarIvInfoView = null;

    // The base binding is released last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
