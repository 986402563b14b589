/*
 * Reports video content and ad playback to comscore streaming analytics, keeping one
 * ReducedRequirementsStreamingAnalytics per player id in streamingTagMap. A tag is created when a
 * content item loads, unless application tag setup failed. Play start, resume and buffering end
 * report a content part, ad start reports an advertisement, and end, pause, buffering, ad end and
 * seek start call stop. Events for a player with no tag, or without a content item or clip, are
 * dropped. The application tag is registered, started and disabled here only when app config has
 * comScoreEnabled false, so this receiver and the comscore receiver do not both drive the
 * Analytics API. onDisableReporting empties the map, and reporting resumes only after a new
 * content load.
 */
package com.quadafen.android.bento.receiver;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.comscore.streaming.ReducedRequirementsStreamingAnalytics;
import com.quadafen.android.bento.constants.ReportTypes;
import com.quadafen.android.bento.constants.VmnContentItemVars;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.android.bento.vo.PlayerVO;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.log.PLog;
import com.quadafen.mrss.MRSSParser;
import com.quadafen.util.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

/**
 * Passes on playback state changes to comscore
 * {@link <code>ReducedRequirementsStreamingAnalytics</code>} objects.
 */
public class ComscoreStreamSense extends EventReceiver {

	/** Class name used for logging. */
	private final String TAG = Utils.generateTagFor(this);

	/**
	 * Flag used to determine whether comscore initialization has been attempted.
	 */
	private boolean isInitialized;

	/** Flag used to determine whether application throw an exception. */
	private boolean hasException;

	// Streaming tags keyed by player id
	private final Map<String, ReducedRequirementsStreamingAnalytics> streamingTagMap = new HashMap<>();

	/**
	 * Goes through onActivityCreated, so it is a no-op once an init attempt has been made or when
	 * comScoreEnabled is true.
	 */
	public void initSDK() {
		onActivityCreated();
	}

	@Override
	protected void onActivityCreated() {
		// only initialize StreamSense if comscore is disabled i.e. the comscore
		// receiver is not initialized else both will collide and result in
		// double registration
		if (!isInitialized && !Facade.getInstance().getAppConfig().comScoreEnabled) {
			// isInitialized is set by this call whether it succeeds or fails, so this branch runs
			// at most once.
			initComscoreApplicationTag();
		}
	}

	/**
	 * Initializes comscore application tag.
	 */
	protected void initComscoreApplicationTag() {
		try {
			PublisherConfiguration.Builder publisherConfigurationBuilder = new PublisherConfiguration.Builder();
			if (Facade.getInstance().getAppConfig().sslEnabled) {
				publisherConfigurationBuilder.secureTransmission(true);
			}
			PublisherConfiguration myPublisherConfig = publisherConfigurationBuilder.publisherId(Facade
					.getInstance().getAppConfig().comScorePrimaryID)
					.publisherSecret(Facade.getInstance().getAppConfig().comScorePublisherSecret)
					.usagePropertiesAutoUpdateMode(20500).build();
			Analytics.getConfiguration().addClient(myPublisherConfig);
			PLog.d(TAG, "Initialized Comscore Application Tag");
			// Cleared on success, so a successful call after a failed one lets streaming tags be
			// created again.
			hasException = false;
		} catch (Exception e) {
			hasException = true;
			PLog.e(TAG, "initComscoreApplicationTag:", e);
		}
		// Set even after a caught exception, so neither onActivityCreated nor initSDK retries.
		// onReceiverEnabled and onReceiverDisabled act only once this is true.
		isInitialized = true;
	}

	/**
	 * Initializes comscore streaming tag.
	 */
	private void initComscoreStreamingTag(String videoContentId) {
		// put replaces any tag already stored under this key, so reloading content for the same
		// player starts a fresh tag. Callers pass the player id.
		streamingTagMap.put(videoContentId, new ReducedRequirementsStreamingAnalytics());
		PLog.d(TAG, "Initialized Comscore Streaming Tag");
	}

	@Override
	protected void onVideoContentItemLoaded(PlayerVO playerVO) {
		if (playerVO == null) {
			return;
		}

		// After a failed application tag setup no tag is created, so every later playback event
		// for this player is ignored.
		if (!hasException) {
			initComscoreStreamingTag(playerVO.getId());
		}
	}

	@Override
	protected void onVideoPlayStart(PlayerVO playerVO) {
		if (playerVO == null) {
			return;
		}

		// A null map means the content item or clip is missing, and nothing is reported.
		HashMap<String, String> metadata = getMetadata(playerVO, true);
		if (metadata != null && streamingTagMap.containsKey(playerVO.getId())) {
			// getContentType reads vmnContentItemVO, which is non-null here because getMetadata
			// returned a map.
			streamingTagMap.get(playerVO.getId()).playVideoContentPart(metadata, getContentType(playerVO));
		}
	}

	@Override
	protected void onVideoPlayEnd(PlayerVO playerVO) {
		if (playerVO == null) {
			return;
		}

		if (streamingTagMap.containsKey(playerVO.getId())) {
			streamingTagMap.get(playerVO.getId()).stop();
		}
	}

	@Override
	protected void onVideoResumePlay(PlayerVO playerVO) {
		if (playerVO == null) {
			return;
		}

		HashMap<String, String> metadata = getMetadata(playerVO, true);
		// Same report as play start, so a resumed stream is sent as a new content part after the
		// pause's stop.
		if (metadata != null && streamingTagMap.containsKey(playerVO.getId())) {
			streamingTagMap.get(playerVO.getId()).playVideoContentPart(metadata, getContentType(playerVO));
		}
	}

	@Override
	protected void onVideoPause(PlayerVO playerVO) {
		if (playerVO == null) {
			return;
		}

		// Pause, buffering, play end, ad end and seek start all use stop; playback state is
		// rebuilt by the next play call.
		if (streamingTagMap.containsKey(playerVO.getId())) {
			streamingTagMap.get(playerVO.getId()).stop();
		}
	}

	@Override
	protected void onVideoBuffering(PlayerVO playerVO) {
		if (playerVO == null) {
			return;
		}

		if (streamingTagMap.containsKey(playerVO.getId())) {
			streamingTagMap.get(playerVO.getId()).stop();
		}
	}

	@Override
	protected void onVideoBufferingEnd(PlayerVO playerVO) {
		if (playerVO == null) {
			return;
		}

		HashMap<String, String> metadata = getMetadata(playerVO, true);
		if (metadata != null && streamingTagMap.containsKey(playerVO.getId())) {
			streamingTagMap.get(playerVO.getId()).playVideoContentPart(metadata, getContentType(playerVO));
		}
	}

	@Override
	protected void onAdPlayStart(PlayerVO playerVO) {
		if (playerVO == null) {
			return;
		}

		HashMap<String, String> metadata = getMetadata(playerVO, false);
		if (metadata != null && streamingTagMap.containsKey(playerVO.getId())) {
			// Ad metadata is built with isContent false, so it carries ad id, ad length and
			// ns_st_ad "1" instead of clip details.
			streamingTagMap.get(playerVO.getId()).playVideoAdvertisement(metadata, getAdType(playerVO));

		}
	}

	@Override
	protected void onAdPlayEnd(PlayerVO playerVO) {
		if (playerVO == null) {
			return;
		}

		if (streamingTagMap.containsKey(playerVO.getId())) {
			streamingTagMap.get(playerVO.getId()).stop();
		}
	}

	@Override
	protected void onVideoSeekStart(PlayerVO playerVO) {
		if (playerVO == null) {
			return;
		}

		if (streamingTagMap.containsKey(playerVO.getId())) {
			streamingTagMap.get(playerVO.getId()).stop();
		}
	}

	@Override
	protected void onDisableReporting() {
		// Tags are dropped rather than stopped; no events are reported until the next content item
		// load adds a tag again.
		streamingTagMap.clear();
	}

	/**
	 * Retrieves metadata and convert into a map.
	 *
	 * @return Map containing metadata.
	 */
	private HashMap<String, String> getMetadata(PlayerVO playerVO, boolean isContent) {
		// Callers treat null as "do not report" and skip the tag call.
		if (playerVO == null || playerVO.vmnContentItemVO == null || playerVO.vmnClipVO == null) {
			return null;
		}

		HashMap<String, String> map = new HashMap<>();
		// Known placeholder values become "*null". For example, owner "OWNER_UNSET" gives "*null",
		// while a null owner is stored as a null value.
		map.put("ns_st_pu", "OWNER_UNSET".equals(playerVO.vmnClipVO.owner) ? "*null" : playerVO.vmnClipVO.owner);
		map.put("ns_st_pr", "NO_FRANCHISE".equals(playerVO.vmnClipVO.franchise) ? "*null" : playerVO.vmnClipVO.franchise);
		// Full episodes and live streams use only the content item title. Other types fall back to
		// the clip title when the content item title is unset: "PLAYLIST_TITLE_UNSET" with clip
		// title "Pilot" gives "Pilot", and both unset give "*null".
		switch (playerVO.vmnContentItemVO.contentType) {
		case FULL_EPISODE:
		case LIVE:
			map.put("ns_st_ep", "PLAYLIST_TITLE_UNSET".equals(playerVO.vmnContentItemVO.title) ? "*null"
					: playerVO.vmnContentItemVO.title);
			break;
		default:
			map.put("ns_st_ep",
					"PLAYLIST_TITLE_UNSET".equals(playerVO.vmnContentItemVO.title) ? "VIDEO_TITLE_UNSET"
							.equals(playerVO.vmnClipVO.title) ? "*null" : playerVO.vmnClipVO.title
							: playerVO.vmnContentItemVO.title);
			break;
		}
		map.put("ns_st_sn", "NO_SEASONN".equals(playerVO.vmnClipVO.seasonN) ? "*null" : playerVO.vmnClipVO.seasonN);
		map.put("ns_st_en", "NO_EPISODEN".equals(playerVO.vmnClipVO.episodeN) ? "*null" : playerVO.vmnClipVO.episodeN);
		map.put("ns_st_tdt",
				"NO_LINPUBDATE".equals(playerVO.vmnClipVO.linearPubDate) ? "*null" : playerVO.vmnClipVO.linearPubDate);

		// c3 follows the same title rule as ns_st_ep, c4 repeats ns_st_pu and c6 repeats ns_st_pr.
		map.put("c2", Facade.getInstance().getAppConfig().comScorePrimaryID);
		switch (playerVO.vmnContentItemVO.contentType) {
		case FULL_EPISODE:
		case LIVE:
			map.put("c3", "PLAYLIST_TITLE_UNSET".equals(playerVO.vmnContentItemVO.title) ? "*null"
					: playerVO.vmnContentItemVO.title);
			break;
		default:
			map.put("c3",
					"PLAYLIST_TITLE_UNSET".equals(playerVO.vmnContentItemVO.title) ? "VIDEO_TITLE_UNSET"
							.equals(playerVO.vmnClipVO.title) ? "*null" : playerVO.vmnClipVO.title
							: playerVO.vmnContentItemVO.title);
			break;
		}
		map.put("c4", "OWNER_UNSET".equals(playerVO.vmnClipVO.owner) ? "*null" : playerVO.vmnClipVO.owner);
		map.put("c6", "NO_FRANCHISE".equals(playerVO.vmnClipVO.franchise) ? "*null" : playerVO.vmnClipVO.franchise);
		// These three labels are always sent as "*null".
		map.put("ns_st_ge", "*null");
		map.put("ns_st_ddt", "*null");
		map.put("ns_st_ia", "*null");

		String tmsEpisodeId = null;
		try {
			// The MRSS document comes from an optional in extensionData. If createParser returns
			// null, tmsEpisodeId stays null and ns_st_ti becomes "*null".
			MRSSParser parser = MRSSParser.createParser((String) playerVO.vmnContentItemVO.extensionData
					.get(MediaRssService.MediaRssDocumentKey).orElse(null));
			if (parser != null) {
				tmsEpisodeId = parser.getMediaCategoryByScheme("urn:mtvn:tmsEpisodeId");
			}
			map.put("ns_st_ti", tmsEpisodeId == null ? "*null" : tmsEpisodeId);
		} catch (ParserConfigurationException | SAXException | IOException | XPathExpressionException e) {
			map.put("ns_st_ti", "*null");
			PLog.e(TAG, "Unable to retrieve MRSS document and tmsEpisodeId " + playerVO.getId());
			Facade.getInstance().handleException(e);
		}

		if (isContent) {
			// Clip count as text: 3 clips give "3", and a null or empty list gives "0".
			map.put("ns_st_tp",
					playerVO.vmnContentItemVO.clips != null && !playerVO.vmnContentItemVO.clips.isEmpty() ? String
							.valueOf(playerVO.vmnContentItemVO.clips.size()) : "0");
			map.put("ns_st_ci", playerVO.vmnContentItemVO.mgid);
			switch (playerVO.vmnContentItemVO.contentType) {
			case LIVE:
				// 86400000 ms is 24 hours, used as a fixed length because a live stream has no
				// clip duration.
				final long LIVE_DURATION = 86400000;
				map.put("ns_st_cl", Long.toString(LIVE_DURATION));
				break;
			default:
				map.put("ns_st_cl", Long.toString(playerVO.vmnClipVO.durationMilliseconds));
				break;
			}
			map.put("ns_st_ad", "0");
			map.put("ns_st_pn", Long.toString(Facade.getInstance().getClipIndex(playerVO)));
			// "1" only for FULL_EPISODE; live streams, playlists and others give "0".
			map.put("ns_st_ce",
					playerVO.vmnContentItemVO.contentType == VmnContentItemVars.ContentType.FULL_EPISODE ? "1" : "0");
		} else {
			if (playerVO.adData != null) {
				map.put("ns_st_ci", playerVO.adData.get("adId") != null ? playerVO.adData.get("adId")
						: "*null");
				// The multiplication happens before the cast. "12.7" gives 12700 and a
				// non-number gives "0". With no adData, both the ad id and the length are left
				// out.
				map.put(
						"ns_st_cl",
						playerVO.adData.get("adTotalDuration") != null
								&& StringUtil.isNumber(playerVO.adData.get("adTotalDuration")) ? String
										.valueOf((long) (Double.parseDouble(playerVO.adData.get("adTotalDuration")) * 1000))
										: "0");
			}
			// Set whether or not adData exists, unlike ns_st_ci and ns_st_cl.
			map.put("ns_st_tp", "1");
			map.put("ns_st_ad", "1");
		}

		return map;
	}

	/**
	 * Retrieves content type identifier set by comscore.
	 *
	 * @return Content type identifier.
	 */
	private int getContentType(PlayerVO playerVO) {
		// FULL_EPISODE and PLAYLIST share one code, LIVE has its own, and any other content type
		// keeps this default.
		int type = 111;
		switch (playerVO.vmnContentItemVO.contentType) {
		case FULL_EPISODE:
			type = 112;
			break;
		case PLAYLIST:
			type = 112;
			break;
		case LIVE:
			type = 113;
			break;
		}
		return type;
	}

	/**
	 * Retrieves advertisement type identifier set by comscore.
	 *
	 * @return Advertisement type identifier.
	 */
	private int getAdType(PlayerVO playerVO) {
		String name = playerVO.adBreakInfo.name;
		int typeBreak = 0;
		// A live stream takes precedence over the break name, so a live "Preroll" still gets the
		// live code.
		if (playerVO.vmnContentItemVO.contentType == VmnContentItemVars.ContentType.LIVE) {
			typeBreak = 221;
		} else if (name == null) {
			typeBreak = 0;
		} else {
			// The match is exact and case-sensitive, so "preroll" or any unlisted name stays 0,
			// the same as a null name.
			switch (name) {
			case "Preroll":
				typeBreak = 211;
				break;
			case "Midroll":
				typeBreak = 212;
				break;
			case "Postroll":
				typeBreak = 213;
				break;
			}
		}
		return typeBreak;
	}

	@Override
	protected void onReceiverDisabled(ReportTypes receiver) {
		// Acts only after an init attempt and only while comScoreEnabled is false, so it never
		// disables Analytics while the comscore receiver controls it.
		if (isInitialized && receiver == ReportTypes.COMSCORE_STREAMSENSE
				&& !Facade.getInstance().getAppConfig().comScoreEnabled) {
			Analytics.getConfiguration().disable();
		}
	}

	@Override
	protected void onReceiverEnabled(ReportTypes receiver) {
		if (isInitialized && receiver == ReportTypes.COMSCORE_STREAMSENSE
				&& !Facade.getInstance().getAppConfig().comScoreEnabled) {
			// Same guard as onReceiverDisabled; no flag tracks starts, so each matching enable
			// message calls Analytics.start again.
			Analytics.start(Facade.getInstance().getContext());
		}
	}
}
