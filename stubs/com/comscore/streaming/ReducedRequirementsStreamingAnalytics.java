// Stand-in for comScore streaming analytics (not served). Nothing is sent: it keeps what is
// playing (content or ad metadata and its type code), cleared on stop.
package com.comscore.streaming;

import java.util.Map;

public class ReducedRequirementsStreamingAnalytics {
    private Map<String, String> metadata;
    private int type;
    private boolean advertisement;

    public void playVideoContentPart(Map<String, String> metadata, int contentType) {
        play(metadata, contentType, false);
    }

    public void playVideoAdvertisement(Map<String, String> metadata, int adType) {
        play(metadata, adType, true);
    }

    public void stop() {
        metadata = null;
    }

    private void play(Map<String, String> metadata, int type, boolean advertisement) {
        this.metadata = metadata;
        this.type = type;
        this.advertisement = advertisement;
    }
}
