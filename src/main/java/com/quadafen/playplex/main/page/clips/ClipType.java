/*
 * Lists the three kinds of clip content: clip, GIF and image.
 */
package com.quadafen.playplex.main.page.clips;

public enum ClipType {
    CLIP,
    GIF,
    IMAGE
}
