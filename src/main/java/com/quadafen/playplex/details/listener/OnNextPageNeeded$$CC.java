/*
 * Reading OnNextPageNeeded.NONE makes the JVM initialize that interface, which creates its
 * constant.
 */
package com.quadafen.playplex.details.listener;

public abstract class OnNextPageNeeded$$CC {
    public static void $$triggerInterfaceInit() {
        OnNextPageNeeded onNextPageNeeded = OnNextPageNeeded.NONE;
    }
}
