/*
 * Looks up each view of RequestSpecialAssistaceActivity by id in a source view and stores it in
 * the matching activity field, then sets those fields back to null on unbind. Binding must finish
 * before the activity's onCreate code reads the fields.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class RequestSpecialAssistaceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RequestSpecialAssistaceActivity target;

  public RequestSpecialAssistaceActivity_ViewBinding(RequestSpecialAssistaceActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RequestSpecialAssistaceActivity_ViewBinding(RequestSpecialAssistaceActivity target,
      View source) {
    // The base binding handles its own fields first, before this class assigns the activity's
    // fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source or the view is not of
    // the given class, naming the quoted field in the message. A new bound field in the activity
    // needs a line here and a matching line in unbind.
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
    target.voluntaryServiceText = Utils.findRequiredViewAsType(source, R.id.voluntary_services_tv, "field 'voluntaryServiceText'", TextView.class);
    target.pocMessage = Utils.findRequiredViewAsType(source, R.id.poc_warning_tv, "field 'pocMessage'", TextView.class);
    target.ownWheelchairMessage = Utils.findRequiredViewAsType(source, R.id.intimation_request_tv, "field 'ownWheelchairMessage'", TextView.class);
    target.otherPocMessage = Utils.findRequiredViewAsType(source, R.id.requirements_warning_tv, "field 'otherPocMessage'", TextView.class);
    target.emotionalSupportMessage = Utils.findRequiredViewAsType(source, R.id.guideline_warning_tv, "field 'emotionalSupportMessage'", TextView.class);
    target.ownWheelchair = Utils.findRequiredViewAsType(source, R.id.own_wheelchair, "field 'ownWheelchair'", Spinner.class);
  }

  @Override
  public void unbind() {
    RequestSpecialAssistaceActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds its views, and any of its listeners that run later
    // would find these fields null.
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
    target.otherPocMessage = null;
    target.emotionalSupportMessage = null;
    target.ownWheelchair = null;

    // The base class clears its own bindings only after this class has cleared the activity's
    // fields.
    super.unbind();
  }
}
