/*
 * Mutable state for one player session, kept in public fields: the clip and content item, playhead
 * data, ad details and completion flags.
 */
package com.quadafen.android.bento.vo;

import com.adobe.primetime.va.plugins.videoplayer.AdBreakInfo;
import com.adobe.primetime.va.plugins.videoplayer.AdInfo;

import java.util.HashMap;

public class PlayerVO {

	public String playerId;
	public PlayheadVO playheadVO;
	/**
	 * Starts as an empty map, not null, so callers can read from it or add to it right away.
	 */
	public HashMap<String, String> adData = new HashMap<String, String>();
	public AdBreakInfo adBreakInfo;
	public AdInfo adInfo;
	public String adId;
	public VMNClipVO vmnClipVO;
	public VMNContentItemVO vmnContentItemVO;
	public AdPlayheadVo adPlayheadVO;
	public PlayerConfig playerConfig; // json from PMT that tied to each content
	public boolean clipComplete;
	public boolean contentComplete;
	public boolean isAdPlaying;
	public boolean isResumeContent;

	/**
	 * Returns the content item's mgid, or the empty string when no content item is set; getId
	 * returns this value.
	 */
	private String getMgid() {
		return vmnContentItemVO != null ? vmnContentItemVO.mgid : "";
	}

	public String getId() {
		return getMgid();
	}
}
