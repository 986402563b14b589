package com.quadafen.util;

/**
 * Gives the milliseconds passed since its previous reading.
 */
public interface DeltaTimeSource {

    long getDeltaTime();
}
