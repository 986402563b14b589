/*
 * Loads the main screen feed in two steps, first the home list and then the live TV list,
 * gathering both into one shared list and reporting each step to the caller's callbacks.
 * buildObservable handles both steps: it moves emissions to the Android main thread, appends them
 * to the shared list and calls the step's success callback, while errors go to the step's error
 * callback. The live step becomes an empty list when the resolver says live TV can't be fetched.
 * The nested builders wrap each use case in defer so that execute() runs only on subscription.
 */
package com.quadafen.playplex.main;

import com.quadafen.functional.Consumer;
import com.quadafen.playplex.domain.model.LiveTVItem;
import com.quadafen.playplex.domain.usecases.FetchLiveTvListUseCase;
import com.quadafen.playplex.domain.usecases.HomeListUseCase;
import com.quadafen.playplex.main.model.CoreModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static io.reactivex.Observable.defer;
import static io.reactivex.Observable.error;
import static io.reactivex.Observable.just;

/**
 * Home and live results both append to mainFeedCoreModels, so fetchMainFeed returns home items
 * followed by live items. That list is cleared each time a fetchMainFeed observable is subscribed.
 */
public  class MainRepository {

    private static final String MESSAGE_NO_HOME_ITEMS = "No home items!";
    /**
     * observeOn in buildObservable uses this scheduler, so every addAll and success callback runs
     * on the Android main thread.
     */
    private final Scheduler mainScheduler = AndroidSchedulers.mainThread();

    /**
     * Only buildObservable appends to this list and only fetchMainFeed clears it. fetchHomeFeed
     * and fetchLiveFeed called on their own still append to it.
     */
    private final List<CoreModel> mainFeedCoreModels = new ArrayList<>();

    private final HomeListUseCase fetchHomeFeedUseCase;
    private final FetchLiveTvListUseCase fetchLiveTvFeedUseCase;
    private final LiveTVDownloadResolver liveTVDownloadResolver;

    @Inject
    public MainRepository(HomeListUseCase fetchHomeFeedUseCase,
                          FetchLiveTvListUseCase fetchLiveTvFeedUseCase,
                          LiveTVDownloadResolver liveTVDownloadResolver) {
        this.fetchHomeFeedUseCase = fetchHomeFeedUseCase;
        this.fetchLiveTvFeedUseCase = fetchLiveTvFeedUseCase;
        this.liveTVDownloadResolver = liveTVDownloadResolver;
    }

    /**
     * A home error, including the error raised for an empty home list, ends the chain before the
     * live step is subscribed, so onLiveSuccess and onLiveError are not called in that case.
     */
    public Observable<List<CoreModel>> fetchMainFeed(
            Consumer<List<CoreModel>> onHomeSuccess, Consumer<Throwable> onHomeError,
            Consumer<List<LiveTVItem>> onLiveSuccess, Consumer<Throwable> onLiveError) {
        // Clearing on subscribe means a second subscription starts from an empty list instead of
        // adding to the previous run's items.
        return fetchHomeFeed(onHomeSuccess, onHomeError)
                .doOnSubscribe(disposable -> mainFeedCoreModels.clear())
                .flatMap(list -> fetchLiveFeed(onLiveSuccess, onLiveError))
                .flatMap(list -> just(mainFeedCoreModels));
    }

    public Observable<List<CoreModel>> fetchHomeFeed(Consumer<List<CoreModel>> onSuccess, Consumer<Throwable> onError) {
        return buildObservable(new HomeFeedObservableBuilder()
                .setUseCase(fetchHomeFeedUseCase)
                .buildHomeFeedObservable(), onSuccess, onError);
    }

    public Observable<List<LiveTVItem>> fetchLiveFeed(Consumer<List<LiveTVItem>> onSuccess, Consumer<Throwable> onError) {
        // When canFetchLiveTV() is false, the empty list still goes through buildObservable:
        // nothing is appended, onSuccess receives an empty list and fetchMainFeed still emits.
        return buildObservable(liveTVDownloadResolver.canFetchLiveTV() ? new LiveTvObservableBuilder()
                .setUseCase(fetchLiveTvFeedUseCase)
                .buildLiveFeedObservable() : buildEmptyObservable(), onSuccess, onError);
    }

    /**
     * T is inferred from the call site, so the same helper can stand in for the LiveTVItem list.
     */
    private <T extends CoreModel> Observable<List<T>> buildEmptyObservable() {
        return just(new ArrayList<>());
    }

    /**
     * The raw Consumer parameters let one helper take callbacks for both element types; each
     * accept call is unchecked.
     */
    private <T extends CoreModel> Observable<List<T>> buildObservable(Observable<List<T>> itemsObservable,
                                                                      final Consumer onSuccess, final Consumer onError) {
        return itemsObservable
                .observeOn(mainScheduler)
                .doOnNext(items -> {
                    mainFeedCoreModels.addAll(items);
                    onSuccess.accept(items);
                })
                .doOnError(onError::accept);
    }

    static class HomeFeedObservableBuilder {

        private HomeListUseCase useCase;

        public HomeFeedObservableBuilder setUseCase(HomeListUseCase useCase) {
            this.useCase = useCase;
            return this;
        }

        public Observable<List<CoreModel>> buildHomeFeedObservable() {
            // defer calls execute() on every subscription, so each subscription starts a fresh
            // request, and useCase is read only at that point.
            return defer(() -> useCase.execute())
                    .flatMap((Function<List<CoreModel>, ObservableSource<List<CoreModel>>>) coreModels -> {
                        // Example: if execute() emits an empty list, the stream fails with "No
                        // home items!", onHomeError is called and fetchMainFeed goes no further.
                        if (!coreModels.isEmpty()) {
                            return just(coreModels);
                        } else {
                            return error(new Throwable(MESSAGE_NO_HOME_ITEMS));
                        }
                    });
        }
    }

    static class LiveTvObservableBuilder {

        private FetchLiveTvListUseCase useCase;

        public LiveTvObservableBuilder setUseCase(FetchLiveTvListUseCase useCase) {
            this.useCase = useCase;
            return this;
        }

        public Observable<List<LiveTVItem>> buildLiveFeedObservable() {
            return defer(() -> useCase.execute());
        }
    }
}
