/*
 * Keeps dependency-injection components of any type in one SparseArray keyed by int. put
 * overwrites any entry under the same key, and remove deletes it. Each typed getter funnels into
 * get, which checks the stored object's runtime type, so asking for the wrong type under a key
 * yields null instead of a ClassCastException. Nothing here clears entries on its own, so callers
 * remove them.
 */
package com.quadafen.playplex.utils.sparse;

import android.util.SparseArray;

import com.quadafen.playplex.dagger.component.AllShowsComponent;
import com.quadafen.playplex.dagger.component.LongFormScreenComponent;
import com.quadafen.playplex.dagger.component.SearchActivityComponent;
import com.quadafen.playplex.dagger.component.SettingsComponent;
import com.quadafen.playplex.dagger.component.TveComponent;
import com.quadafen.playplex.tv.dagger.component.TvMainActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponentForLive;

/**
 * Per-screen subcomponents kept by key (the screen's hashCode). A lookup with no entry, or with an
 * entry of another component type, returns null.
 */
public class SubComponents {

    /**
     * Values are typed as Object so that one array can hold every component type; the typed
     * getters recover the type.
     */
    private final SparseArray<Object> components = new SparseArray<>();

    public void put(int key, Object component) {
        components.put(key, component);
    }

    public void remove(int key) {
        components.remove(key);
    }

    public SettingsComponent getSettingsComponent(int key) {
        return get(key, SettingsComponent.class);
    }

    public TveComponent getTveComponent(int key) {
        return get(key, TveComponent.class);
    }

    public LongFormScreenComponent getLongFormScreenComponent(int key) {
        return get(key, LongFormScreenComponent.class);
    }

    public AllShowsComponent getAllShowsComponent(int key) {
        return get(key, AllShowsComponent.class);
    }

    public SearchActivityComponent getSearchActivityComponent(int key) {
        return get(key, SearchActivityComponent.class);
    }

    public TvMainActivityComponent getTvMainActivityComponent(int key) {
        return get(key, TvMainActivityComponent.class);
    }

    public TvPlayerComponent getTvPlayerComponent(int key) {
        return get(key, TvPlayerComponent.class);
    }

    public TvPlayerComponentForLive getLiveTvPlayerComponenet(int key) {
        return get(key, TvPlayerComponentForLive.class);
    }

    private <T> T get(int key, Class<T> type) {
        Object component = components.get(key);
        // Example: with a TveComponent stored under key 7, getSettingsComponent(7) returns null
        // because isInstance fails. An absent key makes SparseArray return null, and
        // isInstance(null) is false, so that lookup also returns null.
        return type.isInstance(component) ? type.cast(component) : null;
    }
}
