package com.quadafen.android.tveauthcomponent.ui;

import android.support.v4.app.Fragment;

import com.quadafen.android.tveauthcomponent.model.MvpdExt;

/**
 * The login page of an international provider; it loads like a domestic one.
 */
public class InternationalLoginFragment extends AdobeLoginFragment {

    public static Fragment newInstance(String providerName, MvpdExt mvpd) {
        return withArguments(new InternationalLoginFragment(), providerName, mvpd);
    }
}
