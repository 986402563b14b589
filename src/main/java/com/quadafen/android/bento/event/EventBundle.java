package com.quadafen.android.bento.event;

/**
 * An event for the library's receivers, with the data it carries (or null).
 */
public class EventBundle {

    private final Event event;
    private final Object data;

    public EventBundle(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
