package com.quadafen.android.player.model;

/**
 * Why the playhead of a clip or content item moved.
 */
public enum PlayheadChangeType {
    Started,
    Stopped,
    Stalled,
    Unstalled,
    Seeked,
    Advanced
}
