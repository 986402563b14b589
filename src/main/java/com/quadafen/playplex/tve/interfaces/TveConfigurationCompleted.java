package com.quadafen.playplex.tve.interfaces;

import com.quadafen.android.tveauthcomponent.model.TVESubscriber;

/**
 * Hears that the TVE component finished initializing, with the subscriber it found.
 */
public interface TveConfigurationCompleted {

    void initializationCompleted(TVESubscriber subscriber);
}
