/*
 * Shows switches and a spinner for one passenger's service request codes, fills them from that
 * passenger's stored code list, and writes the edited set back when the toolbar back icon is
 * tapped. onCreate picks the adult, child or infant record from DataManager using the intent's TAG
 * extra. It checks the switches for codes already stored, and only then attaches listeners, so
 * filling the screen does not run them. Each listener keeps two lists in step: SSRValues, the
 * codes to set, and mOldSSRValuesToRemove, the codes to strip. On back,
 * addSelectedWheelchairOption folds the spinner choice into both lists, then the record's
 * removeSSR and setSSR calls run and the screen finishes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class RequestSpecialAssistaceActivity extends BaseActivity {


    private static final String TAG = "RequestSpecialAssistace";
    /**
     * Passenger identifier from the intent's TAG extra. Its prefix (child, adult or infant) picks
     * which record list is searched. A record matches only when its lowercased identifier equals
     * this value exactly.
     */
    private String tag;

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
    @BindView(R.id.immobile_switch)
    Switch immobileSwitch;
    @BindView(R.id.gate_help_switch)
    Switch wheelchairGateHelp;
    @BindView(R.id.seat_help_switch)
    Switch wheelchairSeatHelp;
    @BindView(R.id.voluntary_service_switch)
    Switch voluntaryServiceSwitch;

    @BindView(R.id.voluntary_services_tv)
    TextView voluntaryServiceText;

    @BindView(R.id.poc_warning_tv)
    TextView pocMessage;

    @BindView(R.id.intimation_request_tv)
    TextView ownWheelchairMessage;

    @BindView(R.id.requirements_warning_tv)
    TextView otherPocMessage;

    @BindView(R.id.guideline_warning_tv)
    TextView emotionalSupportMessage;

    @BindView(R.id.own_wheelchair)
    Spinner ownWheelchair;

    @BindView(R.id.iv_back_toolbar)
    ImageView toolbarBack;

    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;

    /**
     * Codes to write to the record on back. It starts with the record's stored codes, without
     * repeats, and each switch listener edits it.
     */
    private ArrayList<String> SSRValues;
    /**
     * The record's stored code list. It is null when no record matched or the record holds no
     * list, and it is read only while onCreate fills the screen.
     */
    private List<String> retrievedSSRList;
    /**
     * At most one of these three is set, by the branch matching the tag prefix. The back handler
     * writes to whichever is non-null, checking adult first.
     */
    private ChildData selectedChildModel = null;
    private AdultData selectedAdultModel = null;
    private InfantData selectedInfantModel = null;
    /**
     * Codes to strip from the record on back. A code goes in when its switch is turned off and
     * comes out when it is turned back on, so turning a switch off and then on leaves the stored
     * code alone.
     */
    private ArrayList<String> mOldSSRValuesToRemove = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title_toolbar.setText("Additional Services");
        SSRValues = new ArrayList<>();
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with a TAG string.
        tag = getIntent().getExtras().getString("TAG");

        DataManager mDataManager = DataManager.getInstance();
        List<AdultData> adultList = mDataManager.getAdultPassengerDataList();
        List<ChildData> childList = mDataManager.getChildPassengerDataList();
        List<InfantData> infantList = mDataManager.getInfantPassengerDataList();

        // The first record whose identifier matches ends the loop. If none matches, the selected
        // models stay null and the back handler writes nothing.
        if (tag.startsWith("child")) {
            /* Hide voluntary provision switch */
            if (voluntaryServiceSwitch != null) {
                voluntaryServiceSwitch.setVisibility(View.GONE);
                voluntaryServiceSwitch.setClickable(false);
                voluntaryServiceText.setVisibility(View.GONE);
            }

            for (ChildData mChild : childList) {
                if (mChild.identifier.toLowerCase().equals(tag)) {
                    selectedChildModel = mChild;
                    if (selectedChildModel.getSsrList() != null)
                        retrievedSSRList = selectedChildModel.getSsrList();
                    break;
                }
            }

        } else if (tag.startsWith("adult")) {
            for (AdultData mAdult : adultList) {
                if (mAdult.identifier.toLowerCase().equals(tag)) {
                    selectedAdultModel = mAdult;
                    if (selectedAdultModel.getSsrlist() != null)
                        retrievedSSRList = selectedAdultModel.getSsrlist();
                    break;
                }
            }
        } else if (tag.startsWith("infant")) {
            /* Hide voluntary provision switch */
            if (voluntaryServiceSwitch != null) {
                voluntaryServiceSwitch.setVisibility(View.GONE);
                voluntaryServiceSwitch.setClickable(false);
                voluntaryServiceText.setVisibility(View.GONE);
            }

            for (InfantData mInfant : infantList) {
                if (mInfant.identifier.toLowerCase().equals(tag)) {
                    selectedInfantModel = mInfant;
                    if (selectedInfantModel.getSsrlist() != null)
                        retrievedSSRList = selectedInfantModel.getSsrlist();
                    break;
                }
            }
        }
        /* Setting the dynamic voluntary provision switch text */
        voluntaryServiceText.setText(Html.fromHtml(getResources().getString(R.string.voluntary_service_message)));
        voluntaryServiceText.setMovementMethod(LinkMovementMethod.getInstance());
        voluntaryServiceText.setVisibility(View.VISIBLE);

        pocMessage.setText(Html.fromHtml(getResources().getString(R.string.poc_message)));
        pocMessage.setMovementMethod(LinkMovementMethod.getInstance());

        otherPocMessage.setText(Html.fromHtml(getResources().getString(R.string.other_poc_message)));
        otherPocMessage.setMovementMethod(LinkMovementMethod.getInstance());

        emotionalSupportMessage.setText(Html.fromHtml(getResources().getString(R.string.emotional_support_message)));
        emotionalSupportMessage.setMovementMethod(LinkMovementMethod.getInstance());

        ownWheelchairMessage.setText(Html.fromHtml(getResources().getString(R.string.own_wheelchair_message)));
        ownWheelchairMessage.setMovementMethod(LinkMovementMethod.getInstance());

        // The listeners are attached only further down, so setChecked here changes the screen but
        // adds nothing to the lists. The codes are already in SSRValues from the next line.
        if (retrievedSSRList != null) {
            // A HashSet drops repeated codes, so a stored list of DEAF, DEAF, WCHR puts two
            // entries in SSRValues, in no fixed order.
            SSRValues.addAll(new HashSet<>(retrievedSSRList));
            for (String SSR : retrievedSSRList) {
                System.out.println("SSR VAL : " + SSR);
                // Each code is matched without regard to case and checks the one switch tied to
                // it. Codes not named in this loop stay in SSRValues unchanged and are written
                // back as they were.
                if (SSR.equalsIgnoreCase("DEAF") && !hearingDisability.isChecked()) {
                    hearingDisability.setChecked(true);
                }
                if (SSR.equalsIgnoreCase("BLND") && !visionDisabilitySwitch.isChecked()) {
                    visionDisabilitySwitch.setChecked(true);
                }
                if (SSR.equalsIgnoreCase("SRVA") && !serviceAnimalSwitch.isChecked()) {
                    serviceAnimalSwitch.setChecked(true);
                }
                // POCS and OTHS also reveal their notice text, as their switch listeners do when
                // turned on.
                if (SSR.equalsIgnoreCase("POCS") && !poc.isChecked()) {
                    poc.setChecked(true);
                    pocMessage.setVisibility(View.VISIBLE);
                }
                if (SSR.equalsIgnoreCase("OTHS") && !otherPoc.isChecked()) {
                    otherPoc.setChecked(true);
                    otherPocMessage.setVisibility(View.VISIBLE);
                }
                if (SSR.equalsIgnoreCase("WCHR") && !wheelchairGateHelp.isChecked()) {
                    wheelchairGateHelp.setChecked(true);
                }
                if (SSR.equalsIgnoreCase("WCHC") && !wheelchairSeatHelp.isChecked()) {
                    wheelchairSeatHelp.setChecked(true);
                }
                if (SSR.equalsIgnoreCase("WCHS") && !immobileSwitch.isChecked()) {
                    immobileSwitch.setChecked(true);
                }
                // MEDA shows the voluntary provision row even for child and infant tags, but
                // onResume later hides it for any passenger not matched to an adult record.
                if (SSR.equalsIgnoreCase("MEDA") && !voluntaryServiceSwitch.isChecked()) {
                    voluntaryServiceSwitch.setChecked(true);
                    voluntaryServiceSwitch.setVisibility(View.VISIBLE);
                    voluntaryServiceText.setVisibility(View.VISIBLE);
                }

                // The three own-wheelchair codes map to spinner positions 1, 2 and 3. If the
                // stored list holds more than one of them, the last one in the list sets the
                // selection.
                if (SSR.equalsIgnoreCase("WCBD")) {
                    String wheelchairOptions[] = getResources().getStringArray(R.array.own_wheelchair_spinner);
                    ownWheelchair.setSelection(1);
                    if (ownWheelchairMessage.getVisibility() != View.VISIBLE) ownWheelchairMessage.setVisibility(View.VISIBLE);
                }
                if (SSR.equalsIgnoreCase("WCBW")) {
                    ownWheelchair.setSelection(2);
                    if (ownWheelchairMessage.getVisibility() != View.VISIBLE) ownWheelchairMessage.setVisibility(View.VISIBLE);
                }
                if (SSR.equalsIgnoreCase("WCMP")) {
                    ownWheelchair.setSelection(3);
                    if (ownWheelchairMessage.getVisibility() != View.VISIBLE) ownWheelchairMessage.setVisibility(View.VISIBLE);
                }
            }

        }

        // In each switch listener b is the new checked state. The contains checks keep a code in
        // SSRValues at most once, and the removal list changes only when SSRValues actually
        // changes.
        hearingDisability.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (!SSRValues.contains("DEAF")){
                    SSRValues.add("DEAF");
                    mOldSSRValuesToRemove.remove("DEAF");
                }
                // Turning this switch on also shows the own-wheelchair spinner; the vision and
                // service animal switches do the same.
                ownWheelchair.setVisibility(View.VISIBLE);
            } else {
                if (SSRValues.contains("DEAF")){
                    SSRValues.remove("DEAF");
                    mOldSSRValuesToRemove.add("DEAF");
                }
            }
        });

        visionDisabilitySwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (!SSRValues.contains("BLND")){
                    SSRValues.add("BLND");
                    mOldSSRValuesToRemove.remove("BLND");
                }
                ownWheelchair.setVisibility(View.VISIBLE);
            } else {
                if (SSRValues.contains("BLND")){
                    SSRValues.remove("BLND");
                    mOldSSRValuesToRemove.add("BLND");
                }
            }
        });

        serviceAnimalSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (!SSRValues.contains("SRVA")){
                    SSRValues.add("SRVA");
                    mOldSSRValuesToRemove.remove("SRVA");
                }
                ownWheelchair.setVisibility(View.VISIBLE);
            } else {
                if (SSRValues.contains("SRVA")){
                    SSRValues.remove("SRVA");
                    mOldSSRValuesToRemove.add("SRVA");
                }
            }
        });

        poc.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (!SSRValues.contains("POCS")){
                    SSRValues.add("POCS");
                    mOldSSRValuesToRemove.remove("POCS");
                }
                pocMessage.setVisibility(View.VISIBLE);
            } else {
                if (SSRValues.contains("POCS")){
                    SSRValues.remove("POCS");
                    mOldSSRValuesToRemove.add("POCS");
                }
            }
        });

        otherPoc.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (!SSRValues.contains("OTHS")){
                    SSRValues.add("OTHS");
                    mOldSSRValuesToRemove.remove("OTHS");
                }
                otherPocMessage.setVisibility(View.VISIBLE);
            } else {
                if (SSRValues.contains("OTHS")){
                    SSRValues.remove("OTHS");
                    mOldSSRValuesToRemove.add("OTHS");
                }
            }
        });

        // The three wheelchair assistance switches edit only the two code lists and change no
        // other view.
        wheelchairGateHelp.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (!SSRValues.contains("WCHR")){
                    SSRValues.add("WCHR");
                    mOldSSRValuesToRemove.remove("WCHR");
                }
            } else {
                if (SSRValues.contains("WCHR")){
                    SSRValues.remove("WCHR");
                    mOldSSRValuesToRemove.add("WCHR");
                }
            }
        });

        wheelchairSeatHelp.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (!SSRValues.contains("WCHC")){
                    SSRValues.add("WCHC");
                    mOldSSRValuesToRemove.remove("WCHC");
                }
            } else {
                if (SSRValues.contains("WCHC")){
                    SSRValues.remove("WCHC");
                    mOldSSRValuesToRemove.add("WCHC");
                }
            }
        });

        immobileSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (!SSRValues.contains("WCHS")){
                    SSRValues.add("WCHS");
                    mOldSSRValuesToRemove.remove("WCHS");
                }
            } else {
                if (SSRValues.contains("WCHS")){
                    SSRValues.remove("WCHS");
                    mOldSSRValuesToRemove.add("WCHS");
                }
            }
        });

        // For an adult record the voluntary provision flag is written to the model at once, not in
        // the back handler, while MEDA itself waits for back like every other code.
        voluntaryServiceSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (tag.startsWith("adult")) {
                if (selectedAdultModel != null) {
                    selectedAdultModel.setIsvoluntaryProvision(b);
                }
            }

            if (b) {
                if (!SSRValues.contains("MEDA")){
                    SSRValues.add("MEDA");
                    mOldSSRValuesToRemove.remove("MEDA");
                }
            } else {
                if (SSRValues.contains("MEDA")){
                    SSRValues.remove("MEDA");
                    mOldSSRValuesToRemove.add("MEDA");
                }
            }
        });

        /* Spinner handling for own wheelchair requirements */
        ownWheelchair.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 hides the notice and any other position shows it. The choice becomes
                // a code only on back, in addSelectedWheelchairOption.
                if (position != 0) {
                    ownWheelchairMessage.setVisibility(View.VISIBLE);
                } else {
                    ownWheelchairMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                ownWheelchairMessage.setVisibility(View.GONE);
            }
        });

        toolbarBack.setOnClickListener((view) -> {
            // This must run before the lists are rebuilt, so that the spinner's code and the two
            // codes it displaces are in the lists that get written.
            addSelectedWheelchairOption();
            // Rebuilding through a HashSet removes repeats but leaves no fixed order, so the
            // record receives its codes in an arbitrary order.
            SSRValues = new ArrayList<>(new HashSet(SSRValues));
            mOldSSRValuesToRemove = new ArrayList<>(new HashSet(mOldSSRValuesToRemove));

            // Removals run before sets, so a code that ends up in both lists is still on the
            // record afterwards. Example: stored DEAF and WCHR, DEAF turned off, spinner at 0.
            // removeSSR gets DEAF, WCMP, WCBW and WCBD, then setSSR gets WCHR.
            for (String ssrMapKey : mOldSSRValuesToRemove){
                if (selectedAdultModel != null) {
                    selectedAdultModel.removeSSR(ssrMapKey);
                } else if (selectedChildModel != null) {
                    selectedChildModel.removeSSR(ssrMapKey);
                } else if (selectedInfantModel != null) {
                    selectedInfantModel.removeSSR(ssrMapKey);
                }
            }

            for (String ssrMapValue : SSRValues){
                if (selectedAdultModel != null) {
                    selectedAdultModel.setSSR(ssrMapValue);
                } else if (selectedChildModel != null) {
                    selectedChildModel.setSSR(ssrMapValue);
                } else if (selectedInfantModel != null) {
                    selectedInfantModel.setSSR(ssrMapValue);
                }
            }
            // The screen closes only after both loops have updated the record.
            finish();
        });

    }

    /* Adds the SSR for the selected own wheelchair spinner option */
    private void addSelectedWheelchairOption() {
        // Positions 1, 2 and 3 pick WCBD, WCBW and WCMP. The chosen code is added and the other
        // two move to the removal list. If the chosen code is already in SSRValues, the case
        // changes nothing.
        switch (ownWheelchair.getSelectedItemPosition()) {
            case 1:
                if (!SSRValues.contains("WCBD")){
                    SSRValues.add("WCBD");
                    SSRValues.remove("WCMP");
                    SSRValues.remove("WCBW");
                    mOldSSRValuesToRemove.remove("WCBD");
                    mOldSSRValuesToRemove.add("WCMP");
                    mOldSSRValuesToRemove.add("WCBW");
                }
                break;
            case 2:
                if (!SSRValues.contains("WCBW")){
                    SSRValues.add("WCBW");
                    SSRValues.remove("WCMP");
                    SSRValues.remove("WCBD");
                    mOldSSRValuesToRemove.remove("WCBW");
                    mOldSSRValuesToRemove.add("WCMP");
                    mOldSSRValuesToRemove.add("WCBD");
                }
                break;
            case 3:
                if (!SSRValues.contains("WCMP")){
                    SSRValues.add("WCMP");
                    SSRValues.remove("WCBW");
                    SSRValues.remove("WCBD");
                    mOldSSRValuesToRemove.remove("WCMP");
                    mOldSSRValuesToRemove.add("WCBD");
                    mOldSSRValuesToRemove.add("WCBW");
                }
                break;
            // Position 0, or any position without a case, drops all three own-wheelchair codes and
            // marks them for removal from the record.
            default:
                SSRValues.remove("WCMP");
                SSRValues.remove("WCBW");
                SSRValues.remove("WCBD");
                mOldSSRValuesToRemove.add("WCMP");
                mOldSSRValuesToRemove.add("WCBW");
                mOldSSRValuesToRemove.add("WCBD");
                break;
        }

    }

    @Override
    protected int getLayoutResourceId() {
        // Layout that must hold every view id bound to the fields above.
        return R.layout.additional_services;
    }

    @Override
    protected void onResume() {
        super.onResume();

        /* Voluntary provision switch is only shown for adults */
        if (tag.startsWith("adult") && (selectedAdultModel != null)) {
            voluntaryServiceSwitch.setVisibility(View.VISIBLE);
            voluntaryServiceText.setVisibility(View.VISIBLE);
            voluntaryServiceSwitch.setChecked(selectedAdultModel.isIsvoluntaryProvision());
        } else {
            voluntaryServiceSwitch.setVisibility(View.GONE);
            voluntaryServiceText.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getTag() {
        // Fixed log tag, separate from the passenger tag field.
        return TAG;
    }
}
