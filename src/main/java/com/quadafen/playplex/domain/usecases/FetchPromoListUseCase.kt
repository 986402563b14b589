/*
 * Loads the home screen's promo list. The cached configuration supplies the home screen URL, whose
 * modules name up to two promo data sources. Their series items are merged, flattened into
 * CoreModel items and collected into one list. A missing shows source or an empty result ends the
 * stream with a ContentException instead of a list.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.Modules
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.error.exception.ContentException
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.utils.models.getPromoItemId

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class FetchPromoListUseCase @Inject constructor(
    private val repository: Repository
) : HomeListUseCase {

    override fun execute(): Observable<List<CoreModel>> {
        // toList waits for the upstream to complete, so the emitted list holds the items from
        // every configuration emission.
        return repository.cachedConfiguration
            .flatMap { repository.getModules(it.screensConfiguration.homeScreenUrl) }
            .flatMap { getFullSeriesList(it).toObservable() }
            .flatMap { Observable.fromIterable<CoreModel>(it) }
            .toList()
            .toObservable()
            .doOnNext { throwExceptionIfEmpty(it) }
    }

    private fun throwExceptionIfEmpty(list: List<CoreModel>) {
        if (list.isEmpty()) {
            throw ContentException("Promo list response empty")
        }
    }

    private fun getFullSeriesList(modules: Modules): Single<List<SeriesItem>> {
        return when {
            modules.showsDataSource == null -> {
                Single.error(ContentException("Shows list module empty"))
            }
            modules.featuredDataSource == null -> {
                repository.getPromosList(modules.showsDataSource)
            }
            else -> {
                // Featured items come first, and distinctBy keeps the first item for each promo
                // id. For example, featured [A,B] and shows [B,C] give [A,B,C], with B taken from
                // featured. If either request fails, the zip fails.
                Single.zip(
                    repository.getPromosList(modules.featuredDataSource),
                    repository.getPromosList(modules.showsDataSource),
                    BiFunction { f: List<SeriesItem>, s: List<SeriesItem> -> (f + s).distinctBy { it.getPromoItemId() } }
                )
            }
        }
    }
}
