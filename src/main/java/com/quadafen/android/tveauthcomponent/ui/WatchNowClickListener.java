/*
 * Passes each click on the watch-now button to the callback helper of the given SuccessFragment's
 * controller.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.view.View;

class WatchNowClickListener
implements View.OnClickListener {
    final SuccessFragment fragment;

    WatchNowClickListener(SuccessFragment successFragment) {
        this.fragment = successFragment;
    }

    @Override
    public void onClick(View v) {
        // The controller is read at each click, not stored when the listener is built.
        this.fragment.controller.getCallbackHelper().sndWatchNowButtonClicked();
    }
}
