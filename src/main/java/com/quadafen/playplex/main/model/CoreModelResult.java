/*
 * Implements CoreModel.GetResult by holding at most one function per item kind plus a required
 * default supplier. The constructor is private, so the static factories are the only way to build
 * one: a single-kind handler, none at all, or any mix through whenAny. Each getResult overload
 * sends its handler, the item and the default into one shared helper. When no handler is set for
 * the kind asked, the default supplier's value is returned.
 */
package com.quadafen.playplex.main.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.playplex.domain.model.Clip;
import com.quadafen.playplex.domain.model.Episode;
import com.quadafen.playplex.domain.model.LiveTVItem;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.utils.NullObjectUtils;
import com.quadafen.playplex.utils.Preconditions;
import com.quadafen.playplex.utils.suppliers.Function;
import com.quadafen.playplex.utils.suppliers.Supplier;

public final class CoreModelResult<R> implements CoreModel.GetResult<R> {

    /**
     * Required; every factory checks it is not null before construction.
     */
    @NonNull private final Supplier<R> defaultResult;
    /**
     * A null entry here or in the next three fields means that kind falls back to the default.
     */
    @Nullable private final Function<SeriesItem, R> getResultSeries;
    @Nullable private final Function<LiveTVItem, R> getResultLive;
    @Nullable private final Function<Episode, R> getResultEpisode;
    @Nullable private final Function<Clip, R> getResultClip;

    private CoreModelResult(
            @NonNull Supplier<R> defaultResult,
            @Nullable Function<SeriesItem, R> getResultSeries,
            @Nullable Function<LiveTVItem, R> getResultLive,
            @Nullable Function<Episode, R> getResultEpisode,
            @Nullable Function<Clip, R> getResultClip
    ) {
        this.defaultResult = defaultResult;
        this.getResultSeries = getResultSeries;
        this.getResultLive = getResultLive;
        this.getResultEpisode = getResultEpisode;
        this.getResultClip = getResultClip;
    }

    public static <R> CoreModelResult<R> whenSeriesItem(@NonNull Function<SeriesItem, R> func,
            @NonNull Supplier<R> defaultVal) {
        // Both arguments are checked, so a null handler fails here rather than at the first
        // lookup.
        Preconditions.checkArgumentIsNotNull(func);
        Preconditions.checkArgumentIsNotNull(defaultVal);
        // Only the series slot is filled: whenSeriesItem(f, d) given an Episode returns d.get()
        // without calling f.
        return new CoreModelResult<>(defaultVal, func, null, null, null);
    }

    public static <R> CoreModelResult<R> whenLiveItem(@NonNull Function<LiveTVItem, R> func,
            @NonNull Supplier<R> defaultVal) {
        Preconditions.checkArgumentIsNotNull(func);
        Preconditions.checkArgumentIsNotNull(defaultVal);
        return new CoreModelResult<>(defaultVal, null, func, null, null);
    }

    public static <R> CoreModelResult<R> whenEpisode(@NonNull Function<Episode, R> func,
            @NonNull Supplier<R> defaultVal) {
        Preconditions.checkArgumentIsNotNull(func);
        Preconditions.checkArgumentIsNotNull(defaultVal);
        return new CoreModelResult<>(defaultVal, null, null, func, null);
    }

    public static <R> CoreModelResult<R> whenClip(@NonNull Function<Clip, R> func,
            @NonNull Supplier<R> defaultVal) {
        Preconditions.checkArgumentIsNotNull(func);
        Preconditions.checkArgumentIsNotNull(defaultVal);
        return new CoreModelResult<>(defaultVal, null, null, null, func);

    }

    /**
     * With all four handlers null, every kind answers with defaultVal.get().
     */
    public static <R> CoreModelResult<R> whenNone(@NonNull Supplier<R> defaultVal) {
        Preconditions.checkArgumentIsNotNull(defaultVal);
        return new CoreModelResult<>(defaultVal, null, null, null, null);
    }

    /**
     * Any handler may be null on its own; only the default is required.
     */
    public static <R> CoreModelResult<R> whenAny(@Nullable Function<SeriesItem, R> getResultSeries,
            @Nullable Function<LiveTVItem, R> getResultLive,
            @Nullable Function<Episode, R> getResultEpisode,
            @Nullable Function<Clip, R> getResultClip,
            @NonNull Supplier<R> defaultResult) {
        // Only the default is checked here, unlike the single-kind factories, which also check
        // their handler.
        Preconditions.checkArgumentIsNotNull(defaultResult);
        return new CoreModelResult<>(defaultResult, getResultSeries, getResultLive, getResultEpisode, getResultClip);
    }

    @Override
    @NonNull
    public R getResult(SeriesItem series) {
        // Routes to the shared helper with the series handler; the same pattern serves all four
        // overloads.
        return getResult(getResultSeries, series, defaultResult);
    }

    /**
     * Shared by all four overloads; T is bound to the overload's kind, so each handler only ever
     * sees items of its own type.
     */
    private static <T extends CoreModel, R> R getResult(@Nullable Function<T, R> function,
            @NonNull T item,
            @NonNull Supplier<R> defaultResult) {
        // A null handler returns defaultResult.get() without touching the item. Otherwise the
        // handler's result goes through NullObjectUtils.getOrDefault together with the default
        // supplier.
        return function == null ? defaultResult.get() : NullObjectUtils.getOrDefault(function.apply(item), defaultResult);
    }

    @Override
    @NonNull
    public R getResult(LiveTVItem liveItem) {
        return getResult(getResultLive, liveItem, defaultResult);
    }

    @Override
    public R getResult(Episode episode) {
        return getResult(getResultEpisode, episode, defaultResult);
    }

    @Override
    public R getResult(Clip clip) {
        return getResult(getResultClip, clip, defaultResult);
    }
}
