package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The light text of the layouts (times beside their semibold parts), in the plain style of its face.
 */
public class CustomTextviewSPProLight extends AppCompatTextView {

    public CustomTextviewSPProLight(Context context) {
        this(context, null);
    }

    public CustomTextviewSPProLight(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextviewSPProLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.NORMAL);
    }
}
