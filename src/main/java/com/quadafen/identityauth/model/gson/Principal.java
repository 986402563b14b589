package com.quadafen.identityauth.model.gson;

/**
 * The identity behind a device token. Read and written by Gson.
 */
public class Principal {
}
