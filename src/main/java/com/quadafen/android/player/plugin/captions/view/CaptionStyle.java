/*
 * Holds an immutable caption look: window, highlight, text and edge colours, typeface, text scale
 * and edge kind. A style can only be made through Builder, whose fields start at the defaults: a
 * transparent window, highlight and edge, white text, MONOSPACE, 100% scale and no edge. DEFAULT
 * is a Builder built with no changes. copyFrom lets a caller start from an existing style and
 * change only a few fields.
 */
package com.quadafen.android.player.plugin.captions.view;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * How captions look: colours, typeface, size and the edge around the letters.
 */
public class CaptionStyle {

    /**
     * Text size steps as percentages of the 100% size. CaptionsView multiplies its base text
     * height by percentage / 100, so P150 draws text 1.5 times as tall as P100.
     */
    public enum TextScale {
        P50(50), P75(75), P100(100), P150(150), P200(200);

        public final int percentage;

        TextScale(int percentage) {
            this.percentage = percentage;
        }
    }

    /**
     * CaptionsView turns each kind except NONE into a text shadow drawn in edgeColor.
     */
    public enum EdgeAttribute {NONE, RAISED, DEPRESSED, UNIFORM, DROP_SHADOW}

    public static final Typeface DEFAULT_TYPEFACE = Typeface.MONOSPACE;
    public static final EdgeAttribute DEFAULT_EDGE_ATTRIBUTE = EdgeAttribute.NONE;
    /**
     * This must stay below DEFAULT_TYPEFACE and DEFAULT_EDGE_ATTRIBUTE. Static fields initialise
     * in source order, and the Builder's field defaults read those two constants; placed above
     * them, DEFAULT would be built with both still null.
     */
    public static final CaptionStyle DEFAULT = new Builder().build();

    /**
     * Colours are packed ARGB ints, as used by android.graphics.Color.
     */
    public final int windowColor;
    public final int textHighlight;
    public final Typeface typeface;
    public final int textColor;
    public final TextScale textScale;
    public final EdgeAttribute edgeAttribute;
    public final int edgeColor;

    /**
     * Copies the builder's values at build time, so later builder calls do not change a style
     * already built.
     */
    private CaptionStyle(Builder builder) {
        windowColor = builder.windowColor;
        textHighlight = builder.textHighlight;
        typeface = builder.typeface;
        textColor = builder.textColor;
        textScale = builder.textScale;
        edgeAttribute = builder.edgeAttribute;
        edgeColor = builder.edgeColor;
    }

    public static class Builder {
        private int windowColor = Color.TRANSPARENT;
        private int textHighlight = Color.TRANSPARENT;
        private Typeface typeface = DEFAULT_TYPEFACE;
        private int textColor = Color.WHITE;
        private TextScale textScale = TextScale.P100;
        private EdgeAttribute edgeAttribute = DEFAULT_EDGE_ATTRIBUTE;
        private int edgeColor = Color.TRANSPARENT;

        /**
         * Copies every field of the given style into this builder, so later setters change only
         * what they name.
         */
        public Builder copyFrom(CaptionStyle style) {
            return setWindowColor(style.windowColor).setTextHighlight(style.textHighlight).setTypeface(style.typeface)
                    .setTextColor(style.textColor).setTextScale(style.textScale).setEdgeAttribute(style.edgeAttribute)
                    .setEdgeColor(style.edgeColor);
        }

        public Builder setWindowColor(int windowColor) {
            this.windowColor = windowColor;
            return this;
        }

        public Builder setTextHighlight(int textHighlight) {
            this.textHighlight = textHighlight;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            // A null argument falls back to DEFAULT_TYPEFACE. Together with the field's default,
            // this keeps a built style's typeface non-null.
            this.typeface = typeface == null ? DEFAULT_TYPEFACE : typeface;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextScale(TextScale textScale) {
            this.textScale = textScale;
            return this;
        }

        public Builder setEdgeAttribute(EdgeAttribute edgeAttribute) {
            this.edgeAttribute = edgeAttribute;
            return this;
        }

        public Builder setEdgeColor(int edgeColor) {
            this.edgeColor = edgeColor;
            return this;
        }

        /**
         * Each call creates a new style, so one builder can produce several variants.
         */
        public CaptionStyle build() {
            return new CaptionStyle(this);
        }
    }
}
