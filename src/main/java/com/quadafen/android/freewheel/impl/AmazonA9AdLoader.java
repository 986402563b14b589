package com.quadafen.android.freewheel.impl;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.concurrent.Scheduler;
import com.quadafen.functional.Consumer;
import com.quadafen.log.PLog;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

/**
 * Video header bidding through Amazon A9, whose key values go into the FreeWheel request. The A9
 * bidding service is not part of this build, so a request gets no bids: the key values handed on
 * are always empty, and the FreeWheel request goes out without them.
 */
public class AmazonA9AdLoader {
    private static final String TAG = "AmazonA9AdLoader";
    /**
     * The player configuration key naming the A9 slot of the video.
     */
    static final String SLOT_ID_CONFIG_KEY = "amazonVideoSlotId";

    @Nullable private static String appId;

    /**
     * Registers the app with A9 once; a null or empty id leaves A9 off.
     */
    public static synchronized void register(@NonNull Context context, @Nullable String amazonA9AppId) {
        if (amazonA9AppId == null || amazonA9AppId.isEmpty()) return;
        appId = amazonA9AppId;
        PLog.i(TAG, "Registered A9 app " + amazonA9AppId);
    }

    /**
     * Reads a player's A9 settings from its player configuration.
     */
    @NonNull
    public PlayerInstanceConfig consumePlayerConfig(@Nullable JSONObject playerConfig) {
        return new PlayerInstanceConfig(playerConfig == null ? null : playerConfig.optString(SLOT_ID_CONFIG_KEY, null));
    }

    public static class PlayerInstanceConfig {
        @Nullable private final String slotId;

        PlayerInstanceConfig(@Nullable String slotId) {
            this.slotId = slotId;
        }

        /**
         * Asks for bids and hands their key values to the consumer on the scheduler.
         */
        public void processAdRequest(@NonNull Application appContext, @NonNull Scheduler scheduler,
                                     @NonNull Consumer<Map<String, String>> keyValuesConsumer) {
            if (appId == null || slotId == null) return;
            scheduler.post(() -> keyValuesConsumer.accept(Collections.<String, String>emptyMap()));
        }
    }
}
