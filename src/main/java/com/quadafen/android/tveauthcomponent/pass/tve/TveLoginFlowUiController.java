package com.quadafen.android.tveauthcomponent.pass.tve;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.quadafen.android.tveauthcomponent.error.TVEMessage;

/**
 * What the passes and tasks ask of the sign-in screens.
 */
public interface TveLoginFlowUiController {

    void openPickerScreen();

    /** Clientless sign-in: show the code to enter on the activation site. */
    void openActivationScreen(@NonNull String code);

    void openActivationSuccessScreen();

    void displayMessage(@NonNull TVEMessage.MessageType type, String localizedMessage);

    void displayMessage(@NonNull TVEMessage.MessageType type, @StringRes int message);
}
