/*
 * Declares the special-assistance screen as a fragment. getFragmentLayoutResourceId hands
 * BaseFragment the layout, and the annotated fields name the views and strings that
 * SpecialAssistanceRequestFragment_ViewBinding assigns by resource id. onCreateViewCustom is the
 * override that receives the inflated root view.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

import java.util.ArrayList;
import java.util.List;

public class SpecialAssistanceRequestFragment extends BaseFragment {
    SpiritMobileApplication mHandler;
    private List<String> retrievedSSRList;
    private String tag;
    private ArrayList<String> SSRValues;

    /**
     * Bound fields are package-private rather than private so the binding class in this package
     * can assign and clear them directly.
     */
    @BindView(R.id.iv_back_toolbar)
    ImageView toolbarBack;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;

    @BindView(R.id.hearing_disability_switch)
    Switch hearingDisability;

    @BindView(R.id.vision_disability_switch)
    Switch visionDisabilitySwitch;

    @BindView(R.id.service_animal_switch)
    Switch serviceAnimalSwitch;

    @BindView(R.id.poc_switch)
    Switch poc;

    @BindView(R.id.other_poc_switch)
    Switch otherPoc;

    @BindView(R.id.gate_help_switch)
    Switch wheelchairGateHelp;

    @BindView(R.id.seat_help_switch)
    Switch wheelchairSeatHelp;

    @BindView(R.id.immobile_switch)
    Switch immobileSwitch;

    @BindView(R.id.voluntary_service_switch)
    Switch voluntaryServiceSwitch;

    @BindView(R.id.voluntary_services_tv)
    CustomTextview voluntaryServiceText;

    @BindView(R.id.poc_warning_tv)
    CustomTextview pocMessage;

    @BindView(R.id.intimation_request_tv)
    CustomTextview ownWheelchairMessage;

    @BindView(R.id.guideline_warning_tv)
    CustomTextview emotionalSupportMessage;

    @BindView(R.id.requirements_warning_tv)
    CustomTextview otherPocMessage;

    @BindView(R.id.own_wheelchair)
    Spinner ownWheelchair;

    /**
     * These five string fields use the same resource ids that
     * SpecialAssistanceRequestActivity_ViewBinding reads for the activity form of this screen.
     */
    @BindString(R.string.action_trips)
    String msg_trips;

    @BindString(R.string.action_book)
    String msg_book;

    @BindString(R.string.action_checkin)
    String msg_checkin;

    @BindString(R.string.action_status)
    String msg_status;

    @BindString(R.string.action_account)
    String msg_more;

    /**
     * The three passenger models start as null, so any code that reads them must handle the unset
     * case.
     */
    private ChildData selectedChildModel = null;
    private AdultData selectedAdultModel = null;
    private InfantData selectedInfantModel = null;
    /**
     * Unlike the other lists, this one starts as an empty list rather than null, so it can be
     * added to without a null check.
     */
    private ArrayList<String> mOldSSRValuesToRemove = new ArrayList<>();


    @Override
    protected int getFragmentLayoutResourceId() {
        // Every @BindView id above must exist in this layout, or the binding's constructor throws.
        return  R.layout.activity_special_assistance;
    }

    @Override
    protected void onCreateViewCustom(View rootView) {

    }

}
