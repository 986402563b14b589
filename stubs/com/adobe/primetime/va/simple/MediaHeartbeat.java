// Stand-in for Adobe Primetime MediaHeartbeat, a video analytics service that no registry serves.
// Nothing is sent: it keeps its delegate and config, the current session's media object and
// context data, and the name of each call it is given, in order.
package com.adobe.primetime.va.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaHeartbeat {
    public enum Event {
        ChapterStart, ChapterComplete, ChapterSkip, SeekStart, SeekComplete, BufferStart, BufferComplete,
        AdStart, AdComplete, AdBreakStart, AdBreakComplete
    }

    public interface MediaHeartbeatDelegate {
        Double getCurrentPlaybackTime();

        MediaObject getQoSObject();
    }

    private final MediaHeartbeatDelegate delegate;
    private final MediaHeartbeatConfig config;
    private final List<String> tracked = new ArrayList<>();
    private MediaObject sessionObject;
    private Map<String, String> sessionData;

    /**
     * The delegate is kept but never asked for playhead or QoS here, whereas the real heartbeat
     * polls it during a session.
     */
    public MediaHeartbeat(MediaHeartbeatDelegate delegate, MediaHeartbeatConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    public static MediaObject createMediaObject(String name, String mediaId, double length, String streamType) {
        MediaObject object = new MediaObject();
        object.setValue("name", name);
        object.setValue("id", mediaId);
        object.setValue("length", length);
        object.setValue("streamType", streamType);
        return object;
    }

    public static MediaObject createAdObject(String name, String adId, long position, double length) {
        MediaObject object = new MediaObject();
        object.setValue("name", name);
        object.setValue("id", adId);
        object.setValue("position", position);
        object.setValue("length", length);
        return object;
    }

    public static MediaObject createAdBreakObject(String name, long position, double startTime) {
        MediaObject object = new MediaObject();
        object.setValue("name", name);
        object.setValue("position", position);
        object.setValue("startTime", startTime);
        return object;
    }

    public static MediaObject createChapterObject(String name, long position, double length, double startTime) {
        MediaObject object = new MediaObject();
        object.setValue("name", name);
        object.setValue("position", position);
        object.setValue("length", length);
        object.setValue("startTime", startTime);
        return object;
    }

    public void trackSessionStart(MediaObject mediaObject, Map<String, String> contextData) {
        sessionObject = mediaObject;
        sessionData = contextData;
        tracked.add("sessionStart");
    }

    public void trackPlay() {
        tracked.add("play");
    }

    public void trackPause() {
        tracked.add("pause");
    }

    public void trackComplete() {
        tracked.add("complete");
    }

    public void trackSessionEnd() {
        tracked.add("sessionEnd");
    }

    /**
     * Only the event's name is recorded: info and contextData are ignored in this stub, unlike the
     * real heartbeat, which sends them with the event.
     */
    public void trackEvent(Event event, MediaObject info, Map<String, String> contextData) {
        tracked.add(event.name());
    }
}
