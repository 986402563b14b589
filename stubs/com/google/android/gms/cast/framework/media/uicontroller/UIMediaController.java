// Stand-in for the Google Cast framework's UIMediaController: active while the application has a
// cast session, with that session's remote media client.
package com.google.android.gms.cast.framework.media.uicontroller;

import android.app.Activity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class UIMediaController {
    private final Activity activity;

    public UIMediaController(Activity activity) {
        this.activity = activity;
    }

    public boolean isActive() {
        return session() != null;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = session();
        return session == null ? null : session.getRemoteMediaClient();
    }

    private CastSession session() {
        return CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
    }
}
