/*
 * Volley JSON request for the clientless service that never sends a body. It adds the given
 * Authorization value and an Accept header asking for JSON, and it parses the reply itself so that
 * an empty or blank body succeeds as an empty JSONObject. The shorter constructor makes a GET.
 */
package com.quadafen.android.tveauthcomponent.requests;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A request to the clientless sign-in service: JSON answers, the Authorization value in its
 * header, and an empty answer (as for a logout) read as an empty object.
 */
public class ClientlessJsonObjectRequest extends JsonObjectRequest {

    private final String authorization;

    public ClientlessJsonObjectRequest(int method, String url, Response.Listener<JSONObject> listener,
                                       Response.ErrorListener errorListener, String authorization) {
        // The null body is cast to JSONObject so that the JSONObject overload of the parent
        // constructor is chosen.
        super(method, url, (JSONObject) null, listener, errorListener);
        this.authorization = authorization;
    }

    public ClientlessJsonObjectRequest(String url, Response.Listener<JSONObject> listener,
                                       Response.ErrorListener errorListener, String authorization) {
        this(Request.Method.GET, url, listener, errorListener, authorization);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The parent's headers are copied into a new map before the two entries are added or
        // replaced.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.put("Authorization", authorization);
        headers.put("Accept", "application/json");
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // A missing body counts as empty text. The charset comes from the Content-Type header
            // and falls back to UTF-8.
            String json = response.data == null ? "" : new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // A body of only whitespace, such as a logout reply, gives an empty object instead of
            // throwing a JSONException.
            JSONObject result = json.trim().isEmpty() ? new JSONObject() : new JSONObject(json);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // Malformed JSON or an unknown charset reaches the error listener as a ParseError.
            return Response.error(new ParseError(e));
        }
    }
}
