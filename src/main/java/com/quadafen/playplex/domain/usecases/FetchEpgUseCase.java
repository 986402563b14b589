/*
 * Loads an EPG page for a URL and, when its schedule does not cover the present, merges in one
 * neighbouring page before keeping only shows that have not finished. A schedule whose first show
 * has not started pulls in the previous page ahead of it, and one whose last show has ended pulls
 * in the next page after it; at most one extra page is fetched per call.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.details.epg.EpgInfo;
import com.quadafen.playplex.domain.ApiLiveRepository;
import com.quadafen.playplex.domain.model.Epg;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchEpgUseCase implements UseCase<String, Epg> {


    private final ApiLiveRepository repository;
    private final EpgInfo epgInfo;

    @Inject
    public FetchEpgUseCase(ApiLiveRepository repository, EpgInfo epgInfo) {
        this.repository = repository;
        this.epgInfo = epgInfo;
    }

    @Override
    public Observable<Epg> execute(String url) {
        return repository.getEpg(url)
                .flatMap(epg -> {
                    // The start check runs first, so a page that has not started is never also
                    // extended forward.
                    if (!epgInfo.didFirstShowStart(epg.getSchedule())) {
                        return getPrevEpg(epg);
                    } else if (epgInfo.didLastShowFinish(epg.getSchedule())) {
                        return getNextEpg(epg);
                    } else {
                        return Observable.just(epg);
                    }
                })
                .flatMap(epg -> {
                    // Trimming runs after the merge, so finished shows from a prepended or
                    // appended page are dropped too.
                    epg.setSchedule(epgInfo.getUnfinishedShows(epg.getSchedule()));
                    return Observable.just(epg);
                });
    }

    /**
     * The fetched previous page becomes the result: the current schedule is appended after its
     * own, and it takes over the current page's next link.
     */
    private Observable<Epg> getPrevEpg(Epg epg) {
        return repository.getEpg(epg.getPrevEpg())
                .flatMap(prevEpg -> {
                    prevEpg.appendSchedule(epg.getSchedule());
                    prevEpg.setNextEpg(epg.getNextEpg());
                    return Observable.just(prevEpg);
                });
    }

    /**
     * Extends the current page in place and moves its next link one page further on.
     */
    private Observable<Epg> getNextEpg(Epg epg) {
        return repository.getEpg(epg.getNextEpg())
                .flatMap(nextEpg -> {
                    epg.appendSchedule(nextEpg.getSchedule());
                    epg.setNextEpg(nextEpg.getNextEpg());
                    return Observable.just(epg);
                });
    }
}
