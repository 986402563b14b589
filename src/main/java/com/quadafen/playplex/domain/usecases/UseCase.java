package com.quadafen.playplex.domain.usecases;

import io.reactivex.Observable;

/**
 * A use case that turns one parameter into a stream of results.
 */
public interface UseCase<P, R> {

    Observable<R> execute(P param);
}
