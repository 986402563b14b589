package com.quadafen.playplex.session.database;

import org.json.JSONObject;

/**
 * A Mixpanel event kept in the database until the session ends: its key, its name and its
 * properties as JSON text.
 */
public class MixPanelEventModel {

    private String key;
    private String eventName;
    private String data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setData(JSONObject data) {
        this.data = data.toString();
    }
}
