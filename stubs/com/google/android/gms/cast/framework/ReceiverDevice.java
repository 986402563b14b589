// Stand-in for the Cast device on the network, as the Google Cast framework finds it and offers it
// through the media router: one plain receiver, "Living Room TV". Once the router asks for routes,
// the device is found, then answers that it runs the app's receiver application, so its route takes
// the app's cast category. Selecting the route starts a cast session with the device; unselecting
// it ends the session.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v7.media.MediaRouteDescriptor;
import android.support.v7.media.MediaRouteDiscoveryRequest;
import android.support.v7.media.MediaRouteProvider;
import android.support.v7.media.MediaRouteProviderDescriptor;
import android.support.v7.media.MediaRouter.RouteInfo;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;

final class ReceiverDevice extends MediaRouteProvider {
    private final CastDevice device = new CastDevice("Living Room TV");
    private final String receiverCategory;
    private final SessionManager sessionManager;

    ReceiverDevice(Context context, String receiverApplicationId, SessionManager sessionManager) {
        super(context);
        this.receiverCategory = CastMediaControlIntent.categoryForCast(receiverApplicationId);
        this.sessionManager = sessionManager;
    }

    @Override
    public void onDiscoveryRequestChanged(MediaRouteDiscoveryRequest request) {
        if (request == null || getDescriptor() != null) return;
        publish(new IntentFilter(), RouteInfo.CONNECTION_STATE_DISCONNECTED);
        getHandler().post(() -> publish(receiverFilter(), RouteInfo.CONNECTION_STATE_DISCONNECTED));
    }

    @Override
    public RouteController onCreateRouteController(String routeId) {
        return new RouteController() {
            @Override
            public void onSelect() {
                sessionManager.start(device);
                publish(receiverFilter(), RouteInfo.CONNECTION_STATE_CONNECTED);
            }

            @Override
            public void onUnselect(int reason) {
                sessionManager.end();
                publish(receiverFilter(), RouteInfo.CONNECTION_STATE_DISCONNECTED);
            }
        };
    }

    private IntentFilter receiverFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addCategory(receiverCategory);
        return filter;
    }

    private void publish(IntentFilter controlFilter, int connectionState) {
        setDescriptor(new MediaRouteProviderDescriptor.Builder()
                .addRoute(new MediaRouteDescriptor.Builder(device.getFriendlyName(), device.getFriendlyName())
                        .addControlFilter(controlFilter)
                        .setPlaybackType(RouteInfo.PLAYBACK_TYPE_REMOTE)
                        .setDeviceType(RouteInfo.DEVICE_TYPE_TV)
                        .setConnectionState(connectionState)
                        .setEnabled(true)
                        .build())
                .build());
    }
}
