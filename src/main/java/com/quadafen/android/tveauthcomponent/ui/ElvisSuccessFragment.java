/*
 * Fixed-text message screen shown after Elvis starts. Its button reports the watch-now click
 * through the controller's callback helper, and the receiver of that callback decides what happens
 * next.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quadafen.android.tveauthcomponent.core.R;

/**
 * The special free preview started; "watch now" ends the flow.
 */
public class ElvisSuccessFragment extends MessageFlowFragment {

    public static Fragment newInstance() {
        ElvisSuccessFragment fragment = new ElvisSuccessFragment();
        // The arguments are empty, but they are set, so getArguments is not null for instances
        // made here.
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    CharSequence getTitle() {
        return getString(R.string.tve_elvis_success_text);
    }

    @Override
    CharSequence getMessage() {
        return getString(R.string.tve_elvis_disclaimer);
    }

    @Nullable
    @Override
    String getButtonText() {
        return getString(R.string.tve_watch_now);
    }

    @Override
    View.OnClickListener getButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the callback is sent; this fragment does not close the flow itself.
                controller.getCallbackHelper().sndWatchNowButtonClicked();
            }
        };
    }
}
