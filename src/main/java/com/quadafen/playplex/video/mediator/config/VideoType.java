package com.quadafen.playplex.video.mediator.config;

/**
 * What a player plays, which picks its configuration and plugins.
 */
public enum VideoType {
    EPISODE,
    STREAM,
    CLIP,
    HOME
}
