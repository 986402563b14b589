/*
 * Returns the season after the one with the given mgid, in list order, or Season.NONE when that
 * mgid is missing or belongs to the last season.
 */
package com.quadafen.playplex.domain.listutils

import com.quadafen.playplex.domain.model.Season

fun List<Season>.nextTo(season: Season): Season = nextTo(season.mgid)

fun List<Season>.nextTo(mgid: String): Season {
    // Collects the matching season and everything after it
    val list = mutableListOf<Season>()
    var found = false
    for (season in this) {
        if(found) {
            list.add(season)
        } else if(season.mgid == mgid){
            list.add(season)
            found = true
        }
    }
    // Dropping the match leaves its successor first: for [A, B, C] and B, [B, C] becomes [C].
    return list.drop(1).firstOrNull() ?: Season.NONE
}
