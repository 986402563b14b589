package com.quadafen.playplex.tv.navigation

/**
 * Tells the navigation strip whether it should show: the screens below it set [visible] as their
 * content scrolls, and every registered listener follows.
 */
class NavigationEventDispatcher {

    interface VisibilityListener {
        var visible: Boolean
    }

    private val visibilityListeners = LinkedHashSet<VisibilityListener>()

    var visible: Boolean = true
        set(value) {
            field = value
            visibilityListeners.toList().forEach { it.visible = value }
        }

    fun addVisibilityListener(listener: VisibilityListener) {
        visibilityListeners.add(listener)
        listener.visible = visible
    }

    fun removeVisibilityListener(listener: VisibilityListener) {
        visibilityListeners.remove(listener)
    }
}
