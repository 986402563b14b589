/*
 * Groups Nielsen metadata into a static part, a content part and an ad part, each reached through
 * a plain getter and setter.
 */
package com.quadafen.android.bento.vo;

import com.google.gson.annotations.SerializedName;

public class NielsenMetaDataVo {

	/**
	 * Since static is a Java keyword, the field has a different name, and this annotation maps it
	 * to the JSON key "static" for Gson.
	 */
	@SerializedName("static")
	private NielsenMetaDataStaticVo staticKey;
	private NielsenMetaDataContentVo content;
	private NielsenMetaDataAdVo ad;

	public NielsenMetaDataStaticVo getStaticKey() {
		return staticKey;
	}

	public void setStaticKey(NielsenMetaDataStaticVo staticKey) {
		this.staticKey = staticKey;
	}

	public NielsenMetaDataContentVo getContent() {
		return content;
	}

	public void setContent(NielsenMetaDataContentVo content) {
		this.content = content;
	}

	public NielsenMetaDataAdVo getAd() {
		return ad;
	}

	public void setAd(NielsenMetaDataAdVo ad) {
		this.ad = ad;
	}
}
