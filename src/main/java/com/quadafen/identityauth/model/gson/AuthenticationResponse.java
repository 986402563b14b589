package com.quadafen.identityauth.model.gson;

/**
 * The identity service's answer to a sign-in or sign-up. Read and written by Gson.
 */
public class AuthenticationResponse {
}
