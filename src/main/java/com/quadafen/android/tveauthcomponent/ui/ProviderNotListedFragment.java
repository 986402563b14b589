/*
 * Message screen for a provider missing from the list. It has fixed texts, a button that triggers
 * the controller's back action, and a footer that UiFooterManager sets up for the
 * provider-not-listed screen from the free-preview feature and the config.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quadafen.android.tveauthcomponent.core.R;

/**
 * For users whose provider is not listed: back to the picker, or a free preview when offered.
 */
public class ProviderNotListedFragment extends MessageFlowFragment {

    public static Fragment newInstance() {
        ProviderNotListedFragment fragment = new ProviderNotListedFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    CharSequence getTitle() {
        return getString(R.string.tve_dont_see_provider);
    }

    @Override
    CharSequence getMessage() {
        return getString(R.string.tve_provider_not_listed_text);
    }

    @Nullable
    @Override
    String getButtonText() {
        return getString(R.string.tve_choose_provider);
    }

    @Override
    View.OnClickListener getButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.backButtonClick();
            }
        };
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The footer is set up after super has filled the message layout, so it goes onto a
        // finished view. A new manager is made for each view creation.
        new UiFooterManager(controller.getFreePreviewFeature(), controller.getConfig())
                .initFooter(this, UiFooterManager.Screen.PROVIDER_NOT_LISTED);
    }
}
