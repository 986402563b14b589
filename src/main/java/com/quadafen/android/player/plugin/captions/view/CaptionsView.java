/*
 * Renders one caption in a single child TextView laid out inside this FrameLayout. display may be
 * called from any thread: off the main thread it reposts itself, and on the main thread it stores
 * the caption, style and padding and calls render. render sets the text with per-span colours and
 * styles, and sizes the text from the view's height and the style's scale. It then applies the
 * edge as a shadow and lets place position the TextView. A size change re-renders from the stored
 * state with the new dimensions.
 */
package com.quadafen.android.player.plugin.captions.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadafen.android.player.plugin.captions.model.Caption;
import com.quadafen.android.player.plugin.captions.model.Length;
import com.quadafen.android.player.plugin.captions.model.Span;
import com.quadafen.android.player.plugin.captions.model.StyledElement;

import java.util.List;

/**
 * Draws captions over the video: in the caption's region when it has one, else at the bottom,
 * with the caption style's colours, typeface, size and edge.
 */
public class CaptionsView extends FrameLayout implements AndroidCaptionDisplayAdapter.CaptionDisplay {
    /**
     * Text height at 100% scale, as a fraction of the view's height.
     */
    private static final float TEXT_HEIGHT_FRACTION = 0.0533f;

    /**
     * The only child view; it wraps its content until place gives it a region's size.
     */
    private final TextView textView;
    /**
     * The three fields below are written only on the main thread, which is why display moves there
     * before storing them.
     */
    @NonNull private CaptionStyle style = CaptionStyle.DEFAULT;
    @NonNull private Caption caption = Caption.EMPTY;
    @NonNull private Length safePaddingWidth = new Length("0%");

    public CaptionsView(Context context) {
        this(context, null);
    }

    public CaptionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    public CaptionStyle getStyle() {
        return style;
    }

    @Override
    public void display(@NonNull Caption caption, @NonNull CaptionStyle style, @NonNull Length safePaddingWidth) {
        // Compares the calling thread's looper with the main one. A thread without a looper gets
        // null, so it also reposts.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> display(caption, style, safePaddingWidth));
            return;
        }
        this.caption = caption;
        this.style = style;
        this.safePaddingWidth = safePaddingWidth;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so render, and the layout params it sets, run after the layout pass that reported
        // the new size rather than inside it.
        post(this::render);
    }

    private void render() {
        List<List<Span>> lines = caption.getLines();
        // An empty caption clears and hides the text without applying the style.
        if (lines.isEmpty()) {
            textView.setText("");
            textView.setVisibility(GONE);
            return;
        }
        textView.setVisibility(VISIBLE);
        textView.setText(textOf(lines));
        textView.setTextColor(style.textColor);
        textView.setBackgroundColor(style.windowColor);
        textView.setTypeface(style.typeface == null ? Typeface.MONOSPACE : style.typeface);
        // Before the first layout the view's height is 0, so the display's pixel height is used
        // instead.
        float height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        // For a 1080-pixel-tall view at P150: 1080 × 0.0533 × 150 / 100 ≈ 86.3 px.
        float textSize = height * TEXT_HEIGHT_FRACTION * style.textScale.percentage / 100f;
        // Pixel units, so the system font scale is not applied again on top of the style's
        // textScale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        applyEdge(textSize);
        place(textSize);
    }

    /**
     * Joins the lines with newlines and gives each span its own range. Every span gets a
     * background span: its own colour if set, else the style's textHighlight. Bold and italic are
     * OR-ed into one StyleSpan, so a span with both gets BOLD_ITALIC.
     */
    private CharSequence textOf(List<List<Span>> lines) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            if (i > 0) text.append('\n');
            for (Span span : lines.get(i)) {
                int start = text.length();
                text.append(span.getText());
                int end = text.length();
                // A span's colour overrides the TextView's text colour on that range only.
                if (span.getColor() != null) text.setSpan(new ForegroundColorSpan(span.getColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int highlight = span.getBackgroundColor() != null ? span.getBackgroundColor() : style.textHighlight;
                text.setSpan(new BackgroundColorSpan(highlight), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int typefaceStyle = (Boolean.TRUE.equals(span.getBold()) ? Typeface.BOLD : 0)
                        | (Boolean.TRUE.equals(span.getItalic()) ? Typeface.ITALIC : 0);
                if (typefaceStyle != 0) text.setSpan(new StyleSpan(typefaceStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (Boolean.TRUE.equals(span.getUnderline())) text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    private void applyEdge(float textSize) {
        // The shadow radius is a tenth of the text size. At 60 px, the radius is 6: a drop shadow
        // is offset (6, 6), raised (-3, -3), depressed (3, 3), and uniform is centred at (0, 0).
        float radius = textSize / 10f;
        switch (style.edgeAttribute) {
            case DROP_SHADOW:
                textView.setShadowLayer(radius, radius, radius, style.edgeColor);
                break;
            case RAISED:
                textView.setShadowLayer(radius, -radius / 2, -radius / 2, style.edgeColor);
                break;
            case DEPRESSED:
                textView.setShadowLayer(radius, radius / 2, radius / 2, style.edgeColor);
                break;
            case UNIFORM:
                textView.setShadowLayer(radius, 0, 0, style.edgeColor);
                break;
            default:
                // Clears any shadow left from an earlier style, since the same TextView is reused
                // on every render.
                textView.setShadowLayer(0, 0, 0, 0);
                break;
        }
    }

    /**
     * Puts the text in the caption's region, or bottom-centred inside the safe padding.
     */
    private void place(float textSize) {
        // Region placement needs measured dimensions. With no origin, or a zero width or height,
        // the bottom-centred layout is used.
        int width = getWidth(), height = getHeight();
        LayoutParams params = (LayoutParams) textView.getLayoutParams();
        // The padding is resolved against the view width and text size; the default "0%" gives 0
        // px.
        int padding = Math.round(safePaddingWidth.toPixels(width, textSize));
        Length originX = caption.getOriginX(), originY = caption.getOriginY();
        Length extentX = caption.getExtentX(), extentY = caption.getExtentY();
        int horizontal = horizontalGravity(caption.getTextAlign());
        if (originX != null && originY != null && width > 0 && height > 0) {
            // The origin becomes margins from the top-left. The extents, when present, give a
            // fixed box; otherwise the text wraps its content.
            params.leftMargin = Math.round(originX.toPixels(width, textSize));
            params.topMargin = Math.round(originY.toPixels(height, textSize));
            params.width = extentX != null ? Math.round(extentX.toPixels(width, textSize)) : LayoutParams.WRAP_CONTENT;
            params.height = extentY != null ? Math.round(extentY.toPixels(height, textSize)) : LayoutParams.WRAP_CONTENT;
            // The box is anchored top-start, and the TextView's own gravity aligns the text inside
            // it.
            params.gravity = Gravity.TOP | Gravity.START;
            textView.setGravity(horizontal | verticalGravity(caption.getDisplayAlign()));
            textView.setBackgroundColor(style.windowColor);
        } else {
            // Default layout: the safe padding on both sides, and a bottom margin of 5% of the
            // height, which is 54 px on a 1080-px view. topMargin is reset to clear a region
            // layout used by an earlier caption.
            params.leftMargin = padding;
            params.rightMargin = padding;
            params.topMargin = 0;
            params.bottomMargin = Math.round(height * 0.05f);
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = LayoutParams.WRAP_CONTENT;
            params.gravity = horizontal | Gravity.BOTTOM;
            textView.setGravity(horizontal);
        }
        // Setting the params back requests a new layout, so the changed margins and size take
        // effect.
        textView.setLayoutParams(params);
    }

    private static int horizontalGravity(StyledElement.TextAlign align) {
        // null, and any value other than LEFT, START, RIGHT or END, centre the text horizontally.
        if (align == null) return Gravity.CENTER_HORIZONTAL;
        switch (align) {
            case LEFT:
            case START:
                return Gravity.START;
            case RIGHT:
            case END:
                return Gravity.END;
            default:
                return Gravity.CENTER_HORIZONTAL;
        }
    }

    private static int verticalGravity(StyledElement.DisplayAlign align) {
        // null, and any value other than CENTER or AFTER, put the text at the top.
        if (align == null) return Gravity.TOP;
        switch (align) {
            case CENTER:
                return Gravity.CENTER_VERTICAL;
            case AFTER:
                return Gravity.BOTTOM;
            default:
                return Gravity.TOP;
        }
    }
}
