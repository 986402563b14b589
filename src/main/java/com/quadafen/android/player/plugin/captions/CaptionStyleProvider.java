package com.quadafen.android.player.plugin.captions;

import com.quadafen.android.player.plugin.captions.view.CaptionStyle;
import com.quadafen.concurrent.StickySignal;

/**
 * The caption style the viewer chose, and its changes.
 */
public interface CaptionStyleProvider {
    StickySignal<CaptionStyle> getStyleSignal();

    CaptionStyle getStyle();
}
