/*
 * Single init hook for installing app-wide font configuration; CalligraphyFontManager implements
 * it.
 */
package com.quadafen.playplex.ui;

public interface FontManager {

    void init();
}
