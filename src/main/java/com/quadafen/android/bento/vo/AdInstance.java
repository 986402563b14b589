/*
 * Holds a fixed copy of one ad's id, duration, description and pod position, taken from an AdVo
 * when the object is built; there are no setters, so the values never change afterwards.
 */
package com.quadafen.android.bento.vo;

public class AdInstance {

	private String adId = "";
	private String activeCreativeRenditionId = "";
	private Double duration = 0d;
	private String customId = "";
	private String description = "";
	private int podIndex = 0;
	private int adPosition = 0;
	private int totalAds = 0;

	/**
	 * A null adVo gives empty strings and zeros; otherwise each field takes whatever the AdVo
	 * getter returns, including a null that was set on it.
	 */
	public AdInstance(AdVo adVo) {
		adId = adVo != null ? adVo.getAdId() : "";
		// No AdVo field feeds this, so it is always the empty string.
		activeCreativeRenditionId = "";
		// customId is filled from the ad id as well, so getCustomId and getAdId return the same
		// value.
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
