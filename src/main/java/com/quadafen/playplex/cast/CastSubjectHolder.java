/*
 * Holds two PublishSubjects, one for session events and one for video events, created once for
 * each holder. Publishers and subscribers must share the same holder, and a subscriber receives
 * only events emitted after it subscribes.
 */
package com.quadafen.playplex.cast;

import com.quadafen.playplex.cast.event.SessionEvent;
import com.quadafen.playplex.cast.event.VideoEvent;

import io.reactivex.subjects.PublishSubject;

public class CastSubjectHolder {
    private final PublishSubject<SessionEvent> sessionSubject = PublishSubject.create();
    private final PublishSubject<VideoEvent> videoSubject = PublishSubject.create();

    public PublishSubject<SessionEvent> getSessionSubject() {
        return sessionSubject;
    }

    public PublishSubject<VideoEvent> getVideoSubject() {
        return videoSubject;
    }
}
