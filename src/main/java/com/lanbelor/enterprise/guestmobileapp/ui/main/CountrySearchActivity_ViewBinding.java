/*
 * Binds the country search screen's layout to its activity. The constructor looks up each view by
 * id, stores it in the activity's fields, and attaches a debounced tap handler to the
 * recent-country text and the back icon, plus a text watcher on the search box. unbind reverses
 * this: it rejects a second call, clears the fields, detaches the three listeners through the
 * views kept here, and then releases the base binding last.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class CountrySearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * A null value means unbind has already run; unbind sets it to null before clearing anything.
   */
  private CountrySearchActivity target;

  /**
   * These view fields exist only so that unbind can detach listeners; each anonymous listener
   * captures the activity and would keep it reachable otherwise.
   */
  private View recentCountryClickView;

  private View backClickView;

  private View etSearchView;

  private TextWatcher etSearchWatcher;

  @UiThread
  public CountrySearchActivity_ViewBinding(CountrySearchActivity target) {
    // Looks the views up in the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountrySearchActivity_ViewBinding(final CountrySearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvRecentCountry, "field 'tvRecentCountry' and method 'setCountryLocation'");
    target.tvRecentCountry = Utils.castView(view, R.id.tvRecentCountry, "field 'tvRecentCountry'", TextView.class);
    recentCountryClickView = view;
    // Debounced so that a rapid second tap does not call setCountryLocation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCountryLocation();
      }
    });
    // Views without handlers are only looked up; tvRecentCountryView and horizontalView are kept
    // as plain View with no type cast.
    target.tvAllAirport = Utils.findRequiredViewAsType(source, R.id.tvAllAirport, "field 'tvAllAirport'", TextView.class);
    target.tvRecentCountryView = Utils.findRequiredView(source, R.id.tvRecentCountryView, "field 'tvRecentCountryView'");
    target.horizontalView = Utils.findRequiredView(source, R.id.horizontalView, "field 'horizontalView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onBackClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    backClickView = view;
    // A tap on the toolbar back icon is sent to onBackClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.layoutNotFount = Utils.findRequiredViewAsType(source, R.id.layout_not_fount, "field 'layoutNotFount'", LinearLayout.class);
    target.countryLayout = Utils.findRequiredViewAsType(source, R.id.country_layout, "field 'countryLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'textChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // textChanged gets the search text cast to Editable on each change, including programmatic
    // ones; the before and after callbacks do nothing.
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
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
  }

  @Override
  public void unbind() {
    CountrySearchActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on the null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecentCountry = null;
    target.tvAllAirport = null;
    target.tvRecentCountryView = null;
    target.horizontalView = null;
    target.recyclerView = null;
    target.ivBackToolbar = null;
    target.layoutNotFount = null;
    target.countryLayout = null;
    target.etSearch = null;
    target.tv_title_toolbar = null;

    // The listeners are removed before the references are dropped; the watcher must be removed
    // using the same stored instance that was added.
    recentCountryClickView.setOnClickListener(null);
    recentCountryClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    ((TextView) etSearchView).removeTextChangedListener(etSearchWatcher);
    etSearchWatcher = null;
    etSearchView = null;

    // Base bindings are released after this class's own views.
    super.unbind();
  }
}
