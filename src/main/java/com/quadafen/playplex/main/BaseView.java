package com.quadafen.playplex.main;

/**
 * A screen that a presenter drives.
 */
public interface BaseView {
}
