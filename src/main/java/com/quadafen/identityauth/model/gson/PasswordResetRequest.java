package com.quadafen.identityauth.model.gson;

/**
 * A password reset sent to the identity service. Read and written by Gson.
 */
public class PasswordResetRequest {
}
