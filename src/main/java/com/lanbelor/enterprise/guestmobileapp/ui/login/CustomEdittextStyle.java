/*
 * Restyles one text field and its optional icon as the user types and as focus moves, with the
 * field's view id choosing which icon applies. Typing or gaining focus gives the field the active
 * look: a blue hint, a cleared error and the active icon. Losing focus restores the gray default
 * look and the inactive icon. One instance acts as both TextWatcher and focus listener, so it is
 * meant to be registered as both on the editText it was built with. The validate methods check no
 * text; they only apply the active style.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

import java.util.regex.Pattern;

public class CustomEdittextStyle implements TextWatcher, View.OnFocusChangeListener {

    private EditText editText;
    /**
     * May be null; setSelected and setDefault then leave the icon alone.
     */
    private ImageView imageView;
    private TextInputLayout textInputLayout;
    private Context ctx;

    public CustomEdittextStyle(Context context, EditText editText, TextInputLayout textInputLayout, ImageView imageView) {
        this.editText = editText;
        this.textInputLayout = textInputLayout;
        this.ctx = context;
        this.imageView = imageView
        ;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The switch uses the id of the stored editText, not the edited text, and an id not listed
        // leaves the style unchanged; both email ids get the same handling.
        switch (editText.getId()) {
            case R.id.edit_email:
                validateUsername();
                break;
            case R.id.edit_password:
                validatePassword();
                break;
            case R.id.et_email:
                validateUsername();
                break;
            case R.id.et_firstName:
                validateFirstName();
                break;
            case R.id.et_lastName:
                validateLastName();
                break;
            case R.id.et_dob:
                validateDOB();
                break;
            case R.id.et_country:
                validateCountry();
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        // The id comes from the view whose focus changed. Gaining focus applies the active style,
        // and losing it applies the inactive icon with the dark gray hint.
        switch (view.getId()) {

            case R.id.edit_email:
                if(hasFocus) {
                    validateUsername();
                } else {
                    setDefault(R.drawable.ico_email_inactive, ctx.getColor(R.color.colorGrayDark));
                }
                break;

            case R.id.edit_password:
                if(hasFocus) {
                    validatePassword();
                } else {
                    setDefault(R.drawable.ico_lock_inactive, ctx.getColor(R.color.colorGrayDark));
                }
                break;

            case R.id.et_email:
                if(hasFocus) {
                    validateUsername();
                } else {
                    setDefault(R.drawable.ico_email_inactive, ctx.getColor(R.color.colorGrayDark));
                }
                break;

            case R.id.et_firstName:
                if(hasFocus) {
                    validateFirstName();
                } else {
                    setDefault(R.drawable.ico_user_inactive_form, ctx.getColor(R.color.colorGrayDark));
                }
                break;

            case R.id.et_lastName:
                if(hasFocus) {
                    validateLastName();
                } else {
                    setDefault(R.drawable.ico_user_inactive_form, ctx.getColor(R.color.colorGrayDark));
                }
                break;

            case R.id.et_dob:
                if(hasFocus) {
                    validateDOB();
                } else {
                    setDefault(R.drawable.ico_birthday_inactive, ctx.getColor(R.color.colorGrayDark));
                }
                break;

            case R.id.et_country:
                if(hasFocus) {
                    validateCountry();
                } else {
                    setDefault(R.drawable.ico_location_inactive, ctx.getColor(R.color.colorGrayDark));
                }
                break;
        }
    }

    /**
     * No text is checked here; the method only applies the active email icon and the blue hint.
     */
    private void validateUsername() {
        setSelected(R.drawable.ico_email_active, ctx.getColor(R.color.colorBlueDark));
    }

    private void validatePassword() {
        setSelected(R.drawable.ico_lock_active, ctx.getColor(R.color.colorBlueDark));
    }

    private void validateFirstName() {
        setSelected(R.drawable.ico_user_form_active, ctx.getColor(R.color.colorBlueDark));
    }

    private void validateLastName() {
        setSelected(R.drawable.ico_user_form_active, ctx.getColor(R.color.colorBlueDark));
    }

    private void validateDOB() {
        setSelected(R.drawable.ico_birthday_inactive, ctx.getColor(R.color.colorBlueDark));
    }

    private void validateCountry() {
        setSelected(R.drawable.ico_location_inactive, ctx.getColor(R.color.colorBlueDark));
    }

    /**
     * Shows errInfo under the field, swaps the icon and hint colour, and applies the error hint
     * style; imageView is used without a null check, so it must be set.
     */
    private void setError(final String errInfo, int enableIcon, @ColorInt int enabledColor) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(errInfo);
        imageView.setImageResource(enableIcon);
        editText.setHintTextColor(enabledColor);
        textInputLayout.setHintEnabled(true);
        textInputLayout.setHintTextAppearance(R.style.TextAppearance_App_ErrorTextInputLayout);
    }

    /**
     * The error stays enabled but is cleared with null, which keeps the layout's error area in
     * place while showing no message.
     */
    private void setSelected(int enableIcon, @ColorInt int enabledColor) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(null);
        if (imageView != null) {
            imageView.setImageResource(enableIcon);
        }
        editText.setHintTextColor(enabledColor);
        textInputLayout.setHintTextAppearance(R.style.TextAppearance_App_TextInputLayout);
    }

    /**
     * Like setSelected, but it clears the error before enabling it and uses the default hint
     * style; it is public, so callers can reset a field directly.
     */
    public void setDefault(int enableIcon, @ColorInt int enabledColor) {
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(true);
        if (imageView != null) {
            imageView.setImageResource(enableIcon);
        }
        editText.setHintTextColor(enabledColor);
        textInputLayout.setHintTextAppearance(R.style.TextAppearance_App_Default);
    }

    /**
     * Static checks on raw strings; the two length checks trim whitespace before measuring.
     */
    private static class FormValidator {
        private static boolean isValidPassword(final String password) {
            // For example, "  abcdefg " trims to 7 characters and fails, while "abcdefgh" passes
            // with 8.
            return !TextUtils.isEmpty(password) && password.trim().length() >= 8;
        }

        private static boolean isValidUserName(final String userName) {
            // Empty input fails; anything else passes if it is at most 32 characters after
            // trimming, so "   " trims to 0 and passes.
            return !TextUtils.isEmpty(userName) && userName.trim().length() <= 32;
        }

        private static boolean isValidEmail(final String email) {
            Pattern EMAIL_ADDRESS_PATTERN = Patterns.EMAIL_ADDRESS;
            return TextUtils.isEmpty(email) || !EMAIL_ADDRESS_PATTERN.matcher(email).matches();
        }
    }

}
