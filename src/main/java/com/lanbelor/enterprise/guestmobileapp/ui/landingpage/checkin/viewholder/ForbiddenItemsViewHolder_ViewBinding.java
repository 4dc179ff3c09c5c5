/*
 * Binds the single rowItem text view of a forbidden items row to the holder's item field. unbind
 * clears that field and throws IllegalStateException if it is called a second time.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ForbiddenItemsViewHolder_ViewBinding implements Unbinder {
  private ForbiddenItemsViewHolder target;

  public ForbiddenItemsViewHolder_ViewBinding(ForbiddenItemsViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row has no rowItem view or if that view is not a
    // TextView.
    target.item = Utils.findRequiredViewAsType(source, R.id.rowItem, "field 'item'", TextView.class);
  }

  @Override
  public void unbind() {
    ForbiddenItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
  }
}
