/*
 * Creates and tracks instrumentation sessions, one per prepared content item, and fans each
 * milestone out to aggregator sessions made by the registered factories. newSession asks every
 * registered factory for a subsession, wraps them in a session that stamps each milestone with one
 * timestamp, and records it in a weak map keyed by the content item. Lookups through sessionFor
 * read that map, update reports OneSecondPassed to every tracked session, and closing a session
 * closes its subsessions and drops its map entry.
 */
package com.quadafen.android.player.instrumentation;

import android.support.annotation.NonNull;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.mgmt.Updatable;
import com.quadafen.util.Generics;
import com.quadafen.util.JavaTimeSource;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public class InstrumentationService implements InstrumentationSessionFinder, SafeCloseable, Updatable {
    /**
     * Milestone that update reports to every tracked session; how often it fires depends entirely
     * on how often update is called.
     */
    public static final InstrumentationSession.MilestoneType OneSecondPassed =
        new InstrumentationSession.MilestoneType("OneSecondPassed");

    private final String TAG = Utils.generateTagFor(this);
    private final JavaTimeSource timeSource;

    /**
     * Weak keys let an entry disappear once its content item is no longer strongly reachable; the
     * map holds its sessions strongly, which is why each session refers to its item only through a
     * WeakReference.
     */
    @Owned
    @NonNull
    private final Map<PreparedContentItem, InstrumentationSession> contentItemInstrumentationMap =
        new WeakHashMap<PreparedContentItem, InstrumentationSession>();

    /**
     * A LinkedHashSet ignores duplicate registrations and keeps registration order, which is the
     * order in which subsessions are created and receive milestones.
     */
    @Owned
    private final Set<InstrumentationAggregatorSessionFactory> aggregatorSessionFactories =
        new LinkedHashSet<InstrumentationAggregatorSessionFactory>();

    public InstrumentationService(@NonNull JavaTimeSource timeSource) {
        this.timeSource = Utils.requireArgument("timeSource", timeSource);
    }

    public void registerSessionFactory(@NonNull InstrumentationAggregatorSessionFactory componentInstrumentation) {
        aggregatorSessionFactories.add(componentInstrumentation);
    }

    public void unregisterSessionFactory(
        @NonNull InstrumentationAggregatorSessionFactory componentInstrumentation) {
        aggregatorSessionFactories.remove(componentInstrumentation);
    }

    public InstrumentationSession newSession(UUID sessionId, PreparedContentItem preparedItem,
                                             final Properties sessionProperties) {

        // The factory set is read into subsessions now, so factories registered or unregistered
        // later do not affect this session.
        final Set<InstrumentationAggregatorSession> subsessions = new LinkedHashSet<>();

        for (InstrumentationAggregatorSessionFactory factories : aggregatorSessionFactories) {
            final InstrumentationAggregatorSession subsession = factories.newSession(sessionId, preparedItem);
            subsessions.add(subsession);
        }

        // The anonymous session uses only this weak reference, never preparedItem itself, so the
        // map value does not keep its own key alive.
        final WeakReference<PreparedContentItem> weakPreparedItem = new WeakReference<>(preparedItem);
        InstrumentationSession instrumentationSession = new InstrumentationSession() {
            @Override
            public void milestoneReached(@NonNull MilestoneType milestoneType) {
                milestoneReached(milestoneType, Properties.EMPTY);
            }

            @Override
            public void milestoneReached(@NonNull MilestoneType milestoneType, @NonNull Properties userProperties) {
                // Time is read once so every subsession gets the same timestamp for one milestone.
                long timeMillis = timeSource.getJavaTime();
                for (InstrumentationAggregatorSession subsession : subsessions) {
                    // A fresh Properties is built for each subsession from the caller's and the
                    // session's properties.
                    subsession.milestoneReached(milestoneType, new Properties(userProperties, sessionProperties),
                            timeMillis);
                }
            }

            @Override
            public <T extends Serializable> void setProperty(@NonNull PropertyProvider.Key<T> key, T value) {
                // Writes into the Properties object passed to newSession, so the caller holding it
                // sees the change, and later milestones carry it.
                sessionProperties.put(key, value);
            }

            @Override
            public <T extends Serializable> void removeProperty(@NonNull PropertyProvider.Key<T> key) {
                sessionProperties.remove(key);
            }

            @Override
            public void close() {
                for (InstrumentationAggregatorSession subSession : subsessions) {
                    subSession.close();
                }
                // Captured for the identity check below: if a newer session for the same item has
                // replaced this one in the map, closing this one leaves the newer entry in place.
                final InstrumentationSession self = this;
                Generics.with(weakPreparedItem.get(), new Consumer<PreparedContentItem>() {
                    @Override
                    public void accept(PreparedContentItem key) {
                        if (contentItemInstrumentationMap.get(key) == self) {
                            contentItemInstrumentationMap.remove(key);
                        }
                    }
                });
            }
        };
        PLog.d(TAG, "Registering instrumentation session for content item " + preparedItem);
        // A second session for the same item replaces the earlier map entry; the earlier session
        // keeps working but is no longer found by sessionFor.
        contentItemInstrumentationMap.put(preparedItem, instrumentationSession);
        return instrumentationSession;
    }

    @Override
    @NonNull
    public Optional<InstrumentationSession> sessionFor(@NonNull PreparedContentItem preparedItem) {
        return Optional.from(contentItemInstrumentationMap, preparedItem);
    }

    @Override
    @NonNull
    public Optional<InstrumentationSession> sessionFor(@NonNull PreparedContentItem.Data data) {
        // Resolves the content item from the data and looks it up like the overload above.
        return sessionFor(data.getPreparedContentItem());
    }

    @Override
    public void close() {
        // Only drops the factories; sessions already created keep their subsessions and map
        // entries, and later sessions get no subsessions.
        aggregatorSessionFactories.clear();
    }

    @Override
    public void update() {

        // Iterate over a copy so sessions closing during the callback don't disturb the loop
        Map<PreparedContentItem, InstrumentationSession> map = new WeakHashMap<>();

        // Copies keys and values into a new map before any milestone is delivered.
        for (Map.Entry<PreparedContentItem, InstrumentationSession> entry : contentItemInstrumentationMap.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }

        for (InstrumentationSession instrumentationSession : Collections.synchronizedMap(map).values()) {
            instrumentationSession.milestoneReached(OneSecondPassed);
        }

    }
}
