package com.quadafen.android.tveauthcomponent.ui.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.quadafen.android.tveauthcomponent.utils.ARCManager;

/**
 * A text of the sign-in screens: its text may be replaced by the back end's, and it may be a
 * format whose arguments are given later.
 */
public class TVETextView extends AppCompatTextView {

    private CharSequence format;

    public TVETextView(Context context) {
        this(context, null);
    }

    public TVETextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TVETextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        format = getText();
    }

    public void setTextLocalized(@StringRes int resId) {
        format = ARCManager.getInstance().getString(getContext(), resId);
        setText(format);
    }

    public void setFormatArguments(Object... args) {
        setText(String.format(format.toString(), args));
    }
}
