package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The bold text of the layouts (flight numbers).
 */
public class CustomTextviewBold extends AppCompatTextView {

    public CustomTextviewBold(Context context) {
        this(context, null);
    }

    public CustomTextviewBold(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextviewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
