// Stand-in for the push library's receiver of the messaging service's messages, which its manifest
// adds to the app. A push arrives as a broadcast of com.google.android.c2dm.intent.RECEIVE whose
// string extras are the push's fields (title, alert, ...); once the push service has taken off,
// its push manager handles the push.
package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.UAirship;

public class GcmPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!UAirship.isFlying()) return;
        Bundle extras = intent.getExtras();
        UAirship.shared().getPushManager().deliver(context, new PushMessage(extras == null ? new Bundle() : extras));
    }
}
