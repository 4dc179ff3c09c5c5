/*
 * AutoCompleteTextView whose getBackground reports the white solid drawable resource instead of
 * the background actually set. The three constructors pass straight to the AppCompat parent for
 * creation in code, XML inflation and styled inflation.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BackgroundColorAutoCompleteTextView  extends AppCompatAutoCompleteTextView {

    public BackgroundColorAutoCompleteTextView(Context context) {
        super(context);

    }

    public BackgroundColorAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public BackgroundColorAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * The drawable is loaded from resources on each call rather than kept in a field.
     * setBackground is not overridden, so only callers of this getter see the substitute.
     */
    @Override
    public Drawable getBackground() {
        // pass back a custom drawable here
        Drawable myCustomDrawable = ContextCompat.getDrawable(getContext(), R.drawable.button_white_solid_background);
        return myCustomDrawable;
    }
}
