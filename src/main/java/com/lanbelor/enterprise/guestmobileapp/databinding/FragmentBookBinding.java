/*
 * Binds the fragment_book layout, whose root is a ScrollView, to thirteen views: a search button,
 * three LinearLayout containers, an image, a TextInputLayout, two EditTexts, a ToggleSwitch and
 * four TextViews. inflate builds the tree detached, attaches it to a parent only on request and
 * always ends in bind. bind checks the ids in a fixed order and constructs the binding only after
 * all thirteen lookups succeed, so an instance never holds a null field; otherwise it throws with
 * the first missing id's resource name.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.ToggleSwitch;

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout layoutFrom;

  @NonNull
  public final LinearLayout layoutTo;

  @NonNull
  public final LinearLayout layoutToggle;

  @NonNull
  public final ImageView roundOneImg;

  @NonNull
  public final TextInputLayout textInputDate;

  /**
   * ToggleSwitch is the app's own widget class; findViewById returns it typed, so a view of
   * another class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final ToggleSwitch toggleTrip;

  @NonNull
  public final TextView tvArrvName;

  /**
   * An EditText despite the tv prefix, so it exposes editable text; tvPassengerType is typed the
   * same way.
   */
  @NonNull
  public final EditText tvDate;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final EditText tvPassengerType;

  @NonNull
  public final TextView tvTo;

  private FragmentBookBinding(@NonNull ScrollView rootView, @NonNull Button btnSearch,
      @NonNull LinearLayout layoutFrom, @NonNull LinearLayout layoutTo,
      @NonNull LinearLayout layoutToggle, @NonNull ImageView roundOneImg,
      @NonNull TextInputLayout textInputDate, @NonNull ToggleSwitch toggleTrip,
      @NonNull TextView tvArrvName, @NonNull EditText tvDate, @NonNull TextView tvDeptName,
      @NonNull TextView tvFrom, @NonNull EditText tvPassengerType, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.layoutFrom = layoutFrom;
    this.layoutTo = layoutTo;
    this.layoutToggle = layoutToggle;
    this.roundOneImg = roundOneImg;
    this.textInputDate = textInputDate;
    this.toggleTrip = toggleTrip;
    this.tvArrvName = tvArrvName;
    this.tvDate = tvDate;
    this.tvDeptName = tvDeptName;
    this.tvFrom = tvFrom;
    this.tvPassengerType = tvPassengerType;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the method receives the layout root rather than the
    // parent; the manual addView keeps a null parent legal when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step records the id before searching, so the code after the block knows which lookup
    // failed; with thirteen lookups, a missing tv_to is reported only after the other twelve have
    // been found.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layout_from;
      LinearLayout layoutFrom = rootView.findViewById(id);
      if (layoutFrom == null) {
        break missingId;
      }

      id = R.id.layout_to;
      LinearLayout layoutTo = rootView.findViewById(id);
      if (layoutTo == null) {
        break missingId;
      }

      id = R.id.layout_toggle;
      LinearLayout layoutToggle = rootView.findViewById(id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.round_one_img;
      ImageView roundOneImg = rootView.findViewById(id);
      if (roundOneImg == null) {
        break missingId;
      }

      id = R.id.text_input_date;
      TextInputLayout textInputDate = rootView.findViewById(id);
      if (textInputDate == null) {
        break missingId;
      }

      id = R.id.toggleTrip;
      ToggleSwitch toggleTrip = rootView.findViewById(id);
      if (toggleTrip == null) {
        break missingId;
      }

      id = R.id.tv_arrv_name;
      TextView tvArrvName = rootView.findViewById(id);
      if (tvArrvName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      EditText tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_passenger_type;
      EditText tvPassengerType = rootView.findViewById(id);
      if (tvPassengerType == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentBookBinding((ScrollView) rootView, btnSearch, layoutFrom, layoutTo,
          layoutToggle, roundOneImg, textInputDate, toggleTrip, tvArrvName, tvDate, tvDeptName,
          tvFrom, tvPassengerType, tvTo);
    }
    // Reached only through a break, so id is the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
