package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;

/**
 * Initialized and idle: no request is running.
 */
class ReadyState extends State {

    ReadyState(@NonNull PassController controller, @NonNull TVEAdobePass pass) {
        super(controller, pass);
    }
}
