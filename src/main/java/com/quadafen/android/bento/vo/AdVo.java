/*
 * Mutable source record for one ad, filled through setters and then copied field by field by the
 * AdInstance and AdSlot constructors.
 */
package com.quadafen.android.bento.vo;

public class AdVo {

	/**
	 * These defaults make a fresh AdVo copy to the same values as a null one.
	 */
	private String adId = "";
	private Double duration = 0d;
	private String description = "";
	private int podIndex = 0;
	private int adPosition = 0;
	private int totalAds = 0;

	public AdVo() {
	}

	public String getAdId() {
		return adId;
	}

	public Double getDuration() {
		return duration;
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

	/**
	 * A null argument is stored as given and replaces the empty-string default, so AdInstance and
	 * AdSlot then copy that null.
	 */
	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setDuration(Double duration) {
		this.duration = duration;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPodIndex(int podIndex) {
		this.podIndex = podIndex;
	}

	public void setAdPosition(int adPosition) {
		this.adPosition = adPosition;
	}

	public void setTotalAds(int totalAds) {
		this.totalAds = totalAds;
	}
}
