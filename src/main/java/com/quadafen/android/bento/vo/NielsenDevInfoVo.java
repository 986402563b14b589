package com.quadafen.android.bento.vo;

/**
 * The device block of a Nielsen payload: application id, app version, user opt-out flag and
 * device id.
 */
public class NielsenDevInfoVo {

	private String apn;
	private String apv;
	private String uoo;
	private String devId;

	public void setApn(String apn) {
		this.apn = apn;
	}

	public void setApv(String apv) {
		this.apv = apv;
	}

	public void setUoo(String uoo) {
		this.uoo = uoo;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}
}
