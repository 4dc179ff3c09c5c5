/*
 * Binds the views of the EditPassengerActivity layout into the activity's fields and sends user
 * events back to the activity, using ButterKnife's Utils lookups. The two-argument constructor
 * finds every view under source and stores it on target. For seven views it also attaches a
 * listener. Debounced clicks on three views call sendData, requestSpclAssistance and callIntent.
 * Text watchers on the first, middle and last name fields and on the date-of-birth view forward
 * each change to the activity. Each view that carries a listener is also kept in a private field,
 * so unbind can detach exactly what was added. Call the constructor first, then unbind once; a
 * second unbind throws IllegalStateException.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class EditPassengerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled at the start of unbind, so a null value here marks the
   * binding as already released.
   */
  private EditPassengerActivity target;

  /**
   * Holds the tv_done view so unbind can still reach it and clear its click listener after
   * target's own field has been nulled.
   */
  private View view7f0a07ca;

  private View view7f0a023f;

  /**
   * Keeps the watcher added to et_middle_name, because removeTextChangedListener needs this same
   * instance to take it off again.
   */
  private TextWatcher view7f0a023fTextWatcher;

  private View view7f0a023c;

  private TextWatcher view7f0a023cTextWatcher;

  private View view7f0a07c3;

  private TextWatcher view7f0a07c3TextWatcher;

  private View view7f0a03d0;

  private View view7f0a0233;

  private TextWatcher view7f0a0233TextWatcher;

  private View view7f0a0861;

  /**
   * Binds against the activity's decor view, so it must run after the layout is set. Otherwise the
   * required ids are not found and the lookups throw.
   */
  public EditPassengerActivity_ViewBinding(EditPassengerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPassengerActivity_ViewBinding(final EditPassengerActivity target, View source) {
    // The base binding handles its part of the same source view before this class binds its own
    // fields.
    super(target, source);

    this.target = target;

    // Holder reused for each view that needs both a field and a listener: the view is found once,
    // cast for the field, then saved for unbind.
    View view;
    // Each required lookup throws when the id is absent from source or the view is not of the
    // given class. The quoted text only names the field in that error.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    target.tvCarSeat = Utils.findRequiredViewAsType(source, R.id.tvCarSeat, "field 'tvCarSeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'sendData'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    view7f0a07ca = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // fast double tap on tv_done does not run sendData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendData();
      }
    });
    target.iv_back_toolbar = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'iv_back_toolbar'", ImageView.class);
    target.layoutSignin = Utils.findRequiredViewAsType(source, R.id.layoutSignin, "field 'layoutSignin'", RelativeLayout.class);
    target.spinner_title = Utils.findRequiredViewAsType(source, R.id.spinner_title, "field 'spinner_title'", Spinner.class);
    target.spinner_suffix = Utils.findRequiredViewAsType(source, R.id.spinner_suffix, "field 'spinner_suffix'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.et_middle_name, "field 'et_middle_name' and method 'textChangedMiddleName'");
    target.et_middle_name = Utils.castView(view, R.id.et_middle_name, "field 'et_middle_name'", EditText.class);
    view7f0a023f = view;
    // Only onTextChanged forwards anything. It passes the whole current text, not the changed
    // range. For example, typing a third letter after "An" gives the activity "Ann".
    view7f0a023fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChangedMiddleName(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a023fTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_last_name, "field 'et_last_name' and method 'textChangedLastName'");
    target.et_last_name = Utils.castView(view, R.id.et_last_name, "field 'et_last_name'", EditText.class);
    view7f0a023c = view;
    view7f0a023cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChangedLastName(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a023cTextWatcher);
    // Views bound only as fields get no saved view field, since unbind only has to null them on
    // target.
    target.freeSpiritNumber = Utils.findRequiredViewAsType(source, R.id.et_free_spirit_number, "field 'freeSpiritNumber'", EditText.class);
    target.freeSpiritTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_free_spirit_number, "field 'freeSpiritTextInput'", TextInputLayout.class);
    target.knownTravellerNumber = Utils.findRequiredViewAsType(source, R.id.et_known_traveller_number, "field 'knownTravellerNumber'", EditText.class);
    target.ktnTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_ktn, "field 'ktnTextInput'", TextInputLayout.class);
    target.redressNumber = Utils.findRequiredViewAsType(source, R.id.et_redress_number, "field 'redressNumber'", EditText.class);
    target.redressTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_redress, "field 'redressTextInput'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dob, "field 'tv_dob' and method 'textChangedDOB'");
    target.tv_dob = Utils.castView(view, R.id.tv_dob, "field 'tv_dob'", TextView.class);
    view7f0a07c3 = view;
    // tv_dob is a plain TextView, so this watcher fires whenever its text is set, and
    // textChangedDOB runs for any value the activity writes into it.
    view7f0a07c3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChangedDOB(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a07c3TextWatcher);
    target.layoutMoreTap = Utils.findRequiredViewAsType(source, R.id.layoutMoreTap, "field 'layoutMoreTap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutSpecialAssistance, "field 'layoutSpecialAssistance' and method 'requestSpclAssistance'");
    target.layoutSpecialAssistance = Utils.castView(view, R.id.layoutSpecialAssistance, "field 'layoutSpecialAssistance'", RelativeLayout.class);
    view7f0a03d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestSpclAssistance();
      }
    });
    target.switchthecarseat = Utils.findRequiredViewAsType(source, R.id.switch_the_car_seat, "field 'switchthecarseat'", Switch.class);
    target.more_options_layout = Utils.findRequiredViewAsType(source, R.id.more_options_layout, "field 'more_options_layout'", LinearLayout.class);
    target.ivMoreOptionsImage = Utils.findRequiredViewAsType(source, R.id.more_options_image, "field 'ivMoreOptionsImage'", ImageView.class);
    // Edits to et_first_name are forwarded to target.textChangedPassword with the full current
    // text, in the same way as the other name fields.
    view = Utils.findRequiredView(source, R.id.et_first_name, "field 'et_first_name' and method 'textChangedPassword'");
    target.et_first_name = Utils.castView(view, R.id.et_first_name, "field 'et_first_name'", EditText.class);
    view7f0a0233 = view;
    view7f0a0233TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChangedPassword(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0233TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_special_assistance, "field 'tv_special_assistance' and method 'callIntent'");
    target.tv_special_assistance = Utils.castView(view, R.id.tv_special_assistance, "field 'tv_special_assistance'", TextView.class);
    view7f0a0861 = view;
    // tv_special_assistance gets its own debounced listener, separate from the one on
    // layoutSpecialAssistance, so each calls its own activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callIntent();
      }
    });
    target.ivDOBError = Utils.findRequiredViewAsType(source, R.id.ivDOBError, "field 'ivDOBError'", ImageView.class);
    target.ivFirstNameError = Utils.findRequiredViewAsType(source, R.id.ivFirstNameError, "field 'ivFirstNameError'", ImageView.class);
    target.ivMiddleNameError = Utils.findRequiredViewAsType(source, R.id.ivMiddleNameError, "field 'ivMiddleNameError'", ImageView.class);
    target.ivLastNameError = Utils.findRequiredViewAsType(source, R.id.ivLastNameError, "field 'ivLastNameError'", ImageView.class);
    target.ivTitleError = Utils.findRequiredViewAsType(source, R.id.ivTitleError, "field 'ivTitleError'", ImageView.class);
    target.ivSuffixError = Utils.findRequiredViewAsType(source, R.id.ivSuffixError, "field 'ivSuffixError'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so its fields can still be cleared after this.target is nulled.
    // Nulling first makes a second unbind fail at the check instead of touching released views.
    EditPassengerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be collected once the binding is released,
    // even while the activity object lives on.
    target.tv_title_toolbar = null;
    target.tvCarSeat = null;
    target.tv_done = null;
    target.iv_back_toolbar = null;
    target.layoutSignin = null;
    target.spinner_title = null;
    target.spinner_suffix = null;
    target.et_middle_name = null;
    target.et_last_name = null;
    target.freeSpiritNumber = null;
    target.freeSpiritTextInput = null;
    target.knownTravellerNumber = null;
    target.ktnTextInput = null;
    target.redressNumber = null;
    target.redressTextInput = null;
    target.tv_dob = null;
    target.layoutMoreTap = null;
    target.layoutSpecialAssistance = null;
    target.switchthecarseat = null;
    target.more_options_layout = null;
    target.ivMoreOptionsImage = null;
    target.et_first_name = null;
    target.tv_special_assistance = null;
    target.ivDOBError = null;
    target.ivFirstNameError = null;
    target.ivMiddleNameError = null;
    target.ivLastNameError = null;
    target.ivTitleError = null;
    target.ivSuffixError = null;

    // Listeners are removed through the saved views, because target's fields are already null
    // here. Each anonymous listener captures target, so leaving it attached would keep the
    // activity reachable from the view.
    view7f0a07ca.setOnClickListener(null);
    view7f0a07ca = null;
    ((TextView) view7f0a023f).removeTextChangedListener(view7f0a023fTextWatcher);
    view7f0a023fTextWatcher = null;
    view7f0a023f = null;
    ((TextView) view7f0a023c).removeTextChangedListener(view7f0a023cTextWatcher);
    view7f0a023cTextWatcher = null;
    view7f0a023c = null;
    ((TextView) view7f0a07c3).removeTextChangedListener(view7f0a07c3TextWatcher);
    view7f0a07c3TextWatcher = null;
    view7f0a07c3 = null;
    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
    ((TextView) view7f0a0233).removeTextChangedListener(view7f0a0233TextWatcher);
    view7f0a0233TextWatcher = null;
    view7f0a0233 = null;
    view7f0a0861.setOnClickListener(null);
    view7f0a0861 = null;

    // The base class releases its bindings last, after this class has cleaned up its own.
    super.unbind();
  }
}
