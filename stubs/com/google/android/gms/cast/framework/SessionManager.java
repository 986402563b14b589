// Stand-in for the Google Cast framework's SessionManager: keeps its listeners and the current
// session. The device's route, selected, starts a session with the device and tells the listeners
// (starting, started); unselected, it ends the session and tells them (ending, ended).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastStatusCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public void addSessionManagerListener(SessionManagerListener<CastSession> listener) {
        listeners.add(listener);
    }

    void start(CastDevice device) {
        CastSession session = new CastSession(device);
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionStarting(session);
        currentSession = session;
        String sessionId = UUID.randomUUID().toString();
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionStarted(session, sessionId);
    }

    void end() {
        CastSession session = currentSession;
        if (session == null) return;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionEnding(session);
        currentSession = null;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionEnded(session, CastStatusCodes.SUCCESS);
    }
}
