/*
 * Message screen with fixed Elvis texts whose button starts an Elvis session for the environment's
 * subscription ID, with no social login method. Progress shows during the call and is hidden on
 * either outcome. Only an AUTHORIZED result moves the parent flow to the Elvis success screen.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quadafen.android.tveauthcomponent.component.ElvisManager;
import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment;
import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.utils.reporting.ReportingUtils;

/**
 * Starts the special free preview for its provider.
 */
public class ElvisLoginFragment extends MessageFlowFragment {

    public static Fragment newInstance(@Nullable MvpdExt mvpd) {
        ElvisLoginFragment fragment = new ElvisLoginFragment();
        Bundle args = new Bundle();
        // A null provider is allowed and is stored as it is.
        args.putParcelable(ARG_MVPD, mvpd);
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
        return getString(R.string.tve_elvis_start);
    }

    @Override
    View.OnClickListener getButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.showProgress();
                controller.startElvis(controller.environment().getSubscriptionID(), ReportingUtils.SocialLoginMethod.NONE,
                        new ElvisManager.IElvisListener() {
                            @Override
                            public void onActionCompleted(AuthorizationStatus status) {
                                controller.hideProgress();
                                // The flow is looked up when the answer arrives rather than at the
                                // click, because the fragment may have left its parent by then.
                                // With no parent flow the result is dropped.
                                TVEAuthFlowFragment flow = getFlow();
                                if (status == AuthorizationStatus.AUTHORIZED && flow != null) {
                                    flow.showElvisSuccess();
                                }
                            }

                            @Override
                            public void onError() {
                                // On error only the progress is hidden. The screen stays, and the
                                // button can be pressed again.
                                controller.hideProgress();
                            }
                        });
            }
        };
    }
}
