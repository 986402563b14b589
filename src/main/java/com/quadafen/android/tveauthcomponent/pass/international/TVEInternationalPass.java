package com.quadafen.android.tveauthcomponent.pass.international;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.providers.ProvidersLoader;

/**
 * Sign-in with the providers of countries outside the domestic market, over the component's
 * international service. The flow tells its screens and reports apart by this type.
 */
public abstract class TVEInternationalPass implements TVEPass {

    @NonNull
    @Override
    public ProvidersLoader.WhitelistType getWhitelistType() {
        return ProvidersLoader.WhitelistType.INTERNATIONAL;
    }
}
