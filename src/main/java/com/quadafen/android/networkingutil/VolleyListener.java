package com.quadafen.android.networkingutil;

import com.android.volley.Response;

/**
 * One object that takes both the response and the error of a Volley request.
 */
public interface VolleyListener<T> extends Response.Listener<T>, Response.ErrorListener {
}
