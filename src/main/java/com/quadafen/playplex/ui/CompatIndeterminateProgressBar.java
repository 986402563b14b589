/*
 * The one- and two-argument constructors chain into the three-argument one, so every way of
 * creating the bar ends in setIndeterminate(true).
 */
package com.quadafen.playplex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar that is always indeterminate, whatever the layout says.
 */
public class CompatIndeterminateProgressBar extends ProgressBar {

    public CompatIndeterminateProgressBar(Context context) {
        this(context, null);
    }

    public CompatIndeterminateProgressBar(Context context, AttributeSet attrs) {
        // progressBarStyle is the default when no style attribute is given.
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public CompatIndeterminateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
