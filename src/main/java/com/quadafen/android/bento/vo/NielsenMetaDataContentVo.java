/*
 * Mutable set of string fields for Nielsen content metadata, each with a plain getter and setter.
 * Every field starts null, and setAssetid is the only setter that changes its input.
 */
package com.quadafen.android.bento.vo;

public class NielsenMetaDataContentVo {

	private String type;
	private String assetid;
	/**
	 * This field, like hasAds and length, is stored as free text, not as a boolean or a number, so
	 * no format is checked here.
	 */
	private String isfullepisode;
	private String program;
	private String title;
	private String length;
	private String segB;
	private String segC;
	private String crossId1;
	private String crossId2;
	private String airdate;
	private String adloadtype;
	private String hasAds;

	private String progen;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAssetid() {
		return assetid;
	}

	public void setAssetid(String assetid) {
		// Removes every character that is not a letter, digit or underscore, so "EP-123.a" is
		// stored as "EP123a"; null stays null, and input made only of such characters becomes the
		// empty string.
		this.assetid = (assetid != null) ? assetid.replaceAll("\\W", "") : null;
	}

	public String getIsfullepisode() {
		return isfullepisode;
	}

	public void setIsfullepisode(String isfullepisode) {
		this.isfullepisode = isfullepisode;
	}

	public String getProgram() {
		return program;
	}

	public void setProgram(String program) {
		this.program = program;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getSegB() {
		return segB;
	}

	public void setSegB(String segB) {
		this.segB = segB;
	}

	public String getSegC() {
		return segC;
	}

	public void setSegC(String segC) {
		this.segC = segC;
	}

	public String getCrossId1() {
		return crossId1;
	}

	public void setCrossId1(String crossId1) {
		this.crossId1 = crossId1;
	}

	public String getCrossId2() {
		return crossId2;
	}

	public void setCrossId2(String crossId2) {
		this.crossId2 = crossId2;
	}

	public String getAirdate() {
		return airdate;
	}

	public void setAirdate(String airdate) {
		this.airdate = airdate;
	}

	public String getAdloadtype() {
		return adloadtype;
	}

	public void setAdloadtype(String adloadtype) {
		this.adloadtype = adloadtype;
	}

	public String getHasAds() {
		return hasAds;
	}

	public void setHasAds(String hasAds) {
		this.hasAds = hasAds;
	}

	public String getProgen() {
		return progen;
	}

	public void setProgen(String progen) {
		this.progen = progen;
	}
}
