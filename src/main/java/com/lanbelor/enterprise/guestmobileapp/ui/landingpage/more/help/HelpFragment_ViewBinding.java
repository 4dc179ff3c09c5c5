/*
 * Looks up the RecyclerView with id rv_help in the source view, stores it in the fragment's
 * helpItems field, and clears that field on unbind; a missing or mistyped view makes the lookup
 * fail.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    this.target = target;

    target.helpItems = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'helpItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpItems = null;
  }
}
