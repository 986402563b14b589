/*
 * Shows the screen after a subscription through MessageFlowFragment's hooks: a fixed title, an
 * always empty message, and a "watch now" button whose click is passed to the controller's
 * callback helper.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quadafen.android.tveauthcomponent.core.R;

/**
 * Subscribed; "watch now" ends the flow.
 */
public class SubscriptionSuccessFragment extends MessageFlowFragment {

    /**
     * An empty arguments bundle is attached; nothing in this class reads from it.
     */
    public static Fragment newInstance() {
        SubscriptionSuccessFragment fragment = new SubscriptionSuccessFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    CharSequence getTitle() {
        return getString(R.string.tve_subscription_success_title);
    }

    @Override
    CharSequence getMessage() {
        // The message is always empty, unlike SuccessFragment, which shows the provider's name
        // here.
        return "";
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
                // controller is inherited from MessageFlowFragment, and the click carries no data
                // beyond the call itself.
                controller.getCallbackHelper().sndWatchNowButtonClicked();
            }
        };
    }
}
