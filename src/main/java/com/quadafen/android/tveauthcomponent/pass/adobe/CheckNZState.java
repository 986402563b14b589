package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;

/**
 * Authentication and authorization in one check; answered as a media-token check.
 */
class CheckNZState extends GetMediaTokenState {

    CheckNZState(@NonNull PassController controller, @NonNull TVEAdobePass pass, @NonNull String resourceId) {
        super(controller, pass, resourceId);
    }
}
