package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Observable

/**
 * HomeList UseCase that switches between two underlying use cases, picking one
 * from the first value emitted by [shouldUseUseCaseA].
 */
class HomeListUseCaseSwitch(
    private val shouldUseUseCaseA: Observable<Boolean>,
    private val useCaseA: HomeListUseCase,
    private val useCaseB: HomeListUseCase
) : HomeListUseCase {
    /**
     * Only the first flag value counts, and later ones are ignored. An empty flag stream completes
     * with no list.
     */
    override fun execute(): Observable<List<CoreModel>> = shouldUseUseCaseA
        .take(1)
        .switchMap { (if (it) useCaseA else useCaseB).execute() }
}
