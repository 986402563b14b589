package com.quadafen.playplex.splash;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.quadafen.playplex.R;

/**
 * The brand picture the TV start screen shows while the app loads.
 */
public class SplashScreenPicture extends AppCompatImageView {

    public SplashScreenPicture(Context context) {
        this(context, null);
    }

    public SplashScreenPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_INSIDE);
        setImageResource(R.drawable.phone_splash_picture);
    }
}
