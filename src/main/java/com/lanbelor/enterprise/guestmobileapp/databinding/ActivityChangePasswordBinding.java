/*
 * Binds the change-password layout: a LinearLayout root holding an update button, two password
 * EditTexts with their TextInputLayout wrappers, and an image. inflate produces a detached root,
 * adds it to the parent only on request, and passes it to bind. bind looks up the six views in a
 * fixed order, throws a NullPointerException naming the first missing id, and otherwise passes
 * them to the private constructor so every field is set.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdatePassword;

  /**
   * The field and its wrapper in textInputNewPassword are found under separate ids, so the layout
   * must give the wrapper and the EditText each its own id for bind to succeed; the same holds for
   * the temporary password pair.
   */
  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editTempPassword;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final TextInputLayout textInputNewPassword;

  @NonNull
  public final TextInputLayout textInputTempPassword;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdatePassword, @NonNull EditText editNewPassword,
      @NonNull EditText editTempPassword, @NonNull ImageView imgPassword,
      @NonNull TextInputLayout textInputNewPassword,
      @NonNull TextInputLayout textInputTempPassword) {
    this.rootView = rootView;
    this.btnUpdatePassword = btnUpdatePassword;
    this.editNewPassword = editNewPassword;
    this.editTempPassword = editTempPassword;
    this.imgPassword = imgPassword;
    this.textInputNewPassword = textInputNewPassword;
    this.textInputTempPassword = textInputTempPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so bind receives the layout root; with attachToRoot true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Lookup order decides which id the error names: with both text_input layouts missing, only
    // text_input_new_password is reported, because it is checked first.
    missingId: {
      id = R.id.btn_update_password;
      Button btnUpdatePassword = rootView.findViewById(id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      EditText editNewPassword = rootView.findViewById(id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_temp_password;
      EditText editTempPassword = rootView.findViewById(id);
      if (editTempPassword == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = rootView.findViewById(id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.text_input_new_password;
      TextInputLayout textInputNewPassword = rootView.findViewById(id);
      if (textInputNewPassword == null) {
        break missingId;
      }

      id = R.id.text_input_temp_password;
      TextInputLayout textInputTempPassword = rootView.findViewById(id);
      if (textInputTempPassword == null) {
        break missingId;
      }

      // Reached only after all six views were found; the root is cast to LinearLayout at this
      // point.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnUpdatePassword,
          editNewPassword, editTempPassword, imgPassword, textInputNewPassword,
          textInputTempPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
