package com.quadafen.android.player.plugin.captions.model;

/**
 * An area of the video where captions are shown, with the style its captions take by default.
 */
public class Region extends StyledElement {
    private static final long serialVersionUID = 1L;
}
