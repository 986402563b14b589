/*
 * Supplies the current wall-clock time in milliseconds through an injectable class.
 */
package com.quadafen.playplex.utils.system

import javax.inject.Inject

class SystemTimeProvider @Inject constructor() {
    fun getTimeInMillis() = System.currentTimeMillis()
}
