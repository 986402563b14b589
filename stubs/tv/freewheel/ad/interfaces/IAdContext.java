// Stand-in for FreeWheel's ad context interface: the request-building calls the app makes on it.
package tv.freewheel.ad.interfaces;

public interface IAdContext {
    IConstants getConstants();

    void setVideoAsset(String customId, double duration, String location, int autoPlayType, int randomNumber,
                       int networkId, int idType, String fallbackId, int durationType);

    void addTemporalSlot(String customId, String adUnit, double timePosition, String slotProfile,
                         int cuepointSequence, float maxDuration, String signId, String exclusiveId,
                         float minDuration);
}
