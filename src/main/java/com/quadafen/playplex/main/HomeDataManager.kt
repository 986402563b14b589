package com.quadafen.playplex.main

import com.quadafen.playplex.main.model.HomeModel

/**
 * The shows of the home screen and which of them is current.
 */
class HomeDataManager {
    var homeModels: List<HomeModel> = emptyList()

    var currentItemPosition = 0
        private set

    val currentHomeModel: HomeModel
        get() = getHomeModelByPosition(currentItemPosition)

    val itemCount: Int
        get() = homeModels.size

    val isEmpty: Boolean
        get() = homeModels.isEmpty()

    fun getHomeModelByPosition(position: Int): HomeModel = homeModels.getOrElse(position) { HomeModel.NONE }

    /**
     * An unknown mgid gives itemCount, a position past the last show.
     */
    fun getPositionForMgid(mgid: String): Int =
        homeModels.indexOfFirst { it.id == mgid }.takeIf { it >= 0 } ?: itemCount

    fun updateCurrentHomeModel(homeModel: HomeModel) {
        val position = homeModels.indexOf(homeModel)
        if (position >= 0) {
            currentItemPosition = position
        }
    }

    fun setCurrentItemFromPosition(position: Int) {
        currentItemPosition = position
    }
}
