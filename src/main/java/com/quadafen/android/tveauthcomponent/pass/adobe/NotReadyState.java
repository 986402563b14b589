/*
 * Delegate while the requestor is being set on the library; it handles only the requestor answer.
 */
package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.utils.Measurer;

/**
 * The requestor is being set: success makes the pass ready and initialized.
 */
class NotReadyState extends State {

    NotReadyState(@NonNull PassController controller, @NonNull TVEAdobePass pass) {
        super(controller, pass);
    }

    @Override
    public void setRequestorComplete(int status) {
        // Timing stops before either outcome, so a failed initialization is measured too.
        controller.getMeasurer().stopMeasuringOperation(Measurer.Operation.INITIALIZATION_ACCESSENABLER);
        if (isSuccess(status)) {
            pass.switchToReadyState();
            pass.getPassInitializationListener().onInitialized();
        } else {
            // On failure the pass stays in this state, so a later requestor answer is still
            // handled here.
            pass.getPassInitializationListener().onInitializationError(
                    new TVEException.Builder(TVEException.Code.INITIALIZATION_ERROR, "Requestor was not accepted.")
                            .setLocalizedMessage(controller.getCommonMessage())
                            .build());
        }
    }
}
