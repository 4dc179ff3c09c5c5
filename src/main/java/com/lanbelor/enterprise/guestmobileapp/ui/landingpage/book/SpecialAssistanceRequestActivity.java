/*
 * Lets the user choose special-assistance options for one passenger and writes the resulting SSR
 * codes back to that passenger's model when the toolbar back arrow is pressed. onCreate reads a
 * "TAG" intent extra, finds the matching adult, child or infant in DataManager's passenger lists,
 * and sets the switches and the own-wheelchair spinner from that passenger's stored codes. The
 * switch listeners then keep two lists in step: SSRValues holds codes to set, and
 * mOldSSRValuesToRemove holds codes to remove. On back, the spinner choice is folded into both
 * lists, each list is de-duplicated, removals are applied before sets, and the activity finishes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SpecialAssistanceRequestActivity extends BaseActivity {

  @Override
  protected int getLayoutResourceId() {
        return R.layout.activity_special_assistance;
    }

  private static final String TAG = "SpecialAssistanceReques";

  @BindString(R.string.action_book)
  String msg_book;
  @BindString(R.string.action_trips)
  String msg_trips;
  @BindString(R.string.action_checkin)
  String msg_checkin;
  @BindString(R.string.action_status)
  String msg_status;
  @BindString(R.string.action_account)
  String msg_more;

  @BindView(R.id.tv_title_toolbar)
  TextView tv_title_toolbar;

  @BindView(R.id.iv_back_toolbar)
  ImageView toolbarBack;

  @BindView(R.id.own_wheelchair)
  Spinner ownWheelchair;
  @BindView(R.id.gate_help_switch)
  Switch wheelchairGateHelp;
  @BindView(R.id.seat_help_switch)
  Switch wheelchairSeatHelp;
  @BindView(R.id.service_animal_switch)
  Switch serviceAnimalSwitch;
  @BindView(R.id.immobile_switch)
  Switch immobileSwitch;
  @BindView(R.id.vision_disability_switch)
  Switch visionDisabilitySwitch;
  @BindView(R.id.hearing_disability_switch)
  Switch hearingDisability;
  @BindView(R.id.poc_switch)
  Switch poc;
  @BindView(R.id.other_poc_switch)
  Switch otherPoc;
  @BindView(R.id.guideline_warning_tv)
  CustomTextview emotionalSupportMessage;
  @BindView(R.id.requirements_warning_tv)
  CustomTextview otherPocMessage;
  @BindView(R.id.poc_warning_tv)
  CustomTextview pocMessage;
  @BindView(R.id.voluntary_service_switch)
  Switch voluntaryServiceSwitch;
  @BindView(R.id.voluntary_services_tv)
  CustomTextview voluntaryServiceText;
  @BindView(R.id.intimation_request_tv)
  CustomTextview ownWheelchairMessage;


  SpiritMobileApplication mHandler;
  /**
   * Codes to set on the passenger at back. It starts as a copy of the stored list, and a code is
   * added each time its switch turns on.
   */
  private ArrayList<String> SSRValues;
  /**
   * Codes to remove from the passenger at back. Each listener moves its own code between this list
   * and SSRValues, so turning a switch off and then on again leaves the code only in SSRValues.
   */
  private ArrayList<String> mOldSSRValuesToRemove = new ArrayList<>();
  /**
   * Stays null when the tag matches no passenger or the matched passenger has no stored list. The
   * restore step in onCreate is then skipped.
   */
  private List<String> retrievedSSRList;
  /**
   * At most one of the three models is set, by whichever tag branch runs. The back handler updates
   * the first one that is non-null.
   */
  private ChildData selectedChildModel = null;
  private AdultData selectedAdultModel = null;
  private InfantData selectedInfantModel = null;
  /**
   * Starts empty so the startsWith checks below are safe without the extra. An empty tag matches
   * no branch, so no model is selected and back only finishes.
   */
  private String tag = "";
  private int mSelectedTabId = -1;

  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    tv_title_toolbar.setText("Request Special Assistance");

    // Must exist before the restore step, which copies the stored codes into it.
    SSRValues = new ArrayList<>();



    if (getIntent() != null && getIntent().hasExtra("TAG")) {
      tag = getIntent().getExtras().getString("TAG");
    }



    DataManager dataManager = DataManager.getInstance();
    List<AdultData> adultList = dataManager.getAdultPassengerDataList();
    List<ChildData> childList = dataManager.getChildPassengerDataList();
    List<InfantData> infantList = dataManager.getInfantPassengerDataList();

    // startsWith is case-sensitive, while identifiers are lowercased before the equals check. The
    // tag must therefore be all lower case to select a branch and match a passenger.
    if (tag.startsWith("child")) {
      // Children and infants get no voluntary service option. onResume applies the final
      // visibility again after onCreate.
      if (voluntaryServiceSwitch != null) {
        voluntaryServiceSwitch.setVisibility(View.GONE);
        voluntaryServiceSwitch.setClickable(false);
        voluntaryServiceText.setVisibility(View.GONE);
      }
      for (ChildData childData : childList) {
        // The loop stops at the first passenger whose lowercased identifier equals the tag, so
        // later duplicates are ignored.
        if (childData.identifier.toLowerCase().equals(tag)) {
          selectedChildModel = childData;
          if (selectedChildModel.getSsrList() != null)
            retrievedSSRList = selectedChildModel.getSsrList();
          break;
        }
      }
    } else if (tag.startsWith("adult")) {

      for (AdultData adultData : adultList) {
        if (adultData.identifier.toLowerCase().equals(tag)) {
          selectedAdultModel = adultData;
          if (selectedAdultModel.getSsrlist() != null)
            retrievedSSRList = selectedAdultModel.getSsrlist();
          break;
        }
      }
    } else if (tag.startsWith("infant")) {
      if (voluntaryServiceSwitch != null) {
        voluntaryServiceSwitch.setVisibility(View.GONE);
        voluntaryServiceSwitch.setClickable(false);
        voluntaryServiceText.setVisibility(View.GONE);
      }

      for (InfantData infantData : infantList) {
        if (infantData.identifier.toLowerCase().equals(tag)) {
          selectedInfantModel = infantData;
          if (selectedInfantModel.getSsrlist() != null)
            retrievedSSRList = selectedInfantModel.getSsrlist();
          break;
        }
      }
    }

    // The font asset is loaded once and shared by each of the nine switches below.
    Typeface robotoMedium = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/SFProTextRegular.ttf");

    wheelchairGateHelp.setSwitchTypeface(robotoMedium);
    hearingDisability.setSwitchTypeface(robotoMedium);
    visionDisabilitySwitch.setSwitchTypeface(robotoMedium);
    serviceAnimalSwitch.setSwitchTypeface(robotoMedium);
    poc.setSwitchTypeface(robotoMedium);
    otherPoc.setSwitchTypeface(robotoMedium);
    wheelchairSeatHelp.setSwitchTypeface(robotoMedium);
    immobileSwitch.setSwitchTypeface(robotoMedium);
    voluntaryServiceSwitch.setSwitchTypeface(robotoMedium);
    // Html.fromHtml turns the resource markup into styled text. LinkMovementMethod makes its links
    // respond to taps.
    voluntaryServiceText.setText(Html.fromHtml(getResources().getString(R.string.voluntary_service_message)));
    voluntaryServiceText.setMovementMethod(LinkMovementMethod.getInstance());
    // Shown here for every passenger type. onResume then hides it again for anyone who is not a
    // matched adult.
    voluntaryServiceText.setVisibility(View.VISIBLE);

    final NoUnderlineSpan voluntaryUnderline = new NoUnderlineSpan();
    // The guard leaves the text as it is when the TextView does not hold a Spannable.
    if (voluntaryServiceText.getText() instanceof Spannable) {
      Spannable s = (Spannable) voluntaryServiceText.getText();
      // Covers the whole text, from 0 to its length, so underlines are switched off everywhere in
      // the message. The same steps follow for each message view below.
      s.setSpan(voluntaryUnderline, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    pocMessage.setText(Html.fromHtml(getResources().getString(R.string.poc_message)));
    pocMessage.setMovementMethod(LinkMovementMethod.getInstance());

    final NoUnderlineSpan pocUnderline = new NoUnderlineSpan();
    if (pocMessage.getText() instanceof Spannable) {
      Spannable s = (Spannable) pocMessage.getText();
      s.setSpan(pocUnderline, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    otherPocMessage.setText(Html.fromHtml(getResources().getString(R.string.other_poc_message)));
    otherPocMessage.setMovementMethod(LinkMovementMethod.getInstance());

    final NoUnderlineSpan otherPocUnderline = new NoUnderlineSpan();
    if (otherPocMessage.getText() instanceof Spannable) {
      Spannable s = (Spannable) otherPocMessage.getText();
      s.setSpan(otherPocUnderline, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    emotionalSupportMessage.setText(Html.fromHtml(getResources().getString(R.string.emotional_support_message)));
    emotionalSupportMessage.setMovementMethod(LinkMovementMethod.getInstance());

    final NoUnderlineSpan emotionalSupportUnderline = new NoUnderlineSpan();
    if (emotionalSupportMessage.getText() instanceof Spannable) {
      Spannable s = (Spannable) emotionalSupportMessage.getText();
      s.setSpan(emotionalSupportUnderline, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    ownWheelchairMessage.setText(Html.fromHtml(getResources().getString(R.string.own_wheelchair_message)));
    ownWheelchairMessage.setMovementMethod(LinkMovementMethod.getInstance());

    final NoUnderlineSpan wheelchairUnderline = new NoUnderlineSpan();
    if (ownWheelchairMessage.getText() instanceof Spannable) {
      Spannable s = (Spannable) ownWheelchairMessage.getText();
      s.setSpan(wheelchairUnderline, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    // Runs before any listener is attached, so these setChecked calls do not add codes a second
    // time or queue removals. The codes are already in SSRValues from addAll.
    if (retrievedSSRList != null) {
      SSRValues.addAll(retrievedSSRList);
      for (String ssrVal : retrievedSSRList) {
        System.out.println("SSR VAL : " + ssrVal);
        if (ssrVal.equalsIgnoreCase("DEAF")) {
          if (!hearingDisability.isChecked())
            hearingDisability.setChecked(true);
        }
        if (ssrVal.equalsIgnoreCase("BLND")) {
          if (!visionDisabilitySwitch.isChecked())
            visionDisabilitySwitch.setChecked(true);
        }
        if (ssrVal.equalsIgnoreCase("SRVA")) {
          if (!serviceAnimalSwitch.isChecked())
            serviceAnimalSwitch.setChecked(true);
        }
        // Restoring this code also shows its message, matching what the listener does when the
        // user checks it.
        if (ssrVal.equalsIgnoreCase("POCS")) {
          if (!poc.isChecked()) {
            poc.setChecked(true);
            pocMessage.setVisibility(View.VISIBLE);
          }
        }
        if (ssrVal.equalsIgnoreCase("OTHS")) {
          if (!otherPoc.isChecked()) {
            otherPoc.setChecked(true);
            otherPocMessage.setVisibility(View.VISIBLE);
          }
        }
        if (ssrVal.equalsIgnoreCase("WCHR")) {
          if (!wheelchairGateHelp.isChecked())
            wheelchairGateHelp.setChecked(true);
        }
        if (ssrVal.equalsIgnoreCase("WCHC")) {
          if (!wheelchairSeatHelp.isChecked())
            wheelchairSeatHelp.setChecked(true);
        }
        if (ssrVal.equalsIgnoreCase("WCHS")) {
          if (!immobileSwitch.isChecked())
            immobileSwitch.setChecked(true);
        }
        // Restoring this code forces the switch and its text visible even for a child or infant.
        // onResume later settles visibility by tag.
        if (ssrVal.equalsIgnoreCase("MEDA")) {
          if (!voluntaryServiceSwitch.isChecked()) {
            voluntaryServiceSwitch.setChecked(true);
            voluntaryServiceSwitch.setVisibility(View.VISIBLE);
            voluntaryServiceText.setVisibility(View.VISIBLE);

          }
        }
        // Spinner positions 1, 2 and 3 stand for WCBD, WCBW and WCMP, the same mapping
        // addSelectedWheelchairOption uses. Position 0 is the hint.
        if(ssrVal.equalsIgnoreCase("WCBD"))
        {
          String ownWheelchairOption = getResources().getStringArray(R.array.own_wheelchair_spinner)[1];
          ownWheelchair.setSelection(1);
          if(ownWheelchairMessage.getVisibility() != View.VISIBLE)
            ownWheelchairMessage.setVisibility(View.VISIBLE);
        }
        if(ssrVal.equalsIgnoreCase("WCBW"))
        {
          ownWheelchair.setSelection(2);
          if(ownWheelchairMessage.getVisibility() != View.VISIBLE)
            ownWheelchairMessage.setVisibility(View.VISIBLE);
        }
        if(ssrVal.equalsIgnoreCase("WCMP"))
        {
          ownWheelchair.setSelection(3);
          if(ownWheelchairMessage.getVisibility() != View.VISIBLE)
            ownWheelchairMessage.setVisibility(View.VISIBLE);
        }

      }
    }

    // Every switch listener follows one pattern. When checked, it adds its code to SSRValues and
    // drops it from the removal queue; when unchecked, it does the reverse. The contains guard
    // keeps duplicates out of SSRValues. For example, if DEAF was restored and the user turns it
    // off, DEAF moves into the removal list; turning it back on returns it to SSRValues and
    // removes the queue entry.
    hearingDisability.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        if (!SSRValues.contains("DEAF")) {
          SSRValues.add("DEAF");
          mOldSSRValuesToRemove.remove("DEAF");
        }
        // Checking this switch also makes the own-wheelchair spinner visible. Unchecking leaves
        // the spinner as it is.
        ownWheelchair.setVisibility(View.VISIBLE);

      } else {
        if (SSRValues.contains("DEAF")) {
          SSRValues.remove("DEAF");
          mOldSSRValuesToRemove.add("DEAF");
        }
      }
    });

    visionDisabilitySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        if (!SSRValues.contains("BLND")) {
          SSRValues.add("BLND");
          mOldSSRValuesToRemove.remove("BLND");
        }
        ownWheelchair.setVisibility(View.VISIBLE);
      } else {
        if (SSRValues.contains("BLND")) {
          SSRValues.remove("BLND");
          mOldSSRValuesToRemove.add("BLND");
        }
      }
    });

    serviceAnimalSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        if (!SSRValues.contains("SRVA")) {
          SSRValues.add("SRVA");
          mOldSSRValuesToRemove.remove("SRVA");
        }
        ownWheelchair.setVisibility(View.VISIBLE);
      } else {
        if (SSRValues.contains("SRVA")) {
          SSRValues.remove("SRVA");
          mOldSSRValuesToRemove.add("SRVA");
        }
      }

    });
    // Checking shows the message. Unchecking does not hide it again.
    poc.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        if (!SSRValues.contains("POCS")) {
          SSRValues.add("POCS");
          mOldSSRValuesToRemove.remove("POCS");
        }

        pocMessage.setVisibility(View.VISIBLE);
      } else {
        if (SSRValues.contains("POCS")) {
          SSRValues.remove("POCS");
          mOldSSRValuesToRemove.add("POCS");
        }
      }

    });

    otherPoc.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        if (!SSRValues.contains("OTHS")) {
          SSRValues.add("OTHS");
          mOldSSRValuesToRemove.remove("OTHS");
        }

        otherPocMessage.setVisibility(View.VISIBLE);
      } else {
        if (SSRValues.contains("OTHS")) {
          SSRValues.remove("OTHS");
          mOldSSRValuesToRemove.add("OTHS");
        }
      }

    });
    wheelchairGateHelp.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        if (!SSRValues.contains("WCHR")) {
          SSRValues.add("WCHR");
          mOldSSRValuesToRemove.remove("WCHR");
        }
      } else {
        if (SSRValues.contains("WCHR")) {
          SSRValues.remove("WCHR");
          mOldSSRValuesToRemove.add("WCHR");
        }
      }

    });
    wheelchairSeatHelp.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        if (!SSRValues.contains("WCHC")) {
          SSRValues.add("WCHC");
          mOldSSRValuesToRemove.remove("WCHC");
        }
      } else {
        if (SSRValues.contains("WCHC")) {
          SSRValues.remove("WCHC");
          mOldSSRValuesToRemove.add("WCHC");
        }
      }

    });
    immobileSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        if (!SSRValues.contains("WCHS")) {
          SSRValues.add("WCHS");
          mOldSSRValuesToRemove.remove("WCHS");
        }
      } else {
        if (SSRValues.contains("WCHS")) {
          SSRValues.remove("WCHS");
          mOldSSRValuesToRemove.add("WCHS");
        }
      }

    });
    // For a matched adult, the voluntary flag is written to the model immediately on each change,
    // not at back press.
    voluntaryServiceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (tag.startsWith("adult") && selectedAdultModel != null)
        selectedAdultModel.setIsvoluntaryProvision(isChecked);

      if (isChecked) {
        if (!SSRValues.contains("MEDA")) {
          SSRValues.add("MEDA");
          mOldSSRValuesToRemove.remove("MEDA");
        }
      } else {
        if (SSRValues.contains("MEDA")) {
          SSRValues.remove("MEDA");
          mOldSSRValuesToRemove.add("MEDA");
        }
      }

    });

    // The choice only updates the message here. It reaches the SSR lists at back, through
    // addSelectedWheelchairOption.
    ownWheelchair.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(position != 0){ //Position 0 is the hint for the spinner
          ownWheelchairMessage.setVisibility(View.VISIBLE);
        }

      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });


    // The order of steps matters: the spinner code is merged first, then the lists are
    // de-duplicated, removals are applied, and sets run last.
    toolbarBack.setOnClickListener(view -> {
      addSelectedWheelchairOption();
      // The HashSet copies drop duplicate entries but do not keep list order.
      SSRValues = new ArrayList<>(new HashSet<>(SSRValues));
      mOldSSRValuesToRemove = new ArrayList<>(new HashSet<>(mOldSSRValuesToRemove));

      // Only one model is updated, checked in adult, child, infant order. If none was selected,
      // both loops change nothing.
      for (String ssrRemove : mOldSSRValuesToRemove) {
        if (selectedAdultModel != null)
          selectedAdultModel.removeSSR(ssrRemove);
        else if (selectedChildModel != null)
          selectedChildModel.removeSSR(ssrRemove);
        else if (selectedInfantModel != null)
          selectedInfantModel.removeSSR(ssrRemove);

      }

      // Sets run after removals, so for a code that appears in both lists the set call is made
      // last.
      for (String ssrVal : SSRValues) {
        if (selectedAdultModel != null)
          selectedAdultModel.setSSR(ssrVal);
        else if (selectedChildModel != null)
          selectedChildModel.setSSR(ssrVal);
        else if (selectedInfantModel != null)
          selectedInfantModel.setSSR(ssrVal);
      }
      // The activity closes only through this handler's path. The lists are not written anywhere
      // else.
      finish();
    });
  }

  // Maps the own-wheelchair spinner choice to its SSR code, dropping the other two codes
  private void addSelectedWheelchairOption() {
      // Returns -1 when nothing is selected. That case falls to default, the same as the hint at
      // position 0.
      int selectionPosition = ownWheelchair.getSelectedItemPosition();

      switch (selectionPosition){
          // Position 1 example: WCBD is added, and WCMP and WCBW leave SSRValues and are queued
          // for removal, so at most one own-wheelchair code is set.
          case 1:
              // When the chosen code is already present, for example restored in onCreate, this
              // call leaves both lists unchanged.
              if(!SSRValues.contains("WCBD")){
                  SSRValues.add("WCBD");
                  SSRValues.remove("WCMP");
                  SSRValues.remove("WCBW");
                  mOldSSRValuesToRemove.remove("WCBD");
                  mOldSSRValuesToRemove.add("WCMP");
                  mOldSSRValuesToRemove.add("WCBW");
              }
              break;
          case 2:
              if(!SSRValues.contains("WCBW")){
                  SSRValues.add("WCBW");
                  SSRValues.remove("WCMP");
                  SSRValues.remove("WCBD");
                  mOldSSRValuesToRemove.remove("WCBW");
                  mOldSSRValuesToRemove.add("WCMP");
                  mOldSSRValuesToRemove.add("WCBD");
              }
              break;
          case 3:
              if(!SSRValues.contains("WCMP")){
                  SSRValues.add("WCMP");
                  SSRValues.remove("WCBD");
                  SSRValues.remove("WCBW");
                  mOldSSRValuesToRemove.remove("WCMP");
                  mOldSSRValuesToRemove.add("WCBD");
                  mOldSSRValuesToRemove.add("WCBW");
              }
              break;
          // With no real choice, all three own-wheelchair codes are removed and queued for
          // removal, even if none was stored.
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
  protected void onResume() {
    super.onResume();
    // Only adults get the voluntary service switch; restore its state from the selected adult
    if (tag.startsWith("adult") && selectedAdultModel != null) {
      voluntaryServiceSwitch.setVisibility(View.VISIBLE);
      voluntaryServiceText.setVisibility(View.VISIBLE);
      // setChecked fires the listener only when the state actually changes. A stored flag that
      // differs from the switch therefore also updates MEDA in the SSR lists.
      voluntaryServiceSwitch.setChecked(selectedAdultModel.isIsvoluntaryProvision());
    } else {
      // Covers children, infants and tags that matched no adult.
      voluntaryServiceSwitch.setVisibility(View.GONE);
      voluntaryServiceText.setVisibility(View.GONE);
    }

  }

  @Override
  protected String getTag() {
    return TAG;
  }


  /**
   * A non-static inner class that keeps UnderlineSpan's type but turns the underline off when it
   * draws. Spanning it over text is how the messages above lose their link underlines.
   */
  public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint tp) {
      // Sets underline off on the shared paint instead of on.
      tp.setUnderlineText(false);
    }
  }
}
