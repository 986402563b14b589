package com.quadafen.identityauth.view;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The options of a sign-up form spinner, one line each.
 */
public class SpinnerArrayAdapter extends ArrayAdapter<String> {

    public SpinnerArrayAdapter(Context context, String[] options) {
        super(context, android.R.layout.simple_spinner_item, options);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
