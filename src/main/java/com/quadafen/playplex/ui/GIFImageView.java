package com.quadafen.playplex.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The image view of a clip cell; Glide plays an animated GIF in it.
 */
public class GIFImageView extends AppCompatImageView {

    public GIFImageView(Context context) {
        super(context);
    }

    public GIFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GIFImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
