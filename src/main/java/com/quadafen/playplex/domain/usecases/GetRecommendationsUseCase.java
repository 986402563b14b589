/*
 * Produces recommendation tiles for a Param request. It runs the non-paginated episode use case
 * and converts the full episode list of each emitted result with RecommendationTileParser.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase;
import com.quadafen.playplex.video.error.RecommendationTileParser;
import com.quadafen.playplex.video.model.RecommendationTile;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetRecommendationsUseCase implements UseCase<Param, List<RecommendationTile>> {

    /**
     * Declared with the general GetEpisodesUseCase type, though the constructor fills it with the
     * no-pagination variant.
     */
    private final GetEpisodesUseCase getEpisodesUseCase;
    private final RecommendationTileParser recommendationTileParser;

    /**
     * Takes the non-paginated episode use case, so the full episode list arrives in one result.
     */
    @Inject
    public GetRecommendationsUseCase(GetEpisodesWithNoPaginationUseCase getEpisodesUseCase,
                                     RecommendationTileParser recommendationTileParser) {
        this.getEpisodesUseCase = getEpisodesUseCase;
        this.recommendationTileParser = recommendationTileParser;
    }

    @Override
    public Observable<List<RecommendationTile>> execute(Param request) {
        // Each episode result maps to one tile list; errors from the episode fetch pass through
        // unchanged.
        return getEpisodesUseCase.execute(request)
                .map(episodes -> recommendationTileParser.createFromEpisodes(episodes.getFullEpisodeList()));
    }
}
