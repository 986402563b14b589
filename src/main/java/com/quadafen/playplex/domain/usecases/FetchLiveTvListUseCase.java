/*
 * Builds the sorted live TV channel list. The cached app configuration gives the live TV screen
 * URL, and each module on that screen becomes a LiveTVItem carrying the module's title,
 * description and parameters. Each item then gets its EPG, and its title and description are
 * replaced by those of the show playing now. Finally the items are sorted by stream title and
 * collected into one list, emitted once.
 */
package com.quadafen.playplex.domain.usecases;

import android.support.annotation.NonNull;

import com.quadafen.playplex.details.epg.EpgInfo;
import com.quadafen.playplex.domain.ApiLiveRepository;
import com.quadafen.playplex.domain.model.LiveTVItem;
import com.quadafen.playplex.domain.model.Schedule;
import com.quadafen.playplex.utils.StringUtils;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class FetchLiveTvListUseCase extends VoidUseCase<List<LiveTVItem>> {

    private final ApiLiveRepository repository;
    private final EpgInfo epgInfo;

    @Inject
    public FetchLiveTvListUseCase(ApiLiveRepository repository, EpgInfo epgInfo) {
        this.repository = repository;
        this.epgInfo = epgInfo;
    }

    @Override
    public Observable<List<LiveTVItem>> execute() {
        // Items are fetched through flatMap and may finish in any order, and sorted puts them back
        // into title order; an error from any fetch ends the stream with no list.
        return repository.getCachedConfiguration()
                .map(appConfiguration -> appConfiguration.getScreensConfiguration().getLiveTvScreenUrl())
                .flatMap(repository::getModules)
                .flatMap(modules -> Observable.fromIterable(modules.getModules()))
                .flatMap(this::getLiveItemWithStreamInfo)
                .flatMap(this::getCurrentEpg)
                .map(this::getItemUpdated)
                .sorted(getStreamTitleComparator())
                .toList()
                .toObservable();
    }

    @NonNull
    private Comparator<LiveTVItem> getStreamTitleComparator() {
        // Uses plain String.compareTo, so the ordering is case-sensitive and every item needs a
        // non-null stream title.
        return (t1, t2) -> t1.getStreamTitle().compareTo(t2.getStreamTitle());
    }

    public Observable<LiveTVItem> getLiveItemWithStreamInfo(com.quadafen.playplex.domain.model.Module module) {
        return repository.getLiveTvItem(module.getDataSource())
                .map(liveItem -> {
                    liveItem.setStreamTitle(module.getTitle());
                    liveItem.setStreamDescription(module.getDescription());
                    liveItem.setParameters(module.getParameters());
                    return liveItem;
                });
    }

    /**
     * Asks epgInfo which entry of the item's schedule is playing now and copies that show's series
     * title and description onto the item.
     */
    private LiveTVItem getItemUpdated(LiveTVItem liveTVItem) {
        Schedule schedule = epgInfo.getCurrentPlayingShow(liveTVItem.getEpg().getSchedule());
        liveTVItem.setTitle(schedule.getSeriesTitle());
        liveTVItem.setDescription(schedule.getDescription());
        return liveTVItem;
    }


    private Observable<LiveTVItem> getCurrentEpg(@NonNull LiveTVItem liveTVItem) {
        // Items without a schedule URL skip the EPG fetch and pass through unchanged.
        if (!StringUtils.isBlank(liveTVItem.getScheduleUrl())) {
            return repository.getEpg(liveTVItem.getScheduleUrl())
                    .flatMap(epg -> {
                        if (epgInfo.didFirstShowStart(epg.getSchedule())) {
                            liveTVItem.setEpg(epg);
                            return Observable.just(liveTVItem);
                        } else {
                            // When the page has not started and its previous link is empty, filter
                            // empties this branch, so the item is dropped from the final list.
                            return Observable.just(epg.getPrevEpg())
                                             .filter(s -> !s.isEmpty())
                                             .flatMap(prevLink -> repository.getEpg(epg.getPrevEpg())
                                                     .flatMap(prevEpg -> {
                                                         // The same merge as in FetchEpgUseCase: the previous
                                                         // page leads, followed by the fetched schedule, and
                                                         // it keeps the fetched page's next link.
                                                         prevEpg.appendSchedule(epg.getSchedule());
                                                         prevEpg.setNextEpg(epg.getNextEpg());
                                                         liveTVItem.setEpg(prevEpg);
                                                         return Observable.just(liveTVItem);
                                                     }));
                        }
                    });
        }
        return Observable.just(liveTVItem);
    }
}
