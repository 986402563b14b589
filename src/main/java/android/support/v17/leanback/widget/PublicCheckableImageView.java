package android.support.v17.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The checkable image view of leanback, which is package-private there, made usable in the app's
 * action layouts.
 */
public class PublicCheckableImageView extends CheckableImageView {

    public PublicCheckableImageView(Context context) {
        super(context);
    }

    public PublicCheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublicCheckableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
