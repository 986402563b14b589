package com.quadafen.playplex.domain.usecases;

import io.reactivex.Observable;

/**
 * A use case that needs no parameter.
 */
public abstract class VoidUseCase<R> {

    public abstract Observable<R> execute();
}
