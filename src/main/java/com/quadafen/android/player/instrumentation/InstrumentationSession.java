/*
 * Contract for reporting playback and ad milestones and attaching session-wide properties, plus
 * the shared milestone names and property keys callers use with it. NULL is a do-nothing
 * implementation for callers with no real session, and MilestoneType is the marker passed to
 * milestoneReached.
 */
package com.quadafen.android.player.instrumentation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;

public interface InstrumentationSession extends SafeCloseable {

    /**
     * MilestoneType does not override equals, so consumers can only recognise these by identity; a
     * new MilestoneType with the same name is a different milestone. ClipEnded reports the name
     * mediaEnded.
     */
    MilestoneType ClipEnded = new MilestoneType("mediaEnded");
    MilestoneType AdConfigRequested = new MilestoneType("AdConfigRequested");
    MilestoneType AdConfigReceived = new MilestoneType("AdConfigReceived");
    MilestoneType AdPlayRequested = new MilestoneType("AdPlayRequested");
    MilestoneType AdInstanceStarted = new MilestoneType("AdInstanceStarted");
    MilestoneType AdInstanceEnded = new MilestoneType("AdInstanceEnded");
    MilestoneType AdPodStarted = new MilestoneType("AdPodStarted");
    MilestoneType AdPodEnded = new MilestoneType("AdPodEnded");

    /**
     * Each key is scoped to InstrumentationSession.class plus a name; AdsKey holds an ArrayList
     * because values must be Serializable and the List interface is not.
     */
    PropertyProvider.Key<String> AdNetworkIdKey = new PropertyProvider.Key<>(InstrumentationSession.class, "AdNetworkId");
    PropertyProvider.Key<URI> AdServiceUrlKey = new PropertyProvider.Key<>(InstrumentationSession.class, "AdServiceUrl");
    PropertyProvider.Key<String> AdUserProfileKey = new PropertyProvider.Key<>(InstrumentationSession.class, "AdUserProfile");
    PropertyProvider.Key<ArrayList<AdSpecs>> AdsKey = new PropertyProvider.Key<>(InstrumentationSession.class, "AdsKey");

    void milestoneReached(@NonNull MilestoneType milestoneType);

    /**
     * Properties here belong to this one milestone, unlike setProperty, which attaches values to
     * the session.
     */
    void milestoneReached(@NonNull MilestoneType milestoneType, Properties properties);

    <T extends Serializable> void setProperty(@NonNull PropertyProvider.Key<T> key, @Nullable T value);

    <T extends Serializable> void removeProperty(@NonNull PropertyProvider.Key<T> key);

    /**
     * Every method ignores its arguments, so it can stand in where no session exists without null
     * checks.
     */
    InstrumentationSession NULL = new InstrumentationSession() {

        @Override
        public void milestoneReached(@NonNull MilestoneType milestoneType) {
        }

        @Override
        public void milestoneReached(@NonNull MilestoneType milestoneType, Properties properties) {
        }

        @Override
        public <T extends Serializable> void setProperty(PropertyProvider.Key<T> key, T value) {
        }

        @Override
        public <T extends Serializable> void removeProperty(PropertyProvider.Key<T> key) {
        }

        @Override
        public void close() {
        }
    };

    class MilestoneType {

        @NonNull
        private final String name;

        public MilestoneType(@NonNull String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return "MilestoneType{" +
                    "name='" + name + '\'' +
                    '}';
        }
    }

}
