package com.quadafen.android.bento.vo;

/**
 * The ad block of a Nielsen payload. Each field is null until it is set.
 */
public class NielsenMetaDataAdVo {

	private String type;
	private String assetid;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setAssetid(String assetid) {
		this.assetid = assetid;
	}
}
