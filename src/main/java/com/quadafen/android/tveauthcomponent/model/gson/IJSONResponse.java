package com.quadafen.android.tveauthcomponent.model.gson;

/**
 * An element of a JSON array answer of the component back end.
 */
public interface IJSONResponse {
}
