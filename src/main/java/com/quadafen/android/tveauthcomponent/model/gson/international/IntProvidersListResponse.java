package com.quadafen.android.tveauthcomponent.model.gson.international;

import com.quadafen.android.tveauthcomponent.model.gson.IJSONResponse;

/**
 * The international provider whitelist. Read by Gson.
 */
public class IntProvidersListResponse implements IJSONResponse {
}
