package com.quadafen.identityauth.model.gson;

/**
 * A plain answer of the identity service, with no data the app reads. Read and written by Gson.
 */
public class ApiResponse {
}
