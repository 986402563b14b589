/*
 * Declares navigation calls for a sign-in flow: opening the first screen for a provider and
 * resource, login, success and termination screens, provider-not-listed, subscription, pickers and
 * going back. No implementation is shown.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.model.MvpdExt;

interface FragmentNavigator {
    void showFirstFragment(@NonNull MvpdExt selectedProvider, String resourceId);

    /**
     * navigateToLogin and navigateToSuccess accept a null provider; showFirstFragment,
     * navigateToFpLogin and navigateToElvisLogin require one.
     */
    void navigateToLogin(@Nullable MvpdExt selectedProvider, String resourceId);

    void navigateToFpLogin(@NonNull MvpdExt selectedProvider);

    void navigateToElvisLogin(@NonNull MvpdExt selectedProvider);

    void navigateToSuccess(@Nullable MvpdExt mvpd);

    void navigateToElvisSuccess();

    void navigateToFpSuccess(String displayName, String logoURL, boolean success);

    void navigateToElvisTermination(String deviceId, String reason);

    void navigateToElvisForcedTermination(String deviceId, String reason);

    void navigateToProviderNotListed();

    void navigateToSubscriptionScreen();

    void navigateToSubscriptionSuccess();

    void navigateToPicker();

    void navigateToFullPicker();

    void back();
}
