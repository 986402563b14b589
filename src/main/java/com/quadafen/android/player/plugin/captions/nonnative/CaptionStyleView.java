/*
 * Builds its own content in initialize: a sample TextView followed by buttons. Each button copies
 * the current style from the StyleManager into a builder, steps one property to the next value in
 * a fixed cycle, stores the rebuilt style and repaints the sample. The StyleManager alone holds
 * the style, and the view reads it again on every change. Until initialize runs, and again after
 * close, there is no sample or button, and showSample and setSampleText do nothing.
 */
package com.quadafen.android.player.plugin.captions.nonnative;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.android.player.captions.R;
import com.quadafen.android.player.plugin.captions.CaptionsPlayerBinding;
import com.quadafen.android.player.plugin.captions.view.CaptionStyle;
import com.quadafen.mgmt.SafeCloseable;

/**
 * The in-app caption style editor, for devices without system caption settings: text size,
 * colour, edge and background, with a sample of the result.
 */
public class CaptionStyleView extends LinearLayout implements SafeCloseable {

    /**
     * Keeps the chosen style.
     */
    public interface StyleManager {
        void setStyle(CaptionStyle style);

        CaptionStyle getStyle();
    }

    /**
     * Fixed cycles for the colour buttons. A current colour not in the list restarts the cycle at
     * the first entry.
     */
    private static final int[] TEXT_COLORS = {Color.WHITE, Color.YELLOW, Color.GREEN, Color.CYAN};
    private static final int[] WINDOW_COLORS = {Color.TRANSPARENT, Color.BLACK};

    private StyleManager styleManager;
    private Runnable onDone;
    private TextView sample;

    public CaptionStyleView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CaptionStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CaptionStyleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void initialize(@NonNull StyleManager styleManager, @NonNull CaptionsPlayerBinding binding, @NonNull Runnable onDone) {
        this.styleManager = styleManager;
        this.onDone = onDone;
        // Clearing first stops a repeated initialize from adding a second set of controls.
        removeAllViews();
        sample = new TextView(getContext());
        addView(sample);
        addButton(R.string.player_caption_size, () -> change(b -> b.setTextScale(next(CaptionStyle.TextScale.values(), styleManager.getStyle().textScale))));
        addButton(R.string.player_caption_color, () -> change(b -> b.setTextColor(next(TEXT_COLORS, styleManager.getStyle().textColor))));
        // Moving to any edge kind also sets the edge colour to black.
        addButton(R.string.player_caption_edge, () -> change(b -> b.setEdgeAttribute(next(CaptionStyle.EdgeAttribute.values(), styleManager.getStyle().edgeAttribute)).setEdgeColor(Color.BLACK)));
        addButton(R.string.player_caption_background, () -> change(b -> b.setWindowColor(next(WINDOW_COLORS, styleManager.getStyle().windowColor))));
        // Reads the field at click time, so after close the Done button does nothing.
        addButton(R.string.player_caption_done, () -> {
            if (this.onDone != null) this.onDone.run();
        });
        showSample();
    }

    private interface Change {
        void apply(CaptionStyle.Builder builder);
    }

    private void change(Change change) {
        // Starting from a copy of the current style lets every property the change doesn't touch
        // carry over.
        CaptionStyle.Builder builder = new CaptionStyle.Builder().copyFrom(styleManager.getStyle());
        change.apply(builder);
        styleManager.setStyle(builder.build());
        showSample();
    }

    private void addButton(int text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        addView(button);
    }

    /**
     * Compares with ==, which suits enum constants. The last value wraps to the first through the
     * modulo, and a current value not found, or null, gives the first. The array must not be
     * empty.
     */
    private static <T> T next(T[] values, T current) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == current) return values[(i + 1) % values.length];
        }
        return values[0];
    }

    /**
     * Ints compare by value, so Color.CYAN steps to Color.WHITE.
     */
    private static int next(int[] values, int current) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == current) return values[(i + 1) % values.length];
        }
        return values[0];
    }

    private void showSample() {
        // Skips the repaint before initialize and after close.
        if (sample == null || styleManager == null) return;
        CaptionStyle style = styleManager.getStyle();
        sample.setTextColor(style.textColor);
        sample.setBackgroundColor(style.windowColor);
        sample.setTypeface(style.typeface);
        // A 16sp base scaled by the percentage, so 150 gives 24sp.
        sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f * style.textScale.percentage / 100f);
        // A shadow radius of 0 hides the shadow for NONE. Every other edge kind shows the same
        // offset shadow in the edge colour.
        sample.setShadowLayer(style.edgeAttribute == CaptionStyle.EdgeAttribute.NONE ? 0 : 3, 2, 2, style.edgeColor);
    }

    /**
     * Shows the sample text, or a note that captions are off.
     */
    public void setSampleText(boolean captionsEnabled) {
        // Does nothing before initialize or after close.
        if (sample == null) return;
        sample.setText(captionsEnabled ? R.string.player_caption_sample : R.string.player_caption_sample_off);
        showSample();
    }

    @Override
    public void close() {
        // Drops the manager and callback and removes the children, so a later initialize is needed
        // before the view works again.
        styleManager = null;
        onDone = null;
        removeAllViews();
        sample = null;
    }
}
