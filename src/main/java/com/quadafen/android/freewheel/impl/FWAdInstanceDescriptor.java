/*
 * Describes one FreeWheel ad instance as a ClipDescriptor: the constructor captures the instance's
 * ad id and starts an empty Properties extension, and the getters expose the id as a string, that
 * extension, and the duration when it is positive.
 */
package com.quadafen.android.freewheel.impl;

import android.support.annotation.NonNull;

import com.quadafen.android.player.model.ClipDescriptor;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import tv.freewheel.ad.interfaces.IAdInstance;

public class FWAdInstanceDescriptor implements ClipDescriptor {
    @Owned
    @NonNull
    private final Integer instanceId;
    @Owned
    @NonNull
    private final IAdInstance adInstance;
    @Owned
    @NonNull
    private final PropertyProvider extension;

    @NonNull
    public String getId() {
        return instanceId.toString();
    }

    FWAdInstanceDescriptor(@NonNull @Owned IAdInstance adInstance) {
        // The id is read once here; the field is final, so later changes on the instance do not
        // reach getId.
        this.instanceId = adInstance.getAdId();
        this.adInstance = adInstance;
        this.extension = new Properties();
    }

    @NonNull
    public PropertyProvider getExtensionData() {
        return extension;
    }

    /**
     * A duration of 15 gives 15.0; zero or a negative duration gives an empty result.
     */
    @NonNull
    public Optional<Float> getExpectedDurationInSeconds() {
        return adInstance.getDuration() > 0
               ? Optional.of((float)adInstance.getDuration())
               : Optional.empty();
    }

    @NonNull
    @Override
    public String toVerboseString() {
        return getClass().getSimpleName() + "{"
               + "\nadId=" + getId()
               + "\n duration=" + getExpectedDurationInSeconds();
    }
}
