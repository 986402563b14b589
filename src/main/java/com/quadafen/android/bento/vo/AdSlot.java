/*
 * Keeps an unchanging copy of one ad's fields, read from an AdVo at construction and exposed only
 * through getters.
 */
package com.quadafen.android.bento.vo;

public class AdSlot {

	private String adId = "";
	private String activeCreativeRenditionId = "";
	private Double duration = 0d;
	private String customId = "";
	private String description = "";
	private int podIndex = 0;
	private int adPosition = 0;
	private int totalAds = 0;

	/**
	 * When adVo is null, every field falls back to the empty string or zero instead of throwing.
	 */
	public AdSlot(AdVo adVo) {
		adId = adVo != null ? adVo.getAdId() : "";
		// Always empty, because AdVo has no rendition id to copy.
		activeCreativeRenditionId = "";
		// Duplicates the ad id, so customId and adId always match.
		customId = adVo != null ? adVo.getAdId() : "";
		duration = adVo != null ? adVo.getDuration() : Double.valueOf(0d);
		description = adVo != null ? adVo.getDescription() : "";
		podIndex = adVo != null ? adVo.getPodIndex() : 0;
		adPosition = adVo != null ? adVo.getAdPosition() : 0;
		totalAds = adVo != null ? adVo.getTotalAds() : 0;
	}

	public String getAdId() {
		return adId;
	}

	public String getActiveCreativeRenditionId() {
		return activeCreativeRenditionId;
	}

	public Double getDuration() {
		return duration;
	}

	public String getCustomId() {
		return customId;
	}

	public String getDescription() {
		return description;
	}

	public int getPodIndex() {
		return podIndex;
	}

	public int getAdPosition() {
		return adPosition;
	}

	public int getTotalAds() {
		return totalAds;
	}
}
