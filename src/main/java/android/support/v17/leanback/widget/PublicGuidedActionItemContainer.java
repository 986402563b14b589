package android.support.v17.leanback.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * The guided action item container of leanback, which is package-private there, made usable in
 * the app's action layouts. It reports when it gains or loses the focus.
 */
public class PublicGuidedActionItemContainer extends GuidedActionItemContainer {

    public interface FocusedPropertyChangedListener {
        void onFocused(boolean focused);
    }

    @Nullable
    private FocusedPropertyChangedListener focusedPropertyChangedListener;

    public PublicGuidedActionItemContainer(Context context) {
        super(context);
    }

    public PublicGuidedActionItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublicGuidedActionItemContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFocusedPropertyChangedListener(@Nullable FocusedPropertyChangedListener listener) {
        focusedPropertyChangedListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (focusedPropertyChangedListener != null) {
            focusedPropertyChangedListener.onFocused(gainFocus);
        }
    }
}
