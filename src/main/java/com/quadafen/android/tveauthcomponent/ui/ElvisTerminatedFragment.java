/*
 * Has the same shape as the expired screen. The title and message come from the arguments written
 * by newInstance, and the one button, labelled for choosing a provider, triggers the controller's
 * back action.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quadafen.android.tveauthcomponent.core.R;

/**
 * The special free preview was ended by the service; the user can pick a provider.
 */
public class ElvisTerminatedFragment extends MessageFlowFragment {

    public static Fragment newInstance(String title, String message) {
        ElvisTerminatedFragment fragment = new ElvisTerminatedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    CharSequence getTitle() {
        // Returns null when the fragment has no arguments or no title was stored.
        return getArgument(ARG_TITLE);
    }

    @Override
    CharSequence getMessage() {
        return getArgument(ARG_MESSAGE);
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
                // The button works as a back press, so where it leads depends on the controller's
                // back handling.
                controller.backButtonClick();
            }
        };
    }
}
