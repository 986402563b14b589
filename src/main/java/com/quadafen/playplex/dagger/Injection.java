package com.quadafen.playplex.dagger;

import com.quadafen.playplex.PlayPlexApplication;

/**
 * Builds the application graph and injects the application's own fields from it.
 */
public class Injection {

    public void initApplication(PlayPlexApplication application) {
        DaggerDependencies.init(application);
        DaggerDependencies.inject(application);
    }
}
