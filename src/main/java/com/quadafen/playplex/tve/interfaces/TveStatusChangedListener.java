package com.quadafen.playplex.tve.interfaces;

/**
 * A screen part that refreshes itself when the TVE sign-in status changes.
 */
public interface TveStatusChangedListener {

    void onStatusChanged();
}
