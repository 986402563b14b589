/*
 * Implements FontManager: once init is called, it installs a process-wide Calligraphy default
 * config that reads each view's font path from the fontPath attribute.
 */
package com.quadafen.playplex.ui;

import com.quadafen.playplex.R;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class CalligraphyFontManager implements FontManager {

    @Inject
    public CalligraphyFontManager() {}

    @Override
    public void init() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setFontAttrId(R.attr.fontPath).build());
    }
}
