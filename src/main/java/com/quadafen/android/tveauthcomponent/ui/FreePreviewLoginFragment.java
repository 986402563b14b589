/*
 * Message screen offering the timed free preview. Its title and button text include the preview
 * duration from the controller's free-preview feature, and the message is blank. The button starts
 * the preview with no social login method and shows progress until an answer arrives. On
 * AUTHORIZED it asks the parent flow for the free-preview success screen with a watch-now button.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quadafen.android.tveauthcomponent.component.FreePreviewManager;
import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment;
import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.utils.reporting.ReportingUtils;

/**
 * Starts the timed free preview.
 */
public class FreePreviewLoginFragment extends MessageFlowFragment {

    public static Fragment newInstance(@Nullable MvpdExt mvpd) {
        FreePreviewLoginFragment fragment = new FreePreviewLoginFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MVPD, mvpd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    CharSequence getTitle() {
        return getString(R.string.tve_fp_footer_clickable_text, getDuration());
    }

    @Override
    CharSequence getMessage() {
        return "";
    }

    @Nullable
    @Override
    String getButtonText() {
        return getString(R.string.tve_fp_footer_not_listed_btn, getDuration());
    }

    @Override
    View.OnClickListener getButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.showProgress();
                controller.startFreePreview(ReportingUtils.SocialLoginMethod.NONE, new FreePreviewManager.IFPActionListener() {
                    @Override
                    public void onActionCompleted(AuthorizationStatus status) {
                        controller.hideProgress();
                        TVEAuthFlowFragment flow = getFlow();
                        if (status == AuthorizationStatus.AUTHORIZED && flow != null) {
                            // The success screen receives the started text, an empty message and
                            // true, which makes it show its watch-now button.
                            flow.showFreePreviewSuccess(getString(R.string.tve_preview_started), "", true);
                        }
                    }

                    @Override
                    public void onError() {
                        // An error only hides the progress; the user stays here and may try again.
                        controller.hideProgress();
                    }
                });
            }
        };
    }

    /**
     * With no feature the duration is 0. For example, a feature whose duration is 10 makes both
     * the title and the button text be formatted with 10.
     */
    private int getDuration() {
        return controller.getFreePreviewFeature() != null ? controller.getFreePreviewFeature().getFPDuration() : 0;
    }
}
