/*
 * Hands two flow events to the host's TVEDelegate on the main thread. Each runnable reads the
 * delegate when it runs, not when the event is sent. So a delegate swapped or cleared before a
 * posted runnable runs changes who hears the event, or drops it.
 */
package com.quadafen.android.tveauthcomponent.delegate;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Sends events of the sign-in flow to the host app's delegate, on the main thread.
 */
public class DelegateUtils {

    @NonNull
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private TVEDelegate delegate;

    public void setDelegate(@Nullable TVEDelegate delegate) {
        this.delegate = delegate;
    }

    public void sndUserIdChanged(@Nullable final String userId) {
        post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onUserIdChange(userId);
                }
            }
        });
    }

    public void sndWatchNowButtonClicked() {
        post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.watchNowButtonClicked();
                }
            }
        });
    }

    private void post(Runnable runnable) {
        // On the main thread the call runs at once, in order with the caller; from any other
        // thread it is queued on the main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainThreadHandler.post(runnable);
        }
    }
}
