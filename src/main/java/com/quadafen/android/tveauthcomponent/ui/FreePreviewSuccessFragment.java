/*
 * Message screen whose title and message are passed in by the flow. A boolean argument decides
 * whether the watch-now button appears, and pressing the button reports the click through the
 * callback helper.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quadafen.android.tveauthcomponent.core.R;

/**
 * The free preview started (or ended), with the texts the flow gives; the button is optional.
 */
public class FreePreviewSuccessFragment extends MessageFlowFragment {

    public static Fragment newInstance(String title, String message, boolean showButton) {
        FreePreviewSuccessFragment fragment = new FreePreviewSuccessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        // getButtonText reads this back. False, or no arguments at all, hides the button.
        args.putBoolean(ARG_SHOW_BUTTON, showButton);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    CharSequence getTitle() {
        return getArgument(ARG_TITLE);
    }

    @Override
    CharSequence getMessage() {
        return getArgument(ARG_MESSAGE);
    }

    @Nullable
    @Override
    String getButtonText() {
        // Returning null tells the base class to hide the button, so the listener below is then
        // never attached.
        return getArguments() != null && getArguments().getBoolean(ARG_SHOW_BUTTON) ? getString(R.string.tve_watch_now) : null;
    }

    @Override
    View.OnClickListener getButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getCallbackHelper().sndWatchNowButtonClicked();
            }
        };
    }
}
