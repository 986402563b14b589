/*
 * Turns the nullable app-configuration API payload into a fully built AppConfiguration and accepts
 * either the feed wrapper or the inner configuration object. Screen URLs are resolved first,
 * because each enabled brand's feeds URL is built from them. Every missing field gets a fallback:
 * strings go through getAsNonNull, the page size becomes 0, brands and search types become empty
 * lists, and flags become false except tveAuthenticationEnabled, which becomes true.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigFeedAPI
import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreensConfiguration
import com.quadafen.playplex.navigation.ScreenType
import com.quadafen.playplex.utils.getAsNonNull

object AppConfigurationMapper {
    fun map(apiItem: AppConfigFeedAPI?): AppConfiguration {
        // A null feed, data or appConfiguration all collapse to null, which gives the same
        // all-fallback configuration as passing null directly.
        return map(apiItem?.data?.appConfiguration)
    }

    fun map(apiItem: AppConfigurationAPI?): AppConfiguration {
        // Built ahead of the constructor call because the enabledBrands mapping below needs these
        // same screen URLs.
        val screensConfiguration = mapToScreensConfiguration(apiItem)

        // The arguments are positional, so their order must match the AppConfiguration constructor
        // exactly; swapping two of the same type would compile and silently exchange values.
        return AppConfiguration(
            screensConfiguration,
            apiItem?.backgroundServiceEP.getAsNonNull(),
            apiItem?.backgroundServiceURL.getAsNonNull(),
            apiItem?.pageSize ?: 0,
            apiItem?.propertyFeedUrl.getAsNonNull(),
            ImageConfigurationMapper.map(apiItem),
            apiItem?.backgroundServiceVideoEnabled ?: false,
            apiItem?.chromeCastEnabled ?: false,
            apiItem?.apptentiveEnabled ?: false,
            apiItem?.shortForm ?: false,
            apiItem?.tveAuthenticationEnabled ?: true,
            PolicyInfoMapper.map(apiItem),
            apiItem?.bridgeServiceUrl.getAsNonNull(),
            apiItem?.moatEnabled ?: false,
            apiItem?.clipPrerollsEnabled ?: false,
            apiItem?.marketingEnabled ?: false,
            apiItem?.enabledBrands?.map { it.mapToBrand(screensConfiguration) } ?: emptyList(),
            apiItem?.searchTypes ?: emptyList(),
            apiItem?.searchServiceEnabled ?: false,
            apiItem?.searchServiceUrl.getAsNonNull(),
            apiItem?.searchPredictiveServiceEnabled ?: false,
            apiItem?.searchPredictiveServiceUrl.getAsNonNull(),
            apiItem?.displayLiveTVForAllUsers ?: false,
            apiItem?.gdprEnabled ?: false,
            apiItem?.euDsmEnabled ?: false,
            apiItem?.appName.getAsNonNull(),
            apiItem?.videoMGID.getAsNonNull(),
            apiItem?.episodeMGID.getAsNonNull(),
            apiItem?.movieMGID.getAsNonNull(),
            apiItem?.eventMGID.getAsNonNull(),
            apiItem?.seriesMGID.getAsNonNull(),
            apiItem?.liveMGID.getAsNonNull(),
            apiItem?.playlistMGID.getAsNonNull()
        )
    }

    private fun mapToScreensConfiguration(apiItem: AppConfigurationAPI?): ScreensConfiguration {
        // With a null payload, every screen URL is left to the ScreensConfiguration defaults.
        return if (apiItem != null) {
            val liveUrl = apiItem.getScreenUrl(ScreenType.LIVE_STREAM)
            val homeUrl = apiItem.getScreenUrl(ScreenType.HOME)
            val adultUrl = apiItem.getScreenUrl(ScreenType.ADULT)
            val kidsUrl = apiItem.getScreenUrl(ScreenType.KIDS)
            val allUrl = apiItem.getScreenUrl(ScreenType.ALL_SHOWS)

            ScreensConfiguration(
                allShowsScreenUrl = allUrl,
                homeScreenUrl = homeUrl,
                adultScreenUrl = adultUrl,
                kidsScreenUrl = kidsUrl,
                liveTvScreenUrl = liveUrl
            )
        } else {
            ScreensConfiguration()
        }
    }

    /**
     * Takes the first screen entry whose name equals screenType.screenName. A null screens list,
     * no match, or a match without a url all yield null, which getAsNonNull then handles.
     */
    private fun AppConfigurationAPI.getScreenUrl(screenType: ScreenType): String {
        val screen = screens?.firstOrNull {
            it.screen?.name == screenType.screenName
        }?.screen?.url
        return screen.getAsNonNull()
    }
}
