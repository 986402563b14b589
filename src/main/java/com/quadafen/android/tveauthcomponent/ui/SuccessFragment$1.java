package com.quadafen.android.tveauthcomponent.ui;

import android.view.View;

/*synthetic*/ class SuccessFragment$1
implements View.OnClickListener {
    final /* synthetic */ SuccessFragment this$0;

    SuccessFragment$1(SuccessFragment successFragment) {
        this.this$0 = successFragment;
    }

    @Override
    public void onClick(View v) {
        // The click is only forwarded to the callback helper.
        this.this$0.controller.getCallbackHelper().sndWatchNowButtonClicked();
    }
}
