/*
 * Gives typed access to the views of the country-search layout, including two included sections
 * wrapped as nested bindings (ToolbarBinding and NoMatchFoundBinding), and provides the static
 * factories. Overloads without a component fetch DataBindingUtil's default component and forward
 * to deprecated overloads. Those pass R.layout.activity_country_search to ViewDataBinding's
 * inflateInternal or bind, which build or locate the views and return the binding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

@SuppressWarnings("unused")
public abstract class ActivityCountrySearchBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the included toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding activityCountrySearchToolbar;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final NoMatchFoundBinding noMatchFound;

  @NonNull
  public final TextView tvRecentCountry;

  @NonNull
  public final View tvRecentCountryView;

  /**
   * Only a subclass calls this, passing views and nested bindings already resolved from the
   * layout, and each field is assigned once.
   */
  protected ActivityCountrySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding activityCountrySearchToolbar,
      RecyclerView countryRecyclerView, EditText etSearch, View horizontalView,
      NoMatchFoundBinding noMatchFound, TextView tvRecentCountry, View tvRecentCountryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCountrySearchToolbar = activityCountrySearchToolbar;
    this.countryRecyclerView = countryRecyclerView;
    this.etSearch = etSearch;
    this.horizontalView = horizontalView;
    this.noMatchFound = noMatchFound;
    this.tvRecentCountry = tvRecentCountry;
    this.tvRecentCountryView = tvRecentCountryView;
  }

  @NonNull
  public static ActivityCountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrySearchBinding>inflateInternal(inflater, R.layout.activity_country_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ActivityCountrySearchBinding>inflateInternal(inflater, R.layout.activity_country_search, null, false, component);
  }

  public static ActivityCountrySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountrySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for view is of this type, so view should be the
    // root of an activity_country_search layout.
    return (ActivityCountrySearchBinding)bind(component, view, R.layout.activity_country_search);
  }
}
