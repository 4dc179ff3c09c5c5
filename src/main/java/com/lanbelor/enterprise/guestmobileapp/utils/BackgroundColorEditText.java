/*
 * EditText whose getBackground reports the white solid drawable resource in place of whatever
 * background was set. The three constructors forward unchanged to AppCompatEditText for code, XML
 * and styled inflation.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BackgroundColorEditText extends AppCompatEditText {

    public BackgroundColorEditText(Context context) {
        super(context);

    }

    public BackgroundColorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public BackgroundColorEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * A drawable is fetched from resources on every call; the background stored by setBackground
     * is not replaced, only hidden from this getter.
     */
    @Override
    public Drawable getBackground() {
        // pass back a custom drawable here
        Drawable myCustomDrawable = ContextCompat.getDrawable(getContext(), R.drawable.button_white_solid_background);
        return myCustomDrawable;
    }
}
