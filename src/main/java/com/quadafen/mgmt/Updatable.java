package com.quadafen.mgmt;

/**
 * Something brought up to date at each tick of an updater.
 */
public interface Updatable {

    void update();
}
