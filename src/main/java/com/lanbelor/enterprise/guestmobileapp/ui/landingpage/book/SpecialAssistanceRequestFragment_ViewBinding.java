/*
 * Assigns SpecialAssistanceRequestFragment's view fields by resource id from a given root view,
 * and its five string fields from that view's resources. On unbind it clears the view fields. It
 * implements Unbinder directly instead of extending a base binding, so construction and teardown
 * cover only the fields listed here and unbind has no super call to make. The stored target is the
 * only state: it is set from construction until the first unbind, and any later unbind throws.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

public class SpecialAssistanceRequestFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live.
   */
  private SpecialAssistanceRequestFragment target;

  /**
   * Unlike the activity binding there is no one-argument form, because a fragment has no window of
   * its own; the caller must pass the inflated root view to search.
   */
  public SpecialAssistanceRequestFragment_ViewBinding(SpecialAssistanceRequestFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class, and the
    // message carries the quoted field name. For example, removing poc_switch from the layout
    // makes this constructor fail instead of leaving poc null.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'toolbarBack'", ImageView.class);
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    target.hearingDisability = Utils.findRequiredViewAsType(source, R.id.hearing_disability_switch, "field 'hearingDisability'", Switch.class);
    target.visionDisabilitySwitch = Utils.findRequiredViewAsType(source, R.id.vision_disability_switch, "field 'visionDisabilitySwitch'", Switch.class);
    target.serviceAnimalSwitch = Utils.findRequiredViewAsType(source, R.id.service_animal_switch, "field 'serviceAnimalSwitch'", Switch.class);
    target.poc = Utils.findRequiredViewAsType(source, R.id.poc_switch, "field 'poc'", Switch.class);
    target.otherPoc = Utils.findRequiredViewAsType(source, R.id.other_poc_switch, "field 'otherPoc'", Switch.class);
    target.wheelchairGateHelp = Utils.findRequiredViewAsType(source, R.id.gate_help_switch, "field 'wheelchairGateHelp'", Switch.class);
    target.wheelchairSeatHelp = Utils.findRequiredViewAsType(source, R.id.seat_help_switch, "field 'wheelchairSeatHelp'", Switch.class);
    target.immobileSwitch = Utils.findRequiredViewAsType(source, R.id.immobile_switch, "field 'immobileSwitch'", Switch.class);
    target.voluntaryServiceSwitch = Utils.findRequiredViewAsType(source, R.id.voluntary_service_switch, "field 'voluntaryServiceSwitch'", Switch.class);
    target.voluntaryServiceText = Utils.findRequiredViewAsType(source, R.id.voluntary_services_tv, "field 'voluntaryServiceText'", CustomTextview.class);
    target.pocMessage = Utils.findRequiredViewAsType(source, R.id.poc_warning_tv, "field 'pocMessage'", CustomTextview.class);
    target.ownWheelchairMessage = Utils.findRequiredViewAsType(source, R.id.intimation_request_tv, "field 'ownWheelchairMessage'", CustomTextview.class);
    target.emotionalSupportMessage = Utils.findRequiredViewAsType(source, R.id.guideline_warning_tv, "field 'emotionalSupportMessage'", CustomTextview.class);
    target.otherPocMessage = Utils.findRequiredViewAsType(source, R.id.requirements_warning_tv, "field 'otherPocMessage'", CustomTextview.class);
    target.ownWheelchair = Utils.findRequiredViewAsType(source, R.id.own_wheelchair, "field 'ownWheelchair'", Spinner.class);

    // Strings come from the resources of source's context and are resolved once, here.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.msg_trips = res.getString(R.string.action_trips);
    target.msg_book = res.getString(R.string.action_book);
    target.msg_checkin = res.getString(R.string.action_checkin);
    target.msg_status = res.getString(R.string.action_status);
    target.msg_more = res.getString(R.string.action_account);
  }

  @Override
  public void unbind() {
    // Taking a local copy and then clearing the field makes unbind one-shot: a second call finds
    // null and throws IllegalStateException.
    SpecialAssistanceRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the fragment outlive its view without holding the old views;
    // the string fields keep their values.
    target.toolbarBack = null;
    target.tv_title_toolbar = null;
    target.hearingDisability = null;
    target.visionDisabilitySwitch = null;
    target.serviceAnimalSwitch = null;
    target.poc = null;
    target.otherPoc = null;
    target.wheelchairGateHelp = null;
    target.wheelchairSeatHelp = null;
    target.immobileSwitch = null;
    target.voluntaryServiceSwitch = null;
    target.voluntaryServiceText = null;
    target.pocMessage = null;
    target.ownWheelchairMessage = null;
    target.emotionalSupportMessage = null;
    target.otherPocMessage = null;
    target.ownWheelchair = null;
  }
}
