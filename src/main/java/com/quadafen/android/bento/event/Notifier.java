package com.quadafen.android.bento.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Hands events to the receivers. Until the library's configuration has loaded, events wait in a
 * queue and go out in their order once the queue is flagged ready; initialization events never
 * wait.
 */
public class Notifier extends Observable {

    private final List<EventBundle> queue = new ArrayList<>();
    private boolean readyToDispatch;

    public void sendNotification(Event event) {
        sendNotification(event, null);
    }

    public synchronized void sendNotification(Event event, Object data) {
        EventBundle bundle = new EventBundle(event, data);
        if (readyToDispatch) {
            notify(bundle);
        } else {
            queue.add(bundle);
        }
    }

    public void sendInitNotification(Event event) {
        notify(new EventBundle(event, null));
    }

    public void notify(EventBundle bundle) {
        setChanged();
        notifyObservers(bundle);
    }

    public synchronized void flagQueueReadyToDispatch() {
        readyToDispatch = true;
        for (EventBundle bundle : queue) {
            notify(bundle);
        }
        queue.clear();
    }
}
