package com.quadafen.identityauth.model.gson;

/**
 * The body of an identity service error. Read and written by Gson.
 */
public class ErrorResponse {
}
