// Stand-in for Moat's options: plain fields.
package com.moat.analytics.mobile.via;

public class MoatOptions {
    public boolean loggingEnabled;
}
