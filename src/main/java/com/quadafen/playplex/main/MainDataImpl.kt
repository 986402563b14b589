/*
 * Keeps the promo and live TV lists in memory and derives carousel, home and deeplink models from
 * the two joined, promo items first. Assigning either list marks that list valid, then calls its
 * subscribers in the order they subscribed. invalidate and validate set both flags together and
 * leave the lists unchanged.
 */
package com.quadafen.playplex.main

import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.main.carousel.CarouselModel
import com.quadafen.playplex.main.carousel.toCarouselModel
import com.quadafen.playplex.main.deeplinks.DeeplinkModel
import com.quadafen.playplex.main.deeplinks.toDeeplinkModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.main.model.toHomeModel

/**
 * Keeps the feed in memory. New items make their list valid and are announced to the subscribers.
 */
class MainDataImpl : MainData {
    /**
     * No subscriber is ever removed, and a lambda added twice runs twice per change.
     */
    private val promoSubscribers = ArrayList<() -> Unit>()
    private val liveTvSubscribers = ArrayList<() -> Unit>()

    override var promoItems: List<CoreModel> = emptyList()
        set(value) {
            field = value
            validPromoItems = true
            // Subscribers run after the field and flag are set, so they see the new list already
            // valid. Assigning an equal list again still notifies them.
            promoSubscribers.forEach { it() }
        }

    override var liveTvItems: List<LiveTVItem> = emptyList()
        set(value) {
            field = value
            validLiveTv = true
            liveTvSubscribers.forEach { it() }
        }

    /**
     * Each derived list is rebuilt from both lists on every read and nothing is cached, so it
     * always follows the latest assignment.
     */
    override val carouselModels: List<CarouselModel>
        get() = allItems().toCarouselModel()

    override val homeModels: List<HomeModel>
        get() = allItems().toHomeModel()

    override val deeplinkModels: List<DeeplinkModel>
        get() = allItems().toDeeplinkModel()

    override var validLiveTv = false

    override var validPromoItems = false

    override fun invalidate() {
        validLiveTv = false
        validPromoItems = false
    }

    override fun validate() {
        validLiveTv = true
        validPromoItems = true
    }

    override fun subscribeToPromoItems(onChange: () -> Unit) {
        promoSubscribers.add(onChange)
    }

    override fun subscribeToLiveTvItems(onChange: () -> Unit) {
        liveTvSubscribers.add(onChange)
    }

    private fun allItems(): List<CoreModel> = promoItems + liveTvItems
}
