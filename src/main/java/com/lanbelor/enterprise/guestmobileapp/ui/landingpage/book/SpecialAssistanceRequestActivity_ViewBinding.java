/*
 * Binds SpecialAssistanceRequestActivity's toolbar, switch, message-text and spinner fields to
 * views found by resource id, and fills its five string fields from resources. On unbind it clears
 * the view fields again. The constructors run BaseActivity_ViewBinding first, so the base bindings
 * exist before these. Unbind works in the reverse order: it clears this class's fields and then
 * delegates to super.unbind. The stored target also serves as the "still bound" flag, so the
 * constructor runs once and unbind runs once.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

public class SpecialAssistanceRequestActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set from construction until unbind; setting it to null is what makes a second unbind fail.
   */
  private SpecialAssistanceRequestActivity target;

  public SpecialAssistanceRequestActivity_ViewBinding(SpecialAssistanceRequestActivity target) {
    // With no view given, the window's decor view is the search root, so every id below must exist
    // somewhere in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialAssistanceRequestActivity_ViewBinding(SpecialAssistanceRequestActivity target,
      View source) {
    // The base binding runs first, so any fields it assigns on the same target are ready before
    // this class's lookups.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class.
    // The quoted text names the field in that error, so a layout change fails here at bind time
    // instead of leaving a null field to crash later.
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

    // The strings are read once, from the resources of the source view's context at bind time.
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
    // The target is read into a local and cleared before anything else, so a repeated call hits
    // the guard and throws instead of nulling the fields twice.
    SpecialAssistanceRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the activity stop holding its old view tree; the five
    // string fields keep their values.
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

    // Delegation comes last, which mirrors the constructor's order in reverse.
    super.unbind();
  }
}
