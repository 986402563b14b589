/*
 * Represents one caption block made of rows of spans plus a region. Each layout attribute is
 * resolved from the block itself first and from its region second: text alignment, display
 * alignment, origin and extent all follow this order.
 */
package com.quadafen.android.player.plugin.captions.model;

import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import static com.quadafen.android.player.plugin.captions.model.StyledElement.DisplayAlign.CENTER;
import static com.quadafen.functional.Optional.of;
import static com.quadafen.util.Utils.withDefault;

public class Caption extends Block {

    private static final long serialVersionUID = -2622958772813607949L;

    /**
     * Shared instance with no lines and a newly made default Region.
     */
    public final static Caption EMPTY = new Caption(Collections.<List<Span>>emptyList(), new Region());

    private List<List<Span>> lines;
    private Region region;

    public Caption(List<List<Span>> lines, Region region) {
        // Wrapped as a read-only view, so callers of getLines cannot add or remove rows, though
        // later changes to the passed list still show through.
        this.lines = Collections.unmodifiableList(lines);
        this.region = region;
    }

    public List<List<Span>> getLines() {
        return lines;
    }

    public void setLines(List<List<Span>> lines) {
        this.lines = Collections.unmodifiableList(lines);
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region r) {
        // Copies the incoming region's values into the current Region object instead of replacing
        // it, so the region keeps its own id and anyone holding getRegion() sees the new values.
        region.adoptValuesFromStyleExceptId(r);
    }

    @Override
    public TextAlign getTextAlign() {
        TextAlign ta =  super.getTextAlign();
        return ta == null ? getRegion().getTextAlign() : ta;
    }

    @Override
    public DisplayAlign getDisplayAlign() {
        DisplayAlign d = super.getDisplayAlign();
        final Region region = getRegion();
        // CENTER is used only when the block has no display align of its own and there is no
        // region; a region without a display align yields null.
        return d == null ? region != null ? region.getDisplayAlign() : CENTER : d;
    }

    @Nullable
    @Override
    public Length getOriginX() {
        // The block's own origin is paired with the region's origin as the default for
        // withDefault; the other three geometry getters repeat this pattern.
        return withDefault(() -> super.getOriginX(),
                           () -> of(region).transform(Region::getOriginX).orElse(null));
    }

    @Nullable
    @Override
    public Length getOriginY() {
        return withDefault(() -> super.getOriginY(),
                           () -> of(region).transform(Region::getOriginY).orElse(null));
    }

    @Nullable
    @Override
    public Length getExtentX() {
        return withDefault(() -> super.getExtentX(),
                           () -> of(region).transform(Region::getExtentX).orElse(null));
    }

    @Nullable
    @Override
    public Length getExtentY() {
        return withDefault(() -> super.getExtentY(),
                           () -> of(region).transform(Region::getExtentY).orElse(null));
    }
}
