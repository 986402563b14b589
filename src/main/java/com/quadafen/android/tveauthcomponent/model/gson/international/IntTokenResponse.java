package com.quadafen.android.tveauthcomponent.model.gson.international;

import com.quadafen.android.tveauthcomponent.model.gson.IJSONResponse;

/**
 * An access token of the international sign-in service. Read by Gson.
 */
public class IntTokenResponse implements IJSONResponse {
}
