package com.quadafen.android.tveauthcomponent.model.gson.international;

import com.quadafen.android.tveauthcomponent.model.gson.IJSONResponse;

/**
 * Whether the international sign-in service grants a resource. Read by Gson.
 */
public class IntCheckResponse implements IJSONResponse {
}
