/*
 * Binds ReviewPayActivity's pay button to its field and its click method, and undoes both on
 * unbind. The constructors look up the view and attach a listener; unbind clears them and may be
 * called only once per binding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class ReviewPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReviewPayActivity target;

  private View btnPayView;

  @UiThread
  public ReviewPayActivity_ViewBinding(ReviewPayActivity target) {
    // With no explicit source, the button is looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewPayActivity_ViewBinding(final ReviewPayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if btnPay is absent from the source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'openConfirmationActivity'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openConfirmationActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewPayActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPay = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;

    super.unbind();
  }
}
