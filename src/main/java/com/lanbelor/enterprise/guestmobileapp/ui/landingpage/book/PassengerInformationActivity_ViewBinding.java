/*
 * Binds the PassengerInformationActivity layout's views into the activity's fields with
 * ButterKnife's Utils lookups, and connects five views to activity methods through debounced click
 * listeners. The country field calls openCountryList, the password icon calls maskPassword, the
 * terms text calls openTnC, the sign-in layout calls initiateLogin and the password info icon
 * calls openDialog. These five views are also held in private fields so unbind can clear their
 * listeners after the activity's fields are nulled. Construct once, then unbind once; a repeated
 * unbind throws IllegalStateException.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class PassengerInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled first in unbind. A null here is how unbind detects that it
   * already ran.
   */
  private PassengerInformationActivity target;

  /**
   * One saved view per click listener. The other bound views need no such field, because unbind
   * only nulls them on target.
   */
  private View view7f0a019c;

  private View view7f0a0353;

  private View view7f0a068e;

  private View view7f0a03ce;

  private View view7f0a036b;

  public PassengerInformationActivity_ViewBinding(PassengerInformationActivity target) {
    // Uses the window's decor view, so call it only after the activity's layout is set; otherwise
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerInformationActivity_ViewBinding(final PassengerInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source or the view has a different class.
    target.stateNameET = Utils.findRequiredViewAsType(source, R.id.state_passenger_info_et, "field 'stateNameET'", EditText.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.email_passenger_info, "field 'emailET'", EditText.class);
    target.zipET = Utils.findRequiredViewAsType(source, R.id.zip_passenger_info, "field 'zipET'", EditText.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone_passenger_info, "field 'phoneET'", EditText.class);
    target.cityET = Utils.findRequiredViewAsType(source, R.id.city_passenger_info, "field 'cityET'", EditText.class);
    target.addressET = Utils.findRequiredViewAsType(source, R.id.address_passenger_info, "field 'addressET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.country_passenger_info, "field 'countryNameTV' and method 'openCountryList'");
    // country_passenger_info is cast to EditText but wired to a click, so tapping it reaches
    // openCountryList through the debounced listener.
    target.countryNameTV = Utils.castView(view, R.id.country_passenger_info, "field 'countryNameTV'", EditText.class);
    view7f0a019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCountryList();
      }
    });
    target.freeSpirit = Utils.findRequiredViewAsType(source, R.id.free_spirit_signin_switch, "field 'freeSpirit'", Switch.class);
    view = Utils.findRequiredView(source, R.id.img_password, "field 'viewPassword' and method 'maskPassword'");
    target.viewPassword = Utils.castView(view, R.id.img_password, "field 'viewPassword'", ImageView.class);
    view7f0a0353 = view;
    // The debounced listener stops a quick double tap from calling maskPassword twice before the
    // first call has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maskPassword();
      }
    });
    // img_confirm_password is bound as a field only. Of the two eye icons, only img_password has a
    // click binding here.
    target.viewConfirmPassword = Utils.findRequiredViewAsType(source, R.id.img_confirm_password, "field 'viewConfirmPassword'", ImageView.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordET'", EditText.class);
    target.confirmPaswordET = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'confirmPaswordET'", EditText.class);
    target.switch_primary_passenger = Utils.findRequiredViewAsType(source, R.id.switch_primary_passenger, "field 'switch_primary_passenger'", Switch.class);
    target.adultLayout = Utils.findRequiredViewAsType(source, R.id.adultLayout, "field 'adultLayout'", LinearLayout.class);
    target.childLayout = Utils.findRequiredViewAsType(source, R.id.childLayout, "field 'childLayout'", LinearLayout.class);
    target.infantLayout = Utils.findRequiredViewAsType(source, R.id.infantLayout, "field 'infantLayout'", LinearLayout.class);
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btnAccept, "field 'btnAccept'", Button.class);
    view = Utils.findRequiredView(source, R.id.terms_condition, "field 'termsAndConditions' and method 'openTnC'");
    target.termsAndConditions = Utils.castView(view, R.id.terms_condition, "field 'termsAndConditions'", TextView.class);
    view7f0a068e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTnC();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSignin, "field 'layoutSignin' and method 'initiateLogin'");
    target.layoutSignin = Utils.castView(view, R.id.layoutSignin, "field 'layoutSignin'", RelativeLayout.class);
    view7f0a03ce = view;
    // layoutSignin serves as both a field and the click target for initiateLogin, so its view is
    // saved for listener removal in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initiateLogin();
      }
    });
    target.layoutSignup = Utils.findRequiredViewAsType(source, R.id.layoutSignup, "field 'layoutSignup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.infoIcon_password, "field 'infoIcon' and method 'openDialog'");
    target.infoIcon = Utils.castView(view, R.id.infoIcon_password, "field 'infoIcon'", ImageView.class);
    view7f0a036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog();
      }
    });
    // infoIconConfirmPassword is bound without a listener, unlike infoIcon, so unbind only nulls
    // it.
    target.infoIconConfirmPassword = Utils.findRequiredViewAsType(source, R.id.infoIcon_confirm_password, "field 'infoIconConfirmPassword'", ImageView.class);
  }

  @Override
  public void unbind() {
    PassengerInformationActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateNameET = null;
    target.emailET = null;
    target.zipET = null;
    target.phoneET = null;
    target.cityET = null;
    target.addressET = null;
    target.countryNameTV = null;
    target.freeSpirit = null;
    target.viewPassword = null;
    target.viewConfirmPassword = null;
    target.passwordET = null;
    target.confirmPaswordET = null;
    target.switch_primary_passenger = null;
    target.adultLayout = null;
    target.childLayout = null;
    target.infantLayout = null;
    target.tv_title_toolbar = null;
    target.btnAccept = null;
    target.termsAndConditions = null;
    target.layoutSignin = null;
    target.layoutSignup = null;
    target.infoIcon = null;
    target.infoIconConfirmPassword = null;

    // Listeners are detached through the saved views, since the activity's fields were cleared
    // above. Each listener captures target, so leaving it attached would keep the activity
    // referenced from the view.
    view7f0a019c.setOnClickListener(null);
    view7f0a019c = null;
    view7f0a0353.setOnClickListener(null);
    view7f0a0353 = null;
    view7f0a068e.setOnClickListener(null);
    view7f0a068e = null;
    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
    view7f0a036b.setOnClickListener(null);
    view7f0a036b = null;

    // The base class cleanup runs after this class has released its own views and listeners.
    super.unbind();
  }
}
