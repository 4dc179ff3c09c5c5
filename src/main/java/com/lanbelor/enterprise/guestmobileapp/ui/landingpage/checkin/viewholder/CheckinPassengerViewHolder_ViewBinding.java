/*
 * Connects a passenger card row's views to the fields of a CheckinPassengerViewHolder and sends
 * taps on four buttons to its handlers. The constructor looks up each view by id in the row, casts
 * it and stores it on the holder. For the passport, temporary stay, passenger info and infant
 * passport buttons it also keeps the button here and attaches a debounced click listener. unbind
 * reverses this once: it nulls the holder's fields, then detaches and drops the four listeners.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class CheckinPassengerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released, which makes a second unbind throw.
   */
  private CheckinPassengerViewHolder target;

  /**
   * Kept so unbind can remove the passport button's listener. By then the holder's own field for
   * that button has already been nulled, so this is the only handle left.
   */
  private View view7f0a00df;

  private View view7f0a00e0;

  private View view7f0a00de;

  private View view7f0a03da;

  /**
   * Every lookup here is required. If the row layout lacks one of these ids, or the view is not
   * the type given, ButterKnife's Utils throws IllegalStateException quoting the description
   * string. The layout ids and the holder's field types must therefore change together.
   */
  public CheckinPassengerViewHolder_ViewBinding(final CheckinPassengerViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.llOutline = Utils.findRequiredViewAsType(source, R.id.ll_outline, "field 'llOutline'", ConstraintLayout.class);
    target.passengerCardLayout = Utils.findRequiredViewAsType(source, R.id.passengerCardLayout, "field 'passengerCardLayout'", ConstraintLayout.class);
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tvPassengerName, "field 'tvPassengerName'", TextView.class);
    target.tvSpiritNumberValue = Utils.findRequiredViewAsType(source, R.id.tvSpiritNumberValue, "field 'tvSpiritNumberValue'", TextView.class);
    // Id and field name differ here (tvKnownTravellerValue into tvKtn, tvReddressValue into
    // tvRedress). The id must match the layout and the field name must match the holder.
    target.tvKtn = Utils.findRequiredViewAsType(source, R.id.tvKnownTravellerValue, "field 'tvKtn'", TextView.class);
    target.tvRedress =
        Utils.findRequiredViewAsType(source, R.id.tvReddressValue, "field 'tvRedress'", TextView.class);
    // The view is found once and then both stored on the holder and wired to a click, so the
    // description names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.btnAddUpdatePassport, "field 'btnAddUpdatePassport' and method 'onPassportClick'");
    target.btnAddUpdatePassport = Utils.castView(view, R.id.btnAddUpdatePassport, "field 'btnAddUpdatePassport'", TextView.class);
    view7f0a00df = view;
    // The debouncing listener disables debounced clicks until a re-enable posted to the main
    // thread runs. A quick double tap therefore reaches onPassportClick once, and a tap on another
    // debounced button in that same moment is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPassportClick();
      }
    });
    target.lineBelowBtnAddUpdatePassport = Utils.findRequiredView(source, R.id.line_below_btnAddUpdatePassport, "field 'lineBelowBtnAddUpdatePassport'");
    view = Utils.findRequiredView(source, R.id.btnAddUpdateTempStay, "field 'btnAddUpdateTempStay' and method 'onTempStayClick'");
    target.btnAddUpdateTempStay = Utils.castView(view, R.id.btnAddUpdateTempStay, "field 'btnAddUpdateTempStay'", TextView.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTempStayClick();
      }
    });
    target.lineBelowBtnAddUpdateTempStay = Utils.findRequiredView(source, R.id.line_below_btnAddUpdateTempStay, "field 'lineBelowBtnAddUpdateTempStay'");
    // This button calls the holder's no-argument onClick, not a handler named after the button.
    view = Utils.findRequiredView(source, R.id.btnAddUpdatePassengerInfo, "field 'btnAddUpdatePassengerInfo' and method 'onClick'");
    target.btnAddUpdatePassengerInfo = Utils.castView(view, R.id.btnAddUpdatePassengerInfo, "field 'btnAddUpdatePassengerInfo'", TextView.class);
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The lap infant views are required lookups like the rest, so the row layout must contain them
    // even for a passenger without a lap infant.
    target.dividerForLapInfantOnPassengerCard = Utils.findRequiredView(source, R.id.dividerForLapInfantOnPassengerCard, "field 'dividerForLapInfantOnPassengerCard'");
    target.lapInfantOnPassengerCard = Utils.findRequiredViewAsType(source, R.id.lapInfantOnPassengerCard, "field 'lapInfantOnPassengerCard'", TextView.class);
    target.infantPassengerCard = Utils.findRequiredViewAsType(source, R.id.infantPassengerCard, "field 'infantPassengerCard'", ConstraintLayout.class);
    target.lapInfantName = Utils.findRequiredViewAsType(source, R.id.lapInfantName, "field 'lapInfantName'", TextView.class);
    target.dividerBetweenInfoAndUpdatePassportBtn = Utils.findRequiredView(source, R.id.dividerBetweenInfoAndUpdatePassportBtn, "field 'dividerBetweenInfoAndUpdatePassportBtn'");
    view = Utils.findRequiredView(source, R.id.infantBtnAddUpdatePassport, "field 'infantBtnAddUpdatePassport' and method 'onInfantPassportClick'");
    target.infantBtnAddUpdatePassport = Utils.castView(view, R.id.infantBtnAddUpdatePassport, "field 'infantBtnAddUpdatePassport'", TextView.class);
    view7f0a03da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfantPassportClick();
      }
    });
    target.tvPassportValue = Utils.findRequiredViewAsType(source, R.id.tvPassportValue, "field 'tvPassportValue'", TextView.class);
    target.infantTvPassportValue = Utils.findRequiredViewAsType(source, R.id.infantTvPassportValue, "field 'infantTvPassportValue'", TextView.class);
    target.warningRequired = Utils.findRequiredViewAsType(source, R.id.image_label_passport_required, "field 'warningRequired'", LinearLayout.class);
    target.infantWarningRequired = Utils.findRequiredViewAsType(source, R.id.infant_image_label_passport_required, "field 'infantWarningRequired'", LinearLayout.class);
    target.layoutPassport = Utils.findRequiredViewAsType(source, R.id.layoutPassport, "field 'layoutPassport'", LinearLayout.class);
    target.infantLayoutPassport = Utils.findRequiredViewAsType(source, R.id.infantLayoutPassport, "field 'infantLayoutPassport'", LinearLayout.class);
    target.layoutTempStay = Utils.findRequiredViewAsType(source, R.id.layoutTempStay, "field 'layoutTempStay'", LinearLayout.class);
    target.tvTempStayValue = Utils.findRequiredViewAsType(source, R.id.tvTempStayValue, "field 'tvTempStayValue'", TextView.class);
    target.warningTempStayRequired = Utils.findRequiredViewAsType(source, R.id.image_label_tempstay_required, "field 'warningTempStayRequired'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckinPassengerViewHolder target = this.target;
    // The second call to unbind finds null here and throws, because the first call clears
    // this.target right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.llOutline = null;
    target.passengerCardLayout = null;
    target.tvPassengerName = null;
    target.tvSpiritNumberValue = null;
    target.tvKtn = null;
    target.tvRedress = null;
    target.btnAddUpdatePassport = null;
    target.lineBelowBtnAddUpdatePassport = null;
    target.btnAddUpdateTempStay = null;
    target.lineBelowBtnAddUpdateTempStay = null;
    target.btnAddUpdatePassengerInfo = null;
    target.dividerForLapInfantOnPassengerCard = null;
    target.lapInfantOnPassengerCard = null;
    target.infantPassengerCard = null;
    target.lapInfantName = null;
    target.dividerBetweenInfoAndUpdatePassportBtn = null;
    target.infantBtnAddUpdatePassport = null;
    target.tvPassportValue = null;
    target.infantTvPassportValue = null;
    target.warningRequired = null;
    target.infantWarningRequired = null;
    target.layoutPassport = null;
    target.infantLayoutPassport = null;
    target.layoutTempStay = null;
    target.tvTempStayValue = null;
    target.warningTempStayRequired = null;

    // Listeners are removed last. Each anonymous listener holds the holder through the captured
    // target, so clearing them stops the row views from referencing it.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
    view7f0a03da.setOnClickListener(null);
    view7f0a03da = null;
  }
}
