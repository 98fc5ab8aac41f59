/*
 * Extends the platform DatePicker so its year, month and day spinners can be put in the column
 * order that a locale format asks for. reorderSpinner finds the platform's own spinner and
 * container views by their internal ids, empties the container and adds the spinners back in
 * order.
 */
package com.caldevik.questionnaire.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.caldevik.core.exception.UnsupportedLocale;
import com.caldevik.core.util.date.DateTimeUtil;

/**
 * A date picker to allow change of column order based on locale
 */
public class LocalizedDatePicker extends DatePicker {

    private static final int SPINNER_COUNT = 3;

    public LocalizedDatePicker(Context context) {
        this(context, null);
    }

    public LocalizedDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalizedDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void reorderSpinner(DateTimeUtil.LocaleDateFormat localeDateFormat) throws UnsupportedLocale, IllegalArgumentException {
        // Only the first SPINNER_COUNT chars are read; for example, {'d','m','y'} puts day, month,
        // then year from left to right.
        char [] ymdOrder = localeDateFormat.getSpinnerOrder();
        // Ids are looked up by name among the platform's resources because the spinners belong to
        // the framework's own layout.
        int year_id = Resources.getSystem().getIdentifier("year", "id", "android");
        int month_id = Resources.getSystem().getIdentifier("month", "id", "android");
        int day_id = Resources.getSystem().getIdentifier("day", "id", "android");
        int internal_pickers_id = Resources.getSystem().getIdentifier("pickers", "id", "android");
        NumberPicker yearSpinner = findViewById(year_id);
        NumberPicker monthSpinner = findViewById(month_id);
        NumberPicker daySpinner = findViewById(day_id);
        LinearLayout pickersLayout = findViewById(internal_pickers_id);

        // Children are removed first so that each spinner can be added again; a view that still
        // has a parent cannot be added.
        pickersLayout.removeAllViews();
        for(int i = 0; i < SPINNER_COUNT; ++i)
        {
            switch (ymdOrder[i])
            {
                case 'y':
                    pickersLayout.addView(yearSpinner);
                    break;
                case 'm':
                    pickersLayout.addView(monthSpinner);
                    break;
                case 'd':
                    pickersLayout.addView(daySpinner);
                    break;
                // Any char other than 'y', 'm' or 'd' throws, and DatePickerDialog catches and
                // logs this.
                default:
                    throw new IllegalArgumentException("Invalid char[] ymdOrder");
            }
        }
        ((LinearLayout.LayoutParams)yearSpinner.getLayoutParams()).weight = 1.0f;
        // After each weight is set to 1, requestLayout applies the changed params; equal weights
        // give the three spinners the same width.
        yearSpinner.requestLayout();
        ((LinearLayout.LayoutParams)monthSpinner.getLayoutParams()).weight = 1.0f;
        monthSpinner.requestLayout();
        ((LinearLayout.LayoutParams)daySpinner.getLayoutParams()).weight = 1.0f;
        daySpinner.requestLayout();
    }
}
