package com.prirevex.babyface.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Month-and-year picker: the platform date dialog in spinner form with its day column hidden.
 * The listener still gets the day, which is the one passed in.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public DatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        // Theme 0 takes the Holo dialog theme, whose date picker is the spinner form.
        super(context, themeResId == 0 ? android.R.style.Theme_Holo_Light_Dialog : themeResId, listener, year, month, dayOfMonth);
        View day = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        // Only the spinner form has a day column.
        if (day != null) {
            day.setVisibility(View.GONE);
        }
    }
}
