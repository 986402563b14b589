package com.quadafen.playplex.start;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The phone has Play Services installed, as a phone that runs the app does: on the phone face
 * GoogleApiAvailability finds them. A television face keeps what the host answers.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServices {

    @RealObject
    private GoogleApiAvailability real;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        if (uiMode == Configuration.UI_MODE_TYPE_TELEVISION) {
            return reflector(Host.class, real).isGooglePlayServicesAvailable(context);
        }
        return ConnectionResult.SUCCESS;
    }

    @ForType(GoogleApiAvailability.class)
    interface Host {
        @Direct
        int isGooglePlayServicesAvailable(Context context);
    }
}
