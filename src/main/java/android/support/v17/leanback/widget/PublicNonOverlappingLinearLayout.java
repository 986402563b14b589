package android.support.v17.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The non-overlapping linear layout of leanback, under a name for the app's action layouts.
 */
public class PublicNonOverlappingLinearLayout extends NonOverlappingLinearLayout {

    public PublicNonOverlappingLinearLayout(Context context) {
        super(context);
    }

    public PublicNonOverlappingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublicNonOverlappingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
