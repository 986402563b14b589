package com.quadafen.playplex.utils.delegates.viewbinding

import android.view.View

/**
 * Resolves view properties against a root view bound at run time. Binding another root, or
 * unbinding, makes the registered properties look their views up again on the next read.
 */
interface ViewBinder {

    val boundRootView: View?

    fun bind(rootView: View)

    fun unbind()

    fun registerLazyViewBinderProperty(property: NamedUnsafeLazy<*>)

    companion object {
        /** A binder to implement [ViewBinder] by delegation. */
        fun delegate(): ViewBinder = DelegateViewBinder()
    }
}

private class DelegateViewBinder : ViewBinder {

    private val properties = mutableListOf<NamedUnsafeLazy<*>>()

    override var boundRootView: View? = null
        private set

    override fun bind(rootView: View) {
        if (boundRootView !== rootView) resetProperties()
        boundRootView = rootView
    }

    override fun unbind() {
        boundRootView = null
        resetProperties()
    }

    override fun registerLazyViewBinderProperty(property: NamedUnsafeLazy<*>) {
        properties += property
    }

    private fun resetProperties() = properties.forEach { it.reset() }
}
