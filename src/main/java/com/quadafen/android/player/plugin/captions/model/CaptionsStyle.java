/*
 * Holds an immutable set of caption display settings: window, highlight, text and edge colours,
 * typeface, text scale and edge style. Instances are built through a mutable Builder whose fields
 * start at the DEFAULT_ constants. backport converts a CaptionStyle from the view package into
 * this legacy form by copying the plain fields and translating the two enums constant by constant.
 * Builder.copyFrom seeds a builder from an existing instance, so single settings can be changed
 * before build creates a new object.
 */
package com.quadafen.android.player.plugin.captions.model;

import android.graphics.Color;
import android.graphics.Typeface;

import com.quadafen.android.player.plugin.captions.view.CaptionStyle;
import com.quadafen.android.player.plugin.captions.view.RootRectangle;

/**
 * @deprecated Use CaptionStyle instead
 */
@Deprecated
public class CaptionsStyle {

    public static final int DEFAULT_WINDOW_COLOR = Color.TRANSPARENT;
    /**
     * Opacity levels as alpha-channel values on Android's 0 to 0xff scale, where 0 is fully
     * transparent and 0xff fully opaque.
     */
    public static final int OPACITY_TRANSPARENT = 0;
    public static final int OPACITY_SEMI_TRANSPARENT = 0xbf;
    public static final int OPACITY_SEMI_TRANSPARENT_LIGHT = 0x40;
    public static final int OPACITY_OPAQUE = 0xff;
    public static final int DEFAULT_HIGHLIGHT_COLOR = Color.TRANSPARENT;
    public static final int DEFAULT_TEXT_COLOR = Color.WHITE;
    public static final int DEFAULT_EDGE_COLOR = Color.TRANSPARENT;
    public static final Typeface DEFAULT_TYPEFACE = Typeface.MONOSPACE;

    public static final TextScale DEFAULT_TEXT_SCALE = TextScale.P100;
    public static final RootRectangle.EdgeAttribute DEFAULT_EDGE_ATTRIBUTE = RootRectangle.EdgeAttribute.NONE;

    /**
     * Must stay below the DEFAULT_ fields. The Builder's field initializers read DEFAULT_TYPEFACE,
     * DEFAULT_TEXT_SCALE and DEFAULT_EDGE_ATTRIBUTE, which are not compile-time constants and
     * would still be null if this line ran first.
     */
    public static final CaptionsStyle DEFAULT_CAPTION_STYLE = new Builder().build();

    /**
     * Copies the colour and typeface fields across unchanged and converts the text scale and edge
     * attribute through the enum overloads below; the result is a new instance and the input is
     * left as it was.
     */
    public static CaptionsStyle backport(CaptionStyle captionStyle) {
        CaptionsStyle.Builder builder = new CaptionsStyle.Builder();
        builder.setWindowColor(captionStyle.windowColor);
        builder.setTextHighlight(captionStyle.textHighlight);
        builder.setTypeface(captionStyle.typeface);
        builder.setTextColor(captionStyle.textColor);
        builder.setTextScale(backport(captionStyle.textScale));
        builder.setEdgeAttribute(backport(captionStyle.edgeAttribute));
        builder.setEdgeColor(captionStyle.edgeColor);

        return builder.build();
    }

    /**
     * Maps each edge-style constant to the RootRectangle constant of the same name.
     */
    private static RootRectangle.EdgeAttribute backport(CaptionStyle.EdgeAttribute edgeAttribute) {
        switch (edgeAttribute) {
            case NONE:
                return RootRectangle.EdgeAttribute.NONE;
            case RAISED:
                return RootRectangle.EdgeAttribute.RAISED;
            case DEPRESSED:
                return RootRectangle.EdgeAttribute.DEPRESSED;
            case UNIFORM:
                return RootRectangle.EdgeAttribute.UNIFORM;
            case DROP_SHADOW:
                return RootRectangle.EdgeAttribute.DROP_SHADOW;
        }

        // Reached only if the switch matches no case; javac does not count an enum switch as
        // exhaustive, so a return after it is required, and NONE is the fallback.
        return RootRectangle.EdgeAttribute.NONE;
    }

    private static CaptionsStyle.TextScale backport(CaptionStyle.TextScale textScale) {
        switch (textScale) {
            case P50:
                return CaptionsStyle.TextScale.P50;
            case P75:
                return CaptionsStyle.TextScale.P75;
            case P100:
                return CaptionsStyle.TextScale.P100;
            case P150:
                return CaptionsStyle.TextScale.P150;
            case P200:
                return CaptionsStyle.TextScale.P200;
        }

        // Fallback after the switch, as in the edge-attribute overload; an unmatched scale becomes
        // P100.
        return CaptionsStyle.TextScale.P100;
    }


    @Deprecated
    public enum TextScale {

        /**
         * Each constant carries its size as a percentage of normal, e.g. P150 stores 150.
         */
        P50(50), P75(75), P100(100), P150(150), P200(200);

        public final int percentage;

        TextScale(int percentage) {
            this.percentage = percentage;
        }
    }

    public final int windowColor;
    public final int textHighlight;
    public final Typeface typeface;
    public final int textColor;
    public final TextScale textScale;
    public final RootRectangle.EdgeAttribute edgeAttribute;
    public final int edgeColor;

    private CaptionsStyle(int windowColor, int textHighlight, Typeface typeface, int textColor,
                         TextScale textScale, RootRectangle.EdgeAttribute edgeAttribute, int edgeColor) {
        this.windowColor = windowColor;
        this.textHighlight = textHighlight;
        this.typeface = typeface;
        this.textColor = textColor;
        this.textScale = textScale;
        this.edgeAttribute = edgeAttribute;
        this.edgeColor = edgeColor;
    }


    /**
     * Mutable, and every setter returns it for chaining; each build call creates a new
     * CaptionsStyle from the current values, so one builder can produce several styles.
     */
    public static class Builder {

        private int windowColor = DEFAULT_WINDOW_COLOR;
        private int textHighlight = DEFAULT_HIGHLIGHT_COLOR;
        private Typeface typeface = DEFAULT_TYPEFACE;
        private int textColor = DEFAULT_TEXT_COLOR;
        private TextScale textScale = DEFAULT_TEXT_SCALE;
        private RootRectangle.EdgeAttribute edgeAttribute = DEFAULT_EDGE_ATTRIBUTE;
        private int edgeColor = DEFAULT_EDGE_COLOR;

        public CaptionsStyle build() {
            return new CaptionsStyle(windowColor, textHighlight, typeface, textColor, textScale,
                                     edgeAttribute, edgeColor);
        }

        /**
         * Overwrites all seven settings with the original's values and returns this builder, so
         * later calls override single settings, e.g.
         * copyFrom(s).setTextScale(TextScale.P200).build().
         */
        public Builder copyFrom(CaptionsStyle original) {
            return setWindowColor(original.windowColor)
                    .setTextHighlight(original.textHighlight)
                    .setTypeface(original.typeface)
                    .setTextColor(original.textColor)
                    .setTextScale(original.textScale)
                    .setEdgeAttribute(original.edgeAttribute)
                    .setEdgeColor(original.edgeColor);
        }

        public int getWindowColor() {
            return windowColor;
        }

        public Builder setWindowColor(int windowColor) {
            this.windowColor = windowColor;
            return this;
        }

        public int getTextHighlight() {
            return textHighlight;
        }

        public Builder setTextHighlight(int textHighlight) {
            this.textHighlight = textHighlight;
            return this;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public int getTextColor() {
            return textColor;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TextScale getTextScale() {
            return textScale;
        }

        public Builder setTextScale(TextScale textScale) {
            this.textScale = textScale;
            return this;
        }

        public RootRectangle.EdgeAttribute getEdgeAttribute() {
            return edgeAttribute;
        }

        public Builder setEdgeAttribute(RootRectangle.EdgeAttribute edgeAttribute) {
            this.edgeAttribute = edgeAttribute;
            return this;
        }

        public int getEdgeColor() {
            return edgeColor;
        }

        public Builder setEdgeColor(int edgeColor) {
            this.edgeColor = edgeColor;
            return this;
        }
    }

    @Override
    public String toString() {
        // Colours print as signed ints, so opaque colours appear negative; Color.WHITE prints as
        // -1.
        return "CaptionStyle{" +
                "windowColor=" + windowColor +
                ", textHighlight=" + textHighlight +
                ", typeface=" + typeface +
                ", textColor=" + textColor +
                ", textScale=" + textScale +
                ", edgeAttribute=" + edgeAttribute +
                ", edgeColor=" + edgeColor +
                '}';
    }
}
