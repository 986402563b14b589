/*
 * Sends an Adobe Target request built from the name, default content and parameters held in the
 * AdobeTargetingVo, then rebroadcasts the response string through Facade as
 * ADMS_TARGETING_RESPONSE_READY.
 */
package com.quadafen.android.bento.receiver;

import com.adobe.mobile.Target;
import com.quadafen.android.bento.event.Event;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.vo.AdobeTargetingVo;
import com.quadafen.log.PLog;

import java.util.HashMap;

/**
 * The AdobeTargeting EventReceiver sends off a Targeting Call and handles the response.
 */
public class AdobeTargeting extends EventReceiver {
  private static final String TAG = "AdobeTargeting";

  @Override
  protected void onMakeTargetingCall(AdobeTargetingVo adobeTargetingVo) {
    String name = adobeTargetingVo.getName();
    String defaultContent = adobeTargetingVo.getDefaultContent();
    HashMap<String, Object> parameters = adobeTargetingVo.getParameters();

    // Runs when the request completes and forwards the response unchanged to the other receivers.
    Target.TargetCallback<String> adobeTargetingCallback = new Target.TargetCallback<String>() {
      @Override
      public void call(final String response) {
        PLog.d(TAG, "makeTargetingCall callback - response = " + response);
        Facade.getInstance().sendNotification(Event.ADMS_TARGETING_RESPONSE_READY, response);
      }
    };

    PLog.d(TAG, "makeTargetingCall for AdobeTargeting, name = " + name + ", defaultContent = " + defaultContent);
    Target.loadRequest(Target.createRequest(name, defaultContent, parameters), adobeTargetingCallback);
  }
}
