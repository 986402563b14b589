/*
 * Finds the first season with a given number, else returns the default, including for a null list.
 */
package com.quadafen.playplex.domain.model

fun List<Season>?.findSeasonByNumberOrDefault(seasonNumber: Int, default: Season = Season.NONE): Season {
    return this?.find { seasonObj -> seasonObj.seasonNumber == seasonNumber } ?: default
}
