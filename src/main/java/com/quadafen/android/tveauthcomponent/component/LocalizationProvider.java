package com.quadafen.android.tveauthcomponent.component;

/**
 * The user-facing messages of the component's errors.
 */
public interface LocalizationProvider {

    String getCommonMessage();

    String getWrongMessage();

    String getNoAuthZMessage();

    String getNotAuthenticatedMessage();

    String getProviderNotSupportedMessage();
}
