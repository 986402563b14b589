package com.quadafen.playplex.tv.home.featured

import com.quadafen.playplex.domain.usecases.HomeListUseCase
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.toCardModel
import com.quadafen.playplex.tv.dots.DotsViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Loads the featured items of the home screen; their count sets the page dots.
 */
class FeaturedViewModel(
    private val homeListUseCase: HomeListUseCase,
    private val exceptionHandler: ExceptionHandler,
    private val dotsViewModel: DotsViewModel
) {

    private var disposable: Disposable? = null

    fun load(onLoaded: (List<CardModel>) -> Unit) {
        disposable?.dispose()
        disposable = homeListUseCase.execute()
            .map { it.toCardModel().filter { card -> card != CardModel.NONE } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { cards ->
                    dotsViewModel.count = cards.size
                    onLoaded(cards)
                },
                onError = { exceptionHandler.handle(it) })
    }

    fun onFeaturedItemSelected(position: Int) {
        dotsViewModel.selectedPosition = position
    }

    fun onDestroy() {
        disposable?.dispose()
    }
}
