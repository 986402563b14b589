package com.quadafen.android.player.plugin.captions.model;

/**
 * A block of caption text, shown in a region.
 */
public abstract class Block extends StyledElement {
    private static final long serialVersionUID = 1L;
}
