/*
 * Binds the views of the forgot-password layout: a send button, a username EditText, a
 * TextInputLayout, a LinearLayout container, a ProgressBar and a message TextView under a
 * RelativeLayout root. Both inflate methods funnel into bind. bind searches the root and its
 * descendants for six required ids in a fixed order and throws NullPointerException naming the
 * first one that is absent. Only a fully resolved set of views produces an instance, so callers
 * can use every public view field without null checks.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of another type
   * fails there with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final Button btnSend1;

  public final EditText etUsernameF;

  public final LinearLayout layoutEdit;

  public final ProgressBar pb;

  public final TextInputLayout textInputLayout;

  public final TextView tvMsgReset;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ActivityForgotPasswordBinding(RelativeLayout rootView, Button btnSend1,
      EditText etUsernameF, LinearLayout layoutEdit, ProgressBar pb, TextInputLayout textInputLayout,
      TextView tvMsgReset) {
    this.rootView = rootView;
    this.btnSend1 = btnSend1;
    this.etUsernameF = etUsernameF;
    this.layoutEdit = layoutEdit;
    this.pb = pb;
    this.textInputLayout = textInputLayout;
    this.tvMsgReset = tvMsgReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied until
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, when attaching, inflate would return parent
    // instead of the layout root; attaching separately below lets bind run on the root view.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; if both btn_send_1 and pb were absent,
      // the message would name btn_send_1 because the block exits at the first null.
      id = R.id.btn_send_1;
      Button btnSend1 = (Button) rootView.findViewById(id);
      if (btnSend1 == null) {
        break missingId;
      }

      id = R.id.etUsername_f;
      EditText etUsernameF = (EditText) rootView.findViewById(id);
      if (etUsernameF == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayout layoutEdit = (LinearLayout) rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvMsgReset;
      TextView tvMsgReset = (TextView) rootView.findViewById(id);
      if (tvMsgReset == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnSend1, etUsernameF,
          layoutEdit, pb, textInputLayout, tvMsgReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
