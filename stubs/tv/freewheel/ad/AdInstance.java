// Stand-in for FreeWheel's concrete ad instance: the fields the app reads after casting to it.
package tv.freewheel.ad;

import java.util.ArrayList;

import tv.freewheel.ad.interfaces.IAdInstance;

public abstract class AdInstance implements IAdInstance {
    public Ad ad;
    public Creative creative;
    public int creativeRenditionId;

    public abstract ArrayList<String> getEventCallbackURLs(String eventName, String eventType);
}
