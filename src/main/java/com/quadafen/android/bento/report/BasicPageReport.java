package com.quadafen.android.bento.report;

import java.util.HashMap;

/**
 * A report made of the parameters the app gives it.
 */
public class BasicPageReport extends CoreReport {

    private HashMap<String, String> customParams = new HashMap<>();

    public HashMap<String, String> getCustomParams() {
        return customParams;
    }

    public void setCustomParams(HashMap<String, String> customParams) {
        this.customParams = customParams;
    }

    /**
     * A new map each time, so the library's additions stay out of the report.
     */
    @Override
    public HashMap<String, Object> getReportingParams() {
        return new HashMap<String, Object>(customParams);
    }
}
