/*
 * Application settings read from JSON with Gson, which matches JSON keys to these public field
 * names. The class has only the implicit no-argument constructor, so Gson can use it, and a key
 * missing from the JSON keeps the initial value declared here.
 */
package com.quadafen.android.bento.vo;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class AppConfig {

	public String playerName = "";

	//Logging
	public boolean loggingEnabled = false;
	public String logLevel = "";

	//Adobe - Generic
	public int lifecycleTimeout = 0;
	public boolean audienceManagerEnabled = false;
	public boolean isCoppaCompliant = false;
	/**
	 * Unlike the other flags, this one starts true, so it stays on unless the JSON sets it to
	 * false.
	 */
	public boolean adobeAdvertisingIdentifierEnabled = true;

	//Omniture
	public boolean omnitureEnabled = false;
	public boolean comscoreStreamSenseEnabled = false;
	public boolean omnitureTimeSpentTrackingEnabled = false;

	//comScore
	public boolean comScoreEnabled = false;
	public String comScorePublisherSecret = "";
	public String comScorePrimaryID = "";

	//TVE
	public boolean tveEnabled = false;

	// Display ads
	public boolean disableDisplayAds = false;

	//Use External Browser For Advertiser Sites
	public boolean useExtBrowserForAdvertiserSites = false;

	//Use Default Ad Label
	public boolean useDefaultAdLabel = false;

	//use legacy ad call
	public boolean useLegacyAdCall = false;

	//Version
	public String version = "";

	public long timestamp = 0L;

	public long TTL = 0L;

	//Megabacon
	public boolean megabaconEnabled = false;
	public String megabaconTopic = "";

	//SSL
	public boolean sslEnabled = false;

	//MediaGen
	public boolean mediagenBeaconEnabled = false;

	//Nielsen
	public boolean nielsenEnabled = false;
	public String nielsenApplicationID = "";
	public String nielsenURLpath = "";

	public static AppConfig fromJSONObject(JSONObject jsonObject) {
		Gson gson = new Gson();
		// For any non-null argument the instanceof test holds, so the instrumented toString runs;
		// a null argument fails the test and the call on jsonObject.toString() then throws
		// NullPointerException.
		String jsonString = jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
		return (AppConfig) GsonInstrumentation.fromJson(gson, jsonString, AppConfig.class);
	}

	/**
	 * Parses in the same way as fromJSONObject, but starts from raw text.
	 */
	public static AppConfig fromJSONString(String jsonString) {
		final Gson gson = new Gson();
		return (AppConfig) GsonInstrumentation.fromJson(gson, jsonString, AppConfig.class);
	}
}
