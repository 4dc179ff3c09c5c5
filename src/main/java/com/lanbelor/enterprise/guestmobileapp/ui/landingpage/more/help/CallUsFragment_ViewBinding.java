/*
 * Sets the fragment's callUsRecycler to the RecyclerView with id rv_callUs inside the source view,
 * failing if the view is missing or of another type, and nulls it again on unbind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class CallUsFragment_ViewBinding implements Unbinder {
  private CallUsFragment target;

  public CallUsFragment_ViewBinding(CallUsFragment target, View source) {
    this.target = target;

    target.callUsRecycler = Utils.findRequiredViewAsType(source, R.id.rv_callUs, "field 'callUsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CallUsFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callUsRecycler = null;
  }
}
