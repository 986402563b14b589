/*
 * Holds one piece of caption text plus the style attributes inherited from StyledElement; the text
 * is fixed when built and is also its string form.
 */
package com.quadafen.android.player.plugin.captions.model;

import android.support.annotation.NonNull;

/**
 * A run of caption text with one style.
 */
public class Span extends StyledElement {
    private static final long serialVersionUID = 1L;

    @NonNull private final String text;

    public Span(@NonNull String text) {
        this.text = text;
    }

    @NonNull
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
