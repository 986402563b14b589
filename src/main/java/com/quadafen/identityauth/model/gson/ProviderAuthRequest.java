package com.quadafen.identityauth.model.gson;

/**
 * A TV-provider sign-in sent to the identity service. Read and written by Gson.
 */
public class ProviderAuthRequest {
}
