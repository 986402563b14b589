package com.quadafen.android.player.plugin.captions.view;

import com.quadafen.android.player.plugin.captions.model.CaptionsStyle;

/**
 * The area captions are drawn in, and the style they are drawn with.
 *
 * @deprecated read the style from {@link CaptionsView#getStyle()}
 */
@Deprecated
public interface RootRectangle {
    enum EdgeAttribute {NONE, RAISED, DEPRESSED, UNIFORM, DROP_SHADOW}

    CaptionsStyle getCaptionsStyle();
}
