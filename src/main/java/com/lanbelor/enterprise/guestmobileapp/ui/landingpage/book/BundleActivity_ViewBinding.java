/*
 * Attaches BundleActivity's five required views to its fields, routes Continue clicks to
 * btnContinueClickEvent, and undoes both on unbind. When only the activity is given, views are
 * searched under its window's decor view. Clicks go through a debouncing listener, so a quick
 * burst of taps leads to a single call.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public class BundleActivity_ViewBinding implements Unbinder {
  private BundleActivity target;

  private View view7f0a00e8;

  @UiThread
  public BundleActivity_ViewBinding(BundleActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BundleActivity_ViewBinding(final BundleActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bundle_child, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabLayout'", TabLayout.class);
    // The Continue view is found once and used both as the field and as the click target; the
    // error text names both, so a missing id shows what depends on it.
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'btnContinueClickEvent'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    // Kept so that unbind can detach the listener.
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContinueClickEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BundleActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tv_title_toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.btnContinue = null;

    // No null check is needed: the required lookup in the constructor always sets this view or
    // throws. Removing the listener drops the view's reference to the activity.
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
  }
}
