/*
 * Binds a ScrollView-rooted layout holding fifteen named child views, among them a SwitchMaterial,
 * a Button, a RadioGroup, six RadioButtons, several TextViews and a LinearLayout, as public final
 * fields. inflate builds the tree, attaches it by hand when asked and then calls bind. bind looks
 * up each child in a fixed order and exits at the first absent one with a NullPointerException
 * naming its ID. Only when all fifteen are found does it build the binding. The root and every
 * child are then held as final references for the screen's code to read and wire up.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class DebugMenuBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A SwitchMaterial from the Material Components library, so its type must match the layout's
   * view or the lookup's assignment fails.
   */
  @NonNull
  public final SwitchMaterial bofa;

  @NonNull
  public final Button changeEnvBtn;

  @NonNull
  public final TextView crash;

  @NonNull
  public final RadioButton dev2Btn;

  @NonNull
  public final RadioButton developmentBtn;

  @NonNull
  public final TextView emailLog;

  /**
   * The group and each of its radio buttons are bound as separate fields, so code can read the
   * checked ID from the group or address one button directly.
   */
  @NonNull
  public final RadioGroup envRadioGrp;

  @NonNull
  public final TextView launchChuck;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final RadioButton prodBtn;

  @NonNull
  public final RadioButton stageBtn;

  @NonNull
  public final TextView tvDeviceIdValue;

  @NonNull
  public final TextView tvECIDValue;

  @NonNull
  public final RadioButton uat2Btn;

  @NonNull
  public final RadioButton uatBtn;

  /**
   * Takes sixteen views in the same order bind passes them; swapping two of the same type, such as
   * two RadioButtons, would compile but bind the wrong views.
   */
  private DebugMenuBinding(@NonNull ScrollView rootView, @NonNull SwitchMaterial bofa,
      @NonNull Button changeEnvBtn, @NonNull TextView crash, @NonNull RadioButton dev2Btn,
      @NonNull RadioButton developmentBtn, @NonNull TextView emailLog,
      @NonNull RadioGroup envRadioGrp, @NonNull TextView launchChuck,
      @NonNull LinearLayout layoutLinear, @NonNull RadioButton prodBtn,
      @NonNull RadioButton stageBtn, @NonNull TextView tvDeviceIdValue,
      @NonNull TextView tvECIDValue, @NonNull RadioButton uat2Btn, @NonNull RadioButton uatBtn) {
    this.rootView = rootView;
    this.bofa = bofa;
    this.changeEnvBtn = changeEnvBtn;
    this.crash = crash;
    this.dev2Btn = dev2Btn;
    this.developmentBtn = developmentBtn;
    this.emailLog = emailLog;
    this.envRadioGrp = envRadioGrp;
    this.launchChuck = launchChuck;
    this.layoutLinear = layoutLinear;
    this.prodBtn = prodBtn;
    this.stageBtn = stageBtn;
    this.tvDeviceIdValue = tvDeviceIdValue;
    this.tvECIDValue = tvECIDValue;
    this.uat2Btn = uat2Btn;
    this.uatBtn = uatBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the ScrollView root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps root as the ScrollView itself while still using the
    // parent for layout params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labelled block runs fifteen lookups in order, one for each child field. Any null breaks
    // out to the throw below with id left at that view's ID. If all pass, the return inside the
    // block skips the throw.
    missingId: {
      id = R.id.bofa;
      // The generic return type is inferred from the variable, so a view of another class under
      // this ID would fail with ClassCastException rather than null.
      SwitchMaterial bofa = ViewBindings.findChildViewById(rootView, id);
      if (bofa == null) {
        break missingId;
      }

      id = R.id.change_env_btn;
      Button changeEnvBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeEnvBtn == null) {
        break missingId;
      }

      id = R.id.crash;
      TextView crash = ViewBindings.findChildViewById(rootView, id);
      if (crash == null) {
        break missingId;
      }

      id = R.id.dev2_btn;
      RadioButton dev2Btn = ViewBindings.findChildViewById(rootView, id);
      if (dev2Btn == null) {
        break missingId;
      }

      id = R.id.development_btn;
      RadioButton developmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (developmentBtn == null) {
        break missingId;
      }

      id = R.id.email_log;
      TextView emailLog = ViewBindings.findChildViewById(rootView, id);
      if (emailLog == null) {
        break missingId;
      }

      // The group is searched by its own ID like every other view, independent of the radio
      // buttons found before and after it.
      id = R.id.env_radio_grp;
      RadioGroup envRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (envRadioGrp == null) {
        break missingId;
      }

      id = R.id.launch_chuck;
      TextView launchChuck = ViewBindings.findChildViewById(rootView, id);
      if (launchChuck == null) {
        break missingId;
      }

      // Bound like any other child; a missing layoutLinear stops bind here even if every later
      // view exists.
      id = R.id.layoutLinear;
      LinearLayout layoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinear == null) {
        break missingId;
      }

      id = R.id.prod_btn;
      RadioButton prodBtn = ViewBindings.findChildViewById(rootView, id);
      if (prodBtn == null) {
        break missingId;
      }

      id = R.id.stage_btn;
      RadioButton stageBtn = ViewBindings.findChildViewById(rootView, id);
      if (stageBtn == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdValue;
      TextView tvDeviceIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdValue == null) {
        break missingId;
      }

      id = R.id.tvECIDValue;
      TextView tvECIDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvECIDValue == null) {
        break missingId;
      }

      id = R.id.uat2_btn;
      RadioButton uat2Btn = ViewBindings.findChildViewById(rootView, id);
      if (uat2Btn == null) {
        break missingId;
      }

      id = R.id.uat_btn;
      RadioButton uatBtn = ViewBindings.findChildViewById(rootView, id);
      if (uatBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ScrollView, even after every child
      // lookup has succeeded.
      return new DebugMenuBinding((ScrollView) rootView, bofa, changeEnvBtn, crash, dev2Btn,
          developmentBtn, emailLog, envRadioGrp, launchChuck, layoutLinear, prodBtn, stageBtn,
          tvDeviceIdValue, tvECIDValue, uat2Btn, uatBtn);
    }
    // Reached only after a break, so id is the first absent ID in lookup order. For example, with
    // prod_btn and uat_btn both missing, only prod_btn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
