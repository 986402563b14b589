// Stand-in for Adobe Primetime media heartbeat's AdBreakInfo (not served): plain ad-break fields.
package com.adobe.primetime.va.plugins.videoplayer;

public class AdBreakInfo {
    public String name;
    public String playerName;
    public long position;
    public double startTime;
}
