package com.quadafen.android.player.megabeacon;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.PlayerPluginManager;
import com.quadafen.android.player.VMNPlayerPlugin;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.instrumentation.InstrumentationService;

/**
 * Plugin to enable MegaBeacon requests for player instances.
 */
public class MegaBeaconPlugin extends VMNPlayerPluginBase<MegaBeaconInterface> {
    @NonNull
    private final InstrumentationService instrumentationService;
    @NonNull
    private final MegaBeaconInstrumentationAggregator megaBeaconAggregator;

    /**
     * Binds the MegaBeacon plugin directly for the given {@link AndroidPlayerContext}. If
     * the plugin is already active for the context, the same instance will be reused.
     * @param playerContext the player context in which the plugin will be used; must not be null
     * @param topic the MegaBeacon topic to which beacons are sent; must not be null
     * @return the newly instantiated or existing MegaBeaconPlugin for the given {@code playerContext}
     */
    public static MegaBeaconPlugin bindPlugin(AndroidPlayerContext playerContext, String topic) {
        // Reuses a plugin already registered on this context, so every player shares one
        // aggregator; in that case the given topic is ignored.
        return playerContext.findPlugin(MegaBeaconPlugin.class)
                            .orElseGet(() -> constructNewMegaBeaconPlugin(playerContext, topic));
    }

    /**
     * Registering straight after construction lets a later bindPlugin call on the same context
     * find this instance instead of building a second one.
     */
    protected static MegaBeaconPlugin constructNewMegaBeaconPlugin(AndroidPlayerContext playerContext, String topic) {
        MegaBeaconPlugin abp = new MegaBeaconPlugin(playerContext, topic);
        playerContext.registerPlugin(abp);
        return abp;
    }

    MegaBeaconPlugin(AndroidPlayerContext playerContext, String topic) {
        super(playerContext.getAppContext());
        this.instrumentationService = playerContext.getInstrumentationService();
        MegaBeaconMessenger beaconSender = new SimpleMegaBeaconRelay(playerContext.getHttpService(), topic);
        megaBeaconAggregator = new MegaBeaconInstrumentationAggregator(
                playerContext.getBackgroundExecutor(),
                beaconSender,
                playerContext.timeSupplier(),
                playerContext.getPlayerResources(),
                playerContext.getConnectionTypeSupplier(),
                playerContext.getBandwidthEstimator()
        );
        // Registered here and unregistered only in close(), so the plugin's lifetime bounds the
        // aggregator's registration.
        instrumentationService.registerSessionFactory(megaBeaconAggregator);
    }

    @Nullable
    @Override
    public VMNPlayerPlugin.PlayerPluginBinding<MegaBeaconInterface> playerCreated(@NonNull VMNVideoPlayerImpl player,
                                                                @NonNull VMNPlayerDelegate delegate,
                                                                @NonNull PlayerPluginManager pluginManager) {
        // The binding holds no state of its own; beacons come from the aggregator registered in
        // the constructor, not from this per-player object.
        return new MegaBeaconPluginBinding();
    }

    @Override
    public void close() {
        // Undoes the registration made in the constructor; call it once the plugin is no longer
        // used.
        instrumentationService.unregisterSessionFactory(megaBeaconAggregator);
    }

    /**
     * Private class to support the PlayerPluginBinding interface; a new instance is created
     * for each player.
     */
    private static class MegaBeaconPluginBinding extends VMNPlayerPluginBase.PlayerPluginBindingBase<MegaBeaconInterface> {
        private final MegaBeaconInterface iface = new MegaBeaconInterface() {
            // no public API to declare
        };

        @NonNull
        @Override
        public MegaBeaconInterface getInterface() {
            return iface;
        }

        /**
         * Nothing to release; the binding owns no resources.
         */
        @Override
        public void close() {

        }
    }
}
