/*
 * Callback asking for the next page; NONE is a no-op default that ignores requests.
 */
package com.quadafen.playplex.details.listener;

public interface OnNextPageNeeded {
    void loadNextPageRequest();

    OnNextPageNeeded NONE = () -> {
    };
}
