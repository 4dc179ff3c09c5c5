/*
 * Connects the airport search screen's layout to its activity: it looks up each view by id, stores
 * it in the activity's fields, and routes taps and text edits to activity methods. The constructor
 * runs before the activity uses any bound field, and unbind undoes the work in reverse: it clears
 * the fields, detaches every listener it attached, and then lets the base binding release its own
 * views. The three views that carry listeners are kept in fields so that unbind can reach them
 * after the activity's fields are cleared.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class AirportSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private AirportSearchActivity target;

  /**
   * Kept so that unbind can remove the clear-search listener; that anonymous listener captures the
   * activity, so the view would keep the activity alive otherwise.
   */
  private View clearClickListenerView;

  private View etSearchView;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is stored rather
   * than rebuilt in unbind.
   */
  private TextWatcher etSearchWatcher;

  private View locationSettingView;

  @UiThread
  public AirportSearchActivity_ViewBinding(AirportSearchActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // activity layout, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirportSearchActivity_ViewBinding(final AirportSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequired call throws with the quoted field description if the id is absent from
    // source, so a layout that drops an id fails here instead of later with a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'clearSearch'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    clearClickListenerView = view;
    // The debouncing listener ignores a tap that follows another within the same short window, so
    // clearSearch is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'textChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only onTextChanged forwards the event; the text is cast to Editable, which an EditText's
    // text satisfies, so textChanged runs on every edit, including a programmatic setText.
    etSearchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChanged(Utils.<Editable>castParam(p0, "onTextChanged", 0, "textChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        }
    };
    ((TextView)view).addTextChangedListener(etSearchWatcher);
    view = Utils.findRequiredView(source, R.id.tvLocationSetting, "field 'tvLocationSetting' and method 'askLocationPermission'");
    target.tvLocationSetting = Utils.castView(view, R.id.tvLocationSetting, "field 'tvLocationSetting'", TextView.class);
    locationSettingView = view;
    // Same pattern as the clear button: a debounced tap calls askLocationPermission on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askLocationPermission();
      }
    });
    // The remaining views have no listeners, so they are only looked up and stored; those bound as
    // plain View skip the type cast.
    target.lineUnderLocation = Utils.findRequiredView(source, R.id.line_under_location, "field 'lineUnderLocation'");
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    target.recentLayout = Utils.findRequiredViewAsType(source, R.id.recentLayout, "field 'recentLayout'", LinearLayout.class);
    target.locationParent = Utils.findRequiredViewAsType(source, R.id.locationParent, "field 'locationParent'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", LinearLayout.class);
    target.layoutNotFound = Utils.findRequiredViewAsType(source, R.id.layout_not_fount, "field 'layoutNotFound'", LinearLayout.class);
    target.recentHeader = Utils.findRequiredViewAsType(source, R.id.recentHeader, "field 'recentHeader'", RelativeLayout.class);
    target.recycler_recent_search = Utils.findRequiredViewAsType(source, R.id.recycler_recent_search, "field 'recycler_recent_search'", RecyclerView.class);
    target.recycler_location_airport = Utils.findRequiredViewAsType(source, R.id.recycler_location_airport, "field 'recycler_location_airport'", RecyclerView.class);
    target.errorOffline = Utils.findRequiredView(source, R.id.errorOffline, "field 'errorOffline'");
    target.offlineError = Utils.findRequiredViewAsType(source, R.id.offlineError, "field 'offlineError'", TextView.class);
    target.offlineErrorView = Utils.findRequiredView(source, R.id.offlineErrorView, "field 'offlineErrorView'");
    target.lastUpdateText = Utils.findRequiredViewAsType(source, R.id.lastUpdateText, "field 'lastUpdateText'", TextView.class);
  }

  @Override
  public void unbind() {
    AirportSearchActivity target = this.target;
    // A second call to unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; any code that
    // reads them afterwards gets null.
    target.recyclerView = null;
    target.tvClear = null;
    target.etSearch = null;
    target.tvLocationSetting = null;
    target.lineUnderLocation = null;
    target.tv_title_toolbar = null;
    target.recentLayout = null;
    target.locationParent = null;
    target.headerLayout = null;
    target.layoutNotFound = null;
    target.recentHeader = null;
    target.recycler_recent_search = null;
    target.recycler_location_airport = null;
    target.errorOffline = null;
    target.offlineError = null;
    target.offlineErrorView = null;
    target.lastUpdateText = null;

    // The listeners are detached before their view references are dropped, because the views are
    // only reachable through these fields.
    clearClickListenerView.setOnClickListener(null);
    clearClickListenerView = null;
    ((TextView) etSearchView).removeTextChangedListener(etSearchWatcher);
    etSearchWatcher = null;
    etSearchView = null;
    locationSettingView.setOnClickListener(null);
    locationSettingView = null;

    // The base binding is released last, after this class has cleaned up its own views.
    super.unbind();
  }
}
