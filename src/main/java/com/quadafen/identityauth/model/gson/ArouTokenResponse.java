package com.quadafen.identityauth.model.gson;

/**
 * The token the identity service issues for a TV-provider sign-in. Read and written by Gson.
 */
public class ArouTokenResponse {
}
