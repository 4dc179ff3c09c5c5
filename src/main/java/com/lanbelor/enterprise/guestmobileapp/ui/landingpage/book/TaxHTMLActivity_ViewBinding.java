/*
 * Binds TaxHTMLActivity's single toolbar-title field by id after the base binding has run. On
 * unbind it clears that field before handing over to the base class, and a second unbind throws.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class TaxHTMLActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TaxHTMLActivity target;

  public TaxHTMLActivity_ViewBinding(TaxHTMLActivity target) {
    // Uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public TaxHTMLActivity_ViewBinding(TaxHTMLActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if tv_title_toolbar is absent or is not a TextView.
    target.activity_tax_fee = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'activity_tax_fee'", TextView.class);
  }

  @Override
  public void unbind() {
    TaxHTMLActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_tax_fee = null;

    super.unbind();
  }
}
