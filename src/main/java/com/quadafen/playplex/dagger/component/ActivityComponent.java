/*
 * Dagger subcomponent that fills the injected members of the exception, no-connection, fatal-error
 * and deep-link screens, the expanded cast controller and the dev settings screens. It draws on
 * ActivityModule and on the bindings its parent component exposes.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.cast.view.ExpandedCastControllerActivity;
import com.quadafen.playplex.dagger.module.ActivityModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.error.ExceptionActivity;
import com.quadafen.playplex.error.FatalErrorFragment;
import com.quadafen.playplex.error.NoConnectionFragment;
import com.quadafen.playplex.settings.dev.BrandAndCountryFragment;
import com.quadafen.playplex.settings.dev.DevActivity;
import com.quadafen.playplex.settings.dev.DevControllerFragment;
import com.quadafen.playplex.splash.deeplinks.DeepLinkErrorFragment;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity;

import dagger.Subcomponent;

/**
 * Each instance of this component creates a binding marked with ActivityScope once, so every
 * injection done through that one instance shares it.
 */
@ActivityScope
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Dagger picks the inject overload by the argument's static type. A subclass passed as one of
     * these listed types gets only the members that type declares.
     */
    void inject(ExceptionActivity activity);

    void inject(NoConnectionFragment fragment);

    void inject(FatalErrorFragment fragment);

    void inject(DeepLinkErrorFragment fragment);

    void inject(ExpandedCastControllerActivity activity);

    void inject(DeeplinkActivity activity);

    void inject(DevActivity activity);

    void inject(DevControllerFragment fragment);

    void inject(BrandAndCountryFragment fragment);
}
