package com.quadafen.util;

/**
 * A clock in Java time (milliseconds since the epoch).
 */
public interface JavaTimeSource {

    long getJavaTime();
}
