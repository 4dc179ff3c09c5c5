/*
 * Finds the dialog's three required views under the given root and assigns them to its fields, and
 * clears them on unbind. Each lookup throws with a message naming the field if the id is missing
 * or the view has the wrong type.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BagSizesAndPetsDialogFragment_ViewBinding implements Unbinder {
  private BagSizesAndPetsDialogFragment target;

  @UiThread
  public BagSizesAndPetsDialogFragment_ViewBinding(BagSizesAndPetsDialogFragment target,
      View source) {
    this.target = target;

    // Order of these lookups does not matter, since each field is set on its own.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
    target.mSupportLink = Utils.findRequiredViewAsType(source, R.id.support_link, "field 'mSupportLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BagSizesAndPetsDialogFragment target = this.target;
    // Unbinding twice throws. Nulling the fields leaves the fragment with no view references once
    // its view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.imgCancel = null;
    target.mSupportLink = null;
  }
}
