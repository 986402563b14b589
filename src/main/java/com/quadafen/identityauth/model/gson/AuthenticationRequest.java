package com.quadafen.identityauth.model.gson;

/**
 * Sign-in or sign-up form data sent to the identity service. Read and written by Gson.
 */
public class AuthenticationRequest {
}
