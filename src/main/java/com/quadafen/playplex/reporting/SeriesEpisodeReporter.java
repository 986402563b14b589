/*
 * Holds the series and episode that reporting subclasses describe. A null episode is replaced by
 * Episode.NONE, so currentEpisode is never null, while seriesItem stays null until setSeriesItem
 * is called.
 */
package com.quadafen.playplex.reporting;

import com.quadafen.playplex.domain.model.Episode;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.reporting.bento.reporters.BaseReporter;
import com.quadafen.playplex.utils.NullObjectUtils;

public abstract class SeriesEpisodeReporter extends BaseReporter {

    protected SeriesItem seriesItem;
    protected Episode currentEpisode;

    public SeriesEpisodeReporter(Tracker tracker) {
        super(tracker);
        currentEpisode = Episode.NONE;
    }

    public void setCurrentEpisode(Episode episode) {
        currentEpisode = NullObjectUtils.getOrDefault(episode, Episode.NONE);
    }

    public void setSeriesItem(SeriesItem seriesItem) {
        this.seriesItem = seriesItem;
    }

}
