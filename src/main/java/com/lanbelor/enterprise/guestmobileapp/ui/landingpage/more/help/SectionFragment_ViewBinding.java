/*
 * Assigns the fragment's sectionRV from the view with id sectionRV under the source root, failing
 * if it is absent or not a RecyclerView, and resets the field to null on unbind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class SectionFragment_ViewBinding implements Unbinder {
  private SectionFragment target;

  public SectionFragment_ViewBinding(SectionFragment target, View source) {
    this.target = target;

    target.sectionRV = Utils.findRequiredViewAsType(source, R.id.sectionRV, "field 'sectionRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SectionFragment target = this.target;
    // The first unbind clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionRV = null;
  }
}
