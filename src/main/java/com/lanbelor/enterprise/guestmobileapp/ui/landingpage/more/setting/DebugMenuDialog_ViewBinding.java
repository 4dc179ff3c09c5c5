/*
 * Fills the dialog's debugMenuEditText with the EditText whose id is debug_menu_pwd under the
 * source view, failing if it is missing or of another type, and nulls the field on unbind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class DebugMenuDialog_ViewBinding implements Unbinder {
  private DebugMenuDialog target;

  public DebugMenuDialog_ViewBinding(DebugMenuDialog target, View source) {
    this.target = target;

    target.debugMenuEditText = Utils.findRequiredViewAsType(source, R.id.debug_menu_pwd, "field 'debugMenuEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    DebugMenuDialog target = this.target;
    // Once target is cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.debugMenuEditText = null;
  }
}
