// Stand-in for FreeWheel's ad manager interface.
package tv.freewheel.ad.interfaces;

public interface IAdManager {
    void setServer(String serverUrl);
}
