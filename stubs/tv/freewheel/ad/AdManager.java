// Stand-in for FreeWheel's AdManager: one per application, keeping the ad server it is given.
package tv.freewheel.ad;

import android.content.Context;

import tv.freewheel.ad.interfaces.IAdManager;

public class AdManager implements IAdManager {
    private static AdManager instance;

    public final int adManagerVersion = 1;
    private final Context context;
    private String serverUrl;

    private AdManager(Context context) {
        this.context = context;
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    @Override
    public void setServer(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
