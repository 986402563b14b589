/*
 * Carries a name, default content and parameter map, all set together by setValues; the map is
 * kept by reference, so later changes made by the caller show through getParameters.
 */
package com.quadafen.android.bento.vo;

import java.util.HashMap;

public class AdobeTargetingVo {

	private String name;
	private String defaultContent;
	private HashMap<String, Object> parameters;

	public AdobeTargetingVo () {
		// empty constructor
	}

	public void setValues(String name, String defaultContent, HashMap<String, Object> parameters) {
		this.name = name;
		this.defaultContent = defaultContent;
		this.parameters = parameters;
	}

	public String getName() {
		return name;
	}

	public String getDefaultContent() {
		return defaultContent;
	}

	public HashMap<String, Object> getParameters() {
		return parameters;
	}
}
