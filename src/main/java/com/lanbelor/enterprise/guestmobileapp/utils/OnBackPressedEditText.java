package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that gives up its focus when back closes the keyboard.
 */
public class OnBackPressedEditText extends AppCompatEditText {

    public OnBackPressedEditText(Context context) {
        super(context);
    }

    public OnBackPressedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnBackPressedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
