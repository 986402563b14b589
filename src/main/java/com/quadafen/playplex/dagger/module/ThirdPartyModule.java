/*
 * Provides three app-wide objects, a Gson instance, a Mixpanel client and the Bento report
 * builder, each marked @Singleton so the component that holds them builds each one once and reuses
 * it.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.quadafen.playplex.R;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.reporting.PageTrackingManager;
import com.quadafen.playplex.reporting.bento.BentoReportBuilder;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ThirdPartyModule {

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    MixpanelAPI provideMIXPanelApi(Context context) {
        // The project token comes from the mix_panel_token string resource, read through the
        // injected Context.
        return MixpanelAPI.getInstance(context, context.getString(R.string.mix_panel_token));
    }

    @Provides
    @Singleton
    BentoReportBuilder provideReportBuilder(Context context, PageTrackingManager trackingManager, BrandAndCountry brandCountry) {
        // The builder receives the context's Resources, not the Context itself.
        return new BentoReportBuilder(context.getResources(), trackingManager, brandCountry);
    }
}
