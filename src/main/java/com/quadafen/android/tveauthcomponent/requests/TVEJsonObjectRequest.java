/*
 * Volley JSON request that passes the method, URL, body and listeners straight to
 * JsonObjectRequest and only adds an Accept header asking for JSON.
 */
package com.quadafen.android.tveauthcomponent.requests;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON request to the component's purchases service.
 */
public class TVEJsonObjectRequest extends JsonObjectRequest {

    public TVEJsonObjectRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
                                Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Copying the parent's headers leaves its map unchanged and lets Accept replace any value
        // the parent already set.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.put("Accept", "application/json");
        return headers;
    }
}
