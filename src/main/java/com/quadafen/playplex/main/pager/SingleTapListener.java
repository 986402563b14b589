/*
 * Callback run on a single tap; EMPTY is a shared listener that does nothing.
 */
package com.quadafen.playplex.main.pager;

public interface SingleTapListener {
    SingleTapListener EMPTY = () -> {};

    void onSingleTap();
}
