package com.quadafen.android.tveauthcomponent.model.gson;

/**
 * Which features the back end turns on for the brand: the free preview and its length in minutes,
 * and the special free-preview subscription.
 */
public class FeaturesListResponse implements IJSONResponse {

    private boolean freePreview;
    private int freePreviewDuration;
    private String subscriptionId;
    private String networkProviderId;
    private String purchasesUrl;

    public boolean isFreePreviewAvailable() { return freePreview; }

    public int getFreePreviewDuration() { return freePreviewDuration; }

    public String getSubscriptionId() { return subscriptionId; }

    public String getNetworkProviderId() { return networkProviderId; }

    public String getPurchasesUrl() { return purchasesUrl; }
}
