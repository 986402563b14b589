// Stand-in for Adobe Primetime media heartbeat's AdInfo (not served): plain ad fields.
package com.adobe.primetime.va.plugins.videoplayer;

public class AdInfo {
    public String id;
    public String name;
    public double length;
    public long position;
}
