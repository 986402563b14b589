package com.quadafen.playplex.main.interfaces

import com.quadafen.playplex.main.carousel.CarouselModel
import com.quadafen.playplex.main.model.HomeModel

/**
 * What the home data model asks of the home screen.
 */
interface MainViewNavigator {
    fun restart(homeModels: List<HomeModel>)

    fun setCarouselInfo(carouselModels: List<CarouselModel>, hasLiveTvItems: Boolean)

    fun recreatePage(position: Int)
}
