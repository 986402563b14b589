package com.quadafen.playplex.main.pager

import io.reactivex.functions.Action

/**
 * Runs UI updates once the pager can take them.
 */
interface StatePagerListener {
    fun addTransaction(action: Action)
}
