/*
 * Wires an AddCreditCardActivity to its views after the base class has bound its own. Each field
 * is filled by an id lookup and a type cast, tap handlers go through debounced click listeners,
 * and the card number, expiry, CVV and name fields send keyboard editor actions to
 * target.onEditorAction. The eleven views that carry a listener are also kept in fields, so unbind
 * can detach exactly those listeners, clear every bound field on the activity and then let the
 * base class release its bindings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;
import com.lanbelor.enterprise.guestmobileapp.utils.OnBackPressedEditText;

public class AddCreditCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private AddCreditCardActivity target;

  /**
   * Holds the tv_signin view, whose click calls cancelClick; each of the following view fields
   * likewise holds one view that carries a listener.
   */
  private View view2131363935;

  private View view2131362345;

  private View view2131364020;

  private View view2131362350;

  private View view2131362357;

  private View view2131362365;

  private View view2131362615;

  private View view2131361867;

  private View view2131362349;

  private View view2131362375;

  private View view2131363398;

  /**
   * Searches the window's decor view, so ids are found anywhere in the activity window, and the
   * content view must already be set or the required lookups throw.
   */
  public AddCreditCardActivity_ViewBinding(AddCreditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCreditCardActivity_ViewBinding(final AddCreditCardActivity target, View source) {
    // The base class binds its views first; unbind releases them last, mirroring this order.
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvNext'", TextView.class);
    target.ivBackToolbar = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    // The tv_signin id is bound to the field tvcancel, so lookups and layout changes must use this
    // id rather than the field name.
    view = Utils.findRequiredView(source, R.id.tv_signin, "field 'tvcancel' and method 'cancelClick'");
    target.tvcancel = Utils.castView(view, R.id.tv_signin, "field 'tvcancel'", TextView.class);
    view2131363935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelClick();
      }
    });
    target.aptSte_manual = Utils.findRequiredViewAsType(source, R.id.apt_manual_text, "field 'aptSte_manual'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_cardnumber, "field 'etCardNumber' and method 'onEditorAction'");
    target.etCardNumber = Utils.castView(view, R.id.et_cardnumber, "field 'etCardNumber'", EditText.class);
    view2131362345 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Every editor action, whatever its actionId, reaches onEditorAction with only the
        // KeyEvent, which is null for IME actions; the returned boolean tells the TextView whether
        // the action was consumed.
        return target.onEditorAction(event);
      }
    });
    // valid_thru, et_cvv, et_fname and et_lname repeat this wiring with the same handler, and
    // because the TextView is not passed on, the activity cannot tell from the arguments which
    // field fired.
    view = Utils.findRequiredView(source, R.id.valid_thru, "field 'etValidthru' and method 'onEditorAction'");
    target.etValidthru = Utils.castView(view, R.id.valid_thru, "field 'etValidthru'", EditText.class);
    view2131364020 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEditorAction(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_cvv, "field 'etCVV' and method 'onEditorAction'");
    target.etCVV = Utils.castView(view, R.id.et_cvv, "field 'etCVV'", EditText.class);
    view2131362350 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEditorAction(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_fname, "field 'etFirstName' and method 'onEditorAction'");
    target.etFirstName = Utils.castView(view, R.id.et_fname, "field 'etFirstName'", EditText.class);
    view2131362357 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEditorAction(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_lname, "field 'etLastName' and method 'onEditorAction'");
    target.etLastName = Utils.castView(view, R.id.et_lname, "field 'etLastName'", EditText.class);
    view2131362365 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEditorAction(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCardScanner, "field 'ivCardScanner' and method 'scanCard'");
    target.ivCardScanner = Utils.castView(view, R.id.imgCardScanner, "field 'ivCardScanner'", ImageView.class);
    view2131362615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scanCard();
      }
    });
    // Debounced like the other taps, so a fast second tap on the add button is dropped rather than
    // calling addCardToServer again.
    view = Utils.findRequiredView(source, R.id.addCardToServer, "field 'addCreditCard' and method 'addCardToServer'");
    target.addCreditCard = Utils.castView(view, R.id.addCardToServer, "field 'addCreditCard'", Button.class);
    view2131361867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCardToServer();
      }
    });
    target.defaultCardSelection = Utils.findRequiredViewAsType(source, R.id.switchDefault, "field 'defaultCardSelection'", Switch.class);
    // et_country and et_state are EditTexts that react to taps through clickOnTextCountry and
    // clickOnTextState; no text or editor listener is attached to them here.
    view = Utils.findRequiredView(source, R.id.et_country, "field 'etCountry' and method 'clickOnTextCountry'");
    target.etCountry = Utils.castView(view, R.id.et_country, "field 'etCountry'", EditText.class);
    view2131362349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickOnTextCountry();
      }
    });
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_state, "field 'etState' and method 'clickOnTextState'");
    target.etState = Utils.castView(view, R.id.et_state, "field 'etState'", EditText.class);
    view2131362375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickOnTextState();
      }
    });
    target.etZipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'etZipcode'", EditText.class);
    target.locationManualCheveron = Utils.findRequiredViewAsType(source, R.id.img_manual_chevron_address_down_gray, "field 'locationManualCheveron'", ImageView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    // Cast to OnBackPressedEditText, so the et_address view in the layout must be that class or a
    // subclass or the cast throws.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", OnBackPressedEditText.class);
    target.placesRecyclerView = Utils.findRequiredViewAsType(source, R.id.places_recycler_view, "field 'placesRecyclerView'", RecyclerView.class);
    target.chevronfirstName = Utils.findRequiredViewAsType(source, R.id.img_chevron_down_gray, "field 'chevronfirstName'", ImageView.class);
    target.imgchevronupGray = Utils.findRequiredViewAsType(source, R.id.img_chevron_up_gray, "field 'imgchevronupGray'", ImageView.class);
    target.inputLastname = Utils.findRequiredViewAsType(source, R.id.input_lastname, "field 'inputLastname'", TextInputLayout.class);
    // Bound as a plain View, so no type is checked for view_lastname.
    target.viewlastName = Utils.findRequiredView(source, R.id.view_lastname, "field 'viewlastName'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // This view gets a click handler but no field on the activity, so view2131363398 is its only
    // reference, kept for unbind.
    view = Utils.findRequiredView(source, R.id.state_textinput_layout, "method 'clickOnState'");
    view2131363398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickOnState();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local lets the null check and the clearing act on one value.
    AddCreditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity throws NullPointerException, so unbind
    // must come after the last access.
    target.toolbarTitle = null;
    target.tvNext = null;
    target.ivBackToolbar = null;
    target.tvcancel = null;
    target.aptSte_manual = null;
    target.etCardNumber = null;
    target.etValidthru = null;
    target.etCVV = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.ivCardScanner = null;
    target.addCreditCard = null;
    target.defaultCardSelection = null;
    target.etCountry = null;
    target.etCity = null;
    target.etState = null;
    target.etZipcode = null;
    target.locationManualCheveron = null;
    target.llAddress = null;
    target.etAddress = null;
    target.placesRecyclerView = null;
    target.chevronfirstName = null;
    target.imgchevronupGray = null;
    target.inputLastname = null;
    target.viewlastName = null;
    target.scrollView = null;

    // Each listener is removed with the setter that added it: click listeners through
    // setOnClickListener, editor listeners through a TextView cast and setOnEditorActionListener.
    view2131363935.setOnClickListener(null);
    view2131363935 = null;
    ((TextView) view2131362345).setOnEditorActionListener(null);
    view2131362345 = null;
    ((TextView) view2131364020).setOnEditorActionListener(null);
    view2131364020 = null;
    ((TextView) view2131362350).setOnEditorActionListener(null);
    view2131362350 = null;
    ((TextView) view2131362357).setOnEditorActionListener(null);
    view2131362357 = null;
    ((TextView) view2131362365).setOnEditorActionListener(null);
    view2131362365 = null;
    view2131362615.setOnClickListener(null);
    view2131362615 = null;
    view2131361867.setOnClickListener(null);
    view2131361867 = null;
    view2131362349.setOnClickListener(null);
    view2131362349 = null;
    view2131362375.setOnClickListener(null);
    view2131362375 = null;
    view2131363398.setOnClickListener(null);
    view2131363398 = null;

    // The base binding is released last, reversing the constructor's order.
    super.unbind();
  }
}
