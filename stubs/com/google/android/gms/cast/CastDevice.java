// Stand-in for Google Cast's CastDevice. No device is ever found, so nothing creates one.
package com.google.android.gms.cast;

public abstract class CastDevice {
    public abstract String getFriendlyName();
}
