/*
 * Declares the data operations the domain layer draws on, extending BalaNetworkGateway with
 * app-specific lookups. Configuration and country each come in a getX and getCachedX pair;
 * show-level data such as series, modules, episodes, seasons, clips and bridge service is keyed by
 * a show id, while a single episode, promo list and feed are fetched by href, URL or uif string.
 * Observable results may emit more than once, while Single results deliver one value or an error.
 */
package com.quadafen.playplex.domain;

import com.quadafen.bala.domain.BalaNetworkGateway;
import com.quadafen.playplex.domain.model.AppConfiguration;
import com.quadafen.playplex.domain.model.BridgeService;
import com.quadafen.playplex.domain.model.Clips;
import com.quadafen.playplex.domain.model.Episode;
import com.quadafen.playplex.domain.model.Episodes;
import com.quadafen.playplex.domain.model.Modules;
import com.quadafen.playplex.domain.model.Season;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.domain.model.UniversalItemsFeed;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface Repository extends BalaNetworkGateway {

    Observable<AppConfiguration> getConfiguration();

    Observable<AppConfiguration> getCachedConfiguration();

    Observable<String> getCountry();

    Observable<String> getCachedCountry();

    Observable<SeriesItem> getShow(String showId);

    Observable<Modules> getModules(String showId);

    Observable<Episodes> getEpisodes(String showId);

    Observable<Episode> getEpisode(final String episodeHref);

    Single<List<Season>> getSeasons(String showId);

    Single<BridgeService> getBridgeService(String showId);

    Observable<Clips> getClips(String showId);

    Single<List<SeriesItem>> getPromosList(String url);

    Single<UniversalItemsFeed> getUniversalItemsFeed(final String uif);

}
