package com.quadafen.android.bento.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quadafen.android.bento.constants.VmnContentItemVars;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.vo.NielsenDevInfoVo;
import com.quadafen.android.bento.vo.NielsenMetaDataAdVo;
import com.quadafen.android.bento.vo.NielsenMetaDataContentVo;
import com.quadafen.android.bento.vo.NielsenMetaDataStaticVo;
import com.quadafen.android.bento.vo.NielsenMetaDataVo;
import com.quadafen.android.bento.vo.NielsenPayloadVo;
import com.quadafen.android.bento.vo.PlayerVO;
import com.quadafen.android.bento.vo.VMNClipVO;
import com.quadafen.android.bento.vo.VMNContentItemVO;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.android.util.NetworkUtil;
import com.quadafen.android.util.VersionUtil;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mrss.MRSSParser;
import com.quadafen.net.AsyncHttpHandler;
import com.quadafen.net.HttpService;
import com.quadafen.util.Time;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

/**
 * Builds, sends and queues Nielsen request URLs. The offline queue, session id, asset id and
 * network-loss time are kept in shared preferences through SharedPrefEditor.
 */
public final class NielsenUtil {

    private static final String TAG = "NielsenUtil";

    // utility constant for converting milli to timestamp filed.
    private static final int UTC_DIVIDER = 1000;

    // Just a constant for error condition when service returns -1
    private static final int REQUEST_FAIL = -1;

    // holder for session id. Used for grouping sets of events.
    private static String sessionID = null;

    /**
     * Replaces the tokens in the endpoint tag and returns a string that conforms
     * to a valid Nielsen url
     *
     * @param tag   the tag to inject the tokens into.
     * @param appId the app id injected into the tag
     * @return a valid Nielsen url
     */
    public static String prepareRequestUrl(final String tag, final String appId) {

        String url = null;

        // The session id is created once and reused for every URL until resetSessionId is called.
        // retrieveSessionId can instead restore the id saved with queued offline requests.
        if (sessionID == null) {
            sessionID = StringUtil.getUuId();
        }

        boolean isDefined = StringUtil.isDefined(tag) && StringUtil.isDefined(appId);
        //check if the tag, app id and the required tokens are defined
        if (isDefined && tag.contains("[appid]") && tag.contains("[sessionID]") && tag.contains("[payload]")) {
            url = tag.replace("[appid]", appId).replace("[sessionID]", sessionID);
        } else {
            PLog.e(TAG, "Malformed Nielsen endpoint URL");
        }

        return url;
    }

    /**
     * Check if we need to send the delete call. we need the session id and assetID present.
     */
    public static boolean isDeleteCallAllowed() {
        // Both keys are only set after a request has been queued offline and an asset id has been
        // saved.
        return (Facade.getInstance().getSharedPref().getString("pendingNetworkSessionId") != null &&
                getAssetIdFromPref() != null);
    }

    /**
     * clear sessionId.
     */
    public static void resetSessionId() {
        sessionID = null;
    }

    public static void retrieveSessionId() {
        sessionID = Facade.getInstance().getSharedPref().getString("pendingNetworkSessionId");
    }

    public static long getNetworkLostTimeStamp() {
        final SharedPrefEditor sharedPref = Facade.getInstance().getSharedPref();
        // Reading consumes the value. A second call returns 0, the getLong default, until
        // setNetworkLostTimeStamp runs again.
        final long networkLostTimeStamp = sharedPref.getLong("network_lost_timestamp");
        sharedPref.remove("network_lost_timestamp");
        return networkLostTimeStamp;
    }

    /**
     * prepares the payload for request to be sent and transmits it over network via http,
     * or stores it locally when offline.
     *
     * @param reqUrl      the http endpoint
     * @param payloadVo   payload to be sent
     * @param isConnected is network connected
     */
    public static void sendRequest(String reqUrl, NielsenPayloadVo payloadVo,
                                   boolean isConnected) {
        if (reqUrl == null || payloadVo == null) {
            return;
        }

        // The timestamp and the opt-out/device id are refreshed right before serializing, so every
        // send reflects the current time and opt-out state. Setting them after serialize would
        // have no effect.
        payloadVo.setUtc(getUtcTimeInMilliseconds());
        setUooAndDevId(payloadVo.getDevInfo());

        String payLoad = serialize(payloadVo);
        if (payLoad == null) {
            return;
        }

        String modifiedUrl = null;
        try {
            // A reqUrl without a [payload] token is sent unchanged.
            modifiedUrl = reqUrl.replace("[payload]", URLEncoder.encode(payLoad, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Facade.getInstance().handleException(e);
        }

        if (modifiedUrl != null) {
            if (isConnected) {
                // Nielsen Log
                NielsenLog.log(payloadVo.getEvent() + " " + modifiedUrl);
                NielsenLog.log(payloadVo.getEvent() + " Payload " + payLoad);
                sendRequestOverNetwork(modifiedUrl);
            } else {
                // The fully built URL is stored, so a queued request keeps the timestamp it had
                // when it was created.
                sendRequestToLocal(modifiedUrl);
            }
        }
    }

    /**
     * Makes a GET async call using the HttpService and logs the response.
     *
     * @param reqUrl a valid Nielsen request url
     */
    public static void sendRequestOverNetwork(String reqUrl) {
        // Fire-and-forget. The result is only logged and is never retried or fed back into the
        // queue.
        HttpService.Request request = NetworkUtil.getHttpService().get(URI.create(reqUrl));
        AsyncHttpHandler.getInstance().asResponse(request, "BentoNielsenDcrReq").notify(
                new Consumer< Supplier< HttpService.Response > >() {
                    @Override
                    public void accept(Supplier< HttpService.Response > responseSupplier) {
                        HttpService.Response res = responseSupplier.get();
                        if (res != null) {
                            int responseCode = res.status;
                            // A status of -1 is treated as a failed request. Codes not listed are
                            // only logged through NielsenLog.
                            if (responseCode == REQUEST_FAIL) {
                                PLog.e(TAG, "Request Failed");
                            } else if (responseCode == 200) {
                                PLog.i(TAG, "Request received");
                            } else if (responseCode == 403) {
                                PLog.e(TAG, "Invalid App ID");
                            } else if (responseCode == 404) {
                                PLog.e(TAG, "JSON issue");

                            }
                            // Nielsen Log
                            NielsenLog.log("Response Code " + responseCode);
                        }
                    }
                });

    }

    /**
     * Floating http request into the local shared preference for later consumption.
     *
     * @param reqUrl the Nielsen URL
     */
    public static void sendRequestToLocal(String reqUrl) {
        // The queue is a count plus 1-based keys. The first entry is pendingNetworkCall_1 because
        // getInt defaults to 0.
        SharedPrefEditor sharedPref = Facade.getInstance().getSharedPref();

        // increment pending request count to add this url to shared pref
        int pendingRequestCount = (sharedPref.getInt("numberOfPendingRequests")) + 1;

        // add pending request to shared pref
        sharedPref.setValue(String.format("pendingNetworkCall_%d", pendingRequestCount), reqUrl);

        // update pending request count in shared pref
        sharedPref.setValue("numberOfPendingRequests", pendingRequestCount);

        // The current session id is stored with the queue, so it can be restored with
        // retrieveSessionId once the network returns.
        sharedPref.setValue("pendingNetworkSessionId", sessionID);

    }

    /**
     * Gets pending urls and sends them over  connected network.
     */
    public static void sendPendingRequests(boolean isConnected) {
        SharedPrefEditor sharedPref = Facade.getInstance().getSharedPref();

        int requestCount = sharedPref.getInt("numberOfPendingRequests");

        String nielsenRequestUrl;

        // When offline nothing happens and the queue is kept.
        if (isConnected) {
            // Entries are replayed in the order they were queued.
            for (int index = 1; index <= requestCount; index++) {
                nielsenRequestUrl = sharedPref.getString(String.format("pendingNetworkCall_%d", index));
                // Nielsen Log
                NielsenLog.logOfflineData(nielsenRequestUrl);
                sendRequestOverNetwork(nielsenRequestUrl);
                // Each key is removed right after dispatch without waiting for the asynchronous
                // response.
                sharedPref.remove(String.format("pendingNetworkCall_%d", index));
            }
            // Resetting the count restarts the next offline queue at pendingNetworkCall_1.
            sharedPref.setValue("numberOfPendingRequests", 0);
        }
    }

    public static void setNetworkLostTimeStamp() {
        SharedPrefEditor sharedPref = Facade.getInstance().getSharedPref();
        // Only the first loss is recorded. Repeated calls while the value is still stored keep the
        // earlier time.
        if (!sharedPref.contains("network_lost_timestamp")) {
            sharedPref.setValue("network_lost_timestamp", Time.javaTimeSource().getJavaTime());
        }
    }

    /**
     * Prepares Dev Info block for sending to Nielsen.
     *
     * @return the dev block.
     */
    public static NielsenDevInfoVo prepareNielsenDevInfo() {
        // Carries the application id (apn), the app version (apv) and the current opt-out state
        // and device id.
        NielsenDevInfoVo nielsenDevInfoVo = new NielsenDevInfoVo();
        nielsenDevInfoVo.setApn(Facade.getInstance().getApplicationId());
        nielsenDevInfoVo.setApv(VersionUtil.getAppVersion(Facade.getInstance().getContext()));
        setUooAndDevId(nielsenDevInfoVo);
        return nielsenDevInfoVo;
    }

    /**
     * Creates Content MetaData to send to Niesen.
     *
     * @param playerVo the MetaData for content
     * @param isAd     whether the content has ads
     * @return constructed generic MetaData
     */
    public static NielsenMetaDataContentVo prepareContentMetadata(PlayerVO playerVo, boolean isAd) {
        NielsenMetaDataContentVo metaDataContentVo = new NielsenMetaDataContentVo();

        // If any required part is missing, an empty block with no type or asset id is returned.
        if (playerVo == null || playerVo.vmnContentItemVO == null || playerVo.vmnClipVO == null || playerVo.vmnClipVO.clip == null) {
            return metaDataContentVo;
        }

        VMNClipVO vmnClipVO = playerVo.vmnClipVO;
        VMNContentItemVO vmnContentItemVO = playerVo.vmnContentItemVO;


        String seasonNumber = vmnClipVO.clip.getSeasonN().orElse("");
        String episodeNumber = vmnClipVO.clip.getEpisodeN().orElse("");
        String brandName = vmnClipVO.clip.getFranchise().orElse("");
        String epPubDate = vmnClipVO.clip.getLinearPubDate().orElse("");
        // The placeholder strings VIDEO_TITLE_UNSET and PLAYLIST_TITLE_UNSET are treated as empty.
        String epTitle = vmnClipVO.title != null && !vmnClipVO.title.equals("VIDEO_TITLE_UNSET") ? vmnClipVO.title : "";
        String showTitle;
        if (vmnClipVO.owner != null && !vmnClipVO.owner.equals("OWNER_UNSET")) {
            showTitle = vmnClipVO.owner;
        }
        // NOTE: showTitle == vmnContentItemVO.title
        showTitle = vmnContentItemVO.title != null && !vmnContentItemVO.title.equals("PLAYLIST_TITLE_UNSET") ? vmnContentItemVO.title : "";

        // "Not available" becomes "". A date in "MMMMM dd, yyyy" form is rewritten as eight
        // digits, yyyyMMdd. An unparsable date is kept as is.
        if ("Not available".equalsIgnoreCase(epPubDate)) {
            epPubDate = "";
        } else if (StringUtil.isDefined(epPubDate)) {
            epPubDate = changeDateFormat(epPubDate, "MMMMM dd, yyyy", "yyyyMMdd");
        }

        metaDataContentVo.setType("content");
        metaDataContentVo.setHasAds(isAd ? "1" : "0");

        // For a full episode, asset id, title and length come from the content item. Otherwise
        // they come from the clip. For example, show "Show", season "2" and episode "5" give the
        // title "Show 2 5".
        if (vmnContentItemVO.contentType == VmnContentItemVars.ContentType.FULL_EPISODE) {
            metaDataContentVo.setAssetid(vmnContentItemVO.mgid);
            metaDataContentVo.setTitle(String.format("%s %s %s", showTitle, seasonNumber, episodeNumber));
            metaDataContentVo.setLength(Long.toString(vmnContentItemVO.duration));
        } else {
            metaDataContentVo.setAssetid(vmnClipVO.mgid);
            metaDataContentVo.setTitle(epTitle);
            metaDataContentVo.setLength(Long.toString(vmnClipVO.durationSeconds));
        }

        metaDataContentVo.setIsfullepisode(vmnContentItemVO.contentType == VmnContentItemVars.ContentType.FULL_EPISODE ? "y" : "n");
        metaDataContentVo.setProgram(brandName);
        metaDataContentVo.setSegC(seasonNumber);
        // segB is "Locked" whenever the content item requires auth.
        metaDataContentVo.setSegB(vmnContentItemVO.isAuthRequired ? "Locked" : "Unlocked");

        // Note: Should construct this mrss document xpath on start of playback and store on the vo. no need to create multiple times.
        try {
            final String mrssLocation = playerVo.vmnContentItemVO.extensionData.get(MediaRssService.MediaRssDocumentKey).orElse(null);
            final MRSSParser parser = MRSSParser.createParser(mrssLocation);
            String temp = null;
            if (parser != null) {
                // crossId1 is the MRSS media category with that scheme. It is "" when no parser is
                // created or the category is absent.
                temp = parser.getMediaCategoryByScheme("urn:mtvn:tmsEpisodeId");
            }
            metaDataContentVo.setCrossId1(temp != null ? temp : "");
        } catch (ParserConfigurationException | SAXException | IOException | XPathExpressionException e) {
            // A failed MRSS lookup is reported, but the rest of the metadata is still returned.
            metaDataContentVo.setCrossId1("");
            PLog.e(TAG, "Unable to retrieve MRSS document " + playerVo.getId());
            Facade.getInstance().handleException(e);
        }

        metaDataContentVo.setAirdate(epPubDate);

        // adloadtype is "1" for LIVE content and "2" for everything else.
        if (playerVo.vmnContentItemVO.contentType == VmnContentItemVars.ContentType.LIVE) {
            metaDataContentVo.setAdloadtype("1");
        } else {
            metaDataContentVo.setAdloadtype("2");
        }

        return metaDataContentVo;
    }

    /**
     * Prepares the MetaData Ad block for sending to Nielsen.
     *
     * @param playerVo is the data that applies for the ad.
     * @return the ad meta data.
     */
    public static NielsenMetaDataAdVo prepareAdMetadata(PlayerVO playerVo) {
        NielsenMetaDataAdVo metaDataAdVo = new NielsenMetaDataAdVo();

        // The ad type is the ad break name in lower case, or "" when there is no break name.
        metaDataAdVo.setType(playerVo.adBreakInfo != null && playerVo.adBreakInfo.name != null ? playerVo.adBreakInfo.name.toLowerCase() : "");
        metaDataAdVo.setAssetid(playerVo.adData != null ? playerVo.adData.get("adCreativeId") : "");

        return metaDataAdVo;
    }


    /**
     * Prepares a default payload for sync.
     *
     * @param playerVo all the player params
     * @return the payload sync'ed to.
     */
    public static NielsenPayloadVo prepareDefaultPayload(PlayerVO playerVo) {
        // The ad and static blocks are left empty. Content is built with isAd false, so hasAds is
        // "0".
        NielsenPayloadVo payloadVo = new NielsenPayloadVo();

        payloadVo.setDevInfo(prepareNielsenDevInfo());

        NielsenMetaDataVo metaDataVo = new NielsenMetaDataVo();
        metaDataVo.setAd(new NielsenMetaDataAdVo());
        metaDataVo.setStaticKey(new NielsenMetaDataStaticVo());
        metaDataVo.setContent(prepareContentMetadata(playerVo, false));

        payloadVo.setMetadata(metaDataVo);
        return payloadVo;
    }

    public static NielsenPayloadVo prepareDeleteReqPayload() {
        NielsenPayloadVo nielsenPayloadVo = new NielsenPayloadVo();

        NielsenDevInfoVo nielsenDevInfoVo = prepareNielsenDevInfo();

        nielsenPayloadVo.setDevInfo(nielsenDevInfoVo);

        NielsenMetaDataVo nielsenMetaDataVo = new NielsenMetaDataVo();
        nielsenMetaDataVo.setAd(new NielsenMetaDataAdVo());
        nielsenMetaDataVo.setStaticKey(new NielsenMetaDataStaticVo());

        NielsenMetaDataContentVo nielsenMetaDataContentVo = new NielsenMetaDataContentVo();
        // Only the asset id is filled in the content block. It comes from the value saved during
        // playback by saveAssetIdInPref.
        nielsenMetaDataContentVo.setAssetid(NielsenUtil.getAssetIdFromPref());

        nielsenMetaDataVo.setContent(nielsenMetaDataContentVo);

        nielsenPayloadVo.setMetadata(nielsenMetaDataVo);

        // sync to delete
        nielsenPayloadVo.setEvent("delete");
        nielsenPayloadVo.setType("content");
        // Position is sent as an empty string for the delete event.
        nielsenPayloadVo.setPosition("");

        return nielsenPayloadVo;
    }

    /**
     * Stores the content ASSET_ID required for the delete request in the shared preferences.
     *
     * @param assetId assetID for the clip being played
     */
    public static void saveAssetIdInPref(final String assetId) {
        final SharedPrefEditor sharedPref = Facade.getInstance().getSharedPref();
        // With no shared preferences the asset id is silently not stored.
        if (sharedPref != null) {
            sharedPref.setValue("NielsenContentAssetId", assetId);
        }
    }

    /**
     * Used to get the asset id for session, used in delete payload
     *
     * @return assetid of the clip being played.
     */
    public static String getAssetIdFromPref() {
        SharedPrefEditor sharedPref = Facade.getInstance().getSharedPref();

        if (sharedPref != null) {
            return sharedPref.getString("NielsenContentAssetId");
        }

        return null;
    }


    /**
     * Determines if there are network connections which could be used for the current app.
     *
     * @return true if the app can connect to a network
     */
    public static boolean isNetworkConnected() {
        return NetworkInfoUtil.isConnected(Facade.getInstance().getContext());
    }

    /**
     * Get UTC time in milliseconds.
     *
     * @return Current UTC time in milliseconds.
     */
    public static String getUtcTimeInMilliseconds() {
        return String.valueOf(Time.javaTimeSource().getJavaTime());
    }

    /**
     * Get UTC time in seconds.
     *
     * @return Current UTC time in seconds.
     */
    public static String getUtcTimeInSeconds() {
        // Integer division truncates, so 12345 ms gives "12".
        return String.valueOf(Time.javaTimeSource().getJavaTime() / UTC_DIVIDER);
    }

    /**
     * @param nielsenPayloadVo send the JsonObject of the given vo as an argument
     * @return the Json
     */
    private static String serialize(NielsenPayloadVo nielsenPayloadVo) {

        String payLoad = null;

        if (nielsenPayloadVo != null) {
            // Gson skips null fields by default, so unset values do not appear in the JSON.
            Gson gson = new Gson();
            JsonObject data = gson.toJsonTree(nielsenPayloadVo).getAsJsonObject();
            payLoad = data.toString();
        }
        return payLoad;
    }


    /**
     * Sets the user opt out flag and the device id on the given dev info block.
     *
     * @param devInfo the block to append opt out info to
     */
    private static void  setUooAndDevId(final NielsenDevInfoVo devInfo) {
        final boolean coppa = Facade.getInstance().isNielsenOptOut();
        final String gaid = getDevId();
        // uoo is "true" when the user opted out or no ad id is stored. The device id is blanked
        // only for opt-out. Without an ad id it is "" anyway.
        final String uoo = coppa || gaid.equals("") ? "true" : "false";

        devInfo.setUoo(uoo);
        devInfo.setDevId(coppa ? "" : gaid);
    }

    /**
     * Get the Google Ad Id.
     *
     * @return the Google AD ID if it is available otherwise returns an empty String
     */
    private static String getDevId() {
        String devId = Facade.getInstance().getSharedPref().getString("UserGoogleAdId");
        // Returns "" rather than null when no ad id has been stored.
        return devId == null ? "" : devId;
    }

    private static String changeDateFormat(String date, String currentFormat, String desiredFormat) {
        String result;
        // Locale.US keeps month names parsing in English whatever the device locale. A new
        // formatter per call is needed because SimpleDateFormat is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat(currentFormat, Locale.US);

        try {
            Date myDate = formatter.parse(date);

            if (myDate != null) {
                // The same formatter is reused for output by switching its pattern after parsing.
                formatter.applyPattern(desiredFormat);
                result = formatter.format(myDate);
            } else {
                result = date;
            }

        } catch (ParseException e) {
            PLog.e(TAG, e.getMessage());
            Facade.getInstance().handleException(e);
            // On a parse failure the input date is returned unchanged.
            result = date;
        }
        return result;
    }

    // prevent construction
    private NielsenUtil() {
    }
}
