/*
 * Stores optional caption style attributes, where null means unset, and merges them through
 * adoptValuesFromStyleExceptId. Every attribute the other element sets overwrites this one's, and
 * attributes it leaves unset are kept. Applying elements from outermost to innermost therefore
 * lets the innermost setting win. Origin and extent are set as x/y pairs but merged one coordinate
 * at a time.
 */
package com.quadafen.android.player.plugin.captions.model;

import android.support.annotation.Nullable;

import java.io.Serializable;

/**
 * A caption element and the style attributes it sets; an unset attribute is null and comes from
 * the element around it.
 */
public abstract class StyledElement implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum TextAlign {LEFT, CENTER, RIGHT, START, END}

    /**
     * Where the text sits in its region, top to bottom.
     */
    public enum DisplayAlign {BEFORE, CENTER, AFTER}

    /**
     * The id is never copied by adoptValuesFromStyleExceptId, so merged elements keep their own.
     */
    @Nullable private String id;
    @Nullable private TextAlign textAlign;
    @Nullable private DisplayAlign displayAlign;
    @Nullable private Length originX;
    @Nullable private Length originY;
    @Nullable private Length extentX;
    @Nullable private Length extentY;
    /**
     * Colours are packed ARGB ints, as built by the parsers.
     */
    @Nullable private Integer color;
    @Nullable private Integer backgroundColor;
    /**
     * Boxed so that an explicit false, which overrides an inherited true, differs from null, which
     * inherits.
     */
    @Nullable private Boolean italic;
    @Nullable private Boolean bold;
    @Nullable private Boolean underline;

    @Nullable public String getId() { return id; }
    public void setId(@Nullable String id) { this.id = id; }

    @Nullable public TextAlign getTextAlign() { return textAlign; }
    public void setTextAlign(@Nullable TextAlign textAlign) { this.textAlign = textAlign; }

    @Nullable public DisplayAlign getDisplayAlign() { return displayAlign; }
    public void setDisplayAlign(@Nullable DisplayAlign displayAlign) { this.displayAlign = displayAlign; }

    @Nullable public Length getOriginX() { return originX; }
    @Nullable public Length getOriginY() { return originY; }

    /**
     * Both coordinates are replaced together; passing null for one clears it.
     */
    public void setOrigin(@Nullable Length x, @Nullable Length y) {
        originX = x;
        originY = y;
    }

    @Nullable public Length getExtentX() { return extentX; }
    @Nullable public Length getExtentY() { return extentY; }

    public void setExtent(@Nullable Length x, @Nullable Length y) {
        extentX = x;
        extentY = y;
    }

    @Nullable public Integer getColor() { return color; }
    public void setColor(@Nullable Integer color) { this.color = color; }

    @Nullable public Integer getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(@Nullable Integer backgroundColor) { this.backgroundColor = backgroundColor; }

    @Nullable public Boolean getItalic() { return italic; }
    public void setItalic(@Nullable Boolean italic) { this.italic = italic; }

    @Nullable public Boolean getBold() { return bold; }
    public void setBold(@Nullable Boolean bold) { this.bold = bold; }

    @Nullable public Boolean getUnderline() { return underline; }
    public void setUnderline(@Nullable Boolean underline) { this.underline = underline; }

    /**
     * Takes every attribute the other element sets, but not its id.
     */
    public void adoptValuesFromStyleExceptId(@Nullable StyledElement other) {
        // A null source changes nothing, so callers can pass a map lookup directly even when the
        // id is unknown.
        if (other == null) return;
        if (other.textAlign != null) textAlign = other.textAlign;
        if (other.displayAlign != null) displayAlign = other.displayAlign;
        // Each coordinate is copied on its own, so x and y can come from different sources. Length
        // objects are shared by reference, not copied.
        if (other.originX != null) originX = other.originX;
        if (other.originY != null) originY = other.originY;
        if (other.extentX != null) extentX = other.extentX;
        if (other.extentY != null) extentY = other.extentY;
        if (other.color != null) color = other.color;
        if (other.backgroundColor != null) backgroundColor = other.backgroundColor;
        if (other.italic != null) italic = other.italic;
        if (other.bold != null) bold = other.bold;
        if (other.underline != null) underline = other.underline;
    }
}
