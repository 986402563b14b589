package com.quadafen.android.bento.vo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.log.PLog;
import com.quadafen.mrss.MRSSParser;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Builds flat analytics maps from a PlayerVO. mcId is static, so one value is shared by every
 * caller.
 */
public class AdobeContextDataVO {
// constants
	private static String mcId;
	private static String TAG = "AdobeContextDataVO";

	/**
	 * Returns null if playerVO, the app config, the content item or the clip is missing. Later
	 * puts replace earlier ones under the same key.
	 */
	public static HashMap<String, Object> getVideoContextDataHashMap(PlayerVO playerVO) {

		if (playerVO == null) {
			return null;
		}

		AppConfig appConfig = Facade.getInstance().getAppConfig();
		VMNClipVO clipVO = playerVO.vmnClipVO;
		VMNContentItemVO vmnContentItemVO = playerVO.vmnContentItemVO;

		// Initialize contextData map
		HashMap<String, Object> contextData = new HashMap<String, Object>();

		if (appConfig == null || vmnContentItemVO == null || clipVO == null) {
			return null;
		}

		contextData.put("v.vidFranchise", clipVO.franchise);
		contextData.put("v.vidOwner", clipVO.owner);
		contextData.put("v.vidContentType", clipVO.contentType);
		contextData.put("v.vidArtist", clipVO.artist);
		contextData.put("v.vidAppName", appConfig.playerName);
		// The long multiply and double divide give the duration as a double, e.g. 42 becomes 42.0.
		contextData.put("v.epLength", vmnContentItemVO.duration * 1000L / 1000.0);
		contextData.put("v.vidTitle", clipVO.title);
		contextData.put("v.seasonN", clipVO.seasonN);
		contextData.put("v.episodeN", clipVO.episodeN);
		contextData.put("v.linearPubDate", clipVO.linearPubDate);
		contextData.put("v.MID", getMcId());
		// Replaces the raw artist put above. A value that is undefined or equals "NO_ARTIST"
		// becomes "not provided".
		contextData.put("v.vidArtist", getDefaultValue("NO_ARTIST", clipVO.artist));
		contextData.put("v.vidEpTitle", getVideoTitle(vmnContentItemVO, clipVO));
		contextData.put("v.vidMGID", StringUtil.isDefined(clipVO.mgid) ? clipVO.mgid : "not provided");

		// e.g. 90500 ms becomes 90.5 seconds.
		contextData.put("v.vidLength", clipVO.durationMilliseconds/1000.0); // must divide by 1000.0 to get decimal
		// Replaces the raw title put above, with the same "not provided" fallback.
		contextData.put("v.vidTitle", getDefaultValue("VIDEO_TITLE_UNSET", clipVO.title));
		contextData.put("v.contentStatus", vmnContentItemVO.isAuthRequired ? "Locked" : "Unlocked");

		// PLAYLIST gets the episode fields without v.epType. Types not listed keep only the
		// epLength put earlier.
		switch (vmnContentItemVO.contentType) {
			case FULL_EPISODE:
				contextData.put("v.epType", "Segmented");
				// falls through to add the episode fields

			case PLAYLIST:
				contextData.put("v.epMGID", vmnContentItemVO.mgid);
				contextData.put("v.epCount", vmnContentItemVO.playlistLength);
				contextData.put("v.epLength", vmnContentItemVO.duration * 1000L / 1000.0); // must divide by 1000.0 to get decimal
				break;

			case MONOLITHIC:
				contextData.put("v.epType", "Monolithic");
				contextData.put("v.epMGID", vmnContentItemVO.mgid);
				contextData.put("v.epCount", vmnContentItemVO.playlistLength);
				contextData.put("v.epLength", vmnContentItemVO.duration * 1000L / 1000.0); // must divide by 1000.0 to get decimal
				break;

			default:
				break;
		}

		// Custom fields go in after the standard ones, so a custom "v." key replaces a standard
		// value with the same name.
		addCustomFields(contextData, playerVO);

		// Remove null values
		contextData.values().removeAll(Collections.singleton(null));

		// No entry in the returned map has a null value.
		return contextData;
	}

	public static String getMcId() {
		// Falls back to "NO_MID" until setMcId is given a non-null value.
		return mcId != null ? mcId : "NO_MID";
	}

	public static void setMcId(String mcId) {
		AdobeContextDataVO.mcId = mcId;
	}

	/**
	 * Returns null only when playerVO is null. Unlike getVideoContextDataHashMap, it expects
	 * vmnContentItemVO, its extensionData and vmnClipVO to be set.
	 */
	public static HashMap<String, String> getStandardVideoMetadata(PlayerVO playerVO) {

		if (playerVO == null) {
			return null;
		}

		HashMap<String, String> info = new HashMap<>();

		try {
			// set asset id from mrss
			MRSSParser parser = MRSSParser.createParser((String) playerVO.vmnContentItemVO.extensionData.get(MediaRssService.MediaRssDocumentKey).orElse(null));
			String assetIdValue = parser != null ? parser.getMediaCategoryByScheme("urn:mtvn:tmsEpisodeId") : null;

			// If parsing throws, "a.media.asset" is left out of the map entirely.
			info.put("a.media.asset", !StringUtil.isDefined(assetIdValue) ? "not provided" : assetIdValue);
		}
		catch (ParserConfigurationException | SAXException | IOException | XPathExpressionException e) {
			PLog.e(TAG, "Unable to retrieve MRSS document " + playerVO.getId());
			Facade.getInstance().handleException(e);
		}

		info.put("a.media.show", getDefaultValue("NO_FRANCHISE", playerVO.vmnClipVO.franchise));
		info.put("a.media.season", getDefaultValue("NO_SEASONN", playerVO.vmnClipVO.seasonN));
		info.put("a.media.episode", getDefaultValue("NO_EPISODEN", playerVO.vmnClipVO.episodeN));
		info.put("a.media.network", getDefaultValue("OWNER_UNSET", playerVO.vmnClipVO.owner));
		info.put("a.media.airDate", getDefaultValue("NO_LINPUBDATE", playerVO.vmnClipVO.linearPubDate));
		info.put("a.media.type", getDefaultValue("NO_CONTENT_TYPE", playerVO.vmnClipVO.contentType));

		// Both branches put the same provider value. Only the auth flag differs.
		if (Facade.getInstance().isTVEUserLoggedIn()) {
			info.put("a.media.pass.auth", "TRUE");
			info.put("a.media.pass.mvpd", Facade.getInstance().getTVEProvider());
		}
		else {
			info.put("a.media.pass.auth", "FALSE");
			info.put("a.media.pass.mvpd", Facade.getInstance().getTVEProvider());
		}

		return info;
	}

	/**
	 * adData starts as an empty map, so a missing "adId" or "adCreativeId" is stored as a null
	 * value.
	 */
	public static HashMap<String, String> getStandardAdMetadata(PlayerVO player) {

		if (player == null || player.adData == null) {
			return null;
		}

		// Make data
		HashMap<String, String> adMetadata = new HashMap<>();
		adMetadata.put("a.media.ad.campaign", player.adData.get("adId"));
		adMetadata.put("a.media.ad.creative", player.adData.get("adCreativeId"));

		return adMetadata;
	}

	/* Private methods */

	/**
	 * Add custom fields which be defined in omnitureCustomFields of PMT, and the fields should be prefix with "v.".
	 * Field names which are not prefix with "v." won't appear in the context data.
	 */
	private static void addCustomFields(HashMap<String, Object> contextData, PlayerVO player) {

		// check if custom field is null
		JsonObject customField = player.playerConfig != null ? player.playerConfig.omnitureCustomFields : null;
		// With no player config or no custom fields object, nothing is added.
		if (customField == null) {
			PLog.w(TAG, "No omnitureCustomFields in PMT");
			return;
		}

		// get MRSS doc
		MRSSParser parser = null;
		try {
			String s = player.vmnContentItemVO != null && player.vmnContentItemVO.extensionData != null ? (String) player.vmnContentItemVO.extensionData
					.get(MediaRssService.MediaRssDocumentKey)
					.orElse(null) : null;
			parser = MRSSParser.createParser(s);
		}
		catch (ParserConfigurationException | SAXException | IOException e) {
			PLog.e(TAG, "Unable to retrieve MRSS document");
			Facade.getInstance().handleException(e);
		}

		// get media:category nodes from media rss document
		NodeList mediaCategories = null;
		try {
			mediaCategories = parser != null ? parser.getAllMediaCategory(player.vmnClipVO.mgid) : null;
		}
		catch (ParserConfigurationException | SAXException | IOException | XPathExpressionException e) {
			Facade.getInstance().handleException(e);
		}

		// If the parser or the category lookup failed, every "v." field is copied as given, with
		// its tokens left unreplaced. JSON null and object values are left out.
		if (mediaCategories == null) {
			PLog.e(TAG, "Unable to retrieve <media:category/> nodes from MRSS document");
			// just add all "v." fields as strings if an error occurs
			for (Map.Entry<String, JsonElement> entry : customField.entrySet()) {
				if (entry.getKey().startsWith("v.") && !entry.getValue().isJsonNull() && !entry.getValue().isJsonObject()) contextData.put(entry.getKey(), entry.getValue().getAsString());
			}
			return;

		}


		String tokenValue;

		for (Map.Entry<String, JsonElement> entry : customField.entrySet()) {

			if (entry.getKey().startsWith("v.")) {

				String entryValue = entry.getValue().isJsonNull() || entry.getValue().isJsonObject() ? null : entry.getValue().getAsString();
				// if entryValue is a token string
				if (isTokensString(entryValue)) {

					// Pieces are joined without the '+'. e.g. "show_+{genre}" with genre "comedy"
					// gives "show_comedy".
					String[] entryTokens = entryValue.split("\\+");
					StringBuffer tokenizedStringBuffer = new StringBuffer();
					for (String token : entryTokens) {
						// if one of the seperate token strings is token
						if (isToken(token)) {
							// Takes the text between the first '{' and the first '}'. isToken
							// trims the piece, so surrounding spaces are allowed.
							String tokenKey = token.substring(token.indexOf("{") + 1, token.indexOf("}"));
							// find the token value by using scheme from media rss document
							tokenValue = getTokenValue(mediaCategories, tokenKey);
							if (tokenValue != null) {
								// tokenKey and tokenValue are matched and copied literally.
								tokenizedStringBuffer.append(token.replace("{" + tokenKey + "}", tokenValue));
							}
							else {
								// A token with no matching category stays in the output with its
								// braces.
								tokenizedStringBuffer.append(token);
								PLog.d(TAG, "In MRSS document, there is no match for this PMT omnitureCustomFields token : " + tokenKey);
							}
						}
						else {
							// if the sperate token string is not a token, just append it to string buffer
							tokenizedStringBuffer.append(token);
							PLog.d(TAG, "PMT omnitureCustomField " + token + " is not a token");
						}
					}

					// Stores the StringBuffer itself, not a String.
					contextData.put(entry.getKey(), tokenizedStringBuffer);

				}
				else {
					// if it's not token string, just put the string into context data, except 'null' string
					if (entryValue != null) {
						contextData.put(entry.getKey(), entryValue);
						PLog.d(TAG, "PMT omnitureCustomField " + entryValue + " is not a token string");
					}
				}
			}
			else {
				// if the custom field key is not prefixed by "v.", it will be ignored
				PLog.d(TAG, "PMT omnitureCustomField " + entry.getKey() + " is ignored, since it is not prefixed with 'v.'");
			}


		}

	}

	/**
	 * Compare scheme from tokenKey with scheme value from media rss document.
	 * e.g. The tokenKey is "media-cats-domain". Compare with "urn:mtvn:mediaCats-domain".
	 *
	 * @param mediaCategories media rss category nodes.
	 * @param tokenKey        token key which has been added to omnitureCustomFields in PMT
	 */
	private static String getTokenValue(NodeList mediaCategories, String tokenKey) {

		// Returns the text of the first category whose last scheme segment matches after
		// normalizing. e.g. "urn:mtvn:mediaCats-domain" gives "mediacatsdomain", which matches
		// "media-cats-domain".
		for (int i = 0; i < mediaCategories.getLength(); i++) {
			// get scheme value from node attributes
			Node scheme = mediaCategories.item(i).getAttributes().getNamedItem("scheme");

			if (scheme != null) {
				//split the scheme value string, scheme type string is the last string
				String[] schemeSplitString = scheme.getNodeValue().split(":");

				if (tokenKey != null && schemeSplitString.length > 0 && getTokenizedString(tokenKey).equals(getTokenizedString(schemeSplitString[schemeSplitString.length - 1]))) {
					// A matching node without a text child gives null.
					return mediaCategories.item(i).getFirstChild() != null ? mediaCategories.item(i).getFirstChild().getNodeValue() : null;
				}

			}
			else {
				PLog.d(TAG, "MRSS Node is Empty : " + mediaCategories.item(i).getAttributes());
			}

		}
		return null;
	}

	private static boolean isTokensString(String string) {
		// One brace anywhere is enough to treat the value as a token string.
		return string != null && (string.contains("{") || string.contains("}"));

	}

	private static boolean isToken(String string) {
		return string != null && string.trim().startsWith("{") && string.trim().endsWith("}");

	}

	/**
	 * The string will be lower case and remove '_' and '-'.
	 * e.g. String "_-a-DbC-_" return "adbc"
	 *
	 * @param string string to normalize
	 * @return new string with lower case and removed '_' and '-'.
	 */
	private static String getTokenizedString(String string) {
		return string != null ? string.toLowerCase().replaceAll("[_-]", "") : null;
	}

	private static String getVideoTitle(VMNContentItemVO vmnContentItemVO, VMNClipVO clipVO) {

		String videoTitle = null;

		// grouped by the ordinal of the content type
		switch (vmnContentItemVO.contentType.ordinal()) {
			case 1:
			case 2:
			case 4:
				videoTitle = getDefaultValue("PLAYLIST_TITLE_UNSET", vmnContentItemVO.title);
				break;
			default:
				// This branch expects both titles to be non-null.
				videoTitle = !vmnContentItemVO.title.equals("PLAYLIST_TITLE_UNSET") ?
						vmnContentItemVO.title :
						(!clipVO.title.equals("VIDEO_TITLE_UNSET") ? clipVO.title : "not provided");
		}

		return videoTitle;
	}

	/**
	 * Get the current string if it is not null , undefined or equal to the default string
	 * Otherwise assign the string with the default string
	 */
	private static String getDefaultValue(String defaultString, String currentString) {
		// A value equal to its sentinel default also becomes "not provided". defaultString must
		// not be null.
		if (!StringUtil.isDefined(currentString) || defaultString.equals(currentString)) {
			return "not provided";
		}
		else {
			return currentString;
		}
	}
}
