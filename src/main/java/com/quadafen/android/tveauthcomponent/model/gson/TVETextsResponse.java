package com.quadafen.android.tveauthcomponent.model.gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts of the sign-in screens the back end may replace, by key.
 */
public class TVETextsResponse implements IJSONResponse {

    private Map<String, String> texts = new HashMap<>();

    public Map<String, String> getTexts() { return texts != null ? texts : new HashMap<String, String>(); }
}
