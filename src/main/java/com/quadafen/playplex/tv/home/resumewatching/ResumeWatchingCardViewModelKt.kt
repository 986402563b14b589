/*
 * Compares card view models with episodes by position and reads each card's episode.
 */
@file:JvmName("ResumeWatchingCardViewModelKt")

package com.quadafen.playplex.tv.home.resumewatching

import com.quadafen.playplex.domain.model.Episode

fun List<ResumeWatchingCardViewModel>.idsChanged(items: List<Episode>): Boolean {
  for ((i, cardViewModel) in withIndex()) {
    // An items list shorter than this list throws here.
    if (items[i].id != cardViewModel.episode()?.id)
      return true
  }
  return false
}

fun ResumeWatchingCardViewModel.episode(): Episode? = cardModel.coreModel as? Episode
