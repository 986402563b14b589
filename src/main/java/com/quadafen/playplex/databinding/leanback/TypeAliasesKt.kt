/*
 * Boolean aliases that name watched-state flags for views and for statistics.
 */
package com.quadafen.playplex.databinding.leanback

typealias WatchedStateView = Boolean
typealias WatchedStatistic = Boolean
