package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The bold italic text of the layouts (durations).
 */
public class CustomTextviewSPBoldItalic extends AppCompatTextView {

    public CustomTextviewSPBoldItalic(Context context) {
        this(context, null);
    }

    public CustomTextviewSPBoldItalic(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextviewSPBoldItalic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.BOLD_ITALIC);
    }
}
