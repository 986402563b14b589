// Stand-in for Adobe Primetime MediaHeartbeatConfig (not served): plain settings fields.
package com.adobe.primetime.va.simple;

public class MediaHeartbeatConfig {
    public String trackingServer;
    public boolean ssl;
    public String ovp;
    public String appVersion;
    public boolean debugLogging;
    public String playerName;
    public String channel;
}
