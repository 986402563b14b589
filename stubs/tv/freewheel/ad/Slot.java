// Stand-in for a FreeWheel temporal ad slot, as the AdContext stand-in answers one asked for: the
// slot's custom id, time position and class, holding one plain ad of AD_SECONDS. play() shows the
// ad's creative, a plain dark grey placeholder, in the context's video display base and sends the slot and
// ad events to the context's listeners on the main thread; the playhead goes on with the clock.
package tv.freewheel.ad;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.ICreativeRendition;
import tv.freewheel.ad.interfaces.ISlot;

class Slot implements ISlot {
    static final int AD_SECONDS = 15;

    private final AdContext context;
    private final String customId;
    private final double timePosition;
    private final int timePositionClass;
    private final PlainAd instance;
    private final Runnable end = this::end;
    private boolean started, playing, ended;
    private long playedMs, resumedAt;
    private View placeholder;

    Slot(AdContext context, String customId, double timePosition, int timePositionClass, int adId) {
        this.context = context;
        this.customId = customId;
        this.timePosition = timePosition;
        this.timePositionClass = timePositionClass;
        this.instance = new PlainAd(adId);
    }

    @Override public String getCustomId() { return customId; }

    @Override public ArrayList<IAdInstance> getAdInstances() {
        ArrayList<IAdInstance> ads = new ArrayList<>();
        ads.add(instance);
        return ads;
    }

    @Override public double getTotalDuration() { return AD_SECONDS; }

    @Override public double getTimePosition() { return timePosition; }

    @Override public int getTimePositionClass() { return timePositionClass; }

    @Override public synchronized double getPlayheadTime() {
        return (playedMs + (playing ? SystemClock.uptimeMillis() - resumedAt : 0)) / 1000d;
    }

    /** Starts the slot and its ad: slot started, the placeholder shown, ad impression. */
    @Override public synchronized void play() {
        if (started) return;
        started = true;
        IConstants c = context.getConstants();
        send(c.EVENT_SLOT_STARTED(), false);
        ViewGroup base = context.getVideoDisplayBase();
        if (base != null) {
            View view = new View(base.getContext());
            view.setBackgroundColor(Color.DKGRAY);
            base.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            placeholder = view;
        }
        send(c.EVENT_AD_IMPRESSION(), true);
        run();
    }

    @Override public synchronized void pause() {
        if (halt()) send(context.getConstants().EVENT_AD_PAUSE(), true);
    }

    @Override public synchronized void resume() {
        if (!started || playing || ended) return;
        run();
        send(context.getConstants().EVENT_AD_RESUME(), true);
    }

    /** Ends the slot where it stands: the placeholder goes, slot ended. */
    @Override public synchronized void stop() {
        if (!started || ended) return;
        halt();
        finish();
    }

    private void run() {
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        context.postDelayed(end, Math.max(0, AD_SECONDS * 1000L - playedMs));
    }

    /** Stops the clock; whether the ad was playing. */
    private boolean halt() {
        if (!playing) return false;
        playedMs += SystemClock.uptimeMillis() - resumedAt;
        playing = false;
        context.removeCallbacks(end);
        return true;
    }

    /** The ad's end: ad complete, impression end, then slot ended. */
    private synchronized void end() {
        if (ended) return;
        playedMs = AD_SECONDS * 1000L;
        playing = false;
        send(context.getConstants().EVENT_AD_COMPLETE(), true);
        send(context.getConstants().EVENT_AD_IMPRESSION_END(), true);
        finish();
    }

    private void finish() {
        ended = true;
        if (placeholder != null) ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        placeholder = null;
        send(context.getConstants().EVENT_SLOT_ENDED(), false);
    }

    private void send(String type, boolean withAd) {
        Map<String, Object> data = new HashMap<>();
        data.put("customId", customId);
        if (withAd) data.put(context.getConstants().INFO_KEY_AD_ID(), instance.getAdId());
        context.post(type, data);
    }

    /** The slot's one ad; its creative has one rendition, with no wrapper and no click URLs. */
    private class PlainAd extends AdInstance implements AdContextScoped, ICreativeRendition {
        private final int id;

        PlainAd(int adId) {
            id = adId;
            ad = new Ad();
            creative = new Creative();
            creative.creativeId = adId;
            creativeRenditionId = adId;
        }

        @Override public int getAdId() { return id; }

        @Override public double getDuration() { return AD_SECONDS; }

        @Override public ICreativeRendition getActiveCreativeRendition() { return this; }

        @Override public ArrayList<ICreativeRendition> getRenderableCreativeRenditions() {
            ArrayList<ICreativeRendition> renditions = new ArrayList<>();
            renditions.add(this);
            return renditions;
        }

        @Override public ArrayList<String> getEventCallbackURLs(String eventName, String eventType) { return new ArrayList<>(); }

        @Override public AdContext getAdContext() { return context; }

        @Override public String getWrapperType() { return null; }

        @Override public String getWrapperURL() { return null; }
    }
}
