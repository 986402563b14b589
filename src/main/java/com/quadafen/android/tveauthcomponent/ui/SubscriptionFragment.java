/*
 * Message screen with fixed subscription texts whose button asks the controller's D2C feature to
 * check status, passing false. The result is handled outside this fragment.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quadafen.android.tveauthcomponent.core.R;

/**
 * D2C: subscribe through the app store; the login task hears the answer.
 */
public class SubscriptionFragment extends MessageFlowFragment {

    public static Fragment newInstance() {
        SubscriptionFragment fragment = new SubscriptionFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    CharSequence getTitle() {
        return getString(R.string.tve_subscription_title);
    }

    @Override
    CharSequence getMessage() {
        return getString(R.string.tve_subscription_text);
    }

    @Nullable
    @Override
    String getButtonText() {
        return getString(R.string.tve_subscribe);
    }

    @Override
    View.OnClickListener getButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no D2C feature the click has no effect and no message is shown.
                if (controller.getD2CFeature() != null) {
                    controller.getD2CFeature().checkStatus(false);
                }
            }
        };
    }
}
