/*
 * Per-content player settings parsed from JSON with Gson; the two JsonObject fields stay as raw
 * JSON trees, and a key missing from the input leaves its field null or false.
 */
package com.quadafen.android.bento.vo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.quadafen.log.PLog;

public class PlayerConfig {

	public JsonObject overrideParams;
	public JsonObject omnitureCustomFields;
	public boolean enableResumePlayback;
	private static final String TAG = "PlayerConfig JSON String";


	public static PlayerConfig fromJSONString(String jsonString) {
		// Logs the whole raw JSON at debug level before it is parsed.
		PLog.d(TAG, jsonString);
		final Gson gson = new Gson();
		return (PlayerConfig) GsonInstrumentation.fromJson(gson, jsonString, PlayerConfig.class);
	}

}
