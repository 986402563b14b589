package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.domain.model.Episodes;

import io.reactivex.Observable;

/**
 * Loads the episodes that a {@link Param} describes (season link, sort order and page).
 */
public interface GetEpisodesUseCase {

    Observable<Episodes> execute(Param param);
}
