package com.quadafen.android.bento.vo;

/**
 * One Nielsen request, serialized with Gson into the [payload] of the request URL. Each field is
 * null until it is set, and Gson leaves null fields out.
 */
public class NielsenPayloadVo {

	private NielsenDevInfoVo devInfo;
	private NielsenMetaDataVo metadata;
	private String event;
	private String type;
	private String position;
	private String utc;

	public NielsenDevInfoVo getDevInfo() {
		return devInfo;
	}

	public void setDevInfo(NielsenDevInfoVo devInfo) {
		this.devInfo = devInfo;
	}

	public NielsenMetaDataVo getMetadata() {
		return metadata;
	}

	public void setMetadata(NielsenMetaDataVo metadata) {
		this.metadata = metadata;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setUtc(String utc) {
		this.utc = utc;
	}
}
