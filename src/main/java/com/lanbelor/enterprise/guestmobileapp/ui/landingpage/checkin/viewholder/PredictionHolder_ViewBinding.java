package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class PredictionHolder_ViewBinding implements Unbinder {
  private PredictionHolder target;

  private View viewSource;

  public PredictionHolder_ViewBinding(final PredictionHolder target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.place_address, "field 'address'", TextView.class);
    // The whole row is the click target, so a tap anywhere in the row reaches onClick with
    // the row view. The row is kept here so unbind can remove the listener.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PredictionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
