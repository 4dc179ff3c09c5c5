/*
 * Wires BaseActivity's optional toolbar back icon to onBack, and removes that wiring on unbind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view7f0a0418;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.iv_back_toolbar);
    // A missing icon is accepted, matching @Optional; view7f0a0418 then stays null.
    if (view != null) {
      view7f0a0418 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBack();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Null check needed, since the icon may never have been found.
    if (view7f0a0418 != null) {
      view7f0a0418.setOnClickListener(null);
      view7f0a0418 = null;
    }
  }
}
