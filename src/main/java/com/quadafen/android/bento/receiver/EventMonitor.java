/*
 * Logs each event's name, then lets the base receiver handle the event.
 */
package com.quadafen.android.bento.receiver;

import com.quadafen.android.bento.event.EventBundle;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.log.PLog;

import java.util.Observable;

/**
 * Writes every event the library sends to the log.
 */
public class EventMonitor extends EventReceiver {

    private static final String TAG = "BentoEventMonitor";

    @Override
    public void update(Observable observable, Object data) {
        // The cast holds because Notifier passes an EventBundle as the data of each notification
        // it sends.
        PLog.d(TAG, "event " + ((EventBundle) data).getEvent());
        super.update(observable, data);
    }
}
