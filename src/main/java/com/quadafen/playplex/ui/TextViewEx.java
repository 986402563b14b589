/*
 * Text view that forces WRAP_CONTENT width on any layout params passed to it, then widens its
 * measured width by ten percent.
 */
package com.quadafen.playplex.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class TextViewEx extends AppCompatTextView {
    public TextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Override requested width with WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measured width of 200 px becomes 220. The cast truncates, so 205 becomes 225 rather
        // than 225.5.
        setMeasuredDimension((int)(getMeasuredWidth() * 1.1f), getMeasuredHeight());
    }
}
