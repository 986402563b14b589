package com.quadafen.android.tveauthcomponent.delegate;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.quadafen.android.tveauthcomponent.callback.TVEInitializationCallback;
import com.quadafen.android.tveauthcomponent.error.TVEMessage;

/**
 * The host app's side of the component: it hears about initialization and errors, receives the
 * sign-in screen to show, messages for the user and the buttons of the success screens.
 */
public interface TVEDelegate extends TVEInitializationCallback {

    /** The sign-in flow's fragment is ready; the host shows it. */
    void loginFormPrepared(@NonNull Fragment fragment);

    void onDisplayMessage(@NonNull TVEMessage message);

    void learnMoreButtonClicked();

    void watchNowButtonClicked();

    void freePreviewHasJustExpired();

    void onUserIdChange(@Nullable String userId);
}
