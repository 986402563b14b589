package com.quadafen.android.bento.report;

import java.util.HashMap;

/**
 * A report for the analytics library: the parameters it is sent with.
 */
public abstract class CoreReport {

    public abstract HashMap<String, Object> getReportingParams();
}
