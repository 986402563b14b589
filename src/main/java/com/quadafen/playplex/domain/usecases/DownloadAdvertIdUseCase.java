/*
 * Fetches the device advertising ID from AdvertIdProvider on the IO scheduler and delivers it on
 * the main scheduler. The first value that arrives is kept in a static field, so later calls from
 * any instance emit it at once.
 */
package com.quadafen.playplex.domain.usecases;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.quadafen.playplex.dagger.IoScheduler;
import com.quadafen.playplex.dagger.MainScheduler;
import com.quadafen.playplex.reporting.advertid.AdvertIdProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.IOException;

import javax.inject.Inject;

public class DownloadAdvertIdUseCase extends VoidUseCase<String> {

    private final AdvertIdProvider advertIdProvider;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    /**
     * Static, so the cached value outlives every instance and is shared by all of them; it is
     * written only when getId returns, so a thrown exception leaves it unset and the next call
     * tries again.
     */
    private static String lastResult;

    @Inject
    public DownloadAdvertIdUseCase(AdvertIdProvider advertIdProvider,
                                   @IoScheduler Scheduler io,
                                   @MainScheduler Scheduler main) {
        this.advertIdProvider = advertIdProvider;
        this.ioScheduler = io;
        this.mainScheduler = main;
    }

    @Override
    public Observable<String> execute() {
        // A cached value is emitted synchronously on the caller's thread, skipping both
        // schedulers.
        if (lastResult != null) {
            return Observable.just(lastResult);
        }
        return Observable.fromCallable(() -> lastResult = getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    private String getId() throws GooglePlayServicesNotAvailableException, IOException, GooglePlayServicesRepairableException {
        return advertIdProvider.getAdvertId();
    }
}
