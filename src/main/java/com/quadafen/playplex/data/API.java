/*
 * Declares the Retrofit endpoints the data layer calls. Every method is a GET whose full address
 * comes from the caller through @Url, so no base path or query is built here. Each response is
 * parsed into the model type in its signature and delivered as an RxJava Observable, or as a
 * Single for the universal items feed and the bridge service.
 */
package com.quadafen.playplex.data;

import com.quadafen.playplex.data.model.AppConfigFeedAPI;
import com.quadafen.playplex.data.model.BridgeServiceDataAPI;
import com.quadafen.playplex.data.model.ClipsDataAPI;
import com.quadafen.playplex.data.model.CountryCodeAPI;
import com.quadafen.playplex.data.model.EpgAPI;
import com.quadafen.playplex.data.model.EpisodeEnvelopeAPI;
import com.quadafen.playplex.data.model.LiveTvListFeedAPI;
import com.quadafen.playplex.data.model.PolicyModelAPI;
import com.quadafen.playplex.data.model.SeriesEnvelopeAPI;
import com.quadafen.playplex.data.model.TVFeedAPI;
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI;
import com.quadafen.playplex.data.network.DontCache;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface API {

    /**
     * Marked DontCache, as is getCountryCode; the other ten endpoints carry no such marker.
     */
    @DontCache
    @GET
    Observable<AppConfigFeedAPI> getConfiguration(@Url String url);

    @GET
    Observable<ClipsDataAPI> getClips(@Url String url);

    @GET
    Observable<PolicyModelAPI> getPolicy(@Url String url);

    @GET
    Single<UniversalItemsEnvelopeAPI> getUniversalItemsFeed(@Url String url);

    @GET
    Observable<EpgAPI> getEpg(@Url String url);

    @DontCache
    @GET
    Observable<CountryCodeAPI> getCountryCode(@Url String url);

    @GET
    Observable<TVFeedAPI> getTvFeed(@Url String url);

    /**
     * Same envelope type as getUniversalItemsFeed, but delivered as an Observable rather than a
     * Single.
     */
    @GET
    Observable<UniversalItemsEnvelopeAPI> getEpisodes(@Url String url);

    @GET
    Single<BridgeServiceDataAPI> getBridgeService(@Url String url);

    @GET
    Observable<EpisodeEnvelopeAPI> getEpisode(@Url String url);

    @GET
    Observable<SeriesEnvelopeAPI> getShow(@Url String url);

    @GET
    Observable<LiveTvListFeedAPI> getLiveTvList(@Url String url);
}
