package com.quadafen.identityauth.model.gson;

/**
 * The identity service's app configuration. Read and written by Gson.
 */
public class AppConfig {
}
