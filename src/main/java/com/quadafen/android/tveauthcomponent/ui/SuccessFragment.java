/*
 * Shows the screen after sign-in through MessageFlowFragment's hooks. The provider given to
 * newInstance is stored in the arguments under ARG_MVPD, and getMessage reads it back to show its
 * display name. The button click goes to WatchNowClickListener. Once the base class has handled
 * the view, a footer is added for the SUCCESS screen, built from the controller's free-preview
 * feature and configuration.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;

/**
 * Signed in with a provider; "watch now" ends the flow.
 */
public class SuccessFragment extends MessageFlowFragment {

    /**
     * mvpd may be null; it is stored as given, and getMvpd then returns null.
     */
    public static Fragment newInstance(@Nullable MvpdExt mvpd) {
        SuccessFragment fragment = new SuccessFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MVPD, mvpd);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    private MvpdExt getMvpd() {
        // Returns null when the fragment has no arguments, for example when it was created without
        // newInstance.
        return getArguments() != null ? (MvpdExt) getArguments().getParcelable(ARG_MVPD) : null;
    }

    @Override
    CharSequence getTitle() {
        return getString(R.string.tve_success_flow_title);
    }

    @Override
    CharSequence getMessage() {
        MvpdExt mvpd = getMvpd();
        // Falls back to "" when there is no provider or the provider has no display name, so the
        // message is never null.
        return mvpd != null && mvpd.getDisplayName() != null ? mvpd.getDisplayName() : "";
    }

    @Override
    String getButtonText() {
        return getString(R.string.tve_watch_now);
    }

    @Override
    View.OnClickListener getButtonListener() {
        return new WatchNowClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The footer is set up only after the base class has handled the view.
        super.onViewCreated(view, savedInstanceState);
        new UiFooterManager(controller.getFreePreviewFeature(), controller.getConfig()).initFooter(this, UiFooterManager.Screen.SUCCESS);
    }
}
