package com.quadafen.identityauth.view;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Date picker for the sign-up form's date fields; with limitToCurrentDate no date after today can
 * be picked.
 */
public class VIPDatePickerDialog extends DatePickerDialog {

    public VIPDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth,
                               boolean limitToCurrentDate) {
        super(context, listener, year, month, dayOfMonth);
        if (limitToCurrentDate) {
            getDatePicker().setMaxDate(System.currentTimeMillis());
        }
    }
}
