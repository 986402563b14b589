/*
 * Fetches the EPG that the given Epg's next pointer refers to from LiveRepository and merges it
 * into that same Epg.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.details.epg.EpgInfo;
import com.quadafen.playplex.domain.LiveRepository;
import com.quadafen.playplex.domain.model.Epg;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateEpgUseCase implements UseCase<Epg, Epg> {

    private final LiveRepository repository;

    private final EpgInfo epgInfo;

    @Inject
    public UpdateEpgUseCase(LiveRepository repository, EpgInfo epgInfo) {
        this.repository = repository;
        this.epgInfo = epgInfo;
    }

    @Override
    public Observable<Epg> execute(Epg param) {
        // The passed Epg is changed in place and emitted again, so callers see the same object
        // they passed in.
        return repository.getEpg(param.getNextEpg()).map(epg -> {
            param.appendSchedule(epg.getSchedule());
            // Moving the pointer to the fetched EPG's next value makes a later execute call on
            // this object ask for what follows.
            param.setNextEpg(epg.getNextEpg());
            // Filtering runs after the append, so entries from the fetched EPG are trimmed as
            // well.
            param.setSchedule(epgInfo.getUnfinishedShows(param.getSchedule()));
            return param;
        });
    }
}
