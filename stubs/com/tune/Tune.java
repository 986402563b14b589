// Stand-in for Tune, a marketing analytics service that no registry serves. Nothing is sent: init
// keeps the advertiser and conversion ids, and each measured event is kept in order.
package com.tune;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Tune {
    private static Tune instance;

    private final Context context;
    private final String advertiserId;
    private final String conversionKey;
    private final List<TuneEvent> measuredEvents = new ArrayList<>();

    private Tune(Context context, String advertiserId, String conversionKey) {
        this.context = context;
        this.advertiserId = advertiserId;
        this.conversionKey = conversionKey;
    }

    public static synchronized Tune init(Context context, String advertiserId, String conversionKey) {
        instance = new Tune(context, advertiserId, conversionKey);
        return instance;
    }

    public static synchronized Tune getInstance() {
        return instance;
    }

    public void measureEvent(TuneEvent event) {
        measuredEvents.add(event);
    }
}
